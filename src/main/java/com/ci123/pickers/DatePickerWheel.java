/*
 * Drives a set of WheelView scrollers inside a caller-supplied layout, either as a year/month/day
 * date picker or as one or two plain numeric pickers. initDateTimePicker looks up the three date
 * wheels, fills them with NumericWheelAdapter ranges and wires change listeners; these resize the
 * day wheel for month length and leap years, then report the date string through
 * OnTimeWheelChangedListener. The other init methods fill numeric wheels and record their bounds.
 * getValueString turns whichever wheels were set up back into values. A wheel's current item is an
 * index, so each value is recovered by adding the range start.
 */
package com.ci123.pickers;

import android.os.Message;
import android.view.View;

import com.ci123.pregnancy.R;

import java.util.Arrays;
import java.util.List;

public class DatePickerWheel {

    /**
     * Static, so it is shared by every instance; while true, each date-wheel change also calls
     * getBirthday.
     */
    public static boolean flag = false;

    private View view;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    private WheelView wv_year;
    private WheelView wv_month;
    private WheelView wv_day;
    private WheelView wv_str1;
    private WheelView wv_str2;

    /**
     * Read only when an init method runs, to compute the wheel text size; it starts at 0, which
     * gives a size of -3 unless it is assigned first.
     */
    public int screenheight;
    /**
     * Hold the [start, end] arrays passed to the numeric init methods; getValueString adds element
     * 0 to a wheel index to recover the value. The field refers to the caller's array itself.
     */
    private int[] boundNum1;
    private int[] boundNum2;

    /**
     * Optional; while null, wheel changes are not reported.
     */
    private OnTimeWheelChangedListener timeChangedListener;

    /**
     * Year range of the year wheel. START_YEAR is also the index offset used by getTime and the
     * listeners, so both must be set before initDateTimePicker; changing START_YEAR later shifts
     * reported years without rebuilding the wheel.
     */
    private int START_YEAR = 1950, END_YEAR = 2030;

    public int getSTART_YEAR() {
        return START_YEAR;
    }

    public void setSTART_YEAR(int startYear) {
        START_YEAR = startYear;
    }

    public int getEND_YEAR() {
        return END_YEAR;
    }

    public void setEND_YEAR(int endYear) {
        END_YEAR = endYear;
    }

    /**
     * Message code that getBirthday puts in the what field.
     */
    private final int GET_BIRTHDAY = 11;

    public DatePickerWheel(View vi) {
        this.view = vi;
        setView(view);
    }

    /**
     * month is zero-based, day one-based and year absolute; for example (1990, 2, 5) with
     * START_YEAR 1950 selects year index 40, month index 2 (03月) and day index 4 (05日). The view
     * must contain the year, month and day wheel ids.
     */
    public void initDateTimePicker(int year, int month, int day) {

        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] months_little = {"4", "6", "9", "11"};

        final List<String> list_big = Arrays.asList(months_big);
        final List<String> list_little = Arrays.asList(months_little);

        // 年
        wv_year = (WheelView) view.findViewById(R.id.year);
        wv_year.setAdapter(new NumericWheelAdapter(START_YEAR, END_YEAR, "%02d年"));// 设置"年"的显示数据
        wv_year.setCyclic(true);// 可循环滚动
        // Expects year within [START_YEAR, END_YEAR] so the index falls inside the adapter.
        wv_year.setCurrentItem(year - START_YEAR);// 初始化时显示的数据

        // 月
        wv_month = (WheelView) view.findViewById(R.id.month);
        wv_month.setAdapter(new NumericWheelAdapter(1, 12, "%02d月"));
        wv_month.setCyclic(true);
        wv_month.setCurrentItem(month);

