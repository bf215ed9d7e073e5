/*
 * Contract for loading the weight history list for a context as an RxJava Observable.
 */
package com.ci123.pregnancy.activity.weight;

import android.content.Context;

import com.ci123.pregnancy.activity.weight.model.WeightHistoryEntity;

import io.reactivex.Observable;

import java.util.List;

public interface WeightMainInteractor {
    Observable<List<WeightHistoryEntity>> getData(Context context);
}
