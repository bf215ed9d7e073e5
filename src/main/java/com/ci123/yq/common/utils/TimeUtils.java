/*
 * Formats a millisecond duration as a clock string, showing hours only from one hour upward.
 */
package com.ci123.yq.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {
    private static final long HOUR = 60 * 60 * 1000;
    private static final SimpleDateFormat simpleDateFormatLong = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat simpleDateFormatShort = new SimpleDateFormat("mm:ss");
    static {
        // GMT+0 makes the formatters read the millis as a span from the epoch rather than local
        // wall time, so no zone offset shifts the hours.
        simpleDateFormatLong.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        simpleDateFormatShort.setTimeZone(TimeZone.getTimeZone("GMT+0"));
    }

    public static String formatTime(long mills) {
        String result;
        // For example 3725000 ms gives "01:02:05", while 125000 ms gives "02:05".
        if (mills >= HOUR) {
            result = simpleDateFormatLong.format(new Date(mills));
        } else {
            result = simpleDateFormatShort.format(new Date(mills));
        }
        return result;
    }
}
