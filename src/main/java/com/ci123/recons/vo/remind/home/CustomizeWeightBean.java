/*
 * Carries weight records, whether the current week is recorded, and that week's weight as text.
 */
package com.ci123.recons.vo.remind.home;

import com.ci123.recons.ui.remind.view.Data;

import java.util.List;

public class CustomizeWeightBean {
    /**
     * 记录类型
     */
    public List<Data> list;
    /**
     * 当前周体重是否记录
     */
    public boolean isCurrentWeek;
    /**
     * 当前周记录的体重
     */
    public String currentWeekWeight;

    public String status;

}
