// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh): called when the list reaches its end (or is pulled
// up) and loading more starts.
package com.scwang.smartrefresh.layout.listener;

import android.support.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
