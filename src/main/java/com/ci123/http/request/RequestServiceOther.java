/*
 * Declares Retrofit endpoints for services outside the main API: ad lists and ad tracking, product
 * lists and search, offline activity lists, payment orders, feedback, device and address uploads,
 * and expert questions and courses. Every method either gives an absolute URL in its annotation or
 * takes one through @Url, so these requests go to several different hosts whatever base URL the
 * Retrofit instance has. Retrofit builds the implementation at runtime from these annotations.
 * Each method returns either an RxJava Observable, which sends nothing until subscribed, or a
 * LiveData<ApiResponse<T>> for lifecycle-aware observers.
 */
package com.ci123.http.request;

import android.arch.lifecycle.LiveData;

import com.ci123.http.version.Other;
import com.ci123.kotlin.vo.expert.ExpertHomeBean;
import com.ci123.kotlin.vo.expert.ExpertHotListBean;
import com.ci123.pb.ActivityCardResponse;
import com.ci123.pb.mine.data.bean.FirApkInfoResponse;
import com.ci123.pregnancy.fragment.find.entity.AdList;
import com.ci123.pregnancy.fragment.find.entity.MMSQUserInfo;
import com.ci123.pregnancy.fragment.find.entity.PreferredHome;
import com.ci123.pregnancy.fragment.find.entity.PreferredTabList;
import com.ci123.pregnancy.fragment.find.entity.PublicTestList;
import com.ci123.pregnancy.fragment.find.entity.PublicTestTopReportList;
import com.ci123.recons.api.ApiResponse;
import com.ci123.recons.base.UniversalBean;
import com.ci123.recons.vo.SimpleResultBean;
import com.ci123.recons.vo.postdetail.RecommendExpertBean;
import com.ci123.recons.vo.search.SearchCourseBean;
import com.ci123.recons.vo.search.SearchQuestionBean;
import com.ci123.recons.vo.user.local.FeedbackReply;
import com.ci123.recons.vo.user.local.TearsBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit has no built-in adapter for LiveData return types, so the Retrofit instance that
 * creates this interface must register a call adapter for them. Methods typed Observable<String>
 * likewise need a converter that can turn a raw body into a String.
 */
@Other
public interface RequestServiceOther {
    @FormUrlEncoded
    @POST("https://api.appsite.example/app/activity/wool/card/dotask")
    Observable<ActivityCardResponse> postTask(@Field("task_id") int task_id, @Field("user_id") String user_id);

    /*广告*/
    @GET("http://www.adsite.example/ios/api/ad_count.php")
    Observable<UniversalBean> requestAdCount(@Query("id") String banner_id);

    /**
     * The query string is fixed inside the annotation's URL, so this method takes no arguments and
     * every call requests the same address.
     */
    @GET("http://api.fir.im/apps/latest/YOUR_APP_ID?api_token=YOUR_API_TOKEN")
    Observable<FirApkInfoResponse> getApkInfo();

    @GET("https://api.appsite.example/service/planet/api/mmsq/getinfo")
    Observable<MMSQUserInfo> getMMSQUserInfo(@Query("bbs_id") String bbs_id);

    /*发现*/
    @GET("http://www.adsite.example/ios/api/adr_ad.php")
    LiveData<ApiResponse<AdList>> getAdList(@Query("is_new") int is_new, @Query("site") int site, @Query("uid") String uid, @Query("user_type") String user_type, @Query("baby_time") String baby_time, @Query("city_id") String city_id);

    /*优选产品*/
    @GET("http://www.adsite.example/ios/api/zc/index.php")
    Observable<PreferredHome> getPreferredHome(@Query("bbs_qq_id") String bbs_qq_id);


    /**
     * Paged by the page number, with tag_id picking the tab. Callers ask for the next page by
     * raising page.
     */
    @GET("http://www.adsite.example/ios/api/zc/list.php")
    Observable<PreferredTabList> getPreferredTabList(@Query("page") int page, @Query("tag_id") String tag_id);


