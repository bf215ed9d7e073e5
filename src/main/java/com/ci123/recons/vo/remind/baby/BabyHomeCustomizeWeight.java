/*
 * Weight counterpart of the height card: the strings and the point list start empty, and
 * isCurrentWeek defaults to false.
 */
package com.ci123.recons.vo.remind.baby;

import com.ci123.recons.ui.remind.view.Data;

import java.util.ArrayList;
import java.util.List;

public class BabyHomeCustomizeWeight{
    public String beforeTime = "";//上次测量时间
    public String weight = "";//体重
    public String extra = "";//描述
    public List<Data> list = new ArrayList<>();
    //是否是当周的体重身高
    public boolean isCurrentWeek;
}
