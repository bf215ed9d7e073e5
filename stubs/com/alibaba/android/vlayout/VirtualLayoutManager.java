// Stand-in for vlayout (com.alibaba.android.vlayout.VirtualLayoutManager): the app only uses its LayoutParams for item
// views built in code; the layout manager itself is a plain vertical LinearLayoutManager.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class VirtualLayoutManager extends LinearLayoutManager {

    public VirtualLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
