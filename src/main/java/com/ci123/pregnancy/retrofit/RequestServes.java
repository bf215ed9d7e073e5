/*
 * Declares a Retrofit service interface that maps each Java method to one HTTP endpoint of the
 * app's backend, covering pregnancy, pre-pregnancy, baby health, community, hospital,
 * user-account, ad and sync features. Retrofit builds the implementation at runtime, and with an
 * RxJava call adapter each returned Observable issues its request only when subscribed. Relative
 * paths resolve against the base URL of the Retrofit instance. Paths that start with a scheme are
 * used as written, and the `@Url` methods take their full address from the caller. Most methods
 * return the raw response body as a String for the caller to parse, while a few ask the converter
 * for a typed bean instead.
 */
package com.ci123.pregnancy.retrofit;

import com.ci123.pregnancy.TabItemsBean;
import com.ci123.pregnancy.activity.physical.pyhsicaldetail.PhysicalEntityV2;
import com.ci123.pregnancy.activity.vaccine.vaccinedetail.VaccineDetailEntityV2;
import com.ci123.pregnancy.activity.vaccine.vanccielist.model.VaccineEntryV2Bean;
import com.ci123.pregnancy.fragment.remind.entity.HomeEntity;
import com.ci123.recons.vo.user.local.SmallToolBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RequestServes {

    /**获取孕期报告数据*/
    @GET("preg/check/report")
    Observable<String> getPrenatalReport(@Query("user_id") String userId, @Query("week") String week);

    /**签到*/
    @FormUrlEncoded
    @POST("user/sign")
    Observable<String>  checkIn(@Field("user_id") String userId);
    /**获取签到记录*/
    @GET("user/sign/log")
    Observable<String>  getCheckIn(@Query("user_id") String userId, @Query("date") String date);
    /**获取最近签到时间*/
    @GET("user/sign/latest")
    Observable<String> getLatestCheckinDate(@Query("user_id") String userId);

    /**获取更新信息*/
    @GET("app/update")
    Observable<String> getUpdateInfo(@Query("version") String version);

    /**社区用户详细信息*/
    @GET("bbs/user/info")
    Observable<String> getMmsqUserInfo(@Query("bbs_id") String bbsId);

    /**贴子收藏回复数量*/
    @GET("bbs/post/num")
    Observable<String> getPostReplyCollect(@Query("user_id") String userId,@Query("bbs_id") String bbsId);

    /**广告接口*/
    @GET("ads/11")
    Observable<String> getBusinessAdvert();

    /**检测广告点击量*/
    @GET("ads/click/{id}")
    Observable<String> adsClickStatistics(@Path("id") String id);

    /**添加孕期照片*/
    @Multipart
    @POST("pregnant/photo/add")
    Observable<String> addPregImg(@Part("plat") String plat, @Part("version") String version, @Part("user_id") String userId,
                                  @Part("time") String time, @Part("day") String day, @Part("key") String key,
                                  @Part("current_day") String currentDay, @Part("local_id") String localId,
                                  @Part MultipartBody.Part photo);

    /**删除孕期照片*/
    @Multipart
    @POST("pregnant/photo/del")
    Observable<String> deletePregImg(@Part("plat") String plat,@Part("version") String version, @Part("user_id") String userId,
                                     @Part("time") String time, @Part("key") String key,@Part("photo_id") String photoId,
                                     @Part("local_id") String localId);

    /**获取孕期照片*/
    @GET("pregnant/photo")
    Observable<String> getPregImg(@Query("plat") String plat, @Query("version") String version, @Query("user_id") String userId,
                                  @Query("time") String time, @Query("key") String key);

    /**删除日记*/
    @Multipart
    @POST("diary/del")
    Observable<String> deleteDiary(@Part("plat") String plat, @Part("version") String version, @Part("diary_id") String diaryId,
                                   @Part("user_id") String userId, @Part("time") String time, @Part("key") String key);

    /**添加社区日记*/
    @Multipart
    @POST("http://api.maternity-app.example/v1/app/diary/add")
    Observable<String> addDiary(@Part("encryptedIv") String encryptedIv, @Part("encryptedParams") String encryptedParams, @PartMap Map<String, RequestBody> params);

    /**编辑社区日记*/
    @Multipart
    @POST("http://api.maternity-app.example/v1/app/diary/edit")
    Observable<String> editDiary(@Part("encryptedIv") String encryptedIv, @Part("encryptedParams") String encryptedParams, @PartMap Map<String, RequestBody> params);

    /**社区达人达人首页*/
    @GET("bbs/group/daren/list")
    Observable<String> daRenList(@Query("user_id") String userId, @Query("dated") String dated);

    /**获取首页数据*/
    @GET("home")
    Observable<String> getHome(@Query("user_id") String userId, @Query("baby_id") String babyId,
                               @Query("preg_day") String preg_day, @Query("gender") String gender,
                               @Query("is_baby") String is_baby, @Query("home") String is_home);

    /**
     * Calls the same `home` endpoint as `getHome` but never sends `baby_id`. The converter must
     * turn the body into a `HomeEntity` rather than a String, so the converter factory registered
     * on the Retrofit instance has to handle that type. If conversion fails, the error arrives
     * through the Observable's onError, not as a return value. Passing null for any argument, for
     * example `is_baby`, leaves that parameter out of the URL, as in `getHome`.
     */
    @GET("home")
    Observable<HomeEntity> getHome2(@Query("user_id") String userId,
                               @Query("preg_day") String preg_day, @Query("gender") String gender,
                               @Query("is_baby") String is_baby, @Query("home") String is_home);

    /**首页胎宝宝推荐*/
    @GET("home/preg/fruit")
    Observable<String> getBabyFruits(@Query("user_id") String userId);

    /**社区日记列表*/
    @GET("http://api.maternity-app.example/v1/app/diary")
    Observable<String> getDiaries(
            @Query("plat") String plat,
            @Query("version") String version,
            @Query("user_id") String user_id,
            @Query("time") String time,
            @Query("page") String page,
            @Query("key") String key,
            @Query("limit") String limit);

    /**更新用户信息*/
    @FormUrlEncoded
    @POST("user/info")
    Observable<String> updateUserInfo(
            @Field("plat") String plat,
            @Field("version") String version,
            @Field("user_id") String userId,
            @Field("time") String time,
            @Field("key") String key,
            @Field("nickname") String nickname,
            @Field("mycity") String city,
            @Field("pregdate") String pregdate);

    /**更改用户头像*/
    @Multipart
    @POST("user/info")
    Observable<String> updateUserAvatar(@Part("plat") String plat,
                                        @Part("version") String version,
                                        @Part("user_id") String userId,
                                        @Part("time") String time,
                                        @Part("key") String key,
                                        @Part MultipartBody.Part photo);

    /**更新宝宝信息*/
    @FormUrlEncoded
    @POST("user/baby/update")
    Observable<String> updateBabyInfo(@Field("plat") String plat,
                                      @Field("version") String version,
                                      @Field("user_id") String userId,
                                      @Field("time") String time,
                                      @Field("key") String key,
                                      @Field("name") String name,
                                      @Field("birth") String birthday,
                                      @Field("gender") String gender);
    /**更新宝宝信息*/
    @Multipart
    @POST("user/baby/update")
    Observable<String> updateBabyCardInfo(@Part("plat") String plat,
                                          @Part("version") String version,
                                          @Part("user_id") String userId,
                                          @Part("time") String time,
                                          @Part("key") String key,
                                          @Part("name") String name,
                                          @Part("birth") String birthday,
                                          @Part("gender") String gender,
                                          @Part MultipartBody.Part avatar);
    /**获取备孕日历*/
    @GET("prepare/calendar")
    Observable<String> getPrepareCal(@Query("key") String key,
                                     @Query("time") String time,
                                     @Query("date") String date,
                                     @Query("user_id") String userId,
                                     @Query("baby_id") String babyId,
                                     @Query("menstruation") String menstruation,
                                     @Query("menstrual_phase") String menstrualPhase,
                                     @Query("menstrual_cycle") String menstrualCycle);
    /**
     * Overloads the eight-argument `getPrepareCal` by parameter count and hits the same
     * `prepare/calendar` path. It sends only `key`, `time`, `user_id` and `baby_id`. Because
     * Retrofit skips null query values, calling the longer overload with null `date`,
     * `menstruation`, `menstrual_phase` and `menstrual_cycle` produces the same set of parameters,
     * only in a different order in the URL. With two same-named methods, callers must watch
     * argument positions: here the third String is `user_id`, while in the longer form it is
     * `date`.
     */
    @GET("prepare/calendar")
    Observable<String> getPrepareCal(@Query("key") String key,
                                     @Query("time") String time,
                                     @Query("user_id") String userId,
                                     @Query("baby_id") String babyId);

    /**
     * Takes the same four query parameters, in the same order, as the short `getPrepareCal` and as
     * `getPrepareHealthMore`; only the path differs. Swapping one of these calls for another
     * therefore compiles without error even if the wrong endpoint is used. The body comes back as
     * an unparsed String, so the caller must decode the analysis result itself.
     */
    @GET("prepare/health/analysis")
    Observable<String> getPrepareAnalysis(@Query("key") String key,
                                          @Query("time") String time,
                                          @Query("user_id") String userId,
                                          @Query("baby_id") String babyId);
    /**备孕首页*/
    @GET("prepare/home")
    Observable<String> getPrepareHome(@Query("key") String key,
                                      @Query("time") String time,
                                      @Query("user_id") String userId,
                                      @Query("baby_id") String babyId,
                                      @Query("menstruation") String menstruation,
                                      @Query("menstrual_phase") String menstrualPhase,
                                      @Query("menstrual_cycle") String menstrualCycle);

    /**备孕签到*/
    @FormUrlEncoded
    @POST("prepare/health/sign")
    Observable<String> getPrepareSignResult(@Field("key") String key,
                                            @Field("time") String time,
                                            @Field("user_id") String userId,
                                            @Field("baby_id") String babyId,
                                            @Field("type") String type);

    /**更改备孕状态*/
    @Multipart
    @POST("baby/edit")
    Observable<String> babyEdit(@Part("key") String key,
                                @Part("time") String time,
                                @Part("user_id") String userId,
                                @Part("baby_id") String babyId,
                                @Part("status") String status,
                                @Part("date") String date,
                                @Part("name") String name,
                                @Part("gender") String gender,
                                @Part("menstrual_phase") String menstrualPhase,
                                @Part("menstrual_cycle") String menstrualCycle,
                                @Part MultipartBody.Part avatar);
    /**清空备孕任务列表*/
    @FormUrlEncoded
    @POST("prepare/record/clear")
    Observable<String> clearRecord(@Field("key") String key,
                                   @Field("time") String time,
                                   @Field("user_id") String userId,
                                   @Field("baby_id") String babyId,
                                   @Field("date") String date,
                                   @Field("type") String type);
    /**记录备孕状态*/
    @FormUrlEncoded
    @POST("prepare/record")
    Observable<String> modifyRecord(@Field("key") String key,
                                    @Field("time") String time,
                                    @Field("user_id") String userId,
                                    @Field("baby_id") String babyId,
                                    @Field("date") String date,
                                    @Field("is_sign") String isSign,
                                    @Field("type") String type,
                                    @Field("measures") String measures,
                                    @Field("posture") String posture,
                                    @Field("ovu_state") String ovuState);

    /**获取备孕更多目标*/
    @GET("prepare/health/goal")
    Observable<String> getPrepareHealthMore(@Query("key") String key,
                                            @Query("time") String time,
                                            @Query("user_id") String userId,
                                            @Query("baby_id") String babyId);
    /**获取备孕健康记录*/
    @GET("prepare/health/record")
    Observable<String> getHealthRecord(@Query("user_id") String userId,
                                       @Query("baby_id") String babyId,
                                       @Query("time") String time,
                                       @Query("key") String key,
                                       @Query("type") String type);

    /**邮寄地址*/
    @GET("user/address")
    Observable<String> getMailAddress(@Query("plat") String plat,
                                      @Query("version") String version,
                                      @Query("user_id") String userId,
                                      @Query("time") String time,
                                      @Query("key") String key);
    /**修改邮寄信息*/
    @FormUrlEncoded
    @POST("user/address")
    Observable<String> updateDelivery(@Field("plat") String plat,
                                      @Field("version") String version,
                                      @Field("user_id") String userId,
                                      @Field("time") String time,
                                      @Field("key") String key,
                                      @Field("name") String name,
                                      @Field("province") String province,
                                      @Field("city") String city,
                                      @Field("area") String area,
                                      @Field("address") String address,
                                      @Field("phone") String phone);

    /** 这是小工具的开始*/

    /**获取一堆小工具*/
    @GET("tool/list")
    Observable<String> toolsDataList(@Query("user_id") String userId,
                                     @Query("key") String key,
                                     @Query("time") String time);

    /**删除一堆小工具*/
    @FormUrlEncoded
    @POST("tool/del")
    Observable<String> deleteAItemOfTools(@Field("user_id") String userId,
                                          @Field("key") String key,
                                          @Field("time") String time,
                                          @Field("type") String type,
                                          @Field("ids") String ids);

    /**添加孕前体重和身高*/
    @FormUrlEncoded
    @POST("home/weight")
    Observable<String> setWeightAndHeight(@Field("user_id") String userId,
                                          @Field("weight") String weight,
                                          @Field("height") String height,
                                          @Field("day") String day,
                                          @Field("type") String type);

    /**获取身高和体重*/
    @GET("home/weight")
    Observable<String> getAllWHs(@Query("user_id") String userId,
                                 @Query("start") String start,
                                 @Query("type") String type);
    /** 删除身高和体重*/
    @FormUrlEncoded
    @POST("home/weight/del")
    Observable<String> deleteWeight(@Field("user_id") String userId,
                                    @Field("key") String key,
                                    @Field("time") String time,
                                    @Field("day") String dayOrDate,
                                    @Field("type") String type);


    /**食物指南*/
    @GET("food")
    Observable<String> getFoods(@Query("user_id") String userId,
                                @Query("month") String month,
                                @Query("combine") String combine);

    /**必备指数*/
    @GET("bibei")
    Observable<String> getNecessary(@Query("page") String page);

    /**优选*/
    @GET("activity/list")
    Observable<String> getOptimization();

    /**B超指南*/
    @GET("knowledge/b-scan/visual/introduction")
    Observable<String> getBUltrasonic();



    /**获取疫苗问题的详细信息，接种与未接种状态*/
    @GET("baby/health/{id}")
    Observable<String> getVaccineDetailDetail(@Path("id") String id,
                                              @Query("user_id") String userId);
    /**处理疫苗问题，疫苗时间，接种与未接种处理*/
    @FormUrlEncoded
    @POST("baby/health/deal")
    Observable<String> dealVaccinePhysical(@Field("user_id") String userId,
                                           @Field("health_id") String healthId,
                                           @Field("type") String type,
                                           @Field("date") String date,
                                           @Field("notice") String notice,
                                           @Field("action") String action);

    /**过号修改*/
    @FormUrlEncoded
    @POST("preg/check/delay")
    Observable<String> modifyPrenatalTime(@Field("check_id") String checkId,
                                          @Field("user_id") String userId,
                                          @Field("date") String date);
    /**过号修改提醒*/
    @FormUrlEncoded
    @POST("preg/check/notice")
    Observable<String> modifyPrenatalNoticeTime(@Field("check_id") String checkId,
                                                @Field("user_id") String userId,
                                                @Field("date") String date,
                                                @Field("notice") String notice);
    /**完成产检*/
    @FormUrlEncoded
    @POST("preg/check/confirm")
    Observable<String> completePrenatal(@Field("check_id") String checkId,
                                        @Field("user_id") String userId);



    /**产检详情*/
    @GET("https://api.maternity-app.example/app/v1/service/preg/check/{id}")
    Observable<String> getPrenatalDetail(@Path("id") String id,
                                         @Query("plat") String plat,
                                         @Query("version") String version,
                                         @Query("date") String date,
                                         @Query("user_id") String userId,
                                         @Query("status") String status);

    /**产检主页*/
    @GET("https://api.maternity-app.example/app/v1/service/preg/check/list")
    Observable<String> getPrenatalList(@Query("plat") String plat,
                                       @Query("version") String version,
                                       @Query("date") String date,
                                       @Query("user_id") String userId,
                                       @Query("status") String status);

    /**登录页之获取用户信息*/
    @GET("user/id")
    Observable<String> getUserId(@Query("plat") String plat,
                                 @Query("version") String version,
                                 @Query("bbs_id") String bbsId);

    /** ---异步上传,异步下载开始---*/

    /**新的异步上传*/
    @Multipart
    @POST("https://api.maternity-app.example/app/v1/service/sync/upload")
    Observable<SmallToolBean> upLoad(@Part("user_id") String userId,
                                           @Part("type")int type,
                                           @Part("created")String createTime,
                                           @Part("date")String date,
                                           @Part("client_id") int clientId,
                                           @Part("data")String data);

    /**新的异步下载*/
    @GET("https://api.maternity-app.example/app/v1/service/sync/down")
    Observable<SmallToolBean> downLoad(@Query("user_id") String userId,
                                             @Query("type")int type);

    /** ---异步上传，异步下载结束---*/

    /**获取初始化配置*/
    @GET("https://api.maternity-app.example/app/v1/app/init")
    Observable<TabItemsBean> fetchInit(@Query("plat") String plat,
                                       @Query("version") String version);

    /**新的疫苗时间表接口,疫苗时间表在孕检列表里*/
    @GET("https://api.maternity-app.example/app/v1/service/baby/vaccine")
    Observable<VaccineEntryV2Bean>     getVaccineTimeTableV2(@Query("user_id") String userId);
    /**疫苗时间表，孩子状态为已出生，接种记录在疫苗扫描里*/
    @GET("baby/health/list")
    Observable<String> getVaccineTimeTable(@Query("type") String isHis,
                                           @Query("user_id") String userId);
    /**获取疫苗详情*/
    @GET("https://api.maternity-app.example/app/v1/service/baby/vaccine/{id}")
    Observable<VaccineDetailEntityV2> getVaccineDetailDetailV2(@Path("id") String id,
                                                               @Query("user_id") String userId,
                                                               @Query("date") String date);
    /**获取体检的详情*/
    @GET("https://api.maternity-app.example/app/v1/service/baby/physical/{id}")
    Observable<PhysicalEntityV2> getPhysicalDetailDetailV2(@Path("id") String id,
                                                           @Query("user_id") String userId,
                                                           @Query("date") String date);

    /**替换手机号发送验证码*/
    @FormUrlEncoded
    @POST("phone/code")
    Observable<String>       getPhoneCode(@Field("plat") String plat,
                                          @Field("version") String version,
                                          @Field("phone") String phone,
                                          @Field("time") String time,
                                          @Field("key") String key);

    /**获取未读消息数*/
    @GET("bbs/message/num")
    Observable<String>  getMessage(@Query("user_id") String userId,@Query("time") String time,@Query("key") String key);
    /**登录*/
    @FormUrlEncoded
    @POST("user/login")
    Observable<String>  login(
            @Field("plat") String plat,
            @Field("type") String type,
            @Field("umeng_token") String umeng_token,
            @Field("pregdate") String pregdate,
            @Field("version") String version,
            @Field("token") String token,
            @Field("phone") String phone,
            @Field("code") String code,
            @Field("email") String email,
            @Field("password") String password,
            @Field("time") String time,
            @Field("key") String key,
            @Field("user_id") String userId,
            @Field("menstruation") String menstruation,
            @Field("menstrual_phase") String menstrualPhase,
            @Field("menstrual_cycle") String menstrualCycle);
    /**设置医院*/
    @Multipart
    @POST("hospital/user")
    Observable<String>  setMyHospital(
            @Part("plat") String plat,
            @Part("version") String version,
            @Part("user_id") String userId,
            @Part("time") String time,
            @Part("key") String key,
            @Part("hospital_id") String hospital_id);

    /**发表医院评论*/
    @Multipart
    @POST("hospital/comment")
    Observable<String>  addHospitalComment(
            @Part("plat") String plat,
            @Part("version") String version,
            @Part("user_id") String userId,
            @Part("time") String time,
            @Part("key") String key,
            @Part("hospital_id") String hospitalId,
            @Part("pregdate") String pregdate,
            @Part("content") String content,
            @Part("parent_id") String parent_id,
            @Part("reply_id") String reply_id,
            @Part("tags[]") String... tag);

    /**完善用户信息后  获取用户信息*/
    @GET("user/info")
    Observable<String>  getUserInfo(
            @Query("plat") String plat,
            @Query("version") String version,
            @Query("user_id") String userId,
            @Query("time") String time,
            @Query("key") String key,
            @Query("status") String status);
    /**是否qq申明*/
    @GET("user/is/qq")
    Observable<String>  getUserStatus(
            @Query("plat") String plat,
            @Query("version") String version,
            @Query("user_id") String userId);


    /**获取医院详情*/
    @GET("hospital/{id}")
    Observable<String>  getHospitalInfo(
            @Path("id") String hospitalId,
            @Query("plat") String plat,
            @Query("version") String version,
            @Query("user_id") String userId,
            @Query("start") String start,
            @Query("limit") String limit);

    /**获取医院评论*/
    @GET("hospital/comment/{id}")
    Observable<String>  getHospitalComment(
            @Path("id") String hospitalId,
            @Query("plat") String plat,
            @Query("version") String version,
            @Query("user_id") String userId,
            @Query("start") String start,
            @Query("limit") String limit);
    /**闪屏广告*/
    @GET("splash")
    Observable<String>  getSplashAd(@Query("version") String version,
                                    @Query("density") String density,
                                    @Query("user_id") String userId,
                                    @Query("device_token") String deviceToken,
                                    @Query("ad_id") String adId,
                                    @Query("request_num") String request_num,
                                    @Query("display_rate") String display_rate);
    /**闪屏广告测试*/
    @GET("https://dev.maternity-app.example/splash.php")
    Observable<String>  getTestAd();

    /**新用户初始化接口*/
    @GET("user/free/entrance")
    Observable<String> newUserEntrance(@Query("plat") String plat,
                                       @Query("udid") String udid,
                                       @Query("umeng_token") String umeng_token);

    /**监测广告的点击展示量*/
    @GET
    Observable<String> monitorAd(@Url  String url,
                                 @Query("plat") String plat,
                                 @Query("mo") String mo,
                                 @Query("m2") String m2,
                                 @Query("m1a") String m1a,
                                 @Query("m1") String m1,
                                 @Query("m6") String m6,
                                 @Query("m6a") String m6a,
                                 @Query("nn") String nn);
    /**喜欢*/
    @FormUrlEncoded
    @POST("home/love")
    Observable<String>  love(@Field("user_id") String userId, @Field("id") String hospitalId, @Field("type") String type);

    /**收藏*/
    @FormUrlEncoded
    @POST("bbs/post/favorite/{id}")
    Observable<String>  collect(@Path("id") String id, @Field("user_id") String userId,
                                @Field("key") String key,
                                @Field("time") String time,
                                @Field("type") String type,
                                @Field("mark") String mark);
    /**启动时获取统计日活*/
    @FormUrlEncoded
    @POST("stat/user/daily")
    Observable<String>  upDayActive(@Field("plat") String plat, @Field("user_id") String userId,
                                    @Field("is_old") String isOld,
                                    @Field("umeng_token") String umeng_token,
                                    @Field("pregdate") String pregdate,
                                    @Field("city") String city,
                                    @Field("token") String token);


    /**文件上传*/
    @POST
    Observable<String>  uploadFile(@Url String url,
                                   @Body MultipartBody file);
}