        // 日
        wv_day = (WheelView) view.findViewById(R.id.day);
        wv_day.setCyclic(true);
        // 判断大小月及是否闰年,用来确定"日"的数据
        if (list_big.contains(String.valueOf(month + 1))) {
            wv_day.setAdapter(new NumericWheelAdapter(1, 31, "%02d日"));
        } else if (list_little.contains(String.valueOf(month + 1))) {
            wv_day.setAdapter(new NumericWheelAdapter(1, 30, "%02d日"));
        } else {
            // 闰年
            if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0))
                wv_day.setAdapter(new NumericWheelAdapter(1, 29, "%02d日"));
            else
                wv_day.setAdapter(new NumericWheelAdapter(1, 28, "%02d日"));
        }
        wv_day.setCurrentItem(day - 1);

        // 添加"年"监听
        OnWheelChangedListener wheelListener_year = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The day range is rebuilt because a year change alters February's length. The
                // month still comes from the month wheel. The adapter is replaced before getTime
                // runs, so the reported date reads the updated wheels.
                int year_num = newValue + START_YEAR;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (list_big.contains(String.valueOf(wv_month
                        .getCurrentItem() + 1))) {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 31, "%02d日"));
                } else if (list_little.contains(String.valueOf(wv_month
                        .getCurrentItem() + 1))) {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 30, "%02d日"));
                } else {
                    if ((year_num % 4 == 0 && year_num % 100 != 0)
                            || (year_num % 400 == 0))
                        wv_day.setAdapter(new NumericWheelAdapter(1, 29, "%02d日"));
                    else
                        wv_day.setAdapter(new NumericWheelAdapter(1, 28, "%02d日"));
                }
                if (flag) {
                    getBirthday();
                }
                if (timeChangedListener != null) {
                    timeChangedListener.onchanged(getTime());
                }
            }
        };
        // 添加"月"监听
        OnWheelChangedListener wheelListener_month = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Uses the same day-range rule as the year listener, but takes the year from the
                // year wheel index plus START_YEAR.
                int month_num = newValue + 1;
                // 判断大小月及是否闰年,用来确定"日"的数据
                if (list_big.contains(String.valueOf(month_num))) {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 31, "%02d日"));
                } else if (list_little.contains(String.valueOf(month_num))) {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 30, "%02d日"));
                } else {
                    if (((wv_year.getCurrentItem() + START_YEAR) % 4 == 0 && (wv_year
                            .getCurrentItem() + START_YEAR) % 100 != 0)
                            || ((wv_year.getCurrentItem() + START_YEAR) % 400 == 0))
                        wv_day.setAdapter(new NumericWheelAdapter(1, 29, "%02d日"));
                    else
                        wv_day.setAdapter(new NumericWheelAdapter(1, 28, "%02d日"));
                }
                if (flag) {
                    getBirthday();
                }
                if (timeChangedListener != null) {
                    timeChangedListener.onchanged(getTime());
                }
            }
        };

        // A day change needs no range update, only notification.
        OnWheelChangedListener wheelListener_day = new OnWheelChangedListener() {
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                if (flag) {
                    getBirthday();
                }
                if (timeChangedListener != null) {
                    timeChangedListener.onchanged(getTime());
                }
            }
        };

        wv_day.addChangingListener(wheelListener_day);
        wv_year.addChangingListener(wheelListener_year);
        wv_month.addChangingListener(wheelListener_month);

        //代码动态改变，wheel的大小
        int textSize = screenheight / 120 * 4 - 3 ;
        // Integer division happens first: a screenheight of 1920 gives 1920/120 = 16, then 16*4 -
        // 3 = 61. The numeric pickers use the same formula.
        wv_day.TEXT_SIZE = textSize ;
        wv_month.TEXT_SIZE = textSize ;
        wv_year.TEXT_SIZE = textSize ;
    }

    /**
     * 初始化数字选择器,
     * @param unitStr 单位字符
     * @param initNum 初始值
     * @param startAndEnd 最小值和最大值
     */
    public void initStringPickerWithOne(String unitStr, int initNum, int[] startAndEnd) {

        wv_str1 = (WheelView)view.findViewById(R.id.wheel_11);
        boundNum1 = startAndEnd;
        // Items show the number zero-padded to two digits plus the unit. initNum must lie within
        // startAndEnd so that initNum - start is a valid index; for example, start 40 and initNum
        // 55 select index 15.
        wv_str1.setAdapter(new NumericWheelAdapter(
                startAndEnd[0], startAndEnd[1], "%02d"+unitStr));
        wv_str1.setCyclic(true);
        wv_str1.setCurrentItem(initNum - startAndEnd[0]);

        OnWheelChangedListener wheelListener_str1 = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

            }
        };

        wv_str1.addChangingListener(wheelListener_str1);

        int textSize = screenheight / 120 * 4 - 3 ;
        wv_str1.TEXT_SIZE = textSize ;
    }

    /**
     * 初始化数字选择器
     * @param unitStrs 单位字符列表
     * @param initNums 初始值列表
     * @param startAndEndFirst 第一个数字选择器，最大值和最小值,最左边
     * @param startAndEndSecond 第二个数字选择器，最大值和最小值
     */
    public void initStringPickerWithTow(final String[] unitStrs, final int[] initNums,
                                        final int[] startAndEndFirst,
                                        final int[] startAndEndSecond) {
        wv_str1 = (WheelView)view.findViewById(R.id.wheel_21);
        wv_str2 = (WheelView)view.findViewById(R.id.wheel_22);

        boundNum1 = startAndEndFirst;
        boundNum2 = startAndEndSecond;

        // %2d pads with a space, unlike the zero padding of the single-wheel picker.
        wv_str1.setAdapter(new NumericWheelAdapter(
                startAndEndFirst[0], startAndEndFirst[1], "%2d"+unitStrs[0]));
        wv_str1.setCyclic(true);
        wv_str1.setCurrentItem(initNums[0] - startAndEndFirst[0]);

        wv_str2.setAdapter(new NumericWheelAdapter(
                startAndEndSecond[0], startAndEndSecond[1], "%2d"+unitStrs[1]));
        wv_str2.setCyclic(true);
        wv_str2.setCurrentItem(initNums[1] - startAndEndSecond[0]);

        OnWheelChangedListener wheelListener_str1 = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

            }
        };

        OnWheelChangedListener wheelListener_str2 = new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

            }
        };

        wv_str1.addChangingListener(wheelListener_str1);
        wv_str2.addChangingListener(wheelListener_str2);

        int textSize = screenheight / 120 * 4 - 3 ;
        wv_str1.TEXT_SIZE = textSize ;
        wv_str2.TEXT_SIZE = textSize ;
    }

    public void setOnTimeWheelChangedListener(OnTimeWheelChangedListener onTimeWheelChangedListener) {
        this.timeChangedListener = onTimeWheelChangedListener;
    }

    public void getBirthday() {
        /*
        * 构造携带当前所选日期的消息
        * */
        Message msg = Message.obtain();
        msg.what = GET_BIRTHDAY;
        msg.obj = getTime();
    }

    /**
     * Joins year, month and day without padding, so indices 40, 2, 4 with START_YEAR 1950 give
     * "1990-3-5". The date wheels are null until initDateTimePicker has run.
     */
    public String getTime() {
        StringBuffer sb = new StringBuffer();
        sb.append((wv_year.getCurrentItem() + START_YEAR)).append("-")
                .append((wv_month.getCurrentItem() + 1)).append("-")
                .append((wv_day.getCurrentItem() + 1));
        return sb.toString();
    }

    /**
     * Checks the date wheels first, so after initDateTimePicker the date string wins even if a
     * numeric picker was also set up. It returns an empty string when nothing was initialized. Two
     * numeric wheels give "a-b"; indices 10 and 3 with bounds starting at 150 and 40 give
     * "160-43".
     */
    public String getValueString() {
        StringBuffer sb = new StringBuffer();
        if (wv_year != null) {
            sb.append((wv_year.getCurrentItem() + START_YEAR)).append("-")
                    .append((wv_month.getCurrentItem() + 1)).append("-")
                    .append((wv_day.getCurrentItem() + 1));
        } else if (wv_str1 != null) {
            if (wv_str2 != null) {
                sb.append((wv_str1.getCurrentItem()+boundNum1[0])).append("-")
                        .append(wv_str2.getCurrentItem()+boundNum2[0]);
            } else {
                sb.append(wv_str1.getCurrentItem()+boundNum1[0]);
            }
        }
        return sb.toString();
    }

    /**
     * Receives the date in getTime's format after each date-wheel change.
     */
    public interface OnTimeWheelChangedListener {

        void onchanged(String currentTime);
    }

}
