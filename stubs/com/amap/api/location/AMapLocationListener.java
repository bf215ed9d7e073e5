// Stand-in for the AMap location SDK, pre-2.0 API (not served by any registry; no location service here): the receiver of location fixes.
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);
}
