/*
 * Encodes a search history as a single string in which every entry is followed by DIVIDER, oldest
 * first and newest last. Static helpers split, insert and delete entries without touching storage.
 * Inserting a term that already exists moves it to the end instead of duplicating it. Inserting a
 * new term when there are exactly 100 entries drops the first, oldest entry, so this path never
 * grows the list past 100.
 */
package com.ci123.recons.ui.search.utils;

import android.support.annotation.NonNull;
import android.text.TextUtils;

public class SearchHistoryUtils {

    public static final String DIVIDER = "yUeRwAnG001";

    private static final int MAX_NUM = 100;

    @NonNull
    public static String[] getHistory(@NonNull String source) {
        if (TextUtils.isEmpty(source)) {
            return new String[0];
        }
        // Every entry ends with DIVIDER, and split drops trailing empty strings, so there is no
        // empty last element. DIVIDER has only letters and digits, so the regex matches it
        // literally.
        return source.split(DIVIDER);
    }

    @NonNull
    public static String insertAHistory(@NonNull String source, @NonNull final String target) {

        String result;

        if (TextUtils.isEmpty(source)) {
            result = target + DIVIDER;
        } else {
            String[] current = getHistory(source);
            int i = indexOf(current, target);
            if (i != -1) {
                // An existing entry moves to the end; with entries a, b, c, inserting a gives b,
                // c, a.
                result = sort(current, target, i);
            } else {
                if (current.length == MAX_NUM) {
                    // Reuses sort with index 0 so the oldest entry is dropped and the new one is
                    // appended, keeping the count at 100.
                    result = sort(current, target, 0);
                } else {
                    StringBuffer sb = new StringBuffer(source);
                    sb.append(target).append(DIVIDER);
                    result = sb.toString();
                }
            }
        }
        return result;

    }

    /*
    * 判断是否已存在
     */
    private static int indexOf(String[] source, String target) {
        // Returns the first exact match, or -1 when there is none.
        int existedIndex = -1;
        for (int i = 0; i < source.length; i++) {
            if (source[i].equals(target)) {
                existedIndex = i;
                break;
            }
        }
        return existedIndex;
    }

    /*
    * 重新排序数组
    * 需要排序的数组、要添加的item、最新位置
     */
    @NonNull
    private static String sort(String[] source, String append, int last) {
        // Rebuilds the encoded string from every element except index last, then appends the new
        // item with its own trailing divider.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < source.length; i++) {
            if (i != last) {
                sb.append(source[i]).append(DIVIDER);
            }
        }
        sb.append(append);
        sb.append(DIVIDER);
        return sb.toString();
    }

    @NonNull
    public static String deleteAItem(@NonNull String source, final String target) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        // Prefixing DIVIDER gives the first entry a leading divider like every other entry, so
        // only a whole entry equal to target matches.
        String key = target + DIVIDER;
        // match whole entries only, so an entry ending with the target is kept
        String padded = DIVIDER + source;
        // For entries xa, a and target a, the padded string is divider xa divider a divider;
        // replacing divider a divider with one divider and trimming the prefix leaves just xa.
        // Every matching entry is removed.
        return padded.replace(DIVIDER + key, DIVIDER).substring(DIVIDER.length());
    }

    @NonNull
    public static String clear() {
        // Empty means no history, which getHistory turns into an empty array.
        return "";
    }
}
