/*
 * One recorded fetal movement: when it happened, and the angle at which FetalCount places its dot
 * on the ring.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import org.joda.time.DateTime;

public class FetalEntity {
    private DateTime dataTime;

    private float sweepAngle;

    public DateTime getDataTime() {
        return dataTime;
    }

    public void setDataTime(DateTime dataTime) {
        this.dataTime = dataTime;
    }

    public float getSweepAngle() {
        return sweepAngle;
    }

    public void setSweepAngle(float sweepAngle) {
        this.sweepAngle = sweepAngle;
    }
}
