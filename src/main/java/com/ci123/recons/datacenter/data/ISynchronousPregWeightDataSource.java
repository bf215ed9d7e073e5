/*
 * Two writes and two reads. putPregWeight and putPregWeightInitial both return PregWeightResponse,
 * and the latter also sends a target. The chart read takes no paging arguments, while the detail
 * read pages by page and pageSize.
 */
package com.ci123.recons.datacenter.data;

import com.ci123.recons.datacenter.data.bean.PregWeightListResponse;
import com.ci123.recons.datacenter.data.bean.PregWeightResponse;

import io.reactivex.Observable;

public interface ISynchronousPregWeightDataSource {
    Observable<PregWeightResponse> putPregWeight(String height, String weight, String recordDate);

    Observable<PregWeightResponse> putPregWeightInitial(String height, String weight, String recordDate, String target);

    Observable<PregWeightListResponse> getPregWeightListChart();

    Observable<PregWeightListResponse> getPregWeightListDetail(int page, int pageSize);
}
