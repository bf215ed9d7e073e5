package com.ci123.pregnancy.activity.checkin;

/**
 * One day of the check-in strip: the day, whether it is today ("1"), whether it is the current
 * day shown ("1") and whether it was signed ("1").
 */
public class CheckInDateEntity {
    private String day;
    /**
     * The flags are text and must be compared with "1" as strings, not as booleans or numbers.
     */
    private String today;
    private String current;
    private String sign;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
