/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, from which Retrofit builds an
 * implementation where each method sends one request and converts the reply to the declared type.
 * Relative paths resolve against the base URL of the Retrofit instance. The eight methods with a
 * full URL in their annotation go to that host instead. Every method but sendBuildingComment
 * returns LiveData<ApiResponse<T>>, so the Retrofit instance needs a call adapter that can produce
 * that type, and callers observe the result rather than block. The interface keeps no state and
 * imposes no call order; each request stands alone.
 */
package com.ci123.recons.api;

import android.arch.lifecycle.LiveData;

import com.ci123.pb.babyremind.data.bean.CalendarResponse;
import com.ci123.pregnancy.activity.physical.physicallist.PhysicalListBean;
import com.ci123.pregnancy.activity.vaccine.vanccielist.model.VaccineEntryV2Bean;
import com.ci123.pregnancy.ad.AdEntity;
import com.ci123.recons.base.UniversalBean;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.SimpleResultBean;
import com.ci123.recons.vo.building.BuildingsListBean;
import com.ci123.recons.vo.building.FooterBuildingReply;
import com.ci123.recons.vo.circle.CSameAge;
import com.ci123.recons.vo.circle.CirclesListBean;
import com.ci123.recons.vo.comment.CommentsListBean;
import com.ci123.recons.vo.home.CourseFreeBean;
import com.ci123.recons.vo.post.AddPostReplyEntity;
import com.ci123.recons.vo.postdetail.PostDetailBean;
import com.ci123.recons.vo.postdetail.RecommendExpertBean;
import com.ci123.recons.vo.postslist.BBSGroupListResponse;
import com.ci123.recons.vo.postslist.PostsListBean;
import com.ci123.recons.vo.remind.BabyNoticeBean;
import com.ci123.recons.vo.remind.CaringToolsBean;
import com.ci123.recons.vo.remind.CheckBean;
import com.ci123.recons.vo.remind.ClearMessageBean;
import com.ci123.recons.vo.remind.DiscussionBean;
import com.ci123.recons.vo.remind.DiscussionDetailBean;
import com.ci123.recons.vo.remind.DiscussionTagBean;
import com.ci123.recons.vo.remind.DiscussionVoteBean;
import com.ci123.recons.vo.remind.FoldCommentBean;
import com.ci123.recons.vo.remind.InventoryBean;
import com.ci123.recons.vo.remind.MilestoneBriefBean;
import com.ci123.recons.vo.remind.MilestoneMienBean;
import com.ci123.recons.vo.remind.NotificationBean;
import com.ci123.recons.vo.remind.PraiseBean;
import com.ci123.recons.vo.remind.PushBean;
import com.ci123.recons.vo.remind.PustSetBean;
import com.ci123.recons.vo.remind.ReplyBean;
import com.ci123.recons.vo.remind.WaterBean;
import com.ci123.recons.vo.remind.baby.BabyFirstScreenBean;
import com.ci123.recons.vo.remind.baby.BabyItemBean;
import com.ci123.recons.vo.remind.baby.BabySecondScreenBean;
import com.ci123.recons.vo.remind.baby.MilestoneResponse;
import com.ci123.recons.vo.remind.home.BroadcastBean;
import com.ci123.recons.vo.remind.home.FirstScreenBean;
import com.ci123.recons.vo.remind.home.MessageBean;
import com.ci123.recons.vo.remind.home.SecondScreenBean;
import com.ci123.recons.vo.remind.notice.NoticeDetailBean;
import com.ci123.recons.vo.remind.notice.NoticeListBean;
import com.ci123.recons.vo.search.ArticleSearchListBean;
import com.ci123.recons.vo.search.DailyNoticeListBean;
import com.ci123.recons.vo.search.HotSearchListBean;
import com.ci123.recons.vo.search.PostSearchListBean;
import com.ci123.recons.vo.search.SearchCourseBean;
import com.ci123.recons.vo.search.SearchQuestionBean;
import com.ci123.recons.vo.search.SearchResponse;
import com.ci123.recons.vo.topic.TopicBriefEntity;
import com.ci123.recons.vo.topic.TopicDetailEntity;
import com.ci123.recons.vo.unicomment.UniCommentBean;
import com.ci123.recons.vo.unicomment.UniCommentDeleteBean;
import com.ci123.recons.vo.unicomment.UniCommentSendBean;
import com.ci123.recons.vo.user.local.BindAccountInfoBean;
import com.ci123.recons.vo.user.local.CheckUpdateBean;
import com.ci123.recons.vo.user.local.FeedbackReply;
import com.ci123.recons.vo.user.local.MenuBean;
import com.ci123.recons.vo.user.local.MineCommentBean;
import com.ci123.recons.vo.user.local.MineLikeBean;
import com.ci123.recons.vo.user.local.MinePostBean;
import com.ci123.recons.vo.user.local.OtherHomeBean;
import com.ci123.recons.vo.user.local.TearsBean;
import com.ci123.recons.widget.calendar.vo.CalendarBean;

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
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each relative-path method carries a static Version header of 1, 2 or 3, set per method, so
 * changing it on one method affects only that request. The eight absolute-URL methods carry no
 * static header at all.
 */
