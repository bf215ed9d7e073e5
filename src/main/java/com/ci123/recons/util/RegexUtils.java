/*
 * Checks colour strings of the form #hex; any length from 3 to 8 digits passes, so #1234 and
 * #12345 match too.
 */
package com.ci123.recons.util;

import java.util.regex.Pattern;

public class RegexUtils {
    /**
     * Description: 验证颜色值
     * @param color #号开头的3 到8位16进制数
     */
    public static boolean isHexColor(String color) {
        if (color == null) {
            return false;
        }
        String regex = "^#[A-Fa-f0-9]{3,8}$";
        return Pattern.matches(regex, color);
    }
}
