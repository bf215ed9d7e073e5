/*
 * Declares the HTTP endpoints that Retrofit turns into request-issuing calls for the home screens,
 * reminders, messages, comments, baby-care services, user profile, data sync and search. Each
 * method pairs one relative path and verb (GET, form-encoded POST or multipart POST) with its
 * parameters and a typed response. None of the paths starts with a slash, so each one resolves
 * beneath the base URL's own path. Results come back as LiveData wrapping ApiResponse, as an
 * RxJava Observable, or as a plain Call, so the Retrofit instance that implements this interface
 * needs call adapters and converters for every one of those shapes. Several paths are declared
 * more than once with a different return shape or body encoding, so a caller can pick its style
 * without changing the request itself.
 */
package com.ci123.http.request;

import android.arch.lifecycle.LiveData;

import com.ci123.http.version.Version2;
import com.ci123.pregnancy.TabItemsBean;
import com.ci123.pregnancy.activity.physical.physicallist.PhysicalListBean;
import com.ci123.pregnancy.activity.physical.pyhsicaldetail.PhysicalEntityV2;
import com.ci123.pregnancy.activity.vaccine.vanccielist.model.VaccineEntryV2Bean;
import com.ci123.recons.api.ApiResponse;
import com.ci123.recons.base.UniversalBean;
import com.ci123.recons.datacenter.data.bean.BabyHomeScienceFeedingResponse;
import com.ci123.recons.datacenter.data.bean.PregHomeToolsResponse;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.SimpleResultBean;
import com.ci123.recons.vo.home.CourseFreeBean;
import com.ci123.recons.vo.postslist.BBSGroupListResponse;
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
import com.ci123.recons.vo.remind.baby.BabySecondScreenBean;
import com.ci123.recons.vo.remind.baby.MilestoneResponse;
import com.ci123.recons.vo.remind.home.BroadcastBean;
import com.ci123.recons.vo.remind.home.FirstScreenBean;
import com.ci123.recons.vo.remind.home.GiftPackageBean;
import com.ci123.recons.vo.remind.home.MessageBean;
import com.ci123.recons.vo.remind.home.SecondScreenBean;
import com.ci123.recons.vo.remind.notice.NoticeDetailBean;
import com.ci123.recons.vo.remind.notice.NoticeListBean;
import com.ci123.recons.vo.search.ArticleSearchListBean;
import com.ci123.recons.vo.search.DailyNoticeListBean;
import com.ci123.recons.vo.search.HotSearchListBean;
import com.ci123.recons.vo.search.PostSearchListBean;
import com.ci123.recons.vo.unicomment.UniCommentBean;
import com.ci123.recons.vo.unicomment.UniCommentDeleteBean;
import com.ci123.recons.vo.unicomment.UniCommentSendBean;
import com.ci123.recons.vo.user.local.BabyBean;
import com.ci123.recons.vo.user.local.BindAccountInfoBean;
import com.ci123.recons.vo.user.local.CountInfoBean;
import com.ci123.recons.vo.user.local.DownloadBean;
import com.ci123.recons.vo.user.local.LastCheckBean;
import com.ci123.recons.vo.user.local.MenuBean;
import com.ci123.recons.vo.user.local.MineCommentBean;
import com.ci123.recons.vo.user.local.MineLikeBean;
import com.ci123.recons.vo.user.local.MinePostBean;
import com.ci123.recons.vo.user.local.OtherHomeBean;
import com.ci123.recons.vo.user.local.ShareStatisticsBean;
import com.ci123.recons.vo.user.local.TokenBean;
import com.ci123.recons.vo.user.local.UploadBean;
import com.ci123.recons.vo.user.local.UpvoteBean;
import com.ci123.recons.vo.user.local.UserPosterBean;
import com.ci123.recons.vo.user.local.UserTypeBean;
import com.ci123.recons.widget.calendar.vo.CalendarBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * No method here has a body. Calling one only describes a request; for Observable and Call
 * results, nothing goes over the network until the caller subscribes or executes.
 */
@Version2
public interface RequestServiceV2 {

    /**
     * Both query values are Strings, so a null plat or version is dropped from the URL instead of
     * being sent empty. The Observable is cold, so each subscription sends a new request.
     */
    @GET("app/init")
    Observable<TabItemsBean> fetchInit(@Query("plat") String plat, @Query("version") String version);


