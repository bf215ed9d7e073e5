/*
 * Declares the HTTP endpoints of one API version as a Retrofit service interface. Each abstract
 * method maps to a GET or POST on a path relative to the base URL, and its arguments are bound to
 * query parameters, form fields, multipart parts, path segments or a raw body. A Retrofit instance
 * generates the implementation; Observable results run their request on subscription, and a Call
 * runs only when executed or enqueued. Three return shapes appear (Observable, LiveData wrapping
 * ApiResponse, and Call), so that instance needs call adapters for the first two and converters
 * for both String and the bean types. Several routes are declared twice with different result
 * types or encodings, so callers can read the same server data either as raw text or as a parsed
 * bean.
 */
package com.ci123.http.request;

import android.arch.lifecycle.LiveData;

import com.ci123.http.version.Version1;
import com.ci123.kotlin.vo.contraction.BReportBean;
import com.ci123.pb.babyremind.data.bean.PBForPregHomeResponse;
import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.recons.api.ApiResponse;
import com.ci123.recons.base.UniversalBean;
import com.ci123.recons.vo.building.BuildingsListBean;
import com.ci123.recons.vo.building.FooterBuildingReply;
import com.ci123.recons.vo.circle.CSameAge;
import com.ci123.recons.vo.circle.CirclesListBean;
import com.ci123.recons.vo.comment.CommentsListBean;
import com.ci123.recons.vo.post.AddPostReplyEntity;
import com.ci123.recons.vo.postdetail.PostDetailBean;
import com.ci123.recons.vo.postslist.PostsListBean;
import com.ci123.recons.vo.remind.baby.BabyItemBean;
import com.ci123.recons.vo.topic.TopicBriefEntity;
import com.ci123.recons.vo.topic.TopicDetailEntity;
import com.ci123.recons.vo.user.local.CheckInBean;
import com.ci123.recons.vo.user.local.CheckUpdateBean;
import com.ci123.recons.vo.user.local.ExtraUserInfoBean;
import com.ci123.recons.vo.user.local.LastCIBean;
import com.ci123.recons.vo.user.local.OldHospitalBean;
import com.ci123.recons.widget.footer.vo.PostResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit reads only method and parameter annotations, so this type-level marker has no effect on
 * how any request below is built.
 */
@Version1
public interface RequestServiceV1 {

    /**
     * The result is the raw response body as a String, and the caller parses it. A null argument
     * drops that query parameter instead of sending it empty; for example, getUserId("p", "v",
     * null) requests user/id?plat=p&version=v.
     */
    @GET("user/id")
    Observable<String> getUserId(@Query("plat") String plat, @Query("version") String version, @Query("bbs_id") String bbsId);

    /**
     * All five values go form-encoded in the POST body, not in the URL. The interface passes time
     * and key through untouched, so any value they must satisfy is computed by the caller.
     */
    @FormUrlEncoded
    @POST("phone/code")
    Observable<UniversalBean> getVerifyCode(@Field("plat") String plat, @Field("version") String version, @Field("phone") String phone, @Field("time") String time, @Field("key") String key);

    /**
     * Same hospital/user route as setMyHospital further down, but this one is form-encoded and
     * parsed into OldHospitalBean, while that one is multipart and returns raw text. Editing one
     * declaration does not change the other.
     */
    @FormUrlEncoded
    @POST("hospital/user")
    Observable<OldHospitalBean> setHospital(@Field("plat") String plat, @Field("version") String version,
                                            @Field("user_id") String userId, @Field("time") String time,
                                            @Field("key") String key, @Field("hospital_id") String hospitalId);

    /**
     * Only bbs_id is sent; with a null id the request goes to bbs/user/info with no query string
     * at all.
     */
    @GET("bbs/user/info")
    Observable<String> getMmsqUserInfo(@Query("bbs_id") String bbsId);

    /**
     * The message count arrives as raw text. Here key and time travel in the query string, unlike
     * the POST endpoints, which put them in the body.
     */
    @GET("bbs/message/num")
    Observable<String> getMessage(@Query("user_id") String userId, @Query("time") String time, @Query("key") String key);

