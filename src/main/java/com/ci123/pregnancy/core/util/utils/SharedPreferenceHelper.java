/*
 * Static key constants plus typed get and put wrappers over one lazily created preferences file
 * wrapped in EncryptedSharedPreferences. Every call goes through getSP. On its first use in a
 * process, getSP builds the wrapper and, if the cleared flag is not yet stored, wipes the file
 * once. The put methods differ mainly in how they save: commit writes before returning, while
 * apply queues the write. putLong also posts an event bus message when the sleep timer key is
 * zeroed.
 */
package com.ci123.pregnancy.core.util.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.ci123.recons.vo.user.encrypt.EncryptedSharedPreferences;

import de.greenrobot.event.EventBus;

public class SharedPreferenceHelper {

        public static final String CI = "ci";
        public static final String ERROR_TEMP = "error";
        public static final String UNEXCEPTION_ERROR = "unexception_handler";
        public static final String CI123_UUID = "ci123_uuid";
        public static final String OAID = "ci123_oaid";
        public static final String COLLECT_PERSONAL_INFO = "collect_personal_info";
        public static final String HAS_CLEARED = "has_cleared";//是否已经清空了。
        public static final String COOKIECLEARED = "cookieCleared";


    public static final String HOME_CUSTOMIZE_OPEN = "home_customize_open";
    public static final String HOME_CUSTOMIZE_CLOSED = "home_customize_closed";
    public static final String BABY_CUSTOMIZE_OPEN = "baby_customize_open";
    public static final String BABY_CUSTOMIZE_CLOSED = "baby_customize_closed";




    public static final String WIDGET_INFO = "widget_info";
    public static final String DAY_OPEN_GIFT_PACKAGE = "day_open_gift_package";
    public static final String FIR_UPDATE_TIME = "fir_update_time";
    public static final String FETAL_FIRST_TIP = "fetal_first_tip"; //第一次进入胎动
    public static final String LOGINTYPE = "logintype";
    public static final String HAS_DEAL_28 = "has_deal_28";
    public static final String CALENDAR_GUIDE = "calendar_guide";

    public static final String FETALMOVENT_TIME_NOTICE = "fetal_time_notice";
    public static final String FETALMOVENT_TIME_NOTICE_SWAP = "fetal_time_notice_swap";
    public static final String IS_CLOSE_WINDOW_ALERT_DIALOG = "is_close_window_alert_dialog";
    public static final String IS_OPEN_NOTIFICATION_ALERT_DIALOG = "is_open_notification_alert_dialog";
    public static final String IS_BIND_WECHAT = "is_bind_WeChat";
    public static final String FETAL_MOVEMENT_UNEXPECTED_EXIT = "fetal_movement_unexpected_exit";


    public static final String HAS_AGREE_PRIVACY = "has_agree_privacy";
    public static final String HAS_SHOW_FAVOURABLE_COMMENT_DIALOG = "has_show_favourable_comment_dialog";


    // 定时器计数
    public static final String BABY_SLEEP_RECORD = "baby_sleep_record";

    public static final String BABY_FEED_RECORD_ID = "baby_feed_record_id";
    /**
     * 宝宝时代睡眠模型记录的id
     */
    public static final String BABY_SLEEP_RECORD_ID = "baby_sleep_record_id";




    // 宝宝年龄
    public static final String BABY_AGE = "baby_age";

    private static SharedPreferences sSharedPreferences;

    /**
     * Saves with apply, the same as putStringAsync; a null key or value skips the write.
     */
    public static void putStringSync(String key, String val) {
        if (key != null && val != null)
            getSP().edit().putString(key, val).apply();
    }


    /**
     * Saves with commit, blocking until written; a null key or value is silently skipped.
     */
    public static void putString(String key, String val) {
        if (key != null && val != null)
            getSP().edit().putString(key, val).commit();
    }

    public static void putStringAsync(String key, String val) {
        if (key != null && val != null)
            getSP().edit().putString(key, val).apply();
    }


    public static void putInt(String key, int val) {
        getSP().edit().putInt(key, val).commit();
    }

    public static int getInt(String key) {
        // Absent keys and a null key both read as -1.
        return key != null ? getSP().getInt(key, -1) : -1;
    }
    public static int getInt(String key, int defaultV) {
        return key != null ? getSP().getInt(key, defaultV) : defaultV;
    }

    public static void putLong(String key, long val) {
        getSP().edit().putLong(key, val).commit();
        // Runs after the commit, so subscribers to SLEEP_COUNTING_FINISHED read the zero already
        // stored.
        if (val == 0 && BABY_SLEEP_RECORD.equals(key)) {
            EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.SLEEP_COUNTING_FINISHED));
        }
    }

    public static long getLong(String key) {
        // An absent key reads as 0 but a null key as -1.
        return key != null ? getSP().getLong(key, 0) : -1;
    }


    /**
     * Skips a null key and saves with commit.
     */
    public static void putBoolean(String key, boolean val) {
        if (key != null)
            getSP().edit().putBoolean(key, val).commit();
    }

    /**
     * Same null-key guard as putBoolean, but saves with apply.
     */
    public static void putBooleanAsync(String key, boolean val) {
        if (key != null)
            getSP().edit().putBoolean(key, val).apply();
    }

    public static void putIntAsync(String key, int val) {
        if (key != null) {
            getSP().edit().putInt(key, val).apply();
        }
    }

    public static boolean getBoolean(String key, boolean defaultV) {
        return key != null ? getSP().getBoolean(key, defaultV) : defaultV;
    }

    public static String getString(String key) {
        // An absent key or a null key both give an empty string.
        return key != null ? getSP().getString(key, "") : "";

    }

    private static SharedPreferences getSP() {
        if (sSharedPreferences == null) {
            // Built once and kept static, so every call after the first reuses the same wrapper
            // over the ci file.
            sSharedPreferences = new EncryptedSharedPreferences(CiApplication.getInstance().getSharedPreferences(CI, Context.MODE_PRIVATE));
            //第一次调用EncryptedSharedPreferences，把原来的sharedpreference数据清了
            if (!sSharedPreferences.getBoolean(HAS_CLEARED, false)) {
                 // Clears everything in the file, then stores the flag in a separate later commit
                 // so the clear cannot remove it; on later launches the stored flag skips this
                 // step.
                 sSharedPreferences.edit().clear().commit();
                 sSharedPreferences.edit().putBoolean(HAS_CLEARED, true).commit();
             }
         }
        return sSharedPreferences;
}
}