    /**
     * The date is passed through as a String exactly as the caller formats it. Like every String
     * query here, a null user_id is omitted rather than sent.
     */
    @GET("home/baby/2")
    LiveData<ApiResponse<BabySecondScreenBean>> getBabyRemindSecondScreen(@Query("user_id") String user_id, @Query("date") String date);

    /**
     * This takes the same user_id/date pair as the second-screen call above, with the section
     * number carried in the path instead of in a parameter.
     */
    @GET("home/baby/1")
    LiveData<ApiResponse<BabyFirstScreenBean>> getBabyRemindFirstScreen(@Query("user_id") String user_id, @Query("date") String date);

    /**
     * Takes no parameters, so every subscription requests the same URL and any personalisation has
     * to come from outside this signature.
     */
    @GET("home/baby/3")
    Observable<BabyHomeScienceFeedingResponse> getBabyHomeScience();

    /**
     * Paging values are Strings, not ints, so the caller supplies them already formatted. Passing
     * null for limit or page leaves that parameter out completely.
     */
    @GET("prepare/list")
    LiveData<ApiResponse<InventoryBean>> getInventory(@Query("category_id") String category_id, @Query("user_id") String user_id, @Query("limit") String limit, @Query("page") String page);

    /**
     * Same path as postWater below. This GET reads the current state, and the POST sends the
     * change.
     */
    @GET("service/preg/water")
    LiveData<ApiResponse<WaterBean>> getWaterEntity();

    /**
     * index and state are primitive ints, so they are always present in the form body; a caller
     * cannot leave them out, and 0 is sent as "0".
     */
    @FormUrlEncoded
    @POST("service/preg/water")
    LiveData<ApiResponse<WaterBean>> postWater(@Field("user_id") String user_id, @Field("index") int index, @Field("state") int state);

    /**
     * Form-encoded, so user_id, prepare_id and state travel in the request body rather than the
     * URL. A null String field is skipped.
     */
    @FormUrlEncoded
    @POST("prepare/log/store")
    LiveData<ApiResponse<SimpleResultBean>> changeInventoryStatus(@Field("user_id") String userId, @Field("prepare_id") String prepare_id, @Field("state") String state);

    /**
     * preg_day is an int and is therefore always sent, while a null tag_id or page is omitted from
     * the query.
     */
    @GET("mama/topic/list")
    LiveData<ApiResponse<DiscussionBean>> getDiscussionList(@Query("tag_id") String tag_id, @Query("preg_day") int preg_day, @Query("page") String page);

    /**
     * Despite its name, this is a form POST that submits a vote. type, vote_id and weight are ints
     * and always appear in the body; only a null user_id or bind_id can be dropped.
     */
    @FormUrlEncoded
    @POST("service/vote")
    LiveData<ApiResponse<DiscussionVoteBean>> getVote(
            @Field("user_id") String user_id,
            @Field("type") int type,
            @Field("bind_id") String bind_id,
            @Field("vote_id") int vote_id,
            @Field("weight") int weight
    );

    /**
     * page is an int here, unlike the String pages used by the message lists, so a first page must
     * be passed as an explicit number.
     */
    @GET("daily/notice/baby/list")
    LiveData<ApiResponse<BabyNoticeBean>> getBabyNotice(
            @Query("tab_id") String tab_id,
            @Query("page") int page
    );

    /**
     * week is the only filter and is always sent because it is a primitive.
     */
    @GET("daily/notice/list")
    LiveData<ApiResponse<NoticeListBean>> getNoticeList(@Query("week") int week);

    /**
     * The id is substituted into the path and percent-encoded, so a slash inside it is escaped
     * instead of adding a segment. A null id makes Retrofit throw when it builds the request.
     */
    @GET("daily/notice/{id}")
    LiveData<ApiResponse<NoticeDetailBean>> getNoticeDetail(@Path("id") String id);

    /**
     * Same endpoint and parameters as newUserEntrance further down. This one converts the body to
     * CourseFreeBean; that one hands back the raw String.
     */
    @GET("user/free/entrance")
    LiveData<ApiResponse<CourseFreeBean>> getCourseFree(
            @Query("plat") String plat,
            @Query("udid") String  udid,
            @Query("umeng_token") String umeng_token
    );


