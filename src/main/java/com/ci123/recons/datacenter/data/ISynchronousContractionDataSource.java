/*
 * Contraction records are written with uploadContraction, read back page by page with
 * getContractionList, and summarised by getHomeContraction. All three return RxJava Observables of
 * their own response types, and every upload argument is a String.
 */
package com.ci123.recons.datacenter.data;

import com.ci123.recons.datacenter.data.bean.ContractionHomeResponse;
import com.ci123.recons.datacenter.data.bean.ContractionListResponse;
import com.ci123.recons.datacenter.data.bean.ContractionResponse;

import io.reactivex.Observable;

public interface ISynchronousContractionDataSource {
    Observable<ContractionResponse> uploadContraction(String interval, String start, String duration);

    Observable<ContractionListResponse> getContractionList(int page, int limit);

    Observable<ContractionHomeResponse> getHomeContraction();
}
