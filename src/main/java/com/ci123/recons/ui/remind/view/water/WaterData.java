/*
 * One drink entry; its flag picks the cup image WaterChart draws.
 */
package com.ci123.recons.ui.remind.view.water;

public class WaterData {

    //是否喝完了一杯水
    public boolean isComplete;

    public WaterData() {

    }
}
