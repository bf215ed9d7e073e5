/*
 * Response envelope for a calendar load: code, status and message, plus the months payload.
 */
package com.ci123.recons.widget.calendar.vo;

public class CalendarBean {

    public int code;
    public String status;
    public String message;
    public CalendarData data;

}
