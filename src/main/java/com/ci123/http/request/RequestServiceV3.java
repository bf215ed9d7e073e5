/*
 * Declares HTTP endpoints of the platform API as a Retrofit interface annotated with Version3;
 * Retrofit generates the implementation and resolves each relative path against the client's base
 * URL. Results come back in one of two forms. Several user and calendar calls return LiveData
 * wrapping ApiResponse. The rest return RxJava Observables, which send nothing until subscribed
 * and send again on each new subscription. Observables typed String leave parsing of the raw body
 * to the caller. Arguments travel as query strings, form fields, multipart parts or a prebuilt
 * RequestBody; int arguments are always sent, whereas Retrofit omits a null String query value.
 */
package com.ci123.http.request;

import android.arch.lifecycle.LiveData;

import com.ci123.http.version.Version3;
import com.ci123.pb.babyfood.data.FoodBabyDetailResponse;
import com.ci123.pb.babyfood.data.FoodBabyTagResponse;
import com.ci123.pb.babyfood.data.FoodHomeResponse;
import com.ci123.pb.babyremind.data.bean.CalendarResponse;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindFirstScreen;
import com.ci123.pb.babyremind.data.bean.PBBabyRemindShow;
import com.ci123.pb.hcg.data.bean.HCGRecordResponse;
import com.ci123.pb.mine.data.bean.PBBabyInfoBean;
import com.ci123.pb.mine.data.bean.PBBabyListBean;
import com.ci123.pb.vaccine.data.bean.VaccineChargeListResponse;
import com.ci123.pb.vaccine.data.bean.VaccineListResponse;
import com.ci123.pregnancy.activity.music.data.CateResponse;
import com.ci123.pregnancy.activity.music.data.DetailResponse;
import com.ci123.pregnancy.activity.music.data.StoryResponse;
import com.ci123.pregnancy.activity.vaccine.vaccinedetail.VaccineDetailEntityV2;
import com.ci123.pregnancy.ui.potbelied.data.bean.AlbumBean;
import com.ci123.pregnancy.ui.potbelied.data.bean.AlbumSlideBean;
import com.ci123.pregnancy.ui.potbelied.data.bean.AlbumUploadResponseBean;
import com.ci123.recons.api.ApiResponse;
import com.ci123.recons.base.UniversalBean;
import com.ci123.recons.datacenter.data.bean.BabyAddHeightWeightListResponse;
import com.ci123.recons.datacenter.data.bean.BabyFeedListResponse;
import com.ci123.recons.datacenter.data.bean.BabyFeedPieChartResponse;
import com.ci123.recons.datacenter.data.bean.BabyFeedPutRecordResponse;
import com.ci123.recons.datacenter.data.bean.BabyHeightWeightListResponse;
import com.ci123.recons.datacenter.data.bean.BabyHeightWeightResponse;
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
import com.ci123.recons.datacenter.data.bean.PregWeightListResponse;
import com.ci123.recons.datacenter.data.bean.PregWeightResponse;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.SimpleResultBean;
import com.ci123.recons.vo.user.encrypt.EncryptedBean;
import com.ci123.recons.vo.user.local.BindAccountInfoBean;
import com.ci123.recons.vo.user.local.DeleteBean;
import com.ci123.recons.vo.user.local.UserBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 类的用途：
 *
 *      调用platform 平台所需接口的 Service.
 *
 */
@Version3
public interface RequestServiceV3 {

    //获取孕保宝日历首页资讯
    @GET("home/preg/week")
    LiveData<ApiResponse<CalendarResponse>> getCalendarData();

    //获取用户的孕保宝时间流数据
    @GET("home/prepare/flow")
    Observable<String> getForPregRemindFlow(@Query("dated") String dated,@Query("page") int page,
                                            @Query("limit") int limit,@Query("tag") String tag);

    //手机号注册登录
    @FormUrlEncoded
    @POST("user/login")
    LiveData<ApiResponse<UserBean>> postLogin(@Field("type") int login_type, @Field("phone") String phone,
                                              @Field("code") String sms_code, @Field("email") String email,
                                              @Field("password") String password, @Field("date") String born_date,
                                              @Field("token") String token, @Field("status") int baby_type,
                                              @Field("gender") int baby_sex, @Field("menstrual_cycle") String circle,
                                              @Field("menstrual_phase") String days,
                                              @Field("device_token") String getui_uuid,
                                              @Field("qq_id") String qq_uuid,
                                              @Field("login_token") String login_token);

    //获取手机验证码
    @POST("user/phone/code")
    Observable<String> encryptGetPhoneCode(@Body RequestBody json);

    //手机号登录
    @POST("user/signin")
    LiveData<ApiResponse<EncryptedBean>> encryptLogin(@Body RequestBody json);

