/*
 * View contract for weight history: progress and empty states, setting the adapter, confirming a
 * delete by date and position, long-click wiring, and access to Type and Context.
 */
package com.ci123.pregnancy.activity.weight.history;

import android.content.Context;
import android.widget.BaseAdapter;

import com.ci123.pregnancy.activity.weight.history.baby.Type;

public interface WeightHistoryView {
    void showProgressBar();
    void hideProgressBar();
    void showNoData();
    void hideNoData();
    void setAdapter(BaseAdapter adapter);
    Type getType();
    void showTipDialog(String date,int position);
    void setOnLongClickListener();
    Context getContext();
}
