// Stand-in for the AMap location SDK, pre-2.0 API (not served by any registry; no location service here): the error of a location fix (0 = none).
package com.amap.api.location;

public class AMapException extends Exception {
    private final int errorCode;

    public AMapException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
