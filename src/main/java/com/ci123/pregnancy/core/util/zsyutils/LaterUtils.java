/*
 * Static helpers for the vaccine and pregnancy screens: joining query parameters onto a URL,
 * wording ages and day counts from app string resources, styling dates as spannable text,
 * converting sp and dp to pixels, and turning a selected date into a pregnancy week-and-day model
 * from the stored due date. Every public method first hands its arguments to PatchProxy.proxy with
 * the shared changeQuickRedirect field, and returns the proxied result when isSupported is set;
 * only otherwise does its own body run. Most bodies read resources through the CiApplication
 * singleton, so the application instance must exist before they are called.
 */
package com.ci123.pregnancy.core.util.zsyutils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.TimeUtils;
import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.user.UserController;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class LaterUtils {
    /**
     * Shared redirect that each method's PatchProxy.proxy call consults before the method's own
     * body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public LaterUtils() {
    }

    /**
     * Joins params onto base_url as key=value pairs after a "?", separated by "&", in the map's
     * iteration order. Keys and values are appended as given. A null or empty map returns base_url
     * unchanged.
     */
    public static String Map2URL(String base_url, Map<String, String> params) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{base_url, params}, null, changeQuickRedirect, true, 4532, new Class[]{String.class, Map.class}, String.class);
        if (result.isSupported)
            return (String) result.result;
        if (params == null || params.size() == 0) {
            return base_url;
        }
        StringBuffer buffer = new StringBuffer(base_url);
        buffer.append("?");
        // i counts entries from 1 so that the last entry (i == size) gets no trailing "&"; for
        // example, {a=1, b=2} in that iteration order gives base_url?a=1&b=2.
        int i = 1;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (i == params.size()) {
                buffer.append(entry.getKey())
                        .append("=")
                        .append(entry.getValue());
            } else {
                buffer.append(entry.getKey())
                        .append("=")
                        .append(entry.getValue())
                        .append("&");
            }
            i++;
        }
        return buffer.toString();
    }

    /**
     * Builds an age label. When type equals the literal checked below, number and type are simply
     * concatenated. Otherwise number is followed by the vaccine_age_unit string, and when
     * isSimpleNumber is set the number is first swapped for its entry in R.array.number2Chinese.
     */
    public static String number2Chinese(String number, String type, boolean isSimpleNumber) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{number, type, new Byte(isSimpleNumber ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4533, new Class[]{String.class, String.class, boolean.class}, String.class);
        if (result.isSupported)
            return (String) result.result;
        StringBuffer buffer = new StringBuffer();
        if (type != null && type.equals("天")) {
            buffer.append(number).append(type);
            return buffer.toString();
        }
        // Any exception here, such as a non-numeric string in Integer.valueOf or a failed array
        // lookup, is swallowed and control falls through to the plain-number form below. Nothing
        // has been appended to buffer before such an exception can occur.
        if (isSimpleNumber) {
            try {
                int _number = Integer.valueOf(number);
                String[] chinese_number = CiApplication.getInstance().getResources().getStringArray(R.array.number2Chinese);
                // The parsed value is used directly as the array index, so "3" picks element 3;
                // when the array is shorter than the value, the digits are kept instead.
                if (chinese_number.length >= _number) {
                    buffer.append(chinese_number[_number]);
                } else {
                    buffer.append(number);
                }
                return buffer.append(CiApplication.getInstance().getString(R.string.vaccine_age_unit)).toString();
            } catch (Exception e) {
            }
        }
        return buffer.append(number).append(CiApplication.getInstance().getString(R.string.vaccine_age_unit)).toString();
    }

    /**
     * Appends the vaccine_day string to day as given; a null day yields the text "null" followed
     * by that string.
     */
    public static String vaccineDayLater(String day) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{day}, null, changeQuickRedirect, true, 4534, new Class[]{String.class}, String.class);
        if (result.isSupported)
            return (String) result.result;
        return day + CiApplication.getInstance().getString(R.string.vaccine_day);
    }

    /**
     * Parses a yyyy-MM-dd date and renders it as month, day, slash and year, each followed by its
     * suffix character. For four-digit years the last five characters are the year digits and
     * their suffix, so the spans split at length - 5.
     */
    public static SpannableString formatVaccineTodayDate(String date) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{date}, null, changeQuickRedirect, true, 4535, new Class[]{String.class}, SpannableString.class);
        if (result.isSupported)
            return (SpannableString) result.result;
        // There is no fallback to today's date here, unlike formatVaccineDate, so text that does
        // not match yyyy-MM-dd makes the parse throw.
        DateTime timeTM = DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd"));
        String dateString = timeTM.toString(DateTimeFormat.forPattern("MM月dd日/yyyy年"));
        SpannableString string = new SpannableString(dateString);

        //end of year.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
        // The formatted string is 12 characters for a four-digit year, so this span covers indices
        // 7 to 11, the year and its suffix. The true argument makes 12 a dp size rather than raw
        // pixels.
        string.setSpan(span, string.length() - 5, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        //date.
        span = new AbsoluteSizeSpan(17, true);
        // Indices 0 to 6, the month, the day and the slash, are drawn at 17dp.
        string.setSpan(span, 0, string.length() - 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        //date color
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#65C4AA"));
        // The color goes on the same month-day range as the 17dp span, and the year range is
        // colored separately below.
        string.setSpan(colorSpan, 0, string.length() - 5, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        //year color.
        colorSpan = new ForegroundColorSpan(Color.parseColor("#404040"));
        string.setSpan(colorSpan, string.length() - 5, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return string;
    }

    /**
     * Uses the same layout and size spans as formatVaccineTodayDate but sets no colors. An empty
     * date, or the literal string "null", formats today's date instead of parsing.
     */
    public static SpannableString formatVaccineDate(String date) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{date}, null, changeQuickRedirect, true, 4536, new Class[]{String.class}, SpannableString.class);
        if (result.isSupported)
            return (SpannableString) result.result;
        String dateString ;
        if (TextUtils.isEmpty(date) || "null".equals(date)) {
            dateString = DateTime.now().toString(DateTimeFormat.forPattern("MM月dd日/yyyy年"));
        } else {
            DateTime timeTM = DateTime.parse(date, DateTimeFormat.forPattern("yyyy-MM-dd"));
            dateString = timeTM.toString(DateTimeFormat.forPattern("MM月dd日/yyyy年"));
        }
        SpannableString string = new SpannableString(dateString);

        //end of year.
        AbsoluteSizeSpan span = new AbsoluteSizeSpan(12, true);
        string.setSpan(span, string.length() - 5, string.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        //date.
        span = new AbsoluteSizeSpan(17, true);
        string.setSpan(span, 0, string.length() - 5, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return string;
    }

    /**
     * Uses scaledDensity, which includes the user's font scale. Adding 0.5 before the int cast
     * rounds positive values to the nearest pixel; for example, 10sp at 2.75 gives 27.5 + 0.5 =
     * 28.
     */
    public static int sp2px(Context context, float spValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(spValue)}, null, changeQuickRedirect, true, 4537, new Class[]{Context.class, float.class}, Integer.TYPE);
        if (result.isSupported)
            return ((Integer) result.result).intValue();
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * Same rounding as sp2px but uses density, so the font scale is ignored; for example, 16dp at
     * density 3 gives 48.
     */
    public static int dp2px(Context context, float dpValue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Float(dpValue)}, null, changeQuickRedirect, true, 4538, new Class[]{Context.class, float.class}, Integer.TYPE);
        if (result.isSupported)
            return ((Integer) result.result).intValue();
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Maps a selected date to a pregnancy week and day, counted back from the stored due date.
     * selectDateTime wins when it is given; otherwise selectDate is parsed as yyyy-MM-dd. Returns
     * null when both are null or when the stored due date is empty.
     */
    public static DateModel getDateModel(String selectDate, DateTime selectDateTime) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{selectDate, selectDateTime}, null, changeQuickRedirect, true, 4539, new Class[]{String.class, DateTime.class}, DateModel.class);
        if (result.isSupported)
            return (DateModel) result.result;
        DateModel dateModel;
        if (null == selectDate && null == selectDateTime) {
            return null;
        } else {
            dateModel = new DateModel();
            // A passed-in selectDateTime must be the same instant as a parsed yyyy-MM-dd date
            // (midnight in the default zone); otherwise the equals check below never matches.
            if(selectDateTime == null)
                selectDateTime = DateTime.parse(selectDate, DateTimeFormat.forPattern("yyyy-MM-dd"));
            Context ctx = CiApplication.getInstance();
            // The stored value is compared directly, so a null value would throw here.
            String babyDate = UserController.instance().getBabyDate().get();
            if (babyDate.equals("")) {
                return null;
            }
            DateTime baby_date = DateTime.parse(babyDate, DateTimeFormat.forPattern("yyyy-MM-dd"));

            //pregnancy day.
            int preg_day = 0;
            // Walks baby_date back one day at a time, for at most CYCLE_PREGNANT steps. Because l
            // is decremented before the comparison, a match on the due date itself gives preg_day
            // = CYCLE_PREGNANT - 1, the day before gives CYCLE_PREGNANT - 2, and so on. With no
            // match, preg_day stays 0, the same value as a match on the earliest day checked.
            int l = Commons.StatusCycle.CYCLE_PREGNANT;
            while (l > 0) {
                --l;
                if (baby_date.equals(selectDateTime)) {
                    preg_day = l;
                    break;
                }
                baby_date = baby_date.minusDays(1);
            }
            // TimeUtils receives a 1-based day number, so preg_day 0 is passed as 1.
            int week = TimeUtils.getWeek(preg_day + 1);
            int day = TimeUtils.getDayInWeek(preg_day + 1);
            // When day is 7 the label shows only the week. Otherwise it shows week - 1 plus the
            // day, and intWeek records which form was used.
            if (day == 7) {
                dateModel.setWeekAndDay(String.format(ctx.getString(R.string.pregnancy_week), week));
                dateModel.setIntWeek(true);
            } else {
                dateModel.setWeekAndDay(String.format(ctx.getString(R.string.pregnancy_week_day), week - 1, day));
                dateModel.setIntWeek(false);
            }
            dateModel.setWeek(week);
            dateModel.setDay(day);
        }
        return dateModel;
    }

    /**
     * Reads the string through the application instance, so callers need no Context of their own.
     */
    public static String getStringFromResource(int resource_id) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(resource_id)}, null, changeQuickRedirect, true, 4540, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported)
            return (String) result.result;
        return CiApplication.getInstance().getString(resource_id);
    }
}
