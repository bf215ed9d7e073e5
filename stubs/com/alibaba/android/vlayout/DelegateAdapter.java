// Stand-in for vlayout (com.alibaba.android.vlayout.DelegateAdapter): the app only uses its nested Adapter, the base of
// its CMS section adapters — a RecyclerView.Adapter that also says how its section is laid out (LayoutHelper).
package com.alibaba.android.vlayout;

import android.support.v7.widget.RecyclerView;

public class DelegateAdapter {

    private DelegateAdapter() {
    }

    /** One section of a page: a plain RecyclerView.Adapter plus the LayoutHelper that places its items. */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

        public abstract LayoutHelper onCreateLayoutHelper();
    }
}
