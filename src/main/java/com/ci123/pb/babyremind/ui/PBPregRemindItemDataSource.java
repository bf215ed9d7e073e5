/*
 * Fetches the reminder first-screen data for a user id, pregnancy day and home argument as an
 * RxJava Observable through the V2 Retrofit service.
 */
package com.ci123.pb.babyremind.ui;

import com.ci123.http.RetrofitFactory;
import com.ci123.recons.vo.remind.home.FirstScreenBean;

import io.reactivex.Observable;

public class PBPregRemindItemDataSource implements IPBPregRemindItemDataSource {
    @Override
    public Observable<FirstScreenBean> getRemindFirstScreen(String uId, String pDay, String home) {
        return RetrofitFactory.requestServiceV2().getRemindFirstScreenRx(uId,pDay,home);
    }
}
