package com.ci123.recons.datacenter.data;

import com.ci123.recons.datacenter.data.bean.ContractionHomeResponse;
import com.ci123.recons.datacenter.data.bean.ContractionListResponse;
import com.ci123.recons.datacenter.data.bean.ContractionResponse;

import io.reactivex.Observable;

/**
 * Uploads one contraction and reads contractions back, either paged or as the home summary.
 */
public interface ISynchronousContractionDataSource {
    Observable<ContractionResponse> uploadContraction(String start, String duration, String max);

    Observable<ContractionListResponse> getContractionList(int offset, int limit);

    Observable<ContractionHomeResponse> getHomeContraction();
}