    /**
     * Despite its name, this issues a GET with three query values. It produces the same URL as
     * getRemindFirstScreenRx and differs only in delivering the result through LiveData.
     */
    @GET("home/1")
    LiveData<ApiResponse<FirstScreenBean>> postRemindFirstScreen(@Query("user_id") String user_id,
                                                                 @Query("preg_day") String preg_day,
                                                                 @Query("home") String home);

    /**
     * This is the Rx twin of postRemindFirstScreen. It is cold, so re-subscribing repeats the
     * request.
     */
    @GET("home/1")
    Observable<FirstScreenBean> getRemindFirstScreenRx(@Query("user_id") String user_id,
                                                       @Query("preg_day") String preg_day,
                                                       @Query("home") String home);

    /**
     * Shares the query trio used for home/1, so callers can load both sections from one set of
     * values.
     */
    @GET("home/2")
    LiveData<ApiResponse<SecondScreenBean>> postRemindSecondScreen(@Query("user_id") String user_id,
                                                                   @Query("preg_day") String preg_day,
                                                                   @Query("home") String home);

    /**
     * Identical request to grabMessage below. Both return the same MessageBean type, so either
     * gives the same unread-count response.
     */
    @GET("message/num")
    LiveData<ApiResponse<MessageBean>> getHomeMsg(@Query("user_id") String userId);

    /**
     * Same path, parameter and response as getHomeMsg.
     */
    @GET("message/num")
    LiveData<ApiResponse<MessageBean>> grabMessage(@Query("user_id") String userId);

    /**
     * Sends user_id together with current_status. The Rx variant below sends only current_status.
     */
    @GET("home/remind")
    LiveData<ApiResponse<BroadcastBean>> getHomeBroadcast(@Query("user_id") String userId,
                                                          @Query("current_status") String current_status);

    /**
     * Omits user_id completely, so the request is identified by current_status alone.
     */
    @GET("home/remind")
    Observable<BroadcastBean> getBroadcast(@Query("current_status") String current_status);

    /**
     * GET on the sign path returns the check state for a date. postCheckIn below uses the same
     * path with POST to record one.
     */
    @GET("sign")
    LiveData<ApiResponse<CheckBean>> getCheck(@Query("user_id") String user_id,
                                              @Query("date") String date);

    /**
     * Form POST on the same path as getCheck. Both fields are Strings, so a null one is left out
     * of the body.
     */
    @FormUrlEncoded
    @POST("sign")
    Observable<CheckBean> postCheckIn(@Field("user_id") String user_id,
                                      @Field("date") String date);
    /**
     * Unlike home/1 and home/2, this section sends no user_id, only preg_day and home.
     */
    @GET("home/3")
    Observable<PregHomeToolsResponse> getPregHomeCustomize(@Query("preg_day") String preg_day, @Query("home") String home);

    /**
     * type is an int and always appears in the body; user_id and id can be omitted by passing
     * null.
     */
    @FormUrlEncoded
    @POST("share")
    Observable<ShareStatisticsBean> postShareStatistic(
            @Field("user_id") String user_id,
            @Field("type") int type,
            @Field("id") String id
    );

    /**
     * Field names differ from the Java names: the error text goes out under "info" and the first
     * argument under "mei".
     */
    @FormUrlEncoded
    @POST("x5/error")
    Observable<SimpleResultBean> postError(@Field("mei") String mei,
                                           @Field("info") String errorInfo);

    /**
     * Same URL as getGiftPackageRx; only the delivery mechanism differs.
     */
    @GET("coupons/package/1")
    LiveData<ApiResponse<GiftPackageBean>> getGiftPackage();

    /**
     * Cold Observable version of getGiftPackage; each subscription issues a fresh GET.
     */
    @GET("coupons/package/1")
    Observable<GiftPackageBean> getGiftPackageRx();

    /**
     * Four String identifiers plus an int status go in one form body. The response is converted to
     * TokenBean.
     */
    @FormUrlEncoded
    @POST("user/daylive")
    LiveData<ApiResponse<TokenBean>> postDayLive(
            @Field("user_id") String user_id,
            @Field("udid") String udid,
            @Field("device_token") String device_token,
            @Field("umeng_token") String umeng_token,
            @Field("status") int status
    );

