/*
 * View contract the presenter calls: read the host fragment and install the pager adapter.
 */
package com.ci123.pregnancy.activity.babygrowth.threed;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;

public interface ThreeDBabyView {
    void setAdapter(PagerAdapter adapter);
    void updateTitle(int title);
    Fragment getFragment();
}