public interface PregnancyService {

    /**
     * The path value is URL-encoded before it is substituted, so an id of "a b" is sent as
     * ads/a%20b. A null id makes Retrofit throw while building the request, because a path
     * parameter must have a value.
     */
    @Headers("Version: 1")
    @GET("ads/{id}")
    LiveData<ApiResponse<List<AdEntity>>> getAd(@Path("id") String id);

    /**
     * Both query values are Strings, and Retrofit drops a query parameter whose value is null
     * instead of sending it empty, so getTopics("2", null) requests bbs/topic?page=2.
     */
    @Headers("Version: 1")
    @GET("bbs/topic")
    LiveData<ApiResponse<List<TopicBriefEntity>>> getTopics(@Query("page") String page, @Query("user_id") String userId);

    @Headers("Version: 1")
    @GET("bbs/topic/{id}")
    LiveData<ApiResponse<TopicDetailEntity>> getTopicDetail(@Path("id") String id, @Query("page") String page, @Query("type") String type);

    /**
     * Shares the bbs/group/{...} route shape with getCircleDetailById and differs only in the
     * third query key: age_date here, post_id there. Because the path value is encoded, a slash
     * inside it is sent as %2F rather than adding a segment. So "hot" reaches bbs/group/hot, but
     * "a/b" becomes bbs/group/a%2Fb.
     */
    @Headers("Version: 1")
    @GET("bbs/group/{path}")
    LiveData<ApiResponse<PostsListBean>> getPostsList(@Path("path") String path, @Query("dated") String dated
    , @Query("age_date") String agedate);

    @Headers("Version: 1")
    @GET("bbs/group/{qid}")
    LiveData<ApiResponse<PostsListBean>> getCircleDetailById(@Path("qid") String qid, @Query("dated") String dated
            , @Query("post_id") String postId);

    @Headers("Version: 1")
    @GET("bbs/post/{pid}")
    LiveData<ApiResponse<PostDetailBean>> getPostDetail(@Path("pid") String pid);

    @Headers("Version: 1")
    @POST("bbs/post/add")
    LiveData<ApiResponse<AddPostReplyEntity>> addPost(@Body MultipartBody body);

    /**
     * Issues a GET to bbs/reply/add and sends the post id under the query key id. page and order
     * are primitives, so they are always present, while only_uid is left out when it is null.
     */
    @Headers("Version: 1")
    @GET("bbs/reply/add")
    LiveData<ApiResponse<CommentsListBean>> getCommentsList(@Query("id") String postId, @Query("page") int page
            , @Query("order") int order, @Query("only_uid") String onUid);

    @Headers("Version: 1")
    @GET("bbs/group")
    LiveData<ApiResponse<CirclesListBean>> getCirclesList();

    /**
     * plat and pregdate both go in the query string, and either one is omitted when it is null.
     */
    @Headers("Version: 1")
    @GET("bbs/group/sameage/list")
    LiveData<ApiResponse<List<CSameAge>>> getCircleSameAges(@Query("plat") String plat, @Query("pregdate") String pregDate);