    /**
     * The response of bbs/post/num is parsed into ExtraUserInfoBean, so that bean's fields must
     * match the JSON this route returns.
     */
    @GET("bbs/post/num")
    Observable<ExtraUserInfoBean> getExtraUserInfo(@Query("user_id") String userId, @Query("bbs_id") String bbsId);

    /**
     * Reads the sign-in log for one date. The write side, postCheckIn below, sends no date at all.
     */
    @GET("user/sign/log")
    Observable<String> getCheckIn(@Query("user_id") String userId, @Query("date") String date);

    /**
     * Only user_id is posted; unlike most writes in this interface, there is no time or key field.
     */
    @FormUrlEncoded
    @POST("user/sign")
    Observable<CheckInBean> postCheckIn(@Field("user_id") String userId);

    //广告
    @GET("splash")
    Observable<String> getSplashAd(@Query("version") String version, @Query("density") String density, @Query("user_id") String userId,@Query("device_token") String deviceToken, @Query("ad_id") String adId,@Query("request_num") String requestNum, @Query("display_rate") String displayRate);

    /**
     * The ads/{id} route is declared twice. This Rx form emits the parsed list to subscribers, and
     * getAd below wraps the same data in LiveData<ApiResponse>. A null advId throws
     * IllegalArgumentException when the request is built, because Retrofit rejects null path
     * values.
     */
    @GET("ads/{id}")
    Observable<List<AdEntity>> getAdRx(@Path("id") String advId);
    /**
     * Needs a LiveData<ApiResponse<...>> call adapter registered on the Retrofit instance, since
     * Retrofit's built-in adapters supply only Call. Without it, the first use of this method
     * fails with IllegalArgumentException.
     */
    @GET("ads/{id}")
    LiveData<ApiResponse<List<AdEntity>>> getAd(@Path("id") String advId);

    /**
     * advId is inserted into the path percent-encoded, so a slash inside it is encoded rather than
     * adding an extra path segment.
     */
    @GET("ads/click/{id}")
    Observable<String> adsClickStatistics(@Path("id") String advId);

    /**
     * Requests a fixed ads/11 path, which falls under the same ads/{id} route as getAdRx, with a
     * ul_channel query, and returns the body as raw text.
     */
    @GET("ads/11")
    Observable<String> getBusinessAdvert(@Query("ul_channel") String channel);


    //捡漏
    @GET("activity/list")
    Observable<String> getOptimization();

    /**
     * 必需品
     */
    @GET("bibei")
    Observable<String> getNecessary(@Query("page") String adv);


    //底表
    @GET("home")
    LiveData<ApiResponse<BabyItemBean>> getBabyItem(@Query("user_id") String userId, @Query("baby_id") String babyId, @Query("preg_day") String preg_day, @Query("gender") String gender, @Query("is_baby") String is_baby, @Query("home") String home);

    /**
     * Returns the home/preg/fruit subpath as a raw String; only user_id is sent.
     */
    @GET("home/preg/fruit")
    Observable<String> getBabyFruits(@Query("user_id") String userId);

    /**
     * Typed counterpart to the sign-in log, parsed into LastCIBean; it takes no date parameter.
     */
    @GET("user/sign/latest")
    Observable<LastCIBean> getLastCheckIn(@Query("user_id") String userId);

    /**
     * Same app/update route as getUpdateInfo. This form yields a parsed CheckUpdateBean inside
     * ApiResponse, and the other yields the unparsed body.
     */
    @GET("app/update")
    LiveData<ApiResponse<CheckUpdateBean>> getCheckUpdate(@Query("version") String version);

    /**
     * Use this raw-text variant where the caller parses the update payload itself.
     */
    @GET("app/update")
    Observable<String> getUpdateInfo(@Query("version") String version);


    //孕检表
    @GET("preg/check/report")
    Observable<String> getPrenatalReport(@Query("user_id") String userId, @Query("week") String week);

    /**
     * The three prenatal-check writes are all keyed by check_id plus user_id. This one changes the
     * notice and its date through preg/check/notice.
     */
    @FormUrlEncoded
    @POST("preg/check/notice")
    Observable<String> modifyPrenatalNoticeTime(@Field("check_id") String checkId, @Field("user_id") String userId, @Field("date") String date, @Field("notice") String notice);

    /**
     * Marks a check as done; only the two identifiers are sent, with no date.
     */
    @FormUrlEncoded
    @POST("preg/check/confirm")
    Observable<String> completePrenatal(@Field("check_id") String checkId, @Field("user_id") String userId);

