/*
 * Routes permission results for NewBabySizeCardFragment by request code. Code 23, the code the
 * fragment requests and annotates, calls requestStorageGranted on grant and requestStorageDenied
 * on denial, and any other code is ignored. rationale does nothing.
 */
package com.ci123.pregnancy.activity.babygrowth.newbabysize;

import com.zhy.m.permission.PermissionProxy;

public class NewBabySizeCardFragment$$PermissionProxy implements PermissionProxy<NewBabySizeCardFragment> {
    @Override
    public void grant(NewBabySizeCardFragment source, int requestCode) {
        switch (requestCode) {
          case 23:
            source.requestStorageGranted();
            break;
          default:
              break;
        }
    }

    @Override
    public void denied(NewBabySizeCardFragment source, int requestCode) {
        switch (requestCode) {
          case 23:
            source.requestStorageDenied();
            break;
          default:
             break;
        }
    }

    @Override
    public void rationale(NewBabySizeCardFragment source, int requestCode) {

    }

    /**
     * Returns false for every code, so no rationale step is asked for.
     */
    @Override
    public boolean needShowRationale(int requestCode) {
        return false;

    }
}
