/*
 * View contract: receives the list adapter and exposes the hosting activity for dialogs.
 */
package com.ci123.pregnancy.activity.babyheight;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

public interface AllBabyHeightView {
    void setAdapter(RecyclerView.Adapter mAdapter);
    FragmentActivity getHost();
}
