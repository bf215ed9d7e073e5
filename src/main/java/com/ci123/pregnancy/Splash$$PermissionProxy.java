/*
 * Routes the runtime-permission outcome for a Splash request to its callbacks. Only
 * Splash.REQUEST_CODE is handled: a grant calls onGranted, a denial calls onDenied, and no
 * rationale is ever requested.
 */
package com.ci123.pregnancy;

import com.zhy.m.permission.PermissionProxy;

public class Splash$$PermissionProxy implements PermissionProxy<Splash> {
    @Override
    public void grant(Splash source, int requestCode) {
        switch (requestCode) {
            case Splash.REQUEST_CODE:
                source.onGranted();
                break;
        }
    }

    @Override
    public void denied(Splash source, int requestCode) {
        switch (requestCode) {
            case Splash.REQUEST_CODE:
                source.onDenied();
                break;
        }
    }

    @Override
    public void rationale(Splash source, int requestCode) {

    }

    @Override
    public boolean needShowRationale(int requestCode) {
        switch (requestCode) {
            case Splash.REQUEST_CODE:
                // Both branches return false, so MPermissions never asks Splash to show a
                // rationale.
                return false;
        }

        return false;
    }
}
