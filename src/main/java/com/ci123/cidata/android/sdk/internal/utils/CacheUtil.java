/*
 * Stores strings and longs in one private SharedPreferences file named with a version suffix,
 * "ci_data_cache_v1", so changing CACHE_VERSION moves to a fresh file. Every write goes through a
 * single editor created on first use and then reused, and applies asynchronously. Reads go to the
 * preferences directly and return "" or 0 for a missing key.
 */
package com.ci123.cidata.android.sdk.internal.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * 数据缓存
 */
public class CacheUtil {

    private final static String CACHE_FILE_NAME = "ci_data_cache";
    private static final int CACHE_VERSION = 1;

    /**
     * Bound to the preferences of whichever context first asked for it; contexts passed to later
     * writes reuse this same editor.
     */
    private static SharedPreferences.Editor mEditor;

    public static void setString(Context context,String key, String value){
        SharedPreferences.Editor editor = getSharedPreferenceEditor(context);
        editor.putString(key, value);
        editor.apply();
    }

    public static String getString(Context context, String key) {
        SharedPreferences sharedPreferences = getSharedPreference(context);
        return sharedPreferences.getString(key, "");
    }

    public static void setLong(Context context,String key, long value) {
        SharedPreferences.Editor editor = getSharedPreferenceEditor(context);
        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLong(Context context, String key) {
        SharedPreferences sharedPreferences = getSharedPreference(context);
        return sharedPreferences.getLong(key, 0);
    }

    public static void clear(Context context,String key) {
        SharedPreferences.Editor editor = getSharedPreferenceEditor(context);
        editor.remove(key);
        editor.apply();
    }

    public static void clearAll(Context context) {
        SharedPreferences.Editor editor = getSharedPreferenceEditor(context);
        editor.clear();
        editor.apply();
    }

    @SuppressLint("CommitPrefEdits")
    private static SharedPreferences.Editor getSharedPreferenceEditor(Context context) {
        if (mEditor == null) {
            mEditor = getSharedPreference(context).edit();
        }
        return mEditor;
    }

    private static SharedPreferences getSharedPreference(Context context) {
        return context.getSharedPreferences(CACHE_FILE_NAME + "_v" + CACHE_VERSION, Context.MODE_PRIVATE);
    }
}
