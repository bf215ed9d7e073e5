/*
 * Static phone-number check; the class cannot be instantiated.
 */
package com.ci123.pregnancy.core.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class RegexUtils {

    private RegexUtils(){
        throw new IllegalStateException("illegal constructor");
    }

    /**
     * 验证手机号
     * @param phone
     * @return
     */
    public static boolean isMobile(String phone){
        // Null or empty input returns false before matching; the pattern wants exactly 11 digits,
        // the first 1 and the second 3 to 9.
        return !TextUtils.isEmpty(phone) && Pattern.matches("^1[3456789]\\d{9}$",phone);
    }
}
