// Stand-in for Android-PickerView 2.x as forked by the app (com.bigkoo.pickerview.view.WheelTime): drives the five
// wheels of a TimePickerView (year, month, day, hour, minute — the first five WheelViews of the given view, in that
// order), keeps months and days valid for the chosen year / month and inside the date range
// (setStartMilliseconds / setEndMilliseconds), hides the wheels its Type does not use, and reads the chosen time back
// as "yyyy-M-d H:m". Only the members the app uses.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelTime {

    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private View view;
    private TimePickerView.Type type;

    private WheelView wv_year;
    private WheelView wv_month;
    private WheelView wv_day;
    private WheelView wv_hours;
    private WheelView wv_mins;

    private long startMilliseconds;
    private long endMilliseconds;

    /** The range in calendar terms (months 1-based), worked out from the milliseconds in setPicker. */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;

    /** First value of the month and day wheels as they are now. */
    private int monthMin = 1;
    private int dayMin = 1;

    public WheelTime(View view) {
        this(view, TimePickerView.Type.ALL);
    }

    public WheelTime(View view, TimePickerView.Type type) {
        this.view = view;
        this.type = type;
        List<WheelView> wheels = new ArrayList<>();
        collectWheels(view, wheels);
        if (wheels.size() >= 5) {
            wv_year = wheels.get(0);
            wv_month = wheels.get(1);
            wv_day = wheels.get(2);
            wv_hours = wheels.get(3);
            wv_mins = wheels.get(4);
        }
    }

    private static void collectWheels(View view, List<WheelView> out) {
        if (view instanceof WheelView) {
            out.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectWheels(group.getChildAt(i), out);
            }
        }
    }

    public View getView() {
        return view;
    }

    public void setStartMilliseconds(long startMilliseconds) {
        this.startMilliseconds = startMilliseconds;
    }

    public long getStartMilliseconds() {
        return startMilliseconds;
    }

    public void setEndMilliseconds(long endMilliseconds) {
        this.endMilliseconds = endMilliseconds;
    }

    public long getEndMilliseconds() {
        return endMilliseconds;
    }

    public void setCyclic(boolean cyclic) {
        wv_year.setCyclic(cyclic);
        wv_month.setCyclic(cyclic);
        wv_day.setCyclic(cyclic);
        wv_hours.setCyclic(cyclic);
        wv_mins.setCyclic(cyclic);
    }

    /** Shows the given time; month is 0-based (as in Calendar). */
    public void setPicker(int year, int month, int day, int h, int m) {
        computeRange();
        Context context = view.getContext();
        int month1 = month + 1;
        // keep the date inside the range
        if (compare(year, month1, day, startYear, startMonth, startDay) < 0) {
            year = startYear;
            month1 = startMonth;
            day = startDay;
        } else if (compare(year, month1, day, endYear, endMonth, endDay) > 0) {
            year = endYear;
            month1 = endMonth;
            day = endDay;
        }

        wv_year.setAdapter(new NumericWheelAdapter(startYear, endYear, context, NumericWheelAdapter.Type.YEAR));
        wv_year.setLabel("年");
        wv_year.setCurrentItem(year - startYear);

        wv_month.setLabel("月");
        wv_day.setLabel("日");
        updateMonths(year, month1);
        updateDays(year, selectedMonth(), day);

        wv_hours.setAdapter(new NumericWheelAdapter(0, 23, context, NumericWheelAdapter.Type.HOURS));
        wv_hours.setLabel("时");
        wv_hours.setCurrentItem(h);
        wv_mins.setAdapter(new NumericWheelAdapter(0, 59, context, NumericWheelAdapter.Type.MINS));
        wv_mins.setLabel("分");
        wv_mins.setCurrentItem(m);

        wv_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int y = startYear + index;
                int keepDay = selectedDay();
                updateMonths(y, selectedMonth());
                updateDays(y, selectedMonth(), keepDay);
            }
        });
        wv_month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                updateDays(selectedYear(), selectedMonth(), selectedDay());
            }
        });

        boolean[] shown;
        switch (type) {
            case YEAR_MONTH_DAY:
            case YEAR_MONTH_DAY_WEEK:
                shown = new boolean[]{true, true, true, false, false};
                break;
            case HOURS_MINS:
                shown = new boolean[]{false, false, false, true, true};
                break;
            case MONTH_DAY_HOUR_MIN:
                shown = new boolean[]{false, true, true, true, true};
                break;
            case YEAR_MONTH:
                shown = new boolean[]{true, true, false, false, false};
                break;
            default:
                shown = new boolean[]{true, true, true, true, true};
                break;
        }
        WheelView[] wheels = {wv_year, wv_month, wv_day, wv_hours, wv_mins};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(shown[i] ? View.VISIBLE : View.GONE);
        }
    }

    /** The chosen time as "yyyy-M-d H:m". */
    public String getTime() {
        return selectedYear() + "-" + selectedMonth() + "-" + selectedDay() + " "
                + wv_hours.getCurrentItem() + ":" + wv_mins.getCurrentItem();
    }

    // ---------------------------------------------------------------- range handling

    private void computeRange() {
        if (startMilliseconds > 0) {
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(startMilliseconds);
            startYear = start.get(Calendar.YEAR);
            startMonth = start.get(Calendar.MONTH) + 1;
            startDay = start.get(Calendar.DAY_OF_MONTH);
        } else {
            startYear = DEFAULT_START_YEAR;
            startMonth = 1;
            startDay = 1;
        }
        if (endMilliseconds > 0 && endMilliseconds >= startMilliseconds) {
            Calendar end = Calendar.getInstance();
            end.setTimeInMillis(endMilliseconds);
            endYear = end.get(Calendar.YEAR);
            endMonth = end.get(Calendar.MONTH) + 1;
            endDay = end.get(Calendar.DAY_OF_MONTH);
        } else {
            endYear = Math.max(DEFAULT_END_YEAR, startYear);
            endMonth = 12;
            endDay = 31;
        }
    }

    private static int compare(int y1, int m1, int d1, int y2, int m2, int d2) {
        if (y1 != y2) {
            return y1 < y2 ? -1 : 1;
        }
        if (m1 != m2) {
            return m1 < m2 ? -1 : 1;
        }
        return Integer.compare(d1, d2);
    }

    private int selectedYear() {
        return startYear + wv_year.getCurrentItem();
    }

    private int selectedMonth() {
        return monthMin + wv_month.getCurrentItem();
    }

    private int selectedDay() {
        return dayMin + wv_day.getCurrentItem();
    }

    /** Months of the year that lie in the range; keeps month (1-based) if possible. */
    private void updateMonths(int year, int month) {
        int min = year == startYear ? startMonth : 1;
        int max = year == endYear ? endMonth : 12;
        monthMin = min;
        wv_month.setAdapter(new NumericWheelAdapter(min, max, view.getContext(), NumericWheelAdapter.Type.MONTH));
        wv_month.setCurrentItem(Math.max(min, Math.min(month, max)) - min);
    }

    /** Days of the month that lie in the range; keeps day if possible. */
    private void updateDays(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int min = year == startYear && month == startMonth ? startDay : 1;
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == endYear && month == endMonth) {
            max = Math.min(max, endDay);
        }
        dayMin = min;
        NumericWheelAdapter adapter;
        if (type == TimePickerView.Type.YEAR_MONTH_DAY_WEEK) {
            adapter = new NumericWheelAdapter(min, max, view.getContext(), NumericWheelAdapter.Type.DAY_WEEK);
            adapter.setCurrentYear(year);
            adapter.setCurrentMonth(month);
        } else {
            adapter = new NumericWheelAdapter(min, max, view.getContext(), NumericWheelAdapter.Type.DAY);
        }
        wv_day.setAdapter(adapter);
        wv_day.setCurrentItem(Math.max(min, Math.min(day, max)) - min);
    }
}
