package com.ci123.pickers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Checks date strings.
 */
public class JudgeDate {

    /**
     * True when date is a real date in the given pattern (e.g. "yyyy-MM-dd"; "2019-02-30" is not).
     */
    public static boolean isDate(String date, String pattern) {
        if (date == null || pattern == null) {
            return false;
        }
        // A new format on each call, because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // Strict parsing; a lenient format would roll "2019-02-30" over into March and accept it.
        format.setLenient(false);
        try {
            format.parse(date);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
