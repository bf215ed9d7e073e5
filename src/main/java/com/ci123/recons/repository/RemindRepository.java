/*
 * Turns remote API calls and local tool records into LiveData of Resource values that screens
 * observe for reminders, discussions, comments, milestones, baby records and inventory. Most
 * methods build an anonymous NetworkBoundResourceWithoutDb whose createCall issues one Retrofit
 * request, then return its asLiveData stream. The local-record methods query SmallToolHandler on
 * the disk executor and post a mapped bean. The two "before second screen" methods subscribe to
 * RxJava data sources on the io scheduler and turn a failure into an empty bean. The only shared
 * state is the AppExecutors given to the constructor; user, baby and device values are read from
 * UserController, Device and the push agent each time a request is built.
 */
package com.ci123.recons.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import com.ci123.http.RetrofitFactory;
import com.ci123.pb.babyremind.data.bean.CalendarResponse;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity;
import com.ci123.pregnancy.activity.physical.physicallist.PhysicalListBean;
import com.ci123.pregnancy.activity.vaccine.vanccielist.model.VaccineEntryV2Bean;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.user.Device;
import com.ci123.recons.AppExecutors;
import com.ci123.recons.api.ApiResponse;
import com.ci123.recons.base.UniversalBean;
import com.ci123.recons.config.Commons;
import com.ci123.recons.datacenter.data.ISynchronousBabyHomeDataSource;
import com.ci123.recons.datacenter.data.ISynchronousPregCustomizeDataSource;
import com.ci123.recons.datacenter.data.bean.BabyHomeScienceFeedingResponse;
import com.ci123.recons.datacenter.data.bean.PregHomeToolsResponse;
import com.ci123.recons.datacenter.data.mapper.BabyHomeScienceDataMapper;
import com.ci123.recons.datacenter.data.mapper.PregHomeCustomizeDataMapper;
import com.ci123.recons.datacenter.data.source.SynchronousBabyHomeDataSource;
import com.ci123.recons.datacenter.data.source.SynchronousPregCustomizeDataSource;
import com.ci123.recons.ui.remind.view.Data;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.SimpleResultBean;
import com.ci123.recons.vo.home.CourseFreeBean;
import com.ci123.recons.vo.mapper.BabyFeedRecordBeanMapper;
import com.ci123.recons.vo.mapper.BabyFeedRecordDetailBeanMapper;
import com.ci123.recons.vo.mapper.BabyHeightWeightBeanMapper;
import com.ci123.recons.vo.mapper.BabyHeightWeightRecordBeanMapper;
import com.ci123.recons.vo.mapper.FetalMovementBeanMapper;
import com.ci123.recons.vo.remind.BabyNoticeBean;
import com.ci123.recons.vo.remind.CaringToolsBean;
import com.ci123.recons.vo.remind.CheckBean;
import com.ci123.recons.vo.remind.ClearMessageBean;
import com.ci123.recons.vo.remind.DiscussionBean;
import com.ci123.recons.vo.remind.DiscussionDetailBean;
import com.ci123.recons.vo.remind.DiscussionTagBean;
import com.ci123.recons.vo.remind.DiscussionVoteBean;
import com.ci123.recons.vo.remind.FetalMovementBean;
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
import com.ci123.recons.vo.remind.baby.BabyFeedRecordBean;
import com.ci123.recons.vo.remind.baby.BabyFeedRecordDetailBean;
import com.ci123.recons.vo.remind.baby.BabyFirstScreenBean;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightBean;
import com.ci123.recons.vo.remind.baby.BabyHeightWeightRecordBean;
import com.ci123.recons.vo.remind.baby.BabyItemBean;
import com.ci123.recons.vo.remind.baby.BabySecondScreenBean;
import com.ci123.recons.vo.remind.baby.BeforeBabySecondScreenBean;
import com.ci123.recons.vo.remind.baby.MilestoneResponse;
import com.ci123.recons.vo.remind.home.BroadcastBean;
import com.ci123.recons.vo.remind.home.FirstScreenBean;
import com.ci123.recons.vo.remind.home.GiftPackageBean;
import com.ci123.recons.vo.remind.home.HomeCustomizeBean;
import com.ci123.recons.vo.remind.home.SecondScreenBean;
import com.ci123.recons.vo.remind.notice.NoticeDetailBean;
import com.ci123.recons.vo.remind.notice.NoticeListBean;
import com.ci123.recons.vo.unicomment.UniCommentBean;
import com.ci123.recons.vo.unicomment.UniCommentDeleteBean;
import com.ci123.recons.vo.unicomment.UniCommentSendBean;
import com.ci123.recons.vo.user.UserController;
import com.umeng.message.PushAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.joda.time.DateTime;