    //第三方账号绑定(解绑)
    @POST("user/bind")
    LiveData<ApiResponse<BindAccountInfoBean>> postBindAccount(@Body RequestBody json);

    //获取一键登录窗口信息
    @GET("user/phone/bind/window")
    Observable<String> getBindWindowInfo();


    //用户信息页面
    @GET("user/info/{id}")
    LiveData<ApiResponse<EncryptedBean>> getUserInfo(@Path("id") String user_id);

    //修改宝宝信息(一宝多宝功能)
    @Multipart
    @POST("user/baby/edit")
    LiveData<ApiResponse<PBBabyInfoBean>> editBaby(@Part("date") String born_date, @Part("status") int baby_type,
                                                   @Part("user_id") String user_id, @Part("name") String name,
                                                   @Part("gender") int baby_sex, @Part("weight") String weight,
                                                   @Part("height") String height, @Part("menstrual_phase") String days,
                                                   @Part("menstrual_cycle") String circle,
                                                   @Part MultipartBody.Part file, @Part("baby_id") String baby_id);


    //添加宝宝信息(一宝多宝功能)
    @Multipart
    @POST("user/baby")
    LiveData<ApiResponse<PBBabyInfoBean>> addBaby(@Part("date") String born_date, @Part("status") int baby_type,
                                                  @Part("user_id") String user_id, @Part("name") String name,
                                                  @Part("gender") int baby_sex, @Part("weight") String weight,
                                                  @Part("height") String height, @Part("menstrual_phase") String days,
                                                  @Part("menstrual_cycle") String circle,
                                                  @Part MultipartBody.Part file, @Part("baby_id") String baby_id);

    //删除宝宝信息(一宝多宝功能)
    @FormUrlEncoded
    @POST("user/baby/delete")
    Observable<PBBabyInfoBean> deleteBaby(@Field("baby_id") String baby_id);

    //用户密钥信息更新
    @POST("user/address")
    LiveData<ApiResponse<EncryptedBean>>
    updateAddress(@Body RequestBody jsonObject);

    //上传受精卵更新月经
    @Multipart
    @POST("user/info/{id}")
    LiveData<ApiResponse<EncryptedBean>> updateUserInfo(@Path("id") String id,@Part MultipartBody.Part body);

    //上传月经相关信息更新月经
    @POST("user/info/{id}")
    LiveData<ApiResponse<EncryptedBean>> updateUserInfo(@Path("id") String id, @Body RequestBody body);

    /**
     * Sends a POST to user/logout with no fields, parts or body of its own, so Retrofit attaches
     * an empty request body and the method itself supplies no user id. The reply maps onto
     * UniversalBean. Because the result is a cold Observable, a caller that never subscribes never
     * reaches the endpoint, and subscribing twice posts twice.
     */
    @POST("user/logout")
    Observable<UniversalBean> unregisterUser();

    /**
     * Has the same shape as unregisterUser but targets the separate user/cancel endpoint: no
     * parameters, an empty POST body and a UniversalBean reply. The two signatures match, so the
     * compiler cannot catch a caller that picks the wrong one, and swapping their names would
     * silently send the other request. As with every Observable here, nothing is sent until
     * subscription.
     */
    @POST("user/cancel")
    Observable<UniversalBean> cancelUser();

    //获取用户的宝宝列表(一宝多宝功能)
    @GET("user/baby/list")
    Observable<PBBabyListBean> loadBabyList();


    //请求无限流数据
    @GET("home/baby/flow")
    Observable<String> getBabyRemindFlow(@Query("dated") String dated);

    //获取首页的小部件数据
    @GET("widget")
    Observable<String> getWidgetInfo(@Query("type") String type);

    //获取胎宝内容底部广告位
    @GET("home/bottom/banner")
    Observable<String> getHomeBottomBanner(@Query("user_id") String user_id);

    //获取胎宝首页资讯
    @GET("home/baby")
    Observable<PBBabyRemindFirstScreen> getBabyFirstScreen();

    //获取胎宝默认图
    @GET("home/baby/default")
    Observable<PBBabyRemindShow> getBabyDefault();

    /**
     * 宝宝疫苗
     */
    //获取疫苗列表
    @GET("tool/vaccine/list")
    Observable<VaccineListResponse> getVaccineList(@Query("baby_id") String baby_id,
                                                   @Query("date") String date,
                                                   @Query("user_id") String user_id);
    //获取疫苗收费列表
    @GET("tool/vaccine/charge/list")
    Observable<VaccineChargeListResponse> chargeListVaccine(@Query("baby_id") String baby_id);

