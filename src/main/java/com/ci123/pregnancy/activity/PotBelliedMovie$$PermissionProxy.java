/*
 * Routes permission results for PotBelliedMovie by request code: code 2 calls the activity's
 * camera-granted or camera-denied method, and any other code is ignored.
 */
package com.ci123.pregnancy.activity;

import com.zhy.m.permission.PermissionProxy;

public class PotBelliedMovie$$PermissionProxy implements PermissionProxy<PotBelliedMovie> {
    @Override
    public void grant(PotBelliedMovie source, int requestCode) {
        switch (requestCode) {
            case 2:
                source.requestCameraGranted();
                break;
            default:
                break;
        }
    }

    @Override
    public void denied(PotBelliedMovie source, int requestCode) {
        switch (requestCode) {
            case 2:
                source.requestCameraDenied();
                break;
            default:
                break;
        }
    }

    /**
     * No rationale step exists for any request code, so this does nothing.
     */
    @Override
    public void rationale(PotBelliedMovie source, int requestCode) {
    }

    /**
     * Returns false for every code, so no rationale callback is ever requested.
     */
    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }
}