    /**
     * The same-age, hot and same-city feeds below all convert to PostsListBean, the type
     * getPostsList returns, and each takes the same dated query key.
     */
    @Headers("Version: 1")
    @GET("bbs/group/sameage")
    LiveData<ApiResponse<PostsListBean>> getPostsList4SomeAge(@Query("dated") String dated,@Query("pregdate") String pregDate);

    @Headers("Version: 1")
    @GET("bbs/group/hot")
    LiveData<ApiResponse<PostsListBean>> getPostsList4TopPosts(@Query("dated") String dated);



    @GET("bbs/group/samecity")
    @Headers("Version: 1")
    LiveData<ApiResponse<PostsListBean>> getPostsList4SameCity(@Query("dated") String dated,@Query("city") String city);

    /**
     * Returns a different type from getPostsList, although getPostsList("list", ...) would target
     * the same path. The two also send different Version headers: 2 here and 1 there.
     */
    @Headers("Version: 2")
    @GET("bbs/group/list")
    LiveData<ApiResponse<BBSGroupListResponse>> getBBSGroupList();

    /**
     * The building id is encoded into the path, and dated is dropped when it is null.
     */
    @Headers("Version: 1")
    @GET("bbs/reply/cyclereply/{id}")
    LiveData<ApiResponse<BuildingsListBean>> getCommentBuilding(@Path("id") String id, @Query("dated") String dated);

    @FormUrlEncoded
    @Headers("Version: 2")
    @POST("bbs/reply/cycle/add")
    LiveData<ApiResponse<FoldCommentBean>> sendFoldComment(@Field("user_id") String userId, @Field("post_id") String postId
            ,@Field("content") String content,@Field("top_reply_id") String topReplyId,@Field("top_reply_user_id") String topReplyUserId
            ,@Field("to_reply_id") String toReplyId,@Field("to_reply_user_id") String toReplyUserId, @Field("to_reply_bbs_id") String toReplyBBSId);

    /**
     * The only method that returns a raw Call, so the caller must execute or enqueue it, and the
     * reply is converted straight to FooterBuildingReply with no ApiResponse wrapper. Every map
     * entry becomes a form field, and Retrofit rejects a null key or a null value inside the map.
     */
    @FormUrlEncoded
    @Headers("Version: 1")
    @POST("bbs/reply/cyclereply/add")
    Call<FooterBuildingReply> sendBuildingComment(@FieldMap Map<String,String> options);

    /**
     * The full URL overrides the base URL, and no Version header is attached. app_version and
     * appversion are sent from separate arguments, so one can be null, and therefore omitted,
     * while the other is set.
     */
    @FormUrlEncoded
    @POST("https://www.pregnancy-app.example/feedback/feedback.php")
    LiveData<ApiResponse<String>> postFeedback(@Field("project") String project, @Field("udid") String udid, @Field("type") String type, @Field("version") String version
    , @Field("name") String name, @Field("platform") String plat, @Field("devicetoken") String devtoken, @Field("content") String content, @Field("time") String time
    , @Field("app_version") String app_ver, @Field("appversion") String appver, @Field("accesstime") String acstime, @Field("safecode") String safecode);

    @Headers("Version: 2")
    @GET("menu")
    LiveData<ApiResponse<MenuBean>> getCustomMenu();

    /**
     * An absolute GET: all four values travel in the query string, and any that are null are left
     * out.
     */
    @GET("https://www.pregnancy-app.example/Taixin/TaixinActivateApi/activeDevice.php")
    LiveData<ApiResponse<String>> activeTears(@Query("uuid") String uuid, @Query("token") String token, @Query("time") String time, @Query("userid") String userId);

    /**
     * week is a primitive int, so it is always sent; passing 0 produces week=0.
     */
    @Headers("Version: 2")
    @GET("daily/notice/list")
    LiveData<ApiResponse<NoticeListBean>> getNoticeList(@Query("week")int week);

    @Headers("Version: 2")
    @GET("daily/notice/{id}")
    LiveData<ApiResponse<NoticeDetailBean>> getNoticeDetail(@Path("id") String id);