    //标记完成疫苗
    @FormUrlEncoded
    @POST("tool/vaccine/finish")
    Observable<SimpleResultBean> completeVaccine(@Field("health_id") String health_id,
                                                 @Field("user_id") String user_id,
                                                 @Field("baby_id") String baby_id,
                                                 @Field("record_date") String record_date);

    //提醒完成疫苗
    @FormUrlEncoded
    @POST("tool/vaccine/notice")
    Observable<SimpleResultBean> noticeVaccine(@Field("health_id") String health_id,
                                               @Field("user_id") String user_id,
                                               @Field("baby_id") String baby_id,
                                               @Field("notice_time") String notice_time);

    //取消完成疫苗
    @FormUrlEncoded
    @POST("tool/vaccine/cancel")
    Observable<SimpleResultBean> cancelVaccine(@Field("health_id") String health_id,
                                               @Field("user_id") String user_id,
                                               @Field("baby_id") String baby_id);

    //按类型和ID删除记录
    @POST("tool/{type}/delete/{id}")
    Observable<CenterDataDeleteResponse> deleteByTypeAndId(@Path("type") String type,
                                                           @Path("id") String id);

    //添加疫苗
    @FormUrlEncoded
    @POST("tool/vaccine/plan/add")
    Observable<SimpleResultBean> postVaccine(@Field("baby_id") String baby_id, @Field("health_id") String health_id, @Field("user_id") String user_id);

    //移除疫苗
    @FormUrlEncoded
    @POST("tool/vaccine/plan/remove")
    Observable<SimpleResultBean> removeVaccine(@Field("baby_id") String baby_id, @Field("health_id") String health_id, @Field("user_id") String user_id);

    //获取疫苗详情
    @GET("tool/vaccine/{id}")
    Observable<VaccineDetailEntityV2> detailVaccine(@Path("id") String health_id, @Query("baby_id") String baby_id, @Query("user_id") String user_id);

    /**
     * 首页宝宝辅食
     */
    //宝宝辅食首页tag
    @GET("baby/food")
    Observable<FoodHomeResponse> getHomeData();
    /**
     * Targets the same tool/{type}/delete/{id} template as deleteByTypeAndId, differing only in
     * reading the reply as DeleteBean rather than CenterDataDeleteResponse. Both therefore send an
     * identical request, and callers choose by the bean they want. Each segment is filled by name:
     * operationType "nappy" with deleteID "12" yields POST tool/nappy/delete/12. Retrofit
     * URL-encodes path values by default, so a slash inside deleteID becomes %2F instead of adding
     * a segment, and a null value makes Retrofit throw rather than build the URL.
     */
    @POST("tool/{type}/delete/{id}")
    Observable<DeleteBean> delete(@Path("type") String operationType, @Path("id") String deleteID);

    //宝宝辅食不同tag数据
    @GET("baby/food/tag")
    Observable<FoodBabyTagResponse> getTags(@Query("tag_id") int tag_id);

    //宝宝辅食详情
    @GET("baby/food/detail")
    Observable<FoodBabyDetailResponse> getFoodBabyDetail(@Query("food_id") int food_id);


    /**
     * 启蒙音乐
     */
    @GET("story/cate")
    Observable<CateResponse> getMusicHomeCate(@Query("age") int month);


    //获取孕册的图片
    @GET("pregnant/photo/list")
    Observable<AlbumBean> getPregImg(@Query("type") String type);

    //获取孕册Slide 的图片
    @GET("pregnant/photo/list")
    Observable<AlbumSlideBean> getPregSlideImg(@Query("type") String type);

    //添加孕册的图片
    @POST("pregnant/photo")
    Observable<AlbumUploadResponseBean>
    uploadPregPhoto(@Body RequestBody jsonObject);


    //删除孕册的图片
    @FormUrlEncoded
    @POST("pregnant/photo/delete")
    Observable<BaseBean<List<Integer>>> deletePregPhoto(@Field("ids") String ids);

    //获取音乐列表
    @GET("story")
    Observable<StoryResponse> getStory(@Query("age") int age, @Query("cate_id") int cateId, @Query("page") int page);

    /**
     * Fetches one story by numeric id as GET story/detail with a story_id query, so story_id 5
     * produces story/detail?story_id=5. Because the parameter is a primitive int it cannot be null
     * and is always appended, unlike a String query that Retrofit drops when null. A missing id
     * therefore has to be caught before the call, since 0 would still be sent as story_id=0. The
     * response maps onto DetailResponse, and the request goes out only when the Observable is
     * subscribed.
     */
    @GET("story/detail")
    Observable<DetailResponse> getDetail(@Query("story_id") int story_id);

    /**
     * 宝宝数据
     */