    /**
     * This and the next three methods share the user_id/page pair and differ only in path and
     * response type. page is a String here.
     */
    @GET("message/like")
    LiveData<ApiResponse<PraiseBean>> getPraiseList(
            @Query("user_id") String user_id,
            @Query("page") String page
    );
    /**
     * Same parameter pair as getPraiseList, sent to the message/bbs path.
     */
    @GET("message/bbs")
    LiveData<ApiResponse<ReplyBean>> getReplyList(
            @Query("user_id") String user_id,
            @Query("page") String page
    );
    /**
     * Same parameter pair as getPraiseList, sent to the message/notify path.
     */
    @GET("message/notify")
    LiveData<ApiResponse<NotificationBean>> getNotificationList(
            @Query("user_id") String user_id,
            @Query("page") String page
    );

    /**
     * Same parameter pair as getPraiseList, sent to the message/push path.
     */
    @GET("message/push")
    LiveData<ApiResponse<PushBean>> getPushList(
            @Query("user_id") String user_id,
            @Query("page") String page
    );

    /**
     * GET reads the switch items for a platform; setPushState below writes to the same path with
     * POST.
     */
    @GET("message/switch")
    LiveData<ApiResponse<PustSetBean>> getPushSetItems(
            @Query("user_id") String user_id,
            @Query("plat") String plat
    );

    /**
     * type and id are ints, so both are always sent; a 0 id is transmitted as "0", not omitted.
     */
    @FormUrlEncoded
    @POST("message/clear")
    LiveData<ApiResponse<ClearMessageBean>> clearMessage(
        @Field("user_id") String user_id,
        @Field("type") int type,
        @Field("id") int id
    );

    /**
     * Every field is a String, so a caller that passes null for type or state sends a body without
     * that key.
     */
    @FormUrlEncoded
    @POST("message/switch")
    LiveData<ApiResponse<BaseBean>> setPushState(
        @Field("user_id") String user_id,
        @Field("plat") String plat,
        @Field("type") String type,
        @Field("state") String state
    );


    /**
     * Multipart request in which the file has no name in its annotation. Retrofit only allows that
     * for MultipartBody.Part, so the caller builds the part with its own form name and filename.
     * The other values go through the configured converter.
     */
    @Multipart
    @POST("baby/edit")
    LiveData<ApiResponse<BabyBean>> updateBaby(
            @Part("user_id") String user_id,
            @Part("date") String date,
            @Part("status") int status,
            @Part("menstrual_cycle") String menstrual_cycle,
            @Part("menstrual_phase") String menstrual_phase,
            @Part("name") String name,
            @Part("gender") int gender,
            @Part("menstruation") String menstruation,
            @Part MultipartBody.Part file
    );

    /**
     * This multipart overload is picked by Java whenever a list of file parts is passed as the
     * eighth argument. The form-encoded overload below covers comments without attachments.
     */
    @Multipart
    @POST("comment")
    LiveData<ApiResponse<UniCommentSendBean>> sendUniComment(@Part("bind_id") String bind_id,
                                                             @Part("type") int type,
                                                             @Part("user_id") String user_id,
                                                             @Part("date") String date,
                                                             @Part("status") int status,
                                                             @Part("content") String content,
                                                             @Part("to_reply_id") String to_reply_id,
                                                             @Part List<MultipartBody.Part> files);

    /**
     * Seven-argument overload on the same path with a form-encoded body. Java resolves between the
     * two purely by argument count.
     */
    @FormUrlEncoded
    @POST("comment")
    LiveData<ApiResponse<UniCommentSendBean>> sendUniComment(@Field("bind_id") String bind_id,
                                                             @Field("type") int type,
                                                             @Field("user_id") String user_id,
                                                             @Field("date") String date,
                                                             @Field("status") int status,
                                                             @Field("content") String content,
                                                             @Field("to_reply_id") String to_reply_id);

    /**
     * Form POST whose report category goes out under the literal key "accuse_typ".
     */
    @FormUrlEncoded
    @POST("comment/report")
    LiveData<ApiResponse<UniversalBean>> postUniCommentReport(
            @Field("comment_id") String comment_id,
            @Field("user_id") String user_id,
            @Field("accuse_typ") String accuse_typ);

    /**
     * All five int parameters are always sent. With limit fixed by the caller, page n asks for the
     * nth slice; bind_id, user_id and comment_id are dropped when null.
     */
    @GET("comment")
    LiveData<ApiResponse<UniCommentBean>> getUniComments(
            @Query("bind_id") String bind_id,
            @Query("type") int type,
            @Query("order") int order,
            @Query("mode") int mode,
            @Query("user_id") String user_id,
            @Query("comment_id") String comment_id,
            @Query("page") int page,
            @Query("limit") int limit
    );