    /**
     * Moves a check to a new date through the separate preg/check/delay route, without touching
     * the notice field.
     */
    @FormUrlEncoded
    @POST("preg/check/delay")
    Observable<String> modifyPrenatalTime(@Field("check_id") String checkId, @Field("user_id") String userId, @Field("date") String date);


    //圈子
    @GET("bbs/group")
    LiveData<ApiResponse<CirclesListBean>> getCirclesList();

    //圈子帖子列表
    @GET("bbs/group/{path}")
    LiveData<ApiResponse<PostsListBean>> getPostsList(@Path("path") String path, @Query("dated") String dated, @Query("age_date") String age_date);

    /**
     * Rx twin of getPostsList with the same path and queries. For example, getPostsListRx("hot",
     * "d", null) requests bbs/group/hot?dated=d, which is exactly the URL that
     * getPostsList4TopPosts("d") builds. A null path throws before any request is made.
     */
    @GET("bbs/group/{path}")
    Observable<PostsListBean> getPostsListRx(@Path("path") String path, @Query("dated") String dated, @Query("age_date") String age_date);

    /**
     * A fixed-segment form of bbs/group/{path}, equal to calling getPostsList with path "hot" and
     * a null age_date, because Retrofit leaves null queries out.
     */
    @GET("bbs/group/hot")
    LiveData<ApiResponse<PostsListBean>> getPostsList4TopPosts(@Query("dated") String dated);

    /**
     * Sends pregdate instead of age_date, so the server sees a different query name than
     * getPostsList uses on the same group path.
     */
    @GET("bbs/group/sameage")
    LiveData<ApiResponse<PostsListBean>> getPostsList4SomeAge(@Query("dated") String dated, @Query("pregdate") String pregdate);

    /**
     * Returns the bbs/group/daren/list route as raw text; any null argument is omitted from the
     * query string.
     */
    @GET("bbs/group/daren/list")
    Observable<String> daRenList(@Query("user_id") String userId, @Query("dated") String dated);

    //同城
    @GET("bbs/group/samecity")
    LiveData<ApiResponse<PostsListBean>> getPostsList4SameCity(@Query("dated") String dated, @Query("city") String city);

    //同龄
    @GET("bbs/group/sameage/list")
    LiveData<ApiResponse<List<CSameAge>>> getCircleSameAges(@Query("plat") String plat, @Query("pregdate") String pregdate);

    //圈子详情 detail
    @GET("bbs/group/{qid}")
    LiveData<ApiResponse<PostsListBean>> getCircleDetailById(@Path("qid") String qid, @Query("dated") String dated, @Query("post_id") String postId);


    //帖子 Post
    @GET("bbs/post/{pid}")
    LiveData<ApiResponse<PostDetailBean>> getPostDetail(@Path("pid") String pid);

    //帖子收藏
    @FormUrlEncoded
    @POST("bbs/post/favorite/{id}")
    LiveData<ApiResponse<UniversalBean>> postCommentCollect(@Path("id") String id, @Field("user_id") String uid, @Field("key") String key, @Field("time") String time, @Field("type") String type, @Field("mark") String mark);


    //添加帖子/回复
    @POST("bbs/post/add")
    LiveData<ApiResponse<AddPostReplyEntity>> addPost(@Body MultipartBody body);


    //回复列表
    @GET("bbs/reply/add")
    LiveData<ApiResponse<CommentsListBean>> getCommentsList(@Query("id") String id, @Query("page") int page, @Query("order") int order, @Query("only_uid") String only_uid);

    /**
     * Unlike the LiveData and Observable methods, this returns a Call that sends nothing until
     * execute or enqueue is called, and each Call instance can run only once. The info body goes
     * out exactly as built, with its own content type, because Retrofit applies no converter to a
     * RequestBody.
     */
    @POST("bbs/post/reply/{id}")
    Call<PostResponse> sendPostReplyContent(@Path("id") String id, @Body RequestBody info);


    //评论宝宝的楼层
    @GET("bbs/reply/cyclereply/{id}")
    LiveData<ApiResponse<BuildingsListBean>> getCommentBuilding(@Path("id") String id, @Query("dated") String dated);

