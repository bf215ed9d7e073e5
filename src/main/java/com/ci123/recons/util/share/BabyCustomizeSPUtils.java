/*
 * Stores in shared preferences which baby-record cards are shown and in what order, as two
 * &-joined strings: one for open cards and one for closed. The readers split these strings back
 * into arrays and fall back to the five-item default open order when nothing is stored. The
 * writers join HomeCustomizeData descriptions. checkForSafety compares both lists against the
 * default total and resets both keys when the counts disagree or the lists overlap.
 */
package com.ci123.recons.util.share;

import android.text.TextUtils;

import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.recons.vo.remind.home.HomeCustomizeData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class BabyCustomizeSPUtils {

    public static final String FEED_RECORD = "喂养记录";
    public static final String DIAPER_RECORD = "尿布记录";
    public static final String SLEEP_RECORD = "睡眠记录";
    public static final String HEIGHT = "本周身高";
    public static final String WEIGHT = "本周体重";

    private static final String DIVIDER = "&";
    // 默认显示顺序
    private static final String DEFAULT_OPEN_ORDER = FEED_RECORD + DIVIDER
            + DIAPER_RECORD + DIVIDER
            + SLEEP_RECORD + DIVIDER
            + HEIGHT + DIVIDER
            + WEIGHT;
    // 默认隐藏顺序
    private static final String DEFAULT_CLOSED_ORDER = "";

    /**
     * 获取已开启选项 从SP直接获取
     */
    public static String[] getCustomizeOpen() {
        String balance = SharedPreferenceHelper.getString("baby_customize_open");
        if (TextUtils.isEmpty(balance)) {
            balance = DEFAULT_OPEN_ORDER;
        }
        // split drops trailing empty strings, so a value saved as "A&B&" by the list writer yields
        // two entries, the same as "A&B".
        return balance.split(DIVIDER);
    }

    /**
     * 恢复出厂设置
     */
    public static void recover() {
        // Empty strings make both getters fall back: the open list to the default order, and the
        // closed list to an empty array.
        SharedPreferenceHelper.putString("baby_customize_open", "");
        SharedPreferenceHelper.putString("baby_customize_closed", "");
    }

    /**
     * 获取开启选项默认值
     */
    public static String[] getCustomizeOpenDefault() {
        String balance = DEFAULT_OPEN_ORDER;
        return balance.split(DIVIDER);
    }

    /**
     * 开启 更新指标 并将更新后的指标顺序  只更新顺序
     */
    public static void putCustomizeOpen(String open) {
        if (open == null) {
            return;
        }
        SharedPreferenceHelper.putString("baby_customize_open", open);
    }

    /**
     * 开启 更新指标 并将更新后的指标顺序
     */
    public static void putCustomizeOpen(List<HomeCustomizeData> openList) {
        // A null or empty list stores "", which later reads back as the full default open order,
        // not as nothing open.
        if (openList == null || openList.size() == 0) {
            putCustomizeOpen("");
            return;
        }
        StringBuffer sb = new StringBuffer();
        for (HomeCustomizeData customizeData : openList) {
            sb.append(customizeData.desc);
            sb.append(DIVIDER);
        }
        putCustomizeOpen(sb.toString());
    }

    /**
     * 直接获取出SP的关闭
     */
    public static String[] getCustomizeClose() {
        String[] open = getCustomizeOpen();
        // Five open entries means every card is open, so any stored closed value is ignored and an
        // empty array is returned.
        if (open.length == 5) {
            return new String[0];
        }
        String balance = SharedPreferenceHelper.getString("baby_customize_closed");
        if (TextUtils.isEmpty(balance)) {
            return new String[0];
        }
        return balance.split(DIVIDER);
    }

    /**
     * 获取关闭的默认选项
     */
    public static String[] getCustomizeCloseDefault() {
        return new String[0];
    }

    /**
     * 关闭 更新指标 并将更新后的指标顺序  只更新顺序
     */
    public static void putCustomizeClosed(String close) {
        if (close == null) {
            return;
        }
        SharedPreferenceHelper.putString("baby_customize_closed", close);
    }

    /**
     * 关闭 更新指标 并将更新后的指标顺序
     */
    public static void putCustomizeClosed(List<HomeCustomizeData> closeList) {
        if (closeList == null || closeList.size() == 0) {
            putCustomizeClosed("");
            return;
        }
        StringBuffer sb = new StringBuffer();
        for (HomeCustomizeData customizeData : closeList) {
            sb.append(customizeData.desc);
            sb.append(DIVIDER);
        }
        putCustomizeClosed(sb.toString());
    }

    /**
     * 校验
     * 如果两者加起来不等于总数 或者相同指标出现在两个数组中 则重置
     */
    public static void checkForSafety() {
        // Exceptions are caught and ignored, so this check never throws to its caller.
        try {
            String[] open = getCustomizeOpen();
            String[] close = getCustomizeClose();
            int openSize = open == null ? 0 : open.length;
            int closeSize = close == null ? 0 : close.length;
            // The total must equal 5, the default open count, because the closed default is empty.
            // For example, 3 open plus 1 closed gives 4 and triggers a reset.
            if (openSize + closeSize != getCustomizeOpenDefault().length) {
                recover();
                return;
            }
            List<String> temp = new ArrayList<>(Arrays.asList(open));
            Collection<String> collection = Arrays.asList(close);
            // retainAll keeps only the names present in both arrays, so any survivor means one
            // card is both open and closed.
            temp.retainAll(collection);
            if (temp.size() > 0) {
                recover();
            }
        } catch(Exception e) {

        }
    }

}