    //删除评论
    @FormUrlEncoded
    @POST("comment/delete")
    LiveData<ApiResponse<UniCommentDeleteBean>> deleteUniComment(
            @Field("comment_id") String comment_id,
            @Field("user_id") String user_id
    );

    /**
     * Returns DiscussionTagBean, the same type as the discussion tag list below, so both tab
     * sources can be handled by one parser.
     */
    @GET("daily/notice/baby/tab")
    LiveData<ApiResponse<DiscussionTagBean>> getBabyNoticeTagList();

    /**
     * Shares its response type with getBabyNoticeTagList but has a different path.
     */
    @GET("mama/topic/tag")
    LiveData<ApiResponse<DiscussionTagBean>> getDiscussionTagList();

    /**
     * The topic id goes into the path and user_id into the query, so a null id throws while a null
     * user_id is just omitted.
     */
    @GET("mama/topic/{id}")
    LiveData<ApiResponse<DiscussionDetailBean>> getMmDiscussionDetail(@Path("id") String id,
                                                                      @Query("user_id") String user_id);

    /**
     * All three values are Strings and pass through unchanged, so the date format is set entirely
     * by the caller.
     */
    @GET("service/preg/check/list/month")
    LiveData<ApiResponse<CalendarBean>> getCalendarMonth(@Query("user_id") String user_id,
                                                         @Query("date") String date,
                                                         @Query("status") String status);

    /**
     * Form POST returning UniversalBean; the caller chooses which baby's data is targeted through
     * baby_id.
     */
    @FormUrlEncoded
    @POST("service/preg/check/clear")
    Observable<UniversalBean> clearCheck(@Field("user_id") String userId,
                                         @Field("baby_id") String babyId);


    /**
     * Raw-String twin of getCourseFree; it needs a converter able to produce String and leaves
     * parsing to the caller.
     */
    @GET("user/free/entrance")
    Observable<String> newUserEntrance(
            @Query("plat") String plat,
            @Query("udid") String udid,
            @Query("umeng_token") String umeng_token
    );

    /**
     * Returns the body as a String. The id goes into the path, and the remaining five values match
     * getPrenatalList, so a detail request can reuse the list's inputs.
     */
    @GET("service/preg/check/{id}")
    Observable<String> getPrenatalDetail(@Path("id") String id, @Query("plat") String plat, @Query("version") String version, @Query("date") String date, @Query("user_id") String userId, @Query("status") String status);

    /**
     * Same five query parameters as getPrenatalDetail, without a path id. The body arrives as an
     * unparsed String.
     */
    @GET("service/preg/check/list")
    Observable<String> getPrenatalList(@Query("plat") String plat, @Query("version") String version, @Query("date") String date, @Query("user_id") String userId, @Query("status") String status);

    /**
     * Path id plus user_id and date; unlike the list call below, the result comes back through Rx.
     */
    @GET("service/baby/physical/{id}")
    Observable<PhysicalEntityV2> getPhysicalDetailDetailV2(@Path("id") String id, @Query("user_id") String userId, @Query("date") String date);

    /**
     * user_id is the only input, so the server decides which entries are listed.
     */
    @GET("service/baby/physical")
    LiveData<ApiResponse<PhysicalListBean>> getPhysicalList(@Query("user_id") String userId);

    /**
     * Same single-parameter shape as getPhysicalList, on the vaccine path.
     */
    @GET("service/baby/vaccine")
    LiveData<ApiResponse<VaccineEntryV2Bean>> getVaccineList(@Query("user_id") String userId);

    /**
     * Keyed by baby_id rather than user_id, unlike the physical and vaccine lists above.
     */
    @GET("service/baby/milestone/list")
    LiveData<ApiResponse<MilestoneResponse>> getMilestoneList(@Query("baby_id") String babyId);

    /**
     * Same path as completeMilestone. This GET reads the brief, while the POST marks the milestone
     * finished.
     */
    @GET("service/baby/milestone/{id}")
    LiveData<ApiResponse<MilestoneBriefBean>> getMilestoneBrief(@Path("id") String milestone_id, @Query("baby_id") String babyId);

