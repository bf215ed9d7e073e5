// Stand-in for BottomBar 2.x (com.roughike.bottombar.OnTabSelectListener): another tab of the BottomBar was selected.
package com.roughike.bottombar;

import android.support.annotation.IdRes;

public interface OnTabSelectListener {

    void onTabSelected(@IdRes int tabId);
}
