/*
 * Presenter contract for weight history: load data, delete by date and position, report the Type
 * and wire long clicks.
 */
package com.ci123.pregnancy.activity.weight.history;

import android.widget.ListView;

import com.ci123.pregnancy.activity.weight.history.baby.Type;

public interface WeightHistoryPresent {
    void getData();
    boolean deleteAData(String date,int position);
    Type getType();
    void setOnLongClickListener(ListView listView);
}
