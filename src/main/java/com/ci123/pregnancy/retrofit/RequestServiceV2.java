/*
 * Declares the Retrofit endpoints the app uses for its pregnancy tools (weight, fetal movement,
 * contractions), its baby tools (feeding, nappies, sleep, height and weight), the tool home
 * screens and the pregnancy photo album. Retrofit builds the implementation from the annotations,
 * and each path is resolved against the base URL of the Retrofit instance that creates it. Every
 * method returns an RxJava Observable whose single response bean is parsed by the converter
 * registered on that instance. With Retrofit's RxJava adapter, the HTTP call is made when the
 * Observable is subscribed, not when the method is called. Read calls put their arguments in the
 * query string, while upload calls send them as form fields or as a raw body.
 */
package com.ci123.pregnancy.retrofit;

import com.ci123.pregnancy.ui.potbelied.data.bean.AlbumBean;
import com.ci123.pregnancy.ui.potbelied.data.bean.AlbumSlideBean;
import com.ci123.pregnancy.ui.potbelied.data.bean.AlbumUploadResponseBean;
import com.ci123.recons.datacenter.data.bean.BabyAddHeightWeightListResponse;
import com.ci123.recons.datacenter.data.bean.BabyFeedListResponse;
import com.ci123.recons.datacenter.data.bean.BabyFeedPieChartResponse;
import com.ci123.recons.datacenter.data.bean.BabyFeedPutRecordResponse;
import com.ci123.recons.datacenter.data.bean.BabyHeightWeightListResponse;
import com.ci123.recons.datacenter.data.bean.BabyHeightWeightResponse;
import com.ci123.recons.datacenter.data.bean.BabyHomeScienceFeedingResponse;
import com.ci123.recons.datacenter.data.bean.BabyNappyListResponse;
import com.ci123.recons.datacenter.data.bean.BabyNappyResponse;
import com.ci123.recons.datacenter.data.bean.BabySleepListResponse;
import com.ci123.recons.datacenter.data.bean.BabySleepResponse;
import com.ci123.recons.datacenter.data.bean.CenterDataDeleteResponse;
import com.ci123.recons.datacenter.data.bean.ContractionHomeResponse;
import com.ci123.recons.datacenter.data.bean.ContractionListResponse;
import com.ci123.recons.datacenter.data.bean.ContractionResponse;
import com.ci123.recons.datacenter.data.bean.FetalMovementHomeResponse;
import com.ci123.recons.datacenter.data.bean.FetalMovementListResponse;
import com.ci123.recons.datacenter.data.bean.FetalMovementResponse;
import com.ci123.recons.datacenter.data.bean.PregHomeToolsResponse;
import com.ci123.recons.datacenter.data.bean.PregWeightListResponse;
import com.ci123.recons.datacenter.data.bean.PregWeightResponse;
import com.ci123.recons.vo.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit turns the int Query and Field values into text with String.valueOf, so page 2 with
 * limit 20 becomes page=2&limit=20. The list endpoints share this page and limit pair for paging.
 * A null String passed to a Query or Field parameter is left out of the request, so the server
 * receives no such key at all. A null Path value makes Retrofit throw IllegalArgumentException
 * when the method is called. Each method's declared bean type has to match the JSON the server
 * returns, or the converter fails and the Observable ends with onError.
 */
public interface RequestServiceV2 {

    /**
     * 孕期小工具 上传体重
     * @param weight
     * @param recordDate
     * @return PregWeightResponse
     *
     */
    @FormUrlEncoded
    @POST("tool/pregWeight")
    Observable<PregWeightResponse> putPregWeight(@Field("height") String height, @Field("weight") String weight, @Field("record_date") String recordDate, @Field("is_initial") String isInitial);

    /**
     * 获取孕期小工具首页数据
     * @param preg_day
     * @param home
     * @return PregHomeToolsResponse
     *
     */
    @GET("home/3")
    Observable<PregHomeToolsResponse> getPregHomeCustomize(@Query("preg_day") String preg_day, @Query("home") String home);

    /**
     * Form content type with no Field parameters: the POST body is an empty form, and the record is
     * chosen only by the type and id path segments. Retrofit encodes Path values, so a slash
     * inside type or id will not add a path level.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("tool/{type}/delete/{id}")
    Observable<CenterDataDeleteResponse> deleteByTypeAndId(@Path("type") String type, @Path("id") String id);

    /**
     * This call uses the same path and the same type query as getPregSlideImg. Only the target
     * bean differs, so here the album JSON is parsed into AlbumBean, and the two methods differ
     * only in which fields of the response end up filled.
     */
    @GET("pregnant/photo/list")
    Observable<AlbumBean> getPregImg(@Query("type") String type);

    /**
     * This call goes to the same endpoint as getPregImg, but the response is read as
     * AlbumSlideBean, for callers that need the data in the slide form. The request on the wire is
     * identical, so the server cannot tell the two apart.
     */
    @GET("pregnant/photo/list")
    Observable<AlbumSlideBean> getPregSlideImg(@Query("type") String type);


    /**
     * Every id travels in one form field named ids, so the caller must pack the ids into a single
     * string before calling. The server's answer is read as a BaseBean that wraps a List of
     * Integer.
     */
    @FormUrlEncoded
    @POST("pregnant/photo/delete")
    Observable<BaseBean<List<Integer>>> deletePregPhoto(@Field("ids") String ids);

    /**
     * Without FormUrlEncoded or Multipart, Retrofit sends the given RequestBody exactly as built.
     * The caller therefore sets the body's content type and encodes the photo data itself.
     */
    @POST("pregnant/photo")
    Observable<AlbumUploadResponseBean> uploadPregPhoto(
            @Body RequestBody body);

