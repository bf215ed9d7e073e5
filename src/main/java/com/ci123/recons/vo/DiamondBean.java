/*
 * Holds a diamond award result (whether it was obtained, the reason, unit and count), and toString
 * prints every one of these fields.
 */
package com.ci123.recons.vo;

public class DiamondBean {
    public boolean isObtain;
    public String reason;
    public String unit;
    public int num;

    @Override
    public String toString() {
        return "DiamondBean{" +
                "isObtain=" + isObtain +
                ", reason='" + reason + '\'' +
                ", unit='" + unit + '\'' +
                ", num=" + num +
                '}';
    }
}