    /**
     * An absolute form POST with no static header; the reply body is converted to TearsBean.
     */
    @FormUrlEncoded
    @POST("https://www.pregnancy-app.example/Taixin/switch.php")
    LiveData<ApiResponse<TearsBean>> getTearsDisplay(@Field("udid") String udid, @Field("version") String verName
            , @Field("user_id") String userId, @Field("from") String from, @Field("pregdate") String pregdate);

    /**
     * tab_id is dropped when it is null, but page is an int and always present.
     */
    @Headers("Version: 2")
    @GET("daily/notice/baby/list")
    LiveData<ApiResponse<BabyNoticeBean>> getBabyNotice(@Query("tab_id") String tabId, @Query("page")int page);

    @Headers("Version: 2")
    @GET("daily/notice/baby/tab")
    LiveData<ApiResponse<DiscussionTagBean>> getBabyNoticeTagList();

    /**
     * The three int fields are written as decimal text, so type 1 and weight 0 appear as
     * type=1&weight=0 in the body.
     */
    @FormUrlEncoded
    @Headers("Version: 2")
    @POST("service/vote")
    LiveData<ApiResponse<DiscussionVoteBean>> getVote(@Field("user_id") String userId, @Field("type") int type
            , @Field("bind_id") String bindId, @Field("vote_id")int voteId, @Field("weight")  int weight);

    @Headers("Version: 2")
    @GET("mama/topic/tag")
    LiveData<ApiResponse<DiscussionTagBean>> getDiscussionTagList();

    /**
     * preg_day is an int and always sent, while tag_id and page are Strings and are omitted when
     * they are null.
     */
    @Headers("Version: 2")
    @GET("mama/topic/list")
    LiveData<ApiResponse<DiscussionBean>> getDiscussionList(@Query("tag_id") String tagId
            , @Query("preg_day") int pregday, @Query("page") String page);

    @Headers("Version: 2")
    @GET("mama/topic/{id}")
    LiveData<ApiResponse<DiscussionDetailBean>> getMmDiscussionDetail(@Path("id") String id, @Query("user_id") String userId);

    /**
     * The reported item's id goes only into the path. The form body carries the reporter, the
     * voted user and the key/time pair.
     */
    @FormUrlEncoded
    @Headers("Version: 1")
    @POST("bbs/post/report/{id}")
    LiveData<ApiResponse<UniversalBean>> postCommentReport(@Path("id") String id, @Field("plat") String platform, @Field("type") String type, @Field("user_id") String userId
                    ,@Field("vote_user_id") String voteUserId, @Field("key") String key, @Field("time") String time);

    /**
     * mark is sent as a String form field, so the caller passes its text form.
     */
    @FormUrlEncoded
    @Headers("Version: 1")
    @POST("bbs/post/favorite/{id}")
    LiveData<ApiResponse<UniversalBean>> postCommentCollect(@Path("id") String commentId, @Field("user_id") String userId
            ,@Field("key") String key, @Field("time") String time, @Field("type") String type, @Field("mark") String isMark);

    /**
     * The path id and the form field keyed ":id" come from separate arguments, so the caller
     * supplies the id twice.
     */
    @FormUrlEncoded
    @Headers("Version: 1")
    @POST("bbs/reply/del/{id}")
    LiveData<ApiResponse<UniversalBean>> postCommentDelete(@Path("id") String id, @Field(":id") String replyId
            , @Field("user_id") String userId, @Field("time") String time, @Field("key") String key);

    @FormUrlEncoded
    @Headers("Version: 1")
    @POST("bbs/post/del/{id}")
    LiveData<ApiResponse<UniversalBean>> postPostDelete(@Path("id") String id, @Field(":id") String postId
            , @Field("user_id") String userId, @Field("time") String time, @Field("key") String key);

    /**
     * The five int queries are always sent; with page 1 and limit 20 the URL ends in
     * page=1&limit=20. bind_id, user_id and comment_id are dropped when they are null.
     */
    @Headers("Version: 2")
    @GET("comment")
    LiveData<ApiResponse<UniCommentBean>> getUniComments( @Query("bind_id")String bindId, @Query("type") int type
            ,@Query("order") int order, @Query("mode")int mode, @Query("user_id") String userId,@Query("comment_id")String comment_id
            ,@Query("page")int page,@Query("limit")int limitNum);


