/*
 * Holds one upload-server setting as an immutable value: a URL string and an active flag.
 * createFromResponse reads both from a JSON object and falls back to the shared defaultConfig
 * (empty URL, active true) if reading throws. equals and hashCode compare by value, so a response
 * carrying neither key is equal to defaultConfig. Each of the three methods first asks PatchProxy
 * whether a patch handles the call, and if one does, returns that result instead of running its
 * own body.
 */
package com.ci123.cidata.android.sdk.internal;

import com.ci123.cidata.android.sdk.internal.utils.LogUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import org.json.JSONObject;

/**
 * 远程配置实例
 */
public final class RemoteConfig {

    public final String serverUrl;
    public final boolean active;

    /**
     * Missing keys take the optString/optBoolean defaults, so {"url":"x"} gives ("x", true) and {}
     * gives ("", true). A null json throws NullPointerException inside the try, which is caught
     * and turns into defaultConfig.
     */
    public static RemoteConfig createFromResponse(JSONObject json) {
        if (PatchProxy.isSupport(new Object[]{json},null,changeQuickRedirect,true,84,new Class[]{JSONObject.class},RemoteConfig.class)){
            return (RemoteConfig) PatchProxy.accessDispatch(new Object[]{json},null,changeQuickRedirect,true,84,new Class[]{JSONObject.class},RemoteConfig.class);
        }else {
            RemoteConfig config;
            try {
                String serverUrl = json.optString("url", "");
                boolean active = json.optBoolean("active", true);
                config = new RemoteConfig(serverUrl, active);
            } catch (Exception e) {
                LogUtil.e("RemoteConfig", "parse remote config failed");
                // The shared default instance is returned, not a copy, so callers can compare it
                // by identity or by equals.
                config = RemoteConfig.defaultConfig;
            }
            return config;
        }

    }

    /**
     * Private, so instances come only from createFromResponse or the defaultConfig constant.
     */
    private RemoteConfig(String serverUrl, boolean isActive) {
        this.serverUrl = serverUrl;
        this.active = isActive;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Two configs are equal when both the active flag and the URL match; a null URL equals only
     * another null URL.
     */
    @Override
    public boolean equals(Object o) {
        if (PatchProxy.isSupport(new Object[]{o},this,changeQuickRedirect,false,85,new Class[]{Object.class},boolean.class)){
            return (boolean) PatchProxy.accessDispatch(new Object[]{o},this,changeQuickRedirect,false,85,new Class[]{Object.class},boolean.class);
        }else {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            RemoteConfig that = (RemoteConfig) o;

            if (active != that.active) return false;
            return serverUrl != null ? serverUrl.equals(that.serverUrl) : that.serverUrl == null;

        }

    }

    /**
     * Uses the same two fields as equals, so equal configs hash alike. For defaultConfig the
     * result is 31 * "".hashCode() + 1 = 31 * 0 + 1 = 1.
     */
    @Override
    public int hashCode() {
        if (PatchProxy.isSupport(new Object[]{},this,changeQuickRedirect,false,86,new Class[]{},int.class)){
            return (int) PatchProxy.accessDispatch(new Object[]{},this,changeQuickRedirect,false,86,new Class[]{},int.class);
        }else {
            int result = serverUrl != null ? serverUrl.hashCode() : 0;
            result = 31 * result + (active ? 1 : 0);
            return result;
        }

    }

    /**
     * 默认的远程配置实例
     */
    public static final RemoteConfig defaultConfig = new RemoteConfig("", true);
}