    /**
     * The milestone id goes in the path and the rest in a form body. The response type equals
     * getMilestoneBrief's, so the updated brief can replace the displayed one.
     */
    @FormUrlEncoded
    @POST("service/baby/milestone/{id}")
    LiveData<ApiResponse<MilestoneBriefBean>> completeMilestone(@Path("id") String milestone_id, @Field("finish_date") String finish_date, @Field("user_id") String userId, @Field("baby_id") String babyId);

    /**
     * The list of file parts lets one request carry several attachments. An empty list simply adds
     * no file parts next to the text parts.
     */
    @Multipart
    @POST("service/baby/milestone/upload/{id}")
    LiveData<ApiResponse<MilestoneMienBean>> uploadMilestoneMien(@Path("id") String milestone_id, @Part("user_id") String user_id, @Part("upload_date") String upload_date, @Part("content") String content, @Part List<MultipartBody.Part> file, @Part("baby_id") String baby_id);

    /**
     * type is always sent. The response is a DownloadBean, matched by the upload call below on a
     * sibling path.
     */
    @GET("service/sync/down")
    Observable<DownloadBean> download(@Query("user_id") String userId, @Query("type") int type);

    /**
     * The payload travels as one String in "data"; type and client_id are ints and always present.
     */
    @FormUrlEncoded
    @POST("service/sync/upload")
    Observable<UploadBean> upload(@Field("user_id") String userId,
                                  @Field("type") int type,
                                  @Field("timedate") String timedate,
                                  @Field("created") String created,
                                  @Field("client_id") int clientId,
                                  @Field("data") String data);

    /**
     * Returns the bound-account details for one user as an Observable.
     */
    @GET("user/bind")
    Observable<BindAccountInfoBean> getBindAccount(@Query("user_id") String userId);

    /**
     * type is an int and selects which binding to remove; it cannot be omitted.
     */
    @FormUrlEncoded
    @POST("user/unbind")
    Observable<UniversalBean> postUnBindAccount(@Field("user_id") String userId,
                                                @Field("type") int type);

    /**
     * Single-user lookup on the user/extra path, mapped to CountInfoBean.
     */
    @GET("user/extra")
    Observable<CountInfoBean> getCountInfo(@Query("user_id") String userId);

    /**
     * Takes both user_id and date; a null date is dropped from the query.
     */
    @GET("sign/latest")
    Observable<LastCheckBean> getLastCheckIn(@Query("user_id") String userId, @Query("date") String date);

    /**
     * No parameters; the same menu request is made for every caller.
     */
    @GET("menu")
    LiveData<ApiResponse<MenuBean>> getCustomMenu();

    /**
     * 获取关注 粉丝等详情
     */
    @GET("user/profile/{id}")
    LiveData<ApiResponse<OtherHomeBean>> getOtherHome(@Path("id") String userId);

    /**
     * Multipart with a raw file part whose name and filename come from the caller's
     * MultipartBody.Part.
     */
    @Multipart
    @POST("user/poster")
    Observable<UserPosterBean> updateUserPoster(@Part("user_id") String userId, @Part MultipartBody.Part file);

    //我的回复
    @GET("user/bbs/reply/{id}")
    LiveData<ApiResponse<MinePostBean>> getMinePOReply(@Path("id") String userId, @Query("dated") String dated, @Query("limit") int limit);

    /**
     * The user id goes into the path, and pages are keyed by a "dated" String. The collect list
     * below uses a numeric page instead.
     */
    @GET("user/bbs/post/{id}")
    LiveData<ApiResponse<MinePostBean>> getMinePOPost(@Path("id") String userId, @Query("dated") String dated, @Query("limit") int limit);

    /**
     * Unlike the two neighbouring lists, the user id goes in the query and paging uses page and
     * limit ints.
     */
    @GET("user/mark")
    LiveData<ApiResponse<MinePostBean>> getMinePOCollect(@Query("user_id") String userId, @Query("page") int page, @Query("limit") int limit);

    /**
     * tool_ids is sent as a list of raw parts, so each selected tool is a separate part built by
     * the caller.
     */
    @Multipart
    @POST("home/tool")
    LiveData<ApiResponse<CaringToolsBean>> updateMineTools(@Part("user_id") String userId,
                                                           @Part("status") int status,
                                                           @Part List<MultipartBody.Part> tool_ids,
                                                           @Part("current_status") String current_status
    );

