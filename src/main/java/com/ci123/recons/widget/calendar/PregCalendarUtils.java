/*
 * Maps calendar days to pregnancy day indexes counted back from the user's baby date, so index 280
 * is the baby date itself and index 1 is 279 days before it. getYear_Month_Day and
 * getCalendar(int) find the month holding a given index. getPregCalendarItem wraps each day of a
 * month grid with its index and week labels. getViewPagerSize counts the months from index 1 to
 * index 280. The baby date is read from UserController on every call as a yyyy-MM-dd string.
 */
package com.ci123.recons.widget.calendar;

import android.support.annotation.IntRange;
import android.text.TextUtils;

import com.ci123.recons.vo.user.UserController;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;

public class PregCalendarUtils
{

    /**
     * Indexed by CalendarItem.indexOfWeek from 1 for Sunday to 7 for Saturday; slot 0 is a
     * placeholder.
     */
    private static final String[] WEEKS = {"", "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * Returns {year, month, day} for the given index, found as the baby date minus (280 - index)
     * days, so index 1 falls 279 days earlier. Without a baby date all three values stay 0.
     */
    public static int[] getYear_Month_Day(int index) {
        int[] result = new int[3];
        UserController userController = UserController.instance();
        String date = userController.getBabyDate().get();
        if (!TextUtils.isEmpty(date)) {
            DateTime datetime = DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd"));
            DateTime temp = datetime.minusDays(280 - index);
            result[0] = temp.getYear();
            result[1] = temp.getMonthOfYear();
            result[2] = temp.getDayOfMonth();
        }
        return result;
    }

    /**
     * Builds the month grid that contains the given index, with one PregCalendarItem per
     * CalendarItem in the same order.
     */
    public static PregCalendarItem[] getCalendar(int index) {

        int[] result = getYear_Month_Day(index);

        CalendarItem[] items = CalendarUtils.getAllDayOfAMonth42d(result[0], result[1], true);
        PregCalendarItem[] pregCalendarItems = new PregCalendarItem[items.length];
        for (int i = 0; i < items.length; i++) {
            pregCalendarItems[i] = getPregCalendarItem(items[i]);
        }
        return pregCalendarItems;
    }

    /**
     * Wraps the month across one year at most: (Y, 13) becomes (Y+1, 1) and (Y, 0) becomes (Y-1,
     * 12). A month more than 12 out of range is passed on still out of range.
     */
    public static PregCalendarItem[] getCalendarSafe(@IntRange(from = 1970) int year, int month)
    {
        if (month > 12) {
            return getCalendar(year+1, month-12);
        }else if (month < 1){
            return getCalendar(year-1, month+12);
        }else {
            return getCalendar(year, month);
        }
    }

    /**
     * Same single-step wrap as getCalendarSafe, but returned as {year, month} instead of a grid.
     */
    public static int[] getCorrectMonthYear(int year, int month)
    {
        if (month > 12) {
            return new int[] {year + 1, month - 12};
        } else if (month < 1) {
            return new int[] {year - 1, month + 12};
        } else {
            return new int[] {year, month};
        }
    }

    @Deprecated
    public static PregCalendarItem[] getCalendar(@IntRange(from = 1970) int year, @IntRange(from = 1, to = 12) int month)
    {
        CalendarItem[] items = CalendarUtils.getAllDayOfAMonth42d(year, month, false);
        PregCalendarItem[] pregCalendarItems = new PregCalendarItem[items.length];
        for (int i = 0; i < items.length; i++) {
            pregCalendarItems[i] = getPregCalendarItem(items[i]);
        }
        return pregCalendarItems;
    }

    public static int getTodayIndex()
    {
        int[] results = CalendarUtils.getTodayYearMonthDay();
        CalendarItem item = new CalendarItem();
        item.year = results[0];
        item.month = results[1];
        item.day = results[2];

        final DateTime itemDateTime = DateTime.parse(item.getFormatDate(), DateTimeFormat.forPattern("yyyy-MM-dd"));
        final DateTime babyDate = getBabyDate();
        // Today's index by the same formula as getPregCalendarItem, or 0 when no baby date is set.
        final int offset = babyDate == null ? 0 : Days.daysBetween(babyDate, itemDateTime).getDays() + 280;
        return offset;
    }

    public static PregCalendarItem getPregCalendarItem(CalendarItem item) {
        PregCalendarItem pregCalendarItem = new PregCalendarItem();
        pregCalendarItem.calendarItem = item;

        // Like getYear_Month_Day, a missing baby date gives no position; offset stays 0, outside
        // the pregnancy.
        final DateTime itemDateTime = DateTime.parse(item.getFormatDate(), DateTimeFormat.forPattern("yyyy-MM-dd"));
        final DateTime babyDate = getBabyDate();
        final int offset = babyDate == null ? 0 : Days.daysBetween(babyDate, itemDateTime).getDays() + 280;

        pregCalendarItem.index = offset;
        pregCalendarItem.isShowDesc = false;
        pregCalendarItem.date = item.getFormatDate();
        pregCalendarItem.dayOfWeek = WEEKS[item.indexOfWeek];

        // Only indexes 1 to 280 count as inside the pregnancy. Any other index sets isSafe to
        // false and leaves desc and longDesc null.
        if (offset <= 0 || offset > 280) {
            pregCalendarItem.isSafe = false;
        }else {
            // Labels come from integer division by 7. Offset 5 gives days only, 14 gives 2 whole
            // weeks and sets isShowDesc, and 107 gives 15 weeks plus 2 days.
            if (offset / 7 == 0) {
                //2天
                pregCalendarItem.desc = offset + "天";
                pregCalendarItem.longDesc = "孕" + offset + "天";
            }else {
                if (offset % 7 == 0) {
                    //1周
                    pregCalendarItem.desc = offset / 7 + "周";
                    pregCalendarItem.longDesc = "孕" + offset / 7 + "周整";
                    pregCalendarItem.isShowDesc = true;
                }else {
                    //1周+1
                    pregCalendarItem.desc = offset / 7 + "周+" + offset % 7;
                    pregCalendarItem.longDesc = "孕" + offset / 7 + "周+" + offset % 7 + "天";
                }
            }
        }

        return pregCalendarItem;
    }

    private static DateTime getBabyDate()
    {
        final UserController userController = UserController.instance();
        final String date = userController.getBabyDate().get();
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        return DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd"));
    }

    /**
     * Reads the month of cell 10 in the grids for index 1 and index 280 and counts the months
     * between them inclusively. Across a year change, a first month of 10 and a last month of 7
     * give 7 - 10 + 12 + 1 = 10 pages.
     */
    public static int getViewPagerSize()
    {
        final PregCalendarItem[] items = PregCalendarUtils.getCalendar(1);
        final PregCalendarItem[] items2 = PregCalendarUtils.getCalendar(280);
        final int monthFirst = items[10].calendarItem.month;
        final int yearFirst = items[10].calendarItem.year;
        final int monthLast = items2[10].calendarItem.month;
        final int yearLast = items2[10].calendarItem.year;

        if (yearFirst == yearLast) {
            return monthLast - monthFirst + 1;
        }else {
            return monthLast - monthFirst + 12 + 1;
        }
    }

    /**
     * Compares only year, month and day, so the time of day is ignored.
     */
    private static boolean isToday(DateTime d1) {
        DateTime d2 = DateTime.now();
        int year = d1.getYear();
        int month = d1.getMonthOfYear();
        int day = d1.getDayOfMonth();
        int year2 = d2.getYear();
        int month2 = d2.getMonthOfYear();
        int day2 = d2.getDayOfMonth();
        return year == year2 && month == month2 && day == day2;
    }
}