    //评论点赞
    @FormUrlEncoded
    @POST("bbs/post/report/{id}")
    LiveData<ApiResponse<UniversalBean>> postCommentReport(@Path("id") String targetId, @Field("plat") String plat, @Field("type") String type, @Field("user_id") String userId,
                                                           @Field("vote_user_id") String vote_user_id, @Field("key") String key, @Field("time") String time);

    //评论删除
    @FormUrlEncoded
    @POST("bbs/reply/del/{id}")
    LiveData<ApiResponse<UniversalBean>> postCommentDelete(@Path("id") String id, @Field(":id") String replyId, @Field("user_id") String userId,
                                                           @Field("time") String time, @Field("key") String key);

    //帖子/问答 - 删除接口
    @FormUrlEncoded
    @POST("bbs/post/del/{id}")
    LiveData<ApiResponse<UniversalBean>> postPostDelete(@Path("id") String id, @Field(":id") String postId, @Field("user_id") String userId,
                                                        @Field("time") String time, @Field("key") String key);


    //专题question
    @GET("bbs/topic")
    LiveData<ApiResponse<List<TopicBriefEntity>>> getTopics(@Query("page") String page, @Query("user_id") String userId);//专题列表

    /**
     * The topic id fills the path, while page and type are optional queries that are dropped when
     * null.
     */
    @GET("bbs/topic/{id}")
    LiveData<ApiResponse<TopicDetailEntity>> getTopicDetail(@Path("id") String topic_id, @Query("page") String page, @Query("type") String type);//专题详情


    //评论楼主
    @FormUrlEncoded
    @POST("bbs/reply/cyclereply/add")
    Call<com.ci123.recons.widget.footer.vo.FooterBuildingReply> sendBuildingContent(@FieldMap Map<String, String> info);

    //评论宝宝
    @FormUrlEncoded
    @POST("bbs/reply/cyclereply/add")
    Call<FooterBuildingReply> sendBuildingComment(@FieldMap Map<String, String> params);


    //月子饮食
    @GET("food")
    Observable<String> getFoods(@Query("user_id") String userId, @Query("month") String month, @Query("combine") String combine);

    //待产包表
    @FormUrlEncoded
    @POST("tool/del")
    Observable<String> deleteAItemOfTools(@Field("user_id") String userId, @Field("key") String key, @Field("time") String time, @Field("type") String type, @Field("ids") String ids);

    //体重记录
    @GET("home/weight")
    Observable<String> getAllWHs(@Query("user_id") String userId, @Query("start") String start, @Query("type") String type);

    /**
     * A POST on the same home/weight path that getAllWHs reads with GET. If that path changes,
     * both declarations must be edited together.
     */
    @FormUrlEncoded
    @POST("home/weight")
    Observable<String> setWeightAndHeight(@Field("user_id") String userId, @Field("weight") String weight, @Field("height") String height, @Field("day") String day, @Field("type") String type);

    /**
     * Deletion uses its own home/weight/del route and, unlike setWeightAndHeight, also carries key
     * and time.
     */
    @FormUrlEncoded
    @POST("home/weight/del")
    Observable<String> deleteWeight(@Field("user_id") String userId, @Field("key") String key, @Field("time") String time, @Field("day") String day, @Field("type") String type);

    //爱心操作
    @FormUrlEncoded
    @POST("home/love")
    Observable<String> love(@Field("user_id") String userId, @Field("id") String id, @Field("type") String type);

    //收藏
    @FormUrlEncoded
    @POST("bbs/post/favorite/{id}")
    Observable<String> collect(@Path("id") String pid, @Field("user_id") String userId, @Field("key") String key, @Field("time") String time, @Field("type") String type, @Field("mark") String mark);


    //添加地址
    @FormUrlEncoded
    @POST("user/address")
    Observable<String> updateDelivery(@Field("plat") String plat, @Field("version") String version,
                                      @Field("user_id") String userId, @Field("time") String time,
                                      @Field("key") String key, @Field("name") String name, @Field("province") String province,
                                      @Field("city") String city, @Field("area") String area,
                                      @Field("address") String address, @Field("phone") String phone);

