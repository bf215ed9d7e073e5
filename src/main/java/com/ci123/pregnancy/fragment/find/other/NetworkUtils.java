/*
 * Classifies the device's active connection into one NetWorkState value, checking in order for any
 * connected network, then Wi-Fi, then sorting mobile connections by their radio subtype into 2G,
 * 3G or 4G.
 */
package com.ci123.pregnancy.fragment.find.other;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * The kind of network the device is on.
 */
public class NetworkUtils {

    /**
     * NONE means no active connected network, and UNKNOWN covers both transports that are neither
     * Wi-Fi nor mobile and mobile subtypes outside the listed cases.
     */
    public enum NetWorkState {
        NONE, WIFI, MOBILE_2G, MOBILE_3G, MOBILE_4G, UNKNOWN
    }

    public static NetWorkState getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no active network, so the
        // result is NONE rather than an exception.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetWorkState.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetWorkState.WIFI;
        }
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetWorkState.UNKNOWN;
        }
        // Only LTE counts as 4G; any subtype not named in these cases falls through to UNKNOWN.
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetWorkState.MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetWorkState.MOBILE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetWorkState.MOBILE_4G;
            default:
                return NetWorkState.UNKNOWN;
        }
    }
}
