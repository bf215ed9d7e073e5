/*
 * Converts between time values and display strings. It turns millisecond and second durations into
 * clock text or Chinese and English hour/minute text, and elapsed seconds into "ago" text. It also
 * parses date strings into Joda DateTime objects, epoch seconds or compact yyyyMMdd strings, and
 * measures the year/month/day gap between two yyyy-MM-dd dates. remainDateToString does the
 * calendar arithmetic that getFriendlyTimeSpanByNow and getFriendlyTimeMonthDay turn into labelled
 * text. getDateTime is the parser behind the birthday, day-count and weekday helpers, and the two
 * shared formatters are set to GMT+0 once in the static block.
 */
package com.ci123.recons.util;

import com.ci123.recons.vo.user.UserController;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.format.DateTimeFormat;

public class TimeUtils {
    /**
     * Both formatters are shared by every formatTime call and set to GMT+0 below, so a millisecond
     * count formats as an elapsed duration and is not shifted by the device time zone.
     */
    private static final SimpleDateFormat simpleDateFormatLong = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat simpleDateFormatShort = new SimpleDateFormat("mm:ss");
    /**
     * One hour in milliseconds is 3,600,000; durations at or above it switch formatTime to the
     * pattern that includes hours.
     */
    private static final long HOUR = 60 * 60 * 1000;
    static {
        simpleDateFormatLong.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        simpleDateFormatShort.setTimeZone(TimeZone.getTimeZone("GMT+0"));
    }
    /***
     * @param mills 毫秒
     * @return 格式化后的时长
     */
    public static String formatTime(long mills) {
        // Example: 3,725,000 ms is at least HOUR and prints "01:02:05", while 65,000 ms prints
        // "01:05".
        if(mills >= HOUR)
            return simpleDateFormatLong.format(new Date(mills));
        else
            return simpleDateFormatShort.format(new Date(mills));
    }
    public static String convertSecond(int second){

        String time;


        // Negative input returns the fixed zero string, and values above 3600 are shown as raw
        // seconds with the seconds mark. Anything else goes through the m′ss″ pattern, which has
        // no hour field.
        if(second < 0){
            time = "0′00″";
        }else if(second>3600){
            time = second +"″";
        }else{
            SimpleDateFormat sf = new SimpleDateFormat("m′ss″");
            Date d = new Date(second * 1000 );
            sf.format(d);
            time = sf.format(d).toString();
        }
        return time;
    }
    public static String getHHmmEnglishFormat(long second) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Minutes are the remainder after whole hours, rounded up: 3725 seconds gives "1 h " plus
        // ceil(125 / 60.0) = 3, so "1 h 3 min". An exact 7200 gives "2 h " with no minute part.
        // Under an hour any partial minute counts as one, so 59 gives "1 min" and 0 gives "0 min".
        if (second >= 3600) {
            stringBuilder.append(second / 3600 + " h ");
            int temp = (int) Math.ceil(second % 3600 / 60.0);
            if ( temp!= 0) {
                stringBuilder.append(temp + " min");
            }
        } else {
            stringBuilder.append((int)Math.ceil(second % 3600 / 60.0) + " min");
        }
        return stringBuilder.toString();
    }
    public static String getChineseBeforeTime(long second) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Picks the largest unit reached and truncates: 90000 gives "1 天前", 7200 gives "2 小时前",
        // 150 gives "2 分钟前", and anything under 60 seconds gives "刚刚".
        if (second >= 86400) {
            stringBuilder.append(second / 86400 + " 天前");
        } else if(second >= 3600){
            stringBuilder.append(second / 3600 + " 小时前");
        } else {
            //小于一个小时
            long temp = second%3600/60;
            if (temp == 0) {
                stringBuilder.append("刚刚");
            } else {
                stringBuilder.append(temp + " 分钟前");
            }
        }
        return stringBuilder.toString();
    }
    public static String getHHmmChineseFormat(int second) {
        StringBuilder stringBuilder = new StringBuilder("");
        // Uses the same rounding as getHHmmEnglishFormat with Chinese units, so 3725 gives "1 小时 3
        // 分钟".
        if (second >= 3600) {
            stringBuilder.append(second / 3600 + " 小时 ");
            int temp = (int) Math.ceil(second % 3600 / 60.0);
            if ( temp != 0) {
                stringBuilder.append(temp + " 分钟");
            }

        } else {
            stringBuilder.append((int)Math.ceil(second % 3600 / 60.0) + " 分钟");
        }
        return stringBuilder.toString();
    }
    public static long convertSecondsForRecordTime(String recordEndTime) {
        // Parses yyyy-MM-dd HH:mm:ss in the device default time zone and returns epoch seconds;
        // the integer division drops the milliseconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date strtodate = formatter.parse(recordEndTime, new ParsePosition(0));
        long seconds = strtodate.getTime()/1000;
        return  seconds;
    }

    /**
     * 获取两个日期之间相隔的年、月、天
     * @param startDateStr 开始日期 yyyy-MM-dd
     * @param endDateStr 结束日期 yyyy-MM-dd
     * @param override 是否把结束日期当天也算进去
     */
    public static int[] remainDateToString(String startDateStr, String endDateStr, boolean override) {


        // Worked case with override false, 2020-01-10 to 2020-03-05: endD 5 minus startD 10 is -5,
        // so a month is borrowed. endM drops from March to February and the 29 days of February
        // 2020 are added, giving 24. Months are (0 * 12) + (1 - 0) = 1, so the result is {0, 1,
        // 24}. Returns null if either string fails to parse or the end precedes the start.
        Calendar calS = Calendar.getInstance();

        Date startDate, endDate;
        try {
            startDate = new SimpleDateFormat("yyyy-MM-dd").parse(startDateStr);
            endDate = new SimpleDateFormat("yyyy-MM-dd").parse(endDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        calS.setTime(startDate);

        int startY = calS.get(Calendar.YEAR);
        int startM = calS.get(Calendar.MONTH);
        int startD = calS.get(Calendar.DAY_OF_MONTH);

        calS.add(Calendar.MONTH, -1);

        calS.getActualMaximum(Calendar.DAY_OF_MONTH);

        calS.setTime(endDate);

        // With override, the end date moves one day forward so that the end day itself is counted.
        // This shifted day feeds endY, endM and endD, but the null check below still compares the
        // unshifted endDate.
        if(override) {
            calS.add(Calendar.DAY_OF_MONTH, +1);
        }

        int endY = calS.get(Calendar.YEAR);
        int endM = calS.get(Calendar.MONTH);
        int endD = calS.get(Calendar.DAY_OF_MONTH);
        // Stepping back one month gives the length of the month before the end date, which is what
        // a borrowed month is worth when the day difference is negative.
        calS.add(Calendar.MONTH, -1);
        int endDayOfLastM = calS.getActualMaximum(Calendar.DAY_OF_MONTH);

        if (endDate.compareTo(startDate) < 0) {
            return null;
        } else {
            int lday = endD - startD;
            if (lday < 0) {
                endM = endM - 1;
                lday = lday + endDayOfLastM;
            }
            // Total months are split into whole years and leftover months; for example, 14 months
            // become 1 year and 2 months.
            int mos = ((endY - startY) * 12 + (endM - startM));
            int lyear = mos / 12;
            int lmonth = mos % 12;
            return new int[] { lyear, lmonth, lday };
        }
    }

    /**
     * 通过计算Calendar时间差获取生理性月/天信息
     * 该方法是以两个时间节点计算天数，不准确，不建议使用
     * @param calendarBirth 生日date
     * @param calendarNow 当前date
     * @return int[]{"岁","月","天"}
     */
    @Deprecated
    public static int[] getNeturalAge(Calendar calendarBirth, Calendar calendarNow) {
        // calendarNow is changed in place by add(Calendar.MONTH, -1) in two branches, so callers
        // that reuse it see the earlier month afterwards. Example: birth 2020-01-20 and now
        // 2020-03-10, neither at month end. Now moves to February, months are 1, and February 2020
        // has 29 days, so days are (29 - 20) + 10 + 1 = 20 and the result is {0, 1, 20}.
        int diffDays,diffMonths;
        int dayOfBirth = calendarBirth.get(Calendar.DAY_OF_MONTH);
        int dayOfNow = calendarNow.get(Calendar.DAY_OF_MONTH);

        if (dayOfBirth > dayOfNow) {
            //生日的天数大于今天的天数
            if (isEndOfMonth(calendarBirth)) {
                //生日是月尾
                if (isEndOfMonth(calendarNow)) {
                    //同为月尾
                    diffMonths = getMonthsOfAge(calendarBirth, calendarNow);
                    diffDays = 0;
                } else {
                    //生日是月尾,今天不是月尾
                    calendarNow.add(Calendar.MONTH, -1);
                    diffMonths = getMonthsOfAge(calendarBirth, calendarNow);
                    // Example: birth 2020-01-31 and now 2020-03-15. Now moves to February 2020, so
                    // months are 1 and days are 15 + 1 = 16.
                    diffDays = dayOfNow + 1;
                }
            } else {
                //生日不是月尾
                if (isEndOfMonth(calendarNow)) {
                    //生日不是月尾,今天是月尾
                    diffMonths = getMonthsOfAge(calendarBirth, calendarNow);
                    diffDays = 0;
                } else {
                    //同不为月尾
                    calendarNow.add(Calendar.MONTH, -1);
                    diffMonths = getMonthsOfAge(calendarBirth, calendarNow);
                    int maxDayOfLastMonth = calendarNow.getActualMaximum(Calendar.DAY_OF_MONTH);//获取上个月的最大天数
                    if (maxDayOfLastMonth > dayOfBirth) {
                        //最后一个月的天数大于生日的天数
                        diffDays = (maxDayOfLastMonth - dayOfBirth) + dayOfNow + 1;//计算diff
                    } else {
                        //最后一个月的天数不大于生日的天数
                        diffDays = (dayOfNow + 1);
                    }
                }
            }
        } else {
            //生日的天数不大于今天的天数
            diffMonths = getMonthsOfAge(calendarBirth, calendarNow);
            diffDays = dayOfNow - dayOfBirth;
            // Within the first calendar month the day count is made inclusive, so a birth and a
            // now on the same day give 1 day; later months give the plain difference.
            if (diffMonths == 0) {
                diffDays = diffDays + 1;
            }
        }
        //按照一年12个月计算
        int diffYears = diffMonths / 12;
        diffMonths = diffMonths % 12;
        return new int[]{diffYears, diffMonths, diffDays};
    }

    /**
     * 获取两个日期的间隔
     * @param breakWord 各部分之间的连接词
     * @param str 年月日
     */
    public static String getFriendlyTimeSpanByNow(String startDateStr, String endDateStr, String breakWord, String... str) {
        // Callers must pass exactly three labels, for years, months and days in that order;
        // anything else throws.
        if(str == null || str.length != 3) {
            throw new IllegalArgumentException("str is error!");
        }

        // The end day is counted, and unparsable or reversed dates produce an empty string.
        int[] arr = remainDateToString(startDateStr, endDateStr, true);

        if(arr == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        if(arr[0] > 0) {
            sb.append((arr[0]) + str[0]);
        }

        if(arr[1] > 0) {
            if(sb.length() > 0) {
                sb.append(breakWord + arr[1] + str[1]);
            } else {
                sb.append((arr[1]) + str[1]);
            }
        }

        // Days are shown only when years and months are not both present. With labels 年, 月, 天 and
        // an empty breakWord, {1, 2, 5} gives "1年2月" and {1, 0, 5} gives "1年5天".
        if(!(arr[0]> 0 && arr[1] > 0) && arr[2] > 0) {
            if(sb.length() > 0) {
                sb.append(breakWord + arr[2] + str[2]);
            } else {
                sb.append((arr[2]) + str[2]);
            }
        }

        return sb.toString();
    }

    /**
     * 获取两个日期的间隔, 年折算为月
     * @param breakWord 各部分之间的连接词
     * @param str 年月日
     */
    public static String getFriendlyTimeMonthDay(String startDateStr, String endDateStr, String breakWord, String... str) {
        if(str == null || str.length != 3) {
            throw new IllegalArgumentException("str is error!");
        }

        int[] arr = remainDateToString(startDateStr, endDateStr, true);

        if(arr == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer();

        // Years are folded into months, so {1, 2, 5} becomes 14 months. arr[0] keeps its value, so
        // the check below drops the days whenever there were years and the folded month count is
        // positive, giving "14月".
        if(arr[0] > 0) {
            arr[1] += (arr[0] * 12);
        }

        if(arr[1] > 0) {
            if(sb.length() > 0) {
                sb.append(breakWord + arr[1] + str[1]);
            } else {
                sb.append((arr[1]) + str[1]);
            }
        }

        if(!(arr[0]> 0 && arr[1] > 0) && arr[2] > 0) {
            if(sb.length() > 0) {
                sb.append(breakWord + arr[2] + str[2]);
            } else {
                sb.append((arr[2]) + str[2]);
            }
        }

        return sb.toString();
    }

    /**
     * 计算生日到今天的月份数
     *
     * @param calendarBirth 生日Calendar
     * @param calendarNow 查看的Calendar
     * @return 相差的月份数
     */
    public static int getMonthsOfAge(Calendar calendarBirth, Calendar calendarNow) {
        // Counts calendar months only and ignores the day of month, so January 31 to February 1
        // already gives 1; Calendar's zero-based months cancel out in the difference.
        return (calendarNow.get(Calendar.YEAR) - calendarBirth.get(Calendar.YEAR)) * 12 + calendarNow.get(Calendar.MONTH) - calendarBirth.get(Calendar.MONTH);
    }

    /**
     * 判断是不是月末
     */
    public static boolean isEndOfMonth(Calendar calendar) {
        // Uses the actual length of that month, so February 28 is month end in 2021 but not in
        // 2020.
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        return dayOfMonth == calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static DateTime getDateTime(String dateString) {
        if (dateString == null) return null;

        String shortFormat = "yyyy-MM-dd";
        String longFormat = "yyyy-MM-dd HH:mm:ss";

        DateTime datetime = null;
        // The format is chosen by length alone: 10 characters parse as a date at midnight and 19
        // as a date with time. Any other length, including an empty string, falls back to the
        // current moment rather than null. Joda's parse throws IllegalArgumentException when text
        // of the right length does not match the pattern.
        if (dateString.length() == shortFormat.length()) {
            datetime = DateTime.parse(dateString, DateTimeFormat.forPattern(shortFormat));
        } else if(dateString.length() == longFormat.length()) {
            datetime = DateTime.parse(dateString, DateTimeFormat.forPattern(longFormat));
        } else {
            datetime = DateTime.now();
        }
        return datetime;
    }

    public static String getYYYYMMDD(String time) {
        if (time == null ) return null;
        String shortFormat = "yyyy-MM-dd";
        String longFormat = "yyyy-MM-dd HH:mm:ss";

        String dateTime = null;
        // Example: "2020-03-05 10:00:00" keeps its first ten characters and gives "20200305";
        // strings of any other length return null.
        if (time.length() == shortFormat.length()) {
            dateTime = time.replace("-", "");
        } else if(time.length() == longFormat.length()) {
            dateTime = time.substring(0, shortFormat.length()).replace("-", "");
        }
        return dateTime;
    }

    public static boolean isAfterBirthDay(String time) {
        boolean result = false;
        String baby_birth = UserController.instance().getBabyDate().get();
        // An exact string match counts as after the birthday. Otherwise both sides go through
        // getDateTime and a strictly later moment is needed, so "2020-01-01" against a stored
        // "2020-01-01 00:00:00" is not after.
        if (time.equals(baby_birth)) {
            result = true;
        } else {
            DateTime baby_birth_date = getDateTime(baby_birth);
            DateTime curdateTime = TimeUtils.getDateTime(time);
            result = curdateTime.isAfter(baby_birth_date);
        }

        return result;
    }
    public static int getDaysBetween(String start_time, String endTime) {
        DateTime dateTime_start = getDateTime(start_time);
        DateTime dateTime_end = getDateTime(endTime);
        // Joda counts whole days between the two, and the + 1 makes the range inclusive: the same
        // date gives 1, and 2020-01-01 to 2020-01-03 gives 3.
        int days = Days.daysBetween(dateTime_start, dateTime_end).getDays() + 1;
        return days;
    }
    public static int getDaysBetween( String time) {
        // Counts from the birthday returned by UserController to time, including both ends.
        String birthday = UserController.instance().getBabyBirth();
        int days = TimeUtils.getDaysBetween(birthday, time);
        return days;
    }

    public static String getChinesWeek(DateTime dateTime) {
        // Index 0 is a filler because Joda's dayOfWeek runs from 1 for Monday to 7 for Sunday.
        String[] week = new String[]{ "" ,"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        String wd = week[dateTime.dayOfWeek().get()];
        return wd;
    }
    public static String getChinesWeek(String time) {
        // Parses through getDateTime, so a string of unexpected length gives today's weekday.
        DateTime dt = getDateTime(time);
        String wd = getChinesWeek(dt);
        return wd;
    }
}
