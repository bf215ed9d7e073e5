/*
 * Finds out which upload server the SDK should use by asking a bootstrap server, and keeps the
 * latest answer as a RemoteConfig. init stores the bootstrap URL from AppConfig and starts a
 * request. requestUpdate sends app and device parameters through NetUtil.httpGetJson; on a reply
 * it parses the JSON and hands it to updateConfig, which swaps the current config and notifies the
 * registered callback only when the value changes. mStat keeps requests from overlapping.
 * reportInvalidServer lets a caller drop a failing server, which falls back to the default config
 * and asks again.
 */
package com.ci123.cidata.android.sdk.internal;

import com.ci123.cidata.android.sdk.internal.utils.AppInfo;
import com.ci123.cidata.android.sdk.internal.utils.DeviceInfo;
import com.ci123.cidata.android.sdk.internal.utils.LogUtil;
import com.ci123.cidata.android.sdk.internal.utils.NetUtil;
import com.ci123.cidata.android.sdk.service.CiDataService;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 远程配置解析器，根据内置sdk服务器的地址，向远程请求上传服务器的地址
 */
public class RemoteConfigResolver {

    public static ChangeQuickRedirect changeQuickRedirect;

    private static RemoteConfigResolver sInstance;

    /**
     * Lazily creates the shared instance on first call. The constructor is public, so other
     * instances can still be made directly.
     */
    public static RemoteConfigResolver getInstance() {
        if (PatchProxy.isSupport(new Object[]{},null,changeQuickRedirect,true,87,new Class[]{},RemoteConfigResolver.class)){
            return (RemoteConfigResolver) PatchProxy.accessDispatch(new Object[]{},null,changeQuickRedirect,true,87,new Class[]{},RemoteConfigResolver.class);
        }else {
            if (sInstance == null) {
                sInstance = new RemoteConfigResolver();
            }
            return sInstance;
        }

    }

    /**
     * Empty until setBootStrapServer or init runs; requestUpdate uses whatever value is set at the
     * moment it is called.
     */
    private String mBootstrapServer = "";

    /**
     * Starts as defaultConfig, so getPreferredServer returns an empty string until a response with
     * a url arrives.
     */
    private RemoteConfig mCurrentConfig = RemoteConfig.defaultConfig;

    private static final int STAT_INIT = 0x0;
    private static final int STAT_UPDATING = 0x1;
    private static final int STAT_UPDATED = 0x2;
    /**
     * Moves from INIT to UPDATING in requestUpdate, and from UPDATING to UPDATED in either network
     * callback. Only UPDATING blocks a new request, so a call after a reply or an error goes
     * through.
     */
    private int mStat;

    /**
     * Optional listener; updateConfig skips the notification while this is null.
     */
    private ConfigUpdatedCallback mUpdateCallback;

    public RemoteConfigResolver() {
        mStat = STAT_INIT;
    }

    public void init() {
        if (PatchProxy.isSupport(new Object[]{},this,changeQuickRedirect,false,88,new Class[]{},void.class)){
            PatchProxy.accessDispatch(new Object[]{},this,changeQuickRedirect,false,88,new Class[]{},void.class);
        }else {
                // Must come before requestUpdate, because the request reads mBootstrapServer when
                // it is sent.
                setBootStrapServer(AppConfig.getServer());
            requestUpdate();
        }

    }
    /**
     * 设置sdk服务器的地址
     * @param server sdk服务器的地址
     */
    public void setBootStrapServer(String server) {
        mBootstrapServer = server;

    }

