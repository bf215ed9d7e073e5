/*
 * Pairs a chart DataSet, created eagerly, with an optional MovementBean.
 */
package com.ci123.recons.vo.remind.home;

import com.ci123.recons.ui.remind.view.DataSet;

public class CustomizeFetalMovementBean {
    public DataSet dataSet = new DataSet();
    public MovementBean movementBean;
}