    /**
     * Only current_status is sent, so the list is not tied to a user in this request.
     */
    @GET("tool/more")
    LiveData<ApiResponse<CaringToolsBean>> getCaringTools(@Query("current_status") String current_status);

    /**
     * page is an int and always sent; there is no limit, so the page size is chosen by the server.
     */
    @GET("user/like")
    LiveData<ApiResponse<MineLikeBean>> getMineLike(@Query("user_id") String userId,
                                                    @Query("page") int page);

    /**
     * The user id goes in the query; getOtherComment below sends the same three ints but takes the
     * id from the path.
     */
    @GET("user/comment")
    LiveData<ApiResponse<MineCommentBean>> getMineComment(
            @Query("user_id") String userId,
            @Query("mode") int mode,
            @Query("page") int page,
            @Query("limit") int limit
    );
    /**
     * Same response type and paging ints as getMineComment. The id in the path is percent-encoded
     * and must not be null.
     */
    @GET("user/comment/{id}")
    LiveData<ApiResponse<MineCommentBean>> getOtherComment(
            @Path("id") String userId,
            @Query("mode") int mode,
            @Query("page") int page,
            @Query("limit") int limit
    );

    /**
     * Form POST on the like path; type is an int and always part of the body.
     */
    @FormUrlEncoded
    @POST("like")
    Observable<UpvoteBean> upvote(@Field("user_id") String userId,
                                      @Field("type") int type,
                                  @Field("id") String id);

    /**
     * Eight String fields describe the reply chain. Any one left null is omitted from the body
     * instead of being sent empty.
     */
    @FormUrlEncoded
    @POST("bbs/reply/cycle/add")
    LiveData<ApiResponse<FoldCommentBean>> sendFoldComment(@Field("user_id") String user_id,
                                                              @Field("post_id") String post_id,
                                                              @Field("content") String content,
                                                              @Field("top_reply_id") String top_reply_id,
                                                              @Field("top_reply_user_id") String top_reply_user_id,
                                                              @Field("to_reply_id") String to_reply_id,
                                                              @Field("to_reply_user_id") String to_reply_user_id,
                                                              @Field("to_reply_bbs_id") String to_reply_bbs_id
    );
    /**
     * Same URL as getBBSGroupListRx; this one delivers through LiveData.
     */
    @GET("bbs/group/list")
    LiveData<ApiResponse<BBSGroupListResponse>> getBBSGroupList();
    /**
     * Cold Rx variant of getBBSGroupList; each subscription refetches.
     */
    @GET("bbs/group/list")
    Observable<BBSGroupListResponse> getBBSGroupListRx();

    //搜索建议
    @GET("search/hot")
    LiveData<ApiResponse<HotSearchListBean>> searchHot(
            @Query("type") String type,
            @Query("page") int page,
            @Query("limit") int limit
    );
    //帖子搜索列表
    @GET("search")
    LiveData<ApiResponse<PostSearchListBean>> searchPost(
            @Query("type") String type,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("q") String keyWord
    );

    /**
     * Same path and parameters as searchPost. Only the declared response type differs, so the
     * caller's type value must match the bean it expects.
     */
    @GET("search")
    LiveData<ApiResponse<ArticleSearchListBean>> searchArticle(
              @Query("type") String type,
              @Query("page") int page,
              @Query("limit") int limit,
              @Query("q") String keyWord
    );

    /**
     * Another typed view of the search path; the response is converted to DailyNoticeListBean.
     */
    @GET("search")
    LiveData<ApiResponse<DailyNoticeListBean>> searchDailyNotice(
            @Query("type") String type,
             @Query("page") int page,
             @Query("limit") int limit,
             @Query("q") String keyWord
    );

    /**
     * Returns an unexecuted Call with the raw body. A Call can run only once, so repeating the
     * search needs a clone or a new call.
     */
    @GET("search")
    Call<String> search(
            @Query("type") String type,
            @Query("page") int page,
            @Query("limit") int limit,
            @Query("q") String keyWord
    );

    /**
     * No parameters; the body comes back as an unparsed String.
     */
    @GET("knowledge/b-scan/visual/introduction")
    Observable<String> getBUltrasonic();
    /**
     * Both values are Strings and are omitted from the query when null.
     */
    @GET("user/login/type")
    Observable<UserTypeBean> getLoginType(
            @Query("plat") String plat, @Query("device") String device
    );

}