    //传递医院id 设置我的医院
    @Multipart
    @POST("hospital/user")
    Observable<String> setMyHospital(@Part("plat") String plat, @Part("version") String version,
                                     @Part("user_id") String userId, @Part("time") String time,
                                     @Part("key") String key, @Part("hospital_id") String hospitalId);

    /**
     * Each tags element becomes its own multipart part named tags[]. For example, tags "a" and "b"
     * give two tags[] parts; an empty varargs call adds no tag part, and a null element is
     * skipped.
     */
    @Multipart
    @POST("hospital/comment")
    Observable<String> addHospitalComment(@Part("plat") String plat,
                                          @Part("version") String version,
                                          @Part("user_id") String userId,
                                          @Part("time") String time,
                                          @Part("key") String key,
                                          @Part("hospital_id") String hospitalId,
                                          @Part("pregdate") String pregdate,
                                          @Part("content") String content,
                                          @Part("parent_id") String parent_id,
                                          @Part("reply_id") String reply_id,
                                          @Part("tags[]") String... tags);

    @Multipart
    @POST("pregnant/photo/add")
    Observable<String> addPregImg(@Part("plat") String plat, @Part("version") String version,
                                  @Part("user_id") String userId, @Part("time") String time,
                                  @Part("day") String day, @Part("key") String key,
                                  @Part("current_day") String current_day,
                                  @Part("local_id") String local_id,
                                  @Part MultipartBody.Part file);

    /**
     * The delete request sends photo_id and local_id as separate parts. A null one is left out of
     * the body rather than sent empty.
     */
    @Multipart
    @POST("pregnant/photo/del")
    Observable<String> deletePregImg(@Part("plat") String plat, @Part("version") String version,
                                     @Part("user_id") String userId, @Part("time") String time,
                                     @Part("key") String key, @Part("photo_id") String photo_id,
                                     @Part("local_id") String local_id);

    /**
     * Listing puts key and time in the URL query, whereas the add and delete calls above send the
     * same identifiers as multipart parts.
     */
    @GET("pregnant/photo")
    Observable<String> getPregImg(@Query("plat") String plat, @Query("version") String version,
                                  @Query("user_id") String userId, @Query("time") String time,
                                  @Query("key") String key);

    //记录相关
    @GET("app/diary")
    Observable<String> getDiaries(@Query("plat") String plat, @Query("version") String version,
                                  @Query("user_id") String userId, @Query("time") String time,
                                  @Query("page") String page,
                                  @Query("key") String key,
                                  @Query("limit") String limit);

    /**
     * Deletion posts multipart to diary/del, while listing, adding and editing all live under
     * app/diary.
     */
    @Multipart
    @POST("diary/del")
    Observable<String> deleteDiary(@Part("plat") String plat, @Part("version") String version,
                                   @Part("diary_id") String diary_id, @Part("user_id") String userId,
                                   @Part("time") String time, @Part("key") String key);

    /**
     * Hospital info and hospital comments share the start and limit paging queries and the same id
     * path segment.
     */
    @GET("hospital/{id}")//hospital id
    Observable<String> getHospitalInfo(@Path("id") String hospitalId, @Query("plat") String plat,
                                       @Query("version") String version, @Query("user_id") String userId,
                                       @Query("start") String start, @Query("limit") String limit);

    /**
     * Same parameters as getHospitalInfo; only the comment segment in the path differs.
     */
    @GET("hospital/comment/{id}")//hospital id
    Observable<String> getHospitalComment(@Path("id") String hospitalId, @Query("plat") String plat,
                                          @Query("version") String version, @Query("user_id") String userId,
                                          @Query("start") String start, @Query("limit") String limit);

    /**
     * Same preg/check/report route as getPrenatalReport, but parsed into BReportBean. The argument
     * named back_status is sent as the week query, so callers must pass the week value here.
     */
    @GET("preg/check/report")
    LiveData<ApiResponse<BReportBean>> getBReport(@Query("user_id") String user_id, @Query("week") String back_status);


//add:diary
    @Multipart
    @POST("app/diary/add")
    Observable<String> addDiary(@Part("encryptedIv") String iv,
                                @Part("encryptedParams") String encryptedParams,
                                @PartMap Map<String, RequestBody> list);

