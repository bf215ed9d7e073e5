/*
 * Builds styled SpannableString objects from plain text: it can size digits per character, strike
 * through the whole text, color segments joined from a list, or highlight a keyword.
 * getSpannableStringForHighlight splits its text around the keyword into alternating normal and
 * highlight SpannableStringItem entries. It hands those entries to getSpannableStringForArray,
 * which joins the values and colors each segment at its running offset. No method keeps state, and
 * each call returns a new SpannableString; getSpannableStringStork returns null for empty text and
 * getSpannableStringForArray returns null for a null list.
 */
package com.ci123.recons.util;

import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;

import com.ci123.recons.vo.widget.SpannableStringItem;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class SpannableStringUtils {

    /**
     *
     * @param dipSize 数字大小
     * @param originColor 非数字颜色
     */
    public static SpannableString getSpannableStringForNum(String originStr, int dipSize, @ColorInt int originColor) {
        // Each character gets its own one-character span, tested one by one with
        // NumberUtils.isChar. For "a12b" with dipSize 20, the two digits get a 20 dip size (the
        // true flag makes the size dip, not pixels), and "a" and "b" get originColor.
        SpannableString spannableString = new SpannableString(originStr);

        for(int i = 0; i < originStr.length(); i++) {
            char c = originStr.charAt(i);
            if (NumberUtils.isChar(c)) {
                AbsoluteSizeSpan sizeSpan =  new AbsoluteSizeSpan(dipSize,true);
                spannableString.setSpan(sizeSpan, i, i+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                ForegroundColorSpan sizeSpan =  new ForegroundColorSpan(originColor);
                spannableString.setSpan(sizeSpan, i, i+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    public static SpannableString getSpannableStringForNum(String originStr, int dipSize) {
        // Same per-character walk as the overload above, but non-digit characters get no span, so
        // they keep the view's own color and size.
        SpannableString spannableString = new SpannableString(originStr);

        for(int i = 0; i < originStr.length(); i++) {
            char c = originStr.charAt(i);
            if (NumberUtils.isChar(c)) {
                AbsoluteSizeSpan sizeSpan =  new AbsoluteSizeSpan(dipSize,true);
                spannableString.setSpan(sizeSpan, i, i+1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }


    /**
     * 划掉的线
     */
    public static SpannableString getSpannableStringStork(String originString) {
        SpannableString original = null;
        // Null or empty text returns null rather than an empty SpannableString, so callers must
        // handle null.
        if (TextUtils.isEmpty(originString)) {
            original = null;
        } else {
            original = getSpannableString(originString);

            StrikethroughSpan span = new StrikethroughSpan();
            // One span covers the text from 0 to its length; the inclusive flags mean text later
            // inserted at either edge is also struck through.
            original.setSpan(span, 0, originString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return original;
    }

    public static SpannableString getSpannableStringForArray(List<SpannableStringItem> itemList) {
        SpannableString spannableString = null;
        // A null list yields null; a list holding only null items or null values yields an empty
        // SpannableString.
        if (itemList == null) {
             spannableString =  null;
        }

        if (itemList != null) {
            // The first pass builds the full text so that one SpannableString can hold every
            // segment. Null items and null values are skipped here and in the second pass alike,
            // which keeps lengthIndex in step with the joined text.
            StringBuffer stringBuffer = new StringBuffer("");
            for (SpannableStringItem item : itemList) {
                if (item != null && item.value != null) {
                    stringBuffer.append(item.value);
                }
            }

            spannableString =  getSpannableString(stringBuffer.toString());
            int lengthIndex = 0;
            for (SpannableStringItem item : itemList) {
                if (item != null && item.value != null) {
                    // Items whose color fails RegexUtils.isHexColor still add their text and
                    // advance the offset, but they get no color span. For ("ab", "#FF0000") then
                    // ("cde", "x"), if the first color passes the check, the result is "abcde"
                    // with color only on 0..2.
                    if (RegexUtils.isHexColor(item.color)) {
                        ForegroundColorSpan sizeSpan =  new ForegroundColorSpan(Color.parseColor(item.color));
                        spannableString.setSpan(sizeSpan, lengthIndex, lengthIndex+item.value.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    lengthIndex += item.value.length();
                }
            }
        }
        return spannableString;
    }

    public static SpannableString getSpannableStringForHighlight(String originString, String highlightWord, String normalColor, String highColor) {
        SpannableString spannableString = null;
        // An empty text or an empty keyword skips coloring entirely; not even normalColor is
        // applied.
        if (TextUtils.isEmpty(originString) || TextUtils.isEmpty(highlightWord)) {
            spannableString = getSpannableString(originString);
        } else {
            if (originString.contains(highlightWord)) {
                // Pattern.quote makes the keyword match literally, so characters such as "." or
                // "+" are not read as regex. String.split drops trailing empty pieces but keeps a
                // leading one, so "AxA" split on "A" gives ["", "x"].
                String[] stringArray = originString.split(Pattern.quote(highlightWord));
                List<SpannableStringItem> itemList = new ArrayList<>();

                int i = 0;
                int length = stringArray.length;
                for (String string : stringArray) {
                    //普通色的
                    SpannableStringItem itemNormal = new SpannableStringItem();
                    itemNormal.value = string;
                    itemNormal.color = normalColor;
                    itemList.add(itemNormal);

                    //除了最后一个, 都加个高亮色
                    if (i < length -1) {
                        SpannableStringItem highlightItem = new SpannableStringItem();
                        highlightItem.value = highlightWord;
                        highlightItem.color = highColor;
                        itemList.add(highlightItem);
                    }

                    i++;
                }
                //结尾的高亮词在分割时被去掉, 这里补上
                if (originString.endsWith(highlightWord)) {
                    SpannableStringItem highlightItemTemp = new SpannableStringItem();
                    highlightItemTemp.value = highlightWord;
                    highlightItemTemp.color = highColor;
                    itemList.add(highlightItemTemp);
                }

                // Trace for "xAyA" with keyword "A": split gives ["x", "y"], the loop adds x, A
                // and y, and the endsWith check adds the final A, rebuilding xAyA with both A
                // segments in highColor.
                spannableString = getSpannableStringForArray(itemList);

            } else {
                // When the keyword is absent, the whole text becomes a single normalColor segment.
                List<SpannableStringItem> itemList = new ArrayList<>();
                SpannableStringItem itemNormal = new SpannableStringItem();
                itemNormal.value = originString;
                itemNormal.color = normalColor;
                itemList.add(itemNormal);

                spannableString = getSpannableStringForArray(itemList);
            }
        }
        return spannableString;
    }

    /**
     * Returns a plain SpannableString with no spans, which the other methods use as the base to
     * add spans to.
     */
    private static SpannableString getSpannableString(String originString) {
        SpannableString original = new SpannableString(originString);
        return original;
    }
}
