/*
 * Callbacks the presenter drives: install the list adapter and scroll to a row.
 */
package com.ci123.pregnancy.activity.prenatal.prenatallist;

import android.support.v7.widget.RecyclerView;

public interface PrenatalListView {
    void setSelectPosition(int pos);
    void setAdapter(RecyclerView.Adapter adapter);
}