    /**
     * This overload and the form-encoded one below post to the same comment endpoint. Java picks
     * between them by the last parameter, so passing a List of parts selects this multipart
     * version. Here the named text parts go through the converter factory, and the caller's parts
     * follow them in the body.
     */
    @Headers("Version: 2")
    @Multipart
    @POST("comment")
    LiveData<ApiResponse<UniCommentSendBean>> sendUniComment(@Part("bind_id")String bindId, @Part("type")int type
            ,@Part("user_id") String userId, @Part("date") String date
            ,@Part("status") int status, @Part("content") String content
            , @Part("to_reply_id") String to_reply_id, @Part List<MultipartBody.Part> multipartBodyList);

    /**
     * Sends the same keys as the multipart overload above, but form-encoded and without extra
     * parts.
     */
    @FormUrlEncoded
    @Headers("Version: 2")
    @POST("comment")
    LiveData<ApiResponse<UniCommentSendBean>> sendUniComment(@Field("bind_id")String bindId, @Field("type")int type
            ,@Field("user_id") String userId, @Field("date") String date
            ,@Field("status") int status, @Field("content") String content, @Field("to_reply_id") String to_reply_id);

    /**
     * The key accuse_typ is sent exactly as spelled here.
     */
    @FormUrlEncoded
    @Headers("Version: 2")
    @POST("comment/report")
    LiveData<ApiResponse<UniversalBean>> postUniCommentReport(@Field("comment_id")String comment_id, @Field("user_id") String userId
            , @Field("accuse_typ") String accuse_typ);

    /**
     * Both values are form fields, and a null one is omitted.
     */
    @FormUrlEncoded
    @Headers("Version: 2")
    @POST("comment/delete")
    LiveData<ApiResponse<UniCommentDeleteBean>> deleteUniComment(@Field("comment_id")String comment_id, @Field("user_id") String userId);

    /**
     * version is a query value and is dropped when it is null.
     */
    @Headers("Version: 1")
    @GET("app/update")
    LiveData<ApiResponse<CheckUpdateBean>> getCheckUpdate(@Query("version") String version);

    @Headers("Version: 2")
    @GET("sign")
    LiveData<ApiResponse<CheckBean>> getCheck(@Query("user_id") String userId, @Query("date") String date);

    /**
     * Uses Version 3 and takes no parameters; the reply is converted to CalendarResponse.
     */
    @Headers("Version: 3")
    @GET("home/preg/week")
    LiveData<ApiResponse<CalendarResponse>> getCalendarData();

    /**
     * All three query values are Strings and are omitted when they are null.
     */
    @Headers("Version: 2")
    @GET("service/preg/check/list/month")
    LiveData<ApiResponse<CalendarBean>> getCalendarMonth(@Query("user_id") String userId, @Query("date") String date, @Query("status") String status);

    /**
     * Every value is a String, so each of the six query keys can be left out by passing null.
     */
    @Headers("Version: 1")
    @GET("home")
    LiveData<ApiResponse<BabyItemBean>> getBabyItem(@Query("user_id") String userId, @Query("baby_id") String babyId, @Query("preg_day") String pregDay
            , @Query("gender") String gender, @Query("is_baby") String birthStatus, @Query("home") String dateStr);

    /**
     * The RequestBody is sent as built, with its own content type, under Version 3.
     */
    @Headers("Version: 3")
    @POST("user/bind")
    LiveData<ApiResponse<BindAccountInfoBean>> postBindAccount(@Body RequestBody requestBody);

    /**
     * current_status is a String query and is omitted when it is null.
     */
    @Headers("Version: 2")
    @GET("home/remind")
    LiveData<ApiResponse<BroadcastBean>> getHomeBroadcast(@Query("user_id") String userId, @Query("current_status") String currentStatus);

    /**
     * The notify, bbs and like message lists below share the same two query keys and differ only
     * in path and result type.
     */
    @Headers("Version: 2")
    @GET("message/notify")
    LiveData<ApiResponse<NotificationBean>> getNotificationList(@Query("user_id") String userId, @Query("page") String page);