    /**
     * Returns the same PreferredTabList type as the tab list above, so search results parse the
     * same way. Retrofit URL-encodes key_word, so callers pass the plain text.
     */
    @GET("http://www.adsite.example/ios/api/zc/search_list.php")
    Observable<PreferredTabList> getPreferredSearch(@Query("key_word") String key_word, @Query("page") int page);


    /*广告点击统计*/
    @GET
    Observable<String> monitorAd(@Url String url, @Query("plat") String plat, @Query("mo") String uid, @Query("m2") String m2, @Query("m1a") String m1a, @Query("m1") String m1, @Query("m6") String m6, @Query("m6a") String m6a, @Query("nn") String nn);

    //请求线下课
    @GET("http://www.adsite.example/ios/api/city_act_list_v3.php")
    Observable<PublicTestList> getPublicTestList(@Query("user_id") String user_id,
                                                 @Query("mobile_id") String mobile_id,
                                                 @Query("m_plat") String m_plat,
                                                 @Query("m_site") String m_site,
                                                 @Query("page") int page,
                                                 @Query("source") int source,
                                                 @Query("channel") String channel);


    /**
     * Paged by the page number for a single user_id.
     */
    @GET("http://www.adsite.example/ios/api/zc/report_list.php")
    Observable<PublicTestTopReportList> getTopReportList(@Query("user_id") String user_id,
                                                         @Query("page") int page);

    /**
     * The response comes back as a raw String with no typed bean, so the caller must parse the
     * order result itself. pay_fee and bind_id are sent as decimal integers; all other fields are
     * strings.
     */
    @FormUrlEncoded
    @POST("https://api.appsite.example/service/pay/order")
    Observable<String> pay(@Field("client_type") String client_type, @Field("pay_type") String pay_type, @Field("pay_fee") int pay_fee, @Field("type") String type, @Field("subject") String subject, @Field("user_id") String user_id, @Field("coupon_id") String coupon_id, @Field("bind_id") int bind_id);


    /*意见反馈*/
    @FormUrlEncoded
    @POST("https://api.appsite.example/feedback/feedback.php")
    LiveData<ApiResponse<String>> postFeedback(@Field("project") String project, @Field("udid") String udid, @Field("type") String type, @Field("version") String version, @Field("name") String name, @Field("platform") String platform, @Field("devicetoken") String devicetoken, @Field("content") String content, @Field("time") String time, @Field("app_version") String app_version, @Field("appversion") String appversion, @Field("accesstime") String accesstime, @Field("safecode") String safecode);

    /**
     * Reads replies through a form POST, not a GET. It takes the same project, udid, appversion,
     * accesstime and safecode keys as the feedback post above, plus the id to look up.
     */
    @FormUrlEncoded
    @POST("https://api.appsite.example/feedback/get_reply.php")
    LiveData<ApiResponse<FeedbackReply>> getFeedback(@Field("project") String project, @Field("udid") String udid, @Field("id") String id, @Field("appversion") String appversion, @Field("accesstime") String accesstime, @Field("safecode") String safecode);

    /**
     * Posts thirteen device and location values as one form. Only connection_type is an int; lat
     * and lon are sent as strings exactly as the caller formats them.
     */
    @FormUrlEncoded
    @POST("http://ciss.mainsite.example/58union/api_yytx.php")
    Observable<String> uploadTongChengBao(@Field("device_id") String device_id,
                                          @Field("android_id") String android_id,
                                          @Field("mac") String mac,
                                          @Field("brand") String brand,
                                          @Field("os") String os,
                                          @Field("os_v") String os_v,
                                          @Field("carrier") String carrier,
                                          @Field("connection_type") int connection_type,
                                          @Field("lat") String lat,
                                          @Field("lon") String lon,
                                          @Field("user_id") String user_id,
                                          @Field("oaid") String oaid,
                                          @Field("imei") String imei);


    /**
     * Both the target address and the body come from the caller. MultipartBody is already a
     * RequestBody, so Retrofit writes it unchanged with its own multipart content type and
     * boundary.
     */
    @POST
    Observable<String> uploadFile(@Url String url, @Body() MultipartBody part);

