/*
 * Uploads one nappy record, passing the pee, shit, shitType and recordDate strings in that order
 * to the V3 request service without conversion.
 */
package com.ci123.recons.datacenter.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.datacenter.data.ISynchronousNappyDataSource;
import com.ci123.recons.datacenter.data.bean.BabyNappyResponse;

import io.reactivex.Observable;

public class SynchronousNappyDataSource implements ISynchronousNappyDataSource {
    @Override
    public Observable<BabyNappyResponse> putNappyRecord(String pee, String shit, String shitType, String recordDate) {
        return RetrofitFactory.requestServiceV3().putNappyRecord(pee, shit, shitType, recordDate);
    }
}
