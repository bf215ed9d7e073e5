/*
 * Card data for the latest height: the time, value and description start as empty strings and the
 * point list starts empty, so none is null at first.
 */
package com.ci123.recons.vo.remind.baby;

import com.ci123.recons.ui.remind.view.Data;

import java.util.ArrayList;
import java.util.List;

public class BabyHomeCustomizeHeight {
    public String beforeTime = "";//上次测量时间
    public String height = "";//身高
    public String extra = "";//描述
    public List<Data> list = new ArrayList<>();
    public boolean isCurrentWeek = false;
}
