/*
 * Posts a vaccine notice time by forwarding healthId, userId, babyId and noticeTime to
 * noticeVaccine on the V3 Retrofit service and returning the request's Observable.
 */
package com.ci123.pb.vaccine.data.source;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.vaccine.data.IVaccineNoticeDataSource;
import com.ci123.recons.vo.SimpleResultBean;

import io.reactivex.Observable;

public class VaccineNoticeDataSource implements IVaccineNoticeDataSource {
    @Override
    public Observable<SimpleResultBean> postVaccineNotice(String healthId, String userId, String babyId, String noticeTime) {
        return RetrofitFactory.requestServiceV3().noticeVaccine(healthId, userId, babyId, noticeTime);
    }
}
