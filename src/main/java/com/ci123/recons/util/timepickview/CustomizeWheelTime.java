/*
 * Builds date and time wheels whose year, month and day choices stay between a start date and an
 * end date. setStartMilliseconds and setEndMilliseconds store those bounds as YearRange values
 * with 1-based months. setPicker must run after both, because it sizes the year wheel and offsets
 * the month and day wheels from those values. setPicker binds the wheel views, context and picker
 * type, fills each wheel, and attaches listeners that rebuild the month and day adapters when the
 * year or month changes. Month and day positions count from the start month and start day only
 * while the first year (and first month) is selected, and getTime undoes this when it builds its
 * text.
 */
package com.ci123.recons.util.timepickview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.lib.WheelView;
import com.bigkoo.pickerview.listener.OnItemSelectedListener;
import com.bigkoo.pickerview.view.WheelTime;
import com.ci123.pregnancy.R;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * 用于挂载 TimePickerView 对应 WheelTime 的内容
 */
public class CustomizeWheelTime extends WheelTime {

    /**
     * The five wheels and the context stay null until ensureFields looks them up in the picker's
     * view.
     */
    private WheelView wv_year;
    private WheelView wv_month;
    private WheelView wv_day;
    private WheelView wv_hours;
    private WheelView wv_mins;
    private Context context;

    /**
     * Copied by reflection from WheelTime's private field in ensureFields, and null before that.
     */
    private TimePickerView.Type type;

    /**
     * Months with 31 days and with 30 days, kept as strings so getMonthMaxDay can test
     * String.valueOf(month) against them; February is in neither list.
     */
    private String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
    private String[] months_little = {"4", "6", "9", "11"};

    private final List<String> list_big = Arrays.asList(months_big);
    private final List<String> list_little = Arrays.asList(months_little);

    /**
     * 设置可以选择的时间范围
     */
    private YearRange startYearRange = new YearRange();
    /**
     * Both bounds hold zeros until the matching setter runs, and every month stored here is
     * 1-based.
     */
    private YearRange endYearRange = new YearRange();

    public CustomizeWheelTime(View view) {
        super(view);
    }

    /**
     * The type goes only to the parent; this class's own type field is filled later by
     * ensureFields.
     */
    public CustomizeWheelTime(View view, TimePickerView.Type type) {
        super(view, type);
    }

    @Override
    public void setStartMilliseconds(long startMilliseconds) {
        super.setStartMilliseconds(startMilliseconds);
        // The value is read back through getStartMilliseconds and split in the default time zone.
        // Calendar months are 0-based, so a start of 15 March 2020 is stored as year 2020, month
        // 3, day 15.
        Calendar calStart = Calendar.getInstance();
        calStart.setTimeInMillis(getStartMilliseconds());
        int year = calStart.get(Calendar.YEAR);
        int month = calStart.get(Calendar.MONTH);
        int day = calStart.get(Calendar.DAY_OF_MONTH);

        startYearRange = new YearRange();
        startYearRange.year = year;
        startYearRange.month = month + 1;
        startYearRange.day = day;
    }

    @Override
    public void setEndMilliseconds(long endMilliseconds) {
        super.setEndMilliseconds(endMilliseconds);
        // Same split as the start bound, so an end of 30 June 2021 becomes year 2021, month 6, day
        // 30.
        Calendar calEnd = Calendar.getInstance();
        calEnd.setTimeInMillis(getEndMilliseconds());
        int yearEnd = calEnd.get(Calendar.YEAR);
        int monthEnd = calEnd.get(Calendar.MONTH);
        int dayEnd = calEnd.get(Calendar.DAY_OF_MONTH);

        endYearRange = new YearRange();
        endYearRange.year = yearEnd;
        endYearRange.month = monthEnd + 1;
        endYearRange.day = dayEnd;
    }

    @Override
    public void setCyclic(boolean cyclic) {
        // The wheels are assigned only in ensureFields, so this needs setPicker to have run first.
        wv_year.setCyclic(cyclic);
        wv_month.setCyclic(cyclic);
        wv_day.setCyclic(cyclic);
        wv_hours.setCyclic(cyclic);
        wv_mins.setCyclic(cyclic);
    }

