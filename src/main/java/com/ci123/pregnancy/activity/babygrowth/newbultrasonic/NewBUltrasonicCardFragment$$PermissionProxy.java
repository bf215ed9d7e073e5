/*
 * Connects storage-permission results to NewBUltrasonicCardFragment: grant and denied both match
 * request code 23, the code the card uses for its request, and call requestStorageGranted or
 * requestStorageDenied, while any other code is ignored.
 */
package com.ci123.pregnancy.activity.babygrowth.newbultrasonic;

import com.zhy.m.permission.PermissionProxy;

public class NewBUltrasonicCardFragment$$PermissionProxy implements PermissionProxy<NewBUltrasonicCardFragment> {

    @Override
    public void grant(NewBUltrasonicCardFragment source, int requestCode) {
        switch (requestCode) {
            case 23://请求储存权限
                source.requestStorageGranted();
                break;
            default:
                break;
        }
    }

    @Override
    public void denied(NewBUltrasonicCardFragment source, int requestCode) {
        switch (requestCode) {
            case 23://请求储存权限
                source.requestStorageDenied();
                break;
            default:
                break;
        }
    }

    @Override
    public void rationale(NewBUltrasonicCardFragment source, int requestCode) {

    }

    /**
     * Returns false for every code, so the empty rationale method has nothing to handle.
     */
    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

}
