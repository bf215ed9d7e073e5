// Stand-in for blankj AndroidUtilCode 1.x (not served by any registry): RegexUtils matches a whole
// input against a regex, or lists the matches found in it.
package com.blankj.utilcode.util;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexUtils {

    private RegexUtils() {
    }

    /** True when the whole input matches; a null or empty input never matches. */
    public static boolean isMatch(String regex, CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches(regex, input);
    }

    public static List<String> getMatches(String regex, CharSequence input) {
        List<String> matches = new ArrayList<>();
        if (input == null) return matches;
        Matcher m = Pattern.compile(regex).matcher(input);
        while (m.find()) {
            matches.add(m.group());
        }
        return matches;
    }
}
