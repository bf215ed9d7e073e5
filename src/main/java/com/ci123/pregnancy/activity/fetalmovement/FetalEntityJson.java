/*
 * Public-field form of a movement record: a long date and a ring sweep angle.
 */
package com.ci123.pregnancy.activity.fetalmovement;

public class FetalEntityJson {

    public long date;

    public float sweepAngle;

}
