/*
 * Routes permission results for ShowPicFragment by request code: a grant of code 23 calls
 * requestStorageGranted, a denial calls requestStorageDenied, and any other code is ignored.
 */
package com.ci123.pregnancy.fragment;

import com.zhy.m.permission.PermissionProxy;

public class ShowPicFragment$$PermissionProxy implements PermissionProxy<ShowPicFragment> {

    @Override
    public void grant(ShowPicFragment source, int requestCode) {
        switch(requestCode) {
            case 23:
                source.requestStorageGranted();
                break;
            default:
                break;
        }
    }

    @Override
    public void denied(ShowPicFragment source, int requestCode) {
        switch(requestCode) {
            case 23:
                source.requestStorageDenied();
                break;
            default:
                break;
        }
    }

    @Override
    public void rationale(ShowPicFragment source, int requestCode) {
    }

    /**
     * No rationale is ever asked for, so the rationale callback above stays empty.
     */
    @Override
    public boolean needShowRationale(int requestCode) {
        return false;
    }

}