    @Headers("Version: 2")
    @GET("message/bbs")
    LiveData<ApiResponse<ReplyBean>> getReplyList(@Query("user_id") String userId, @Query("page") String page);

    @Headers("Version: 2")
    @GET("message/like")
    LiveData<ApiResponse<PraiseBean>> getPraiseList(@Query("user_id") String userId, @Query("page") String page);

    /**
     * Unlike every other relative-path method here, its static header is Endpoint-index: 3, and no
     * Version header is attached.
     */
    @Headers("Endpoint-index: 3")
    @GET("message/num")
    LiveData<ApiResponse<MessageBean>> getHomeMsg(@Query("user_id") String userId);

    /**
     * The baby home's first and second screens are separate requests on home/baby/1 and
     * home/baby/2 with the same parameters, so each can be issued on its own.
     */
    @Headers("Version: 2")
    @GET("home/baby/1")
    LiveData<ApiResponse<BabyFirstScreenBean>> getBabyRemindFirstScreen(@Query("user_id") String userId, @Query("date") String date);

    @Headers("Version: 2")
    @GET("home/baby/2")
    LiveData<ApiResponse<BabySecondScreenBean>> getBabyRemindSecondScreen(@Query("user_id") String userId, @Query("date") String date);

    /**
     * Sends a GET; user_id, preg_day and home travel in the query string, and the second-screen
     * method below takes the same three keys.
     */
    @Headers("Version: 2")
    @GET("home/1")
    LiveData<ApiResponse<FirstScreenBean>> postRemindFirstScreen(@Query("user_id") String userId, @Query("preg_day") String pregDay, @Query("home") String date);

    @Headers("Version: 2")
    @GET("home/2")
    LiveData<ApiResponse<SecondScreenBean>> postRemindSecondScreen(@Query("user_id") String userId, @Query("preg_day") String pregDay, @Query("home") String date);

    /**
     * Posts to the same path that getWaterEntity reads with a GET; index and state are ints and
     * are always sent.
     */
    @FormUrlEncoded
    @Headers("Version: 2")
    @POST("service/preg/water")
    LiveData<ApiResponse<WaterBean>> postWater(@Field("user_id") String userId,@Field("index") int index, @Field("state") int water_state);

    @Headers("Version: 2")
    @GET("service/preg/water")
    LiveData<ApiResponse<WaterBean>> getWaterEntity();

    /**
     * Writes to message/switch, the path that getPushSetItems reads with a GET. All four form
     * fields are Strings and are omitted when they are null.
     */
    @FormUrlEncoded
    @Headers("Version: 2")
    @POST("message/switch")
    LiveData<ApiResponse<BaseBean>> setPushState(@Field("user_id") String userId, @Field("plat") String plat
            ,@Field("type") String pageId, @Field("state") String state);

    @Headers("Version: 2")
    @GET("message/push")
    LiveData<ApiResponse<PushBean>> getPushList(@Query("user_id") String userId, @Query("page") String page);

    @Headers("Version: 2")
    @GET("message/switch")
    LiveData<ApiResponse<PustSetBean>> getPushSetItems(@Query("user_id") String userId, @Query("plat") String plat);

    /**
     * type and id are ints, so both are always present in the form body.
     */
    @FormUrlEncoded
    @Headers("Version: 2")
    @POST("message/clear")
    LiveData<ApiResponse<ClearMessageBean>> clearMessage(@Field("user_id") String userId, @Field("type") int type
            ,@Field("id") int messageId);

    /**
     * An absolute GET with no static header; expert_page is omitted when it is null.
     */
    @GET("https://api.pregnancy-app.example/service/momdoctors/v1/expert/recommend")
    LiveData<ApiResponse<RecommendExpertBean>> getRecommendExpert(@Query("expert_page") String expert_page);

    @Headers("Version: 2")
    @GET("tool/more")
    LiveData<ApiResponse<CaringToolsBean>> getCaringTools(@Query("current_status") String status);

    /**
     * Parts are written in parameter order, so the caller's list lands between status and
     * current_status in the body.
     */
    @Headers("Version: 2")
    @Multipart
    @POST("home/tool")
    LiveData<ApiResponse<CaringToolsBean>> updateMineTools(@Part("user_id") String userId,@Part("status") int status
            ,@Part List<MultipartBody.Part> parts,@Part("current_status")String current_status);