    /**
     * 胎动列表
     * @param page
     * @param limit
     * @return
     */
    @GET("tool/fetalMovement/list")
    Observable<FetalMovementListResponse> getFetalMovementList(@Query("page") int page, @Query("limit") int limit);

    /**
     * 胎动首页
     * @return
     */
    @GET("tool/fetalMovement/home")
    Observable<FetalMovementHomeResponse> getFetalMovementHome();

    /**
     * 宝宝喂养列表
     * @param page
     * @param limit
     * @return
     */
    @GET("tool/feeding/list")
    Observable<BabyFeedListResponse> getBabyFeedList(@Query("page") int page, @Query("limit") int limit);

    /**
     * 宝宝喂养饼状图
     * @param last_data
     * @param move
     * @return
     */
    @GET("tool/baby/pie")
    Observable<BabyFeedPieChartResponse> getBabyFeedPieData(@Query("last_date") String last_data, @Query("move") String move);

    /**
     * 宝宝身高体重
     * @return
     */
    @GET("tool/babyWeight/recent")
    Observable<BabyHeightWeightResponse> getBabyHeightAndWeightLatest();

    /**
     * 宝宝身高体重列表
     * @return
     */
    @GET("tool/babyWeight/list")
    Observable<BabyHeightWeightListResponse> getBabyHeightAndWeightListDetail(@Query("type") String type,
                                                                                         @Query("timespan") int timespan,
                                                                                         @Query("page") int page,
                                                                                         @Query("limit") int limit);

    /**
     * 上传宝宝身高体重
     * @return
     */
    @FormUrlEncoded
    @POST("tool/babyWeight")
    Observable<BabyAddHeightWeightListResponse> putBabyHeightAndWeight( @Field("height") String height,
                                                                      @Field("weight") String weight,
                                                                      @Field("record_date") String record_date);
    /**
     * 宝宝科学喂养
     * @return
     */
    @GET("home/baby/3")
    Observable<BabyHomeScienceFeedingResponse> getBabyHomeScience();

    /**
     * 孕期小工具 获取体重数据列表
     * @param type
     * @param page
     * @param limit
     * @return
     *
     */
    @GET("tool/pregWeight/list")
    Observable<PregWeightListResponse> getPregWeightList(@Query("type") String type, @Query("page") int page, @Query("limit") int limit);


    /**
     * 宝宝尿布列表
     * @param page
     * @param limit
     * @return
     */
    @GET("tool/nappy/list")
    Observable<BabyNappyListResponse> getBabyNappyList(@Query("page") int page, @Query("limit") int limit);

    /**
     * 宝宝睡眠列表
     * @param page
     * @param limit
     * @return
     */
    @GET("tool/sleep/list")
    Observable<BabySleepListResponse> getBabySleepList(@Query("page") int page, @Query("limit") int limit);

    /**
     * 宝宝上传喂养记录
     * @param record_date
     * @param left
     * @param right
     * @param volume
     * @param feeding_type
     * @param start
     * @return BabyFeedPutRecordResponse
     *
     */
    @FormUrlEncoded
    @POST("tool/feeding")
    Observable<BabyFeedPutRecordResponse> putBabyFeedRecord(@Field("record_date") String record_date,
                                                            @Field("type") String type,
                                                            @Field("left") String left,
                                                            @Field("right") String right,
                                                            @Field("volume") String volume,
                                                            @Field("feeding_type") String feeding_type,
                                                            @Field("start") String start);

    /**
     * 上传尿布记录
     * @param pee
     * @param shit
     * @param shit_type
     * @param record_date
     * @return
     */
    @FormUrlEncoded
    @POST("tool/nappy")
    Observable<BabyNappyResponse> putNappyRecord(@Field("pee") String pee, @Field("shit") String shit,
                                                 @Field("shit_type") String shit_type, @Field("record_date") String record_date);

    /**
     * 上传胎动记录
     * @param start_time
     * @param end_time
     * @param click
     * @param useful_click
     * @return FetalMovementResponse
     *
     */
    @FormUrlEncoded
    @POST("tool/fetalMovement")
    Observable<FetalMovementResponse> putFetalMovementRecord(@Field("start_time") String start_time,
                                                             @Field("end_time") String end_time,
                                                             @Field("click") int click,
                                                             @Field("useful_click") int useful_click);

    /**
     * 宝宝上传睡眠记录
     * @param record_date
     * @param start
     * @param end
     * @return BabySleepResponse
     *
     */
    @FormUrlEncoded
    @POST("tool/sleep")
    Observable<BabySleepResponse> putBabySleepRecord(@Field("record_date") String record_date,
                                                            @Field("start") String start,
                                                            @Field("end") String end);

     /**
     * 上传宫缩记录
     * @param interval
     * @param start
     * @param duration
     * @return ContractionResponse
     *
     */
    @FormUrlEncoded
    @POST("tool/contraction")
    Observable<ContractionResponse> putContractionRecord(@Field("interval") String interval,
                                                         @Field("start") String start,
                                                         @Field("duration") String duration);

    /**
     * 获取宫缩列表数据
     * @param page
     * @param limit
     * @return
     */
    @GET("tool/contraction/list")
    Observable<ContractionListResponse> getContractionList(@Query("page") int page, @Query("limit") int limit);

    /**
     * 宫缩首页接口
     * @return
     */
    @GET("tool/contraction/home")
    Observable<ContractionHomeResponse> getHomeContraction();



}