    /**
     * Takes no parameters, and the body is delivered as a String inside ApiResponse.
     */
    @GET("http://www.appsite.example/android/pregnancy/ad/getBabyReportDisplay.php")
    LiveData<ApiResponse<String>> getReportDisplay();


    /*泰心*/
    @GET("http://www.appsite.example/Taixin/TaixinActivateApi/activeDevice.php")
    LiveData<ApiResponse<String>> activeTears(@Query("uuid") String udid,
                                              @Query("token") String token,
                                              @Query("time") String time,
                                              @Query("userid") String user_id);

    /**
     * The wire key comes from the annotation, not the Java name: the parameter uuid is sent as
     * "udid". In activeTears above, the parameter udid is sent as "uuid".
     */
    @FormUrlEncoded
    @POST("http://www.appsite.example/Taixin/switch.php")
    LiveData<ApiResponse<TearsBean>> getTearsDisplay(@Field("udid") String uuid,
                                                     @Field("version") String version,
                                                     @Field("user_id") String user_id,
                                                     @Field("from") String from,
                                                     @Field("pregdate") String pregdate);

    /**
     * Although this is a POST, every value goes in the URL query string, and the request body is
     * empty.
     */
    @POST("https://app.mainsite.example/api/shiyong/update_address.php")
    Observable<UniversalBean> syncAddress(@Query("uuid") String uuid,
                                          @Query("province") String province,
                                          @Query("city") String city,
                                          @Query("area") String area,
                                          @Query("street") String street,
                                          @Query("recvname") String recvname,
                                          @Query("mobile") String mobile);

    /**
     * Device details are sent as query parameters of a GET. current_user_id names the signed-in
     * user.
     */
    @GET("https://api.appsite.example/app/android-hotfix/index.php/device/info/store")
    Observable<SimpleResultBean> uploadDeviceInfo(@Query("device_id") String device_id,
                                                  @Query("os") String os,
                                                  @Query("version") String version,
                                                  @Query("current_user_id") String current_user_id);

    /**
     * expert_page is passed as a String, so the caller decides its exact text.
     */
    @GET("https://api.appsite.example/service/momdoctors/v1/expert/recommend")
    LiveData<ApiResponse<RecommendExpertBean>> getRecommendExpert(@Query("expert_page") String expert_page);

    /**
     * Combines user_id and period into a single query. The result comes through LiveData, so the
     * request runs while the LiveData has active observers.
     */
    @GET("https://api.appsite.example/service/momdoctors/v1/app/home")
    LiveData<ApiResponse<ExpertHomeBean>> getExpertHome(@Query("user_id") String user_id,
                                                        @Query("period") String period);

    /**
     * page and limit are Strings here, unlike the int paging in the search methods below, so they
     * are sent exactly as given with no number formatting.
     */
    @GET("https://api.appsite.example/service/momdoctors/v1/course/list")
    LiveData<ApiResponse<ExpertHotListBean>> getExpertHotList(@Query("period") String period,
                                           @Query("page") String page,
                                           @Query("limit") String limit,
                                           @Query("tag_id") String tagId);

    /**
     * q is URL-encoded by Retrofit. The limit and page ints control paging.
     */
    @GET("https://api.appsite.example/service/momdoctors/v1/question/search")
    LiveData<ApiResponse<SearchQuestionBean>> searchQuestions(@Query("user_id") String user_id,
                                                 @Query("q") String q,
                                                 @Query("limit") int limit,
                                                 @Query("page") int page);

    /**
     * Uses the same four parameters as searchQuestions at another path and returns course results,
     * so both searches can share one calling pattern.
     */
    @GET("https://api.appsite.example/service/momdoctors/v1/course/search")
    LiveData<ApiResponse<SearchCourseBean>> searchCourse(@Query("user_id") String user_id,
                                            @Query("q") String q,
                                            @Query("limit") int limit,
                                            @Query("page") int page);

}
