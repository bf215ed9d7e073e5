/*
 * Payload that holds the calendar's check items grouped into month entries.
 */
package com.ci123.recons.widget.calendar.vo;

import java.util.List;

public class CalendarData {
    public List<MonthsItem> months;
}
