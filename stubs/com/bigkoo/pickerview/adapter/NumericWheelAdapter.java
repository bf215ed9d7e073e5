// Stand-in for Android-PickerView 2.x as forked by the app (com.bigkoo.pickerview.adapter.NumericWheelAdapter): wheel
// items for the whole numbers minValue..maxValue. The Type says what the numbers are; DAY_WEEK days are shown with
// their weekday in the month set by setCurrentYear / setCurrentMonth (1-based), HOURS and MINS with two digits.
package com.bigkoo.pickerview.adapter;

import android.content.Context;

import java.util.Calendar;

public class NumericWheelAdapter implements WheelAdapter<Object> {

    public enum Type {
        YEAR, MONTH, DAY, DAY_WEEK, HOURS, MINS
    }

    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private final int minValue;
    private final int maxValue;
    private final Type type;
    private int currentYear;
    private int currentMonth;

    public NumericWheelAdapter(int minValue, int maxValue, Context context, Type type) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.type = type;
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setCurrentYear(int currentYear) {
        this.currentYear = currentYear;
    }

    /** 1-based month. */
    public void setCurrentMonth(int currentMonth) {
        this.currentMonth = currentMonth;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public Object getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return 0;
        }
        int value = minValue + index;
        switch (type) {
            case DAY_WEEK: {
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(currentYear, currentMonth - 1, value);
                return value + " " + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
            }
            case HOURS:
            case MINS:
                return String.format("%02d", value);
            default:
                return value;
        }
    }
}
