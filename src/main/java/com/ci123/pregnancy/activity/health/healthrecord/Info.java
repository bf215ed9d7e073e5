package com.ci123.pregnancy.activity.health.healthrecord;

/**
 * One day of the health check-in calendar: the day number, whether it was signed ("1") and whether
 * it is today ("1", "-1" for a filler cell). Filled by Json2Object, so every setter takes a String.
 */
public class Info {
    private String day;
    private String is_sign;
    /**
     * Compare with "1".equals(getToday()) so that null reads as false. "-1" marks a filler cell.
     */
    private String today;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

}
