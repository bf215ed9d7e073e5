/*
 * Data-access contract for weight history: load records asynchronously, delete them by date
 * locally or on the server, and query the records for one date.
 */
package com.ci123.pregnancy.activity.weight.history;

import android.content.Context;

import com.ci123.pregnancy.activity.weight.model.WeightHistoryEntity;

import io.reactivex.Observable;

import java.util.List;

public interface WeightHistoryIntractor {
    Observable<List<WeightHistoryEntity>> getData(Context context);
    void deleteAData(String date);
    Observable<String> deleteAInternetData(String date);
    List<WeightHistoryEntity> getDataByDate(String date);
}
