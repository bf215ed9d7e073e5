/*
 * Keeps the home-page card layout in shared preferences as two &-joined strings, open and closed,
 * over four cards: by default three are open and MOVEMENT is closed. The week-aware getter runs a
 * one-time move, guarded by the has_deal_28 flag, that opens MOVEMENT once the week passes 28.
 * recover clears that flag along with both lists, so the move can run again. checkForSafety resets
 * everything when the open and closed counts do not add up to four or the lists share a card.
 */
package com.ci123.recons.util.share;

import android.text.TextUtils;

import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.recons.vo.remind.home.HomeCustomizeData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class HomeCustomizeSPUtils {

    public static final String INSPECT = "下次产检";
    public static final String MOVEMENT = "今日胎动";
    public static final String WEIGHT = "本周体重";
    public static final String WATER = "喝水提醒";

    private static final String DIVIDER = "&";
    // 默认显示顺序
    private static final String DEFAULT_OPEN_ORDER = INSPECT + DIVIDER
            + WEIGHT + DIVIDER
            + WATER + DIVIDER;
    // 默认隐藏顺序
    private static final String DEFAULT_CLOSED_ORDER = MOVEMENT + DIVIDER;

    /**
     * 获取已开启选项
     */
    public static String[] getCustomizeOpen(int week) {
        // Only weeks above 28 trigger the move; week 28 itself goes straight to the plain getter.
        if (week > 28) {
            boolean hasDeal = SharedPreferenceHelper.getBoolean("has_deal_28", false);
            if (!hasDeal) {
                String balance = SharedPreferenceHelper.getString("home_customize_open");
                if (TextUtils.isEmpty(balance)) {
                    balance = DEFAULT_OPEN_ORDER;
                }
                // Appending works because the default and list-written strings end with the
                // divider. With nothing stored, "INSPECT&WEIGHT&WATER&" becomes four entries
                // ending in MOVEMENT.
                if (!Arrays.asList(balance.split(DIVIDER)).contains(MOVEMENT)) {
                    putCustomizeOpen(balance + MOVEMENT + DIVIDER);
                }
                String closedData = SharedPreferenceHelper.getString("home_customize_closed");
                if (closedData.contains(MOVEMENT)) {
                    // Removes the entry together with its trailing divider, which matches the
                    // format the list writer produces.
                    String afterRemove = closedData.replace(MOVEMENT+ DIVIDER, "");
                    putCustomizeClosed(afterRemove);
                }
                // The flag is set even when no change was needed, so later calls skip straight to
                // reading.
                SharedPreferenceHelper.putBoolean("has_deal_28", true);
            }


        }
        // The read happens after any write above, so the returned array reflects that change.
        return getCustomizeOpen();
    }


    /**
     * 获取已开启选项
     */
    public static String[] getCustomizeOpen() {
        String balance = SharedPreferenceHelper.getString("home_customize_open");
        if (TextUtils.isEmpty(balance)) {
            balance = DEFAULT_OPEN_ORDER;
        }
        return balance.split(DIVIDER);
    }

    /**
     * 恢复出厂设置
     */
    public static void recover() {
        SharedPreferenceHelper.putString("home_customize_open", "");
        SharedPreferenceHelper.putString("home_customize_closed", "");
        SharedPreferenceHelper.putBoolean("has_deal_28", false);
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
        SharedPreferenceHelper.putString("home_customize_open", open);
    }

    /**
     * 开启 更新指标 并将更新后的指标顺序
     */
    public static void putCustomizeOpen(List<HomeCustomizeData> openList) {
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
        // Four open entries means every card is open. Returning early keeps the closed default,
        // which contains MOVEMENT, from coming back after the week-28 move has cleared the stored
        // closed list.
        if (open.length == 4) {
            return new String[0];
        }
        String balance = SharedPreferenceHelper.getString("home_customize_closed");
        if (TextUtils.isEmpty(balance)) {
            // With nothing stored and fewer than four cards open, the closed list is taken to be
            // the default, MOVEMENT alone.
            balance = DEFAULT_CLOSED_ORDER;
        }
        return balance.split(DIVIDER);
    }

    /**
     * 获取关闭的默认选项
     */
    public static String[] getCustomizeCloseDefault() {
        String balance = DEFAULT_CLOSED_ORDER;
        return balance.split(DIVIDER);
    }

    /**
     * 关闭 更新指标 并将更新后的指标顺序  只更新顺序
     */
    public static void putCustomizeClosed(String close) {
        if (close == null) {
            return;
        }
        SharedPreferenceHelper.putString("home_customize_closed", close);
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
        // Exceptions are caught and ignored, so callers never see a failure from this check.
        try {
            String[] open = getCustomizeOpen();
            String[] close = getCustomizeClose();
            int openSize = open == null ? 0 : open.length;
            int closeSize = close == null ? 0 : close.length;
            // The expected total is 3 + 1 = 4; the open default counts 3 because split drops the
            // trailing empty piece.
            if (openSize + closeSize != getCustomizeOpenDefault().length + getCustomizeCloseDefault().length) {
                recover();
                return;
            }
            List<String> temp = new ArrayList<>(Arrays.asList(open));
            Collection<String> collection = Arrays.asList(close);
            // Any name left after retainAll appears in both lists, which also triggers a reset.
            temp.retainAll(collection);
            if (temp.size() > 0) {
                recover();
            }
        } catch(Exception e) {

        }
    }

}