    @Override
    public void setPicker(int year, final int month, int day, int h, int m) {
        // Must come before every wheel access below, since it binds the wheels, context and type.
        ensureFields();
        // 年
        wv_year.setAdapter(new NumericWheelAdapter(startYearRange.year, endYearRange.year,
                context, NumericWheelAdapter.Type.YEAR));// 设置"年"的显示数据
        wv_year.setLabel(context.getString(R.string.pickerview_year));// 添加文字
        // Positions are offsets from the first year, so year 2021 with a 2020 start is index 1.
        wv_year.setCurrentItem(year - startYearRange.year);// 初始化时显示的数据

        // 月
        wv_month.setAdapter(adjustMonthAdapter(year));
        wv_month.setLabel(context.getString(R.string.pickerview_month));
        // Here month is 0-based. In the start year the wheel begins at the start month, so with a
        // March (3) start and month 4 (May) the index is 4 + 1 - 3 = 2. In any other year the
        // wheel begins at 1, so the index is month itself.
        wv_month.setCurrentItem(
                year == startYearRange.year ? month + 1 - startYearRange.month : month);

        // 日
        wv_day.setAdapter(adjustDayAdapter(year, month + 1));
        wv_day.setLabel(context.getString(R.string.pickerview_day));
        // Only the start month of the start year begins at the start day. With start day 15 and
        // day 20 the index is 5; otherwise the wheel begins at 1 and day 20 is index 19.
        wv_day.setCurrentItem(
                year == startYearRange.year && (month + 1) == startYearRange.month
                        ? day - startYearRange.day
                        : day - 1);

        // 时
        wv_hours.setAdapter(new NumericWheelAdapter(0, 23, context, NumericWheelAdapter.Type.HOURS));
        wv_hours.setLabel(context.getString(R.string.pickerview_hours));
        // The hour and minute wheels are fixed at 0-23 and 0-59, so h and m serve as indices
        // directly.
        wv_hours.setCurrentItem(h);

        // 分
        wv_mins.setAdapter(new NumericWheelAdapter(0, 59, context, NumericWheelAdapter.Type.MINS));
        wv_mins.setLabel(context.getString(R.string.pickerview_minutes));
        wv_mins.setCurrentItem(m);

        // 添加"年"监听
        OnItemSelectedListener wheelListener_year = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Rebuilds the months for the new year and resets month and day to their first
                // item, which keeps each position a valid offset from the new adapters' first
                // values.
                int year_num = index + startYearRange.year;
                // 判断大小月及是否闰年,用来确定"日"的数据
                // 若日期范围有限制
                wv_month.setAdapter(adjustMonthAdapter(year_num));
                wv_month.setCurrentItem(0);

                // The day list is built for the first month now shown: the start month when the
                // first year is selected, otherwise January.
                wv_day.setAdapter(adjustDayAdapter(year_num, wv_year.getCurrentItem() == 0
                        ? startYearRange.month
                        : 1));
                wv_day.setCurrentItem(0);
            }
        };

        // 添加"月"监听
        OnItemSelectedListener wheelListener_month = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // In the first year the month wheel starts at the start month, so index 2 with a
                // March start is May (3 + 2). In other years it starts at January, so index 2 is
                // March.
                int month_num = index + 1;
                if (wv_year.getCurrentItem() == 0) {
                    wv_day.setAdapter(adjustDayAdapter(
                            wv_year.getCurrentItem() + startYearRange.year,
                            startYearRange.month + index));
                } else {
                    wv_day.setAdapter(adjustDayAdapter(
                            wv_year.getCurrentItem() + startYearRange.year, month_num));
                }

                // The day resets to its first item so that its position matches the rebuilt range.
                wv_day.setCurrentItem(0);
            }
        };

        // 添加"日"监听
        OnItemSelectedListener wheelListener_day = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }
        };

        wv_year.setOnItemSelectedListener(wheelListener_year);
        wv_month.setOnItemSelectedListener(wheelListener_month);
        wv_day.setOnItemSelectedListener(wheelListener_day);

        // 根据类型确定字体大小及隐藏的列
        int textSize = 6;
        switch (type) {
            case ALL:
                textSize = textSize * 3;
                break;
            case YEAR_MONTH_DAY:
                textSize = textSize * 4;
                wv_hours.setVisibility(View.GONE);
                wv_mins.setVisibility(View.GONE);
                break;
            case YEAR_MONTH_DAY_WEEK:
                textSize = textSize * 4;
                wv_hours.setVisibility(View.GONE);
                wv_mins.setVisibility(View.GONE);
                break;
            case HOURS_MINS:
                textSize = textSize * 4;
                wv_year.setVisibility(View.GONE);
                wv_month.setVisibility(View.GONE);
                wv_day.setVisibility(View.GONE);
                break;
            case MONTH_DAY_HOUR_MIN:
                textSize = textSize * 3;
                wv_year.setVisibility(View.GONE);
                break;
            case YEAR_MONTH:
                textSize = textSize * 4;
                wv_day.setVisibility(View.GONE);
                wv_hours.setVisibility(View.GONE);
                wv_mins.setVisibility(View.GONE);
                break;
        }

        wv_day.setTextSize(textSize);
        wv_month.setTextSize(textSize);
        wv_year.setTextSize(textSize);
        wv_hours.setTextSize(textSize);
        wv_mins.setTextSize(textSize);

        // Replaces the day adapter with a weekday-labelled one over the same days. Its minimum is
        // the start day in the start month of the start year, otherwise 1.
        if (type == TimePickerView.Type.YEAR_MONTH_DAY_WEEK) {
            // The upper bound comes from the DAY adapter set above, so February's length and the
            // end-date cap carry over.
            NumericWheelAdapter numericWheelAdapter =
                    new NumericWheelAdapter(
                            year == startYearRange.year && (month + 1) == startYearRange.month
                                    ? startYearRange.day
                                    : 1,
                            ((NumericWheelAdapter) wv_day.getAdapter()).getMaxValue(), context,
                            NumericWheelAdapter.Type.DAY_WEEK);
            numericWheelAdapter.setCurrentYear(year);
            numericWheelAdapter.setCurrentMonth(month + 1);
            wv_day.setAdapter(numericWheelAdapter);
        }

    }

    /**
     * Turns the month wheel position back into a 1-based month, adding the start month only when
     * the first year is selected.
     */
    private int getSelectedMonth() {
        return wv_year.getCurrentItem() == 0
                ? startYearRange.month + wv_month.getCurrentItem()
                : wv_month.getCurrentItem() + 1;
    }

    /**
     * The day counterpart of getSelectedMonth: the start day is the base only when both the first
     * year and the first month are selected; otherwise positions count from 1.
     */
    private int getSelectedDay() {
        return wv_year.getCurrentItem() == 0 && wv_month.getCurrentItem() == 0
                ? startYearRange.day + wv_day.getCurrentItem()
                : wv_day.getCurrentItem() + 1;
    }

    /**
     * Builds the day range for a 1-based month. The maximum comes from getMonthMaxDay, which is
     * already capped at the end day in the end month. The start month of the start year raises the
     * minimum to the start day. When start and end share a month, the first branch applies and the
     * range runs from the start day to the end day.
     */
    private NumericWheelAdapter adjustDayAdapter(int year, int month) {
        int dayMaxValue = getMonthMaxDay(year, month);
        int dayMinValue = 1;

        if (month == startYearRange.month && year == startYearRange.year) {
            dayMinValue = startYearRange.day;
        } else if (month == endYearRange.month && year == endYearRange.year) {
            dayMinValue = 1;
            dayMaxValue = endYearRange.day;
        }

        return new NumericWheelAdapter(dayMinValue, dayMaxValue, context,
                NumericWheelAdapter.Type.DAY);
    }

    /**
     * Takes the month length from the 31-day and 30-day lists, and February falls through to the
     * Gregorian leap rule: 2000 and 2024 give 29, while 1900 and 2023 give 28. The end month of
     * the end year is then capped at the end day.
     */
    private int getMonthMaxDay(int year, int month) {
        int dayMaxValue;
        if (list_big.contains(String.valueOf(month))) {
            dayMaxValue = 31;
        } else if (list_little.contains(String.valueOf(month))) {
            dayMaxValue = 30;
        } else {
            // 闰年
            if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0){
                dayMaxValue = 29;
            } else {
                dayMaxValue = 28;
            }
        }

        if (year == endYearRange.year && month == endYearRange.month) {
            dayMaxValue = endYearRange.day;
        }

        return dayMaxValue;
    }

    /**
     * In the start year, months run from the start month to 12, or to the end month if both bounds
     * share a year. In the end year they run from 1 to the end month, and in any other year from 1
     * to 12. With a March 2020 start and a June 2021 end, 2020 gives 3-12 and 2021 gives 1-6.
     */
    private NumericWheelAdapter adjustMonthAdapter(int year) {
        NumericWheelAdapter monthAdapter;
        if (year == startYearRange.year) {
            int maxMonth = 12;
            if (startYearRange.year == endYearRange.year) {
                maxMonth = endYearRange.month;
            }
            monthAdapter = new NumericWheelAdapter(startYearRange.month, maxMonth, context,
                    NumericWheelAdapter.Type.MONTH);
        } else if (year == endYearRange.year) {
            monthAdapter = new NumericWheelAdapter(1, endYearRange.month, context,
                    NumericWheelAdapter.Type.MONTH);
        } else {
            monthAdapter = new NumericWheelAdapter(1, 12, context,
                    NumericWheelAdapter.Type.MONTH);
        }
        return monthAdapter;
    }

    /**
     * Each lookup runs only while its field is null, so repeated setPicker calls reuse the views
     * already bound.
     */
    private void ensureFields() {

        if (context == null) {
            context = getView().getContext();
        }

        if (wv_year == null) {
            wv_year = (WheelView) getView().findViewById(R.id.year);
        }
        if (wv_month == null) {
            wv_month = (WheelView) getView().findViewById(R.id.month);
        }
        if (wv_day == null) {
            wv_day = (WheelView) getView().findViewById(R.id.day);
        }
        if (wv_hours == null) {
            wv_hours = (WheelView) getView().findViewById(R.id.hour);
        }
        if (wv_mins == null) {
            wv_mins = (WheelView) getView().findViewById(R.id.min);
        }
        if (type == null) {
            // 父类的 type 为私有字段，通过反射读取
            try {
                // If the field cannot be read, the stack trace is printed and type stays null.
                Field field = WheelTime.class.getDeclaredField("type");
                field.setAccessible(true);
                type = (TimePickerView.Type) field.get(this);
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public String getTime() {
        // Builds "year-month-day hour:min" with no zero padding. The start month is added back
        // only in the first year, and the start day only in its first month as well. With a
        // 2020-03-15 start and positions 0, 0, 5, 9, 5, the result is 2020-3-20 9:5.
        StringBuilder sb = new StringBuilder();
        if (wv_year.getCurrentItem() == 0) {
            sb.append((wv_year.getCurrentItem() + startYearRange.year))
                    .append("-")
                    .append((wv_month.getCurrentItem() + startYearRange.month))
                    .append("-");

            if (wv_month.getCurrentItem() == 0) {
                sb.append((wv_day.getCurrentItem() + startYearRange.day)).append(" ");
            } else {
                sb.append((wv_day.getCurrentItem() + 1)).append(" ");
            }
        } else {
            sb.append((wv_year.getCurrentItem() + startYearRange.year))
                    .append("-")
                    .append((wv_month.getCurrentItem() + 1))
                    .append("-")
                    .append((wv_day.getCurrentItem() + 1))
                    .append(" ");
        }
        sb.append(wv_hours.getCurrentItem()).append(":").append(wv_mins.getCurrentItem());
        return sb.toString();
    }

    /**
     * 记录年月日的对象
     */
    static class YearRange {

        /**
         * The month is 1-based, unlike Calendar's.
         */
        int year;
        int month;
        int day;
    }
}