public class RemindRepository {

    /**
     * Shared instance bound to the global executors. The constructor stays public, so other
     * executors can be supplied where needed.
     */
    public static final RemindRepository INSTANCE = new RemindRepository(AppExecutors.INSTANCE);

    /**
     * Passed to every NetworkBoundResourceWithoutDb so it can schedule its work, and used directly
     * for the disk reads in the local-record methods.
     */
    private final AppExecutors appExecutors;

    public RemindRepository (AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
    }

    public LiveData<Resource<DiscussionTagBean>> getDiscussionTagList () {
        // The pattern used throughout: only createCall is overridden, and it returns the Retrofit
        // LiveData for one request. asLiveData gives the caller a stream that reports that
        // request's outcome as a Resource.
        return new NetworkBoundResourceWithoutDb<DiscussionTagBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<DiscussionTagBean>> createCall () {
                // The tag list takes no user or device arguments, so every caller receives the
                // same request.
                return RetrofitFactory.requestServiceV2().getDiscussionTagList();
            }
        }.asLiveData();
    }

    /**
     * Returns the same DiscussionTagBean type as getDiscussionTagList but calls a separate
     * endpoint for the baby notice tabs.
     */
    public LiveData<Resource<DiscussionTagBean>> getBabyNoticeTagList () {
        return new NetworkBoundResourceWithoutDb<DiscussionTagBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<DiscussionTagBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getBabyNoticeTagList();
            }
        }.asLiveData();
    }

    /**
     * tab_id and page are captured by the anonymous class and passed through unchanged when
     * createCall builds the request.
     */
    public LiveData<Resource<BabyNoticeBean>> getBabyNotice (final String tab_id, final int page) {
        return new NetworkBoundResourceWithoutDb<BabyNoticeBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<BabyNoticeBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getBabyNotice(tab_id, page);
            }
        }.asLiveData();
    }

    /**
     * currentStatus is sent as given. The user's own tool list is changed through updateMineTools.
     */
    public LiveData<Resource<CaringToolsBean>> getCaringTools (final String currentStatus) {
        return new NetworkBoundResourceWithoutDb<CaringToolsBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<CaringToolsBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getCaringTools(currentStatus);
            }
        }.asLiveData();
    }

    /**
     * Sends the chosen tool ids as a multipart form, one part per id. For example, ids [3, 7]
     * becomes two parts, ids[]=3 and ids[]=7. An empty list sends no id parts, and ids must not be
     * null because createCall iterates over it.
     */
    public LiveData<Resource<CaringToolsBean>> updateMineTools (final ArrayList<Integer> ids, final String currentStatus) {
        return new NetworkBoundResourceWithoutDb<CaringToolsBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<CaringToolsBean>> createCall () {
                List<MultipartBody.Part> parts = new ArrayList<>();
                for (Integer id : ids) {
                    // Every id goes under the same field name, so the order of parts follows the
                    // order of the list.
                    parts.add(MultipartBody.Part.createFormData("ids[]", String.valueOf(id)));
                }
                // User id and baby status are read from UserController when the request is built,
                // not when updateMineTools is called.
                return RetrofitFactory.requestServiceV2().updateMineTools(UserController.instance().getUserId(), UserController.instance().getBabyStatus().get(), parts, currentStatus);
            }
        }.asLiveData();
    }

    public LiveData<Resource<WaterBean>> getWaterEntity () {
        return new NetworkBoundResourceWithoutDb<WaterBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<WaterBean>> createCall () {
                // Loads the water record, with no arguments. postWater changes it and returns a
                // WaterBean of the same type.
                return RetrofitFactory.requestServiceV2().getWaterEntity();
            }
        }.asLiveData();
    }

    public LiveData<Resource<PustSetBean>> getPushSetItems () {
        return new NetworkBoundResourceWithoutDb<PustSetBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<PustSetBean>> createCall () {
                // Push settings are keyed by the user id and the platform reported by the default
                // Device.
                return RetrofitFactory.requestServiceV2().getPushSetItems(UserController.instance().getUserId(), Device.getdefault().getPlat());
            }
        }.asLiveData();
    }

    /**
     * type selects which push switch to change and state is its new value. Both go as strings
     * together with the same user and platform pair that getPushSetItems uses.
     */
    public LiveData<Resource<BaseBean>> setPushState (final String type, final String state) {
        return new NetworkBoundResourceWithoutDb<BaseBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<BaseBean>> createCall () {
                return RetrofitFactory.requestServiceV2().setPushState(UserController.instance().getUserId(), Device.getdefault().getPlat(), type, state);
            }
        }.asLiveData();
    }

    public LiveData<Resource<WaterBean>> postWater (final int index, final int state) {
        return new NetworkBoundResourceWithoutDb<WaterBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<WaterBean>> createCall () {
                // index and state are sent with the current user id. The response is a WaterBean,
                // the same type getWaterEntity loads.
                return RetrofitFactory.requestServiceV2().postWater(UserController.instance().getUserId(), index, state);
            }
        }.asLiveData();
    }

    /**
     * The service takes preg_day before page, so the arguments are reordered here. Callers still
     * pass tag, page, day.
     */
    public LiveData<Resource<DiscussionBean>> getDiscussionList (final String tag_id, final String page, final int preg_day) {
        return new NetworkBoundResourceWithoutDb<DiscussionBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<DiscussionBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getDiscussionList(tag_id, preg_day, page);
            }
        }.asLiveData();
    }

    /**
     * The notification, praise, reply and push lists share this shape: the current user id plus a
     * page string passed through unchanged.
     */
    public LiveData<Resource<NotificationBean>> getNotificationList (final String page) {
        return new NetworkBoundResourceWithoutDb<NotificationBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<NotificationBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getNotificationList(UserController.instance().getUserId(), page);
            }
        }.asLiveData();
    }

    public LiveData<Resource<PraiseBean>> getPraiseList (final String pag) {
        return new NetworkBoundResourceWithoutDb<PraiseBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<PraiseBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getPraiseList(UserController.instance().getUserId(), pag);
            }
        }.asLiveData();
    }

    /**
     * date is forwarded as a string without parsing or validation.
     */
    public LiveData<Resource<CheckBean>> getCheck (final String date) {
        return new NetworkBoundResourceWithoutDb<CheckBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<CheckBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getCheck(UserController.instance().getUserId(), date);
            }
        }.asLiveData();
    }

    public LiveData<Resource<ReplyBean>> getReplyList (final String pag) {
        return new NetworkBoundResourceWithoutDb<ReplyBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<ReplyBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getReplyList(UserController.instance().getUserId(), pag);
            }
        }.asLiveData();
    }

    /**
     * type and id are forwarded as ints with the user id. Their meaning is defined by the server
     * endpoint.
     */
    public LiveData<Resource<ClearMessageBean>> clearMessage (final int type, final int id) {
        return new NetworkBoundResourceWithoutDb<ClearMessageBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<ClearMessageBean>> createCall () {
                return RetrofitFactory.requestServiceV2().clearMessage(UserController.instance().getUserId(), type, id);
            }
        }.asLiveData();
    }

    /**
     * The physical and vaccine lists take only the current user id.
     */
    public LiveData<Resource<PhysicalListBean>> getPhysicalList () {
        return new NetworkBoundResourceWithoutDb<PhysicalListBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<PhysicalListBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getPhysicalList(UserController.instance().getUserId());
            }
        }.asLiveData();
    }

    public LiveData<Resource<VaccineEntryV2Bean>> getVaccineList () {
        return new NetworkBoundResourceWithoutDb<VaccineEntryV2Bean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<VaccineEntryV2Bean>> createCall () {
                return RetrofitFactory.requestServiceV2().getVaccineList(UserController.instance().getUserId());
            }
        }.asLiveData();
    }

    /**
     * The discussion id comes first and the user id second, matching the service signature.
     */
    public LiveData<Resource<DiscussionDetailBean>> getMmDiscussionDetail (final String id) {
        return new NetworkBoundResourceWithoutDb<DiscussionDetailBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<DiscussionDetailBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getMmDiscussionDetail(id, UserController.instance().getUserId());
            }
        }.asLiveData();
    }

    /**
     * The milestone brief is fetched by milestone id and baby id only, with no user id.
     */
    public LiveData<Resource<MilestoneBriefBean>> getMilestoneBrief (final String id, final String babyId) {
        return new NetworkBoundResourceWithoutDb<MilestoneBriefBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<MilestoneBriefBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getMilestoneBrief(id, babyId);
            }
        }.asLiveData();
    }

    /**
     * The milestone list is keyed only by babyId.
     */
    public LiveData<Resource<MilestoneResponse>> getMilestoneList (final String babyId) {
        return new NetworkBoundResourceWithoutDb<MilestoneResponse>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<MilestoneResponse>> createCall () {
                return RetrofitFactory.requestServiceV2().getMilestoneList(babyId);
            }
        }.asLiveData();
    }

    /**
     * Sends finishDate as given. The user id goes between finishDate and babyId, in the order the
     * service expects.
     */
    public LiveData<Resource<MilestoneBriefBean>> completeMilestone (final String id, final String finishDate, final String babyId) {
        return new NetworkBoundResourceWithoutDb<MilestoneBriefBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<MilestoneBriefBean>> createCall () {
                return RetrofitFactory.requestServiceV2().completeMilestone(id, finishDate, UserController.instance().getUserId(), babyId);
            }
        }.asLiveData();
    }

    /**
     * Forwards the vote choice and its weight with the current user id first.
     */
    public LiveData<Resource<DiscussionVoteBean>> getVote (final int type, final String bindId, final int voteId, final int weight) {
        return new NetworkBoundResourceWithoutDb<DiscussionVoteBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<DiscussionVoteBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getVote(UserController.instance().getUserId(), type, bindId, voteId, weight);
            }
        }.asLiveData();
    }

    public LiveData<Resource<PushBean>> getPushList (final String pag) {
        return new NetworkBoundResourceWithoutDb<PushBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<PushBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getPushList(UserController.instance().getUserId(), pag);
            }
        }.asLiveData();
    }

    public LiveData<Resource<CourseFreeBean>> getCourseFree () {
        return new NetworkBoundResourceWithoutDb<CourseFreeBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<CourseFreeBean>> createCall () {
                // Sends the platform constant, the platform token and the push registration id
                // that the push agent holds for the application context.
                return RetrofitFactory.requestServiceV2().getCourseFree(Utils.PLAT, Utils.getPlatformToken(), PushAgent.getInstance(CiApplication.getInstance()).getRegistrationId());
            }
        }.asLiveData();
    }

    public LiveData<Resource<FirstScreenBean>> getFirstScreen (final String day, final String home) {
        return new NetworkBoundResourceWithoutDb<FirstScreenBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<FirstScreenBean>> createCall () {
                return RetrofitFactory.requestServiceV2().postRemindFirstScreen(UserController.instance().getUserId(), day, home);
            }
        }.asLiveData();
    }

    /**
     * The only call here that goes through requestServiceV3. The others use V2, except
     * getBabyItem, which uses V1.
     */
    public LiveData<Resource<CalendarResponse>> getCalendarData () {
        return new NetworkBoundResourceWithoutDb<CalendarResponse>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<CalendarResponse>> createCall () {
                return RetrofitFactory.requestServiceV3().getCalendarData();
            }
        }.asLiveData();
    }

    /**
     * Does not go through NetworkBoundResourceWithoutDb. It subscribes to a data source and posts
     * into its own MutableLiveData. Every path posts Resource.success, so observers never see an
     * error state from this method. A failed or unsuccessful load shows as an empty
     * HomeCustomizeBean.
     */
    public LiveData<Resource<HomeCustomizeBean>> getBeforeSecondScreen (String pDay, String home) {
        // Returned at once. The value arrives later from the io thread, which is why postValue is
        // used instead of setValue.
        final MutableLiveData<Resource<HomeCustomizeBean>> mutableLiveData = new MutableLiveData<>();
        // A new data source is created on every call, so no result is shared between calls.
        ISynchronousPregCustomizeDataSource customizeDataSource = new SynchronousPregCustomizeDataSource();
        // Both subscription and delivery run on the io scheduler, so the mapping in onNext also
        // happens off the main thread.
        customizeDataSource.getPregCustomize(pDay, home)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<PregHomeToolsResponse>() {
                    // The Disposable is not kept, so the subscription runs until the source ends
                    // and the caller cannot cancel it.
                    @Override
                    public void onSubscribe (Disposable d) {

                    }

                    @Override
                    public void onNext (PregHomeToolsResponse pregHomeToolsResponse) {
                        // Only a response whose isSuccess is true is mapped by
                        // PregHomeCustomizeDataMapper. Anything else is replaced by an empty bean.
                        if (pregHomeToolsResponse.isSuccess()) {
                            mutableLiveData.postValue(Resource.success(new PregHomeCustomizeDataMapper().transform(pregHomeToolsResponse)));
                        } else {
                            mutableLiveData.postValue(Resource.success(new HomeCustomizeBean()));
                        }
                    }

                    @Override
                    public void onError (Throwable e) {
                        // Errors are turned into an empty success value instead of an error
                        // Resource, so the screen shows empty content rather than a failure.
                        mutableLiveData.postValue(Resource.success(new HomeCustomizeBean()));
                    }

                    @Override
                    public void onComplete () {

                    }
                });
        return mutableLiveData;
    }

    /**
     * Same inputs as getFirstScreen but for the second-screen endpoint. Both are posts carrying
     * the user id, day and home.
     */
    public LiveData<Resource<SecondScreenBean>> getSecondScreen (final String day, final String home) {
        return new NetworkBoundResourceWithoutDb<SecondScreenBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<SecondScreenBean>> createCall () {
                return RetrofitFactory.requestServiceV2().postRemindSecondScreen(UserController.instance().getUserId(), day, home);
            }
        }.asLiveData();
    }

    public LiveData<Resource<BroadcastBean>> getHomeBroadcast (final String currentStatus) {
        return new NetworkBoundResourceWithoutDb<BroadcastBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<BroadcastBean>> createCall () {
                // currentStatus is forwarded with the user id.
                return RetrofitFactory.requestServiceV2().getHomeBroadcast(UserController.instance().getUserId(), currentStatus);
            }
        }.asLiveData();
    }

    public LiveData<Resource<GiftPackageBean>> getGiftPackage () {
        return new NetworkBoundResourceWithoutDb<GiftPackageBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<GiftPackageBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getGiftPackage();
            }
        }.asLiveData();
    }

    /**
     * week is passed as an int. getNoticeDetail then loads a single notice by its string id.
     */
    public LiveData<Resource<NoticeListBean>> getNoticeList (final int week) {
        return new NetworkBoundResourceWithoutDb<NoticeListBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<NoticeListBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getNoticeList(week);
            }
        }.asLiveData();
    }

    public LiveData<Resource<NoticeDetailBean>> getNoticeDetail (final String id) {
        return new NetworkBoundResourceWithoutDb<NoticeDetailBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<NoticeDetailBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getNoticeDetail(id);
            }
        }.asLiveData();
    }

    /**
     * All eight query arguments are forwarded in the order given. Unlike most calls here, the user
     * id is supplied by the caller as uId rather than read from UserController.
     */
    public LiveData<Resource<UniCommentBean>> getUniComments (final String id, final int type, final int order, final int mode, final String uId, final String cId, final int page, final int limit) {
        return new NetworkBoundResourceWithoutDb<UniCommentBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<UniCommentBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getUniComments(id, type, order, mode, uId, cId, page, limit);
            }
        }.asLiveData();
    }

    public LiveData<Resource<UniCommentDeleteBean>> deleteUniComment (final String commentId) {
        return new NetworkBoundResourceWithoutDb<UniCommentDeleteBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<UniCommentDeleteBean>> createCall () {
                // Deletion sends the comment id together with the current user id.
                return RetrofitFactory.requestServiceV2().deleteUniComment(commentId, UserController.instance().getUserId());
            }
        }.asLiveData();
    }

    /**
     * The reply chain ids are passed through as strings. The current user id is prepended as the
     * first service argument.
     */
    public LiveData<Resource<FoldCommentBean>> sendFoldComment (final String postId, final String content, final String topReplyId, final String topReplyUserId, final String toReplyId, final String toReplyUserId, final String toReplyBbsId) {
        return new NetworkBoundResourceWithoutDb<FoldCommentBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<FoldCommentBean>> createCall () {
                return RetrofitFactory.requestServiceV2().sendFoldComment(UserController.instance().getUserId(), postId, content, topReplyId, topReplyUserId, toReplyId, toReplyUserId, toReplyBbsId);
            }
        }.asLiveData();
    }

    public LiveData<Resource<MilestoneMienBean>> uploadMilestoneMien (final String id, final String uploadDate, final String content, final List<String> images, final String babyId) {
        return new NetworkBoundResourceWithoutDb<MilestoneMienBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<MilestoneMienBean>> createCall () {
                List<MultipartBody.Part> parts = new ArrayList<>();
                for (String img : images) {
                    if (!TextUtils.isEmpty(img)) {
                        File file = new File(img);
                        // OkHttp reads the file when the request body is written, so a path that
                        // does not exist fails when the request is sent, not here.
                        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
                        parts.add(MultipartBody.Part.createFormData("image", file.getName(), reqFile));
                    }
                }
                return RetrofitFactory.requestServiceV2().uploadMilestoneMien(id, UserController.instance().getUserId(), uploadDate, content, parts, babyId);
            }
        }.asLiveData();
    }

    /**
     * Like sendUniComment, but with the field name "images" for every non-empty path. It always
     * uses the multipart overload and does not skip paths that begin with "http".
     */
    public LiveData<Resource<UniCommentSendBean>> postExperience (final String bId, final int type, final String content, final String rId, final List<String> images) {
        return new NetworkBoundResourceWithoutDb<UniCommentSendBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<UniCommentSendBean>> createCall () {
                List<MultipartBody.Part> parts = new ArrayList<>();
                for (String img : images) {
                    if (!TextUtils.isEmpty(img)) {
                        File file = new File(img);
                        RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
                        parts.add(MultipartBody.Part.createFormData("images", file.getName(), reqFile));
                    }
                }
                // Baby date and baby status are read through get() at build time, alongside the
                // user id.
                return RetrofitFactory.requestServiceV2().sendUniComment(bId, type, UserController.instance().getUserId(), UserController.instance().getBabyDate().get(), UserController.instance().getBabyStatus().get(), content, rId, parts);
            }
        }.asLiveData();
    }

    /**
     * Picks one of two service overloads. A null or empty images list uses the form without parts.
     * Otherwise only local paths become "images" parts. For example, a path beginning with "http"
     * plus one local path produces one part. If every entry is remote, the multipart overload is
     * still used, with an empty part list.
     */
    public LiveData<Resource<UniCommentSendBean>> sendUniComment (final String bId, final int type, final String content, final String rId, final List<String> images) {
        return new NetworkBoundResourceWithoutDb<UniCommentSendBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<UniCommentSendBean>> createCall () {
                // parts is filled only in the branch that has images. The no-image branch ignores
                // it.
                List<MultipartBody.Part> parts = new ArrayList<>();
                LiveData<ApiResponse<UniCommentSendBean>> data;
                // The null check comes first, so a null list takes the plain overload instead of
                // being iterated.
                if (images == null || images.size() <= 0) {
                    data = RetrofitFactory.requestServiceV2().sendUniComment(bId, type, UserController.instance().getUserId(), UserController.instance().getBabyDate().get(), UserController.instance().getBabyStatus().get(), content, rId);
                } else {
                    // Remote images (already uploaded) are skipped; only local files are attached
                    for (String img : images) {
                        if (!TextUtils.isEmpty(img) && !img.startsWith("http")) {
                            File file = new File(img);
                            RequestBody reqFile = RequestBody.create(MediaType.parse("image/*"), file);
                            parts.add(MultipartBody.Part.createFormData("images", file.getName(), reqFile));
                        }
                    }
                    data = RetrofitFactory.requestServiceV2().sendUniComment(bId, type, UserController.instance().getUserId(), UserController.instance().getBabyDate().get(), UserController.instance().getBabyStatus().get(), content, rId, parts);
                }
                return data;
            }
        }.asLiveData();
    }

    /**
     * accuse_typ is forwarded as given, after the comment id and the user id.
     */
    public LiveData<Resource<UniversalBean>> postUniCommentReport (final String cId, final String accuse_typ) {
        return new NetworkBoundResourceWithoutDb<UniversalBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<UniversalBean>> createCall () {
                return RetrofitFactory.requestServiceV2().postUniCommentReport(cId, UserController.instance().getUserId(), accuse_typ);
            }
        }.asLiveData();
    }

    /**
     * position is a week index. The request marks it as home only when it equals UserController's
     * today value.
     */
    public LiveData<Resource<BabyItemBean>> getBabyItem (final int position) {
        return new NetworkBoundResourceWithoutDb<BabyItemBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<BabyItemBean>> createCall () {
                // "0" is the default. It becomes "1" only for the current position, so at most one
                // item per today value is flagged as home.
                String home = "0";
                if (position == UserController.instance().getToday()) {
                    home = "1";
                }
                // Baby weeks continue after the 280 days of pregnancy
                int pDay = (position + 1) * 7 + 280;
                // Sent as strings: user id, baby id, the computed day, baby gender, a fixed "1"
                // and the home flag, through the V1 service.
                return RetrofitFactory.requestServiceV1().getBabyItem(UserController.instance().getUserId(), UserController.instance().getBabyId(), String.valueOf(pDay), String.valueOf(UserController.instance().getBabyGender()), "1", home);
            }
        }.asLiveData();
    }

    public LiveData<Resource<BabyFirstScreenBean>> getBabyFirstScreenData () {
        return new NetworkBoundResourceWithoutDb<BabyFirstScreenBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<BabyFirstScreenBean>> createCall () {
                // The first and second baby screens both send the user id and the stored baby
                // date.
                return RetrofitFactory.requestServiceV2().getBabyRemindFirstScreen(UserController.instance().getUserId(), UserController.instance().getBabyDate().get());
            }
        }.asLiveData();
    }

    public LiveData<Resource<BabySecondScreenBean>> getBabySecondScreenData () {
        return new NetworkBoundResourceWithoutDb<BabySecondScreenBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<BabySecondScreenBean>> createCall () {
                return RetrofitFactory.requestServiceV2().getBabyRemindSecondScreen(UserController.instance().getUserId(), UserController.instance().getBabyDate().get());
            }
        }.asLiveData();
    }

    /**
     * Runs the mapper on the disk executor and posts its result as a success. No network request
     * is involved, and the mapper takes no input from this method.
     */
    public LiveData<Resource<BabyFeedRecordDetailBean>> getBabyFeedRecordDetailData () {
        final MutableLiveData<Resource<BabyFeedRecordDetailBean>> mutableLiveData = new MutableLiveData<>();
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                mutableLiveData.postValue(Resource.success(new BabyFeedRecordDetailBeanMapper().transform()));
            }
        });
        return mutableLiveData;
    }

    /**
     * Same shape as getBabyFeedRecordDetailData, but with the feed record mapper.
     */
    public LiveData<Resource<BabyFeedRecordBean>> getBabyFeedRecordData () {
        final MutableLiveData<Resource<BabyFeedRecordBean>> mutableLiveData = new MutableLiveData<>();
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                mutableLiveData.postValue(Resource.success(new BabyFeedRecordBeanMapper().transform()));
            }
        });
        return mutableLiveData;
    }

    public LiveData<Resource<BabyHeightWeightRecordBean>> getBabyHeightWeightBean () {
        final MutableLiveData<Resource<BabyHeightWeightRecordBean>> mutableLiveData = new MutableLiveData<>();
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Selects the local tool rows whose type equals the height/weight sync type's
                // native int, with newest timeDate first, then hands the list to the record
                // mapper.
                List<SmallToolEntity> list = SmallToolHandler.with(CiApplication.getInstance()).queryEntities(null, "type = ?", new String[]{String.valueOf(Commons.SynchroType.BABY_HEIGHT_WEIGHT.nativeInt)}, "timeDate", null, "timeDate desc");
                mutableLiveData.postValue(Resource.success(new BabyHeightWeightRecordBeanMapper(list).transform()));
            }
        });
        return mutableLiveData;
    }

    /**
     * Mirrors getBeforeSecondScreen for the baby home science-feeding source. Success, an
     * unsuccessful response and an error all post Resource.success, and the last two post an empty
     * BeforeBabySecondScreenBean.
     */
    public LiveData<Resource<BeforeBabySecondScreenBean>> getBeforeBabySecondScreenBean () {
        final MutableLiveData<Resource<BeforeBabySecondScreenBean>> mutableLiveData = new MutableLiveData<>();
        ISynchronousBabyHomeDataSource babyHomeDataSource = new SynchronousBabyHomeDataSource();
        babyHomeDataSource.getHomeBabyScienceFeeding()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<BabyHomeScienceFeedingResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BabyHomeScienceFeedingResponse babyHomeScienceFeedingResponse) {
                        // Only a successful response is mapped through BabyHomeScienceDataMapper.
                        // Otherwise an empty bean is posted so the screen still gets a value.
                        if (babyHomeScienceFeedingResponse.isSuccess()) {
                            mutableLiveData.postValue(Resource.success(new BabyHomeScienceDataMapper().transform(babyHomeScienceFeedingResponse)));
                        } else {
                            mutableLiveData.postValue(Resource.success(new BeforeBabySecondScreenBean()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is dropped, and the caller gets an empty success value.
                        mutableLiveData.postValue(Resource.success(new BeforeBabySecondScreenBean()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        return mutableLiveData;
    }

    public LiveData<Resource<BabyHeightWeightBean>> getBabyHeightWeightHistory () {
        final MutableLiveData<Resource<BabyHeightWeightBean>> mutableLiveData = new MutableLiveData<>();
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                SmallToolHandler smallToolHandler = SmallToolHandler.with(CiApplication.getInstance());
                // Same filter as getBabyHeightWeightBean, but the ordering adds timeInterval desc.
                // Rows that share a timeDate therefore come with the latest interval first before
                // the history mapper runs.
                List<SmallToolEntity> list = smallToolHandler.queryEntities(null, "type=?", new String[]{"" + Commons.SynchroType.BABY_HEIGHT_WEIGHT.nativeInt}, "timeDate", null, "timeDate desc,timeInterval desc");
                mutableLiveData.postValue(Resource.success(new BabyHeightWeightBeanMapper(list).transform()));
            }
        });
        return mutableLiveData;
    }

    public LiveData<Resource<FetalMovementBean>> getFetalMovementHistory () {
        final MutableLiveData<Resource<FetalMovementBean>> mutableLiveData = new MutableLiveData<>();
        appExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Raw fetal movement rows are filtered by SmallToolEntity.FETAL and ordered newest
                // timeInterval first.
                List<SmallToolEntity> moveList = SmallToolHandler.with(CiApplication.getInstance()).queryEntities(null, "type = ?", new String[]{String.valueOf(SmallToolEntity.FETAL)}, null, null, "timeInterval desc");
                // Chart data comes from a separate query keyed by Commons.SynchroType.FETAL with
                // the current time passed as the reference point. The mapper combines it with the
                // raw rows.
                List<Data> dataList = SmallToolHandler.with(CiApplication.getInstance()).getCharData(Commons.SynchroType.FETAL, null, DateTime.now());
                // Built on the disk thread and posted once both lists are read, so observers get a
                // single success value containing both.
                Resource<FetalMovementBean> resource = Resource.success(new FetalMovementBeanMapper(moveList, dataList).transform());
                mutableLiveData.postValue(resource);
            }
        });
        return mutableLiveData;
    }

    public LiveData<Resource<InventoryBean>> getInventory (final String page, final String category) {
        return new NetworkBoundResourceWithoutDb<InventoryBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<InventoryBean>> createCall () {
                // Sends category first, then the user id, a fixed "15" and page. This order
                // differs from the method's own parameter order.
                return RetrofitFactory.requestServiceV2().getInventory(category, UserController.instance().getUserId(), "15", page);
            }
        }.asLiveData();
    }

    public LiveData<Resource<SimpleResultBean>> changeInventoryStatus (final String prepareId, final String state) {
        return new NetworkBoundResourceWithoutDb<SimpleResultBean>(appExecutors) {
            @Override
            protected LiveData<ApiResponse<SimpleResultBean>> createCall () {
                // prepareId and state are sent with the current user id, and the server's reply is
                // returned as a SimpleResultBean.
                return RetrofitFactory.requestServiceV2().changeInventoryStatus(UserController.instance().getUserId(), prepareId, state);
            }
        }.asLiveData();
    }
}
