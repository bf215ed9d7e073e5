// Stand-in for the AMap location SDK, pre-2.0 API (not served by any registry; no location service here): requests are accepted and kept until
// removed, but no fix is ever delivered (there is no positioning service to ask).
package com.amap.api.location;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public class LocationManagerProxy {

    private final Set<AMapLocationListener> listeners = new LinkedHashSet<>();
    private boolean gpsEnable;

    private LocationManagerProxy() {
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy();
    }

    public void setGpsEnable(boolean enable) {
        this.gpsEnable = enable;
    }

    public void requestLocationData(String provider, long minTime, float minDistance, AMapLocationListener listener) {
        if (listener != null) listeners.add(listener);
    }

    public void removeUpdates(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void destroy() {
        listeners.clear();
    }
}
