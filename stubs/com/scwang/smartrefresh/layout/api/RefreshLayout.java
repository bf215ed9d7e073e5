// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): the RefreshLayout interface, with the member the
// app calls through it (getState) — the layout itself is com.scwang.smartrefresh.layout.SmartRefreshLayout.
package com.scwang.smartrefresh.layout.api;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {

    /** The layout's current refresh/load-more state. */
    @NonNull
    RefreshState getState();
}
