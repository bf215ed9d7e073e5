/*
 * Turns each mine-tab server call into LiveData of Resource by building one
 * NetworkBoundResourceWithoutDb per call. That class runs createCall from its constructor and sets
 * a LiveData value there, so any load method sends its request at once and must be called on the
 * main thread. Observers then see LOADING, followed by SUCCESS or ERROR. User data comes from
 * UserController.instance() and device data from Device.getdefault(), both read when the request
 * is built, so later changes reach only later calls. Several calls sign the request with an MD5
 * over an id, Utils.SALT and a timestamp in seconds.
 */
package com.ci123.recons.repository;

import android.arch.lifecycle.LiveData;

import com.ci123.http.RetrofitFactory;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.user.Device;
import com.ci123.recons.AppExecutors;
import com.ci123.recons.api.ApiResponse;
import com.ci123.recons.base.UniversalBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.BindAccountInfoBean;
import com.ci123.recons.vo.user.local.CheckUpdateBean;
import com.ci123.recons.vo.user.local.FeedbackReply;
import com.ci123.recons.vo.user.local.MenuBean;
import com.ci123.recons.vo.user.local.MineCommentBean;
import com.ci123.recons.vo.user.local.MineLikeBean;
import com.ci123.recons.vo.user.local.MinePostBean;
import com.ci123.recons.vo.user.local.OtherHomeBean;
import com.ci123.recons.vo.user.local.TearsBean;
import com.ci123.recons.vo.user.memory.BabyInfoObserve;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Repository for the "mine" screens: the user's own posts, replies, comments, likes and
 * collections, another user's home, account binding, feedback, update check and the menu and
 * device switches of the mine tab. Every call is network-only (NetworkBoundResourceWithoutDb), so
 * each load asks the server again.
 */
public class MineRepository {

    /**
     * Shared instance backed by AppExecutors.INSTANCE, used by ViewModelSubComponentImpl.
     */
    public static final MineRepository INSTANCE = new MineRepository(AppExecutors.INSTANCE);

    /**
     * Page size of the paged user lists.
     */
    private static final int PAGE_LIMIT = 20;

    /**
     * Value of the "project" field of the feedback service.
     */
    private static final String FEEDBACK_PROJECT = "pregnancy";

    /**
     * Every resource built here receives this executor set. Its disk executor runs processResponse
     * and saveCallResult, and its main-thread executor posts SUCCESS. No method in this class
     * overrides saveCallResult, so nothing is persisted.
     */
    private final AppExecutors appExecutors;

    public MineRepository(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
    }

