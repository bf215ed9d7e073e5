/*
 * Retrofit endpoints for the baby reminder home screen. Each method returns an RxJava Observable,
 * and the request runs when that Observable is subscribed.
 */
package com.ci123.pb.babyremind.api;

import com.ci123.pb.babyremind.data.bean.PBBabyRemindFirstScreen;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindShow;
import com.ci123.recons.vo.remind.home.BroadcastBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface RequestService {

    @GET("home/baby")
    Observable<PBBabyRemindFirstScreen> getBabyFirstScreen();

    @GET("home/baby/flow")
    Observable<String> getBabyRemindFlow(@Query("dated") String dated);

    /**
     * Retrofit uses an absolute URL in place of the base URL, so this call goes to its own host
     * while the relative paths resolve against the base.
     */
    @GET("http://api.remind-service.example/app/v1/home/remind")
    Observable<BroadcastBean> getBroadcast(@Query("current_status") String status);

    @GET("home/baby/default")
    Observable<PBBabyRemindShow> getBabyDefault();

}
