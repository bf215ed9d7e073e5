/*
 * Builds display text for baby record entries. It produces per-side breastfeeding durations, a
 * sleep interval whose end is the start plus the slept seconds, a bottle-feed amount labelled by
 * feeder type, and a date header whose year part is drawn smaller.
 */
package com.ci123.recons.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

import com.ci123.recons.config.Commons;
import com.ci123.recons.vo.remind.baby.BabyRecord;
import com.ci123.recons.widget.calendar.CalendarUtils;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class BabyRecordUtils {
    public static String getHHmm(DateTime dateTime) {
        return CalendarUtils.getHHmm(dateTime);
    }

    public static String getBreastFeedInfo(BabyRecord babyRecord) {
        StringBuilder builder = new StringBuilder("");

        builder.append("左侧 ").append(TimeUtils.getHHmmChineseFormat(babyRecord.leftBrest)).append("，");
        builder.append("右侧 ").append(TimeUtils.getHHmmChineseFormat(babyRecord.rightBrest));


        return builder.toString();
    }

    public static String getSleepInfo(BabyRecord babyRecord) {
        String from = getHHmm(babyRecord.dateTime);
        // babySleep is taken as seconds: a start at 7:30 plus 5400 ends at 9:00, and the same 5400
        // feeds the total.
        DateTime dateTo = babyRecord.dateTime.plusSeconds(babyRecord.babySleep);
        String intervalTo = getHHmm(dateTo);
        String totalTime = "总计 " + TimeUtils.getHHmmChineseFormat(babyRecord.babySleep);
        return from + "-" + intervalTo + "，" + totalTime;
    }

    public static String getBottleFeedInfo(BabyRecord babyRecord) {
        StringBuilder builder = new StringBuilder("");

        // Any feeder type whose nativeInt differs from BREAST's is labelled as formula.
        if (babyRecord.feederType.nativeInt == Commons.FeederType.BREAST.nativeInt) {
            builder.append("母乳 " + babyRecord.babyFeed + " ml");
        } else {
            builder.append("配方奶 " + babyRecord.babyFeed + " ml");
        }
        return builder.toString();
    }

    public static SpannableString getHeaderInfo(BabyRecord babyRecord) {
        SpannableString content = new SpannableString(babyRecord.dateTime.toString(DateTimeFormat.forPattern("MM月dd日 yyyy年")));

        String monthDayPattern = new String("MM月dd日 ");
        String fullPattern = new String("MM月dd日 yyyy年");
        AbsoluteSizeSpan yearSize = new AbsoluteSizeSpan(14, true);
        // The span runs from 7 (length of "MM月dd日 ") to 12 (length of the full pattern). This
        // matches the formatted text because each letter run yields as many characters as it has
        // letters, e.g. "03月05日 2024年". So "2024年" is drawn at 14dp.
        content.setSpan(yearSize, monthDayPattern.length(), fullPattern.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return content;
    }
}
