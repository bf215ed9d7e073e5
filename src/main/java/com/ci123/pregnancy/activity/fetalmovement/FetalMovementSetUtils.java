/*
 * Stores reminder times as one string of three HH:mm values joined by "&", kept under two
 * preference keys: a saved key and a draft key that the settings screen edits. Readers fall back
 * to DEFAULT_STR when a key is empty, and getTime turns the saved string into hour and minute
 * pairs.
 */
package com.ci123.pregnancy.activity.fetalmovement;

import android.text.TextUtils;

import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;

import java.util.Arrays;

public class FetalMovementSetUtils {

    public static final String DIVIDER="&";

    public static final String DEFAULT_STR="09:00&15:00&21:00";

    public static String[] getFetalMovementNotice(){

        String str = SharedPreferenceHelper.getString("fetal_time_notice");

        if (TextUtils.isEmpty(str)){
            return DEFAULT_STR.split(DIVIDER);
        } else {
            return str.split(DIVIDER);
        }
    }

    public static String[] getFetalMovementNoticeSwap(){

        String str = SharedPreferenceHelper.getString("fetal_time_notice_swap");

        if (TextUtils.isEmpty(str)){
            return DEFAULT_STR.split(DIVIDER);
        } else {
            return str.split(DIVIDER);
        }
    }

    public static String getContent(){

        String str = SharedPreferenceHelper.getString("fetal_time_notice");

        if (TextUtils.isEmpty(str)){
            return DEFAULT_STR;
        } else {
            return str;
        }
    }

    public static String getContentSwap(){

        String str = SharedPreferenceHelper.getString("fetal_time_notice_swap");

        if (TextUtils.isEmpty(str)){
            return DEFAULT_STR;
        } else {
            return str;
        }
    }

    public static void setContent(String str){
        SharedPreferenceHelper.putString("fetal_time_notice", str);
    }

    public static void setContentSwap(String str){
        SharedPreferenceHelper.putString("fetal_time_notice_swap", str);
    }


    /**
     * Positions outside the split array are ignored. After the replacement, the values are sorted
     * as strings, which orders zero-padded HH:mm by time. For example, replacing index 0 of
     * "09:00&15:00&21:00" with "22:30" stores "15:00&21:00&22:30". The rebuild reads exactly three
     * entries.
     */
    public static void replaceTimeSwap(String time, int position){
        String[] strs = getFetalMovementNoticeSwap();

        if (position < 0 || position >= strs.length ){
            return;
        }

        strs[position] = time;
        Arrays.sort(strs);
        StringBuffer stringBuffer = new StringBuffer(strs[0]);
        stringBuffer.append(DIVIDER).append(strs[1]).append(DIVIDER).append(strs[2]);

        SharedPreferenceHelper.putString("fetal_time_notice_swap", stringBuffer.toString());
    }

    /**
     * Returns three {hour, minute} pairs from the saved key. "09:05" splits into "09" and "05",
     * and the leading zeros are dropped before parsing, giving {9, 5}. An exception yields the
     * default pairs; causes include a part with no colon, a non-number, or a fourth entry
     * overflowing the array. With fewer than three entries, the remaining pairs stay {0, 0}.
     */
    public static int[][] getTime(){
        /**
         * 要处理抛出异常的情况，默认09：00 15：00 21：00
         */
        try{
            int[][] times = new int[3][2];
            String[] strs = getFetalMovementNotice();
            int index = 0;
            for (String s: strs){
                String[] st = s.split(":");
                if (st[0].startsWith("0")){
                    times[index][0] = Integer.parseInt(st[0].substring(1));
                } else {
                    times[index][0] = Integer.parseInt(st[0]);
                }
                if (st[1].startsWith("0")){
                    times[index][1] = Integer.parseInt(st[1].substring(1));
                } else {
                    times[index][1] = Integer.parseInt(st[1]);
                }
                index++;
            }
            return times;

        } catch (Exception e){

        }
        return new int[][]{{9,0}, {15,0}, {21,0} };

    }
}
