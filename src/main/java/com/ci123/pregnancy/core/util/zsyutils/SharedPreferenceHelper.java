/*
 * Static wrapper around one private SharedPreferences file, named by CI and fetched from the
 * CiApplication singleton on every call through getSP. Writers store strings, ints, longs and
 * booleans; the string and boolean writers skip a null key. Readers return fixed defaults when the
 * key is null or absent. Each method first goes through PatchProxy with the shared
 * changeQuickRedirect and returns early when the redirect handles the call. Storing zero under
 * BABY_SLEEP_RECORD also posts a sleep-finished event on the default EventBus.
 */
package com.ci123.pregnancy.core.util.zsyutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.event.EventDispatch;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import de.greenrobot.event.EventBus;

public class SharedPreferenceHelper {

    /**
     * Name of the preferences file itself, not a key; the constants after it are keys that callers
     * pass in.
     */
    public final static String CI = "ci";
    public final static String CI123_UUID = "ci123_uuid";
    public final static String COOKIECLEARED = "cookieCleared";
    public final static String IS_CLOSE_WINDOW_ALERT_DIALOG = "is_close_window_alert_dialog";
    public static final String ERROR_TEMP = "error";
    public static final String IS_OPEN_NOTIFICATION_ALERT_DIALOG = "is_open_notification_alert_dialog";
    public static final String UNEXCEPTION_ERROR = "unexception_handler";
    public static final String USE_RN = "useRN";
    public static final String LOGINTYPE = "logintype";
    public static final String IS_BIND_WECHAT = "is_bind_WeChat";
    public static final String BABY_SLEEP_RECORD = "baby_sleep_record";
    public static final String BABY_SLEEP_RECORD_ID = "baby_sleep_record_id";
    public static final String BABY_FEED_RECORD_ID = "baby_feed_record_id";
    public static final String BABY_CUSTOMIZE_OPEN = "baby_customize_open";
    public static final String BABY_CUSTOMIZE_CLOSED = "baby_customize_closed";
    public static final String HOME_CUSTOMIZE_OPEN = "home_customize_open";
    public static final String HOME_CUSTOMIZE_CLOSED = "home_customize_closed";
    public static final String BABY_AGE = "baby_age";
    public static final String EXPERT_STATUS_IS_PREG = "expert_status_is_preg";
    public static final String HAS_DEAL_28 = "has_deal_28";
    public static final String CALENDAR_GUIDE = "calendar_guide";

    //移动监测
    public static final String FETALMOVENT_TIME_NOTICE = "fetal_time_notice";
    public static final String FETALMOVENT_TIME_NOTICE_SWAP = "fetal_time_notice_swap";
    public static final String FETAL_FIRST_TIP = "fetal_first_tip";

    public static final String IS_OPEN_FETAL = "is_open_fetal";
    public static final String FETAL_MOVEMENT_UNEXPECTED_EXIT = "fetal_movement_unexpected_exit";
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Drops the write when key or value is null. apply() updates the in-memory values at once and
     * writes to disk in the background, so this returns without waiting for storage.
     */
    public static void putStringSync(String key, String value){
        if (PatchProxy.proxy(new Object[]{key, value}, null, changeQuickRedirect, true, 4541, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }

        if(key != null && value != null){
            getSP().edit().putString(key, value).apply();
        }
    }

    /**
     * Same null rule as putStringSync, but commit() writes to disk synchronously on the calling
     * thread, and its success flag is ignored.
     */
    public static void putString(String key, String value) {
        if (PatchProxy.proxy(new Object[]{key, value}, null, changeQuickRedirect, true, 4542, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if(key != null && value != null){
            getSP().edit().putString(key, value).commit();
        }
    }

    /**
     * Unlike the string and boolean writers, this has no null check on key; commit() blocks until
     * the value is written.
     */
    public static void putInt(String key, int value) {
        if (PatchProxy.proxy(new Object[]{key, new Integer(value)}, null, changeQuickRedirect, true, 4543, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        getSP().edit().putInt(key, value).commit();
    }

    /**
     * Returns -1 both for a null key and for a key never stored, so a stored -1 cannot be told
     * apart from absence.
     */
    public static int getInt(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 4544, new Class[]{String.class}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        if(key == null)
            return -1;
        return getSP().getInt(key, -1);
    }

    public static void putLong(String key, long value) {
        if (PatchProxy.proxy(new Object[]{key, new Long(value)}, null, changeQuickRedirect, true, 4545, new Class[]{String.class, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The value is committed before the event is posted, so subscribers that read
        // BABY_SLEEP_RECORD already see the zero.
        getSP().edit().putLong(key, value).commit();
        // Only a zero stored under BABY_SLEEP_RECORD posts SLEEP_COUNTING_FINISHED; other keys and
        // non-zero values are written silently.
        if(value == 0 && BABY_SLEEP_RECORD.equals(key)) {
            EventBus.getDefault().post(new EventDispatch(EventDispatch.Type.SLEEP_COUNTING_FINISHED));
        }
    }

    /**
     * A null key gives -1 but a missing key gives 0, so a caller testing for -1 only catches the
     * null-key case.
     */
    public static long getLong(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 4546, new Class[]{String.class}, Long.TYPE);
        if (result.isSupported) {
            return ((Long) result.result).longValue();
        }
        if(key == null)
            return -1;
        return getSP().getLong(key, 0);
    }

    public static void putBoolean(String key, boolean value) {
        if (PatchProxy.proxy(new Object[]{key, new Byte(value ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4547, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if(key != null)
            getSP().edit().putBoolean(key, value).commit();
    }

    /**
     * Falls back to defaultvalue both for a null key and for a key that was never stored.
     */
    public static boolean getBoolean(String key, boolean defaultvalue) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key, new Byte(defaultvalue ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 4548, new Class[]{String.class, Boolean.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if(key != null)
            return getSP().getBoolean(key, defaultvalue);
        else
            return defaultvalue;
    }

    /**
     * Returns an empty string both for a null key and for an absent key.
     */
    public static String getString(String key) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{key}, null, changeQuickRedirect, true, 4549, new Class[]{String.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if(key == null)
            return "";
        return getSP().getString(key, "");
    }



    /**
     * Looks the file up by name on each call. The platform keeps one instance per file name, so
     * repeated lookups share the same in-memory values.
     */
    private static SharedPreferences getSP() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 4550, new Class[0], SharedPreferences.class);
        if (result.isSupported) {
            return (SharedPreferences) result.result;
        }
        return CiApplication.getInstance().getSharedPreferences(CI, Context.MODE_PRIVATE);
    }

}
