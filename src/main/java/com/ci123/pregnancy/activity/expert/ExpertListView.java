/*
 * Screen side of the expert list that the presenter drives: adapter, loading states, end of
 * refresh and host activity.
 */
package com.ci123.pregnancy.activity.expert;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

public interface ExpertListView {
    void onCreate();

    void showError();

    void setAdapter(RecyclerView.Adapter mAdapter);

    FragmentActivity getHost();

    void reFreshSuccess();

    void showNoContent();
}
