/*
 * Retrofit endpoints for the user's baby list: loading the list, and deleting one baby by id.
 */
package com.ci123.pb.mine.api;

import com.ci123.pb.mine.data.bean.PBBabyInfoBean;
import com.ci123.pb.mine.data.bean.PBBabyListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface RequestService {

    @GET("user/baby/list")
    Observable<PBBabyListBean> loadBabyList();

    /**
     * Form encoding sends baby_id as a field in the POST body rather than in the URL.
     */
    @FormUrlEncoded
    @POST("user/baby/delete")
    Observable<PBBabyInfoBean> deleteBaby(@Field("baby_id") String babyId);
}