    /**
     * The profile id is encoded into the path.
     */
    @Headers("Version: 2")
    @GET("user/profile/{id}")
    LiveData<ApiResponse<OtherHomeBean>> getOtherHome(@Path("id") String id);

    /**
     * page and limit are ints and always sent, so page 1 with limit 10 produces page=1&limit=10.
     */
    @Headers("Version: 2")
    @GET("user/mark")
    LiveData<ApiResponse<MinePostBean>> getMinePOCollect(@Query("user_id") String userId, @Query("page")int page, @Query("limit")int limit);

    /**
     * The user id fills the path, while dated and limit go in the query. The reply method below
     * has the same shape and also converts to MinePostBean.
     */
    @Headers("Version: 2")
    @GET("user/bbs/post/{id}")
    LiveData<ApiResponse<MinePostBean>> getMinePOPost(@Path("id") String userId, @Query("dated")String timeStr, @Query("limit")int limit);

    @Headers("Version: 2")
    @GET("user/bbs/reply/{id}")
    LiveData<ApiResponse<MinePostBean>> getMinePOReply(@Path("id") String userId, @Query("dated")String timeStr, @Query("limit")int limit);

    @Headers("Version: 2")
    @GET("user/like")
    LiveData<ApiResponse<MineLikeBean>> getMineLike(@Query("user_id") String userId,  @Query("page")int page);

    /**
     * The current user is passed as a query value here, while getOtherComment puts the user id in
     * the path. Both return MineCommentBean.
     */
    @Headers("Version: 2")
    @GET("user/comment")
    LiveData<ApiResponse<MineCommentBean>> getMineComment(@Query("user_id") String userId, @Query("mode") int mode
            , @Query("page")int page, @Query("limit")int limit);

    @Headers("Version: 2")
    @GET("user/comment/{id}")
    LiveData<ApiResponse<MineCommentBean>> getOtherComment(@Path("id")String userId,@Query("mode") int mode
            , @Query("page")int page, @Query("limit")int limit);

    @Headers("Version: 2")
    @GET("service/baby/vaccine")
    LiveData<ApiResponse<VaccineEntryV2Bean>> getVaccineList(@Query("user_id") String userId);

    @Headers("Version: 2")
    @GET("service/baby/milestone/list")
    LiveData<ApiResponse<MilestoneResponse>> getMilestoneList(@Query("baby_id") String babyId);

    /**
     * The GET here and the POST below use the same milestone path. The POST sends its data as form
     * fields and converts its reply to the same MilestoneBriefBean.
     */
    @Headers("Version: 2")
    @GET("service/baby/milestone/{id}")
    LiveData<ApiResponse<MilestoneBriefBean>> getMilestoneBrief(@Path("id") String id, @Query("baby_id") String babyId);

    @FormUrlEncoded
    @Headers("Version: 2")
    @POST("service/baby/milestone/{id}")
    LiveData<ApiResponse<MilestoneBriefBean>> completeMilestone(@Path("id") String id
            , @Field("finish_date") String finishDate, @Field("user_id") String userId, @Field("baby_id") String babyId);

    /**
     * Parts are written in parameter order, so the picture parts come after content and before
     * baby_id.
     */
    @Headers("Version: 2")
    @Multipart
    @POST("service/baby/milestone/upload/{id}")
    LiveData<ApiResponse<MilestoneMienBean>> uploadMilestoneMien(@Path("id") String id,
                                                                 @Part("user_id") String userId,
                                                                 @Part("upload_date") String uploadDate,
                                                                 @Part("content") String content,
                                                                 @Part List<MultipartBody.Part> mPicList,
                                                                 @Part("baby_id") String babyId);

    @Headers("Version: 2")
    @GET("service/baby/physical")
    LiveData<ApiResponse<PhysicalListBean>> getPhysicalList(@Query("user_id") String userId);

