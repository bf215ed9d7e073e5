package com.ci123.pregnancy.user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.core.util.Utils;

/**
 * What the app tells its servers about this device and install: ids, system, app version,
 * network. Values that can't be read (no permission, no hardware) come back as empty or neutral
 * values, never null.
 */
public class Device {

    private static final String NO_MAC = "02:00:00:00:00:00";

    /**
     * Network kinds as the servers number them.
     */
    public enum NetworkType {
        NONE(0),
        WIFI(1),
        MOBILE_2G(2),
        MOBILE_3G(3),
        MOBILE_4G(4),
        MOBILE_OTHER(5);

        private final int value;

        NetworkType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private static Device sDefault;

    private final Context context;

    private Device(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized Device getdefault() {
        if (sDefault == null) {
            sDefault = new Device(CiApplication.getInstance());
        }
        return sDefault;
    }

    public String getAndroid_id() {
        String id = null;
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id == null ? "" : id;
    }

    /**
     * The device id sent as udid: the Android id, or this install's own token where there is none.
     */
    public String getDeviceId() {
        String id = getAndroid_id();
        return TextUtils.isEmpty(id) ? Utils.getPlatformToken() : id;
    }

    /**
     * The id the hot-fix server knows this install by.
     */
    public String getRobustDeviceId() {
        return Utils.getPlatformToken();
    }

    public String getPlatformToken() {
        return Utils.getPlatformToken();
    }

    /**
     * The advertising id (OAID) once a provider has stored it; empty otherwise.
     */
    public String getOAID() {
        return Utils.getSharedStr(context, "oaid", "");
    }

    public String getApp_version() {
        return Utils.getVersionName(context);
    }

    /**
     * The installed build's version code.
     */
    public String getApkVersion() {
        try {
            return String.valueOf(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionCode);
        } catch (Exception e) {
            return "";
        }
    }

    public String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    /**
     * The system version, e.g. "9".
     */
    public String getOS() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    public String getPlat() {
        return Utils.PLAT;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public String getWifi_mac() {
        try {
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            String mac = info == null ? null : info.getMacAddress();
            if (!TextUtils.isEmpty(mac)) {
                return mac;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return NO_MAC;
    }

    public String getNetworkOperatorName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = tm == null ? null : tm.getNetworkOperatorName();
        return name == null ? "" : name;
    }

    @SuppressWarnings("deprecation")
    public NetworkType getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetworkType.WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkType.MOBILE_OTHER;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkType.MOBILE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkType.MOBILE_4G;
            default:
                return NetworkType.MOBILE_OTHER;
        }
    }
}