    //获取最近一条宝宝身体测量数据
    @GET("tool/babyWeight/recent")
    Observable<BabyHeightWeightResponse> getBabyHeightAndWeightLatest();


    //获取宝宝，一段时间身高体重数据集合
    @GET("tool/babyWeight/list")
    Observable<BabyHeightWeightListResponse> getBabyHeightAndWeightListDetail(@Query("type") String type, @Query("timespan") int timespan, @Query("page") int page, @Query("limit") int limit );

    //新增记录宝宝身高体重
    @FormUrlEncoded
    @POST("tool/babyWeight")
    Observable<BabyAddHeightWeightListResponse> putBabyHeightAndWeight(@Field("height") String height, @Field("weight") String weight, @Field("record_date") String recordDate);

    //记录宝宝换尿布
    @FormUrlEncoded
    @POST("tool/nappy")
    Observable<BabyNappyResponse> putNappyRecord(
            @Field("pee") String pee,
            @Field("shit") String shit,
            @Field("shit_type") String shit_type,
            @Field("record_date") String record_date
    );

    //获取宝宝换尿布记录列表
    @GET("tool/nappy/list")
    Observable<BabyNappyListResponse> getBabyNappyList(
            @Query("page") int page,
            @Query("limit") int limit
    );

    //记录宝宝睡眠
    @FormUrlEncoded
    @POST("tool/sleep")
    Observable<BabySleepResponse> putBabySleepRecord(
            @Field("record_date") String recordDate,
            @Field("start") String start,
            @Field("end") String end
    );

    //获取宝宝睡眠记录列表
    @GET("tool/sleep/list")
    Observable<BabySleepListResponse> getBabySleepList(
            @Query("page") int page,
            @Query("limit") int limit
    );


    //记录宝宝喂养
    @FormUrlEncoded
    @POST("tool/feeding")
    Observable<BabyFeedPutRecordResponse> putBabyFeedRecord(
            @Field("record_date") String recordDate,
            @Field("type") String type,
            @Field("left") String left,
            @Field("right") String right,
            @Field("volume") String volume,
            @Field("feeding_type") String oral,
            @Field("start") String start
    );

    //记录孕妇身体信息
    @FormUrlEncoded
    @POST("tool/pregWeight")
    Observable<PregWeightResponse> putPregWeight(
            @Field("height") String height,
            @Field("weight") String weight,
            @Field("record_date") String recordDate,
            @Field("is_initial") String is_initial,
            @Field("target") String target
    );

    //获取孕妇身体信息
    @GET("tool/pregWeight/list")
    Observable<PregWeightListResponse> getPregWeightList(@Query("type") String type, @Query("page") int page, @Query("limit") int limit);


    //获取宝宝喂养记录列表
    @GET("tool/feeding/list")
    Observable<BabyFeedListResponse> getBabyFeedList(@Query("page") int page, @Query("limit") int limit);

    //获取宝宝喂养图表数据
    @GET("tool/baby/pie")
    Observable<BabyFeedPieChartResponse> getBabyFeedPieData(@Query("last_date") String lastDate, @Query("move") String move);

    //记录胎动
    @FormUrlEncoded
    @POST("tool/fetalMovement")
    Observable<FetalMovementResponse> putFetalMovementRecord(@Field("start_time") String startTime, @Field("end_time") String endTime, @Field("click") int click, @Field("useful_click") int useful_click);

    //获取胎动首页信息
    @GET("tool/fetalMovement/home")
    Observable<FetalMovementHomeResponse> getFetalMovementHome();

    //获取胎动历史列表
    @GET("tool/fetalMovement/list")
    Observable<FetalMovementListResponse> getFetalMovementList(@Query("page") int page, @Query("limit") int limit);

    //记录宫缩
    @FormUrlEncoded
    @POST("tool/contraction")
    Observable<ContractionResponse> putContractionRecord(@Field("interval") String interval, @Field("start") String start, @Field("duration") String duration);

    //获取宫缩首页信息
    @GET("tool/contraction/home")
    Observable<ContractionHomeResponse> getHomeContraction();

    // 获取宫缩历史列表
    @GET("tool/contraction/list")
    Observable<ContractionListResponse> getContractionList(@Query("page") int page, @Query("limit") int limit) ;


    /**
     * HCG 孕早期检测结果
     */
    //获取孕早期检测结果
    @GET("preg/early/check")
    Observable<HCGRecordResponse> getHCGRecord();

    //记录孕早期检测结果
    @POST("preg/early/check")
    Observable<SimpleResultBean> postHCGRecord(@Body RequestBody json);

    //删除孕早期检测结果
    @FormUrlEncoded
    @POST("preg/early/check/delete")
    Observable<SimpleResultBean> deleteHCGRecord(@Field("check_date") String check_date);


}