    //报告入口是否显示（服务器返回原始字符串）
    public LiveData<Resource<String>> loadReportDisplay() {
        // Observers get the server's reply as the raw String body without parsing; a failed call
        // gives ERROR with a null value.
        return new NetworkBoundResourceWithoutDb<String>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                return RetrofitFactory.requestServiceOther().getReportDisplay();
            }
        }.asLiveData();
    }

    //胎心设备入口开关
    public LiveData<Resource<TearsBean>> loadTearsDisplay() {
        return new NetworkBoundResourceWithoutDb<TearsBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<TearsBean>> createCall() {
                UserController user = UserController.instance();
                // Only a pregnant user sends her pregnancy date.
                Integer status = user.getBabyStatus().get();
                // Comparing the boxed Integer with == unboxes it and would throw on null, hence
                // the null check. For example, a status equal to FETUS.status sends
                // getBabyDate().get(), while any other status, or none at all, sends "".
                String pregDate = status != null && status == BabyInfoObserve.BabyStatus.FETUS.status ? user.getBabyDate().get() : "";
                // Device id and app version are read fresh for each request, and "android" is a
                // fixed value.
                return RetrofitFactory.requestServiceOther().getTearsDisplay(Device.getdefault().getDeviceId(),
                        Device.getdefault().getApp_version(),
                        user.getUserId(),
                        "android",
                        pregDate);
            }
        }.asLiveData();
    }

    //我的页面自定义菜单
    public LiveData<Resource<MenuBean>> loadCustomMenu() {
        return new NetworkBoundResourceWithoutDb<MenuBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<MenuBean>> createCall() {
                return RetrofitFactory.requestServiceV2().getCustomMenu();
            }
        }.asLiveData();
    }

    //激活胎心设备，token 与当前时间一起发送
    public LiveData<Resource<String>> loadActiveTears(final String token) {
        return new NetworkBoundResourceWithoutDb<String>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                // Integer division drops the milliseconds, so 1234567 ms becomes 1234 s, sent as
                // the string "1234".
                long time = System.currentTimeMillis() / 1000;
                return RetrofitFactory.requestServiceOther().activeTears(Device.getdefault().getDeviceId(),
                        token,
                        String.valueOf(time),
                        UserController.instance().getUserId());
            }
        }.asLiveData();
    }

    //第三方账号 / 手机号绑定
    public LiveData<Resource<BindAccountInfoBean>> loadBindAccount(final Integer type, final String code, final String phone, final String loginToken) {
        return new NetworkBoundResourceWithoutDb<BindAccountInfoBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<BindAccountInfoBean>> createCall() {
                // The body is a hand-built JSON object sent as application/json. The user id is
                // the current user's at build time; type, code, phone and loginToken come from the
                // caller unchanged.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("user_id", UserController.instance().getUserId());
                jsonObject.addProperty("type", type);
                jsonObject.addProperty("code", code);
                jsonObject.addProperty("phone", phone);
                jsonObject.addProperty("login_token", loginToken);
                return RetrofitFactory.requestServiceV3().postBindAccount(
                        RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
            }
        }.asLiveData();
    }

    //意见反馈的回复
    public LiveData<Resource<FeedbackReply>> loadFeedback(final String id) {
        return new NetworkBoundResourceWithoutDb<FeedbackReply>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<FeedbackReply>> createCall() {
                String udid = Device.getdefault().getDeviceId();
                // The same seconds value is both sent and hashed into MD5(udid + SALT + time).
                // Reading the clock a second time could make the two differ across a second
                // boundary.
                long time = System.currentTimeMillis() / 1000;
                return RetrofitFactory.requestServiceOther().getFeedback(FEEDBACK_PROJECT,
                        udid,
                        id,
                        Device.getdefault().getApp_version(),
                        String.valueOf(time),
                        Utils.MD5(udid + Utils.SALT + time));
            }
        }.asLiveData();
    }

    //提交意见反馈，返回反馈 id
    public LiveData<Resource<String>> loadFeedbackId(final String content) {
        return new NetworkBoundResourceWithoutDb<String>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<String>> createCall() {
                // Device is fetched once and reused for udid, version, plat and platform token.
                Device device = Device.getdefault();
                String udid = device.getDeviceId();
                String version = device.getApp_version();
                long time = System.currentTimeMillis() / 1000;
                // The version string fills three of the parameters. The submit time is formatted
                // by Joda-Time in the device's default time zone with the pattern shown.
                return RetrofitFactory.requestServiceOther().postFeedback(FEEDBACK_PROJECT,
                        udid,
                        "1",
                        version,
                        UserController.instance().getNickname().get(),
                        device.getPlat(),
                        device.getPlatformToken(),
                        content,
                        DateTime.now().toString("yyyy-MM-dd HH:mm:ss"),
                        version,
                        version,
                        String.valueOf(time),
                        Utils.MD5(udid + Utils.SALT + time));
            }
        }.asLiveData();
    }

    //我的收藏
    public LiveData<Resource<MinePostBean>> loadMinePOCollect(final Integer page) {
        return new NetworkBoundResourceWithoutDb<MinePostBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<MinePostBean>> createCall() {
                // This always loads the current user's collections; page comes from the caller,
                // and each page asks for PAGE_LIMIT (20) items.
                return RetrofitFactory.requestServiceV2().getMinePOCollect(UserController.instance().getUserId(), page, PAGE_LIMIT);
            }
        }.asLiveData();
    }

    //收藏 / 取消收藏帖子
    public LiveData<Resource<UniversalBean>> loadCommentCollect(final String collectId, final String authorId, final String collected) {
        return new NetworkBoundResourceWithoutDb<UniversalBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<UniversalBean>> createCall() {
                long time = System.currentTimeMillis() / 1000;
                // Unlike the feedback calls, this signature hashes authorId rather than the device
                // id, together with the salt and the same seconds value sent as the time
                // parameter. The collected value is forwarded as given.
                return RetrofitFactory.requestServiceV1().postCommentCollect(collectId,
                        UserController.instance().getUserId(),
                        Utils.MD5(authorId + Utils.SALT + time),
                        String.valueOf(time),
                        "1",
                        collected);
            }
        }.asLiveData();
    }

    //我的评论（mode 区分评论类型）
    public LiveData<Resource<MineCommentBean>> loadMineComments(final String userId, final int mode, final Integer page) {
        return new NetworkBoundResourceWithoutDb<MineCommentBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<MineCommentBean>> createCall() {
                // The user id comes from the caller, so this can load any user's comments; mode is
                // forwarded unchanged.
                return RetrofitFactory.requestServiceV2().getMineComment(userId, mode, page, PAGE_LIMIT);
            }
        }.asLiveData();
    }

    //我的点赞
    public LiveData<Resource<MineLikeBean>> loadMineLike(final Integer page) {
        return new NetworkBoundResourceWithoutDb<MineLikeBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<MineLikeBean>> createCall() {
                // No page size is sent here, unlike the other paged lists in this class.
                return RetrofitFactory.requestServiceV2().getMineLike(UserController.instance().getUserId(), page);
            }
        }.asLiveData();
    }

    //我的帖子，dated 为翻页游标
    public LiveData<Resource<MinePostBean>> loadMinePOPost(final String userId, final String dated) {
        return new NetworkBoundResourceWithoutDb<MinePostBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<MinePostBean>> createCall() {
                // Paging uses a cursor: dated is forwarded as given, and PAGE_LIMIT caps each
                // page.
                return RetrofitFactory.requestServiceV2().getMinePOPost(userId, dated, PAGE_LIMIT);
            }
        }.asLiveData();
    }

    //我的回复，dated 为翻页游标
    public LiveData<Resource<MinePostBean>> loadMinePOReply(final String userId, final String dated) {
        return new NetworkBoundResourceWithoutDb<MinePostBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<MinePostBean>> createCall() {
                // Uses the same cursor paging as loadMinePOPost, applied to replies.
                return RetrofitFactory.requestServiceV2().getMinePOReply(userId, dated, PAGE_LIMIT);
            }
        }.asLiveData();
    }

    //他人主页
    public LiveData<Resource<OtherHomeBean>> loadOtherHome(final String userId) {
        return new NetworkBoundResourceWithoutDb<OtherHomeBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<OtherHomeBean>> createCall() {
                // The request is unsigned and carries only the viewed userId, not the current
                // user's id.
                return RetrofitFactory.requestServiceV2().getOtherHome(userId);
            }
        }.asLiveData();
    }

    //检查更新
    public LiveData<Resource<CheckUpdateBean>> loadCheckUpdate() {
        return new NetworkBoundResourceWithoutDb<CheckUpdateBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<CheckUpdateBean>> createCall() {
                // Sends the installed version name from Utils.getVersionName() through the V1
                // service.
                return RetrofitFactory.requestServiceV1().getCheckUpdate(Utils.getVersionName());
            }
        }.asLiveData();
    }
}
