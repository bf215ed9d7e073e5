// Stand-in for blankj AndroidUtilCode 1.x (not served by any registry): SPUtils is a named
// SharedPreferences file ("spUtils" unless named) with typed put/get.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public final class SPUtils {

    private static final Map<String, SPUtils> INSTANCES = new HashMap<>();
    private final String name;

    private SPUtils(String name) {
        this.name = name;
    }

    public static SPUtils getInstance() {
        return getInstance("");
    }

    public static synchronized SPUtils getInstance(String spName) {
        if (spName == null || spName.trim().isEmpty()) spName = "spUtils";
        SPUtils sp = INSTANCES.get(spName);
        if (sp == null) {
            sp = new SPUtils(spName);
            INSTANCES.put(spName, sp);
        }
        return sp;
    }

    private SharedPreferences sp() {
        // Looked up on each use so that the preferences always belong to the running Application.
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp().getBoolean(key, defaultValue);
    }
}
