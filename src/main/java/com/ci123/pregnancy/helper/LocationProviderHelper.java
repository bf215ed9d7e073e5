/*
 * Keeps one process-wide AMap location client that serves a web page wanting coordinates and app
 * code wanting the current city. A caller chooses the mode with setFromWeb before startLocation.
 * onLocationChanged then either pushes longitude and latitude into the remembered XWebViewActivity
 * through JavaScript, or stores the city in the observable field and in shared preferences. Each
 * successful fix stops and destroys the client, so every new fix needs another startLocation call.
 */
package com.ci123.pregnancy.helper;

import android.content.Context;
import android.databinding.ObservableField;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.pregnancy.core.util.Utils;

import java.lang.ref.WeakReference;

public class LocationProviderHelper implements AMapLocationListener {
    public final static String LOCATION_BY_AMAP = "location_by_amap";
    private static LocationProviderHelper LocationProviderHelper;
    private Context context;
    private LocationManagerProxy mLocationManagerProxy;
    /**
     * Picks the branch in onLocationChanged. It is cleared after one web fix, so later fixes take
     * the city path unless it is set again.
     */
    private boolean isFromWeb = false;
    private WeakReference<XWebViewActivity> webActivity;

    public ObservableField<String> city = new ObservableField<>("");
    /**
     * Updated only on the web path, so both stay 0 until a web-mode fix arrives.
     */
    private double latitude = 0d;
    private double longitude = 0d;

    private LocationProviderHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * The application context is kept for the life of the process; the latest XWebViewActivity
     * caller is held weakly so its page can receive the coordinates.
     */
    public static LocationProviderHelper with(Context context) {
        // The first caller's context creates the instance. Later calls only replace webActivity,
        // and only when the caller is an XWebViewActivity.
        if (LocationProviderHelper == null) {
            synchronized (LocationProviderHelper.class) {
                if (LocationProviderHelper == null) {
                    LocationProviderHelper = new LocationProviderHelper(context);
                }
            }
        }
        if (context instanceof XWebViewActivity) {
            LocationProviderHelper.webActivity = new WeakReference<>((XWebViewActivity) context);
        }
        return LocationProviderHelper;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        // Falls back to the city last saved under LOCATION_BY_AMAP when the in-memory value is
        // empty, as it is for a newly created instance.
        return TextUtils.isEmpty(city.get()) ? Utils.getSharedStr(context, LOCATION_BY_AMAP, "") : city.get();
    }

    public void setCity(String city) {
        this.city.set(city);
    }


    public boolean isFromWeb() {
        return isFromWeb;
    }

    public LocationProviderHelper setFromWeb(boolean fromWeb) {
        isFromWeb = fromWeb;
        return this;
    }


    public void startLocation() {
        // A fresh proxy is fetched each time because stopLocation destroys the previous one. With
        // GPS off, it asks the "lbs" provider for updates every 60 * 1000 ms with a minimum
        // distance setting of 15.
        mLocationManagerProxy = LocationManagerProxy.getInstance(context);
        mLocationManagerProxy.setGpsEnable(false);
        mLocationManagerProxy.requestLocationData("lbs", 60 * 1000, 15, this);
    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            // Fixes with a non-zero AMap error code are ignored, and updates keep running.
            if (aMapLocation.getAMapException().getErrorCode() == 0) {

                if (isFromWeb()) {
                    isFromWeb = false;
                    latitude = aMapLocation.getLatitude();
                    longitude = aMapLocation.getLongitude();
                    stopLocation();
                    XWebViewActivity activity = webActivity != null ? webActivity.get() : null;
                    if (activity != null) {
                        // The JavaScript call passes longitude first, then latitude. Nothing is
                        // sent if the page activity has been garbage collected.
                        activity.loadJs("javascript:setLocation(" + longitude + "," + latitude + ");");
                    }
                } else {
                    setCity(aMapLocation.getCity());
                    Utils.setSharedStr(context, LOCATION_BY_AMAP, aMapLocation.getCity());
                    stopLocation();
                }

            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    public void stopLocation() {
        if (mLocationManagerProxy != null) {
            mLocationManagerProxy.removeUpdates(this);
            mLocationManagerProxy.destroy();
        }
    }

}
