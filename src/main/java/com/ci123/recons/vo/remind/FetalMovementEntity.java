package com.ci123.recons.vo.remind;

/**
 * Display record for one fetal movement session: counts, time range text, length in minutes and
 * icon slot, on top of a serverId.
 */
public class FetalMovementEntity extends BaseDeleteEntity {

    public int clickCount; //点了多少个胎动
    public int validCount; //有效胎动次数
    public String timeRange; //time_range
    public int countTimeLength;  //胎动时长的minutes
    public int indexOfIcon;   //图标
}
