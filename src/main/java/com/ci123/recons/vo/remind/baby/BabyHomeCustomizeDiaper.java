/*
 * Flags for whether urine and stool were recorded, plus the last record time, empty by default.
 */
package com.ci123.recons.vo.remind.baby;

public class BabyHomeCustomizeDiaper {
    public boolean urine;//尿尿
    public boolean shit;//大便
    public String beforeTime = "";//上次时间
}