    /**
     * 向远程重新请求上传服务器地址
     */
    public void requestUpdate() {
        if (PatchProxy.isSupport(new Object[]{},this,changeQuickRedirect,false,89,new Class[]{},void.class)){
            PatchProxy.accessDispatch(new Object[]{},this,changeQuickRedirect,false,89,new Class[]{},void.class);
        }else {
            // While a request is in flight, further calls are dropped and only the earlier
            // request's result arrives.
            if (mStat == STAT_UPDATING) return;

            LogUtil.i("begin resolve server from " + mBootstrapServer);

            // Set before the request is sent, so any call to requestUpdate made while it is
            // pending, including one from reportInvalidServer, returns early.
            mStat = STAT_UPDATING;
            final Map<String, String> params = new HashMap<>();
            // AppInfo and then DeviceInfo write their values into the same parameter map that
            // NetUtil sends with the GET.
            AppInfo.getInstance().writeTo(params);
            DeviceInfo.getInstance().writeTo(params);
            NetUtil.httpGetJson(CiDataService.getContext(), params, mBootstrapServer, new NetUtil.HttpGetJsonCallback() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(JSONObject response) {
                    if (PatchProxy.isSupport(new Object[]{response},this,changeQuickRedirect,false,92,new Class[]{JSONObject.class},void.class)){
                        PatchProxy.accessDispatch(new Object[]{response},this,changeQuickRedirect,false,92,new Class[]{JSONObject.class}, void.class);
                    }else {
                            // Clears the busy state before parsing. Parse failures fall back to
                            // defaultConfig, so an unreadable body resets the current config to
                            // the default.
                            mStat = STAT_UPDATED;
                            LogUtil.i("bootstrap server response:" + response.toString());
                            RemoteConfig config = RemoteConfig.createFromResponse(response);
                            updateConfig(config);
                    }

                }

                @Override
                public void onError(Exception e) {
                    if (PatchProxy.isSupport(new Object[]{e},this,changeQuickRedirect,false,93,new Class[]{Exception.class},void.class)){
                        PatchProxy.accessDispatch(new Object[]{e},this,changeQuickRedirect,false,93,new Class[]{Exception.class}, void.class);
                    }else {
                            // An error only clears the busy state: the current config stays as it
                            // was, and nothing here schedules a retry.
                            mStat = STAT_UPDATED;
                            LogUtil.e("request bootstrap server error");
                            e.printStackTrace();
                    }

                }
            });
        }

    }

    /**
     * 获取sdk当前最优的上传服务器地址
     */
    public String getPreferredServer() {
        // Returns an empty string while on defaultConfig or when the response had no url.
        return mCurrentConfig.serverUrl;
    }

    /**
     * 当前使用的上传服务器无效时调用，重置为默认配置并向远程重新请求
     * @param invalidServer 无效的远程地址
     */
    public void reportInvalidServer(String invalidServer) {
        if (PatchProxy.isSupport(new Object[]{invalidServer},this,changeQuickRedirect,false,90,new Class[]{String.class},void.class)){
            PatchProxy.accessDispatch(new Object[]{invalidServer},this,changeQuickRedirect,false,90,new Class[]{String.class},void.class);
        }else {
            LogUtil.i("report invalid server:" + invalidServer);
            // Acts when the SDK is already on the default config, or when the reported URL is the
            // one in use. A report naming any other URL is stale and ignored. Example: with
            // current url "a", reporting "b" does nothing, while reporting "a" resets to the
            // default and requests again.
            boolean reset = mCurrentConfig.equals(RemoteConfig.defaultConfig);
            if (reset || invalidServer.equals(mCurrentConfig.serverUrl)) {
                // When already on the default this changes nothing and fires no callback, but
                // requestUpdate below still runs.
                updateConfig(RemoteConfig.defaultConfig);
                requestUpdate();
            }
        }

    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setServerUpdateCallback(ConfigUpdatedCallback callback) {
        mUpdateCallback = callback;
    }

    private void updateConfig(RemoteConfig newConfig) {
        if (PatchProxy.isSupport(new Object[]{newConfig},this,changeQuickRedirect,false,91,new Class[]{RemoteConfig.class},void.class)){
            PatchProxy.accessDispatch(new Object[]{newConfig},this,changeQuickRedirect,false,91,new Class[]{RemoteConfig.class},void.class);
        }else {

            // Compares by value through RemoteConfig.equals, so a reply identical to the current
            // config neither replaces it nor fires the callback.
            if (!mCurrentConfig.equals(newConfig)) {
                mCurrentConfig = newConfig;
                if (mUpdateCallback != null) {
                    // Runs on whatever thread called updateConfig, for a reply that is the thread
                    // running NetUtil's onResponse.
                    mUpdateCallback.onCallback(mCurrentConfig);
                }
            }
        }

    }

    /**
     * Receives the config that has just become current.
     */
    public interface ConfigUpdatedCallback {
        void onCallback(RemoteConfig config);
    }
}
