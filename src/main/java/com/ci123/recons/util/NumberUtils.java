/*
 * Parses and formats integers for display, shortening large counts to one decimal with a
 * thousands, ten-thousands or 万 unit.
 */
package com.ci123.recons.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Description: number utils
 */

public class NumberUtils {
    /**
     * matches needs the whole string to fit an optional minus followed by any number of digits, so
     * "-" alone passes while "12a" and "1.5" fail.
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            Pattern pattern = Pattern.compile("^-?[0-9]*");
            Matcher isNum = pattern.matcher(str);
            return isNum.matches();
        }
    }

    /**
     * Values outside the int range also fail to parse, because the pattern does not limit the number
     * of digits; they give 0.
     */
    public static int stringToNumber(String number) {
        if (!isNumeric(number)) {
            return 0;
        }
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Accepts digits and the decimal point only; a minus sign gives false.
     */
    public static boolean isChar(char c) {
        return (c >= '0' && c <= '9') || (c == '.');
    }

    /**
     * Rounds half up to one decimal of the unit. 1234 gives 1.234 and then "1.2 k", 123456 gives
     * 12.3456 and then "12.3 w", and 9960 rounds to "10.0 k" rather than switching to w.
     */
    public static String numberFormat(int num) {
        String result;
        if (num < 1000) {
            result =  String.valueOf(num);
        } else if (num < 10000) {
            double numResult  = num * 1.0 / 1000 ;
            double m = new BigDecimal(numResult).setScale(1, RoundingMode.HALF_UP).doubleValue();
            result =  String.format("%.1f k", m);
        } else {
            double numResult  = num * 1.0 / 10000;
            double m = new BigDecimal(numResult).setScale(1, RoundingMode.HALF_UP).doubleValue();
            result =  String.format("%.1f w", m);
        }
        return result;
    }

    /**
     * Uses the same rounding with one unit from 10000 up; for example 15000 gives "1.5 万".
     */
    public static String numberFormatChinese(int num) {
        String result;
        if (num < 10000) {
            result =  String.valueOf(num);
        } else {
            double numResult  = num * 1.0 / 10000;
            double m = new BigDecimal(numResult).setScale(1, RoundingMode.HALF_UP).doubleValue();
            result =  String.format("%.1f 万", m);
        }
        return result;
    }
}
