/*
 * Aggregate state for one calendar screen: the selected date, the day cells for the grid, a
 * description block, six CalRecordDetailEntity slots and two boolean flags. It only stores
 * references through getters and setters. Nothing is derived or checked, so any object slot stays
 * null until set and both booleans start false.
 */
package com.ci123.pregnancy.fragment.calendar;

import java.util.List;

import org.joda.time.DateTime;

public class CalendarEntity {

    private DateTime selectedDate;

    /**
     * Same element type that CalendarAdapter renders, so this list can be passed to it directly.
     */
    private List<CalendarItemEntity> calendarEntities;

    private DescriptionEntity descriptionEntity;

    /**
     * Each slot is a separate detail object, and none is created by default. Callers must handle
     * null for any slot that was not filled.
     */
    private CalRecordDetailEntity menses_start;
    private CalRecordDetailEntity menses_end;
    private CalRecordDetailEntity pregnancy;
    private CalRecordDetailEntity folic;
    private CalRecordDetailEntity sexual;
    private CalRecordDetailEntity ovu;

    /**
     * Booleans here, while CalendarItemEntity carries int fields with the same names. These are
     * separate fields and are not kept in sync.
     */
    private boolean is_start;
    private boolean is_end;

    public DateTime getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(DateTime selectedDate) {
        this.selectedDate = selectedDate;
    }

    public List<CalendarItemEntity> getCalendarEntities() {
        return calendarEntities;
    }

    public void setCalendarEntities(List<CalendarItemEntity> calendarEntities) {
        this.calendarEntities = calendarEntities;
    }

    public DescriptionEntity getDescriptionEntity() {
        return descriptionEntity;
    }

    public void setDescriptionEntity(DescriptionEntity descriptionEntity) {
        this.descriptionEntity = descriptionEntity;
    }

    public CalRecordDetailEntity getMenses_start() {
        return menses_start;
    }

    public void setMenses_start(CalRecordDetailEntity menses_start) {
        this.menses_start = menses_start;
    }

    public CalRecordDetailEntity getMenses_end() {
        return menses_end;
    }

    public void setMenses_end(CalRecordDetailEntity menses_end) {
        this.menses_end = menses_end;
    }

    public CalRecordDetailEntity getPregnancy() {
        return pregnancy;
    }

    public void setPregnancy(CalRecordDetailEntity pregnancy) {
        this.pregnancy = pregnancy;
    }

    public CalRecordDetailEntity getFolic() {
        return folic;
    }

    public void setFolic(CalRecordDetailEntity folic) {
        this.folic = folic;
    }

    public CalRecordDetailEntity getSexual() {
        return sexual;
    }

    public void setSexual(CalRecordDetailEntity sexual) {
        this.sexual = sexual;
    }

    public CalRecordDetailEntity getOvu() {
        return ovu;
    }

    public void setOvu(CalRecordDetailEntity ovu) {
        this.ovu = ovu;
    }

    /**
     * The isIs_ prefix comes from applying the boolean getter convention to a field already named
     * is_start. Renaming the accessor changes the bean property name derived from it.
     */
    public boolean isIs_start() {
        return is_start;
    }

    public void setIs_start(boolean is_start) {
        this.is_start = is_start;
    }

    public boolean isIs_end() {
        return is_end;
    }

    public void setIs_end(boolean is_end) {
        this.is_end = is_end;
    }
}