    /**
     * An absolute form POST with no static header; the reply is converted to FeedbackReply.
     */
    @FormUrlEncoded
    @POST("https://www.pregnancy-app.example/feedback/get_reply.php")
    LiveData<ApiResponse<FeedbackReply>> getFeedback(@Field("project") String project, @Field("udid") String udi
            , @Field("id") String id, @Field("appversion") String version, @Field("accesstime") String acctime
            , @Field("safecode") String safecode);

    /**
     * An absolute GET with no parameters; the reply is read as an ApiResponse of String.
     */
    @GET("https://www.pregnancy-app.example/android/pregnancy/ad/getBabyReportDisplay.php")
    LiveData<ApiResponse<String>> getReportDisplay();

    /**
     * Four methods hit the same search endpoint with identical parameters and differ only in the
     * type their reply is converted into. The type string passed must therefore match the method
     * chosen, since the converter parses the reply as that method's result type.
     */
    @Headers("Version: 2")
    @GET("search")
    LiveData<ApiResponse<DailyNoticeListBean>> searchDailyNotice(@Query("type") String type,
                                                                 @Query("page") int pageNum,
                                                                 @Query("limit") int postsNum,
                                                                 @Query("q") String keyword);

    @Headers("Version: 2")
    @GET("search")
    LiveData<ApiResponse<PostSearchListBean>> searchPost(@Query("type") String type,
                                                         @Query("page") int pageNum,
                                                         @Query("limit") int postsNum,
                                                         @Query("q") String keyword);

    @Headers("Version: 2")
    @GET("search")
    LiveData<ApiResponse<ArticleSearchListBean>> searchArticle(@Query("type") String type,
                                                               @Query("page") int pageNum,
                                                               @Query("limit") int postsNum,
                                                               @Query("q") String keyword);

    @Headers("Version: 2")
    @GET("search")
    LiveData<ApiResponse<SearchResponse>> searchFood(@Query("type") String type,
                                                               @Query("page") int pageNum,
                                                               @Query("limit") int postsNum,
                                                               @Query("q") String keyword);

    /**
     * Hot search omits the q key but keeps type, page and limit.
     */
    @Headers("Version: 2")
    @GET("search/hot")
    LiveData<ApiResponse<HotSearchListBean>> searchHot(@Query("type") String type,
                                                       @Query("page") int pageNum,
                                                       @Query("limit") int postsNum);

    /**
     * state is sent as a String form field, so the caller passes its text form.
     */
    @Headers("Version: 2")
    @FormUrlEncoded
    @POST("prepare/log/store")
    LiveData<ApiResponse<SimpleResultBean>> changeInventoryStatus(@Field("user_id") String userId
            , @Field("prepare_id") String inventoryId, @Field("state") String status);

    /**
     * limit and page are Strings here, unlike the int paging elsewhere, so a null value drops them
     * from the query.
     */
    @Headers("Version: 2")
    @GET("prepare/list")
    LiveData<ApiResponse<InventoryBean>> getInventory(@Query("category_id") String type, @Query("user_id") String userId
            , @Query("limit")String limit, @Query("page")String page);

    /**
     * An absolute GET with no static header; the parameter named type fills the q key, while limit
     * and page are ints and are always sent.
     */
    @GET("https://api.pregnancy-app.example/service/momdoctors/v1/question/search")
    LiveData<ApiResponse<SearchQuestionBean>> searchQuestions(@Query("user_id")String userId,
                                                              @Query("q")String type,
                                                              @Query("limit")int limitCount,
                                                              @Query("page")int pageCount);

    /**
     * Has the same shape as searchQuestions on a different absolute path, and its reply is
     * converted to SearchCourseBean.
     */
    @GET("https://api.pregnancy-app.example/service/momdoctors/v1/course/search")
    LiveData<ApiResponse<SearchCourseBean>> searchCourse(@Query("user_id")String userId,
                                                         @Query("q")String type,
                                                         @Query("limit")int limitCount,
                                                         @Query("page")int pageCount);

    /**
     * Uses Version 2; all three query values are Strings and are omitted when they are null.
     */
    @Headers("Version: 2")
    @GET("user/free/entrance")
    LiveData<ApiResponse<CourseFreeBean>> getCourseFree(@Query("plat")String plat,
                                                        @Query("udid")String udid,
                                                        @Query("umeng_token")String umeng_token);

}