    /**
     * Same shape as addDiary; only the app/diary/edit path differs. Each map entry becomes one
     * part named by its key, and a null key or value throws IllegalArgumentException.
     */
    @Multipart
    @POST("app/diary/edit")
    Observable<String> editDiary(@Part("encryptedIv") String iv,
                                 @Part("encryptedParams") String encryptedParams,
                                 @PartMap Map<String, RequestBody> list);


    /**
     * Form-encoded. It shares key, time, user_id, baby_id, date and type with modifyRecord at the
     * end, which posts to prepare/record with extra record fields.
     */
    @FormUrlEncoded
    @POST("prepare/record/clear")
    Observable<String> clearRecord(@Field("key") String key,
                                   @Field("time") String time,
                                   @Field("user_id") String user_id,
                                   @Field("baby_id") String baby_id,
                                   @Field("date") String date,
                                   @Field("type") String type);

    //初始化
    @GET("prepare/home")
    Observable<String> getPrepareHome(@Query("key") String key,
                                      @Query("time") String time,
                                      @Query("user_id") String user_id,
                                      @Query("baby_id") String baby_id,
                                      @Query("menstruation") String menstruation,
                                      @Query("menstrual_phase") String menstrual_phase,
                                      @Query("menstrual_cycle") String cycle);

    /**
     * Sends the same prepare/home request as getPrepareHome with identical queries; only the
     * parsing differs. Any change to one query list must be copied to the other, or the two calls
     * will stop fetching the same URL.
     */
    @GET("prepare/home")
    Observable<PBForPregHomeResponse> getForPregHome(@Query("key") String key,
                                                     @Query("time") String time,
                                                     @Query("user_id") String user_id,
                                                     @Query("baby_id") String baby_id,
                                                     @Query("menstruation") String menstruation,
                                                     @Query("menstrual_phase") String menstrual_phase,
                                                     @Query("menstrual_cycle") String cycle);

    //初始化健康追求
    @GET("prepare/health/goal")
    Observable<String> getPrepareHealthMore(@Query("key") String key,
                                            @Query("time") String time,
                                            @Query("user_id") String user_id,
                                            @Query("baby_id") String baby_id);

    //初始化健康列表
    @GET("prepare/health/analysis")
    Observable<String> getPrepareAnalysis(@Query("key") String key,
                                          @Query("time") String time,
                                          @Query("user_id") String user_id,
                                          @Query("baby_id") String baby_id);

    //签到
    @FormUrlEncoded
    @POST("prepare/health/sign")
    Observable<String> getPrepareSignResult(@Field("key") String key,
                                            @Field("time") String time,
                                            @Field("user_id") String user_id,
                                            @Field("baby_id") String baby_id,
                                            @Field("type") String rid);

    //generate month calendar
    @GET("prepare/calendar")
    Observable<String> getPrepareCal(@Query("key") String key,
                                     @Query("time") String time,
                                     @Query("date") String date,
                                     @Query("user_id") String user_id,
                                     @Query("baby_id") String baby_id,
                                     @Query("menstruation") String menstruation,
                                     @Query("menstrual_phase") String menstrual_phase,
                                     @Query("menstrual_cycle") String cycle);

    //获取生长发育记录
    @GET("prepare/health/record")
    Observable<String> getHealthRecord(@Query("user_id") String user_id,
                                       @Query("baby_id") String baby_id,
                                       @Query("time") String time,
                                       @Query("key") String key,
                                       @Query("type") String type);

    //疫苗
    @GET("baby/health/{id}")
    Observable<String> getVaccineDetailDetail(@Path("id") String id, @Query("user_id") String userId);

    //处理疫苗/体检
    @FormUrlEncoded
    @POST("baby/health/deal")
    Observable<String> dealVaccinePhysical(@Field("user_id") String userId, @Field("health_id") String healthId,
                                           @Field("type") String type, @Field("date") String date,
                                           @Field("notice") String notice, @Field("action") String action);

    //修改记录
    @FormUrlEncoded
    @POST("prepare/record")
    Observable<String> modifyRecord(@Field("key") String key,
                                    @Field("time") String time,
                                    @Field("user_id") String user_id,
                                    @Field("baby_id") String baby_id,
                                    @Field("date") String date,
                                    @Field("is_sign") String is_sign,
                                    @Field("type") String type,
                                    @Field("measures") String measures,
                                    @Field("posture") String posture,
                                    @Field("ovu_state") String ovu_state);
}
