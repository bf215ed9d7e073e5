/*
 * Declares the data calls the calendar presenter uses: saving or clearing a day's record, loading
 * a date's calendar, and parsing that response.
 */
package com.ci123.pregnancy.fragment.calendar;

import io.reactivex.Observable;

public interface PregnancyCalendarIntractor {

    Observable<String> modifyRecord(String date, String is_sign, String type, String measures, String posture, String ovu_state);

    Observable<String> clearRecord(String date, String type);

    Observable<CalendarEntity> getData(String s);

    CalendarEntity parseData(String s);
}
