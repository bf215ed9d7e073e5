/*
 * Declares HCG record operations: delete by id, fetch all, and post a request body. Each returns
 * an RxJava Observable.
 */
package com.ci123.pb.hcg.data;

import com.ci123.pb.hcg.data.bean.HCGRecordResponse;
import com.ci123.recons.vo.SimpleResultBean;

import io.reactivex.Observable;

/**
 * 宝宝App HCG测量记录 数据接口
 */
public interface IHCGRecordDataSource {

    Observable<SimpleResultBean> deleteRecord(String id);

    Observable<HCGRecordResponse> getRecords();

    Observable<SimpleResultBean> postRecord(String requestBody);
}
