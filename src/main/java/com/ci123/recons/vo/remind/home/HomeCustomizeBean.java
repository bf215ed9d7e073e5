/*
 * Groups the four home customization sections. Each one is created along with the instance, so
 * callers can write into them without null checks.
 */
package com.ci123.recons.vo.remind.home;

public class HomeCustomizeBean {

    public CustomizeInspectionBean inspectionBean = new CustomizeInspectionBean();
    public CustomizeWeightBean weightBean = new CustomizeWeightBean();
    public CustomizeFetalMovementBean fetalMovementBean = new CustomizeFetalMovementBean();
    public CustomizeWaterBean waterBean = new CustomizeWaterBean();
}
