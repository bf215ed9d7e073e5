package com.ci123.recons.di;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import com.ci123.kotlin.api.KotlinPregnancyService;
import com.ci123.kotlin.di.KotlinAppModule;
import com.ci123.kotlin.di.KotlinAppModule_ProvidePregnancyServiceFactory;
import com.ci123.kotlin.di.KotlinCiActivityModule_ContractionActivityRecord;
import com.ci123.kotlin.di.KotlinCiActivityModule_ContractionActivityRecordAll;
import com.ci123.kotlin.di.KotlinCiActivityModule_RemindActivityBabyWeightGuess;
import com.ci123.kotlin.di.KotlinCiActivityModule_UserActivityPhoneBind;
import com.ci123.kotlin.di.KotlinFragmentBuildersModule_ContributeExpertFragment;
import com.ci123.kotlin.repositiory.KotlinRepository;
import com.ci123.kotlin.repositiory.KotlinRepository_Factory;
import com.ci123.kotlin.ui.expert.ExpertFragment;
import com.ci123.kotlin.ui.expert.ExpertFragment_MembersInjector;
import com.ci123.kotlin.ui.expert.ExpertViewModel;
import com.ci123.kotlin.ui.expert.ExpertViewModel_Factory;
import com.ci123.kotlin.ui.record.ContractionActivityRecord;
import com.ci123.kotlin.ui.record.ContractionActivityRecordAll;
import com.ci123.kotlin.ui.record.ContractionActivityRecordAllViewModel;
import com.ci123.kotlin.ui.record.ContractionActivityRecordAllViewModel_Factory;
import com.ci123.kotlin.ui.record.ContractionActivityRecordAll_MembersInjector;
import com.ci123.kotlin.ui.record.ContractionActivityRecordViewModel;
import com.ci123.kotlin.ui.record.ContractionActivityRecordViewModel_Factory;
import com.ci123.kotlin.ui.record.ContractionActivityRecord_MembersInjector;
import com.ci123.kotlin.ui.remind.RemindActivityBabyWeightGuess;
import com.ci123.kotlin.ui.remind.RemindActivityBabyWeightGuess_MembersInjector;
import com.ci123.kotlin.ui.remind.RemindViewModelBabyWeightGuess;
import com.ci123.kotlin.ui.remind.RemindViewModelBabyWeightGuess_Factory;
import com.ci123.kotlin.ui.user.UserActivityPhoneBind;
import com.ci123.kotlin.ui.user.UserActivityPhoneBind_MembersInjector;
import com.ci123.kotlin.viewmodel.KotlinViewModelFactory;
import com.ci123.kotlin.viewmodel.KotlinViewModelFactory_Factory;
import com.ci123.pb.babyremind.ui.PBPregRemindFragment;
import com.ci123.pb.babyremind.ui.PBPregRemindFragment_MembersInjector;
import com.ci123.pb.babyremind.ui.PBPregRemindItemFragment;
import com.ci123.pb.babyremind.ui.PBPregRemindItemFragment_MembersInjector;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.CiApplication_MembersInjector;
import com.ci123.pregnancy.activity.PushSet;
import com.ci123.pregnancy.activity.PushSet_MembersInjector;
import com.ci123.pregnancy.activity.physical.physicallist.PhysicalList;
import com.ci123.pregnancy.activity.physical.physicallist.PhysicalListModel;
import com.ci123.pregnancy.activity.physical.physicallist.PhysicalList_MembersInjector;
import com.ci123.pregnancy.activity.physical.physicallist.ReconsPhysicalListAdapter;
import com.ci123.pregnancy.activity.vaccine.vanccielist.ReconsVaccineListActivity;
import com.ci123.pregnancy.activity.vaccine.vanccielist.ReconsVaccineListActivity_MembersInjector;
import com.ci123.pregnancy.activity.vaccine.vanccielist.VaccineListAdapter;
import com.ci123.pregnancy.activity.vaccine.vanccielist.VaccineListViewModel;
import com.ci123.recons.AppExecutors;
import com.ci123.recons.AppExecutors_Factory;
import com.ci123.recons.api.PregnancyService;
import com.ci123.recons.di.CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent;
import com.ci123.recons.di.CiActivityModule_ContributeBindPostExperienceActivity.PostExperienceActivitySubcomponent;
import com.ci123.recons.di.CiActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent;
import com.ci123.recons.di.CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent;
import com.ci123.recons.di.CiActivityModule_ContributePhysicalList.PhysicalListSubcomponent;
import com.ci123.recons.di.CiActivityModule_ContributeRaiseActivity.RaiseActivitySubcomponent;
import com.ci123.recons.di.CiActivityModule_ContributeReconsVaccineListActivity.ReconsVaccineListActivitySubcomponent;
import com.ci123.recons.di.CiActivityModule_ContributeWaterNoticeActivity.WaterNoticeActivitySubcomponent;
import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.repository.CommunityRepository_Factory;
import com.ci123.recons.repository.MineRepository;
import com.ci123.recons.repository.MineRepository_Factory;
import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.repository.RemindRepository_Factory;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.HomeActivity_MembersInjector;
import com.ci123.recons.ui.community.CommunityHomeAdapter;
import com.ci123.recons.ui.community.CommunityHomeFragment;
import com.ci123.recons.ui.community.CommunityHomeFragment_MembersInjector;
import com.ci123.recons.ui.community.CommunityHomeViewModel;
import com.ci123.recons.ui.community.activity.AddPostActivity;
import com.ci123.recons.ui.community.activity.AddPostActivity_MembersInjector;
import com.ci123.recons.ui.community.activity.CircleDetailActivity;
import com.ci123.recons.ui.community.activity.CircleDetailActivity_MembersInjector;
import com.ci123.recons.ui.community.activity.CircleSameAgeActivity;
import com.ci123.recons.ui.community.activity.CircleSameAgeActivity_MembersInjector;
import com.ci123.recons.ui.community.activity.CommentBuildingActivity;
import com.ci123.recons.ui.community.activity.CommentBuildingActivity_MembersInjector;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.community.activity.PostDetailActivity_MembersInjector;
import com.ci123.recons.ui.community.activity.ReconsAddPostActivity;
import com.ci123.recons.ui.community.activity.ReconsAddPostActivity_MembersInjector;
import com.ci123.recons.ui.community.activity.TopicDetailActivity;
import com.ci123.recons.ui.community.activity.TopicDetailActivity_MembersInjector;
import com.ci123.recons.ui.community.activity.TopicListActivity;
import com.ci123.recons.ui.community.activity.TopicListActivity_MembersInjector;
import com.ci123.recons.ui.community.adapter.CircleDetailTopAdapter;
import com.ci123.recons.ui.community.adapter.CircleSameAgeAdapter;
import com.ci123.recons.ui.community.adapter.CirclesListAdapter;
import com.ci123.recons.ui.community.adapter.CommentBuildingAdapter;
import com.ci123.recons.ui.community.adapter.PostsListAdapter;
import com.ci123.recons.ui.community.adapter.PostsListTop4SameAgeAdapter;
import com.ci123.recons.ui.community.adapter.PostsListTop4SameCityAdapter;
import com.ci123.recons.ui.community.adapter.PostsListTop4TopPostsAdapter;
import com.ci123.recons.ui.community.adapter.ReconsPostCommentAdapter;
import com.ci123.recons.ui.community.adapter.TopicDetailItemAdapter;
import com.ci123.recons.ui.community.fragment.CirclesListFragment;
import com.ci123.recons.ui.community.fragment.CirclesListFragment_MembersInjector;
import com.ci123.recons.ui.community.fragment.PostsList4SameAgeFragment;
import com.ci123.recons.ui.community.fragment.PostsList4SameAgeFragment_MembersInjector;
import com.ci123.recons.ui.community.fragment.PostsList4SameCityFragment;
import com.ci123.recons.ui.community.fragment.PostsList4SameCityFragment_MembersInjector;
import com.ci123.recons.ui.community.fragment.PostsList4TopPostsFragment;
import com.ci123.recons.ui.community.fragment.PostsList4TopPostsFragment_MembersInjector;
import com.ci123.recons.ui.community.fragment.PostsListBaseFragment_MembersInjector;
import com.ci123.recons.ui.community.fragment.TopicDetailFragment;
import com.ci123.recons.ui.community.fragment.TopicDetailFragment_MembersInjector;
import com.ci123.recons.ui.community.viewmodel.AddPostViewModel;
import com.ci123.recons.ui.community.viewmodel.CircleDetailViewModel;
import com.ci123.recons.ui.community.viewmodel.CircleSameAgeViewModel;
import com.ci123.recons.ui.community.viewmodel.CirclesListViewModel;
import com.ci123.recons.ui.community.viewmodel.CommentBuildingViewModel;
import com.ci123.recons.ui.community.viewmodel.PostDetailViewModel;
import com.ci123.recons.ui.community.viewmodel.PostsList4SameAgeViewModel;
import com.ci123.recons.ui.community.viewmodel.PostsList4SameCityViewModel;
import com.ci123.recons.ui.community.viewmodel.PostsList4TopPostsViewModel;
import com.ci123.recons.ui.community.viewmodel.PostsListViewModel;
import com.ci123.recons.ui.community.viewmodel.TopicDetailViewModel;
import com.ci123.recons.ui.community.viewmodel.TopicListViewModel;
import com.ci123.recons.ui.remind.RemindBabyFragment;
import com.ci123.recons.ui.remind.RemindBabyFragment_MembersInjector;
import com.ci123.recons.ui.remind.RemindHomeFragment;
import com.ci123.recons.ui.remind.RemindHomeFragment_MembersInjector;
import com.ci123.recons.ui.remind.RemindHomeViewModel;
import com.ci123.recons.ui.remind.activity.AddMilestoneMien;
import com.ci123.recons.ui.remind.activity.AddMilestoneMien_MembersInjector;
import com.ci123.recons.ui.remind.activity.BabyFeedDetailActivity;
import com.ci123.recons.ui.remind.activity.BabyFeedDetailActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordActivity;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordDetailActivity;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordDetailActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.BabyHeightWeightRecordActivity;
import com.ci123.recons.ui.remind.activity.BabyHeightWeightRecordActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.BabyNoticesActivity;
import com.ci123.recons.ui.remind.activity.BabyNoticesActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.BabyWeightHistoryActivity;
import com.ci123.recons.ui.remind.activity.BabyWeightHistoryActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.CaringToolsActivity;
import com.ci123.recons.ui.remind.activity.CaringToolsActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.DiaperActivity;
import com.ci123.recons.ui.remind.activity.FetalMovementHistoryActivity;
import com.ci123.recons.ui.remind.activity.FetalMovementHistoryActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.InventoryActivity;
import com.ci123.recons.ui.remind.activity.InventoryActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.remind.activity.MessageActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.MilestoneActivity;
import com.ci123.recons.ui.remind.activity.MilestoneActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.MmDiscussionActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.MmDiscussionDetailActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionDetailActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.NoticeListActivity;
import com.ci123.recons.ui.remind.activity.NoticeListActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.PostExperienceActivity;
import com.ci123.recons.ui.remind.activity.PostExperienceActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.RaiseActivity;
import com.ci123.recons.ui.remind.activity.ToolsManageActivity;
import com.ci123.recons.ui.remind.activity.ToolsManageActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.WaterNoticeActivity;
import com.ci123.recons.ui.remind.activity.WaterNoticeActivity_MembersInjector;
import com.ci123.recons.ui.remind.adapter.ActionToolsAdapter;
import com.ci123.recons.ui.remind.adapter.AllToolsAdapter;
import com.ci123.recons.ui.remind.adapter.BabyNoticeAdapter;
import com.ci123.recons.ui.remind.adapter.CheckAdapter;
import com.ci123.recons.ui.remind.adapter.MineToolsAdapter;
import com.ci123.recons.ui.remind.adapter.MmDiscussionAdapter;
import com.ci123.recons.ui.remind.adapter.MmDiscussionImagesDetailAdapter;
import com.ci123.recons.ui.remind.adapter.NotificationAdapter;
import com.ci123.recons.ui.remind.adapter.PraiseAdapter;
import com.ci123.recons.ui.remind.adapter.PushAdapter;
import com.ci123.recons.ui.remind.adapter.RFetalMovementAdapter;
import com.ci123.recons.ui.remind.adapter.RemindHomeAdapter;
import com.ci123.recons.ui.remind.adapter.ReplyAdapter;
import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog;
import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog_MembersInjector;
import com.ci123.recons.ui.remind.fragment.BabyNoticeFragment;
import com.ci123.recons.ui.remind.fragment.BabyNoticeFragment_MembersInjector;
import com.ci123.recons.ui.remind.fragment.InventoryFragment;
import com.ci123.recons.ui.remind.fragment.InventoryFragment_MembersInjector;
import com.ci123.recons.ui.remind.fragment.MmDiscussionFragment;
import com.ci123.recons.ui.remind.fragment.MmDiscussionFragment_MembersInjector;
import com.ci123.recons.ui.remind.fragment.MmDiscussionImagesDetailFragment;
import com.ci123.recons.ui.remind.fragment.MmDiscussionImagesDetailFragment_MembersInjector;
import com.ci123.recons.ui.remind.fragment.NotificationFragment;
import com.ci123.recons.ui.remind.fragment.NotificationFragment_MembersInjector;
import com.ci123.recons.ui.remind.fragment.PraiseFragment;
import com.ci123.recons.ui.remind.fragment.PraiseFragment_MembersInjector;
import com.ci123.recons.ui.remind.fragment.PushFragment;
import com.ci123.recons.ui.remind.fragment.PushFragment_MembersInjector;
import com.ci123.recons.ui.remind.fragment.RemindItemBabyFragment;
import com.ci123.recons.ui.remind.fragment.RemindItemBabyFragment_MembersInjector;
import com.ci123.recons.ui.remind.fragment.RemindItemFragment;
import com.ci123.recons.ui.remind.fragment.RemindItemFragment_MembersInjector;
import com.ci123.recons.ui.remind.fragment.ReplyFragment;
import com.ci123.recons.ui.remind.fragment.ReplyFragment_MembersInjector;
import com.ci123.recons.ui.remind.viewmodel.ActivityMilestoneViewModel;
import com.ci123.recons.ui.remind.viewmodel.BabyFeedRecordDetailViewModel;
import com.ci123.recons.ui.remind.viewmodel.BabyFeedRecordViewModel;
import com.ci123.recons.ui.remind.viewmodel.BabyNoticesViewModel;
import com.ci123.recons.ui.remind.viewmodel.BabyWeightHistoryViewModel;
import com.ci123.recons.ui.remind.viewmodel.CaringToolsViewModel;
import com.ci123.recons.ui.remind.viewmodel.CheckViewModel;
import com.ci123.recons.ui.remind.viewmodel.FetalMovementHistoryViewModel;
import com.ci123.recons.ui.remind.viewmodel.InventoryViewModel;
import com.ci123.recons.ui.remind.viewmodel.MilestoneViewModel;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionDetailCommentViewModel;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionDetailViewModel;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionImagesDetailViewModel;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionTagViewModel;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionViewModel;
import com.ci123.recons.ui.remind.viewmodel.NewUserViewModel;
import com.ci123.recons.ui.remind.viewmodel.NoticeDetailViewModel;
import com.ci123.recons.ui.remind.viewmodel.NoticeListViewModel;
import com.ci123.recons.ui.remind.viewmodel.NotificationViewModel;
import com.ci123.recons.ui.remind.viewmodel.PostExperienceViewModel;
import com.ci123.recons.ui.remind.viewmodel.PraiseViewModel;
import com.ci123.recons.ui.remind.viewmodel.PushSetViewModel;
import com.ci123.recons.ui.remind.viewmodel.PushViewModel;
import com.ci123.recons.ui.remind.viewmodel.RemindBabyViewModel;
import com.ci123.recons.ui.remind.viewmodel.RemindItemBabyViewModel;
import com.ci123.recons.ui.remind.viewmodel.RemindItemViewModel;
import com.ci123.recons.ui.remind.viewmodel.ReplyViewModel;
import com.ci123.recons.ui.remind.viewmodel.UniReplyViewModel;
import com.ci123.recons.ui.remind.viewmodel.WaterViewModel;
import com.ci123.recons.ui.search.SearchActivity;
import com.ci123.recons.ui.search.SearchActivity_MembersInjector;
import com.ci123.recons.ui.search.adapter.AdapterOfSearchPager;
import com.ci123.recons.ui.search.adapter.RAdapterSearchArticleResult;
import com.ci123.recons.ui.search.adapter.RAdapterSearchDailyNoticeResult;
import com.ci123.recons.ui.search.adapter.RAdapterSearchFoodResult;
import com.ci123.recons.ui.search.adapter.RAdapterSearchPostResult;
import com.ci123.recons.ui.search.fragment.HotFragment;
import com.ci123.recons.ui.search.fragment.HotFragment_MembersInjector;
import com.ci123.recons.ui.search.fragment.SearchArticleResultFragment;
import com.ci123.recons.ui.search.fragment.SearchArticleResultFragment_MembersInjector;
import com.ci123.recons.ui.search.fragment.SearchBaseFragment_MembersInjector;
import com.ci123.recons.ui.search.fragment.SearchDailyNoticeResultFragment;
import com.ci123.recons.ui.search.fragment.SearchDailyNoticeResultFragment_MembersInjector;
import com.ci123.recons.ui.search.fragment.SearchFoodResultFragment;
import com.ci123.recons.ui.search.fragment.SearchFoodResultFragment_MembersInjector;
import com.ci123.recons.ui.search.fragment.SearchPostResultFragment;
import com.ci123.recons.ui.search.fragment.SearchPostResultFragment_MembersInjector;
import com.ci123.recons.ui.search.fragment.SearchQuestionResultFragment;
import com.ci123.recons.ui.search.fragment.SearchQuestionResultFragment_MembersInjector;
import com.ci123.recons.ui.search.viewmodel.HotViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchActivityViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchArticleResultViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchCourseResultViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchDailyNoticeResultViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchFoodResultViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchPostResultViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchQuestionResultViewModel;
import com.ci123.recons.ui.user.MineHomeFragment;
import com.ci123.recons.ui.user.MineHomeFragment_MembersInjector;
import com.ci123.recons.ui.user.MineHomeViewModel;
import com.ci123.recons.ui.user.activity.BindAccountActivity;
import com.ci123.recons.ui.user.activity.BindAccountActivity_MembersInjector;
import com.ci123.recons.ui.user.activity.BindPhoneActivity;
import com.ci123.recons.ui.user.activity.BindPhoneActivity_MembersInjector;
import com.ci123.recons.ui.user.activity.FeedbackActivity;
import com.ci123.recons.ui.user.activity.FeedbackActivity_MembersInjector;
import com.ci123.recons.ui.user.activity.MineExtraActivity;
import com.ci123.recons.ui.user.activity.MineExtraActivity_MembersInjector;
import com.ci123.recons.ui.user.activity.MinePostActivity;
import com.ci123.recons.ui.user.activity.MinePostActivity_MembersInjector;
import com.ci123.recons.ui.user.activity.OtherHomeActivity;
import com.ci123.recons.ui.user.activity.OtherHomeActivity_MembersInjector;
import com.ci123.recons.ui.user.activity.PersonalHomeActivity;
import com.ci123.recons.ui.user.activity.PersonalHomeActivity_MembersInjector;
import com.ci123.recons.ui.user.activity.SettingActivity;
import com.ci123.recons.ui.user.activity.SettingActivity_MembersInjector;
import com.ci123.recons.ui.user.adapter.FeedbackAdapter;
import com.ci123.recons.ui.user.adapter.MineExtraAdapter;
import com.ci123.recons.ui.user.adapter.MinePOCommentAdapter;
import com.ci123.recons.ui.user.adapter.MinePOImageAdapter;
import com.ci123.recons.ui.user.adapter.MinePOPostAdapter;
import com.ci123.recons.ui.user.adapter.MinePOReplyAdapter;
import com.ci123.recons.ui.user.adapter.MinePostAdapter;
import com.ci123.recons.ui.user.adapter.OtherHomeAdapter;
import com.ci123.recons.ui.user.adapter.PersonalHomeAdapter;
import com.ci123.recons.ui.user.fragment.MineExtraOfCollectFragment;
import com.ci123.recons.ui.user.fragment.MineExtraOfCollectFragment_MembersInjector;
import com.ci123.recons.ui.user.fragment.MineExtraOfLikeFragment;
import com.ci123.recons.ui.user.fragment.MineExtraOfLikeFragment_MembersInjector;
import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment_MembersInjector;
import com.ci123.recons.ui.user.fragment.MinePostOfImageFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfImageFragment_MembersInjector;
import com.ci123.recons.ui.user.fragment.MinePostOfPostFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfPostFragment_MembersInjector;
import com.ci123.recons.ui.user.fragment.MinePostOfReplyFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfReplyFragment_MembersInjector;
import com.ci123.recons.ui.user.viewmodel.BindAccountViewModel;
import com.ci123.recons.ui.user.viewmodel.BindAccountViewModel_Factory;
import com.ci123.recons.ui.user.viewmodel.FeedbackViewModel;
import com.ci123.recons.ui.user.viewmodel.MineCollectViewModel;
import com.ci123.recons.ui.user.viewmodel.MineCollectViewModel_Factory;
import com.ci123.recons.ui.user.viewmodel.MineCommentViewModel;
import com.ci123.recons.ui.user.viewmodel.MineExtraOfLikeViewModel;
import com.ci123.recons.ui.user.viewmodel.MineExtraOfLikeViewModel_Factory;
import com.ci123.recons.ui.user.viewmodel.MinePostViewModel;
import com.ci123.recons.ui.user.viewmodel.MinePostViewModel_Factory;
import com.ci123.recons.ui.user.viewmodel.OtherHomeViewModel;
import com.ci123.recons.ui.user.viewmodel.OtherHomeViewModel_Factory;
import com.ci123.recons.ui.user.viewmodel.SettingViewModel;
import com.ci123.recons.widget.calendar.CalendarActivity;
import com.ci123.recons.widget.calendar.CalendarActivity_MembersInjector;
import com.ci123.recons.widget.calendar.viewmodel.CalendarViewModel;
import com.google.common.collect.ImmutableMap;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger component that wires repositories, view-model factories and one subcomponent builder per
 * injectable Activity. Injection by activity class goes through the map built in
 * getMapOfClassOfAndProviderOfFactoryOf, so an activity gets dependencies only if its class has an
 * entry there.
 */
public final class DaggerAppComponent implements AppComponent {
    // Robust hot-patch hook; when a patch is loaded, calls are redirected through it.
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Every field is assigned in initialize(builder), which the constructor calls. Fields read
     * before that call are null, so no method here may run until construction has finished.
     */
    private Provider<CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent.Builder> addMilestoneMienSubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent.Builder> addPostActivitySubcomponentBuilderProvider;
    private Provider<AppExecutors> appExecutorsProvider;
    private Provider<CiActivityModule_ContributeBabyBabyFeedDetailActivity.BabyFeedDetailActivitySubcomponent.Builder> babyFeedDetailActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent.Builder> babyFeedRecordActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent.Builder> babyFeedRecordDetailActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeBabyHeightWeightRecordActivity.BabyHeightWeightRecordActivitySubcomponent.Builder> babyHeightWeightRecordActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent.Builder> babyNoticesActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeBabyWeightHistoryActivity.BabyWeightHistoryActivitySubcomponent.Builder> babyWeightHistoryActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent.Builder> bindAccountActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent.Builder> bindPhoneActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent.Builder> calendarActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeCaringToolsActivity.CaringToolsActivitySubcomponent.Builder> caringToolsActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.Builder> checkSuccessDialogSubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent.Builder> circleDetailActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent.Builder> circleSameAgeActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent.Builder> commentBuildingActivitySubcomponentBuilderProvider;
    private Provider<CommunityRepository> communityRepositoryProvider;
    private Provider<KotlinCiActivityModule_ContractionActivityRecordAll.ContractionActivityRecordAllSubcomponent.Builder> contractionActivityRecordAllSubcomponentBuilderProvider;
    /**
     * The view-model factory fields are stored as their concrete *_Factory types, not as Provider.
     * Code that needs them as providers relies on each factory also being usable where a Provider
     * of its view model is expected.
     */
    private ContractionActivityRecordAllViewModel_Factory contractionActivityRecordAllViewModelProvider;
    private Provider<KotlinCiActivityModule_ContractionActivityRecord.ContractionActivityRecordSubcomponent.Builder> contractionActivityRecordSubcomponentBuilderProvider;
    private ContractionActivityRecordViewModel_Factory contractionActivityRecordViewModelProvider;
    private Provider<CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent.Builder> diaperActivitySubcomponentBuilderProvider;
    private ExpertViewModel_Factory expertViewModelProvider;
    private Provider<CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder> feedbackActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeFetalMovementHistoryActivity.FetalMovementHistoryActivitySubcomponent.Builder> fetalMovementHistoryActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent.Builder> inventoryActivitySubcomponentBuilderProvider;
    private Provider<KotlinRepository> kotlinRepositoryProvider;
    private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;
    /**
     * Keyed by ViewModel class. A view-model factory looks up the requested class here, so a view
     * model with no entry cannot be created through that factory.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;
    private Provider<CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder> messageActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent.Builder> milestoneActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent.Builder> mineExtraActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent.Builder> minePostActivitySubcomponentBuilderProvider;
    private Provider<MineRepository> mineRepositoryProvider;
    private Provider<CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent.Builder> mmDiscussionActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent.Builder> mmDiscussionDetailActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent.Builder> mmDiscussionImagesDetailActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent.Builder> noticeDetailActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent.Builder> noticeListActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeOtherHomeActivity.OtherHomeActivitySubcomponent.Builder> otherHomeActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent.Builder> personalHomeActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributePhysicalList.PhysicalListSubcomponent.Builder> physicalListSubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent.Builder> postDetailActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeBindPostExperienceActivity.PostExperienceActivitySubcomponent.Builder> postExperienceActivitySubcomponentBuilderProvider;
    /**
     * The two pregnancy-service providers have the same base name, and the suffix "2" only keeps
     * them apart. This one yields the Kotlin service type.
     */
    private Provider<KotlinPregnancyService> providePregnancyServiceProvider;
    /**
     * This one yields the PregnancyService from the recons api package. It is a separate binding
     * from providePregnancyServiceProvider above, even though the names are nearly the same.
     */
    private Provider<PregnancyService> providePregnancyServiceProvider2;
    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;
    private Provider<CiActivityModule_ContributePushSet.PushSetSubcomponent.Builder> pushSetSubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeRaiseActivity.RaiseActivitySubcomponent.Builder> raiseActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent.Builder> reconsAddPostActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeReconsVaccineListActivity.ReconsVaccineListActivitySubcomponent.Builder> reconsVaccineListActivitySubcomponentBuilderProvider;
    private Provider<KotlinCiActivityModule_RemindActivityBabyWeightGuess.RemindActivityBabyWeightGuessSubcomponent.Builder> remindActivityBabyWeightGuessSubcomponentBuilderProvider;
    private Provider<RemindRepository> remindRepositoryProvider;
    private RemindViewModelBabyWeightGuess_Factory remindViewModelBabyWeightGuessProvider;
    private Provider<CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder> searchActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeToolsManageActivity.ToolsManageActivitySubcomponent.Builder> toolsManageActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent.Builder> topicDetailActivitySubcomponentBuilderProvider;
    private Provider<CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent.Builder> topicListActivitySubcomponentBuilderProvider;
    private Provider<KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent.Builder> userActivityPhoneBindSubcomponentBuilderProvider;
    private Provider<ViewModelSubComponent.Builder> viewModelSubComponentBuilderProvider;
    private Provider<CiActivityModule_ContributeWaterNoticeActivity.WaterNoticeActivitySubcomponent.Builder> waterNoticeActivitySubcomponentBuilderProvider;

/**
 * Private, so instances only come from the Builder returned by builder(). All provider wiring
 * happens in initialize before the object is returned.
 */
@SuppressWarnings("unchecked")
private DaggerAppComponent(Builder builder) {
    // This must be the only setup step. Each getter below reads the provider fields, so an
    // instance that skipped this call would hand out null providers.
    initialize(builder);
}

/**
 * Entry point for creating the component.
 */
@SuppressWarnings("unchecked")
public static AppComponent.Builder builder() {
    // Each patchable method first offers the call to the Robust hook. The number is that method's
    // own patch index: 8941 here, 8942 and 8943 below. Each index must stay unique and tied to its
    // method, or a patch would replace the wrong body.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, null, changeQuickRedirect, true, 8941, new Class[]{}, AppComponent.Builder.class);
    // isSupported is true only when a loaded patch handles this method. Its result is then
    // returned as-is, and the normal body below is skipped entirely.
    if (proxyResult.isSupported) {
        return (AppComponent.Builder) proxyResult.result;
    }
    return new Builder();
}

/**
 * Builds the lookup from Activity class to the provider of that activity's injector factory. Each
 * subcomponent Builder is cast to a raw Provider so that it fits the map's value type. This relies
 * on each Builder being an AndroidInjector.Factory for its activity, and a mismatch would only
 * show up at run time.
 */
@SuppressWarnings("unchecked")
private Map<Class<? extends Activity>,
      Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
        // The instance is passed as the receiver here, unlike in the static builder(), because
        // this is an instance method. A patch body can then read this component's fields.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect,
                false, 8942, new Class[]{}, Map.class);
        if (proxyResult.isSupported) {
            return (Map<Class<? extends Activity>,
                    Provider<AndroidInjector.Factory<? extends Activity>>>) proxyResult.result;
        }
        // ImmutableMap.Builder.build() throws if the same key is put twice. Adding a second entry
        // for an already listed activity class therefore fails every time this map is built,
        // rather than one entry silently winning. The result is immutable, so callers cannot
        // register extra activities into it. A new map is built on every call, but it holds the
        // same providers each time.
        return ImmutableMap.<Class<? extends Activity>, Provider<AndroidInjector.Factory<?
                extends Activity>>> builder()
                .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
                .put(
                        CircleSameAgeActivity.class,
                        (Provider) circleSameAgeActivitySubcomponentBuilderProvider)
                .put(TopicListActivity.class,
                        (Provider) topicListActivitySubcomponentBuilderProvider)
                .put(TopicDetailActivity.class,
                        (Provider) topicDetailActivitySubcomponentBuilderProvider)
                .put(CircleDetailActivity.class,
                        (Provider) circleDetailActivitySubcomponentBuilderProvider)
                .put(PostDetailActivity.class,
                        (Provider) postDetailActivitySubcomponentBuilderProvider)
                .put(
                        CommentBuildingActivity.class,
                        (Provider) commentBuildingActivitySubcomponentBuilderProvider)
                .put(AddPostActivity.class,
                        (Provider) addPostActivitySubcomponentBuilderProvider)
                .put(ReconsAddPostActivity.class,
                        (Provider) reconsAddPostActivitySubcomponentBuilderProvider)
                .put(SearchActivity.class, (Provider) searchActivitySubcomponentBuilderProvider)
                .put(NoticeDetailActivity.class,
                        (Provider) noticeDetailActivitySubcomponentBuilderProvider)
                .put(MmDiscussionActivity.class,
                        (Provider) mmDiscussionActivitySubcomponentBuilderProvider)
                .put(
                        MmDiscussionImagesDetailActivity.class,
                        (Provider) mmDiscussionImagesDetailActivitySubcomponentBuilderProvider)
                .put(
                        MmDiscussionDetailActivity.class,
                        (Provider) mmDiscussionDetailActivitySubcomponentBuilderProvider)
                .put(NoticeListActivity.class,
                        (Provider) noticeListActivitySubcomponentBuilderProvider)
                .put(MessageActivity.class,
                        (Provider) messageActivitySubcomponentBuilderProvider)
                .put(SettingActivity.class,
                        (Provider) settingActivitySubcomponentBuilderProvider)
                .put(MinePostActivity.class,
                        (Provider) minePostActivitySubcomponentBuilderProvider)
                .put(MineExtraActivity.class,
                        (Provider) mineExtraActivitySubcomponentBuilderProvider)
                .put(FeedbackActivity.class,
                        (Provider) feedbackActivitySubcomponentBuilderProvider)
                .put(
                        PersonalHomeActivity.class,
                        (Provider) personalHomeActivitySubcomponentBuilderProvider)
                .put(OtherHomeActivity.class,
                        (Provider) otherHomeActivitySubcomponentBuilderProvider)
                .put(BindPhoneActivity.class,
                        (Provider) bindPhoneActivitySubcomponentBuilderProvider)
                .put(BindAccountActivity.class,
                        (Provider) bindAccountActivitySubcomponentBuilderProvider)
                .put(
                        PostExperienceActivity.class,
                        (Provider) postExperienceActivitySubcomponentBuilderProvider)
                .put(CalendarActivity.class,
                        (Provider) calendarActivitySubcomponentBuilderProvider)
                .put(PhysicalList.class, (Provider) physicalListSubcomponentBuilderProvider)
                .put(
                        ReconsVaccineListActivity.class,
                        (Provider) reconsVaccineListActivitySubcomponentBuilderProvider)
                .put(
                        WaterNoticeActivity.class,
                        (Provider) waterNoticeActivitySubcomponentBuilderProvider)
                .put(RaiseActivity.class, (Provider) raiseActivitySubcomponentBuilderProvider)
                .put(DiaperActivity.class, (Provider) diaperActivitySubcomponentBuilderProvider)
                .put(
                        MilestoneActivity.class,
                        (Provider) milestoneActivitySubcomponentBuilderProvider)
                .put(
                        AddMilestoneMien.class,
                        (Provider) addMilestoneMienSubcomponentBuilderProvider)
                .put(
                        BabyFeedRecordActivity.class,
                        (Provider) babyFeedRecordActivitySubcomponentBuilderProvider)
                .put(
                        BabyFeedRecordDetailActivity.class,
                        (Provider) babyFeedRecordDetailActivitySubcomponentBuilderProvider)
                .put(
                        BabyNoticesActivity.class,
                        (Provider) babyNoticesActivitySubcomponentBuilderProvider)
                .put(
                        BabyHeightWeightRecordActivity.class,
                        (Provider) babyHeightWeightRecordActivitySubcomponentBuilderProvider)
                .put(
                        CaringToolsActivity.class,
                        (Provider) caringToolsActivitySubcomponentBuilderProvider)
                .put(
                        ToolsManageActivity.class,
                        (Provider) toolsManageActivitySubcomponentBuilderProvider)
                .put(
                        BabyFeedDetailActivity.class,
                        (Provider) babyFeedDetailActivitySubcomponentBuilderProvider)
                .put(PushSet.class, (Provider) pushSetSubcomponentBuilderProvider)
                .put(
                        BabyWeightHistoryActivity.class,
                        (Provider) babyWeightHistoryActivitySubcomponentBuilderProvider)
                .put(
                        FetalMovementHistoryActivity.class,
                        (Provider) fetalMovementHistoryActivitySubcomponentBuilderProvider)
                .put(
                        InventoryActivity.class,
                        (Provider) inventoryActivitySubcomponentBuilderProvider)
                .put(
                        RemindActivityBabyWeightGuess.class,
                        (Provider) remindActivityBabyWeightGuessSubcomponentBuilderProvider)
                .put(
                        UserActivityPhoneBind.class,
                        (Provider) userActivityPhoneBindSubcomponentBuilderProvider)
                .put(
                        ContractionActivityRecord.class,
                        (Provider) contractionActivityRecordSubcomponentBuilderProvider)
                .put(
                        ContractionActivityRecordAll.class,
                        (Provider) contractionActivityRecordAllSubcomponentBuilderProvider)
                .build();
}

/**
 * Creates the dispatcher used for Activity injection. Its per-class lookups come from the map
 * above, so an Activity missing from that map cannot be injected through it.
 */
@SuppressWarnings("unchecked")
private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // Patch index 8943 belongs to this method. Keep it distinct from 8941 and 8942.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8943, new Class[]{}, DispatchingAndroidInjector.class);
    if (proxyResult.isSupported) {
        return (DispatchingAndroidInjector<Activity>) proxyResult.result;
    }
    // The map is built again on each call, so every dispatcher gets its own map, though the
    // providers inside are the same fields every time.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
}

  // Wires the subcomponent builder providers, repositories and view model factories.
  private void initialize(DaggerAppComponent.Builder builder) {
    // When the proxy reports isSupported as true, none of the fields below are assigned. Every
    // provider field then stays null, and any later injection through this component fails on it.
    if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 8944, new Class[]{DaggerAppComponent.Builder.class}, Void.TYPE).isSupported) {
      // Each anonymous provider returns a new subcomponent builder on every get(). Builders are
      // single-use per injection, so caching one here would share builder state between activity
      // instances. The same pattern repeats for every screen below.
      homeActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder get() {
          // A supported proxy result replaces the builder outright. Its result is cast to the
          // builder interface, so a patch must return an instance of that exact type or the cast
          // throws ClassCastException.
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8947, new Class[0], CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder) result.result : new HomeActivitySubcomponentBuilder();
        }
      };
      // Same per-call builder pattern as above. The assignment order among these builder providers
      // does not matter, because none of them reads another field at creation time.
      circleSameAgeActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8958, new Class[0], CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent.Builder) result.result : new CircleSameAgeActivitySubcomponentBuilder();
        }
      };
      topicListActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8969, new Class[0], CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent.Builder) result.result : new TopicListActivitySubcomponentBuilder();
        }
      };
      topicDetailActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8980, new Class[0], CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent.Builder) result.result : new TopicDetailActivitySubcomponentBuilder();
        }
      };
      circleDetailActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8991, new Class[0], CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent.Builder) result.result : new CircleDetailActivitySubcomponentBuilder();
        }
      };
      postDetailActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8993, new Class[0], CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent.Builder) result.result : new PostDetailActivitySubcomponentBuilder();
        }
      };
      commentBuildingActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8994, new Class[0], CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent.Builder) result.result : new CommentBuildingActivitySubcomponentBuilder();
        }
      };
      addPostActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8995, new Class[0], CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent.Builder) result.result : new AddPostActivitySubcomponentBuilder();
        }
      };
      reconsAddPostActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8996, new Class[0], CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent.Builder) result.result : new ReconsAddPostActivitySubcomponentBuilder();
        }
      };
      searchActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8948, new Class[0], CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder) result.result : new SearchActivitySubcomponentBuilder();
        }
      };
      noticeDetailActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8949, new Class[0], CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent.Builder) result.result : new NoticeDetailActivitySubcomponentBuilder();
        }
      };
      mmDiscussionActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8950, new Class[0], CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent.Builder) result.result : new MmDiscussionActivitySubcomponentBuilder();
        }
      };
      mmDiscussionImagesDetailActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8951, new Class[0], CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent.Builder) result.result : new MmDiscussionImagesDetailActivitySubcomponentBuilder();
        }
      };
      mmDiscussionDetailActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8952, new Class[0], CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent.Builder) result.result : new MmDiscussionDetailActivitySubcomponentBuilder();
        }
      };
      noticeListActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8953, new Class[0], CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent.Builder) result.result : new NoticeListActivitySubcomponentBuilder();
        }
      };
      messageActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8954, new Class[0], CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder) result.result : new MessageActivitySubcomponentBuilder();
        }
      };
      settingActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8955, new Class[0], CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder) result.result : new SettingActivitySubcomponentBuilder();
        }
      };
      minePostActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8956, new Class[0], CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent.Builder) result.result : new MinePostActivitySubcomponentBuilder();
        }
      };
      mineExtraActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8957, new Class[0], CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent.Builder) result.result : new MineExtraActivitySubcomponentBuilder();
        }
      };
      feedbackActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8959, new Class[0], CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder) result.result : new FeedbackActivitySubcomponentBuilder();
        }
      };
      personalHomeActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8960, new Class[0], CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent.Builder) result.result : new PersonalHomeActivitySubcomponentBuilder();
        }
      };
      otherHomeActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeOtherHomeActivity.OtherHomeActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeOtherHomeActivity.OtherHomeActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8961, new Class[0], CiActivityModule_ContributeOtherHomeActivity.OtherHomeActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeOtherHomeActivity.OtherHomeActivitySubcomponent.Builder) result.result : new OtherHomeActivitySubcomponentBuilder();
        }
      };
      bindPhoneActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8962, new Class[0], CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent.Builder) result.result : new BindPhoneActivitySubcomponentBuilder();
        }
      };
      bindAccountActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8963, new Class[0], CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent.Builder) result.result : new BindAccountActivitySubcomponentBuilder();
        }
      };
      // The field and builder are named PostExperience, while the module class is
      // ContributeBindPostExperienceActivity. Keep both names as they stand when matching them up.
      postExperienceActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeBindPostExperienceActivity.PostExperienceActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeBindPostExperienceActivity.PostExperienceActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8964, new Class[0], CiActivityModule_ContributeBindPostExperienceActivity.PostExperienceActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeBindPostExperienceActivity.PostExperienceActivitySubcomponent.Builder) result.result : new PostExperienceActivitySubcomponentBuilder();
        }
      };
      calendarActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8965, new Class[0], CiActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent.Builder) result.result : new CalendarActivitySubcomponentBuilder();
        }
      };
      physicalListSubcomponentBuilderProvider = new Provider<CiActivityModule_ContributePhysicalList.PhysicalListSubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributePhysicalList.PhysicalListSubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8966, new Class[0], CiActivityModule_ContributePhysicalList.PhysicalListSubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributePhysicalList.PhysicalListSubcomponent.Builder) result.result : new PhysicalListSubcomponentBuilder();
        }
      };
      reconsVaccineListActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeReconsVaccineListActivity.ReconsVaccineListActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeReconsVaccineListActivity.ReconsVaccineListActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8967, new Class[0], CiActivityModule_ContributeReconsVaccineListActivity.ReconsVaccineListActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeReconsVaccineListActivity.ReconsVaccineListActivitySubcomponent.Builder) result.result : new ReconsVaccineListActivitySubcomponentBuilder();
        }
      };
      waterNoticeActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeWaterNoticeActivity.WaterNoticeActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeWaterNoticeActivity.WaterNoticeActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8968, new Class[0], CiActivityModule_ContributeWaterNoticeActivity.WaterNoticeActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeWaterNoticeActivity.WaterNoticeActivitySubcomponent.Builder) result.result : new WaterNoticeActivitySubcomponentBuilder();
        }
      };
      raiseActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeRaiseActivity.RaiseActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeRaiseActivity.RaiseActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8970, new Class[0], CiActivityModule_ContributeRaiseActivity.RaiseActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeRaiseActivity.RaiseActivitySubcomponent.Builder) result.result : new RaiseActivitySubcomponentBuilder();
        }
      };
      diaperActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8971, new Class[0], CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent.Builder) result.result : new DiaperActivitySubcomponentBuilder();
        }
      };
      milestoneActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8972, new Class[0], CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent.Builder) result.result : new MilestoneActivitySubcomponentBuilder();
        }
      };
      addMilestoneMienSubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8973, new Class[0], CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent.Builder) result.result : new AddMilestoneMienSubcomponentBuilder();
        }
      };
      babyFeedRecordActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8974, new Class[0], CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent.Builder) result.result : new BabyFeedRecordActivitySubcomponentBuilder();
        }
      };
      babyFeedRecordDetailActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8975, new Class[0], CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent.Builder) result.result : new BabyFeedRecordDetailActivitySubcomponentBuilder();
        }
      };
      babyNoticesActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8976, new Class[0], CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent.Builder) result.result : new BabyNoticesActivitySubcomponentBuilder();
        }
      };
      babyHeightWeightRecordActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeBabyHeightWeightRecordActivity.BabyHeightWeightRecordActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeBabyHeightWeightRecordActivity.BabyHeightWeightRecordActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8977, new Class[0], CiActivityModule_ContributeBabyHeightWeightRecordActivity.BabyHeightWeightRecordActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeBabyHeightWeightRecordActivity.BabyHeightWeightRecordActivitySubcomponent.Builder) result.result : new BabyHeightWeightRecordActivitySubcomponentBuilder();
        }
      };
      caringToolsActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeCaringToolsActivity.CaringToolsActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeCaringToolsActivity.CaringToolsActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8978, new Class[0], CiActivityModule_ContributeCaringToolsActivity.CaringToolsActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeCaringToolsActivity.CaringToolsActivitySubcomponent.Builder) result.result : new CaringToolsActivitySubcomponentBuilder();
        }
      };
      toolsManageActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeToolsManageActivity.ToolsManageActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeToolsManageActivity.ToolsManageActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8979, new Class[0], CiActivityModule_ContributeToolsManageActivity.ToolsManageActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeToolsManageActivity.ToolsManageActivitySubcomponent.Builder) result.result : new ToolsManageActivitySubcomponentBuilder();
        }
      };
      // The module class is ContributeBabyBabyFeedDetailActivity, while the field and builder use
      // BabyFeedDetail. Match on the types, not on the spelling.
      babyFeedDetailActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeBabyBabyFeedDetailActivity.BabyFeedDetailActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeBabyBabyFeedDetailActivity.BabyFeedDetailActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8981, new Class[0], CiActivityModule_ContributeBabyBabyFeedDetailActivity.BabyFeedDetailActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeBabyBabyFeedDetailActivity.BabyFeedDetailActivitySubcomponent.Builder) result.result : new BabyFeedDetailActivitySubcomponentBuilder();
        }
      };
      pushSetSubcomponentBuilderProvider = new Provider<CiActivityModule_ContributePushSet.PushSetSubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributePushSet.PushSetSubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8982, new Class[0], CiActivityModule_ContributePushSet.PushSetSubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributePushSet.PushSetSubcomponent.Builder) result.result : new PushSetSubcomponentBuilder();
        }
      };
      babyWeightHistoryActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeBabyWeightHistoryActivity.BabyWeightHistoryActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeBabyWeightHistoryActivity.BabyWeightHistoryActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8983, new Class[0], CiActivityModule_ContributeBabyWeightHistoryActivity.BabyWeightHistoryActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeBabyWeightHistoryActivity.BabyWeightHistoryActivitySubcomponent.Builder) result.result : new BabyWeightHistoryActivitySubcomponentBuilder();
        }
      };
      fetalMovementHistoryActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeFetalMovementHistoryActivity.FetalMovementHistoryActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeFetalMovementHistoryActivity.FetalMovementHistoryActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8984, new Class[0], CiActivityModule_ContributeFetalMovementHistoryActivity.FetalMovementHistoryActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeFetalMovementHistoryActivity.FetalMovementHistoryActivitySubcomponent.Builder) result.result : new FetalMovementHistoryActivitySubcomponentBuilder();
        }
      };
      inventoryActivitySubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8985, new Class[0], CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent.Builder) result.result : new InventoryActivitySubcomponentBuilder();
        }
      };
      // Builders for screens from the com.ci123.kotlin module are wired into this same component,
      // alongside the CiActivityModule ones.
      remindActivityBabyWeightGuessSubcomponentBuilderProvider = new Provider<KotlinCiActivityModule_RemindActivityBabyWeightGuess.RemindActivityBabyWeightGuessSubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public KotlinCiActivityModule_RemindActivityBabyWeightGuess.RemindActivityBabyWeightGuessSubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8986, new Class[0], KotlinCiActivityModule_RemindActivityBabyWeightGuess.RemindActivityBabyWeightGuessSubcomponent.Builder.class);
          return result.isSupported ? (KotlinCiActivityModule_RemindActivityBabyWeightGuess.RemindActivityBabyWeightGuessSubcomponent.Builder) result.result : new RemindActivityBabyWeightGuessSubcomponentBuilder();
        }
      };
      userActivityPhoneBindSubcomponentBuilderProvider = new Provider<KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8987, new Class[0], KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent.Builder.class);
          return result.isSupported ? (KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent.Builder) result.result : new UserActivityPhoneBindSubcomponentBuilder();
        }
      };
      contractionActivityRecordSubcomponentBuilderProvider = new Provider<KotlinCiActivityModule_ContractionActivityRecord.ContractionActivityRecordSubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public KotlinCiActivityModule_ContractionActivityRecord.ContractionActivityRecordSubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8988, new Class[0], KotlinCiActivityModule_ContractionActivityRecord.ContractionActivityRecordSubcomponent.Builder.class);
          return result.isSupported ? (KotlinCiActivityModule_ContractionActivityRecord.ContractionActivityRecordSubcomponent.Builder) result.result : new ContractionActivityRecordSubcomponentBuilder();
        }
      };
      contractionActivityRecordAllSubcomponentBuilderProvider = new Provider<KotlinCiActivityModule_ContractionActivityRecordAll.ContractionActivityRecordAllSubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public KotlinCiActivityModule_ContractionActivityRecordAll.ContractionActivityRecordAllSubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8989, new Class[0], KotlinCiActivityModule_ContractionActivityRecordAll.ContractionActivityRecordAllSubcomponent.Builder.class);
          return result.isSupported ? (KotlinCiActivityModule_ContractionActivityRecordAll.ContractionActivityRecordAllSubcomponent.Builder) result.result : new ContractionActivityRecordAllSubcomponentBuilder();
        }
      };
      // The dialog subcomponent follows the same per-call builder pattern as the activities.
      checkSuccessDialogSubcomponentBuilderProvider = new Provider<CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8990, new Class[0], CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.Builder.class);
          return result.isSupported ? (CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.Builder) result.result : new CheckSuccessDialogSubcomponentBuilder();
        }
      };
      // This must be assigned before the repository factories at the end of the method. Those
      // create() calls take the provider reference at call time, and a null captured there would
      // only fail later on first get(). DoubleCheck makes one AppExecutors shared by the Kotlin,
      // remind, community and mine repositories.
      this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
      // This is assigned before line 553, which passes it into the view model factory. Unlike the
      // executors, it is not scoped, so each request yields a new ViewModelSubComponentBuilder.
      this.viewModelSubComponentBuilderProvider = new Provider<ViewModelSubComponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ViewModelSubComponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8992, new Class[0], ViewModelSubComponent.Builder.class);
          return result.isSupported ? (ViewModelSubComponent.Builder) result.result : new ViewModelSubComponentBuilder();
        }
      };
      // The factory is DoubleCheck-scoped, so one instance serves the whole app. It pulls a fresh
      // subcomponent builder from the provider above each time the module method asks for one.
      // builder.appModule must be set on the Builder before initialize runs.
      this.provideViewModelFactoryProvider = DoubleCheck.provider(AppModule_ProvideViewModelFactoryFactory.create(builder.appModule, viewModelSubComponentBuilderProvider));
      // This pregnancy service comes from KotlinAppModule and feeds only the Kotlin repository.
      // The AppModule one at line 562 is a separate scoped instance, so the two never share state.
      // builder.kotlinAppModule must be set on the Builder before initialize runs.
      this.providePregnancyServiceProvider = DoubleCheck.provider(KotlinAppModule_ProvidePregnancyServiceFactory.create(builder.kotlinAppModule));
      // Depends on lines 543 and 554 having already run. Both provider references are captured
      // here, and reordering would pass nulls.
      this.kotlinRepositoryProvider = DoubleCheck.provider(KotlinRepository_Factory.create(appExecutorsProvider, providePregnancyServiceProvider));
      // Each view model factory takes the kotlinRepositoryProvider, so line 555 must come first.
      // The repository stays a singleton while the view models are created per request.
      this.expertViewModelProvider = ExpertViewModel_Factory.create(kotlinRepositoryProvider);
      this.remindViewModelBabyWeightGuessProvider = RemindViewModelBabyWeightGuess_Factory.create(kotlinRepositoryProvider);
      this.contractionActivityRecordViewModelProvider = ContractionActivityRecordViewModel_Factory.create(kotlinRepositoryProvider);
      this.contractionActivityRecordAllViewModelProvider = ContractionActivityRecordAllViewModel_Factory.create(kotlinRepositoryProvider);
      // The initial capacity 4 matches the four put calls. Adding a view model means adding its
      // factory above, one more put here, and raising the capacity. The keys are the view model
      // classes, so each class can appear once. The map must be built after lines 556-559, since
      // it stores those factory references.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(4).put(ExpertViewModel.class, (Provider) expertViewModelProvider).put(RemindViewModelBabyWeightGuess.class, (Provider) remindViewModelBabyWeightGuessProvider).put(ContractionActivityRecordViewModel.class, (Provider) contractionActivityRecordViewModelProvider).put(ContractionActivityRecordAllViewModel.class, (Provider) contractionActivityRecordAllViewModelProvider).build();
      // Scoped with DoubleCheck, so one KotlinViewModelFactory holds the map built on the line
      // above. It must run after line 560.
      this.kotlinViewModelFactoryProvider = DoubleCheck.provider(KotlinViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // A second pregnancy service, from AppModule. The "2" suffix keeps it apart from the
      // KotlinAppModule one on line 554. The remind, community and mine repositories all share
      // this instance, not the Kotlin one.
      this.providePregnancyServiceProvider2 = DoubleCheck.provider(AppModule_ProvidePregnancyServiceFactory.create(builder.appModule));
      // Needs lines 543 and 562 assigned first. The repository is DoubleCheck-scoped, so one
      // instance is shared by everything injected from this component.
      this.remindRepositoryProvider = DoubleCheck.provider(RemindRepository_Factory.create(appExecutorsProvider, providePregnancyServiceProvider2));
      // Same inputs and scoping as the remind repository. The order among lines 563-565 is free,
      // because none of them reads another.
      this.communityRepositoryProvider = DoubleCheck.provider(CommunityRepository_Factory.create(appExecutorsProvider, providePregnancyServiceProvider2));
      // Last step of the wiring. Nothing after this reads these repository providers inside
      // initialize, so appending new bindings below is safe as long as their own inputs are
      // already assigned.
      this.mineRepositoryProvider = DoubleCheck.provider(MineRepository_Factory.create(appExecutorsProvider, providePregnancyServiceProvider2));
    }
  }

  /**
   * Entry point for injecting the application object. The return value of injectCiApplication is
   * dropped because members are injected in place.
   */
  @Override
  public void inject(CiApplication application) {
    // Id 8945 and the one-element Class array must match this method's signature, because the
    // patch side looks the method up by them. Change the parameters and the array must change with
    // them.
    if (!PatchProxy.proxy(
            new Object[] {application},
            this,
            changeQuickRedirect,
            false,
            8945,
            new Class[] {CiApplication.class},
            void.class)
        .isSupported) {
      // Runs only when no patch claims the call. A patched inject therefore skips field injection
      // entirely, unless the patch does its own.
      injectCiApplication(application);
    }
  }

  /**
   * Fills the injected members of the given instance and returns that same instance. It returns a
   * value only so a patch can hand back a different object through result.result.
   */
  private CiApplication injectCiApplication(CiApplication instance) {
    PatchProxyResult result =
        PatchProxy.proxy(
            new Object[] {instance},
            this,
            changeQuickRedirect,
            false,
            8946,
            new Class[] {CiApplication.class},
            CiApplication.class);
    // A supported patch result is returned as is, and no members are injected. The cast assumes
    // the patch produced a CiApplication; anything else fails with ClassCastException here.
    if (result.isSupported) {
      return (CiApplication) result.result;
    }

    // Sets the activity injector on the application. Activities can be injected only after this
    // step.
    CiApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());

    return instance;
  }

  /**
   * Builds every view model by hand. Each method has the same shape: a patch check with a unique
   * id from 9515 to 9553, in declaration order, followed by a constructor or factory call.
   */
  private final class ViewModelSubComponentImpl implements ViewModelSubComponent {
    /**
     * Separate from the outer class's redirect, so patches for this inner class are installed on
     * their own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The builder is accepted but not read. Nothing here keeps per-instance state, so every view
     * model's dependencies come from the enclosing component.
     */
    private ViewModelSubComponentImpl(ViewModelSubComponentBuilder builder) {}

    /**
     * Each call creates a new view model instance. Any caching across configuration changes is
     * left to whoever calls this.
     */
    @Override
    public CommunityHomeViewModel communityHomeViewModel() {
      // The empty Object and Class arrays mark a no-argument method for the patch lookup. The
      // final argument, the return class, must equal this method's return type.
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9515,
              new Class[] {},
              CommunityHomeViewModel.class);
      if (result.isSupported) {
        return (CommunityHomeViewModel) result.result;
      }

      // The repository is fetched at construction time rather than held as a Provider. So the
      // provider's scoping decides whether view models share one repository.
      return new CommunityHomeViewModel(
          DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    @Override
    public PostsList4SameAgeViewModel postsList4SameAgeViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9516,
              new Class[] {},
              PostsList4SameAgeViewModel.class);
      if (result.isSupported) {
        return (PostsList4SameAgeViewModel) result.result;
      }

      return new PostsList4SameAgeViewModel(
          DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    @Override
    public PostsList4SameCityViewModel postsList4SameCityViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9517,
              new Class[] {},
              PostsList4SameCityViewModel.class);
      if (result.isSupported) {
        return (PostsList4SameCityViewModel) result.result;
      }

      return new PostsList4SameCityViewModel(
          DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    @Override
    public TopicListViewModel topicListViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9518,
              new Class[] {},
              TopicListViewModel.class);
      if (result.isSupported) {
        return (TopicListViewModel) result.result;
      }

      return new TopicListViewModel(DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    /**
     * The method name says topics but builds the top-posts view model. Keep the name as it is,
     * since it has to match the interface method it overrides.
     */
    @Override
    public PostsList4TopPostsViewModel postsList4TopTopicsViewModel() {
      // Id 9519 belongs to this method alone. Reusing an id across methods would send one method's
      // patch to another.
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9519,
              new Class[] {},
              PostsList4TopPostsViewModel.class);
      if (result.isSupported) {
        return (PostsList4TopPostsViewModel) result.result;
      }

      return new PostsList4TopPostsViewModel(
          DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    @Override
    public CirclesListViewModel circlesListViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9520,
              new Class[] {},
              CirclesListViewModel.class);
      if (result.isSupported) {
        return (CirclesListViewModel) result.result;
      }

      return new CirclesListViewModel(DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    /**
     * The interface method is named circlesSameAge, while the class is CircleSameAgeViewModel. The
     * override has to keep the interface's spelling.
     */
    @Override
    public CircleSameAgeViewModel circlesSameAgeViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9521,
              new Class[] {},
              CircleSameAgeViewModel.class);
      if (result.isSupported) {
        return (CircleSameAgeViewModel) result.result;
      }

      return new CircleSameAgeViewModel(DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    @Override
    public CircleDetailViewModel circleDetailViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9522,
              new Class[] {},
              CircleDetailViewModel.class);
      if (result.isSupported) {
        return (CircleDetailViewModel) result.result;
      }

      return new CircleDetailViewModel(
          DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    @Override
    public PostDetailViewModel postDetailViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9523,
              new Class[] {},
              PostDetailViewModel.class);
      if (result.isSupported) {
        return (PostDetailViewModel) result.result;
      }

      return new PostDetailViewModel(DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    @Override
    public CommentBuildingViewModel commentBuildingViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9524,
              new Class[] {},
              CommentBuildingViewModel.class);
      if (result.isSupported) {
        return (CommentBuildingViewModel) result.result;
      }

      return new CommentBuildingViewModel(
          DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    @Override
    public TopicDetailViewModel topicDetailViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9525,
              new Class[] {},
              TopicDetailViewModel.class);
      if (result.isSupported) {
        return (TopicDetailViewModel) result.result;
      }

      return new TopicDetailViewModel(DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    @Override
    public AddPostViewModel addPostViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9526,
              new Class[] {},
              AddPostViewModel.class);
      if (result.isSupported) {
        return (AddPostViewModel) result.result;
      }

      return new AddPostViewModel(DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    /**
     * All search result view models are built from the community repository, not from a
     * search-specific one.
     */
    @Override
    public SearchPostResultViewModel searchPostResultViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9527,
              new Class[] {},
              SearchPostResultViewModel.class);
      if (result.isSupported) {
        return (SearchPostResultViewModel) result.result;
      }

      return new SearchPostResultViewModel(
          DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    @Override
    public SearchFoodResultViewModel searchFoodResultViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9528,
              new Class[] {},
              SearchFoodResultViewModel.class);
      if (result.isSupported) {
        return (SearchFoodResultViewModel) result.result;
      }

      return new SearchFoodResultViewModel(
          DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    @Override
    public SearchArticleResultViewModel searchArticleResultViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9529,
              new Class[] {},
              SearchArticleResultViewModel.class);
      if (result.isSupported) {
        return (SearchArticleResultViewModel) result.result;
      }

      return new SearchArticleResultViewModel(
          DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    @Override
    public SearchDailyNoticeResultViewModel searchDailyNoticeResultViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9530,
              new Class[] {},
              SearchDailyNoticeResultViewModel.class);
      if (result.isSupported) {
        return (SearchDailyNoticeResultViewModel) result.result;
      }

      return new SearchDailyNoticeResultViewModel(
          DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    @Override
    public HotViewModel hotViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9531,
              new Class[] {},
              HotViewModel.class);
      if (result.isSupported) {
        return (HotViewModel) result.result;
      }

      return new HotViewModel(DaggerAppComponent.this.communityRepositoryProvider.get());
    }

    /**
     * The only view model here with no repository argument. If a dependency is added to its
     * constructor, this call has to change with it.
     */
    @Override
    public SearchActivityViewModel searchActivityViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9532,
              new Class[] {},
              SearchActivityViewModel.class);
      if (result.isSupported) {
        return (SearchActivityViewModel) result.result;
      }

      return new SearchActivityViewModel();
    }

    /**
     * From here on, remind-area view models take remindRepositoryProvider. MmDiscussionTag,
     * RemindItem, NoticeList, NoticeDetail and Check, further down, use it too, even though they
     * are interleaved with the mine methods.
     */
    @Override
    public RemindHomeViewModel remindHomeViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9533,
              new Class[] {},
              RemindHomeViewModel.class);
      if (result.isSupported) {
        return (RemindHomeViewModel) result.result;
      }

      return new RemindHomeViewModel(DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    @Override
    public MmDiscussionViewModel mmDiscussionViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9534,
              new Class[] {},
              MmDiscussionViewModel.class);
      if (result.isSupported) {
        return (MmDiscussionViewModel) result.result;
      }

      return new MmDiscussionViewModel(DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    @Override
    public MmDiscussionDetailCommentViewModel mmDiscussionDetailCommentViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9535,
              new Class[] {},
              MmDiscussionDetailCommentViewModel.class);
      if (result.isSupported) {
        return (MmDiscussionDetailCommentViewModel) result.result;
      }

      return new MmDiscussionDetailCommentViewModel(
          DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    @Override
    public MmDiscussionImagesDetailViewModel mmDiscussionImagesDetailViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9536,
              new Class[] {},
              MmDiscussionImagesDetailViewModel.class);
      if (result.isSupported) {
        return (MmDiscussionImagesDetailViewModel) result.result;
      }

      return new MmDiscussionImagesDetailViewModel(
          DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    @Override
    public MmDiscussionDetailViewModel mmDiscussionDetailViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9537,
              new Class[] {},
              MmDiscussionDetailViewModel.class);
      if (result.isSupported) {
        return (MmDiscussionDetailViewModel) result.result;
      }

      return new MmDiscussionDetailViewModel(
          DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    @Override
    public NotificationViewModel notificationViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9538,
              new Class[] {},
              NotificationViewModel.class);
      if (result.isSupported) {
        return (NotificationViewModel) result.result;
      }

      return new NotificationViewModel(DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    @Override
    public PushViewModel pushViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9539,
              new Class[] {},
              PushViewModel.class);
      if (result.isSupported) {
        return (PushViewModel) result.result;
      }

      return new PushViewModel(DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    @Override
    public ReplyViewModel replyViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9540,
              new Class[] {},
              ReplyViewModel.class);
      if (result.isSupported) {
        return (ReplyViewModel) result.result;
      }

      return new ReplyViewModel(DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    @Override
    public PraiseViewModel praiseViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9541,
              new Class[] {},
              PraiseViewModel.class);
      if (result.isSupported) {
        return (PraiseViewModel) result.result;
      }

      return new PraiseViewModel(DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    /**
     * Mine-area view models take mineRepositoryProvider. A wrong provider here would still compile
     * only if the constructor types matched, so check the type when moving a method.
     */
    @Override
    public MineHomeViewModel mineHomeViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9542,
              new Class[] {},
              MineHomeViewModel.class);
      if (result.isSupported) {
        return (MineHomeViewModel) result.result;
      }

      return new MineHomeViewModel(DaggerAppComponent.this.mineRepositoryProvider.get());
    }

    @Override
    public SettingViewModel settingViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9543,
              new Class[] {},
              SettingViewModel.class);
      if (result.isSupported) {
        return (SettingViewModel) result.result;
      }

      return new SettingViewModel(DaggerAppComponent.this.mineRepositoryProvider.get());
    }

    @Override
    public FeedbackViewModel feedbackViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9544,
              new Class[] {},
              FeedbackViewModel.class);
      if (result.isSupported) {
        return (FeedbackViewModel) result.result;
      }

      return new FeedbackViewModel(DaggerAppComponent.this.mineRepositoryProvider.get());
    }

    /**
     * This one is declared among the mine-area methods, yet it uses the remind repository like the
     * other MmDiscussion view models.
     */
    @Override
    public MmDiscussionTagViewModel mmDiscussionTagViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9545,
              new Class[] {},
              MmDiscussionTagViewModel.class);
      if (result.isSupported) {
        return (MmDiscussionTagViewModel) result.result;
      }

      return new MmDiscussionTagViewModel(
          DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    @Override
    public RemindItemViewModel remindItemViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9546,
              new Class[] {},
              RemindItemViewModel.class);
      if (result.isSupported) {
        return (RemindItemViewModel) result.result;
      }

      return new RemindItemViewModel(DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    @Override
    public NoticeListViewModel noticeListViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9547,
              new Class[] {},
              NoticeListViewModel.class);
      if (result.isSupported) {
        return (NoticeListViewModel) result.result;
      }

      return new NoticeListViewModel(DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    @Override
    public NoticeDetailViewModel noticeDetailViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9548,
              new Class[] {},
              NoticeDetailViewModel.class);
      if (result.isSupported) {
        return (NoticeDetailViewModel) result.result;
      }

      return new NoticeDetailViewModel(
          DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    /**
     * These view models are built through their generated _Factory static methods rather than with
     * new. This keeps construction valid if their constructors are not visible from this package.
     */
    @Override
    public MineExtraOfLikeViewModel mineExtraOfLikeViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9549,
              new Class[] {},
              MineExtraOfLikeViewModel.class);
      if (result.isSupported) {
        return (MineExtraOfLikeViewModel) result.result;
      }

      // The factory takes the repository instance itself, not the Provider. So the repository is
      // resolved once per call here, just as in the constructor calls above.
      return MineExtraOfLikeViewModel_Factory.newMineExtraOfLikeViewModel(
          DaggerAppComponent.this.mineRepositoryProvider.get());
    }

    /**
     * The interface method is named minePOPostViewModel. The odd spelling has to stay as it is for
     * the override to compile.
     */
    @Override
    public MinePostViewModel minePOPostViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9550,
              new Class[] {},
              MinePostViewModel.class);
      if (result.isSupported) {
        return (MinePostViewModel) result.result;
      }

      return MinePostViewModel_Factory.newMinePostViewModel(
          DaggerAppComponent.this.mineRepositoryProvider.get());
    }

    @Override
    public MineCollectViewModel mineCollectViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9551,
              new Class[] {},
              MineCollectViewModel.class);
      if (result.isSupported) {
        return (MineCollectViewModel) result.result;
      }

      return MineCollectViewModel_Factory.newMineCollectViewModel(
          DaggerAppComponent.this.mineRepositoryProvider.get());
    }

    /**
     * Named bindPhoneViewModel by the interface, but it returns BindAccountViewModel. Callers go
     * by the interface name.
     */
    @Override
    public BindAccountViewModel bindPhoneViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9552,
              new Class[] {},
              BindAccountViewModel.class);
      if (result.isSupported) {
        return (BindAccountViewModel) result.result;
      }

      return BindAccountViewModel_Factory.newBindAccountViewModel(
          DaggerAppComponent.this.mineRepositoryProvider.get());
    }

    /**
     * The last id in the sequence, 9553. A new method should take the next unused id, not one
     * already listed here.
     */
    @Override
    public CheckViewModel checkViewModel() {
      PatchProxyResult result =
          PatchProxy.proxy(
              new Object[] {},
              this,
              changeQuickRedirect,
              false,
              9553,
              new Class[] {},
              CheckViewModel.class);
      if (result.isSupported) {
        return (CheckViewModel) result.result;
      }

      // Check is in the remind package and so receives the remind repository, not the mine one.
      return new CheckViewModel(DaggerAppComponent.this.remindRepositoryProvider.get());
    }

        @Override
        public MineCommentViewModel mineCommentViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9554, new Class[0], MineCommentViewModel.class);
            return patchProxyResultProxy.isSupported ? (MineCommentViewModel) patchProxyResultProxy.result : new MineCommentViewModel((MineRepository) DaggerAppComponent.this.mineRepositoryProvider.get());
        }

        @Override
        public PostExperienceViewModel postExperienceViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9555, new Class[0], PostExperienceViewModel.class);
            return patchProxyResultProxy.isSupported ? (PostExperienceViewModel) patchProxyResultProxy.result : new PostExperienceViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public OtherHomeViewModel otherHomeViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9556, new Class[0], OtherHomeViewModel.class);
            // Built through its generated factory's static method rather than its constructor. The
            // single MineRepository argument is the same.
            return patchProxyResultProxy.isSupported ? (OtherHomeViewModel) patchProxyResultProxy.result : OtherHomeViewModel_Factory.newOtherHomeViewModel((MineRepository) DaggerAppComponent.this.mineRepositoryProvider.get());
        }

        @Override
        public RemindItemBabyViewModel remindItemBabyViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9557, new Class[0], RemindItemBabyViewModel.class);
            return patchProxyResultProxy.isSupported ? (RemindItemBabyViewModel) patchProxyResultProxy.result : new RemindItemBabyViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public UniReplyViewModel uniReplyViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9558, new Class[0], UniReplyViewModel.class);
            return patchProxyResultProxy.isSupported ? (UniReplyViewModel) patchProxyResultProxy.result : new UniReplyViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public CalendarViewModel calendarViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9559, new Class[0], CalendarViewModel.class);
            return patchProxyResultProxy.isSupported ? (CalendarViewModel) patchProxyResultProxy.result : new CalendarViewModel((CommunityRepository) DaggerAppComponent.this.communityRepositoryProvider.get());
        }

        @Override
        public PhysicalListModel physicalListModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9560, new Class[0], PhysicalListModel.class);
            return patchProxyResultProxy.isSupported ? (PhysicalListModel) patchProxyResultProxy.result : new PhysicalListModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public VaccineListViewModel vaccineListViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9561, new Class[0], VaccineListViewModel.class);
            return patchProxyResultProxy.isSupported ? (VaccineListViewModel) patchProxyResultProxy.result : new VaccineListViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public WaterViewModel waterViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9562, new Class[0], WaterViewModel.class);
            return patchProxyResultProxy.isSupported ? (WaterViewModel) patchProxyResultProxy.result : new WaterViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public RemindBabyViewModel remindBabyViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9563, new Class[0], RemindBabyViewModel.class);
            return patchProxyResultProxy.isSupported ? (RemindBabyViewModel) patchProxyResultProxy.result : new RemindBabyViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public BabyFeedRecordViewModel babyFeedRecordViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9564, new Class[0], BabyFeedRecordViewModel.class);
            return patchProxyResultProxy.isSupported ? (BabyFeedRecordViewModel) patchProxyResultProxy.result : new BabyFeedRecordViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public MilestoneViewModel milestoneViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9566, new Class[0], MilestoneViewModel.class);
            return patchProxyResultProxy.isSupported ? (MilestoneViewModel) patchProxyResultProxy.result : new MilestoneViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public BabyNoticesViewModel babyNoticesViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9567, new Class[0], BabyNoticesViewModel.class);
            return patchProxyResultProxy.isSupported ? (BabyNoticesViewModel) patchProxyResultProxy.result : new BabyNoticesViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public BabyFeedRecordDetailViewModel babyFeedRecordDetailViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9568, new Class[0], BabyFeedRecordDetailViewModel.class);
            return patchProxyResultProxy.isSupported ? (BabyFeedRecordDetailViewModel) patchProxyResultProxy.result : new BabyFeedRecordDetailViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public CaringToolsViewModel caringToolsViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9569, new Class[0], CaringToolsViewModel.class);
            return patchProxyResultProxy.isSupported ? (CaringToolsViewModel) patchProxyResultProxy.result : new CaringToolsViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public PushSetViewModel pushSetViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9570, new Class[0], PushSetViewModel.class);
            return patchProxyResultProxy.isSupported ? (PushSetViewModel) patchProxyResultProxy.result : new PushSetViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public BabyWeightHistoryViewModel babyWeightHistoryViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9571, new Class[0], BabyWeightHistoryViewModel.class);
            return patchProxyResultProxy.isSupported ? (BabyWeightHistoryViewModel) patchProxyResultProxy.result : new BabyWeightHistoryViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public NewUserViewModel newUserViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9572, new Class[0], NewUserViewModel.class);
            return patchProxyResultProxy.isSupported ? (NewUserViewModel) patchProxyResultProxy.result : new NewUserViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public FetalMovementHistoryViewModel fetalMovementHistoryViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9573, new Class[0], FetalMovementHistoryViewModel.class);
            return patchProxyResultProxy.isSupported ? (FetalMovementHistoryViewModel) patchProxyResultProxy.result : new FetalMovementHistoryViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public SearchQuestionResultViewModel searchQuestionResultViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9574, new Class[0], SearchQuestionResultViewModel.class);
            return patchProxyResultProxy.isSupported ? (SearchQuestionResultViewModel) patchProxyResultProxy.result : new SearchQuestionResultViewModel((CommunityRepository) DaggerAppComponent.this.communityRepositoryProvider.get());
        }

        @Override
        public InventoryViewModel inventoryViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9575, new Class[0], InventoryViewModel.class);
            return patchProxyResultProxy.isSupported ? (InventoryViewModel) patchProxyResultProxy.result : new InventoryViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        @Override
        public PostsListViewModel postsListViewModel() {
            return new PostsListViewModel((CommunityRepository) DaggerAppComponent.this.communityRepositoryProvider.get());
        }

        @Override
        public SearchCourseResultViewModel searchCourseResultViewModel() {
            return new SearchCourseResultViewModel((CommunityRepository) DaggerAppComponent.this.communityRepositoryProvider.get());
        }

        @Override
        public ActivityMilestoneViewModel activityMilestoneViewModel() {
            return new ActivityMilestoneViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }
  }

    /**
     * Stateless builder: build() takes no inputs and hands itself to the Impl constructor, which
     * ignores it.
     */
    private final class ViewModelSubComponentBuilder implements ViewModelSubComponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public ViewModelSubComponent build() {
            Object[] objArr = new Object[0];
            // When the patch proxy reports a supported result, that object is returned instead and
            // no ViewModelSubComponentImpl is built; otherwise each call builds a fresh one.
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9514, new Class[0], ViewModelSubComponent.class);
            return patchProxyResultProxy.isSupported ? (ViewModelSubComponent) patchProxyResultProxy.result : new ViewModelSubComponentImpl(this);
        }
    }

    /**
     * Holds the dialog between seedInstance(...) and build(); seedInstance must be called first.
     */
    private final class CheckSuccessDialogSubcomponentBuilder extends CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private CheckSuccessDialog seedInstance;

        @Override
        public void seedInstance(CheckSuccessDialog instance) {
            Object[] objArr = {instance};
            PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9056, new Class[]{CheckSuccessDialog.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            // A null instance fails here, so build() can rely on a non-null seedInstance unless a
            // proxied call skipped this assignment.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent build() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9055, new Class[0], CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.class);
            if (patchProxyResult.isSupported) {
                return (CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent) patchProxyResult.result;
            }
            // A null seedInstance means seedInstance(...) was never called or the proxy skipped
            // the assignment; either way build() refuses to make a subcomponent.
            if (this.seedInstance != null) {
                return new CheckSuccessDialogSubcomponentImpl(this);
            }
            // The message names the dialog class, for example
            // "com.ci123.recons.ui.remind.dialog.CheckSuccessDialog must be set".
            throw new IllegalStateException(CheckSuccessDialog.class.getCanonicalName() + " must be set");
        }
    }

    /**
     * inject() is the entry point; the private helpers are reached only through it unless the
     * proxy intercepts.
     */
    private final class CheckSuccessDialogSubcomponentImpl implements CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        private CheckSuccessDialogSubcomponentImpl(CheckSuccessDialogSubcomponentBuilder builder) {
        }

        @Override
        public void inject(CheckSuccessDialog checkSuccessDialog) {
            Object[] objArr = {checkSuccessDialog};
            PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9058, new Class[]{CheckSuccessDialog.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            // A supported proxy result skips field injection completely. The dialog's fields then
            // stay as the patch leaves them.
            injectCheckSuccessDialog(checkSuccessDialog);
        }

        private CheckViewModel getCheckViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9057, new Class[0], CheckViewModel.class);
            // A new CheckViewModel is built on every call. Each one gets whatever
            // remindRepositoryProvider.get() returns at that moment.
            return patchProxyResult.isSupported ? (CheckViewModel) patchProxyResult.result : new CheckViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        private CheckSuccessDialog injectCheckSuccessDialog(CheckSuccessDialog checkSuccessDialog) {
            Object[] objArr = {checkSuccessDialog};
            PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9059, new Class[]{CheckSuccessDialog.class}, CheckSuccessDialog.class);
            if (patchProxyResult.isSupported) {
                // The patched result is returned in place of the argument, and none of the three
                // injections below run.
                return (CheckSuccessDialog) patchProxyResult.result;
            }
            // The check ViewModel is built fresh here and not taken from
            // provideViewModelFactoryProvider, so the dialog gets two separate sources. Both must
            // be injected before the dialog reads either.
            CheckSuccessDialog_MembersInjector.injectCheckViewModel(checkSuccessDialog, getCheckViewModel());
            CheckSuccessDialog_MembersInjector.injectViewModelFactory(checkSuccessDialog, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            // A new CheckAdapter is made for every injection, so two dialogs never share an
            // adapter.
            CheckSuccessDialog_MembersInjector.injectCheckAdapter(checkSuccessDialog, new CheckAdapter());
            return checkSuccessDialog;
        }
    }

    /**
     * Same seed-then-build rule as the dialog builder: seedInstance must be called first.
     */
    private final class ContractionActivityRecordAllSubcomponentBuilder extends KotlinCiActivityModule_ContractionActivityRecordAll.ContractionActivityRecordAllSubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ContractionActivityRecordAll seedInstance;

        @Override
        public void seedInstance(ContractionActivityRecordAll instance) {
            Object[] objArr = {instance};
            PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9079, new Class[]{ContractionActivityRecordAll.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public KotlinCiActivityModule_ContractionActivityRecordAll.ContractionActivityRecordAllSubcomponent build() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9078, new Class[0], KotlinCiActivityModule_ContractionActivityRecordAll.ContractionActivityRecordAllSubcomponent.class);
            if (patchProxyResult.isSupported) {
                return (KotlinCiActivityModule_ContractionActivityRecordAll.ContractionActivityRecordAllSubcomponent) patchProxyResult.result;
            }
            // The instance is only checked for presence. The Impl constructor ignores the builder
            // and the instance is never read again.
            if (this.seedInstance != null) {
                return new ContractionActivityRecordAllSubcomponentImpl(this);
            }
            // Fails fast when no activity was given, before inject() could be reached.
            throw new IllegalStateException(ContractionActivityRecordAll.class.getCanonicalName() + " must be set");
        }
    }

    private final class ContractionActivityRecordAllSubcomponentImpl implements KotlinCiActivityModule_ContractionActivityRecordAll.ContractionActivityRecordAllSubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ContractionActivityRecordAllSubcomponentImpl(ContractionActivityRecordAllSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ContractionActivityRecordAll contractionActivityRecordAll) {
            Object[] objArr = {contractionActivityRecordAll};
            PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9080, new Class[]{ContractionActivityRecordAll.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            injectContractionActivityRecordAll(contractionActivityRecordAll);
        }

        /**
         * Returns the same activity it was given, after setting its factory field.
         */
        private ContractionActivityRecordAll injectContractionActivityRecordAll(ContractionActivityRecordAll contractionActivityRecordAll) {
            Object[] objArr = {contractionActivityRecordAll};
            PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9081, new Class[]{ContractionActivityRecordAll.class}, ContractionActivityRecordAll.class);
            if (patchProxyResult.isSupported) {
                return (ContractionActivityRecordAll) patchProxyResult.result;
            }
            // These activities get kotlinViewModelFactoryProvider, not
            // provideViewModelFactoryProvider, even though the field type is
            // ViewModelProvider.Factory.
            ContractionActivityRecordAll_MembersInjector.injectFactory(contractionActivityRecordAll, (ViewModelProvider.Factory) DaggerAppComponent.this.kotlinViewModelFactoryProvider.get());
            return contractionActivityRecordAll;
        }
    }

  private final class ContractionActivityRecordSubcomponentBuilder
      extends KotlinCiActivityModule_ContractionActivityRecord
          .ContractionActivityRecordSubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ContractionActivityRecord seedInstance;

    @Override
    public KotlinCiActivityModule_ContractionActivityRecord.ContractionActivityRecordSubcomponent
        build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {}, this, changeQuickRedirect, false, 9082,
          new Class[] {},
          KotlinCiActivityModule_ContractionActivityRecord
                  .ContractionActivityRecordSubcomponent
              .class);
      if (result.isSupported) {
        return (KotlinCiActivityModule_ContractionActivityRecord
                .ContractionActivityRecordSubcomponent)
            result.result;
      }

      // Same precondition as the other builders. An unseeded builder cannot produce a
      // subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ContractionActivityRecord.class.getCanonicalName() + " must be set");
      }
      return new ContractionActivityRecordSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContractionActivityRecord instance) {
      if (PatchProxy.proxy(
              new Object[] {instance}, this, changeQuickRedirect, false, 9083,
              new Class[] {ContractionActivityRecord.class}, Void.TYPE)
          .isSupported) {
        return;
      }

      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

    /**
     * Injects only the ViewModel factory into the activity.
     */
    private final class ContractionActivityRecordSubcomponentImpl implements KotlinCiActivityModule_ContractionActivityRecord.ContractionActivityRecordSubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ContractionActivityRecordSubcomponentImpl(ContractionActivityRecordSubcomponentBuilder builder) {
        }

        @Override
        public void inject(ContractionActivityRecord contractionActivityRecord) {
            Object[] objArr = {contractionActivityRecord};
            PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9084, new Class[]{ContractionActivityRecord.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            injectContractionActivityRecord(contractionActivityRecord);
        }

        private ContractionActivityRecord injectContractionActivityRecord(ContractionActivityRecord contractionActivityRecord) {
            Object[] objArr = {contractionActivityRecord};
            PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9085, new Class[]{ContractionActivityRecord.class}, ContractionActivityRecord.class);
            if (patchProxyResult.isSupported) {
                return (ContractionActivityRecord) patchProxyResult.result;
            }
            // Same factory as ContractionActivityRecordAll; the two contraction screens share one
            // source of ViewModels.
            ContractionActivityRecord_MembersInjector.injectFactory(contractionActivityRecord, (ViewModelProvider.Factory) DaggerAppComponent.this.kotlinViewModelFactoryProvider.get());
            return contractionActivityRecord;
        }
    }

  private final class FetalMovementHistoryActivitySubcomponentBuilder
      extends CiActivityModule_ContributeFetalMovementHistoryActivity
          .FetalMovementHistoryActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FetalMovementHistoryActivity seedInstance;

    @Override
    public CiActivityModule_ContributeFetalMovementHistoryActivity.FetalMovementHistoryActivitySubcomponent
        build() {
      // Every method in this file starts with the same gate. If PatchProxy reports isSupported,
      // the method returns the proxy's result and skips its own body entirely, including the seed
      // check below. The integer argument is different for each method shown here, so copying a
      // method also means giving it its own value.
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {}, this, changeQuickRedirect, false, 9092,
          new Class[] {},
          CiActivityModule_ContributeFetalMovementHistoryActivity
                  .FetalMovementHistoryActivitySubcomponent
              .class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeFetalMovementHistoryActivity
                .FetalMovementHistoryActivitySubcomponent)
            result.result;
      }

      // seedInstance is only ever set through seedInstance(), which rejects null. A null here
      // therefore means seedInstance() was never called on this builder, and build() fails fast
      // instead of creating a subcomponent for no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            FetalMovementHistoryActivity.class.getCanonicalName() + " must be set");
      }
      // The builder is passed to the Impl constructor, but the constructor ignores it. The seeded
      // activity is only checked, never stored in the subcomponent.
      return new FetalMovementHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FetalMovementHistoryActivity instance) {
      if (PatchProxy.proxy(
              new Object[] {instance}, this, changeQuickRedirect, false, 9093,
              new Class[] {FetalMovementHistoryActivity.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      // Preconditions.checkNotNull throws on a null instance. A builder can therefore never hold a
      // null seed, except when a patch skips this method.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FetalMovementHistoryActivitySubcomponentImpl
      implements CiActivityModule_ContributeFetalMovementHistoryActivity
          .FetalMovementHistoryActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FetalMovementHistoryActivitySubcomponentImpl(
        FetalMovementHistoryActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(FetalMovementHistoryActivity activity) {
      if (PatchProxy.proxy(
              new Object[] {activity}, this, changeQuickRedirect, false, 9094,
              new Class[] {FetalMovementHistoryActivity.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      injectFetalMovementHistoryActivity(activity);
    }

    /**
     * Returns the same instance it received. The return value exists so that a patch can
     * substitute the result; inject() itself discards it.
     */
    private FetalMovementHistoryActivity injectFetalMovementHistoryActivity(
        FetalMovementHistoryActivity instance) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {instance}, this, changeQuickRedirect, false, 9095,
          new Class[] {FetalMovementHistoryActivity.class},
          FetalMovementHistoryActivity.class);
      if (result.isSupported) {
        return (FetalMovementHistoryActivity) result.result;
      }

      // get() is called once per injection, so each activity receives whatever the provider yields
      // at that moment.
      FetalMovementHistoryActivity_MembersInjector.injectMFactory(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      // A new RFetalMovementAdapter is created for every injected activity, so adapters are never
      // shared between activity instances.
      FetalMovementHistoryActivity_MembersInjector.injectMRFetalMovementAdapter(
          instance, new RFetalMovementAdapter());
      return instance;
    }
  }

    /**
     * Injects only the view model factory into BabyWeightHistoryActivity; the builder is kept by
     * the constructor for no state, since nothing else is needed.
     */
    private final class BabyWeightHistoryActivitySubcomponentImpl implements CiActivityModule_ContributeBabyWeightHistoryActivity.BabyWeightHistoryActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        private BabyWeightHistoryActivitySubcomponentImpl(BabyWeightHistoryActivitySubcomponentBuilder babyWeightHistoryActivitySubcomponentBuilder) {
        }

        public void inject(BabyWeightHistoryActivity babyWeightHistoryActivity) {
            // Every method begins with a PatchProxy check: when a hot-fix patch is loaded for this
            // method number, the patch's result is used and the original body is skipped. The
            // numbers are per-method keys and must stay unique and unchanged.
            if (!PatchProxy.proxy(new Object[]{babyWeightHistoryActivity}, this, changeQuickRedirect, false, 9035, new Class[]{BabyWeightHistoryActivity.class}, Void.TYPE).isSupported) {
                injectBabyWeightHistoryActivity(babyWeightHistoryActivity);
            }
        }

        private BabyWeightHistoryActivity injectBabyWeightHistoryActivity(BabyWeightHistoryActivity babyWeightHistoryActivity) {
            // When patched, the patch's returned object is passed back as is and no field
            // injection happens here.
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{babyWeightHistoryActivity}, this, changeQuickRedirect, false, 9036, new Class[]{BabyWeightHistoryActivity.class}, BabyWeightHistoryActivity.class);
            if (proxy.isSupported) {
                return (BabyWeightHistoryActivity) proxy.result;
            }
            // The factory is fetched from the provider on each injection; any reuse depends on how
            // that provider is bound.
            BabyWeightHistoryActivity_MembersInjector.injectFactory(babyWeightHistoryActivity, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            return babyWeightHistoryActivity;
        }
    }

  private final class RemindActivityBabyWeightGuessSubcomponentBuilder
      extends KotlinCiActivityModule_RemindActivityBabyWeightGuess
          .RemindActivityBabyWeightGuessSubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private RemindActivityBabyWeightGuess seedInstance;

    @Override
    public KotlinCiActivityModule_RemindActivityBabyWeightGuess.RemindActivityBabyWeightGuessSubcomponent
        build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {}, this, changeQuickRedirect, false, 9431,
          new Class[] {},
          KotlinCiActivityModule_RemindActivityBabyWeightGuess
                  .RemindActivityBabyWeightGuessSubcomponent
              .class);
      if (result.isSupported) {
        return (KotlinCiActivityModule_RemindActivityBabyWeightGuess
                .RemindActivityBabyWeightGuessSubcomponent)
            result.result;
      }

      // Thrown when build() runs before seedInstance(). The message carries the canonical class
      // name to identify which builder was left unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RemindActivityBabyWeightGuess.class.getCanonicalName() + " must be set");
      }
      return new RemindActivityBabyWeightGuessSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RemindActivityBabyWeightGuess instance) {
      if (PatchProxy.proxy(
              new Object[] {instance}, this, changeQuickRedirect, false, 9432,
              new Class[] {RemindActivityBabyWeightGuess.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RemindActivityBabyWeightGuessSubcomponentImpl
      implements KotlinCiActivityModule_RemindActivityBabyWeightGuess
          .RemindActivityBabyWeightGuessSubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private RemindActivityBabyWeightGuessSubcomponentImpl(
        RemindActivityBabyWeightGuessSubcomponentBuilder builder) {}

    @Override
    public void inject(RemindActivityBabyWeightGuess activity) {
      if (PatchProxy.proxy(
              new Object[] {activity}, this, changeQuickRedirect, false, 9433,
              new Class[] {RemindActivityBabyWeightGuess.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      injectRemindActivityBabyWeightGuess(activity);
    }

    private RemindActivityBabyWeightGuess injectRemindActivityBabyWeightGuess(
        RemindActivityBabyWeightGuess instance) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {instance}, this, changeQuickRedirect, false, 9434,
          new Class[] {RemindActivityBabyWeightGuess.class},
          RemindActivityBabyWeightGuess.class);
      if (result.isSupported) {
        return (RemindActivityBabyWeightGuess) result.result;
      }

      // This activity takes its factory from kotlinViewModelFactoryProvider, while the other
      // injectors in this file use provideViewModelFactoryProvider. Switching provider changes
      // which factory creates its view models.
      RemindActivityBabyWeightGuess_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class UserActivityPhoneBindSubcomponentBuilder
      extends KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent
          .Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private UserActivityPhoneBind seedInstance;

    @Override
    public KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {}, this, changeQuickRedirect, false, 9510,
          new Class[] {},
          KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent
              .class);
      if (result.isSupported) {
        return (KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent)
            result.result;
      }

      // Same precondition as the other builders. An unseeded builder cannot produce a
      // subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserActivityPhoneBind.class.getCanonicalName() + " must be set");
      }
      return new UserActivityPhoneBindSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserActivityPhoneBind instance) {
      if (PatchProxy.proxy(
              new Object[] {instance}, this, changeQuickRedirect, false, 9511,
              new Class[] {UserActivityPhoneBind.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UserActivityPhoneBindSubcomponentImpl
      implements KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private UserActivityPhoneBindSubcomponentImpl(
        UserActivityPhoneBindSubcomponentBuilder builder) {}

    @Override
    public void inject(UserActivityPhoneBind activity) {
      if (PatchProxy.proxy(
              new Object[] {activity}, this, changeQuickRedirect, false, 9512,
              new Class[] {UserActivityPhoneBind.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      injectUserActivityPhoneBind(activity);
    }

    private UserActivityPhoneBind injectUserActivityPhoneBind(UserActivityPhoneBind instance) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {instance}, this, changeQuickRedirect, false, 9513,
          new Class[] {UserActivityPhoneBind.class},
          UserActivityPhoneBind.class);
      if (result.isSupported) {
        return (UserActivityPhoneBind) result.result;
      }

      // The type is from the Kotlin module, but it is injected with
      // provideViewModelFactoryProvider, not kotlinViewModelFactoryProvider.
      UserActivityPhoneBind_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class InventoryActivitySubcomponentBuilder
      extends CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent
          .Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private InventoryActivity seedInstance;

    @Override
    public CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {}, this, changeQuickRedirect, false, 9180,
          new Class[] {},
          CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent)
            result.result;
      }

      // Same precondition as the other builders. An unseeded builder cannot produce a
      // subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(
            InventoryActivity.class.getCanonicalName() + " must be set");
      }
      return new InventoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InventoryActivity instance) {
      if (PatchProxy.proxy(
              new Object[] {instance}, this, changeQuickRedirect, false, 9181,
              new Class[] {InventoryActivity.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The only activity subcomponent here with state of its own: a provider of fragment builders,
   * set in initialize().
   */
  private final class InventoryActivitySubcomponentImpl
      implements CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Provider<
            InventoryFragmentBuilderModule_ContributeInventoryFragment
                .InventoryFragmentSubcomponent.Builder>
        inventoryFragmentSubcomponentBuilderProvider;

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {}, this, changeQuickRedirect, false, 9182,
          new Class[] {},
          Map.class);
      if (result.isSupported) {
        return (Map<
                Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>)
            result.result;
      }

      // The fragment injector map is built fresh on every call, so each injected InventoryActivity
      // gets its own map. It holds exactly two keys, CheckSuccessDialog and InventoryFragment.
      // ImmutableMap.Builder.build() throws on duplicate keys, so adding a second entry for either
      // class fails here rather than silently replacing one. The raw Provider casts are needed
      // because a Provider of a specific subcomponent Builder is not, in Java generics, a Provider
      // of AndroidInjector.Factory<? extends Fragment>.
      return ImmutableMap.
      <Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          builder()
              .put(
                  CheckSuccessDialog.class,
                  (Provider) DaggerAppComponent.this.checkSuccessDialogSubcomponentBuilderProvider)
              .put(
                  InventoryFragment.class,
                  (Provider) inventoryFragmentSubcomponentBuilderProvider)
              .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {}, this, changeQuickRedirect, false, 9183,
          new Class[] {},
          DispatchingAndroidInjector.class);
      if (result.isSupported) {
        return (DispatchingAndroidInjector<Fragment>) result.result;
      }

      // The dispatcher can only inject fragment classes that are keys of the map. Any other
      // Fragment class passed to it has no factory to use.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Must run from the constructor before any inject call. injectInventoryActivity builds the
     * fragment map from inventoryFragmentSubcomponentBuilderProvider, and that field is null until
     * this assignment. If a patch returns early here, the field stays null.
     */
    private void initialize(InventoryActivitySubcomponentBuilder builder) {
      if (PatchProxy.proxy(
              new Object[] {builder}, this, changeQuickRedirect, false, 9184,
              new Class[] {InventoryActivitySubcomponentBuilder.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      // Each get() hands out a new InventoryFragmentSubcomponentBuilder. Every InventoryFragment
      // therefore seeds its own builder, and no seedInstance is shared between fragments.
      this.inventoryFragmentSubcomponentBuilderProvider =
          new Provider<
              InventoryFragmentBuilderModule_ContributeInventoryFragment
                  .InventoryFragmentSubcomponent.Builder>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public
                InventoryFragmentBuilderModule_ContributeInventoryFragment.InventoryFragmentSubcomponent
                        .Builder
                    get() {
              PatchProxyResult result = PatchProxy.proxy(
                  new Object[] {}, this, changeQuickRedirect, false, 9187,
                  new Class[] {},
                  InventoryFragmentBuilderModule_ContributeInventoryFragment
                          .InventoryFragmentSubcomponent.Builder
                      .class);
              if (result.isSupported) {
                return (InventoryFragmentBuilderModule_ContributeInventoryFragment
                        .InventoryFragmentSubcomponent.Builder)
                    result.result;
              }

              return new InventoryFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * The builder is passed on but never read, so the seeded activity is not used beyond the null
     * check in build().
     */
    private InventoryActivitySubcomponentImpl(InventoryActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(InventoryActivity activity) {
      if (PatchProxy.proxy(
              new Object[] {activity}, this, changeQuickRedirect, false, 9185,
              new Class[] {InventoryActivity.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      injectInventoryActivity(activity);
    }

    private InventoryActivity injectInventoryActivity(InventoryActivity instance) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {instance}, this, changeQuickRedirect, false, 9186,
          new Class[] {InventoryActivity.class},
          InventoryActivity.class);
      if (result.isSupported) {
        return (InventoryActivity) result.result;
      }

      // A new DispatchingAndroidInjector is created on every injection. Fragments of one activity
      // share it, but different activities do not.
      InventoryActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Nested inside the activity subcomponent, so fragment builders exist only under an
     * InventoryActivitySubcomponentImpl.
     */
    private final class InventoryFragmentSubcomponentBuilder
        extends InventoryFragmentBuilderModule_ContributeInventoryFragment.InventoryFragmentSubcomponent
            .Builder {
      public static ChangeQuickRedirect changeQuickRedirect;

      private InventoryFragment seedInstance;

      @Override
      public InventoryFragmentBuilderModule_ContributeInventoryFragment.InventoryFragmentSubcomponent
          build() {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[] {}, this, changeQuickRedirect, false, 9188,
            new Class[] {},
            InventoryFragmentBuilderModule_ContributeInventoryFragment
                    .InventoryFragmentSubcomponent
                .class);
        if (result.isSupported) {
          return (InventoryFragmentBuilderModule_ContributeInventoryFragment
                  .InventoryFragmentSubcomponent)
              result.result;
        }

        // Same rule as the activity builders: build() is valid only after seedInstance() has run
        // with a non-null fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(
              InventoryFragment.class.getCanonicalName() + " must be set");
        }
        return new InventoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InventoryFragment instance) {
        if (PatchProxy.proxy(
                new Object[] {instance}, this, changeQuickRedirect, false, 9189,
                new Class[] {InventoryFragment.class},
                Void.TYPE)
            .isSupported) {
          return;
        }

        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class InventoryFragmentSubcomponentImpl
        implements
            InventoryFragmentBuilderModule_ContributeInventoryFragment.InventoryFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;

      private InventoryFragmentSubcomponentImpl(
          InventoryFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InventoryFragment fragment) {
        if (PatchProxy.proxy(
                new Object[] {fragment}, this, changeQuickRedirect, false, 9190,
                new Class[] {InventoryFragment.class},
                Void.TYPE)
            .isSupported) {
          return;
        }

        injectInventoryFragment(fragment);
      }

      /**
       * Like the activity injectors, it returns the instance so a patched version can substitute
       * the result.
       */
      private InventoryFragment injectInventoryFragment(InventoryFragment instance) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[] {instance}, this, changeQuickRedirect, false, 9191,
            new Class[] {InventoryFragment.class},
            InventoryFragment.class);
        if (result.isSupported) {
          return (InventoryFragment) result.result;
        }

        // The fragment uses the same provideViewModelFactoryProvider as the top-level component,
        // reached through the outer instance. It does not use anything scoped to the enclosing
        // activity.
        InventoryFragment_MembersInjector.injectMFactory(
            instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

    /**
     * Builder contract: seedInstance must be called with a non-null activity before build, or
     * build throws IllegalStateException naming the class.
     */
    private final class BabyWeightHistoryActivitySubcomponentBuilder extends CiActivityModule_ContributeBabyWeightHistoryActivity.BabyWeightHistoryActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private BabyWeightHistoryActivity seedInstance;

        public CiActivityModule_ContributeBabyWeightHistoryActivity.BabyWeightHistoryActivitySubcomponent build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9033, new Class[0], CiActivityModule_ContributeBabyWeightHistoryActivity.BabyWeightHistoryActivitySubcomponent.class);
            if (proxy.isSupported) {
                return (CiActivityModule_ContributeBabyWeightHistoryActivity.BabyWeightHistoryActivitySubcomponent) proxy.result;
            }
            // Fails fast here rather than injecting into a missing activity later.
            if (this.seedInstance == null) {
                throw new IllegalStateException(BabyWeightHistoryActivity.class.getCanonicalName() + " must be set");
            }
            return new BabyWeightHistoryActivitySubcomponentImpl(this);
        }

        public void seedInstance(BabyWeightHistoryActivity babyWeightHistoryActivity) {
            if (!PatchProxy.proxy(new Object[]{babyWeightHistoryActivity}, this, changeQuickRedirect, false, 9034, new Class[]{BabyWeightHistoryActivity.class}, Void.TYPE).isSupported) {
                // Null is rejected at seeding time through Preconditions, so a null never reaches
                // the build check through this path.
                this.seedInstance = Preconditions.checkNotNull(babyWeightHistoryActivity);
            }
        }
    }

    /**
     * Same pattern as the other activities, but the PushSet member injector names its method
     * injectViewModelFactory.
     */
    private final class PushSetSubcomponentImpl implements CiActivityModule_ContributePushSet.PushSetSubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        private PushSetSubcomponentImpl(PushSetSubcomponentBuilder pushSetSubcomponentBuilder) {
        }

        public void inject(PushSet pushSet) {
            if (!PatchProxy.proxy(new Object[]{pushSet}, this, changeQuickRedirect, false, 9417, new Class[]{PushSet.class}, Void.TYPE).isSupported) {
                injectPushSet(pushSet);
            }
        }

        private PushSet injectPushSet(PushSet pushSet) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{pushSet}, this, changeQuickRedirect, false, 9418, new Class[]{PushSet.class}, PushSet.class);
            if (proxy.isSupported) {
                return (PushSet) proxy.result;
            }
            // The factory is fetched fresh from the app provider for each PushSet instance
            // injected.
            PushSet_MembersInjector.injectViewModelFactory(pushSet, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            return pushSet;
        }
    }

    /**
     * Requires a non-null PushSet via seedInstance before build; otherwise build throws.
     */
    private final class PushSetSubcomponentBuilder extends CiActivityModule_ContributePushSet.PushSetSubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private PushSet seedInstance;

        public CiActivityModule_ContributePushSet.PushSetSubcomponent build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9415, new Class[0], CiActivityModule_ContributePushSet.PushSetSubcomponent.class);
            if (proxy.isSupported) {
                return (CiActivityModule_ContributePushSet.PushSetSubcomponent) proxy.result;
            }
            if (this.seedInstance == null) {
                throw new IllegalStateException(PushSet.class.getCanonicalName() + " must be set");
            }
            return new PushSetSubcomponentImpl(this);
        }

        public void seedInstance(PushSet pushSet) {
            if (!PatchProxy.proxy(new Object[]{pushSet}, this, changeQuickRedirect, false, 9416, new Class[]{PushSet.class}, Void.TYPE).isSupported) {
                this.seedInstance = Preconditions.checkNotNull(pushSet);
            }
        }
    }

    /**
     * Subcomponent for BabyFeedDetailActivity; holds no state and only injects the view model
     * factory.
     */
    private final class BabyFeedDetailActivitySubcomponentImpl implements CiActivityModule_ContributeBabyBabyFeedDetailActivity.BabyFeedDetailActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        private BabyFeedDetailActivitySubcomponentImpl(BabyFeedDetailActivitySubcomponentBuilder babyFeedDetailActivitySubcomponentBuilder) {

        }

        public void inject(BabyFeedDetailActivity babyFeedDetailActivity) {
            if (!PatchProxy.proxy(new Object[]{babyFeedDetailActivity}, this, changeQuickRedirect, false, 9007, new Class[]{BabyFeedDetailActivity.class}, Void.TYPE).isSupported) {
                injectBabyFeedDetailActivity(babyFeedDetailActivity);
            }
        }

        private BabyFeedDetailActivity injectBabyFeedDetailActivity(BabyFeedDetailActivity babyFeedDetailActivity) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{babyFeedDetailActivity}, this, changeQuickRedirect, false, 9008, new Class[]{BabyFeedDetailActivity.class}, BabyFeedDetailActivity.class);
            if (proxy.isSupported) {
                return (BabyFeedDetailActivity) proxy.result;
            }
            BabyFeedDetailActivity_MembersInjector.injectFactory(babyFeedDetailActivity, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            return babyFeedDetailActivity;
        }
    }

    /**
     * Requires seedInstance before build; the seed itself is not passed into the implementation
     * since nothing uses it.
     */
    private final class BabyFeedDetailActivitySubcomponentBuilder extends CiActivityModule_ContributeBabyBabyFeedDetailActivity.BabyFeedDetailActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private BabyFeedDetailActivity seedInstance;

        public CiActivityModule_ContributeBabyBabyFeedDetailActivity.BabyFeedDetailActivitySubcomponent build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9005, new Class[0], CiActivityModule_ContributeBabyBabyFeedDetailActivity.BabyFeedDetailActivitySubcomponent.class);
            if (proxy.isSupported) {
                return (CiActivityModule_ContributeBabyBabyFeedDetailActivity.BabyFeedDetailActivitySubcomponent) proxy.result;
            }
            if (this.seedInstance == null) {
                throw new IllegalStateException(BabyFeedDetailActivity.class.getCanonicalName() + " must be set");
            }
            return new BabyFeedDetailActivitySubcomponentImpl(this);
        }

        public void seedInstance(BabyFeedDetailActivity babyFeedDetailActivity) {
            if (!PatchProxy.proxy(new Object[]{babyFeedDetailActivity}, this, changeQuickRedirect, false, 9006, new Class[]{BabyFeedDetailActivity.class}, Void.TYPE).isSupported) {
                this.seedInstance = Preconditions.checkNotNull(babyFeedDetailActivity);
            }
        }
    }

    /**
     * Unlike the other activity subcomponents, this one keeps the seeded activity, because the
     * adapters it creates need it as a constructor argument.
     */
    private final class ToolsManageActivitySubcomponentImpl implements CiActivityModule_ContributeToolsManageActivity.ToolsManageActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ToolsManageActivity seedInstance;

        private AllToolsAdapter getAllToolsAdapter() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9487, new Class[0], AllToolsAdapter.class);
            // A new adapter is built on every call, bound to the activity held in seedInstance; it
            // relies on initialize having copied that field first.
            return proxy.isSupported ? (AllToolsAdapter) proxy.result : new AllToolsAdapter(this.seedInstance);
        }

        private ActionToolsAdapter getActionToolsAdapter() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9488, new Class[0], ActionToolsAdapter.class);
            // Same as the other adapter: new per call and tied to the seeded activity, so
            // seedInstance must be set before injection runs.
            return proxy.isSupported ? (ActionToolsAdapter) proxy.result : new ActionToolsAdapter(this.seedInstance);
        }

        private ToolsManageActivitySubcomponentImpl(ToolsManageActivitySubcomponentBuilder toolsManageActivitySubcomponentBuilder) {
            initialize(toolsManageActivitySubcomponentBuilder);
        }

        private void initialize(ToolsManageActivitySubcomponentBuilder toolsManageActivitySubcomponentBuilder) {
            // If a patch handles this call, seedInstance stays null and later adapter construction
            // receives null.
            if (PatchProxy.proxy(new Object[]{toolsManageActivitySubcomponentBuilder}, this, changeQuickRedirect, false, 9489, new Class[]{ToolsManageActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
                return;
            }
            // Copies the activity from the builder so the adapter factories can pass it to the
            // adapters. The builder's build step already rejects a null seed, so this is non-null
            // unless a patch replaced initialize.
            this.seedInstance = toolsManageActivitySubcomponentBuilder.seedInstance;
        }

        public void inject(ToolsManageActivity toolsManageActivity) {
            if (!PatchProxy.proxy(new Object[]{toolsManageActivity}, this, changeQuickRedirect, false, 9490, new Class[]{ToolsManageActivity.class}, Void.TYPE).isSupported) {
                injectToolsManageActivity(toolsManageActivity);
            }
        }

        private ToolsManageActivity injectToolsManageActivity(ToolsManageActivity toolsManageActivity) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{toolsManageActivity}, this, changeQuickRedirect, false, 9491, new Class[]{ToolsManageActivity.class}, ToolsManageActivity.class);
            if (proxy.isSupported) {
                return (ToolsManageActivity) proxy.result;
            }
            // Each injection gets fresh adapters; two activities never share an adapter instance.
            // MineToolsAdapter takes no activity, so it is built directly.
            ToolsManageActivity_MembersInjector.injectAdapter(toolsManageActivity, getAllToolsAdapter());
            ToolsManageActivity_MembersInjector.injectMineToolsAdapter(toolsManageActivity, new MineToolsAdapter());
            ToolsManageActivity_MembersInjector.injectActionAdapter(toolsManageActivity, getActionToolsAdapter());
            // The view model factory comes from the shared app-level provider; its lifetime is set
            // by that provider, not by this subcomponent.
            ToolsManageActivity_MembersInjector.injectViewModelFactory(toolsManageActivity, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            return toolsManageActivity;
        }
    }

    /**
     * The seed set here is read by the implementation's initialize, so it must be set before
     * build.
     */
    private final class ToolsManageActivitySubcomponentBuilder extends CiActivityModule_ContributeToolsManageActivity.ToolsManageActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ToolsManageActivity seedInstance;

        public CiActivityModule_ContributeToolsManageActivity.ToolsManageActivitySubcomponent build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9485, new Class[0], CiActivityModule_ContributeToolsManageActivity.ToolsManageActivitySubcomponent.class);
            if (proxy.isSupported) {
                return (CiActivityModule_ContributeToolsManageActivity.ToolsManageActivitySubcomponent) proxy.result;
            }
            if (this.seedInstance == null) {
                throw new IllegalStateException(ToolsManageActivity.class.getCanonicalName() + " must be set");
            }
            return new ToolsManageActivitySubcomponentImpl(this);
        }

        public void seedInstance(ToolsManageActivity toolsManageActivity) {
            if (!PatchProxy.proxy(new Object[]{toolsManageActivity}, this, changeQuickRedirect, false, 9486, new Class[]{ToolsManageActivity.class}, Void.TYPE).isSupported) {
                this.seedInstance = Preconditions.checkNotNull(toolsManageActivity);
            }
        }
    }

    /**
     * Subcomponent for CaringToolsActivity; injects only the view model factory.
     */
    private final class CaringToolsActivitySubcomponentImpl implements CiActivityModule_ContributeCaringToolsActivity.CaringToolsActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        private CaringToolsActivitySubcomponentImpl(CaringToolsActivitySubcomponentBuilder caringToolsActivitySubcomponentBuilder) {
        }

        public void inject(CaringToolsActivity caringToolsActivity) {
            if (!PatchProxy.proxy(new Object[]{caringToolsActivity}, this, changeQuickRedirect, false, 9053, new Class[]{CaringToolsActivity.class}, Void.TYPE).isSupported) {
                injectCaringToolsActivity(caringToolsActivity);
            }
        }

        private CaringToolsActivity injectCaringToolsActivity(CaringToolsActivity caringToolsActivity) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{caringToolsActivity}, this, changeQuickRedirect, false, 9054, new Class[]{CaringToolsActivity.class}, CaringToolsActivity.class);
            if (proxy.isSupported) {
                return (CaringToolsActivity) proxy.result;
            }
            CaringToolsActivity_MembersInjector.injectViewModelFactory(caringToolsActivity, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            return caringToolsActivity;
        }
    }

    /**
     * Requires a non-null CaringToolsActivity seed before build.
     */
    private final class CaringToolsActivitySubcomponentBuilder extends CiActivityModule_ContributeCaringToolsActivity.CaringToolsActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private CaringToolsActivity seedInstance;

        public CiActivityModule_ContributeCaringToolsActivity.CaringToolsActivitySubcomponent build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9051, new Class[0], CiActivityModule_ContributeCaringToolsActivity.CaringToolsActivitySubcomponent.class);
            if (proxy.isSupported) {
                return (CiActivityModule_ContributeCaringToolsActivity.CaringToolsActivitySubcomponent) proxy.result;
            }
            if (this.seedInstance == null) {
                throw new IllegalStateException(CaringToolsActivity.class.getCanonicalName() + " must be set");
            }
            return new CaringToolsActivitySubcomponentImpl(this);
        }

        public void seedInstance(CaringToolsActivity caringToolsActivity) {
            if (!PatchProxy.proxy(new Object[]{caringToolsActivity}, this, changeQuickRedirect, false, 9052, new Class[]{CaringToolsActivity.class}, Void.TYPE).isSupported) {
                this.seedInstance = Preconditions.checkNotNull(caringToolsActivity);
            }
        }
    }

    /**
     * Subcomponent for BabyHeightWeightRecordActivity; injects only the view model factory.
     */
    private final class BabyHeightWeightRecordActivitySubcomponentImpl implements CiActivityModule_ContributeBabyHeightWeightRecordActivity.BabyHeightWeightRecordActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        private BabyHeightWeightRecordActivitySubcomponentImpl(BabyHeightWeightRecordActivitySubcomponentBuilder babyHeightWeightRecordActivitySubcomponentBuilder) {
        }

        public void inject(BabyHeightWeightRecordActivity babyHeightWeightRecordActivity) {
            if (!PatchProxy.proxy(new Object[]{babyHeightWeightRecordActivity}, this, changeQuickRedirect, false, 9019, new Class[]{BabyHeightWeightRecordActivity.class}, Void.TYPE).isSupported) {
                injectBabyHeightWeightRecordActivity(babyHeightWeightRecordActivity);
            }
        }

        private BabyHeightWeightRecordActivity injectBabyHeightWeightRecordActivity(BabyHeightWeightRecordActivity babyHeightWeightRecordActivity) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{babyHeightWeightRecordActivity}, this, changeQuickRedirect, false, 9020, new Class[]{BabyHeightWeightRecordActivity.class}, BabyHeightWeightRecordActivity.class);
            if (proxy.isSupported) {
                return (BabyHeightWeightRecordActivity) proxy.result;
            }
            BabyHeightWeightRecordActivity_MembersInjector.injectFactory(babyHeightWeightRecordActivity, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            return babyHeightWeightRecordActivity;
        }
    }

    /**
     * Requires a non-null seed before build; the seed is checked but not stored by the
     * implementation.
     */
    private final class BabyHeightWeightRecordActivitySubcomponentBuilder extends CiActivityModule_ContributeBabyHeightWeightRecordActivity.BabyHeightWeightRecordActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private BabyHeightWeightRecordActivity seedInstance;

        public CiActivityModule_ContributeBabyHeightWeightRecordActivity.BabyHeightWeightRecordActivitySubcomponent build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9017, new Class[0], CiActivityModule_ContributeBabyHeightWeightRecordActivity.BabyHeightWeightRecordActivitySubcomponent.class);
            if (proxy.isSupported) {
                return (CiActivityModule_ContributeBabyHeightWeightRecordActivity.BabyHeightWeightRecordActivitySubcomponent) proxy.result;
            }
            if (this.seedInstance == null) {
                throw new IllegalStateException(BabyHeightWeightRecordActivity.class.getCanonicalName() + " must be set");
            }
            return new BabyHeightWeightRecordActivitySubcomponentImpl(this);
        }

        public void seedInstance(BabyHeightWeightRecordActivity babyHeightWeightRecordActivity) {
            if (!PatchProxy.proxy(new Object[]{babyHeightWeightRecordActivity}, this, changeQuickRedirect, false, 9018, new Class[]{BabyHeightWeightRecordActivity.class}, Void.TYPE).isSupported) {
                this.seedInstance = Preconditions.checkNotNull(babyHeightWeightRecordActivity);
            }
        }
    }

  /**
   * Subcomponent for BabyNoticesActivity. It is the only one here that also owns a child builder,
   * for BabyNoticeFragment.
   */
  private final class BabyNoticesActivitySubcomponentImpl
      implements CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Provider<BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.Builder> babyNoticeFragmentSubcomponentBuilderProvider;

    /**
     * All setup goes through initialize so that PatchProxy can take it over as one unit.
     */
    private BabyNoticesActivitySubcomponentImpl(BabyNoticesActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final BabyNoticesActivitySubcomponentBuilder builder) {
      // The provider is set only when PatchProxy does not take the call. If it does,
      // babyNoticeFragmentSubcomponentBuilderProvider stays null, and it is only set here.
      if (!PatchProxy.proxy(
          new Object[] {builder}, this, changeQuickRedirect, false, 9025,
          new Class[] {BabyNoticesActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
        this.babyNoticeFragmentSubcomponentBuilderProvider =
          new Provider<BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.Builder>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.Builder get() {
              // Every method here starts by asking PatchProxy with its own number. If isSupported
              // is true, the value in result.result is returned instead of running the body below.
              // Keep the number and the Class array matching this method's signature, or the
              // lookup no longer lines up.
              PatchProxyResult result = PatchProxy.proxy(
                  new Object[0], this,
                  changeQuickRedirect, false, 9028, new Class[0],
                  BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.Builder.class);
              if (result.isSupported) {
                return (BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.Builder) result.result;
              }
              // A new builder is made on every get(), so each fragment gets its own seed slot.
              // Sharing one builder would let a second fragment overwrite the first before build()
              // runs.
              return new BabyNoticeFragmentSubcomponentBuilder();
            }
          };
      }
    }

    /**
     * Entry point for the activity. Field injection happens only when PatchProxy does not handle
     * the call.
     */
    @Override
    public void inject(BabyNoticesActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9026, new Class[] {BabyNoticesActivity.class}, Void.TYPE)
          .isSupported) {
        injectBabyNoticesActivity(activity);
      }
    }

    /**
     * Returns the same activity it was given, after its fields are set.
     */
    private BabyNoticesActivity injectBabyNoticesActivity(BabyNoticesActivity babyNoticesActivity) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {babyNoticesActivity}, this,
          changeQuickRedirect, false, 9027, new Class[] {BabyNoticesActivity.class}, BabyNoticesActivity.class);
      // A patched result is returned as is, and neither injector call below runs for this
      // activity.
      if (result.isSupported) {
        return (BabyNoticesActivity) result.result;
      }
      // The view model factory comes from the outer component's provider, so every activity and
      // fragment here draws from one shared Provider. get() runs on each injection, so what it
      // returns each time depends on that provider.
      BabyNoticesActivity_MembersInjector.injectViewModelFactory(babyNoticesActivity, provideViewModelFactoryProvider.get());
      // The fragment injector is handed to the activity so that fragments it hosts, such as
      // BabyNoticeFragment, can be injected through this subcomponent's builder provider.
      BabyNoticesActivity_MembersInjector.injectDispatchingAndroidInjector(babyNoticesActivity, getDispatchingAndroidInjectorOfFragment());
      return babyNoticesActivity;
    }

    /**
     * Holds the fragment until build(). Exactly one fragment goes per builder.
     */
    private final class BabyNoticeFragmentSubcomponentBuilder
        extends BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private BabyNoticeFragment seedInstance;

      @Override
      public BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent build() {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[0], this,
            changeQuickRedirect, false, 9029, new Class[0],
            BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.class);
        if (result.isSupported) {
          return (BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent) result.result;
        }
        // build() refuses to run until seedInstance has been called. seedInstance itself rejects
        // null, so the only way to reach this throw is never calling it.
        if (seedInstance == null) {
          // The message names the missing type, for example the canonical name of
          // BabyNoticeFragment followed by " must be set".
          throw new IllegalStateException(BabyNoticeFragment.class.getCanonicalName() + " must be set");
        }
        return new BabyNoticeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BabyNoticeFragment fragment) {
        if (!PatchProxy.proxy(
            new Object[] {fragment}, this, changeQuickRedirect, false, 9030, new Class[] {BabyNoticeFragment.class}, Void.TYPE)
            .isSupported) {
          // checkNotNull throws on null, so a null fragment fails here rather than later in
          // build().
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }
    }

    /**
     * Fragment subcomponent. It keeps nothing from the builder, and every dependency is resolved
     * at inject time.
     */
    private final class BabyNoticeFragmentSubcomponentImpl
        implements BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private BabyNoticeFragmentSubcomponentImpl(BabyNoticeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(BabyNoticeFragment fragment) {
        if (!PatchProxy.proxy(
            new Object[] {fragment}, this, changeQuickRedirect, false, 9031, new Class[] {BabyNoticeFragment.class}, Void.TYPE)
            .isSupported) {
          injectBabyNoticeFragment(fragment);
        }
      }

      private BabyNoticeFragment injectBabyNoticeFragment(BabyNoticeFragment babyNoticeFragment) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[] {babyNoticeFragment}, this,
            changeQuickRedirect, false, 9032, new Class[] {BabyNoticeFragment.class}, BabyNoticeFragment.class);
        // On a patched path, neither the adapter nor the factory is set on the fragment.
        if (result.isSupported) {
          return (BabyNoticeFragment) result.result;
        }
        // A fresh BabyNoticeAdapter is created for each injection. Two fragments never share an
        // adapter instance.
        BabyNoticeFragment_MembersInjector.injectBabyNoticeAdapter(babyNoticeFragment, new BabyNoticeAdapter());
        // This reads provideViewModelFactoryProvider from the enclosing DaggerAppComponent, two
        // class levels out. That works only because these inner classes are non-static.
        BabyNoticeFragment_MembersInjector.injectViewModelFactory(babyNoticeFragment, provideViewModelFactoryProvider.get());
        return babyNoticeFragment;
      }
    }

        /**
         * Each call builds a new immutable map from the current provider fields, so it reflects
         * whatever those fields hold at call time; a null provider here would make ImmutableMap.of
         * throw.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9023, new Class[0], Map.class);
            // The map is keyed by fragment class; a fragment class missing here cannot be injected
            // by this activity's dispatching injector. CheckSuccessDialog uses the app-level
            // builder provider, while BabyNoticeFragment uses the one held by this subcomponent.
            return proxy.isSupported ? (Map) proxy.result : ImmutableMap.of(CheckSuccessDialog.class, (Provider) DaggerAppComponent.this.checkSuccessDialogSubcomponentBuilderProvider, BabyNoticeFragment.class, (Provider) this.babyNoticeFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9024, new Class[0], DispatchingAndroidInjector.class);
            // A new DispatchingAndroidInjector is built on every call rather than cached, so
            // callers should not rely on getting the same instance twice.
            return proxy.isSupported ? (DispatchingAndroidInjector) proxy.result : DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }
  }

  /**
   * Builder for the notices activity subcomponent. The seed is required before build().
   */
  private final class BabyNoticesActivitySubcomponentBuilder
      extends CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BabyNoticesActivity seedInstance;

    /**
     * Apart from PatchProxy, build() fails fast when no activity was seeded.
     */
    @Override
    public CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[0], this,
          changeQuickRedirect, false, 9021, new Class[0],
          CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent) result.result;
      }
      // Same rule as the other builders: seedInstance must have been called first.
      if (seedInstance == null) {
        throw new IllegalStateException(BabyNoticesActivity.class.getCanonicalName() + " must be set");
      }
      return new BabyNoticesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BabyNoticesActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9022, new Class[] {BabyNoticesActivity.class}, Void.TYPE)
          .isSupported) {
        // A null activity throws here, so seedInstance holds a value whenever this call ran.
        this.seedInstance = Preconditions.checkNotNull(activity);
      }
    }
  }

  /**
   * Detail screen subcomponent. It injects only the factory, through injectFactory rather than
   * injectViewModelFactory.
   */
  private final class BabyFeedRecordDetailActivitySubcomponentImpl
      implements CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BabyFeedRecordDetailActivitySubcomponentImpl(BabyFeedRecordDetailActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(BabyFeedRecordDetailActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9015, new Class[] {BabyFeedRecordDetailActivity.class}, Void.TYPE)
          .isSupported) {
        injectBabyFeedRecordDetailActivity(activity);
      }
    }

    /**
     * Only the view model factory is set here. There is no fragment injector, unlike the notices
     * activity.
     */
    private BabyFeedRecordDetailActivity injectBabyFeedRecordDetailActivity(
        BabyFeedRecordDetailActivity babyFeedRecordDetailActivity) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {babyFeedRecordDetailActivity}, this,
          changeQuickRedirect, false, 9016, new Class[] {BabyFeedRecordDetailActivity.class}, BabyFeedRecordDetailActivity.class);
      if (result.isSupported) {
        return (BabyFeedRecordDetailActivity) result.result;
      }
      BabyFeedRecordDetailActivity_MembersInjector.injectFactory(babyFeedRecordDetailActivity, provideViewModelFactoryProvider.get());
      return babyFeedRecordDetailActivity;
    }
  }

  /**
   * Builder for the detail screen. It follows the same seed-then-build rule.
   */
  private final class BabyFeedRecordDetailActivitySubcomponentBuilder
      extends CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BabyFeedRecordDetailActivity seedInstance;

    @Override
    public CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[0], this,
          changeQuickRedirect, false, 9013, new Class[0],
          CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent) result.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BabyFeedRecordDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new BabyFeedRecordDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BabyFeedRecordDetailActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9014, new Class[] {BabyFeedRecordDetailActivity.class}, Void.TYPE)
          .isSupported) {
        this.seedInstance = Preconditions.checkNotNull(activity);
      }
    }
  }

  /**
   * Feed record screen subcomponent. It sets only the factory field.
   */
  private final class BabyFeedRecordActivitySubcomponentImpl
      implements CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BabyFeedRecordActivitySubcomponentImpl(BabyFeedRecordActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(BabyFeedRecordActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9011, new Class[] {BabyFeedRecordActivity.class}, Void.TYPE)
          .isSupported) {
        injectBabyFeedRecordActivity(activity);
      }
    }

    private BabyFeedRecordActivity injectBabyFeedRecordActivity(BabyFeedRecordActivity babyFeedRecordActivity) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {babyFeedRecordActivity}, this,
          changeQuickRedirect, false, 9012, new Class[] {BabyFeedRecordActivity.class}, BabyFeedRecordActivity.class);
      if (result.isSupported) {
        return (BabyFeedRecordActivity) result.result;
      }
      BabyFeedRecordActivity_MembersInjector.injectFactory(babyFeedRecordActivity, provideViewModelFactoryProvider.get());
      return babyFeedRecordActivity;
    }
  }

  /**
   * Builder for the feed record screen. A null seed is rejected in seedInstance, and a missing
   * seed is rejected in build().
   */
  private final class BabyFeedRecordActivitySubcomponentBuilder
      extends CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BabyFeedRecordActivity seedInstance;

    @Override
    public CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[0], this,
          changeQuickRedirect, false, 9009, new Class[0],
          CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent) result.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BabyFeedRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new BabyFeedRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BabyFeedRecordActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9010, new Class[] {BabyFeedRecordActivity.class}, Void.TYPE)
          .isSupported) {
        this.seedInstance = Preconditions.checkNotNull(activity);
      }
    }
  }

  /**
   * Subcomponent for AddMilestoneMien. It sets only its view model factory.
   */
  private final class AddMilestoneMienSubcomponentImpl
      implements CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddMilestoneMienSubcomponentImpl(AddMilestoneMienSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AddMilestoneMien mien) {
      if (!PatchProxy.proxy(
          new Object[] {mien}, this, changeQuickRedirect, false, 8999, new Class[] {AddMilestoneMien.class}, Void.TYPE)
          .isSupported) {
        injectAddMilestoneMien(mien);
      }
    }

    private AddMilestoneMien injectAddMilestoneMien(AddMilestoneMien addMilestoneMien) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {addMilestoneMien}, this,
          changeQuickRedirect, false, 9000, new Class[] {AddMilestoneMien.class}, AddMilestoneMien.class);
      if (result.isSupported) {
        return (AddMilestoneMien) result.result;
      }
      AddMilestoneMien_MembersInjector.injectViewModelFactory(addMilestoneMien, provideViewModelFactoryProvider.get());
      return addMilestoneMien;
    }
  }

  /**
   * Builder for AddMilestoneMien. The seed must be set before build().
   */
  private final class AddMilestoneMienSubcomponentBuilder
      extends CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddMilestoneMien seedInstance;

    @Override
    public CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[0], this,
          changeQuickRedirect, false, 8997, new Class[0],
          CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent) result.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AddMilestoneMien.class.getCanonicalName() + " must be set");
      }
      return new AddMilestoneMienSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddMilestoneMien mien) {
      if (!PatchProxy.proxy(
          new Object[] {mien}, this, changeQuickRedirect, false, 8998, new Class[] {AddMilestoneMien.class}, Void.TYPE)
          .isSupported) {
        this.seedInstance = Preconditions.checkNotNull(mien);
      }
    }
  }

  /**
   * Milestone screen subcomponent. It sets only the view model factory.
   */
  private final class MilestoneActivitySubcomponentImpl
      implements CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MilestoneActivitySubcomponentImpl(MilestoneActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MilestoneActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9226, new Class[] {MilestoneActivity.class}, Void.TYPE)
          .isSupported) {
        injectMilestoneActivity(activity);
      }
    }

    private MilestoneActivity injectMilestoneActivity(MilestoneActivity milestoneActivity) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {milestoneActivity}, this,
          changeQuickRedirect, false, 9227, new Class[] {MilestoneActivity.class}, MilestoneActivity.class);
      if (result.isSupported) {
        return (MilestoneActivity) result.result;
      }
      MilestoneActivity_MembersInjector.injectViewModelFactory(milestoneActivity, provideViewModelFactoryProvider.get());
      return milestoneActivity;
    }
  }

  /**
   * Builder for the milestone screen. It follows the same seed checks as the others.
   */
  private final class MilestoneActivitySubcomponentBuilder
      extends CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MilestoneActivity seedInstance;

    @Override
    public CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[0], this,
          changeQuickRedirect, false, 9224, new Class[0],
          CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent) result.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MilestoneActivity.class.getCanonicalName() + " must be set");
      }
      return new MilestoneActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MilestoneActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9225, new Class[] {MilestoneActivity.class}, Void.TYPE)
          .isSupported) {
        this.seedInstance = Preconditions.checkNotNull(activity);
      }
    }
  }

  /**
   * Diaper screen subcomponent. Its inject sets no fields on the activity.
   */
  private final class DiaperActivitySubcomponentImpl
      implements CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private DiaperActivitySubcomponentImpl(DiaperActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DiaperActivity activity) {
    }
  }

  /**
   * Builder for the diaper screen. The seed is still required even though the subcomponent injects
   * nothing.
   */
  private final class DiaperActivitySubcomponentBuilder
      extends CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private DiaperActivity seedInstance;

    @Override
    public CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[0], this,
          changeQuickRedirect, false, 9086, new Class[0],
          CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent) result.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(DiaperActivity.class.getCanonicalName() + " must be set");
      }
      return new DiaperActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiaperActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9087, new Class[] {DiaperActivity.class}, Void.TYPE)
          .isSupported) {
        this.seedInstance = Preconditions.checkNotNull(activity);
      }
    }
  }

  /**
   * Subcomponent for RaiseActivity; it keeps no state and injects nothing.
   */
  private final class RaiseActivitySubcomponentImpl implements RaiseActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Nothing from the builder is kept, so the seeded activity is not needed by this subcomponent
     * after build.
     */
    private RaiseActivitySubcomponentImpl(RaiseActivitySubcomponentBuilder builder) {

    }

    /**
     * Intentionally empty: RaiseActivity receives no injected members, so injection here is a
     * no-op.
     */
    @Override
    public void inject(RaiseActivity instance) {

    }
  }

  private final class RaiseActivitySubcomponentBuilder
      extends RaiseActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private RaiseActivity seedInstance;

    @Override
    public RaiseActivitySubcomponent build() {
      // Every non-trivial method starts with this redirect: a supported result returns the patched
      // value in place of the generated logic. The number passed is the method's own key and must
      // stay unique per method.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9419, new Class[0], RaiseActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (RaiseActivitySubcomponent) proxyResult.result;
      }
      // Guards against building before seedInstance was called; seedInstance itself rejects null,
      // so the only way to reach this is never calling it.
      if(seedInstance == null) {
        throw new IllegalStateException(RaiseActivity.class.getCanonicalName() + " must be set");
      }
      return new RaiseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RaiseActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9420, new Class[]{RaiseActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }

  /**
   * Subcomponent that supplies WaterNoticeActivity with a water view model and the shared factory.
   */
  private final class WaterNoticeActivitySubcomponentImpl implements WaterNoticeActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private WaterNoticeActivitySubcomponentImpl(WaterNoticeActivitySubcomponentBuilder builder) {

    }

    private WaterViewModel getWaterViewModel() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9578, new Class[0], WaterViewModel.class);
      if (proxyResult.isSupported) {
        return (WaterViewModel) proxyResult.result;
      }
      // A new WaterViewModel is created on every inject call from the shared repository provider;
      // it is not cached here.
      return new WaterViewModel(DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    @Override
    public void inject(WaterNoticeActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9579, new Class[]{WaterNoticeActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectWaterNoticeActivity(instance);
    }

    private WaterNoticeActivity injectWaterNoticeActivity(WaterNoticeActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9580, new Class[]{WaterNoticeActivity.class}, WaterNoticeActivity.class);
      if (proxyResult.isSupported) {
        return (WaterNoticeActivity) proxyResult.result;
      }
      // The view model is injected before the factory; both are set before the method returns, so
      // the activity sees both once inject completes.
      WaterNoticeActivity_MembersInjector.injectWaterViewModel(instance, getWaterViewModel());
      // Each call to the provider supplies the factory; whether it is a shared instance depends on
      // the provider's scope.
      WaterNoticeActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WaterNoticeActivitySubcomponentBuilder
      extends WaterNoticeActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private WaterNoticeActivity seedInstance;

    @Override
    public WaterNoticeActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9576, new Class[0], WaterNoticeActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (WaterNoticeActivitySubcomponent) proxyResult.result;
      }
      // Building without a seeded activity fails fast with the activity's class name in the
      // message.
      if(seedInstance == null) {
        throw new IllegalStateException(WaterNoticeActivity.class.getCanonicalName() + " must be set");
      }
      return new WaterNoticeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WaterNoticeActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9577, new Class[]{WaterNoticeActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }

  /**
   * Subcomponent that keeps the seeded activity so its vaccine list adapter can be bound to it.
   */
  private final class ReconsVaccineListActivitySubcomponentImpl implements ReconsVaccineListActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ReconsVaccineListActivity seedInstance;

    private ReconsVaccineListActivitySubcomponentImpl(ReconsVaccineListActivitySubcomponentBuilder builder) {

      // Must run in the constructor so seedInstance is set before any adapter is created during
      // inject.
      initialize(builder);
    }

    private VaccineListAdapter getVaccineListAdapter() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9427, new Class[0], VaccineListAdapter.class);
      if (proxyResult.isSupported) {
        return (VaccineListAdapter) proxyResult.result;
      }
      // The adapter is built around the activity that was seeded into the builder, not the
      // instance later passed to inject; a new adapter is created on every call.
      return new VaccineListAdapter(seedInstance);
    }

    private void initialize(ReconsVaccineListActivitySubcomponentBuilder builder) {
      if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9428, new Class[]{ReconsVaccineListActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
        return;
      }
      // Copies the seeded activity out of the builder so the adapter factory above can use it; if
      // the patch redirect below is supported this is skipped and seedInstance stays null.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ReconsVaccineListActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9429, new Class[]{ReconsVaccineListActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectReconsVaccineListActivity(instance);
    }

    private ReconsVaccineListActivity injectReconsVaccineListActivity(ReconsVaccineListActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9430, new Class[]{ReconsVaccineListActivity.class}, ReconsVaccineListActivity.class);
      if (proxyResult.isSupported) {
        return (ReconsVaccineListActivity) proxyResult.result;
      }
      // The factory is injected before the adapter; the adapter depends only on the seeded
      // activity, not on this order.
      ReconsVaccineListActivity_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      ReconsVaccineListActivity_MembersInjector.injectVaccineListAdapter(instance, getVaccineListAdapter());
      return instance;
    }
  }

  private final class ReconsVaccineListActivitySubcomponentBuilder
      extends ReconsVaccineListActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ReconsVaccineListActivity seedInstance;

    @Override
    public ReconsVaccineListActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9425, new Class[0], ReconsVaccineListActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (ReconsVaccineListActivitySubcomponent) proxyResult.result;
      }
      if(seedInstance == null) {
        throw new IllegalStateException(ReconsVaccineListActivity.class.getCanonicalName() + " must be set");
      }
      return new ReconsVaccineListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReconsVaccineListActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9426, new Class[]{ReconsVaccineListActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }

  /**
   * Subcomponent that supplies PhysicalList with the shared factory and a new adapter.
   */
  private final class PhysicalListSubcomponentImpl implements PhysicalListSubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private PhysicalListSubcomponentImpl(PhysicalListSubcomponentBuilder builder) {

    }

    @Override
    public void inject(PhysicalList instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9402, new Class[]{PhysicalList.class}, Void.TYPE).isSupported) {
        return;
      }
      injectPhysicalList(instance);
    }

    private PhysicalList injectPhysicalList(PhysicalList instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9403, new Class[]{PhysicalList.class}, PhysicalList.class);
      if (proxyResult.isSupported) {
        return (PhysicalList) proxyResult.result;
      }
      PhysicalList_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      // The adapter has no dependencies, so a fresh one is made directly for each injection.
      PhysicalList_MembersInjector.injectReconsPhysicalListAdapter(instance, new ReconsPhysicalListAdapter());
      return instance;
    }
  }

  private final class PhysicalListSubcomponentBuilder
      extends PhysicalListSubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private PhysicalList seedInstance;

    @Override
    public PhysicalListSubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9400, new Class[0], PhysicalListSubcomponent.class);
      if (proxyResult.isSupported) {
        return (PhysicalListSubcomponent) proxyResult.result;
      }
      if(seedInstance == null) {
        throw new IllegalStateException(PhysicalList.class.getCanonicalName() + " must be set");
      }
      return new PhysicalListSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhysicalList instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9401, new Class[]{PhysicalList.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }

  private final class CalendarActivitySubcomponentImpl implements CalendarActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CalendarActivitySubcomponentImpl(CalendarActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(CalendarActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9049, new Class[]{CalendarActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectCalendarActivity(instance);
    }

    private CalendarActivity injectCalendarActivity(CalendarActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9050, new Class[]{CalendarActivity.class}, CalendarActivity.class);
      if (proxyResult.isSupported) {
        return (CalendarActivity) proxyResult.result;
      }
      // CalendarActivity only receives the view model factory.
      CalendarActivity_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CalendarActivitySubcomponentBuilder
      extends CalendarActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CalendarActivity seedInstance;

    @Override
    public CalendarActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9047, new Class[0], CalendarActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (CalendarActivitySubcomponent) proxyResult.result;
      }
      if(seedInstance == null) {
        throw new IllegalStateException(CalendarActivity.class.getCanonicalName() + " must be set");
      }
      return new CalendarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CalendarActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9048, new Class[]{CalendarActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }

  /**
   * Subcomponent that supplies PostExperienceActivity with its view model and the shared factory.
   */
  private final class PostExperienceActivitySubcomponentImpl implements PostExperienceActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private PostExperienceActivitySubcomponentImpl(PostExperienceActivitySubcomponentBuilder builder) {

    }

    private PostExperienceViewModel getPostExperienceViewModel() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9412, new Class[0], PostExperienceViewModel.class);
      if (proxyResult.isSupported) {
        return (PostExperienceViewModel) proxyResult.result;
      }
      // Same pattern as the water view model: one new instance per inject, backed by the shared
      // repository provider.
      return new PostExperienceViewModel(DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    @Override
    public void inject(PostExperienceActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9413, new Class[]{PostExperienceActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectPostExperienceActivity(instance);
    }

    private PostExperienceActivity injectPostExperienceActivity(PostExperienceActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9414, new Class[]{PostExperienceActivity.class}, PostExperienceActivity.class);
      if (proxyResult.isSupported) {
        return (PostExperienceActivity) proxyResult.result;
      }
      PostExperienceActivity_MembersInjector.injectPostExperienceViewModel(instance, getPostExperienceViewModel());
      PostExperienceActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PostExperienceActivitySubcomponentBuilder
      extends PostExperienceActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private PostExperienceActivity seedInstance;

    @Override
    public PostExperienceActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9410, new Class[0], PostExperienceActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (PostExperienceActivitySubcomponent) proxyResult.result;
      }
      if(seedInstance == null) {
        throw new IllegalStateException(PostExperienceActivity.class.getCanonicalName() + " must be set");
      }
      return new PostExperienceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PostExperienceActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9411, new Class[]{PostExperienceActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }

  private final class BindAccountActivitySubcomponentImpl implements BindAccountActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private BindAccountActivitySubcomponentImpl(BindAccountActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(BindAccountActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9039, new Class[]{BindAccountActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectBindAccountActivity(instance);
    }

    private BindAccountActivity injectBindAccountActivity(BindAccountActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9040, new Class[]{BindAccountActivity.class}, BindAccountActivity.class);
      if (proxyResult.isSupported) {
        return (BindAccountActivity) proxyResult.result;
      }
      // BindAccountActivity only receives the view model factory.
      BindAccountActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

    private final class BindAccountActivitySubcomponentBuilder extends CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private BindAccountActivity seedInstance;

        @Override
        public CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent build() {
            // Every method first offers the call to the patch proxy; if it reports the call as
            // handled, its result is returned as is and the local logic below is skipped entirely,
            // including the null check on the seed.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9037, new Class[0], CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent.class);
            if (result.isSupported) {
                return (CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent) result.result;
            } else {
                // Building without a seeded activity fails here instead of producing a
                // subcomponent that would later inject against a null seed.
                if (seedInstance == null) {
                    throw new IllegalStateException(BindAccountActivity.class.getCanonicalName() + " must be set");
                }
                // The builder passes itself so the subcomponent can read whatever it needs;
                // nothing from the builder is kept here.
                return new BindAccountActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(BindAccountActivity instance) {
            if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9038, new Class[]{BindAccountActivity.class}, Void.TYPE).isSupported) {
                // Null is rejected at seeding time, so the later null check in build only catches
                // the case where seeding never happened.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class BindPhoneActivitySubcomponentBuilder extends CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private BindPhoneActivity seedInstance;

        @Override
        public CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9041, new Class[0], CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent.class);
            if (result.isSupported) {
                return (CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent) result.result;
            } else {
                if (seedInstance == null) {
                    throw new IllegalStateException(BindPhoneActivity.class.getCanonicalName() + " must be set");
                }
                return new BindPhoneActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(BindPhoneActivity instance) {
            if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9042, new Class[]{BindPhoneActivity.class}, Void.TYPE).isSupported) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class BindPhoneActivitySubcomponentImpl implements CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * This subcomponent keeps no state from its builder; injection uses only the outer
         * component's view model factory provider.
         */
        private BindPhoneActivitySubcomponentImpl(BindPhoneActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(BindPhoneActivity activity) {
            if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9043, new Class[]{BindPhoneActivity.class}, Void.TYPE).isSupported) {
                injectBindPhoneActivity(activity);
            }
        }

        /**
         * Returns the same instance it was given after setting its members, so callers may chain
         * on it.
         */
        private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9044, new Class[]{BindPhoneActivity.class}, BindPhoneActivity.class);
            if (result.isSupported) {
                return (BindPhoneActivity) result.result;
            } else {
                // A factory is fetched from the provider on each injection; whether it is shared
                // depends on that provider.
                BindPhoneActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                return instance;
            }
        }
    }

    private final class OtherHomeActivitySubcomponentBuilder extends CiActivityModule_ContributeOtherHomeActivity.OtherHomeActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private OtherHomeActivity seedInstance;

        @Override
        public CiActivityModule_ContributeOtherHomeActivity.OtherHomeActivitySubcomponent build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9328, new Class[0], CiActivityModule_ContributeOtherHomeActivity.OtherHomeActivitySubcomponent.class);
            if (result.isSupported) {
                return (CiActivityModule_ContributeOtherHomeActivity.OtherHomeActivitySubcomponent) result.result;
            } else {
                if (seedInstance == null) {
                    throw new IllegalStateException(OtherHomeActivity.class.getCanonicalName() + " must be set");
                }
                return new OtherHomeActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(OtherHomeActivity instance) {
            if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9329, new Class[]{OtherHomeActivity.class}, Void.TYPE).isSupported) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class OtherHomeActivitySubcomponentImpl implements CiActivityModule_ContributeOtherHomeActivity.OtherHomeActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * These four providers each hand out a new fragment builder per get call, so builders are
         * never reused between fragments.
         */
        private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder> minePostOfPostFragmentSubcomponentBuilderProvider;

        private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder> minePostOfImageFragmentSubcomponentBuilderProvider;

        private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder> minePostOfCommentFragmentSubcomponentBuilderProvider;

        private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder> minePostOfReplyFragmentSubcomponentBuilderProvider;

        private OtherHomeActivity seedInstance;

        /**
         * Fields are filled by initialize rather than in the constructor body, so every field
         * depends on initialize having run without the patch proxy taking over.
         */
        private OtherHomeActivitySubcomponentImpl(OtherHomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9330, new Class[0], Map.class);
            if (result.isSupported) {
                return (Map) result.result;
            } else {
                // The fragment injector map is built only from these five entries; a fragment
                // class missing here gets no factory through the dispatching injector.
                // CheckSuccessDialog is keyed by its class but its builder comes from the outer
                // component's field, which is read each time this map is built.
                return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                        CheckSuccessDialog.class, (Provider) checkSuccessDialogSubcomponentBuilderProvider,
                        MinePostOfCommentFragment.class, (Provider) minePostOfCommentFragmentSubcomponentBuilderProvider,
                        MinePostOfImageFragment.class, (Provider) minePostOfImageFragmentSubcomponentBuilderProvider,
                        MinePostOfPostFragment.class, (Provider) minePostOfPostFragmentSubcomponentBuilderProvider,
                        MinePostOfReplyFragment.class, (Provider) minePostOfReplyFragmentSubcomponentBuilderProvider
                );
            }
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9331, new Class[0], DispatchingAndroidInjector.class);
            if (result.isSupported) {
                return (DispatchingAndroidInjector) result.result;
            } else {
                // The map is rebuilt on every call, so each returned injector holds its own
                // snapshot of the providers.
                return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
            }
        }

        private OtherHomeAdapter getOtherHomeAdapter() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9332, new Class[0], OtherHomeAdapter.class);
            if (result.isSupported) {
                return (OtherHomeAdapter) result.result;
            } else {
                // The adapter is built from the seeded activity held by this subcomponent, which
                // need not be the instance passed to inject; a new adapter is created on every
                // call.
                return new OtherHomeAdapter(seedInstance);
            }
        }

        private void initialize(final OtherHomeActivitySubcomponentBuilder builder) {
            // When the patch proxy reports the call as handled, none of the field assignments
            // below run.
            if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9333, new Class[]{OtherHomeActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
                this.minePostOfPostFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder get() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9338, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder.class);
                        if (result.isSupported) {
                            return (MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder) result.result;
                        } else {
                            // A new builder per request keeps the seed of one fragment from
                            // leaking into another's subcomponent.
                            return new MinePostOfPostFragmentSubcomponentBuilder();
                        }
                    }
                };
                this.minePostOfImageFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder get() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9337, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder.class);
                        if (result.isSupported) {
                            return (MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder) result.result;
                        } else {
                            return new MinePostOfImageFragmentSubcomponentBuilder();
                        }
                    }
                };
                this.minePostOfCommentFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder get() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9336, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder.class);
                        if (result.isSupported) {
                            return (MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder) result.result;
                        } else {
                            return new MinePostOfCommentFragmentSubcomponentBuilder();
                        }
                    }
                };
                this.minePostOfReplyFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder get() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9339, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder.class);
                        if (result.isSupported) {
                            return (MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder) result.result;
                        } else {
                            return new MinePostOfReplyFragmentSubcomponentBuilder();
                        }
                    }
                };
                // The seeded activity is copied last, after all four builder providers are set; if
                // the patch proxy takes over initialize, neither the providers nor the seed are
                // assigned here and later calls read null fields.
                this.seedInstance = builder.seedInstance;
            }
        }

        @Override
        public void inject(OtherHomeActivity activity) {
            if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9334, new Class[]{OtherHomeActivity.class}, Void.TYPE).isSupported) {
                injectOtherHomeActivity(activity);
            }
        }

        /**
         * Injection order is view model factory, then fragment injector, then adapter; each step
         * reads state set up in initialize.
         */
        private OtherHomeActivity injectOtherHomeActivity(OtherHomeActivity instance) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9335, new Class[]{OtherHomeActivity.class}, OtherHomeActivity.class);
            if (result.isSupported) {
                return (OtherHomeActivity) result.result;
            } else {
                OtherHomeActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                // Each injection builds a fresh DispatchingAndroidInjector over a freshly built
                // map, so the activity holds its own injector rather than one shared across
                // instances.
                OtherHomeActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
                OtherHomeActivity_MembersInjector.injectOtherHomeAdapter(instance, getOtherHomeAdapter());
                return instance;
            }
        }

        private final class MinePostOfCommentFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;

            private MinePostOfCommentFragment seedInstance;

            @Override
            public MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9340, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent) result.result;
                } else {
                    if (seedInstance == null) {
                        throw new IllegalStateException(MinePostOfCommentFragment.class.getCanonicalName() + " must be set");
                    }
                    return new MinePostOfCommentFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(MinePostOfCommentFragment instance) {
                if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9341, new Class[]{MinePostOfCommentFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }
        }

        private final class MinePostOfCommentFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private MinePostOfCommentFragment seedInstance;

            private MinePostOfCommentFragmentSubcomponentImpl(MinePostOfCommentFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private MinePOCommentAdapter getMinePOCommentAdapter() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9342, new Class[0], MinePOCommentAdapter.class);
                if (result.isSupported) {
                    return (MinePOCommentAdapter) result.result;
                } else {
                    return new MinePOCommentAdapter(seedInstance);
                }
            }

            private void initialize(final MinePostOfCommentFragmentSubcomponentBuilder builder) {
                if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9343, new Class[]{MinePostOfCommentFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    this.seedInstance = builder.seedInstance;
                }
            }

            @Override
            public void inject(MinePostOfCommentFragment fragment) {
                if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9344, new Class[]{MinePostOfCommentFragment.class}, Void.TYPE).isSupported) {
                    injectMinePostOfCommentFragment(fragment);
                }
            }

            private MinePostOfCommentFragment injectMinePostOfCommentFragment(MinePostOfCommentFragment instance) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9345, new Class[]{MinePostOfCommentFragment.class}, MinePostOfCommentFragment.class);
                if (result.isSupported) {
                    return (MinePostOfCommentFragment) result.result;
                } else {
                    MinePostOfCommentFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                    MinePostOfCommentFragment_MembersInjector.injectMinePOCommentAdapter(instance, getMinePOCommentAdapter());
                    return instance;
                }
            }
        }

        private final class MinePostOfImageFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;

            private MinePostOfImageFragment seedInstance;

            @Override
            public MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9346, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent) result.result;
                } else {
                    if (seedInstance == null) {
                        throw new IllegalStateException(MinePostOfImageFragment.class.getCanonicalName() + " must be set");
                    }
                    return new MinePostOfImageFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(MinePostOfImageFragment instance) {
                if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9347, new Class[]{MinePostOfImageFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }
        }

        private final class MinePostOfImageFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private MinePostOfImageFragment seedInstance;

            private MinePostOfImageFragmentSubcomponentImpl(MinePostOfImageFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private MinePOImageAdapter getMinePOImageAdapter() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9348, new Class[0], MinePOImageAdapter.class);
                if (result.isSupported) {
                    return (MinePOImageAdapter) result.result;
                } else {
                    return new MinePOImageAdapter(seedInstance);
                }
            }

            private void initialize(final MinePostOfImageFragmentSubcomponentBuilder builder) {
                if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9349, new Class[]{MinePostOfImageFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    this.seedInstance = builder.seedInstance;
                }
            }

            @Override
            public void inject(MinePostOfImageFragment fragment) {
                if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9350, new Class[]{MinePostOfImageFragment.class}, Void.TYPE).isSupported) {
                    injectMinePostOfImageFragment(fragment);
                }
            }

            private MinePostOfImageFragment injectMinePostOfImageFragment(MinePostOfImageFragment instance) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9351, new Class[]{MinePostOfImageFragment.class}, MinePostOfImageFragment.class);
                if (result.isSupported) {
                    return (MinePostOfImageFragment) result.result;
                } else {
                    MinePostOfImageFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                    MinePostOfImageFragment_MembersInjector.injectMinePOImageAdapter(instance, getMinePOImageAdapter());
                    return instance;
                }
            }
        }

        /**
         * Builder for the post fragment subcomponent; it must be seeded with a non-null fragment
         * before build is called.
         */
        private final class MinePostOfPostFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;

            private MinePostOfPostFragment seedInstance;

            @Override
            public MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9352, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent) result.result;
                } else {
                    // A builder that was never seeded cannot build; the message names the fragment
                    // class that is missing.
                    if (seedInstance == null) {
                        throw new IllegalStateException(MinePostOfPostFragment.class.getCanonicalName() + " must be set");
                    }
                    return new MinePostOfPostFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(MinePostOfPostFragment instance) {
                if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9353, new Class[]{MinePostOfPostFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }
        }

        /**
         * The seeded fragment is copied into this subcomponent once, at construction, and is then
         * used for every adapter it builds.
         */
        private final class MinePostOfPostFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private MinePostOfPostFragment seedInstance;

            private MinePostOfPostFragmentSubcomponentImpl(MinePostOfPostFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private MinePOPostAdapter getMinePOPostAdapter() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9354, new Class[0], MinePOPostAdapter.class);
                if (result.isSupported) {
                    return (MinePOPostAdapter) result.result;
                } else {
                    // The adapter is tied to the seeded fragment, not to the one passed to inject,
                    // and a new one is made for each call.
                    return new MinePOPostAdapter(seedInstance);
                }
            }

            private void initialize(final MinePostOfPostFragmentSubcomponentBuilder builder) {
                if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9355, new Class[]{MinePostOfPostFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    // Only the seed is copied; the builder itself is not kept, so seeding the
                    // builder again afterwards does not change this subcomponent.
                    this.seedInstance = builder.seedInstance;
                }
            }

            @Override
            public void inject(MinePostOfPostFragment fragment) {
                if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9356, new Class[]{MinePostOfPostFragment.class}, Void.TYPE).isSupported) {
                    injectMinePostOfPostFragment(fragment);
                }
            }

            private MinePostOfPostFragment injectMinePostOfPostFragment(MinePostOfPostFragment instance) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9357, new Class[]{MinePostOfPostFragment.class}, MinePostOfPostFragment.class);
                if (result.isSupported) {
                    return (MinePostOfPostFragment) result.result;
                } else {
                    // The view model factory comes from the outer component, so all fragments
                    // under this activity draw from the same provider.
                    MinePostOfPostFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                    MinePostOfPostFragment_MembersInjector.injectMinePOPostAdapter(instance, getMinePOPostAdapter());
                    return instance;
                }
            }
        }

        /**
         * Builder for the reply fragment subcomponent, following the same rules as the post
         * fragment builder: seed once with a non-null fragment, then build.
         */
        private final class MinePostOfReplyFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;

            private MinePostOfReplyFragment seedInstance;

            @Override
            public MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9358, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent) result.result;
                } else {
                    if (seedInstance == null) {
                        throw new IllegalStateException(MinePostOfReplyFragment.class.getCanonicalName() + " must be set");
                    }
                    return new MinePostOfReplyFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(MinePostOfReplyFragment instance) {
                if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9359, new Class[]{MinePostOfReplyFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }
        }

        /**
         * Mirrors the post fragment subcomponent, with a reply adapter in place of the post
         * adapter.
         */
        private final class MinePostOfReplyFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private MinePostOfReplyFragment seedInstance;

            private MinePostOfReplyFragmentSubcomponentImpl(MinePostOfReplyFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private MinePOReplyAdapter getMinePOReplyAdapter() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9360, new Class[0], MinePOReplyAdapter.class);
                if (result.isSupported) {
                    return (MinePOReplyAdapter) result.result;
                } else {
                    // A new reply adapter is made per call, bound to the fragment seeded through
                    // the builder.
                    return new MinePOReplyAdapter(seedInstance);
                }
            }

            private void initialize(final MinePostOfReplyFragmentSubcomponentBuilder builder) {
                if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9361, new Class[]{MinePostOfReplyFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    // If the patch proxy takes over initialize, the seed stays null and adapters
                    // would then be built with null.
                    this.seedInstance = builder.seedInstance;
                }
            }

            @Override
            public void inject(MinePostOfReplyFragment fragment) {
                if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9362, new Class[]{MinePostOfReplyFragment.class}, Void.TYPE).isSupported) {
                    injectMinePostOfReplyFragment(fragment);
                }
            }

            private MinePostOfReplyFragment injectMinePostOfReplyFragment(MinePostOfReplyFragment instance) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9363, new Class[]{MinePostOfReplyFragment.class}, MinePostOfReplyFragment.class);
                if (result.isSupported) {
                    return (MinePostOfReplyFragment) result.result;
                } else {
                    // The view model factory is set before the adapter, matching the order used
                    // for the post fragment.
                    MinePostOfReplyFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                    MinePostOfReplyFragment_MembersInjector.injectMinePOReplyAdapter(instance, getMinePOReplyAdapter());
                    return instance;
                }
            }
        }
    }

    /**
     * Activity-level subcomponent that holds the four builders and implementations for the
     * personal home page's post, reply, image and comment fragments.
     */
    private final class PersonalHomeActivitySubcomponentImpl implements CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder> minePostOfPostFragmentSubcomponentBuilderProvider;
        private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder> minePostOfImageFragmentSubcomponentBuilderProvider;
        private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder> minePostOfCommentFragmentSubcomponentBuilderProvider;
        private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder> minePostOfReplyFragmentSubcomponentBuilderProvider;
        private PersonalHomeActivity seedInstance;

        private PersonalHomeActivitySubcomponentImpl(PersonalHomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9366, new Class[0], Map.class);
            if (result.isSupported) {
                return (Map) result.result;
            } else {
                return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                        CheckSuccessDialog.class, (Provider) checkSuccessDialogSubcomponentBuilderProvider,
                        MinePostOfCommentFragment.class, (Provider) minePostOfCommentFragmentSubcomponentBuilderProvider,
                        MinePostOfImageFragment.class, (Provider) minePostOfImageFragmentSubcomponentBuilderProvider,
                        MinePostOfPostFragment.class, (Provider) minePostOfPostFragmentSubcomponentBuilderProvider,
                        MinePostOfReplyFragment.class, (Provider) minePostOfReplyFragmentSubcomponentBuilderProvider
                );
            }
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9367, new Class[0], DispatchingAndroidInjector.class);
            if (result.isSupported) {
                return (DispatchingAndroidInjector) result.result;
            } else {
                return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
            }
        }

        private PersonalHomeAdapter getPersonalHomeAdapter() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9368, new Class[0], PersonalHomeAdapter.class);
            if (result.isSupported) {
                return (PersonalHomeAdapter) result.result;
            } else {
                return new PersonalHomeAdapter(seedInstance);
            }
        }

        private void initialize(final PersonalHomeActivitySubcomponentBuilder builder) {
            if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9369, new Class[]{PersonalHomeActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
                this.minePostOfPostFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder get() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9374, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder.class);
                        if (result.isSupported) {
                            return (MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder) result.result;
                        } else {
                            return new MinePostOfPostFragmentSubcomponentBuilder();
                        }
                    }
                };
                this.minePostOfImageFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder get() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9373, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder.class);
                        if (result.isSupported) {
                            return (MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder) result.result;
                        } else {
                            return new MinePostOfImageFragmentSubcomponentBuilder();
                        }
                    }
                };
                this.minePostOfCommentFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder get() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9372, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder.class);
                        if (result.isSupported) {
                            return (MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder) result.result;
                        } else {
                            return new MinePostOfCommentFragmentSubcomponentBuilder();
                        }
                    }
                };
                this.minePostOfReplyFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder get() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9375, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder.class);
                        if (result.isSupported) {
                            return (MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder) result.result;
                        } else {
                            return new MinePostOfReplyFragmentSubcomponentBuilder();
                        }
                    }
                };
                this.seedInstance = builder.seedInstance;
            }
        }

        @Override
        public void inject(PersonalHomeActivity activity) {
            if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9370, new Class[]{PersonalHomeActivity.class}, Void.TYPE).isSupported) {
                injectPersonalHomeActivity(activity);
            }
        }

        private PersonalHomeActivity injectPersonalHomeActivity(PersonalHomeActivity instance) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9371, new Class[]{PersonalHomeActivity.class}, PersonalHomeActivity.class);
            if (result.isSupported) {
                return (PersonalHomeActivity) result.result;
            } else {
                PersonalHomeActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
                PersonalHomeActivity_MembersInjector.injectPersonalHomeAdapter(instance, getPersonalHomeAdapter());
                return instance;
            }
        }

        /**
         * Subcomponent for one reply fragment: it keeps the seeded fragment and injects it with
         * the shared view model factory and a reply adapter built from that fragment.
         */
        private final class MinePostOfReplyFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfReplyFragment seedInstance;

            private MinePostOfReplyFragmentSubcomponentImpl(MinePostOfReplyFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private MinePOReplyAdapter getMinePOReplyAdapter() {
                // If the patch hook reports support, its result is returned as the adapter and no
                // new adapter is built; otherwise each call creates a fresh adapter bound to the
                // fragment seeded into this subcomponent.
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9396, new Class[0], MinePOReplyAdapter.class);
                return proxy.isSupported ? (MinePOReplyAdapter) proxy.result : new MinePOReplyAdapter(this.seedInstance);
            }

            private void initialize(MinePostOfReplyFragmentSubcomponentBuilder builder) {
                // When the patch hook claims this call, the seed is never copied and seedInstance
                // stays null, so any adapter built later would get a null fragment.
                if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9397, new Class[]{MinePostOfReplyFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    // The seeded fragment is copied once at construction; later calls to
                    // seedInstance on the builder do not affect this subcomponent.
                    this.seedInstance = builder.seedInstance;
                }
            }

            @Override
            public void inject(MinePostOfReplyFragment minePostOfReplyFragment) {
                // A supported patch skips member injection entirely, leaving the fragment's fields
                // unset by this call.
                if (!PatchProxy.proxy(new Object[]{minePostOfReplyFragment}, this, changeQuickRedirect, false, 9398, new Class[]{MinePostOfReplyFragment.class}, Void.TYPE).isSupported) {
                    injectMinePostOfReplyFragment(minePostOfReplyFragment);
                }
            }

            private MinePostOfReplyFragment injectMinePostOfReplyFragment(MinePostOfReplyFragment minePostOfReplyFragment) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{minePostOfReplyFragment}, this, changeQuickRedirect, false, 9399, new Class[]{MinePostOfReplyFragment.class}, MinePostOfReplyFragment.class);
                // A supported patch replaces the whole injection, so neither the factory nor the
                // adapter is set by this method in that case.
                if (proxy.isSupported) {
                    return (MinePostOfReplyFragment) proxy.result;
                }
                // The view model factory comes from the enclosing component's shared provider, so
                // every fragment here gets whatever that provider hands out rather than a
                // per-fragment instance.
                MinePostOfReplyFragment_MembersInjector.injectViewModelFactory(minePostOfReplyFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                // The adapter is built from the seeded fragment, not the fragment passed in; both
                // are expected to be the same object when the subcomponent is used normally.
                MinePostOfReplyFragment_MembersInjector.injectMinePOReplyAdapter(minePostOfReplyFragment, getMinePOReplyAdapter());
                return minePostOfReplyFragment;
            }
        }

        /**
         * Builder that must receive a non-null fragment through seedInstance before build is
         * called.
         */
        private final class MinePostOfReplyFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfReplyFragment seedInstance;

            @Override
            public MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent build() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9394, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.class);
                if (proxy.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent) proxy.result;
                }
                // A subcomponent is only built after a fragment has been seeded; building without
                // one fails here instead of producing an adapter with a null fragment later.
                if (this.seedInstance != null) {
                    return new MinePostOfReplyFragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(MinePostOfReplyFragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(MinePostOfReplyFragment minePostOfReplyFragment) {
                if (!PatchProxy.proxy(new Object[]{minePostOfReplyFragment}, this, changeQuickRedirect, false, 9395, new Class[]{MinePostOfReplyFragment.class}, Void.TYPE).isSupported) {
                    // Null is rejected at seeding time, so the check in build only has to catch
                    // the case where seeding never happened.
                    this.seedInstance = Preconditions.checkNotNull(minePostOfReplyFragment);
                }
            }
        }

        /**
         * Subcomponent for one post fragment, injecting the shared view model factory and a post
         * adapter bound to the seeded fragment.
         */
        private final class MinePostOfPostFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfPostFragment seedInstance;

            private MinePostOfPostFragmentSubcomponentImpl(MinePostOfPostFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private MinePOPostAdapter getMinePOPostAdapter() {
                // Returns the patch result when supported; otherwise creates a new post adapter
                // for the seeded fragment on every call.
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9390, new Class[0], MinePOPostAdapter.class);
                return proxy.isSupported ? (MinePOPostAdapter) proxy.result : new MinePOPostAdapter(this.seedInstance);
            }

            private void initialize(MinePostOfPostFragmentSubcomponentBuilder builder) {
                // Copies the seed once; if the patch hook handles this call the seed stays null.
                if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9391, new Class[]{MinePostOfPostFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    this.seedInstance = builder.seedInstance;
                }
            }

            @Override
            public void inject(MinePostOfPostFragment minePostOfPostFragment) {
                if (!PatchProxy.proxy(new Object[]{minePostOfPostFragment}, this, changeQuickRedirect, false, 9392, new Class[]{MinePostOfPostFragment.class}, Void.TYPE).isSupported) {
                    injectMinePostOfPostFragment(minePostOfPostFragment);
                }
            }

            private MinePostOfPostFragment injectMinePostOfPostFragment(MinePostOfPostFragment minePostOfPostFragment) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{minePostOfPostFragment}, this, changeQuickRedirect, false, 9393, new Class[]{MinePostOfPostFragment.class}, MinePostOfPostFragment.class);
                // A supported patch replaces this injection, so no fields are set here in that
                // case.
                if (proxy.isSupported) {
                    return (MinePostOfPostFragment) proxy.result;
                }
                // Factory is shared through the enclosing component's provider; the adapter is
                // bound to the seeded fragment.
                MinePostOfPostFragment_MembersInjector.injectViewModelFactory(minePostOfPostFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                MinePostOfPostFragment_MembersInjector.injectMinePOPostAdapter(minePostOfPostFragment, getMinePOPostAdapter());
                return minePostOfPostFragment;
            }
        }

        private final class MinePostOfPostFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfPostFragment seedInstance;

            @Override
            public MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent build() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9388, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.class);
                if (proxy.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent) proxy.result;
                }
                // Building is only allowed once a fragment has been seeded, otherwise an
                // IllegalStateException names the missing type.
                if (this.seedInstance != null) {
                    return new MinePostOfPostFragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(MinePostOfPostFragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(MinePostOfPostFragment minePostOfPostFragment) {
                if (!PatchProxy.proxy(new Object[]{minePostOfPostFragment}, this, changeQuickRedirect, false, 9389, new Class[]{MinePostOfPostFragment.class}, Void.TYPE).isSupported) {
                    // Null fragments are rejected here so build only needs to detect an unseeded
                    // builder.
                    this.seedInstance = Preconditions.checkNotNull(minePostOfPostFragment);
                }
            }
        }

        /**
         * Subcomponent for one image fragment, injecting the shared view model factory and an
         * image adapter bound to the seeded fragment.
         */
        private final class MinePostOfImageFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfImageFragment seedInstance;

            private MinePostOfImageFragmentSubcomponentImpl(MinePostOfImageFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private MinePOImageAdapter getMinePOImageAdapter() {
                // Returns the patch result when supported; otherwise a new image adapter is
                // created for the seeded fragment each call.
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9384, new Class[0], MinePOImageAdapter.class);
                return proxy.isSupported ? (MinePOImageAdapter) proxy.result : new MinePOImageAdapter(this.seedInstance);
            }

            private void initialize(MinePostOfImageFragmentSubcomponentBuilder builder) {
                if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9385, new Class[]{MinePostOfImageFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    this.seedInstance = builder.seedInstance;
                }
            }

            @Override
            public void inject(MinePostOfImageFragment minePostOfImageFragment) {
                if (!PatchProxy.proxy(new Object[]{minePostOfImageFragment}, this, changeQuickRedirect, false, 9386, new Class[]{MinePostOfImageFragment.class}, Void.TYPE).isSupported) {
                    injectMinePostOfImageFragment(minePostOfImageFragment);
                }
            }

            private MinePostOfImageFragment injectMinePostOfImageFragment(MinePostOfImageFragment minePostOfImageFragment) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{minePostOfImageFragment}, this, changeQuickRedirect, false, 9387, new Class[]{MinePostOfImageFragment.class}, MinePostOfImageFragment.class);
                // A supported patch takes over the injection and leaves the fields untouched here.
                if (proxy.isSupported) {
                    return (MinePostOfImageFragment) proxy.result;
                }
                // Factory comes from the shared provider; the adapter is built from the seeded
                // fragment.
                MinePostOfImageFragment_MembersInjector.injectViewModelFactory(minePostOfImageFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                MinePostOfImageFragment_MembersInjector.injectMinePOImageAdapter(minePostOfImageFragment, getMinePOImageAdapter());
                return minePostOfImageFragment;
            }
        }

        private final class MinePostOfImageFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfImageFragment seedInstance;

            @Override
            public MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent build() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9382, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.class);
                if (proxy.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent) proxy.result;
                }
                // Build fails with an IllegalStateException unless a fragment was seeded first.
                if (this.seedInstance != null) {
                    return new MinePostOfImageFragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(MinePostOfImageFragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(MinePostOfImageFragment minePostOfImageFragment) {
                if (!PatchProxy.proxy(new Object[]{minePostOfImageFragment}, this, changeQuickRedirect, false, 9383, new Class[]{MinePostOfImageFragment.class}, Void.TYPE).isSupported) {
                    // Null fragments are rejected at seeding time.
                    this.seedInstance = Preconditions.checkNotNull(minePostOfImageFragment);
                }
            }
        }

        /**
         * Subcomponent for one comment fragment, injecting the shared view model factory and a
         * comment adapter bound to the seeded fragment.
         */
        private final class MinePostOfCommentFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfCommentFragment seedInstance;

            private MinePostOfCommentFragmentSubcomponentImpl(MinePostOfCommentFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private MinePOCommentAdapter getMinePOCommentAdapter() {
                // Returns the patch result when supported; otherwise a new comment adapter is
                // created for the seeded fragment each call.
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9378, new Class[0], MinePOCommentAdapter.class);
                return proxy.isSupported ? (MinePOCommentAdapter) proxy.result : new MinePOCommentAdapter(this.seedInstance);
            }

            private void initialize(MinePostOfCommentFragmentSubcomponentBuilder builder) {
                if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9379, new Class[]{MinePostOfCommentFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    this.seedInstance = builder.seedInstance;
                }
            }

            @Override
            public void inject(MinePostOfCommentFragment minePostOfCommentFragment) {
                if (!PatchProxy.proxy(new Object[]{minePostOfCommentFragment}, this, changeQuickRedirect, false, 9380, new Class[]{MinePostOfCommentFragment.class}, Void.TYPE).isSupported) {
                    injectMinePostOfCommentFragment(minePostOfCommentFragment);
                }
            }

            private MinePostOfCommentFragment injectMinePostOfCommentFragment(MinePostOfCommentFragment minePostOfCommentFragment) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{minePostOfCommentFragment}, this, changeQuickRedirect, false, 9381, new Class[]{MinePostOfCommentFragment.class}, MinePostOfCommentFragment.class);
                // A supported patch takes over the injection and no fields are set here.
                if (proxy.isSupported) {
                    return (MinePostOfCommentFragment) proxy.result;
                }
                // Factory comes from the shared provider; the adapter is built from the seeded
                // fragment.
                MinePostOfCommentFragment_MembersInjector.injectViewModelFactory(minePostOfCommentFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                MinePostOfCommentFragment_MembersInjector.injectMinePOCommentAdapter(minePostOfCommentFragment, getMinePOCommentAdapter());
                return minePostOfCommentFragment;
            }
        }

        private final class MinePostOfCommentFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfCommentFragment seedInstance;

            @Override
            public MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent build() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9376, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.class);
                if (proxy.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent) proxy.result;
                }
                // Build fails with an IllegalStateException unless a fragment was seeded first.
                if (this.seedInstance != null) {
                    return new MinePostOfCommentFragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(MinePostOfCommentFragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(MinePostOfCommentFragment minePostOfCommentFragment) {
                if (!PatchProxy.proxy(new Object[]{minePostOfCommentFragment}, this, changeQuickRedirect, false, 9377, new Class[]{MinePostOfCommentFragment.class}, Void.TYPE).isSupported) {
                    // Null fragments are rejected at seeding time.
                    this.seedInstance = Preconditions.checkNotNull(minePostOfCommentFragment);
                }
            }
        }
    }

    private final class PersonalHomeActivitySubcomponentBuilder extends CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private PersonalHomeActivity seedInstance;

        @Override
        public CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9364, new Class[0], CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent.class);
            if (proxy.isSupported) {
                return (CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent) proxy.result;
            }
            // The personal home subcomponent is only built once an activity has been seeded;
            // otherwise an IllegalStateException names the missing type.
            if (this.seedInstance != null) {
                return new PersonalHomeActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(PersonalHomeActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(PersonalHomeActivity personalHomeActivity) {
            if (!PatchProxy.proxy(new Object[]{personalHomeActivity}, this, changeQuickRedirect, false, 9365, new Class[]{PersonalHomeActivity.class}, Void.TYPE).isSupported) {
                // Null activities are rejected here, so build only has to catch a builder that was
                // never seeded.
                this.seedInstance = Preconditions.checkNotNull(personalHomeActivity);
            }
        }
    }

    /**
     * The builder is accepted but nothing is read from it; this subcomponent keeps no seeded
     * activity.
     */
    private final class FeedbackActivitySubcomponentImpl implements CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(FeedbackActivity feedbackActivity) {
            // When the patch hook claims this call, member injection is skipped entirely.
            if (!PatchProxy.proxy(new Object[]{feedbackActivity}, this, changeQuickRedirect, false, 9090, new Class[]{FeedbackActivity.class}, Void.TYPE).isSupported) {
                injectFeedbackActivity(feedbackActivity);
            }
        }

        private FeedbackActivity injectFeedbackActivity(FeedbackActivity feedbackActivity) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{feedbackActivity}, this, changeQuickRedirect, false, 9091, new Class[]{FeedbackActivity.class}, FeedbackActivity.class);
            // A supported patch takes over the injection and leaves the activity's fields unset
            // here.
            if (proxy.isSupported) {
                return (FeedbackActivity) proxy.result;
            }
            // The view model factory is taken from the enclosing component's shared provider.
            FeedbackActivity_MembersInjector.injectViewModelFactory(feedbackActivity, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            // Unlike the fragment adapters, the feedback adapter takes no constructor argument and
            // is created fresh on each injection.
            FeedbackActivity_MembersInjector.injectFeedbackAdapter(feedbackActivity, new FeedbackAdapter());
            return feedbackActivity;
        }
    }

    private final class FeedbackActivitySubcomponentBuilder extends CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private FeedbackActivity seedInstance;

        @Override
        public CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9088, new Class[0], CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.class);
            if (proxy.isSupported) {
                return (CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent) proxy.result;
            }
            // Build requires a non-null seeded activity and otherwise throws an
            // IllegalStateException naming the activity type.
            if (this.seedInstance != null) {
                return new FeedbackActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
        }

    @Override
    public void seedInstance(FeedbackActivity instance) {
      // When a patch reports the call as supported, the patch has handled it and the seed field is
      // left unchanged; otherwise a null instance is rejected at once by checkNotNull rather than
      // when build() runs.
      if(!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9089, new Class[]{FeedbackActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
    }

  private final class MineExtraActivitySubcomponentImpl implements CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private MineExtraActivity seedInstance;

    private Provider<MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent.Builder> mineExtraOfLikeFragmentSubcomponentBuilderProvider;

    private Provider<MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent.Builder> mineExtraOfCollectFragmentSubcomponentBuilderProvider;

    /**
     * The builder has already checked that a seed is set; initialize copies it and creates the
     * fragment builder providers.
     */
    private MineExtraActivitySubcomponentImpl(MineExtraActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      PatchProxyResult localResult;
      // Every non-trivial method starts with this check: when a loaded patch handles the call, its
      // result is returned and the generated body below is skipped. The numeric argument
      // identifies the method to the patch proxy and must stay unique per method.
      if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9230, new Class[0], Map.class)).isSupported) {
        return (Map)localResult.result;
      }
      // The map key decides which builder serves a fragment class at injection time; each class
      // may appear only once, since ImmutableMap.of throws on a duplicate key. CheckSuccessDialog
      // comes from the outer component, so every activity subcomponent that lists it shares one
      // provider.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(CheckSuccessDialog.class, (Provider)DaggerAppComponent.this.checkSuccessDialogSubcomponentBuilderProvider, MineExtraOfLikeFragment.class, (Provider)this.mineExtraOfLikeFragmentSubcomponentBuilderProvider, MineExtraOfCollectFragment.class, (Provider)this.mineExtraOfCollectFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      PatchProxyResult localResult;
      if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9231, new Class[0], DispatchingAndroidInjector.class)).isSupported) {
        return (DispatchingAndroidInjector)localResult.result;
      }
      // A new dispatching injector is built on each call over a freshly built map, so each
      // injected activity gets its own instance that can reach only the fragment classes listed
      // above.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private MineExtraAdapter getMineExtraAdapter() {
      PatchProxyResult localResult;
      if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9232, new Class[0], MineExtraAdapter.class)).isSupported) {
        return (MineExtraAdapter)localResult.result;
      }
      // The adapter gets the seed activity of this subcomponent, so each activity injection gets a
      // new adapter bound to that activity.
      return new MineExtraAdapter(seedInstance);
    }

    private void initialize(final MineExtraActivitySubcomponentBuilder builder) {
      if(!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9233, new Class[]{MineExtraActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
        // Each get() returns a new builder, so every fragment injection starts from an empty seed
        // and must call seedInstance before build().
        this.mineExtraOfLikeFragmentSubcomponentBuilderProvider = new Provider<MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent.Builder get() {
            PatchProxyResult localResult;
            if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9236, new Class[0], MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent.Builder.class)).isSupported) {
              return (MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent.Builder)localResult.result;
            }
            return new MineExtraOfLikeFragmentSubcomponentBuilder();
          }
        };
        // Like the like-fragment provider, this gives a new builder per call and keeps no state
        // between fragments.
        this.mineExtraOfCollectFragmentSubcomponentBuilderProvider = new Provider<MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent.Builder get() {
            PatchProxyResult localResult;
            if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9237, new Class[0], MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent.Builder.class)).isSupported) {
              return (MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent.Builder)localResult.result;
            }
            return new MineExtraOfCollectFragmentSubcomponentBuilder();
          }
        };
        // The seed activity is copied here, after both builder providers are set, so
        // getMineExtraAdapter can pass it to the adapter; the builder's build() has already
        // rejected a null seed, so this field is never null after construction.
        this.seedInstance = builder.seedInstance;
      }
    }

    @Override
    public void inject(MineExtraActivity activity) {
      if(!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9234, new Class[]{MineExtraActivity.class}, Void.TYPE).isSupported) {
        injectMineExtraActivity(activity);
      }
    }

    private MineExtraActivity injectMineExtraActivity(MineExtraActivity instance) {
      PatchProxyResult localResult;
      if ((localResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9235, new Class[]{MineExtraActivity.class}, MineExtraActivity.class)).isSupported) {
        return (MineExtraActivity)localResult.result;
      }
      // Both members are set from new instances on every call; the order does not matter because
      // the two values do not depend on each other.
      MineExtraActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MineExtraActivity_MembersInjector.injectMineExtraAdapter(instance, getMineExtraAdapter());
      // The same instance that was passed in is returned, so callers can chain the call; inject()
      // ignores the return value.
      return instance;
    }

    private final class MineExtraOfCollectFragmentSubcomponentBuilder extends MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;

      private MineExtraOfCollectFragment seedInstance;

      @Override
      public MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent build() {
        PatchProxyResult localResult;
        if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9238, new Class[0], MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent.class)).isSupported) {
          return (MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent)localResult.result;
        }
        // A seed is required before a subcomponent can be built; building without calling
        // seedInstance fails here with the fragment's canonical class name in the message.
        if (seedInstance == null) {
          throw new IllegalStateException(MineExtraOfCollectFragment.class.getCanonicalName() + " must be set");
        }
        return new MineExtraOfCollectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MineExtraOfCollectFragment instance) {
        if(!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9239, new Class[]{MineExtraOfCollectFragment.class}, Void.TYPE).isSupported) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    private final class MineExtraOfCollectFragmentSubcomponentImpl implements MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;

      /**
       * The builder is accepted but not read, because this subcomponent's injection uses only
       * outer-component state.
       */
      private MineExtraOfCollectFragmentSubcomponentImpl(MineExtraOfCollectFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MineExtraOfCollectFragment fragment) {
        if(!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9240, new Class[]{MineExtraOfCollectFragment.class}, Void.TYPE).isSupported) {
          injectMineExtraOfCollectFragment(fragment);
        }
      }

      private MineExtraOfCollectFragment injectMineExtraOfCollectFragment(MineExtraOfCollectFragment instance) {
        PatchProxyResult localResult;
        if ((localResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9241, new Class[]{MineExtraOfCollectFragment.class}, MineExtraOfCollectFragment.class)).isSupported) {
          return (MineExtraOfCollectFragment)localResult.result;
        }
        // The factory comes from the outer component's provider on each injection, so this
        // fragment gets whatever scoping that provider applies.
        MineExtraOfCollectFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MineExtraOfLikeFragmentSubcomponentBuilder extends MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;

      private MineExtraOfLikeFragment seedInstance;

      @Override
      public MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent build() {
        PatchProxyResult localResult;
        if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9242, new Class[0], MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent.class)).isSupported) {
          return (MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent)localResult.result;
        }
        if (seedInstance == null) {
          throw new IllegalStateException(MineExtraOfLikeFragment.class.getCanonicalName() + " must be set");
        }
        return new MineExtraOfLikeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MineExtraOfLikeFragment instance) {
        if(!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9243, new Class[]{MineExtraOfLikeFragment.class}, Void.TYPE).isSupported) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    private final class MineExtraOfLikeFragmentSubcomponentImpl implements MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;

      private MineExtraOfLikeFragmentSubcomponentImpl(MineExtraOfLikeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MineExtraOfLikeFragment fragment) {
        if(!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9244, new Class[]{MineExtraOfLikeFragment.class}, Void.TYPE).isSupported) {
          injectMineExtraOfLikeFragment(fragment);
        }
      }

      private MineExtraOfLikeFragment injectMineExtraOfLikeFragment(MineExtraOfLikeFragment instance) {
        PatchProxyResult localResult;
        if ((localResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9245, new Class[]{MineExtraOfLikeFragment.class}, MineExtraOfLikeFragment.class)).isSupported) {
          return (MineExtraOfLikeFragment)localResult.result;
        }
        // Like the collect fragment, this fragment gets only the view-model factory from the outer
        // component; no per-fragment state is kept.
        MineExtraOfLikeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  private final class MineExtraActivitySubcomponentBuilder extends CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private MineExtraActivity seedInstance;

    @Override
    public CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent build() {
      PatchProxyResult localResult;
      if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9228, new Class[0], CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent.class)).isSupported) {
        return (CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent)localResult.result;
      }
      // The activity subcomponent cannot be built without its seed, because initialize copies it
      // and the adapter is constructed from it.
      if (seedInstance == null) {
        throw new IllegalStateException(MineExtraActivity.class.getCanonicalName() + " must be set");
      }
      return new MineExtraActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MineExtraActivity instance) {
      if(!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9229, new Class[]{MineExtraActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class MinePostActivitySubcomponentImpl implements CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder> minePostOfCommentFragmentSubcomponentBuilderProvider;
    private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder> minePostOfImageFragmentSubcomponentBuilderProvider;
    private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder> minePostOfPostFragmentSubcomponentBuilderProvider;
    private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder> minePostOfReplyFragmentSubcomponentBuilderProvider;
    private MinePostActivity seedInstance;

    private final class MinePostOfCommentFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private MinePostOfCommentFragment seedInstance;

      private MinePostOfCommentFragmentSubcomponentImpl(MinePostOfCommentFragmentSubcomponentBuilder minePostOfCommentFragmentSubcomponentBuilder) {
        initialize(minePostOfCommentFragmentSubcomponentBuilder);
      }

      private void initialize(MinePostOfCommentFragmentSubcomponentBuilder minePostOfCommentFragmentSubcomponentBuilder) {
        // A non-null patch result skips this body, so seedInstance stays null and
        // getMinePOCommentAdapter would pass null to the adapter unless it is patched as well.
        if (!PatchProxy.proxy(new Object[]{minePostOfCommentFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 9261, new Class[]{MinePostOfCommentFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          this.seedInstance = minePostOfCommentFragmentSubcomponentBuilder.seedInstance;
        }
      }

      @Override
      public void inject(MinePostOfCommentFragment minePostOfCommentFragment) {
        if (!PatchProxy.proxy(new Object[]{minePostOfCommentFragment}, this, changeQuickRedirect, false, 9262, new Class[]{MinePostOfCommentFragment.class}, void.class).isSupported) {
          injectMinePostOfCommentFragment(minePostOfCommentFragment);
        }
      }

      private MinePOCommentAdapter getMinePOCommentAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9260, new Class[0], MinePOCommentAdapter.class);
        // A new adapter is built on each call, so each injection gets its own adapter bound to the
        // fragment seeded in this subcomponent, not to the fragment passed to inject.
        return result.isSupported ? (MinePOCommentAdapter) result.result : new MinePOCommentAdapter(this.seedInstance);
      }

            private MinePostOfCommentFragment injectMinePostOfCommentFragment(MinePostOfCommentFragment instance) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9263, new Class[]{MinePostOfCommentFragment.class}, MinePostOfCommentFragment.class);
                if (proxyResult.isSupported) {
                    return (MinePostOfCommentFragment) proxyResult.result;
                }
                // Both members are set on each injection; the factory comes from the app-level
                // provider, so any sharing of it across screens depends on that provider, not on
                // this subcomponent.
                MinePostOfCommentFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                MinePostOfCommentFragment_MembersInjector.injectMinePOCommentAdapter(instance, getMinePOCommentAdapter());
                return instance;
            }
    }

    private final class MinePostOfImageFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private MinePostOfImageFragment seedInstance;

      private MinePostOfImageFragmentSubcomponentImpl(MinePostOfImageFragmentSubcomponentBuilder minePostOfImageFragmentSubcomponentBuilder) {
        initialize(minePostOfImageFragmentSubcomponentBuilder);
      }

      private void initialize(MinePostOfImageFragmentSubcomponentBuilder minePostOfImageFragmentSubcomponentBuilder) {
        if (!PatchProxy.proxy(new Object[]{minePostOfImageFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 9267, new Class[]{MinePostOfImageFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          this.seedInstance = minePostOfImageFragmentSubcomponentBuilder.seedInstance;
        }
      }

      @Override
      public void inject(MinePostOfImageFragment minePostOfImageFragment) {
        if (!PatchProxy.proxy(new Object[]{minePostOfImageFragment}, this, changeQuickRedirect, false, 9268, new Class[]{MinePostOfImageFragment.class}, void.class).isSupported) {
          injectMinePostOfImageFragment(minePostOfImageFragment);
        }
      }

      /**
       * Returns the patch result when a patch handles the call, otherwise the same fragment after
       * both fields are set; inject ignores the return value either way.
       */
      private MinePostOfImageFragment injectMinePostOfImageFragment(MinePostOfImageFragment minePostOfImageFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{minePostOfImageFragment}, this, changeQuickRedirect, false, 9269, new Class[]{MinePostOfImageFragment.class}, MinePostOfImageFragment.class);
        MinePostOfImageFragment result1;
        if (result.isSupported) {
          result1 = (MinePostOfImageFragment) result.result;
        } else {
          // The factory comes from the outer component's provider field, so that field must be set
          // before any fragment subcomponent injects; a null provider here fails with a
          // NullPointerException on get().
          MinePostOfImageFragment_MembersInjector.injectViewModelFactory(minePostOfImageFragment, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
          // The adapter is built from this subcomponent's seedInstance, so it refers to the
          // fragment given to the builder even if inject is called with a different fragment.
          MinePostOfImageFragment_MembersInjector.injectMinePOImageAdapter(minePostOfImageFragment, getMinePOImageAdapter());
          result1 = minePostOfImageFragment;
        }
        return result1;
      }

      private MinePOImageAdapter getMinePOImageAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9266, new Class[0], MinePOImageAdapter.class);
        return result.isSupported ? (MinePOImageAdapter) result.result : new MinePOImageAdapter(this.seedInstance);
      }
    }

    private final class MinePostOfImageFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private MinePostOfImageFragment seedInstance;

      @Override
      public void seedInstance(MinePostOfImageFragment minePostOfImageFragment) {
        if (!PatchProxy.proxy(new Object[]{minePostOfImageFragment}, this, changeQuickRedirect, false, 9265, new Class[]{MinePostOfImageFragment.class}, void.class).isSupported) {
          // checkNotNull throws on null, so once set the field is never null and build() can rely
          // on it.
          this.seedInstance = Preconditions.checkNotNull(minePostOfImageFragment);
        }
      }

      @Override
      public MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent build() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9264, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.class);
        // A patch result is returned as is, and the seedInstance check below does not run for it.
        if (result.isSupported) {
          return (MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent) result.result;
        } else if (this.seedInstance != null) {
          return new MinePostOfImageFragmentSubcomponentImpl(this);
        } else {
          throw new IllegalStateException(MinePostOfImageFragment.class.getCanonicalName() + " must be set");
        }
      }
    }

    private final class MinePostOfPostFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private MinePostOfPostFragment seedInstance;

      private MinePostOfPostFragmentSubcomponentImpl(MinePostOfPostFragmentSubcomponentBuilder minePostOfPostFragmentSubcomponentBuilder) {
        initialize(minePostOfPostFragmentSubcomponentBuilder);
      }

      private void initialize(MinePostOfPostFragmentSubcomponentBuilder minePostOfPostFragmentSubcomponentBuilder) {
        // When a patch handles initialize, seedInstance is left null and the unpatched
        // getMinePOPostAdapter would pass null to the adapter.
        if (!PatchProxy.proxy(new Object[]{minePostOfPostFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 9273, new Class[]{MinePostOfPostFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          this.seedInstance = minePostOfPostFragmentSubcomponentBuilder.seedInstance;
        }
      }

      @Override
      public void inject(MinePostOfPostFragment minePostOfPostFragment) {
        if (!PatchProxy.proxy(new Object[]{minePostOfPostFragment}, this, changeQuickRedirect, false, 9274, new Class[]{MinePostOfPostFragment.class}, void.class).isSupported) {
          injectMinePostOfPostFragment(minePostOfPostFragment);
        }
      }

      private MinePostOfPostFragment injectMinePostOfPostFragment(MinePostOfPostFragment minePostOfPostFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{minePostOfPostFragment}, this, changeQuickRedirect, false, 9275, new Class[]{MinePostOfPostFragment.class}, MinePostOfPostFragment.class);
        MinePostOfPostFragment result1;
        if (result.isSupported) {
          result1 = (MinePostOfPostFragment) result.result;
        } else {
          MinePostOfPostFragment_MembersInjector.injectViewModelFactory(minePostOfPostFragment, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
          // The adapter is tied to the builder's fragment; if a different fragment reaches inject,
          // the adapter and its holder refer to different instances.
          MinePostOfPostFragment_MembersInjector.injectMinePOPostAdapter(minePostOfPostFragment, getMinePOPostAdapter());
          result1 = minePostOfPostFragment;
        }
        return result1;
      }

      private MinePOPostAdapter getMinePOPostAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9272, new Class[0], MinePOPostAdapter.class);
        // Every call creates a fresh adapter; there is no caching in this subcomponent.
        return result.isSupported ? (MinePOPostAdapter) result.result : new MinePOPostAdapter(this.seedInstance);
      }
    }

    private final class MinePostOfPostFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private MinePostOfPostFragment seedInstance;

      @Override
      public void seedInstance(MinePostOfPostFragment minePostOfPostFragment) {
        if (!PatchProxy.proxy(new Object[]{minePostOfPostFragment}, this, changeQuickRedirect, false, 9271, new Class[]{MinePostOfPostFragment.class}, void.class).isSupported) {
          // Null is rejected here, so build() treats a null field as "never seeded" and throws
          // IllegalStateException with the fragment's class name.
          this.seedInstance = Preconditions.checkNotNull(minePostOfPostFragment);
        }
      }

      @Override
      public MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent build() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9270, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.class);
        // A patch result bypasses the seedInstance check, so a patched build may return a
        // subcomponent without a seeded fragment.
        if (result.isSupported) {
          return (MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent) result.result;
        } else if (this.seedInstance != null) {
          return new MinePostOfPostFragmentSubcomponentImpl(this);
        } else {
          throw new IllegalStateException(MinePostOfPostFragment.class.getCanonicalName() + " must be set");
        }
      }
    }

    private final class MinePostOfReplyFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private MinePostOfReplyFragment seedInstance;

      private MinePostOfReplyFragmentSubcomponentImpl(MinePostOfReplyFragmentSubcomponentBuilder minePostOfReplyFragmentSubcomponentBuilder) {
        initialize(minePostOfReplyFragmentSubcomponentBuilder);
      }

      private void initialize(MinePostOfReplyFragmentSubcomponentBuilder minePostOfReplyFragmentSubcomponentBuilder) {
        // A patched initialize leaves seedInstance null; the adapter created below would then get
        // null unless it is patched too.
        if (!PatchProxy.proxy(new Object[]{minePostOfReplyFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 9279, new Class[]{MinePostOfReplyFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          this.seedInstance = minePostOfReplyFragmentSubcomponentBuilder.seedInstance;
        }
      }

      @Override
      public void inject(MinePostOfReplyFragment minePostOfReplyFragment) {
        if (!PatchProxy.proxy(new Object[]{minePostOfReplyFragment}, this, changeQuickRedirect, false, 9280, new Class[]{MinePostOfReplyFragment.class}, void.class).isSupported) {
          injectMinePostOfReplyFragment(minePostOfReplyFragment);
        }
      }

      private MinePostOfReplyFragment injectMinePostOfReplyFragment(MinePostOfReplyFragment minePostOfReplyFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{minePostOfReplyFragment}, this, changeQuickRedirect, false, 9281, new Class[]{MinePostOfReplyFragment.class}, MinePostOfReplyFragment.class);
        MinePostOfReplyFragment result1;
        if (result.isSupported) {
          result1 = (MinePostOfReplyFragment) result.result;
        } else {
          // Same shared factory provider as the other fragment subcomponents, read from the
          // enclosing DaggerAppComponent.
          MinePostOfReplyFragment_MembersInjector.injectViewModelFactory(minePostOfReplyFragment, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
          // The reply adapter is built from the seeded fragment and not from the parameter of this
          // method.
          MinePostOfReplyFragment_MembersInjector.injectMinePOReplyAdapter(minePostOfReplyFragment, getMinePOReplyAdapter());
          result1 = minePostOfReplyFragment;
        }
        return result1;
      }

      private MinePOReplyAdapter getMinePOReplyAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9278, new Class[0], MinePOReplyAdapter.class);
        // A new adapter is created on every call, so calling inject twice replaces the field with
        // a second adapter.
        return result.isSupported ? (MinePOReplyAdapter) result.result : new MinePOReplyAdapter(this.seedInstance);
      }
    }

    private final class MinePostOfReplyFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private MinePostOfReplyFragment seedInstance;

      @Override
      public void seedInstance(MinePostOfReplyFragment minePostOfReplyFragment) {
        if (!PatchProxy.proxy(new Object[]{minePostOfReplyFragment}, this, changeQuickRedirect, false, 9277, new Class[]{MinePostOfReplyFragment.class}, void.class).isSupported) {
          // Enforces the non-null rule that build() depends on.
          this.seedInstance = Preconditions.checkNotNull(minePostOfReplyFragment);
        }
      }

      @Override
      public MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent build() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9276, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.class);
        // A patch may return any subcomponent, including one whose seedInstance was never set.
        if (result.isSupported) {
          return (MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent) result.result;
        } else if (this.seedInstance != null) {
          return new MinePostOfReplyFragmentSubcomponentImpl(this);
        } else {
          throw new IllegalStateException(MinePostOfReplyFragment.class.getCanonicalName() + " must be set");
        }
      }
    }

    /**
     * Sets up one lazy builder provider per fragment type and keeps the activity that seeded this
     * subcomponent; a patched run leaves every provider null.
     */
    private void initialize(MinePostActivitySubcomponentBuilder minePostActivitySubcomponentBuilder) {
      if (!PatchProxy.proxy(new Object[]{minePostActivitySubcomponentBuilder}, this, changeQuickRedirect, false, 9251, new Class[]{MinePostActivitySubcomponentBuilder.class}, void.class).isSupported) {
        // Each get() returns a new builder, so builder state such as seedInstance is never shared
        // between two fragment injections.
        this.minePostOfCommentFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder get() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9254, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder.class);
            return result.isSupported
                ? (MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder) result.result
                : new MinePostOfCommentFragmentSubcomponentBuilder();
          }
        };
        this.minePostOfImageFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder get() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9255, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder.class);
            return result.isSupported
                ? (MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder) result.result
                : new MinePostOfImageFragmentSubcomponentBuilder();
          }
        };
        this.minePostOfPostFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder get() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9256, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder.class);
            return result.isSupported
                ? (MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder) result.result
                : new MinePostOfPostFragmentSubcomponentBuilder();
          }
        };
        this.minePostOfReplyFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder get() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9257, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder.class);
            return result.isSupported
                ? (MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder) result.result
                : new MinePostOfReplyFragmentSubcomponentBuilder();
          }
        };
        // Copied last; the providers above do not read it, so moving this line does not change
        // their behaviour.
        this.seedInstance = minePostActivitySubcomponentBuilder.seedInstance;
      }
    }

    @Override
    public void inject(MinePostActivity minePostActivity) {
      if (!PatchProxy.proxy(new Object[]{minePostActivity}, this, changeQuickRedirect, false, 9252, new Class[]{MinePostActivity.class}, void.class).isSupported) {
        injectMinePostActivity(minePostActivity);
      }
    }

    /**
     * Returns the patch result when a patch handles the call, otherwise the same activity after
     * its injector and adapter are set.
     */
    private MinePostActivity injectMinePostActivity(MinePostActivity minePostActivity) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{minePostActivity}, this, changeQuickRedirect, false, 9253, new Class[]{MinePostActivity.class}, MinePostActivity.class);
      MinePostActivity result1;
      if (result.isSupported) {
        result1 = (MinePostActivity) result.result;
      } else {
        // The dispatching injector is what later routes each fragment to the matching builder
        // provider set in initialize, so initialize must have run before fragments are attached.
        MinePostActivity_MembersInjector.injectDispatchingAndroidInjector(minePostActivity, getDispatchingAndroidInjectorOfFragment());
        MinePostActivity_MembersInjector.injectMinePostAdapter(minePostActivity, getMinePostAdapter());
        result1 = minePostActivity;
      }
      return result1;
    }

    /**
     * Construction goes through initialize so that the fragment builder providers exist before any
     * map or injector is requested from them.
     */
    private MinePostActivitySubcomponentImpl(MinePostActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      PatchProxyResult localResult;
      if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9248, new Class[0], Map.class)).isSupported) {
        return (Map)localResult.result;
      }
      // This map has five entries: the shared dialog plus the four post fragments. A fragment
      // class missing here cannot be injected through this activity's dispatching injector.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(CheckSuccessDialog.class, (Provider)DaggerAppComponent.this.checkSuccessDialogSubcomponentBuilderProvider, MinePostOfCommentFragment.class, (Provider)this.minePostOfCommentFragmentSubcomponentBuilderProvider, MinePostOfImageFragment.class, (Provider)this.minePostOfImageFragmentSubcomponentBuilderProvider, MinePostOfPostFragment.class, (Provider)this.minePostOfPostFragmentSubcomponentBuilderProvider, MinePostOfReplyFragment.class, (Provider)this.minePostOfReplyFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      PatchProxyResult localResult;
      if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9249, new Class[0], DispatchingAndroidInjector.class)).isSupported) {
        return (DispatchingAndroidInjector)localResult.result;
      }
      // Like the extra-activity version, this returns a new injector on each call, built over the
      // map above.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private MinePostAdapter getMinePostAdapter() {
      PatchProxyResult localResult;
      if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9250, new Class[0], MinePostAdapter.class)).isSupported) {
        return (MinePostAdapter)localResult.result;
      }
      // The adapter is bound to this subcomponent's seed activity, which must be set before the
      // method is called.
      return new MinePostAdapter(seedInstance);
    }

        private final class MinePostOfCommentFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfCommentFragment seedInstance;


            public MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent build() {
                // Every method in this file first asks the patch hook; when it reports
                // isSupported, its result replaces the body below, so a hook that returns null
                // from build() skips the seed check entirely.
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9258, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent) proxyResult.result;
                }
                // The seed must be supplied before build(); without this check a subcomponent
                // would be created with no fragment bound and fail later, away from the real
                // cause.
                if (seedInstance == null) {
                    throw new IllegalStateException(MinePostOfCommentFragment.class.getCanonicalName() + " must be set");
                }
                return new MinePostOfCommentFragmentSubcomponentImpl(this);
            }


            public void seedInstance(MinePostOfCommentFragment instance) {
                // A patched hook can return early here, in which case the seed is never stored and
                // the later build() throws IllegalStateException.
                if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9259, new Class[]{MinePostOfCommentFragment.class}, Void.TYPE).isSupported) {
                    return;
                }
                // checkNotNull rejects a null fragment at seeding time, so the null check in
                // build() only trips when seeding was skipped entirely.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
  }

    private final class MinePostActivitySubcomponentBuilder extends CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private MinePostActivity seedInstance;


        public CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9246, new Class[0], CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent.class);
            if (proxyResult.isSupported) {
                return (CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent) proxyResult.result;
            }
            // Same rule as the fragment builders: seedInstance has to be called with a non-null
            // activity first, or build() throws here instead of handing back a half-bound
            // subcomponent.
            if (seedInstance == null) {
                throw new IllegalStateException(MinePostActivity.class.getCanonicalName() + " must be set");
            }
            return new MinePostActivitySubcomponentImpl(this);
        }


        public void seedInstance(MinePostActivity instance) {
            if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9247, new Class[]{MinePostActivity.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null activity fails here at once rather than being kept and showing up as a
            // missing-seed error in build().
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }
    private final class SettingActivitySubcomponentBuilder extends CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private SettingActivity seedInstance;


        public CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9481, new Class[0], CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent.class);
            if (proxyResult.isSupported) {
                return (CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent) proxyResult.result;
            }
            // build() throws unless seedInstance was called first, so the order is always
            // seedInstance, then build, then inject.
            if (seedInstance == null) {
                throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
            }
            return new SettingActivitySubcomponentImpl(this);
        }


        public void seedInstance(SettingActivity instance) {
            if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9482, new Class[]{SettingActivity.class}, Void.TYPE).isSupported) {
                return;
            }
            // Null is refused here, so a non-null seedInstance in build() always means a real
            // activity was given.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class SettingActivitySubcomponentImpl implements CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The builder holds nothing this subcomponent uses, so nothing from it is kept after
         * construction.
         */
        private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
        }


        /**
         * The public entry point just forwards to the private injector so that each step can be
         * patched on its own.
         */
        public void inject(SettingActivity settingActivity) {
            if (PatchProxy.proxy(new Object[]{settingActivity}, this, changeQuickRedirect, false, 9483, new Class[]{SettingActivity.class}, Void.TYPE).isSupported) {
                return;
            }
            injectSettingActivity(settingActivity);
        }

        private SettingActivity injectSettingActivity(SettingActivity instance) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9484, new Class[]{SettingActivity.class}, SettingActivity.class);
            if (proxyResult.isSupported) {
                return (SettingActivity) proxyResult.result;
            }
            // Only the view model factory is injected into SettingActivity; it has no fragment
            // dispatcher, so fragments inside it are not injected through this component.
            SettingActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class MessageActivitySubcomponentImpl implements CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Provider<MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent.Builder> replyFragmentSubcomponentBuilderProvider;
        private Provider<MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent.Builder> praiseFragmentSubcomponentBuilderProvider;
        private Provider<MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent.Builder> pushFragmentSubcomponentBuilderProvider;
        private Provider<MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder> notificationFragmentSubcomponentBuilderProvider;

        private final class PushFragmentSubcomponentImpl implements MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private PushViewModel getPushViewModel() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9216, new Class[0], PushViewModel.class);
                if (proxyResult.isSupported) {
                    return (PushViewModel) proxyResult.result;
                }
                // A new PushViewModel is made on every injection. Only the repository it wraps
                // comes from the app-level provider, so the view model itself never outlives one
                // fragment instance.
                return new PushViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
            }

            /**
             * The builder carries only the seed fragment, and the inject path never reads it, so
             * nothing is copied from it.
             */
            private PushFragmentSubcomponentImpl(PushFragmentSubcomponentBuilder builder) {
            }


            public void inject(PushFragment fragment) {
                if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9217, new Class[]{PushFragment.class}, Void.TYPE).isSupported) {
                    return;
                }
                injectPushFragment(fragment);
            }

            private PushFragment injectPushFragment(PushFragment instance) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9218, new Class[]{PushFragment.class}, PushFragment.class);
                if (proxyResult.isSupported) {
                    return (PushFragment) proxyResult.result;
                }
                PushFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                PushFragment_MembersInjector.injectPushViewModel(instance, getPushViewModel());
                // A new adapter for every fragment instance, so two PushFragments never share row
                // state.
                PushFragment_MembersInjector.injectPushAdapter(instance, new PushAdapter());
                return instance;
            }
        }

        private final class NotificationFragmentSubcomponentBuilder extends MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private NotificationFragment seedInstance;


            public MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent build() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9204, new Class[0], MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent) proxyResult.result;
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
                }
                return new NotificationFragmentSubcomponentImpl(this);
            }


            public void seedInstance(NotificationFragment instance) {
                if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9205, new Class[]{NotificationFragment.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Rejects a null fragment up front; build() then only has to check whether seeding
                // happened at all.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class NotificationFragmentSubcomponentImpl implements MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private NotificationViewModel getNotificationViewModel() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9206, new Class[0], NotificationViewModel.class);
                if (proxyResult.isSupported) {
                    return (NotificationViewModel) proxyResult.result;
                }
                // Like the push screen, each NotificationFragment gets its own view model built
                // over the shared repository provider.
                return new NotificationViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
            }

            /**
             * Same as the push subcomponent: nothing from the builder is kept.
             */
            private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {
            }


            public void inject(NotificationFragment fragment) {
                if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9207, new Class[]{NotificationFragment.class}, Void.TYPE).isSupported) {
                    return;
                }
                injectNotificationFragment(fragment);
            }

            private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9208, new Class[]{NotificationFragment.class}, NotificationFragment.class);
                if (proxyResult.isSupported) {
                    return (NotificationFragment) proxyResult.result;
                }
                NotificationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                NotificationFragment_MembersInjector.injectNotificationViewModel(instance, getNotificationViewModel());
                // Each fragment gets its own NotificationAdapter.
                NotificationFragment_MembersInjector.injectNotificationAdapter(instance, new NotificationAdapter());
                return instance;
            }
        }

        /**
         * The fragment builder providers must exist before the dispatching injector is built,
         * because the map in getMapOfClassOfAndProviderOfFactoryOf reads these fields; leaving
         * them null would put null providers into the map.
         */
        private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private UniReplyViewModel getUniReplyViewModel() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9196, new Class[0], UniReplyViewModel.class);
            if (proxyResult.isSupported) {
                return (UniReplyViewModel) proxyResult.result;
            }
            // Each MessageActivity gets a separate UniReplyViewModel over the shared repository
            // provider.
            return new UniReplyViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        /**
         * Every get() below returns a fresh builder, so each fragment injection starts from its
         * own builder with no seed instance left over from a previous fragment.
         */
        private void initialize(final MessageActivitySubcomponentBuilder builder) {
            if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9197, new Class[]{MessageActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
                return;
            }
            this.replyFragmentSubcomponentBuilderProvider = new Provider<MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent.Builder>() {
                public static ChangeQuickRedirect changeQuickRedirect;


                public MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent.Builder get() {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9200, new Class[0], MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent.Builder.class);
                    if (proxyResult.isSupported) {
                        return (MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent.Builder) proxyResult.result;
                    }
                    return new ReplyFragmentSubcomponentBuilder();
                }
            };
            this.praiseFragmentSubcomponentBuilderProvider = new Provider<MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent.Builder>() {
                public static ChangeQuickRedirect changeQuickRedirect;


                public MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent.Builder get() {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9201, new Class[0], MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent.Builder.class);
                    if (proxyResult.isSupported) {
                        return (MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent.Builder) proxyResult.result;
                    }
                    return new PraiseFragmentSubcomponentBuilder();
                }
            };
            this.pushFragmentSubcomponentBuilderProvider = new Provider<MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent.Builder>() {
                public static ChangeQuickRedirect changeQuickRedirect;


                public MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent.Builder get() {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9202, new Class[0], MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent.Builder.class);
                    if (proxyResult.isSupported) {
                        return (MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent.Builder) proxyResult.result;
                    }
                    return new PushFragmentSubcomponentBuilder();
                }
            };
            this.notificationFragmentSubcomponentBuilderProvider = new Provider<MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>() {
                public static ChangeQuickRedirect changeQuickRedirect;


                public MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder get() {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9203, new Class[0], MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder.class);
                    if (proxyResult.isSupported) {
                        return (MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder) proxyResult.result;
                    }
                    return new NotificationFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * Keys are fragment classes and must be distinct, because ImmutableMap.of throws on
         * duplicate keys.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9194, new Class[0], Map.class);
            if (proxyResult.isSupported) {
                return (Map) proxyResult.result;
            }
            // The map is the only routing table for fragment injection: a fragment class missing
            // here cannot be injected through this activity's dispatcher. CheckSuccessDialog's
            // entry comes from the outer component, so it is shared across activities, while the
            // four message fragments use providers that exist only inside this subcomponent.
            return (Map) ImmutableMap.of(CheckSuccessDialog.class, DaggerAppComponent.this.checkSuccessDialogSubcomponentBuilderProvider, ReplyFragment.class, replyFragmentSubcomponentBuilderProvider, PraiseFragment.class, praiseFragmentSubcomponentBuilderProvider, PushFragment.class, pushFragmentSubcomponentBuilderProvider, NotificationFragment.class, notificationFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9195, new Class[0], DispatchingAndroidInjector.class);
            if (proxyResult.isSupported) {
                return (DispatchingAndroidInjector) proxyResult.result;
            }
            // A new dispatcher and map are built on each injection of the activity, so the set of
            // injectable fragments is fixed when the activity is injected.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }


        /**
         * Called once per MessageActivity instance; calling it again replaces all three members
         * with newly built objects.
         */
        public void inject(MessageActivity messageActivity) {
            if (PatchProxy.proxy(new Object[]{messageActivity}, this, changeQuickRedirect, false, 9198, new Class[]{MessageActivity.class}, Void.TYPE).isSupported) {
                return;
            }
            injectMessageActivity(messageActivity);
        }

        private MessageActivity injectMessageActivity(MessageActivity instance) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9199, new Class[]{MessageActivity.class}, MessageActivity.class);
            if (proxyResult.isSupported) {
                return (MessageActivity) proxyResult.result;
            }
            // The dispatcher is set before the view models. A fragment attached during the
            // activity's own setup looks up its injector through this field, so it has to be in
            // place first.
            MessageActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            MessageActivity_MembersInjector.injectUniReplyViewModel(instance, getUniReplyViewModel());
            MessageActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            return instance;
        }

    /**
     * Builder for the PushFragment subcomponent. build() refuses to run until seedInstance() has
     * received a non-null fragment.
     */
    private final class PushFragmentSubcomponentBuilder extends MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private PushFragment seedInstance;

      @Override
      public MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent build() {
        // The integer passed to PatchProxy identifies this method to the patch runtime. Each
        // method in this file uses its own value, so copying a guard into another method without
        // changing it would send patches to the wrong place.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9214, new Class[0], MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent.class);
        if (proxy.isSupported) {
          return (MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent) proxy.result;
        }
        // Guards against calling build() without seeding; the exception message names the fragment
        // class.
        if (seedInstance == null) {
          throw new IllegalStateException(PushFragment.class.getCanonicalName() + " must be set");
        }
        return new PushFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PushFragment arg0) {
        if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9215, new Class[]{PushFragment.class}, Void.TYPE).isSupported) {
          return;
        }
        // A null argument throws here, so seedInstance can never leave seedInstance null once it
        // returns normally.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class PraiseFragmentSubcomponentImpl implements MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;

      private PraiseFragmentSubcomponentImpl(PraiseFragmentSubcomponentBuilder builder) {
      }

      /**
       * Each call builds a new PraiseViewModel. The repository instance it receives depends on how
       * remindRepositoryProvider is scoped.
       */
      private PraiseViewModel getPraiseViewModel() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9211, new Class[0], PraiseViewModel.class);
        if (proxy.isSupported) {
          return (PraiseViewModel) proxy.result;
        }
        // The ViewModel is created directly here, not through the ViewModelProvider factory, so it
        // is not held in the fragment's ViewModelStore.
        return new PraiseViewModel(remindRepositoryProvider.get());
      }

      @Override
      public void inject(final PraiseFragment arg0) {
        if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9212, new Class[]{PraiseFragment.class}, Void.TYPE).isSupported) {
          return;
        }
        // The return value of injectPraiseFragment is ignored; injection works only through side
        // effects on the fragment.
        injectPraiseFragment(arg0);
      }

      private PraiseFragment injectPraiseFragment(PraiseFragment instance) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9213, new Class[]{PraiseFragment.class}, PraiseFragment.class);
        if (proxy.isSupported) {
          return (PraiseFragment) proxy.result;
        }
        // Both the factory and a ready-built PraiseViewModel are injected, so the fragment can use
        // either one. Each call also gets a fresh PraiseAdapter, so adapters are never shared
        // between fragment instances.
        PraiseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        PraiseFragment_MembersInjector.injectPraiseViewModel(instance, getPraiseViewModel());
        PraiseFragment_MembersInjector.injectPraiseAdapter(instance, new PraiseAdapter());
        return instance;
      }
    }

    private final class PraiseFragmentSubcomponentBuilder extends MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private PraiseFragment seedInstance;

      @Override
      public MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent build() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9209, new Class[0], MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent.class);
        if (proxy.isSupported) {
          return (MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent) proxy.result;
        }
        if (seedInstance == null) {
          throw new IllegalStateException(PraiseFragment.class.getCanonicalName() + " must be set");
        }
        return new PraiseFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PraiseFragment arg0) {
        if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9210, new Class[]{PraiseFragment.class}, Void.TYPE).isSupported) {
          return;
        }
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private final class ReplyFragmentSubcomponentImpl implements MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;

      private ReplyFragmentSubcomponentImpl(ReplyFragmentSubcomponentBuilder builder) {
      }

      /**
       * A new ReplyViewModel is created per injection. This mirrors getPraiseViewModel.
       */
      private ReplyViewModel getReplyViewModel() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9221, new Class[0], ReplyViewModel.class);
        if (proxy.isSupported) {
          return (ReplyViewModel) proxy.result;
        }
        return new ReplyViewModel(remindRepositoryProvider.get());
      }

      @Override
      public void inject(final ReplyFragment arg0) {
        if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9222, new Class[]{ReplyFragment.class}, Void.TYPE).isSupported) {
          return;
        }
        injectReplyFragment(arg0);
      }

      private ReplyFragment injectReplyFragment(ReplyFragment instance) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9223, new Class[]{ReplyFragment.class}, ReplyFragment.class);
        if (proxy.isSupported) {
          return (ReplyFragment) proxy.result;
        }
        // The injection order is factory, then ViewModel, then a new ReplyAdapter. Each setter is
        // independent, so the order does not matter for correctness.
        ReplyFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        ReplyFragment_MembersInjector.injectReplyViewModel(instance, getReplyViewModel());
        ReplyFragment_MembersInjector.injectReplyAdapter(instance, new ReplyAdapter());
        return instance;
      }
    }

    private final class ReplyFragmentSubcomponentBuilder extends MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private ReplyFragment seedInstance;

      @Override
      public MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent build() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9219, new Class[0], MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent.class);
        if (proxy.isSupported) {
          return (MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent) proxy.result;
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ReplyFragment.class.getCanonicalName() + " must be set");
        }
        return new ReplyFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReplyFragment arg0) {
        if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9220, new Class[]{ReplyFragment.class}, Void.TYPE).isSupported) {
          return;
        }
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
    }

  /**
   * Builder for the MessageActivity subcomponent. It follows the same seed-then-build rule as the
   * fragment builders.
   */
  private final class MessageActivitySubcomponentBuilder extends CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MessageActivity seedInstance;

    @Override
    public CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9192, new Class[0], CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent.class);
      if (proxy.isSupported) {
        return (CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent) proxy.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MessageActivity.class.getCanonicalName() + " must be set");
      }
      return new MessageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MessageActivity arg0) {
      if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9193, new Class[]{MessageActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // NoticeList page
  private final class NoticeListActivitySubcomponentImpl implements CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private NoticeListActivitySubcomponentImpl(NoticeListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(final NoticeListActivity arg0) {
      if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9326, new Class[]{NoticeListActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectNoticeListActivity(arg0);
    }

    private NoticeListActivity injectNoticeListActivity(NoticeListActivity instance) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9327, new Class[]{NoticeListActivity.class}, NoticeListActivity.class);
      if (proxy.isSupported) {
        return (NoticeListActivity) proxy.result;
      }
      NoticeListActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NoticeListActivitySubcomponentBuilder extends CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private NoticeListActivity seedInstance;

    @Override
    public CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9324, new Class[0], CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent.class);
      if (proxy.isSupported) {
        return (CiActivityModule_ContributeNoticeListActivity.NoticeListActivitySubcomponent) proxy.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(NoticeListActivity.class.getCanonicalName() + " must be set");
      }
      return new NoticeListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoticeListActivity arg0) {
      if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9325, new Class[]{NoticeListActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // MmDiscussionDetail Activity
  private final class MmDiscussionDetailActivitySubcomponentImpl implements CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private MmDiscussionDetailActivitySubcomponentImpl(MmDiscussionDetailActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(final MmDiscussionDetailActivity arg0) {
      if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9301, new Class[]{MmDiscussionDetailActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectMmDiscussionDetailActivity(arg0);
    }

    private MmDiscussionDetailActivity injectMmDiscussionDetailActivity(MmDiscussionDetailActivity instance) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9302, new Class[]{MmDiscussionDetailActivity.class}, MmDiscussionDetailActivity.class);
      if (proxy.isSupported) {
        return (MmDiscussionDetailActivity) proxy.result;
      }
      MmDiscussionDetailActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class MmDiscussionDetailActivitySubcomponentBuilder extends CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MmDiscussionDetailActivity seedInstance;

    @Override
    public CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9299, new Class[0], CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent.class);
      if (proxy.isSupported) {
        return (CiActivityModule_ContributeMmDiscussionDetailActivity.MmDiscussionDetailActivitySubcomponent) proxy.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MmDiscussionDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MmDiscussionDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MmDiscussionDetailActivity arg0) {
      if (PatchProxy.proxy(new Object[]{arg0}, this, changeQuickRedirect, false, 9300, new Class[]{MmDiscussionDetailActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class MmDiscussionImagesDetailActivitySubcomponentImpl implements CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent {

    @Override
    public void inject(MmDiscussionImagesDetailActivity activity) {
      // Every method in this component first offers the call to PatchProxy with its own numeric
      // id. When the result reports isSupported, a patch has handled the call and the generated
      // body below is skipped. Each id must stay unique to its method.
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9308, new Class[]{MmDiscussionImagesDetailActivity.class}, Void.TYPE).isSupported) {
        injectMmDiscussionImagesDetailActivity(activity);
      }
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    private MmDiscussionImagesDetailActivity injectMmDiscussionImagesDetailActivity(MmDiscussionImagesDetailActivity instance) {
      // When a patch handles this call, its result is returned as the injected instance and no
      // field below is set.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9309, new Class[]{MmDiscussionImagesDetailActivity.class}, MmDiscussionImagesDetailActivity.class);
      if (result.isSupported) {
        return (MmDiscussionImagesDetailActivity) result.result;
      }
      // The view model factory is fetched from the outer component's provider on each injection,
      // so whether instances are shared depends on that provider.
      MmDiscussionImagesDetailActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      // The activity receives a fragment dispatcher, so the fragments it hosts can be injected
      // through the builders this subcomponent provides.
      MmDiscussionImagesDetailActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * A fragment builder nested in the images detail activity scope. A builder is seeded once and
     * then built; the seed is required but is not stored in the subcomponent.
     */
    private final class MmDiscussionImagesDetailFragmentSubcomponentBuilder extends MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder {
      private MmDiscussionImagesDetailFragment seedInstance;

      @Override
      public MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent build() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9316, new Class[0], MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.class);
        if (result.isSupported) {
          return (MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent) result.result;
        }
        // Build refuses to run until seedInstance has been called with a non-null fragment. The
        // seed itself is never read by the subcomponent; the check only enforces the call order.
        if (seedInstance == null) {
          throw new IllegalStateException(MmDiscussionImagesDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new MmDiscussionImagesDetailFragmentSubcomponentImpl(this);
      }

      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void seedInstance(MmDiscussionImagesDetailFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9317, new Class[]{MmDiscussionImagesDetailFragment.class}, Void.TYPE).isSupported) {
          // A null argument fails here, so a seeded builder never holds null. If a patch handles
          // the call, the field stays unset and a later build throws.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    private final class MmDiscussionImagesDetailFragmentSubcomponentImpl implements MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent {

      /**
       * The builder is accepted but not read, because this subcomponent needs nothing from its
       * seed.
       */
      private MmDiscussionImagesDetailFragmentSubcomponentImpl(MmDiscussionImagesDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MmDiscussionImagesDetailFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9318, new Class[]{MmDiscussionImagesDetailFragment.class}, Void.TYPE).isSupported) {
          injectMmDiscussionImagesDetailFragment(fragment);
        }
      }

      public static ChangeQuickRedirect changeQuickRedirect;

      private MmDiscussionImagesDetailFragment injectMmDiscussionImagesDetailFragment(MmDiscussionImagesDetailFragment instance) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9319, new Class[]{MmDiscussionImagesDetailFragment.class}, MmDiscussionImagesDetailFragment.class);
        if (result.isSupported) {
          return (MmDiscussionImagesDetailFragment) result.result;
        }
        MmDiscussionImagesDetailFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        // Each injection gets a new adapter, so no two fragments share adapter state.
        MmDiscussionImagesDetailFragment_MembersInjector.injectMmDiscussionImagesDetailAdapter(instance, new MmDiscussionImagesDetailAdapter());
        return instance;
      }
    }

    private final class MmDiscussionFragmentSubcomponentImpl implements MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent {

      private MmDiscussionFragmentSubcomponentImpl(MmDiscussionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MmDiscussionFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9314, new Class[]{MmDiscussionFragment.class}, Void.TYPE).isSupported) {
          injectMmDiscussionFragment(fragment);
        }
      }

      public static ChangeQuickRedirect changeQuickRedirect;

      private MmDiscussionFragment injectMmDiscussionFragment(MmDiscussionFragment instance) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9315, new Class[]{MmDiscussionFragment.class}, MmDiscussionFragment.class);
        if (result.isSupported) {
          return (MmDiscussionFragment) result.result;
        }
        MmDiscussionFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        // A new adapter is created per injected fragment.
        MmDiscussionFragment_MembersInjector.injectMmDiscussionAdapter(instance, new MmDiscussionAdapter());
        return instance;
      }
    }

    private final class MmDiscussionFragmentSubcomponentBuilder extends MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder {
      private MmDiscussionFragment seedInstance;

      @Override
      public MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent build() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9312, new Class[0], MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.class);
        if (result.isSupported) {
          return (MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent) result.result;
        }
        // Same rule as the other builders: seedInstance must come before build.
        if (seedInstance == null) {
          throw new IllegalStateException(MmDiscussionFragment.class.getCanonicalName() + " must be set");
        }
        return new MmDiscussionFragmentSubcomponentImpl(this);
      }

      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void seedInstance(MmDiscussionFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9313, new Class[]{MmDiscussionFragment.class}, Void.TYPE).isSupported) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }
    private Provider<MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder> mmDiscussionFragmentSubcomponentBuilderProvider;
    private Provider<MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder> mmDiscussionImagesDetailFragmentSubcomponentBuilderProvider;

    /**
     * initialize must run before the first inject(), because getMapOfClassOfAndProviderOfFactoryOf
     * reads the two provider fields that initialize assigns.
     */
    private MmDiscussionImagesDetailActivitySubcomponentImpl(MmDiscussionImagesDetailActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    /**
     * The map keys decide which fragment classes this activity's dispatcher can inject. A fragment
     * class missing from the map has no entry here and cannot be dispatched through this injector.
     * CheckSuccessDialog uses the outer component's provider, while the two discussion fragments
     * use providers local to this subcomponent.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9305, new Class[0], Map.class);
      if (proxy.isSupported) {
        return (Map) proxy.result;
      }
      // The raw Provider casts are needed because each builder provider's generic type does not
      // match Provider<AndroidInjector.Factory<? extends Fragment>>. ImmutableMap.of also throws
      // if a key is repeated, so each fragment class may appear only once.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
          CheckSuccessDialog.class, (Provider) checkSuccessDialogSubcomponentBuilderProvider,
          MmDiscussionFragment.class, (Provider) mmDiscussionFragmentSubcomponentBuilderProvider,
          MmDiscussionImagesDetailFragment.class, (Provider) mmDiscussionImagesDetailFragmentSubcomponentBuilderProvider);
    }

    /**
     * A new dispatcher and map are built on every call. In this class that happens only once per
     * activity injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9306, new Class[0], DispatchingAndroidInjector.class);
      if (proxy.isSupported) {
        return (DispatchingAndroidInjector) proxy.result;
      }
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final MmDiscussionImagesDetailActivitySubcomponentBuilder builder) {
      // If a patch takes over this method, the two provider fields are not assigned by the code
      // below.
      if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9307, new Class[]{MmDiscussionImagesDetailActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
        return;
      }
      // Each get() returns a new builder, so every fragment injection starts from an unseeded
      // builder and cannot reuse a previous fragment's seed.
      this.mmDiscussionFragmentSubcomponentBuilderProvider = new Provider<MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder get() {
          PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9310, new Class[0], MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder.class);
          if (proxy.isSupported) {
            return (MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder) proxy.result;
          }
          return new MmDiscussionFragmentSubcomponentBuilder();
        }
      };
      this.mmDiscussionImagesDetailFragmentSubcomponentBuilderProvider = new Provider<MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder get() {
          PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9311, new Class[0], MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder.class);
          if (proxy.isSupported) {
            return (MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder) proxy.result;
          }
          return new MmDiscussionImagesDetailFragmentSubcomponentBuilder();
        }
      };
    }
  }

  /**
   * Builds the activity-level subcomponent for the images detail screen. One builder serves one
   * activity: seed it, then build it.
   */
  private final class MmDiscussionImagesDetailActivitySubcomponentBuilder extends CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent.Builder {
    private MmDiscussionImagesDetailActivity seedInstance;

    @Override
    public CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9303, new Class[0], CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent) result.result;
      }
      // Build throws IllegalStateException if the activity was never seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(MmDiscussionImagesDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MmDiscussionImagesDetailActivitySubcomponentImpl(this);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void seedInstance(MmDiscussionImagesDetailActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9304, new Class[]{MmDiscussionImagesDetailActivity.class}, Void.TYPE).isSupported) {
        // The null check runs here, so a missing activity is reported at seeding time rather than
        // at injection.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Subcomponent for the discussion activity. It owns the builder providers for the fragments it
   * can inject, so those fragments are tied to this activity's scope.
   */
  private final class MmDiscussionActivitySubcomponentImpl implements CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent {
    private Provider<MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder> mmDiscussionFragmentSubcomponentBuilderProvider;

    private Provider<MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder> mmDiscussionImagesDetailFragmentSubcomponentBuilderProvider;

    private MmDiscussionActivitySubcomponentImpl(MmDiscussionActivitySubcomponentBuilder builder) {
      // The builder providers must be created before any inject call, because the fragment
      // dispatcher reads them when it builds its map.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MmDiscussionActivitySubcomponentBuilder builder) {
      // If a patch takes over initialize, the two builder provider fields stay null unless the
      // patch sets them, and building the fragment map would then hold null providers.
      if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9286, new Class[]{MmDiscussionActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
        this.mmDiscussionFragmentSubcomponentBuilderProvider = new Provider<MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder get() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9289, new Class[0], MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder.class);
            if (result.isSupported) {
              return (MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder) result.result;
            }
            // Each get returns a fresh builder. Builders hold a single seed, so they must not be
            // reused across fragments.
            return new MmDiscussionFragmentSubcomponentBuilder();
          }
        };
        this.mmDiscussionImagesDetailFragmentSubcomponentBuilderProvider = new Provider<MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder get() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9290, new Class[0], MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder.class);
            if (result.isSupported) {
              return (MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder) result.result;
            }
            // A fresh builder is returned per request, for the same reason as the discussion
            // fragment provider.
            return new MmDiscussionImagesDetailFragmentSubcomponentBuilder();
          }
        };
      }
    }

    @Override
    public void inject(MmDiscussionActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9287, new Class[]{MmDiscussionActivity.class}, Void.TYPE).isSupported) {
        injectMmDiscussionActivity(activity);
      }
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    private MmDiscussionActivity injectMmDiscussionActivity(MmDiscussionActivity instance) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9288, new Class[]{MmDiscussionActivity.class}, MmDiscussionActivity.class);
      if (result.isSupported) {
        return (MmDiscussionActivity) result.result;
      }
      // The injection order is the view model factory first, then the fragment dispatcher. Neither
      // step depends on the other.
      MmDiscussionActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      // The dispatcher is rebuilt for every activity injected.
      MmDiscussionActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9284, new Class[0], Map.class);
      if (result.isSupported) {
        return (Map) result.result;
      }
      // The map key is the fragment class and the value yields that class's subcomponent builder.
      // Only these three classes are covered, so injecting any other Fragment through the
      // dispatcher built from this map has no factory to use. The raw Provider casts are needed
      // because a builder provider is not typed as a provider of AndroidInjector.Factory.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(CheckSuccessDialog.class, (Provider) checkSuccessDialogSubcomponentBuilderProvider, MmDiscussionFragment.class, (Provider) mmDiscussionFragmentSubcomponentBuilderProvider, MmDiscussionImagesDetailFragment.class, (Provider) mmDiscussionImagesDetailFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9285, new Class[0], DispatchingAndroidInjector.class);
      if (result.isSupported) {
        return (DispatchingAndroidInjector) result.result;
      }
      // A new dispatcher over a freshly built map is created on every call, so each injected
      // activity gets its own instance rather than a shared one.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private final class MmDiscussionImagesDetailFragmentSubcomponentBuilder extends MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder {
      private MmDiscussionImagesDetailFragment seedInstance;

      @Override
      public MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent build() {
        // If a patch handles build, its subcomponent is returned without the seed check.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9295, new Class[0], MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.class);
        if (result.isSupported) {
          return (MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent) result.result;
        }
        // An unseeded builder fails fast here instead of producing a subcomponent for no fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(MmDiscussionImagesDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new MmDiscussionImagesDetailFragmentSubcomponentImpl(this);
      }

      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void seedInstance(MmDiscussionImagesDetailFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9296, new Class[]{MmDiscussionImagesDetailFragment.class}, Void.TYPE).isSupported) {
          // Preconditions.checkNotNull throws on null, so the seed is either a real fragment or
          // left unset.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    private final class MmDiscussionImagesDetailFragmentSubcomponentImpl implements MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent {

      private MmDiscussionImagesDetailFragmentSubcomponentImpl(MmDiscussionImagesDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MmDiscussionImagesDetailFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9297, new Class[]{MmDiscussionImagesDetailFragment.class}, Void.TYPE).isSupported) {
          injectMmDiscussionImagesDetailFragment(fragment);
        }
      }

      public static ChangeQuickRedirect changeQuickRedirect;

      private MmDiscussionImagesDetailFragment injectMmDiscussionImagesDetailFragment(MmDiscussionImagesDetailFragment instance) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9298, new Class[]{MmDiscussionImagesDetailFragment.class}, MmDiscussionImagesDetailFragment.class);
        if (result.isSupported) {
          return (MmDiscussionImagesDetailFragment) result.result;
        }
        MmDiscussionImagesDetailFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        // Each injected fragment receives its own new adapter.
        MmDiscussionImagesDetailFragment_MembersInjector.injectMmDiscussionImagesDetailAdapter(instance, new MmDiscussionImagesDetailAdapter());
        return instance;
      }
    }

    private final class MmDiscussionFragmentSubcomponentImpl
            implements MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment
                    .MmDiscussionFragmentSubcomponent {

      public static ChangeQuickRedirect changeQuickRedirect;

      /**
       * Every method here starts with a PatchProxy.proxy call; when proxy.isSupported is true the
       * call is redirected and the result it returns is used, skipping the body below entirely.
       */
      private MmDiscussionFragment injectMmDiscussionFragment(MmDiscussionFragment instance) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9294, new Class[]{MmDiscussionFragment.class}, MmDiscussionFragment.class);
        if (proxy.isSupported) {
          return (MmDiscussionFragment) proxy.result;
        }
        // The view-model factory comes from the root component's provider, while the adapter is a
        // new MmDiscussionAdapter per injection, so fragments never share an adapter.
        MmDiscussionFragment_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        MmDiscussionFragment_MembersInjector.injectMmDiscussionAdapter(instance, new MmDiscussionAdapter());
        return instance;
      }

      private MmDiscussionFragmentSubcomponentImpl(MmDiscussionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MmDiscussionFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9293, new Class[]{MmDiscussionFragment.class}, Void.TYPE).isSupported) {
          injectMmDiscussionFragment(fragment);
        }
      }
    }

    private final class MmDiscussionFragmentSubcomponentBuilder
            extends MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment
                    .MmDiscussionFragmentSubcomponent.Builder {

      public static ChangeQuickRedirect changeQuickRedirect;
      private MmDiscussionFragment seedInstance;

      @Override
      public MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent build() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9291, new Class[0], MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.class);
        if (proxy.isSupported) {
          return (MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent) proxy.result;
        }
        // build() rejects a missing seed; seedInstance must be called with a non-null fragment
        // first, otherwise IllegalStateException names the expected class.
        if (seedInstance == null) {
          throw new IllegalStateException(MmDiscussionFragment.class.getCanonicalName() + " must be set");
        }
        return new MmDiscussionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MmDiscussionFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9292, new Class[]{MmDiscussionFragment.class}, Void.TYPE).isSupported) {
          return;
        }
        // Preconditions.checkNotNull makes a null seed fail immediately here instead of later in
        // build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class MmDiscussionActivitySubcomponentBuilder
          extends CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent.Builder {

    public static ChangeQuickRedirect changeQuickRedirect;
    private MmDiscussionActivity seedInstance;

    @Override
    public CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9282, new Class[0], CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent.class);
      if (proxy.isSupported) {
        return (CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent) proxy.result;
      }
      // Same rule as the fragment builder: the activity seed must be set before build().
      if (seedInstance == null) {
        throw new IllegalStateException(MmDiscussionActivity.class.getCanonicalName() + " must be set");
      }
      return new MmDiscussionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MmDiscussionActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9283, new Class[]{MmDiscussionActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class NoticeDetailActivitySubcomponentImpl
          implements CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The builder is accepted but not kept; this subcomponent needs nothing from the seeded
     * activity.
     */
    private NoticeDetailActivitySubcomponentImpl(NoticeDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(NoticeDetailActivity activity) {
      if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9322, new Class[]{NoticeDetailActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectNoticeDetailActivity(activity);
    }

    /**
     * Only the view-model factory is injected into NoticeDetailActivity; the returned instance is
     * the same object passed in.
     */
    private NoticeDetailActivity injectNoticeDetailActivity(NoticeDetailActivity instance) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9323, new Class[]{NoticeDetailActivity.class}, NoticeDetailActivity.class);
      if (proxy.isSupported) {
        return (NoticeDetailActivity) proxy.result;
      }
      NoticeDetailActivity_MembersInjector.injectViewModelFactory(
              instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class NoticeDetailActivitySubcomponentBuilder
          extends CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent.Builder {

    public static ChangeQuickRedirect changeQuickRedirect;
    private NoticeDetailActivity seedInstance;

    @Override
    public CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent build() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9320, new Class[0], CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent.class);
      if (proxy.isSupported) {
        return (CiActivityModule_ContributeNoticeDetailActivity.NoticeDetailActivitySubcomponent) proxy.result;
      }
      // A null seed here means seedInstance was never called on this builder.
      if (seedInstance == null) {
        throw new IllegalStateException(NoticeDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new NoticeDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NoticeDetailActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9321, new Class[]{NoticeDetailActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * This is the search screen's subcomponent. It owns one builder/implementation pair per search
   * fragment type, and each pair carries its fragment from seedInstance() through build() into the
   * adapter it creates.
   */
  private final class SearchActivitySubcomponentImpl implements CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private SearchActivity seedInstance;

    private final class SearchQuestionResultFragmentSubcomponentBuilder extends SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment.SearchQuestionResultFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchQuestionResultFragment seedInstance;

      @Override
      public SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment.SearchQuestionResultFragmentSubcomponent build() {
        // When the patch hook reports the call as handled, its result is returned and none of the
        // checks below run. So a patched build() can return a subcomponent even if no fragment was
        // seeded.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9477, new Class[0], SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment.SearchQuestionResultFragmentSubcomponent.class);
        if (patchProxyResult.isSupported) {
          return (SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment.SearchQuestionResultFragmentSubcomponent) patchProxyResult.result;
        }

        // The seed must be supplied before build(). A builder that was never seeded fails here
        // with the fragment's canonical class name, rather than handing out a subcomponent with a
        // null fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(SearchQuestionResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchQuestionResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchQuestionResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9478, new Class[]{SearchQuestionResultFragment.class}, void.class).isSupported) {
          return;
        }

        // A null fragment is rejected at seeding time, so build() only sees null when
        // seedInstance() was never called or was handled by the patch hook.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This injects a SearchDailyNoticeResultFragment. The fragment seeded through the builder is
     * kept so that the result adapter is built around that same fragment.
     */
    private final class SearchDailyNoticeResultFragmentSubcomponentImpl implements SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchDailyNoticeResultFragment seedInstance;

      private SearchDailyNoticeResultFragmentSubcomponentImpl(SearchDailyNoticeResultFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A new adapter is created on each call, never cached. Each inject therefore gets its own
       * adapter bound to the seeded fragment, not to the instance passed to inject().
       */
      private RAdapterSearchDailyNoticeResult getRAdapterSearchDailyNoticeResult() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9461, new Class[0], RAdapterSearchDailyNoticeResult.class);
        if (patchProxyResult.isSupported) {
          return (RAdapterSearchDailyNoticeResult) patchProxyResult.result;
        }

        return new RAdapterSearchDailyNoticeResult(seedInstance);
      }

      /**
       * This copies the seed out of the builder. build() has already rejected a null seed unless
       * the patch hook took over there.
       */
      private void initialize(final SearchDailyNoticeResultFragmentSubcomponentBuilder builder) {
        if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9462, new Class[]{SearchDailyNoticeResultFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SearchDailyNoticeResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9463, new Class[]{SearchDailyNoticeResultFragment.class}, void.class).isSupported) {
          return;
        }

        injectSearchDailyNoticeResultFragment(instance);
      }

      /**
       * The base-class factory is injected first, then the subclass members. Both injectFactory
       * calls take a separate get() from the same provider.
       */
      private SearchDailyNoticeResultFragment injectSearchDailyNoticeResultFragment(SearchDailyNoticeResultFragment instance) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9464, new Class[]{SearchDailyNoticeResultFragment.class}, SearchDailyNoticeResultFragment.class);
        if (patchProxyResult.isSupported) {
          return (SearchDailyNoticeResultFragment) patchProxyResult.result;
        }

        // This fills the factory field declared on the search base fragment, and line 105 fills
        // the subclass's own factory. Dropping either one leaves one of the two fields unset.
        SearchBaseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        SearchDailyNoticeResultFragment_MembersInjector.injectSearchResult(instance, getRAdapterSearchDailyNoticeResult());
        SearchDailyNoticeResultFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * This builder collects the fragment and then creates the daily-notice subcomponent. It must
     * be seeded exactly as build() requires.
     */
    private final class SearchDailyNoticeResultFragmentSubcomponentBuilder extends SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchDailyNoticeResultFragment seedInstance;

      @Override
      public SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent build() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9459, new Class[0], SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent.class);
        if (patchProxyResult.isSupported) {
          return (SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent) patchProxyResult.result;
        }

        if (seedInstance == null) {
          throw new IllegalStateException(SearchDailyNoticeResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchDailyNoticeResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchDailyNoticeResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9460, new Class[]{SearchDailyNoticeResultFragment.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The hot fragment needs no adapter, so this subcomponent keeps no seed and ignores the
     * builder it is given. Its builder still insists on a seed in build().
     */
    private final class HotFragmentSubcomponentImpl implements SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private HotFragmentSubcomponentImpl(HotFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(HotFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9451, new Class[]{HotFragment.class}, void.class).isSupported) {
          return;
        }

        injectHotFragment(instance);
      }

      /**
       * Only the factory is injected here. Unlike the result fragments, there is no
       * SearchBaseFragment_MembersInjector step for this type.
       */
      private HotFragment injectHotFragment(HotFragment instance) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9452, new Class[]{HotFragment.class}, HotFragment.class);
        if (patchProxyResult.isSupported) {
          return (HotFragment) patchProxyResult.result;
        }

        HotFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * This builds the hot-fragment subcomponent. The seed is checked for presence only and is
     * never read by the implementation.
     */
    private final class HotFragmentSubcomponentBuilder extends SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private HotFragment seedInstance;

      @Override
      public SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent build() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9449, new Class[0], SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent.class);
        if (patchProxyResult.isSupported) {
          return (SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent) patchProxyResult.result;
        }

        if (seedInstance == null) {
          throw new IllegalStateException(HotFragment.class.getCanonicalName() + " must be set");
        }
        return new HotFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HotFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9450, new Class[]{HotFragment.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This injects a SearchArticleResultFragment, with an adapter built around the seeded
     * fragment.
     */
    private final class SearchArticleResultFragmentSubcomponentImpl implements SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchArticleResultFragment seedInstance;

      private SearchArticleResultFragmentSubcomponentImpl(SearchArticleResultFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A fresh adapter is created per call and bound to the seeded fragment.
       */
      private RAdapterSearchArticleResult getRAdapterSearchArticleResult() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9455, new Class[0], RAdapterSearchArticleResult.class);
        if (patchProxyResult.isSupported) {
          return (RAdapterSearchArticleResult) patchProxyResult.result;
        }

        return new RAdapterSearchArticleResult(seedInstance);
      }

      private void initialize(final SearchArticleResultFragmentSubcomponentBuilder builder) {
        if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9456, new Class[]{SearchArticleResultFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SearchArticleResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9457, new Class[]{SearchArticleResultFragment.class}, void.class).isSupported) {
          return;
        }

        injectSearchArticleResultFragment(instance);
      }

      /**
       * Here both factories are injected before the adapter, while the daily-notice, food and post
       * paths inject the adapter between the two factories.
       */
      private SearchArticleResultFragment injectSearchArticleResultFragment(SearchArticleResultFragment instance) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9458, new Class[]{SearchArticleResultFragment.class}, SearchArticleResultFragment.class);
        if (patchProxyResult.isSupported) {
          return (SearchArticleResultFragment) patchProxyResult.result;
        }

        SearchBaseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        SearchArticleResultFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        SearchArticleResultFragment_MembersInjector.injectResult(instance, getRAdapterSearchArticleResult());
        return instance;
      }
    }

    /**
     * This builder collects the article fragment that the article subcomponent later passes into
     * its adapter.
     */
    private final class SearchArticleResultFragmentSubcomponentBuilder extends SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchArticleResultFragment seedInstance;

      @Override
      public SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent build() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9453, new Class[0], SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent.class);
        if (patchProxyResult.isSupported) {
          return (SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent) patchProxyResult.result;
        }

        if (seedInstance == null) {
          throw new IllegalStateException(SearchArticleResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchArticleResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchArticleResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9454, new Class[]{SearchArticleResultFragment.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This injects a SearchFoodResultFragment, with an adapter tied to the seeded fragment.
     */
    private final class SearchFoodResultFragmentSubcomponentImpl implements SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchFoodResultFragment seedInstance;

      private SearchFoodResultFragmentSubcomponentImpl(SearchFoodResultFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A fresh adapter is created per call and bound to the seeded fragment.
       */
      private RAdapterSearchFoodResult getRAdapterSearchFoodResult() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9467, new Class[0], RAdapterSearchFoodResult.class);
        if (patchProxyResult.isSupported) {
          return (RAdapterSearchFoodResult) patchProxyResult.result;
        }

        return new RAdapterSearchFoodResult(seedInstance);
      }

      private void initialize(final SearchFoodResultFragmentSubcomponentBuilder builder) {
        if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9468, new Class[]{SearchFoodResultFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SearchFoodResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9469, new Class[]{SearchFoodResultFragment.class}, void.class).isSupported) {
          return;
        }

        injectSearchFoodResultFragment(instance);
      }

      /**
       * The order is base factory, then adapter, then subclass factory, matching the daily-notice
       * path.
       */
      private SearchFoodResultFragment injectSearchFoodResultFragment(SearchFoodResultFragment instance) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9470, new Class[]{SearchFoodResultFragment.class}, SearchFoodResultFragment.class);
        if (patchProxyResult.isSupported) {
          return (SearchFoodResultFragment) patchProxyResult.result;
        }

        SearchBaseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        SearchFoodResultFragment_MembersInjector.injectSearchFoodResult(instance, getRAdapterSearchFoodResult());
        SearchFoodResultFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * This builder collects the food fragment and refuses to build without it.
     */
    private final class SearchFoodResultFragmentSubcomponentBuilder extends SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchFoodResultFragment seedInstance;

      @Override
      public SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent build() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9465, new Class[0], SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent.class);
        if (patchProxyResult.isSupported) {
          return (SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent) patchProxyResult.result;
        }

        if (seedInstance == null) {
          throw new IllegalStateException(SearchFoodResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchFoodResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchFoodResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9466, new Class[]{SearchFoodResultFragment.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This injects a SearchPostResultFragment, with an adapter tied to the seeded fragment.
     */
    private final class SearchPostResultFragmentSubcomponentImpl implements SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchPostResultFragment seedInstance;

      private SearchPostResultFragmentSubcomponentImpl(SearchPostResultFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * A fresh adapter is created per call and bound to the seeded fragment.
       */
      private RAdapterSearchPostResult getRAdapterSearchPostResult() {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9473, new Class[0], RAdapterSearchPostResult.class);
        if (patchProxyResult.isSupported) {
          return (RAdapterSearchPostResult) patchProxyResult.result;
        }

        return new RAdapterSearchPostResult(seedInstance);
      }

      private void initialize(final SearchPostResultFragmentSubcomponentBuilder builder) {
        if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9474, new Class[]{SearchPostResultFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          return;
        }

        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SearchPostResultFragment instance) {
        if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9475, new Class[]{SearchPostResultFragment.class}, void.class).isSupported) {
          return;
        }

        injectSearchPostResultFragment(instance);
      }

      /**
       * The order is base factory, then adapter, then subclass factory. Each factory comes from
       * its own provider get().
       */
      private SearchPostResultFragment injectSearchPostResultFragment(SearchPostResultFragment instance) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9476, new Class[]{SearchPostResultFragment.class}, SearchPostResultFragment.class);
        if (patchProxyResult.isSupported) {
          return (SearchPostResultFragment) patchProxyResult.result;
        }

        SearchBaseFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        SearchPostResultFragment_MembersInjector.injectSearchPostResult(instance, getRAdapterSearchPostResult());
        SearchPostResultFragment_MembersInjector.injectFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    // search 相关的fragment
    private final class SearchPostResultFragmentSubcomponentBuilder
            extends SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private SearchPostResultFragment seedInstance;

      @Override
      public SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent build() {
        // When PatchProxy reports the call as supported, the object it returns is used as the
        // subcomponent. The seed check below is then skipped, so a patched build never throws for
        // a missing fragment.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9471,
            new Class[]{}, SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent.class);
        if (proxyResult.isSupported) {
          return (SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent) proxyResult.result;
        } else {
          // A builder must receive seedInstance before build. Without it the subcomponent would
          // have no fragment to hand to the objects it creates, so it fails here with the
          // fragment's class name in the message.
          if (seedInstance == null) {
            throw new IllegalStateException(SearchPostResultFragment.class.getCanonicalName() + " must be set");
          }
          return new SearchPostResultFragmentSubcomponentImpl(this);
        }
      }

      @Override
      public void seedInstance(SearchPostResultFragment instance) {
        // The seed is stored only when no patch takes over this call. If a patch takes over, the
        // field keeps its previous value, which may be null, and build will then throw.
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9472,
            new Class[]{SearchPostResultFragment.class}, Void.TYPE).isSupported) {
          // A null fragment is rejected here, so build's own null check only fires when
          // seedInstance was never called.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    private Provider<SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent.Builder>
            hotFragmentSubcomponentBuilderProvider;

    private Provider<
            SearchFragmentBuildersModule_ContributeSearchArticleResultFragment
                    .SearchArticleResultFragmentSubcomponent.Builder>
            searchArticleResultFragmentSubcomponentBuilderProvider;

    private Provider<
            SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment
                    .SearchDailyNoticeResultFragmentSubcomponent.Builder>
            searchDailyNoticeResultFragmentSubcomponentBuilderProvider;

    private Provider<
            SearchFragmentBuildersModule_ContributeSearchFoodResultFragment
                    .SearchFoodResultFragmentSubcomponent.Builder>
            searchFoodResultFragmentSubcomponentBuilderProvider;

    private Provider<
            SearchFragmentBuildersModule_ContributeSearchPostResultFragment
                    .SearchPostResultFragmentSubcomponent.Builder>
            searchPostResultFragmentSubcomponentBuilderProvider;

    private Provider<
            SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment
                    .SearchQuestionResultFragmentSubcomponent.Builder>
            searchQuestionResultFragmentSubcomponentBuilderProvider;

    /**
     * initialize must finish before any inject call, since the providers and seedInstance it sets
     * are read during injection.
     */
    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The raw (Provider) casts widen each typed builder provider to
     * Provider<AndroidInjector.Factory<? extends Fragment>>, which is why unchecked warnings are
     * suppressed; each builder must actually be an AndroidInjector.Factory for its key class or
     * the dispatch fails at runtime.
     */
    @SuppressWarnings("unchecked")
    private Map<
            Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
    getMapOfClassOfAndProviderOfFactoryOf() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9437, new Class[0], Map.class);
      if (proxy.isSupported) {
        return (Map) proxy.result;
      }
      // Map keys are the fragment classes this activity's DispatchingAndroidInjector can inject; a
      // fragment whose class is not a key here cannot be injected through this activity.
      // CheckSuccessDialog is served by the component-level provider, so it shares the builder
      // source used outside the search screen.
      return ImmutableMap.<
                      Class<? extends Fragment>,
                      Provider<AndroidInjector.Factory<? extends Fragment>>>
              builder()
              .put(
                      CheckSuccessDialog.class,
                      (Provider) checkSuccessDialogSubcomponentBuilderProvider)
              .put(
                      SearchPostResultFragment.class,
                      (Provider) searchPostResultFragmentSubcomponentBuilderProvider)
              .put(
                      SearchFoodResultFragment.class,
                      (Provider) searchFoodResultFragmentSubcomponentBuilderProvider)
              .put(
                      SearchArticleResultFragment.class,
                      (Provider) searchArticleResultFragmentSubcomponentBuilderProvider)
              .put(HotFragment.class, (Provider) hotFragmentSubcomponentBuilderProvider)
              .put(
                      SearchDailyNoticeResultFragment.class,
                      (Provider) searchDailyNoticeResultFragmentSubcomponentBuilderProvider)
              .put(
                      SearchQuestionResultFragment.class,
                      (Provider) searchQuestionResultFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * A new dispatching injector is created on each call, wrapping a freshly built map; callers
     * should fetch it once per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9438, new Class[0], DispatchingAndroidInjector.class);
      if (proxy.isSupported) {
        return (DispatchingAndroidInjector) proxy.result;
      }
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
              getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * A new pager adapter is built on every call, bound to the SearchActivity this subcomponent
     * was seeded with rather than to the instance passed to inject.
     */
    private AdapterOfSearchPager getAdapterOfSearchPager() {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9439, new Class[0], AdapterOfSearchPager.class);
      if (proxy.isSupported) {
        return (AdapterOfSearchPager) proxy.result;
      }
      return new AdapterOfSearchPager(seedInstance);
    }

    /**
     * Each provider below returns a fresh builder on every get(), so every fragment injection
     * builds its own subcomponent and nothing is shared between fragment instances.
     */
    private void initialize(final SearchActivitySubcomponentBuilder builder) {
      if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9440, new Class[]{SearchActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
        return;
      }
      this.searchPostResultFragmentSubcomponentBuilderProvider =
              new Provider<
                      SearchFragmentBuildersModule_ContributeSearchPostResultFragment
                              .SearchPostResultFragmentSubcomponent
                              .Builder>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public
                SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent.Builder
                get() {
                  PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9443, new Class[0], SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent.Builder.class);
                  if (proxy.isSupported) {
                    return (SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent.Builder) proxy.result;
                  }
                  return new SearchPostResultFragmentSubcomponentBuilder();
                }
              };
      this.searchFoodResultFragmentSubcomponentBuilderProvider =
              new Provider<
                      SearchFragmentBuildersModule_ContributeSearchFoodResultFragment
                              .SearchFoodResultFragmentSubcomponent
                              .Builder>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public
                SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent.Builder
                get() {
                  PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9444, new Class[0], SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent.Builder.class);
                  if (proxy.isSupported) {
                    return (SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent.Builder) proxy.result;
                  }
                  return new SearchFoodResultFragmentSubcomponentBuilder();
                }
              };
      this.searchArticleResultFragmentSubcomponentBuilderProvider =
              new Provider<
                      SearchFragmentBuildersModule_ContributeSearchArticleResultFragment
                              .SearchArticleResultFragmentSubcomponent
                              .Builder>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public
                SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent.Builder
                get() {
                  PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9445, new Class[0], SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent.Builder.class);
                  if (proxy.isSupported) {
                    return (SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent.Builder) proxy.result;
                  }
                  return new SearchArticleResultFragmentSubcomponentBuilder();
                }
              };
      this.hotFragmentSubcomponentBuilderProvider =
              new Provider<
                      SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent
                              .Builder>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent.Builder
                get() {
                  PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9446, new Class[0], SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent.Builder.class);
                  if (proxy.isSupported) {
                    return (SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent.Builder) proxy.result;
                  }
                  return new HotFragmentSubcomponentBuilder();
                }
              };
      this.searchDailyNoticeResultFragmentSubcomponentBuilderProvider =
              new Provider<
                      SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment
                              .SearchDailyNoticeResultFragmentSubcomponent
                              .Builder>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public
                SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent.Builder
                get() {
                  PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9447, new Class[0], SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent.Builder.class);
                  if (proxy.isSupported) {
                    return (SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent.Builder) proxy.result;
                  }
                  return new SearchDailyNoticeResultFragmentSubcomponentBuilder();
                }
              };
      this.searchQuestionResultFragmentSubcomponentBuilderProvider =
              new Provider<
                      SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment
                              .SearchQuestionResultFragmentSubcomponent
                              .Builder>() {

                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public
                SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment.SearchQuestionResultFragmentSubcomponent.Builder
                get() {
                  PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9448, new Class[0], SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment.SearchQuestionResultFragmentSubcomponent.Builder.class);
                  if (proxy.isSupported) {
                    return (SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment.SearchQuestionResultFragmentSubcomponent.Builder) proxy.result;
                  }
                  return new SearchQuestionResultFragmentSubcomponentBuilder();
                }
              };

      // seedInstance is copied last, after the providers; getAdapterOfSearchPager reads it, so it
      // must be set before injectSearchActivity runs, which holds because the constructor runs
      // initialize first.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SearchActivity activity) {
      if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9441, new Class[]{SearchActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectSearchActivity(activity);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9442, new Class[]{SearchActivity.class}, SearchActivity.class);
      if (proxy.isSupported) {
        return (SearchActivity) proxy.result;
      }
      // Members are injected in this order: view-model factory, fragment injector, then pager
      // adapter.
      SearchActivity_MembersInjector.injectFactory(
              instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      SearchActivity_MembersInjector.injectDispatchingAndroidInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
      SearchActivity_MembersInjector.injectSearchPager(instance, getAdapterOfSearchPager());
      return instance;
    }

    private final class SearchQuestionResultFragmentSubcomponentImpl
            implements SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment
                    .SearchQuestionResultFragmentSubcomponent {

      public static ChangeQuickRedirect changeQuickRedirect;

      /**
       * The builder is unused; the fragment instance is supplied later through inject.
       */
      private SearchQuestionResultFragmentSubcomponentImpl(
              SearchQuestionResultFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(SearchQuestionResultFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9479, new Class[]{SearchQuestionResultFragment.class}, Void.TYPE).isSupported) {
          return;
        }
        injectSearchQuestionResultFragment(fragment);
      }

      private SearchQuestionResultFragment injectSearchQuestionResultFragment(
              SearchQuestionResultFragment instance) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9480, new Class[]{SearchQuestionResultFragment.class}, SearchQuestionResultFragment.class);
        if (proxy.isSupported) {
          return (SearchQuestionResultFragment) proxy.result;
        }
        // Both the base-class injector and the subclass injector receive a factory, each from a
        // separate get() on the shared provider, so the base field and the subclass field may hold
        // different factory instances if the provider does not cache.
        SearchBaseFragment_MembersInjector.injectFactory(
                instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        SearchQuestionResultFragment_MembersInjector.injectFactory(
                instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  //This is the search screen
  private final class SearchActivitySubcomponentBuilder
          extends CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private SearchActivity seedInstance;

    @Override
    public CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent build() {
      // Same contract as every build below: a supported patch result wins. Otherwise a missing
      // seed throws IllegalStateException before any subcomponent is created.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9435,
          new Class[]{}, CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (CiActivityModule_ContributeSearchActivity.SearchActivitySubcomponent) proxyResult.result;
      } else {
        if (seedInstance == null) {
          throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
        }
        return new SearchActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(SearchActivity instance) {
      // The setter is skipped entirely when a patch handles it, and the seed stays unset. Each
      // seedInstance below follows the same rule.
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9436,
          new Class[]{SearchActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // This is the publishing posts screen.
  private final class ReconsAddPostActivitySubcomponentImpl
          implements CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The builder is accepted but not read, because this screen only needs the shared factory,
     * which comes from the outer component.
     */
    private ReconsAddPostActivitySubcomponentImpl(ReconsAddPostActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(ReconsAddPostActivity activity) {
      // inject discards the return value of the helper. Only the side effects on the activity
      // matter, so a patched helper result is ignored here.
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9423,
          new Class[]{ReconsAddPostActivity.class}, Void.TYPE).isSupported) {
        injectReconsAddPostActivity(activity);
      }
    }

    /**
     * Returns the same instance it was given, unless a patch supplies another object.
     */
    private ReconsAddPostActivity injectReconsAddPostActivity(ReconsAddPostActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9424,
          new Class[]{ReconsAddPostActivity.class}, ReconsAddPostActivity.class);
      if (proxyResult.isSupported) {
        return (ReconsAddPostActivity) proxyResult.result;
      } else {
        // The factory is fetched from the provider on every injection rather than cached in this
        // subcomponent, so each injection gets whatever the provider yields at that moment.
        ReconsAddPostActivity_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // This is the publishing posts screen.
  private final class ReconsAddPostActivitySubcomponentBuilder
          extends CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ReconsAddPostActivity seedInstance;

    @Override
    public CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9421,
          new Class[]{}, CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (CiActivityModule_ContributeReconsAddPostActivity.ReconsAddPostActivitySubcomponent) proxyResult.result;
      } else {
        if (seedInstance == null) {
          throw new IllegalStateException(ReconsAddPostActivity.class.getCanonicalName() + " must be set");
        }
        return new ReconsAddPostActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(ReconsAddPostActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9422,
          new Class[]{ReconsAddPostActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // This is the add post screen
  private final class AddPostActivitySubcomponentImpl
      implements CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Like the publishing screen, this subcomponent keeps no state from its builder.
     */
    private AddPostActivitySubcomponentImpl(AddPostActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(AddPostActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9003,
          new Class[]{AddPostActivity.class}, Void.TYPE).isSupported) {
        injectAddPostActivity(activity);
      }
    }

    private AddPostActivity injectAddPostActivity(AddPostActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9004,
          new Class[]{AddPostActivity.class}, AddPostActivity.class);
      if (proxyResult.isSupported) {
        return (AddPostActivity) proxyResult.result;
      } else {
        // The only dependency of this screen is the shared ViewModel factory.
        AddPostActivity_MembersInjector.injectViewModelFactory(
            instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  // This is the add post screen
  private final class AddPostActivitySubcomponentBuilder
          extends CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddPostActivity seedInstance;

    @Override
    public CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9001,
          new Class[]{}, CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent) proxyResult.result;
      } else {
        if (seedInstance == null) {
          throw new IllegalStateException(AddPostActivity.class.getCanonicalName() + " must be set");
        }
        return new AddPostActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(AddPostActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9002,
          new Class[]{AddPostActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // This is the comment thread screen
  private final class CommentBuildingActivitySubcomponentImpl
      implements CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Copied from the builder in initialize. The adapter factory below needs it, so the
     * constructor must run initialize before any inject call.
     */
    private CommentBuildingActivity seedInstance;

    private CommentBuildingActivitySubcomponentImpl(
        CommentBuildingActivitySubcomponentBuilder builder) {
      // If a patch takes over initialize, seedInstance stays null. Adapters created later would
      // then receive a null activity.
      initialize(builder);
    }

    /**
     * Each call creates a new adapter, so every injection gets its own adapter bound to the seeded
     * activity, not to the activity being injected.
     */
    private CommentBuildingAdapter getCommentBuildingAdapter() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9074,
          new Class[]{}, CommentBuildingAdapter.class);
      if (proxyResult.isSupported) {
        return (CommentBuildingAdapter) proxyResult.result;
      } else {
        // Passes the seed held by this subcomponent, which is normally the same activity that
        // inject receives.
        return new CommentBuildingAdapter(seedInstance);
      }
    }

    private void initialize(final CommentBuildingActivitySubcomponentBuilder builder) {
      if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9075,
          new Class[]{CommentBuildingActivitySubcomponentBuilder.class}, Void.TYPE).isSupported)
      {this.seedInstance = builder.seedInstance;  }
    }

    @Override
    public void inject(CommentBuildingActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9076,
          new Class[]{CommentBuildingActivity.class}, Void.TYPE).isSupported) {
        injectCommentBuildingActivity(activity);
      }
    }

    private CommentBuildingActivity injectCommentBuildingActivity(CommentBuildingActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9077,
          new Class[]{CommentBuildingActivity.class}, CommentBuildingActivity.class);
      if (proxyResult.isSupported) {
        return (CommentBuildingActivity) proxyResult.result;
      } else {
        // The factory is injected before the adapter. Both writes finish before the instance is
        // returned, so the order only matters to patched code that observes the instance in
        // between.
        CommentBuildingActivity_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        CommentBuildingActivity_MembersInjector.injectCommentBuildingAdapter(
            instance, getCommentBuildingAdapter());
        return instance;
      }
    }
  }

  // This is the comment thread screen
  private final class CommentBuildingActivitySubcomponentBuilder
          extends CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CommentBuildingActivity seedInstance;

    @Override
    public CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9072,
          new Class[]{}, CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent) proxyResult.result;
      } else {
        if (seedInstance == null) {
          throw new IllegalStateException(CommentBuildingActivity.class.getCanonicalName() + " must be set");
        }
        return new CommentBuildingActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(CommentBuildingActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9073,
          new Class[]{CommentBuildingActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // This is the post detail screen
  private final class PostDetailActivitySubcomponentImpl
          implements CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled from the builder in initialize. getReconsPostCommentAdapter depends on it being set
     * first.
     */
    private PostDetailActivity seedInstance;
    private PostDetailActivitySubcomponentImpl(PostDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private ReconsPostCommentAdapter getReconsPostCommentAdapter() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9406,
          new Class[]{}, ReconsPostCommentAdapter.class);
      if (proxyResult.isSupported) {
        return (ReconsPostCommentAdapter) proxyResult.result;
      } else {
        // A new adapter per call, constructed with the seeded post detail activity.
        return new ReconsPostCommentAdapter(seedInstance);
      }
    }

    private void initialize(final PostDetailActivitySubcomponentBuilder builder) {
      if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9407,
          new Class[]{PostDetailActivitySubcomponentBuilder.class}, Void.TYPE).isSupported)
      {
      // Copies the seed that build already checked for null, so this is non-null unless a patch
      // skipped the copy.
      this.seedInstance = builder.seedInstance;}
    }

    @Override
    public void inject(PostDetailActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9408,
          new Class[]{PostDetailActivity.class}, Void.TYPE).isSupported) {
        injectPostDetailActivity(activity);
      }
    }

    private PostDetailActivity injectPostDetailActivity(PostDetailActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9409,
          new Class[]{PostDetailActivity.class}, PostDetailActivity.class);
      if (proxyResult.isSupported) {
        return (PostDetailActivity) proxyResult.result;
      } else {
        // Two members are set: the shared factory, and a comment adapter built from this
        // subcomponent's seed.
        PostDetailActivity_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        PostDetailActivity_MembersInjector.injectReconsPostCommentAdapter(
                instance, getReconsPostCommentAdapter());
        return instance;
      }
    }
  }

  // This is the post detail screen
  private final class PostDetailActivitySubcomponentBuilder
          extends CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private PostDetailActivity seedInstance;

    @Override
    public CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9404,
          new Class[]{}, CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (CiActivityModule_ContributePostDetailActivity.PostDetailActivitySubcomponent) proxyResult.result;
      } else {
        if (seedInstance == null) {
          throw new IllegalStateException(PostDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new PostDetailActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(PostDetailActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9405,
          new Class[]{PostDetailActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  // This is the group detail screen
  private final class CircleDetailActivitySubcomponentImpl
      implements CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set once in initialize and used as the constructor argument for the top adapter.
     */
    private CircleDetailActivity seedInstance;

    private CircleDetailActivitySubcomponentImpl(
        CircleDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private CircleDetailTopAdapter getCircleDetailTopAdapter() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9062,
          new Class[]{}, CircleDetailTopAdapter.class);
      if (proxyResult.isSupported) {
        return (CircleDetailTopAdapter) proxyResult.result;
      } else {
        // A new top adapter per call, bound to the seeded activity.
        return new CircleDetailTopAdapter(seedInstance);
      }
    }

    private void initialize(final CircleDetailActivitySubcomponentBuilder builder) {
      if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9063,
          new Class[]{CircleDetailActivitySubcomponentBuilder.class}, Void.TYPE).isSupported)
      {this.seedInstance = builder.seedInstance;}
    }

    @Override
    public void inject(CircleDetailActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9064,
          new Class[]{CircleDetailActivity.class}, Void.TYPE).isSupported) {
        injectCircleDetailActivity(activity);
      }
    }

    private CircleDetailActivity injectCircleDetailActivity(
        CircleDetailActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9065,
          new Class[]{CircleDetailActivity.class}, CircleDetailActivity.class);
      if (proxyResult.isSupported) {
        return (CircleDetailActivity) proxyResult.result;
      } else {
        // Three members are set. The posts list adapter takes no arguments and is created on the
        // spot, while the top adapter needs the seeded activity.
        CircleDetailActivity_MembersInjector.injectViewModelFactory(
                instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        // A separate PostsListAdapter is created for each injection. Nothing shares it with
        // another screen.
        CircleDetailActivity_MembersInjector.injectCircleDetailAdapter(
                instance, new PostsListAdapter());
        CircleDetailActivity_MembersInjector.injectCircleDetailTopAdapter(
            instance, getCircleDetailTopAdapter());
        return instance;
      }
    }
  }

  // This is the group detail screen
  private final class CircleDetailActivitySubcomponentBuilder
          extends CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CircleDetailActivity seedInstance;

    @Override
    public CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9060,
          new Class[]{}, CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent) proxyResult.result;
      } else {
        if (seedInstance == null) {
          // Same seed rule as the other builders: build fails fast if seedInstance was never
          // called or was skipped by a patch.
          throw new IllegalStateException(CircleDetailActivity.class.getCanonicalName() + " must be set");
        }
        return new CircleDetailActivitySubcomponentImpl(this);
      }
    }

    @Override
    public void seedInstance(CircleDetailActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9061,
          new Class[]{CircleDetailActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class TopicDetailActivitySubcomponentImpl implements CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Provider<TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.Builder> topicDetailFragmentSubcomponentBuilderProvider;

    private TopicDetailActivitySubcomponentImpl(TopicDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9494,
          new Class[0], Map.class);
      if (result.isSupported) {
        return (Map) result.result;
      }
      // Maps each Fragment class to the provider of its subcomponent builder, so a fragment hosted
      // by this activity is injected only if its class is a key here. Class lookup is exact: a
      // subclass of TopicDetailFragment gets no entry. The dialog builder comes from the outer
      // component, while the fragment builder belongs to this activity subcomponent.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(CheckSuccessDialog.class, (Provider) DaggerAppComponent.this.checkSuccessDialogSubcomponentBuilderProvider, TopicDetailFragment.class, (Provider) topicDetailFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9495,
          new Class[0], DispatchingAndroidInjector.class);
      if (result.isSupported) {
        return (DispatchingAndroidInjector) result.result;
      }
      // A new dispatching injector is built on each call, over a new map; nothing is cached, so
      // each activity injection gets its own instance.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final TopicDetailActivitySubcomponentBuilder builder) {
      if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9496,
          new Class[]{TopicDetailActivitySubcomponentBuilder.class}, void.class).isSupported) {
        return;
      }
      // Each get() returns a fresh builder, so every TopicDetailFragment gets its own subcomponent
      // and its own seed; builders are never shared between fragments.
      this.topicDetailFragmentSubcomponentBuilderProvider = new Provider<TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9499,
              new Class[0], TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.Builder.class);
          if (result.isSupported) {
            return (TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.Builder) result.result;
          }
          return new TopicDetailFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(TopicDetailActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9497,
          new Class[]{TopicDetailActivity.class}, void.class).isSupported) {
        injectTopicDetailActivity(activity);
      }
    }

    private TopicDetailActivity injectTopicDetailActivity(TopicDetailActivity instance) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9498,
          new Class[]{TopicDetailActivity.class}, TopicDetailActivity.class);
      if (result.isSupported) {
        return (TopicDetailActivity) result.result;
      }
      // The activity receives the dispatcher that fragments later use to inject themselves; a
      // fragment with no key in the map above cannot be injected through it.
      TopicDetailActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class TopicDetailFragmentSubcomponentBuilder extends TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private TopicDetailFragment seedInstance;

      @Override
      public TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent build() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9500,
            new Class[0], TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.class);
        if (result.isSupported) {
          return (TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent) result.result;
        }
        // Same seed rule as the activity builder: build() without a prior seedInstance throws
        // instead of creating an adapter over a null fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(TopicDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new TopicDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TopicDetailFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9501,
            new Class[]{TopicDetailFragment.class}, void.class).isSupported) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    /**
     * Holds the fragment passed to the builder; the adapter built for it is tied to that same
     * fragment instance.
     */
    private final class TopicDetailFragmentSubcomponentImpl implements TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private TopicDetailFragment seedInstance;

      private TopicDetailFragmentSubcomponentImpl(TopicDetailFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private TopicDetailItemAdapter getTopicDetailItemAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9502,
            new Class[0], TopicDetailItemAdapter.class);
        if (result.isSupported) {
          return (TopicDetailItemAdapter) result.result;
        }
        // A new adapter is created per injection, bound to the seeded fragment and not to the
        // instance passed to inject.
        return new TopicDetailItemAdapter(seedInstance);
      }

      private void initialize(final TopicDetailFragmentSubcomponentBuilder builder) {
        if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9503,
            new Class[]{TopicDetailFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          // Copies the seed once at construction; reseeding the builder later does not change this
          // subcomponent.
          this.seedInstance = builder.seedInstance;
        }
      }

      @Override
      public void inject(TopicDetailFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9504,
            new Class[]{TopicDetailFragment.class}, void.class).isSupported) {
          injectTopicDetailFragment(fragment);
        }
      }

      private TopicDetailFragment injectTopicDetailFragment(TopicDetailFragment instance) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9505,
            new Class[]{TopicDetailFragment.class}, TopicDetailFragment.class);
        if (result.isSupported) {
          return (TopicDetailFragment) result.result;
        }
        // The adapter is injected before the ViewModel factory; both come from this call and from
        // the outer component respectively.
        TopicDetailFragment_MembersInjector.injectTopicDetailItemAdapter(instance, getTopicDetailItemAdapter());
        // The factory is taken from the outer component's provider on each injection, so its scope
        // is set by that provider, not here.
        TopicDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  private final class TopicDetailActivitySubcomponentBuilder extends CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TopicDetailActivity seedInstance;

    @Override
    public CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9492,
          new Class[0], CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent) result.result;
      }
      // Fails fast when seedInstance was never called, because the subcomponent reads the seed at
      // construction and would otherwise carry a null.
      if (seedInstance == null) {
        throw new IllegalStateException(TopicDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new TopicDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TopicDetailActivity instance) {
      // If an installed patch handles the call, the seed is not stored here, and build() will
      // throw unless the patch stored it itself.
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9493,
          new Class[]{TopicDetailActivity.class}, void.class).isSupported) {
        // Null is refused at once, so the only way to reach build() with a null seed is never to
        // call this method.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class TopicListActivitySubcomponentBuilder extends CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TopicListActivity seedInstance;

    @Override
    public CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9506,
          new Class[0], CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent) result.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(TopicListActivity.class.getCanonicalName() + " must be set");
      }
      return new TopicListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TopicListActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9507,
          new Class[]{TopicListActivity.class}, void.class).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class TopicListActivitySubcomponentImpl implements CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This subcomponent needs no seed, so the builder's check in build() is its only use of the
     * activity instance.
     */
    private TopicListActivitySubcomponentImpl(TopicListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(TopicListActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9508,
          new Class[]{TopicListActivity.class}, void.class).isSupported) {
        injectTopicListActivity(activity);
      }
    }

    private TopicListActivity injectTopicListActivity(TopicListActivity instance) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9509,
          new Class[]{TopicListActivity.class}, TopicListActivity.class);
      if (result.isSupported) {
        return (TopicListActivity) result.result;
      }
      // The only member set on this activity is the ViewModel factory from the outer component.
      TopicListActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CircleSameAgeActivitySubcomponentBuilder extends CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CircleSameAgeActivity seedInstance;

    @Override
    public CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9066,
          new Class[0], CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent) result.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(CircleSameAgeActivity.class.getCanonicalName() + " must be set");
      }
      return new CircleSameAgeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CircleSameAgeActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9067,
          new Class[]{CircleSameAgeActivity.class}, void.class).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class CircleSameAgeActivitySubcomponentImpl implements CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The adapter is built over the seeded activity, which the builder guarantees is non-null.
     */
    private CircleSameAgeActivity seedInstance;

    private CircleSameAgeActivitySubcomponentImpl(CircleSameAgeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private CircleSameAgeAdapter getCircleSameAgeAdapter() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9068,
          new Class[0], CircleSameAgeAdapter.class);
      if (result.isSupported) {
        return (CircleSameAgeAdapter) result.result;
      }
      // Each call makes a new adapter bound to the seeded activity.
      return new CircleSameAgeAdapter(seedInstance);
    }

    private void initialize(final CircleSameAgeActivitySubcomponentBuilder builder) {
      if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9069,
          new Class[]{CircleSameAgeActivitySubcomponentBuilder.class}, void.class).isSupported) {
        this.seedInstance = builder.seedInstance;
      }
    }

    @Override
    public void inject(CircleSameAgeActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9070,
          new Class[]{CircleSameAgeActivity.class}, void.class).isSupported) {
        injectCircleSameAgeActivity(activity);
      }
    }

    private CircleSameAgeActivity injectCircleSameAgeActivity(CircleSameAgeActivity instance) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9071,
          new Class[]{CircleSameAgeActivity.class}, CircleSameAgeActivity.class);
      if (result.isSupported) {
        return (CircleSameAgeActivity) result.result;
      }
      // The factory is set before the adapter; swapping the order is harmless only while the
      // adapter does not reach into the activity's factory during construction.
      CircleSameAgeActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      CircleSameAgeActivity_MembersInjector.injectCircleSameAgeAdapter(instance, getCircleSameAgeAdapter());
      return instance;
    }
  }


    /**
     * Subcomponent for the home activity. Its nested builders and implementations inject the
     * fragments hosted there, pulling shared bindings from the outer component.
     */
    private final class HomeActivitySubcomponentImpl implements CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        private final class ExpertFragmentSubcomponentBuilder extends KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private ExpertFragment seedInstance;

            @Override
            public KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent build() {
                // Every method first asks the Robust PatchProxy whether a patch replaces it; when
                // isSupported is true, the patched result is returned and the body below is
                // skipped entirely.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9128, new Class[0], KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent) result.result;
                }
                // build refuses to run without a fragment, so every subcomponent created here is
                // guaranteed a non-null seed.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(ExpertFragment.class.getCanonicalName() + " must be set");
                }
                return new ExpertFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ExpertFragment expertFragment) {
                // The setter runs only when no patch takes over. checkNotNull makes a null
                // fragment fail at once instead of at build time.
                if (!PatchProxy.proxy(new Object[]{expertFragment}, this, changeQuickRedirect, false, 9129, new Class[]{ExpertFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(expertFragment);
                }
            }
        }


        /**
         * Builder for the remind baby fragment subcomponent. The fragment has to be seeded before
         * build is called.
         */
        private final class RemindBabyFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private RemindBabyFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9162, new Class[0], FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent) result.result;
                }
                if (this.seedInstance == null) {
                    throw new IllegalStateException(RemindBabyFragment.class.getCanonicalName() + " must be set");
                }
                return new RemindBabyFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RemindBabyFragment remindBabyFragment) {
                if (!PatchProxy.proxy(new Object[]{remindBabyFragment}, this, changeQuickRedirect, false, 9163, new Class[]{RemindBabyFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(remindBabyFragment);
                }
            }
        }

        /**
         * Holds no state of its own. It only injects the view model factory into the fragment it
         * receives.
         */
        private final class RemindBabyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private RemindBabyFragmentSubcomponentImpl(RemindBabyFragmentSubcomponentBuilder remindBabyFragmentSubcomponentBuilder) {
            }

            @Override
            public void inject(RemindBabyFragment remindBabyFragment) {
                // When a patch handles inject, the member injection below is skipped, and the
                // fragment keeps whatever fields it already had.
                if (!PatchProxy.proxy(new Object[]{remindBabyFragment}, this, changeQuickRedirect, false, 9164, new Class[]{RemindBabyFragment.class}, Void.TYPE).isSupported) {
                    injectRemindBabyFragment(remindBabyFragment);
                }
            }

            private RemindBabyFragment injectRemindBabyFragment(RemindBabyFragment remindBabyFragment) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{remindBabyFragment}, this, changeQuickRedirect, false, 9165, new Class[]{RemindBabyFragment.class}, RemindBabyFragment.class);
                if (result.isSupported) {
                    return (RemindBabyFragment) result.result;
                }
                // Both the factory and the fragment come from the enclosing DaggerAppComponent, so
                // this inner class depends on that component's providers having been set up first.
                RemindBabyFragment_MembersInjector.injectFactory(remindBabyFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                return remindBabyFragment;
            }
        }

        /**
         * Builder for the remind item baby fragment subcomponent. It has the same seed-then-build
         * contract as the other builders.
         */
        private final class RemindItemBabyFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private RemindItemBabyFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9172, new Class[0], FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent) result.result;
                }
                if (this.seedInstance == null) {
                    throw new IllegalStateException(RemindItemBabyFragment.class.getCanonicalName() + " must be set");
                }
                return new RemindItemBabyFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RemindItemBabyFragment remindItemBabyFragment) {
                if (!PatchProxy.proxy(new Object[]{remindItemBabyFragment}, this, changeQuickRedirect, false, 9173, new Class[]{RemindItemBabyFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(remindItemBabyFragment);
                }
            }
        }

        /**
         * Injects only the view model factory. The builder passed in is not kept.
         */
        private final class RemindItemBabyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private RemindItemBabyFragmentSubcomponentImpl(RemindItemBabyFragmentSubcomponentBuilder remindItemBabyFragmentSubcomponentBuilder) {
            }

            @Override
            public void inject(RemindItemBabyFragment remindItemBabyFragment) {
                if (!PatchProxy.proxy(new Object[]{remindItemBabyFragment}, this, changeQuickRedirect, false, 9174, new Class[]{RemindItemBabyFragment.class}, Void.TYPE).isSupported) {
                    injectRemindItemBabyFragment(remindItemBabyFragment);
                }
            }

            private RemindItemBabyFragment injectRemindItemBabyFragment(RemindItemBabyFragment remindItemBabyFragment) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{remindItemBabyFragment}, this, changeQuickRedirect, false, 9175, new Class[]{RemindItemBabyFragment.class}, RemindItemBabyFragment.class);
                if (result.isSupported) {
                    return (RemindItemBabyFragment) result.result;
                }
                RemindItemBabyFragment_MembersInjector.injectViewModelFactory(remindItemBabyFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                return remindItemBabyFragment;
            }
        }

        /**
         * Builder for the remind item fragment subcomponent. build throws IllegalStateException if
         * no fragment was seeded.
         */
        private final class RemindItemFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private RemindItemFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9176, new Class[0], FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent) result.result;
                }
                if (this.seedInstance == null) {
                    throw new IllegalStateException(RemindItemFragment.class.getCanonicalName() + " must be set");
                }
                return new RemindItemFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RemindItemFragment remindItemFragment) {
                if (!PatchProxy.proxy(new Object[]{remindItemFragment}, this, changeQuickRedirect, false, 9177, new Class[]{RemindItemFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(remindItemFragment);
                }
            }
        }

        /**
         * Stateless subcomponent that injects the view model factory into the remind item
         * fragment.
         */
        private final class RemindItemFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private RemindItemFragmentSubcomponentImpl(RemindItemFragmentSubcomponentBuilder remindItemFragmentSubcomponentBuilder) {
            }

            @Override
            public void inject(RemindItemFragment remindItemFragment) {
                if (!PatchProxy.proxy(new Object[]{remindItemFragment}, this, changeQuickRedirect, false, 9178, new Class[]{RemindItemFragment.class}, Void.TYPE).isSupported) {
                    injectRemindItemFragment(remindItemFragment);
                }
            }

            private RemindItemFragment injectRemindItemFragment(RemindItemFragment remindItemFragment) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{remindItemFragment}, this, changeQuickRedirect, false, 9179, new Class[]{RemindItemFragment.class}, RemindItemFragment.class);
                if (result.isSupported) {
                    return (RemindItemFragment) result.result;
                }
                RemindItemFragment_MembersInjector.injectViewModelFactory(remindItemFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                return remindItemFragment;
            }
        }


        /**
         * Builder for the mine home fragment subcomponent. A non-null fragment is required before
         * build is called.
         */
        private final class MineHomeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MineHomeFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9132, new Class[0], FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent) result.result;
                }
                if (this.seedInstance == null) {
                    throw new IllegalStateException(MineHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new MineHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MineHomeFragment mineHomeFragment) {
                if (!PatchProxy.proxy(new Object[]{mineHomeFragment}, this, changeQuickRedirect, false, 9133, new Class[]{MineHomeFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(mineHomeFragment);
                }
            }
        }

        /**
         * Injects both the view model factory and the app executors into the mine home fragment.
         */
        private final class MineHomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private MineHomeFragmentSubcomponentImpl(MineHomeFragmentSubcomponentBuilder mineHomeFragmentSubcomponentBuilder) {
            }

            @Override
            public void inject(MineHomeFragment mineHomeFragment) {
                if (!PatchProxy.proxy(new Object[]{mineHomeFragment}, this, changeQuickRedirect, false, 9134, new Class[]{MineHomeFragment.class}, Void.TYPE).isSupported) {
                    injectMineHomeFragment(mineHomeFragment);
                }
            }

            private MineHomeFragment injectMineHomeFragment(MineHomeFragment mineHomeFragment) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{mineHomeFragment}, this, changeQuickRedirect, false, 9135, new Class[]{MineHomeFragment.class}, MineHomeFragment.class);
                if (result.isSupported) {
                    return (MineHomeFragment) result.result;
                }
                MineHomeFragment_MembersInjector.injectViewModelFactory(mineHomeFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                // This fragment also needs the executors, taken from the outer component's
                // provider alongside the view model factory.
                MineHomeFragment_MembersInjector.injectMAppExecutors(mineHomeFragment, (AppExecutors) DaggerAppComponent.this.appExecutorsProvider.get());
                return mineHomeFragment;
            }
        }


        /**
         * Builder for the circles list fragment subcomponent. The seeded fragment is later read by
         * the implementation to build its adapter.
         */
        private final class CirclesListFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private CirclesListFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9116, new Class[0], FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent) result.result;
                }
                if (this.seedInstance == null) {
                    throw new IllegalStateException(CirclesListFragment.class.getCanonicalName() + " must be set");
                }
                return new CirclesListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CirclesListFragment circlesListFragment) {
                if (!PatchProxy.proxy(new Object[]{circlesListFragment}, this, changeQuickRedirect, false, 9117, new Class[]{CirclesListFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(circlesListFragment);
                }
            }
        }

        /**
         * Unlike the stateless subcomponents, this one keeps the seeded fragment, because the
         * circles list adapter is constructed with it.
         */
        private final class CirclesListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private CirclesListFragment seedInstance;

            private CirclesListFragmentSubcomponentImpl(CirclesListFragmentSubcomponentBuilder circlesListFragmentSubcomponentBuilder) {
                // The fragment must be copied out of the builder here, before any adapter is
                // requested, because getCirclesListAdapter reads this.seedInstance and would pass
                // null otherwise.
                initialize(circlesListFragmentSubcomponentBuilder);
            }

            private CirclesListAdapter getCirclesListAdapter() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9118, new Class[0], CirclesListAdapter.class);
                // A new adapter is built on every call, so each injection gets its own adapter
                // bound to the fragment captured in initialize, not to the instance passed to
                // inject.
                return result.isSupported ? (CirclesListAdapter) result.result : new CirclesListAdapter(this.seedInstance);
            }

            private void initialize(CirclesListFragmentSubcomponentBuilder circlesListFragmentSubcomponentBuilder) {
                if (!PatchProxy.proxy(new Object[]{circlesListFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 9119, new Class[]{CirclesListFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    // No null check is made here; the builder's build method has already rejected
                    // a missing fragment before this constructor can run.
                    this.seedInstance = circlesListFragmentSubcomponentBuilder.seedInstance;
                }
            }

            @Override
            public void inject(CirclesListFragment circlesListFragment) {
                if (!PatchProxy.proxy(new Object[]{circlesListFragment}, this, changeQuickRedirect, false, 9120, new Class[]{CirclesListFragment.class}, Void.TYPE).isSupported) {
                    injectCirclesListFragment(circlesListFragment);
                }
            }

            private CirclesListFragment injectCirclesListFragment(CirclesListFragment circlesListFragment) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{circlesListFragment}, this, changeQuickRedirect, false, 9121, new Class[]{CirclesListFragment.class}, CirclesListFragment.class);
                if (result.isSupported) {
                    return (CirclesListFragment) result.result;
                }
                // The factory is injected before the adapter; both come from the outer component,
                // with the factory shared through its provider.
                CirclesListFragment_MembersInjector.injectViewModelFactory(circlesListFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                CirclesListFragment_MembersInjector.injectCirclesListAdapter(circlesListFragment, getCirclesListAdapter());
                return circlesListFragment;
            }
        }

        private final class PostsList4TopPostsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PostsList4TopPostsFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent build() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9156, new Class[0], FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent) proxyResult.result;
                }
                // This check fails fast when no fragment was seeded before build.
                if (seedInstance == null) {
                    throw new IllegalStateException(PostsList4TopPostsFragment.class.getCanonicalName() + " must be set");
                }
                return new PostsList4TopPostsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PostsList4TopPostsFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9157, new Class[]{PostsList4TopPostsFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // Null is rejected at once. Calling it again replaces the earlier fragment.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * Keeps the seeded fragment so the top-posts adapter can be constructed with it.
         */
        private final class PostsList4TopPostsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PostsList4TopPostsFragment seedInstance;

            private PostsList4TopPostsFragmentSubcomponentImpl(PostsList4TopPostsFragmentSubcomponentBuilder postsList4TopPostsFragmentSubcomponentBuilder) {
                // As with the circles list, the fragment must be captured before the adapter
                // getter runs, or the adapter would be built around null.
                initialize(postsList4TopPostsFragmentSubcomponentBuilder);
            }

            private PostsListTop4TopPostsAdapter getPostsListTop4TopPostsAdapter() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9158, new Class[0], PostsListTop4TopPostsAdapter.class);
                // A fresh adapter is made per call and is tied to the fragment captured from the
                // builder during initialize.
                return result.isSupported ? (PostsListTop4TopPostsAdapter) result.result : new PostsListTop4TopPostsAdapter(this.seedInstance);
            }

            private void initialize(PostsList4TopPostsFragmentSubcomponentBuilder postsList4TopPostsFragmentSubcomponentBuilder) {
                if (!PatchProxy.proxy(new Object[]{postsList4TopPostsFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 9159, new Class[]{PostsList4TopPostsFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    this.seedInstance = postsList4TopPostsFragmentSubcomponentBuilder.seedInstance;
                }
            }

            @Override
            public void inject(PostsList4TopPostsFragment postsList4TopPostsFragment) {
                if (!PatchProxy.proxy(new Object[]{postsList4TopPostsFragment}, this, changeQuickRedirect, false, 9160, new Class[]{PostsList4TopPostsFragment.class}, Void.TYPE).isSupported) {
                    injectPostsList4TopPostsFragment(postsList4TopPostsFragment);
                }
            }

            private PostsList4TopPostsFragment injectPostsList4TopPostsFragment(PostsList4TopPostsFragment postsList4TopPostsFragment) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{postsList4TopPostsFragment}, this, changeQuickRedirect, false, 9161, new Class[]{PostsList4TopPostsFragment.class}, PostsList4TopPostsFragment.class);
                if (result.isSupported) {
                    return (PostsList4TopPostsFragment) result.result;
                }
                // The view model factory is set through the base fragment's injector because the
                // field is declared on the shared posts list base class.
                PostsListBaseFragment_MembersInjector.injectViewModelFactory(postsList4TopPostsFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                PostsList4TopPostsFragment_MembersInjector.injectPostsListTop4TopPostsAdapter(postsList4TopPostsFragment, getPostsListTop4TopPostsAdapter());
                // This adapter takes no arguments and is created anew on each injection, unlike
                // the top-posts adapter above, which needs the fragment.
                PostsList4TopPostsFragment_MembersInjector.injectPostsList4TopPostsAdapter(postsList4TopPostsFragment, new PostsListAdapter());
                return postsList4TopPostsFragment;
            }
        }
    private Provider<FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.Builder> circlesListFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent.Builder> communityHomeFragmentSubcomponentBuilderProvider;
    private Provider<KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.Builder> expertFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.Builder> mineHomeFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.Builder> pBPregRemindFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.Builder> pBPregRemindItemFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.Builder> postsList4SameAgeFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.Builder> postsList4SameCityFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.Builder> postsList4TopPostsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.Builder> remindBabyFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.Builder> remindHomeFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.Builder> remindItemBabyFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.Builder> remindItemFragmentSubcomponentBuilderProvider;

    /**
     * All fragment builder providers are set here in one pass, so each must be assigned before
     * inject can dispatch to it.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

        private void initialize(final HomeActivitySubcomponentBuilder builder) {
            // Every provider is assigned only when no patch takes over this method. If a patch
            // does take over and skips these fields, they stay null, and the map built in
            // getMapOfClassOfAndProviderOfFactoryOf() holds null values, which ImmutableMap
            // rejects. The assignment order here does not matter, because each provider only
            // creates a builder when get() is called.
            if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9100, new Class[]{HomeActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
                this.communityHomeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        // Each get() returns a new builder rather than a shared one, so every
                        // fragment instance is injected through its own subcomponent. The same
                        // pattern is repeated for each provider below.
                        return (FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9103, new Class[0], FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent.Builder.class)).isSupported ? new CommunityHomeFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.remindHomeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9108, new Class[0], FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.Builder.class)).isSupported ? new RemindHomeFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.pBPregRemindFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9109, new Class[0], FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.Builder.class)).isSupported ? new PBPregRemindFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.pBPregRemindItemFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9110, new Class[0], FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.Builder.class)).isSupported ? new PBPregRemindItemFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.postsList4SameAgeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9111, new Class[0], FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.Builder.class)).isSupported ? new PostsList4SameAgeFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.postsList4SameCityFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9112, new Class[0], FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.Builder.class)).isSupported ? new PostsList4SameCityFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.postsList4TopPostsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9113, new Class[0], FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.Builder.class)).isSupported ? new PostsList4TopPostsFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.circlesListFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9114, new Class[0], FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.Builder.class)).isSupported ? new CirclesListFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.mineHomeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9115, new Class[0], FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.Builder.class)).isSupported ? new MineHomeFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.remindItemFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9104, new Class[0], FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.Builder.class)).isSupported ? new RemindItemFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.remindItemBabyFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9105, new Class[0], FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.Builder.class)).isSupported ? new RemindItemBabyFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.remindBabyFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9106, new Class[0], FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.Builder.class)).isSupported ? new RemindBabyFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.expertFragmentSubcomponentBuilderProvider = new Provider<KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9107, new Class[0], KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.Builder.class)).isSupported ? new ExpertFragmentSubcomponentBuilder() : result.result));
                    }
                };
            }
        }

        private HomeActivity injectHomeActivity(HomeActivity activity) {
            // When the patch hook reports isSupported, its result is returned as is and neither
            // member below is injected; a patch that takes over this method must do both
            // injections itself.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9102, new Class[]{HomeActivity.class}, HomeActivity.class);
            if (result.isSupported) {
                return (HomeActivity) result.result;
            }
            // The fragment dispatcher must be injected into the activity, because fragments hosted
            // by HomeActivity resolve their injectors through it. Leaving it out would leave every
            // fragment in the map above without an injector.
            HomeActivity_MembersInjector.injectDispatchingAndroidInjector(activity, this.getDispatchingAndroidInjectorOfFragment());
            // Executors come from the outer component's provider, so this activity gets the
            // instance the outer component is set to give out, not one scoped to this
            // subcomponent.
            HomeActivity_MembersInjector.injectMAppExecutors(activity, (AppExecutors) DaggerAppComponent.this.appExecutorsProvider.get());
            return activity;
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            PatchProxyResult result;
            // Lookup table handed to the dispatching injector: a fragment class maps to the
            // provider whose get() yields a fresh subcomponent builder for it. Each fragment class
            // appears once, and ImmutableMap's builder rejects a duplicate key at build(), so
            // adding a second entry for the same class fails at the first lookup. A fragment class
            // absent here cannot be injected through the dispatcher returned below.
            // CheckSuccessDialog comes from the outer component's provider while every other entry
            // is owned by this activity subcomponent. The map is rebuilt on every call unless the
            // patch hook returns its own result.
            return (Map) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9098, new Class[0], Map.class)).isSupported ? ImmutableMap.builder().put(CheckSuccessDialog.class, DaggerAppComponent.this.checkSuccessDialogSubcomponentBuilderProvider).put(CommunityHomeFragment.class, this.communityHomeFragmentSubcomponentBuilderProvider).put(RemindHomeFragment.class, this.remindHomeFragmentSubcomponentBuilderProvider).put(PBPregRemindFragment.class, this.pBPregRemindFragmentSubcomponentBuilderProvider).put(PBPregRemindItemFragment.class, this.pBPregRemindItemFragmentSubcomponentBuilderProvider).put(PostsList4SameAgeFragment.class, this.postsList4SameAgeFragmentSubcomponentBuilderProvider).put(PostsList4SameCityFragment.class, this.postsList4SameCityFragmentSubcomponentBuilderProvider).put(PostsList4TopPostsFragment.class, this.postsList4TopPostsFragmentSubcomponentBuilderProvider).put(CirclesListFragment.class, this.circlesListFragmentSubcomponentBuilderProvider).put(MineHomeFragment.class, this.mineHomeFragmentSubcomponentBuilderProvider).put(RemindItemFragment.class, this.remindItemFragmentSubcomponentBuilderProvider).put(RemindItemBabyFragment.class, this.remindItemBabyFragmentSubcomponentBuilderProvider).put(RemindBabyFragment.class, this.remindBabyFragmentSubcomponentBuilderProvider).put(ExpertFragment.class, this.expertFragmentSubcomponentBuilderProvider).build() : result.result));
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            PatchProxyResult result;
            // A new dispatcher is built on every call, with the map above passed in; a patched
            // result replaces both.
            return (DispatchingAndroidInjector) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9099, new Class[0], DispatchingAndroidInjector.class)).isSupported ? DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.getMapOfClassOfAndProviderOfFactoryOf()) : result.result));
        }

        public void inject(HomeActivity activity) {
            // The patch hook can take over the whole injection; otherwise the work is passed on to
            // injectHomeActivity, and that result is discarded because the activity is changed in
            // place.
            if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9101, new Class[]{HomeActivity.class}, Void.TYPE).isSupported) {
                this.injectHomeActivity(activity);
            }
        }

        /**
         * Subcomponent that injects a single ExpertFragment with the outer component's view model
         * factory.
         */
        private final class ExpertFragmentSubcomponentImpl implements KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * The builder is accepted but not read, since this subcomponent keeps no per-instance
             * state; the fragment to inject is passed to inject() directly.
             */
            private ExpertFragmentSubcomponentImpl(ExpertFragmentSubcomponentBuilder builder) {
            }

            public void inject(ExpertFragment fragment) {
                if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9130, new Class[]{ExpertFragment.class}, Void.TYPE).isSupported) {
                    this.injectExpertFragment(fragment);
                }
            }

            private ExpertFragment injectExpertFragment(ExpertFragment fragment) {
                // A patch result that isSupported skips the factory injection, so the fragment
                // keeps whatever factory it already had.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9131, new Class[]{ExpertFragment.class}, ExpertFragment.class);
                if (result.isSupported) {
                    return (ExpertFragment) result.result;
                }
                // The view model factory comes from the outer component, so ExpertFragment shares
                // it with anything else that is given that provider, not one scoped to this
                // fragment's subcomponent.
                ExpertFragment_MembersInjector.injectFactory(fragment, (ViewModelProvider.Factory) DaggerAppComponent.this.kotlinViewModelFactoryProvider.get());
                return fragment;
            }
        }

        private final class RemindHomeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private RemindHomeFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent build() {
                // Every method starts with this hook. When a patch is loaded into
                // changeQuickRedirect and reports isSupported, its result is returned and the rest
                // of the body is skipped, including the seed check below. Each method passes its
                // own number, and numbers are never shared between methods, so keep them unique
                // when adding or copying a method.
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9166, new Class[0], FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent) proxyResult.result;
                }
                // A builder seeded with nothing fails here, not later during injection.
                // seedInstance already rejects null, so this only catches a missing seedInstance
                // call.
                if (seedInstance == null) {
                    throw new IllegalStateException(RemindHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new RemindHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RemindHomeFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9167, new Class[]{RemindHomeFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // Null is rejected at once, so build can only fail when this was never called.
                // Calling it again replaces the earlier fragment.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * This subcomponent is bound to one seeded fragment and creates per-injection adapters for
         * it.
         */
        private final class RemindHomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private RemindHomeFragment seedInstance;

            private RemindHomeFragmentSubcomponentImpl(RemindHomeFragmentSubcomponentBuilder builder) {
                initialize(builder);

            }

            private void initialize(final RemindHomeFragmentSubcomponentBuilder builder) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9169, new Class[]{RemindHomeFragmentSubcomponentBuilder.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // The fragment is copied from the builder only here. If a patch takes over
                // initialize, it must set seedInstance itself; otherwise getRemindHomeAdapter
                // builds the adapter with null.
                this.seedInstance = builder.seedInstance;
            }

            @Override
            public void inject(RemindHomeFragment fragment) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9170, new Class[]{RemindHomeFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // The injected fragment is returned but discarded here; inject works only by side
                // effect.
                injectRemindHomeFragment(fragment);
            }

            private RemindHomeFragment injectRemindHomeFragment(RemindHomeFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9171, new Class[]{RemindHomeFragment.class}, RemindHomeFragment.class);
                if (proxyResult.isSupported) {
                    return (RemindHomeFragment) proxyResult.result;
                }
                // The factory is read from the shared provider on every injection, so all
                // fragments use the same provideViewModelFactoryProvider. It has to be set before
                // any inject call is made.
                RemindHomeFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                // A new adapter is created for each injection and is bound to the fragment seeded
                // into this subcomponent, not to the instance argument. The two are normally the
                // same fragment.
                RemindHomeFragment_MembersInjector.injectRemindHomeAdapter(instance, getRemindHomeAdapter());
                return instance;
            }

            /**
             * This is not cached, so each call returns a new RemindHomeAdapter that wraps the
             * seeded fragment.
             */
            private RemindHomeAdapter getRemindHomeAdapter() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9168, new Class[0], RemindHomeAdapter.class);
                if (proxyResult.isSupported) {
                    return (RemindHomeAdapter) proxyResult.result;
                }
                return new RemindHomeAdapter(seedInstance);
            }
        }

        private final class PBPregRemindFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PBPregRemindFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent build() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9136, new Class[0], FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent) proxyResult.result;
                }
                // This check fails fast when no fragment was seeded before build.
                if (seedInstance == null) {
                    throw new IllegalStateException(PBPregRemindFragment.class.getCanonicalName() + " must be set");
                }
                return new PBPregRemindFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PBPregRemindFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9137, new Class[]{PBPregRemindFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // Null is rejected at once. Calling it again replaces the earlier fragment.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class PBPregRemindFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * The builder is only used to prove a fragment was seeded. This subcomponent needs
             * nothing from it, so no state is kept.
             */
            private PBPregRemindFragmentSubcomponentImpl(PBPregRemindFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PBPregRemindFragment fragment) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9138, new Class[]{PBPregRemindFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                injectPBPregRemindFragment(fragment);
            }

            private PBPregRemindFragment injectPBPregRemindFragment(PBPregRemindFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9139, new Class[]{PBPregRemindFragment.class}, PBPregRemindFragment.class);
                if (proxyResult.isSupported) {
                    return (PBPregRemindFragment) proxyResult.result;
                }
                // Only the view model factory is injected into this fragment.
                PBPregRemindFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class PBPregRemindItemFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PBPregRemindItemFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent build() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9140, new Class[0], FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent) proxyResult.result;
                }
                // This check fails fast when no fragment was seeded before build.
                if (seedInstance == null) {
                    throw new IllegalStateException(PBPregRemindItemFragment.class.getCanonicalName() + " must be set");
                }
                return new PBPregRemindItemFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PBPregRemindItemFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9141, new Class[]{PBPregRemindItemFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // Null is rejected at once. Calling it again replaces the earlier fragment.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class PBPregRemindItemFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * The builder is only used to prove a fragment was seeded. This subcomponent needs
             * nothing from it, so no state is kept.
             */
            private PBPregRemindItemFragmentSubcomponentImpl(PBPregRemindItemFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PBPregRemindItemFragment fragment) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9142, new Class[]{PBPregRemindItemFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                injectPBPregRemindItemFragment(fragment);
            }

            private PBPregRemindItemFragment injectPBPregRemindItemFragment(PBPregRemindItemFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9143, new Class[]{PBPregRemindItemFragment.class}, PBPregRemindItemFragment.class);
                if (proxyResult.isSupported) {
                    return (PBPregRemindItemFragment) proxyResult.result;
                }
                // Only the view model factory is injected into this fragment.
                PBPregRemindItemFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class PostsList4SameAgeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PostsList4SameAgeFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent build() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9144, new Class[0], FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent) proxyResult.result;
                }
                // This check fails fast when no fragment was seeded before build.
                if (seedInstance == null) {
                    throw new IllegalStateException(PostsList4SameAgeFragment.class.getCanonicalName() + " must be set");
                }
                return new PostsList4SameAgeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PostsList4SameAgeFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9145, new Class[]{PostsList4SameAgeFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // Null is rejected at once. Calling it again replaces the earlier fragment.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * This subcomponent is bound to one seeded fragment, and the top adapter is built from
         * that fragment.
         */
        private final class PostsList4SameAgeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PostsList4SameAgeFragment seedInstance;

            private PostsList4SameAgeFragmentSubcomponentImpl(PostsList4SameAgeFragmentSubcomponentBuilder builder) {
                initialize(builder);

            }

            private void initialize(final PostsList4SameAgeFragmentSubcomponentBuilder builder) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9147, new Class[]{PostsList4SameAgeFragmentSubcomponentBuilder.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // This is the only place seedInstance is filled. getPostsListTop4SameAgeAdapter
                // relies on it, so a patch that replaces this method has to assign it too.
                this.seedInstance = builder.seedInstance;
            }

            @Override
            public void inject(PostsList4SameAgeFragment fragment) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9148, new Class[]{PostsList4SameAgeFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                injectPostsList4SameAgeFragment(fragment);
            }

            private PostsList4SameAgeFragment injectPostsList4SameAgeFragment(PostsList4SameAgeFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9149, new Class[]{PostsList4SameAgeFragment.class}, PostsList4SameAgeFragment.class);
                if (proxyResult.isSupported) {
                    return (PostsList4SameAgeFragment) proxyResult.result;
                }
                // The factory goes through the base fragment's injector because the field is
                // declared there.
                PostsListBaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                // The top adapter wraps the seeded fragment that was copied in initialize.
                PostsList4SameAgeFragment_MembersInjector.injectPostsListTop4SameAgeAdapter(instance, getPostsListTop4SameAgeAdapter());
                // The lower list gets a fresh PostsListAdapter with no arguments. It is never
                // shared between fragments or between injections.
                PostsList4SameAgeFragment_MembersInjector.injectPostsList4SameAgeAdapter(instance, new PostsListAdapter());
                return instance;
            }

            private PostsListTop4SameAgeAdapter getPostsListTop4SameAgeAdapter() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9146, new Class[0], PostsListTop4SameAgeAdapter.class);
                if (proxyResult.isSupported) {
                    return (PostsListTop4SameAgeAdapter) proxyResult.result;
                }
                return new PostsListTop4SameAgeAdapter(seedInstance);
            }
        }

        private final class PostsList4SameCityFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PostsList4SameCityFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent build() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9150, new Class[0], FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent) proxyResult.result;
                }
                // This check fails fast when no fragment was seeded before build.
                if (seedInstance == null) {
                    throw new IllegalStateException(PostsList4SameCityFragment.class.getCanonicalName() + " must be set");
                }
                return new PostsList4SameCityFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PostsList4SameCityFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9151, new Class[]{PostsList4SameCityFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // Null is rejected at once. Calling it again replaces the earlier fragment.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * This subcomponent is bound to one seeded fragment, and the top adapter is built from
         * that fragment.
         */
        private final class PostsList4SameCityFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PostsList4SameCityFragment seedInstance;

            private PostsList4SameCityFragmentSubcomponentImpl(PostsList4SameCityFragmentSubcomponentBuilder builder) {
                initialize(builder);

            }

            private void initialize(final PostsList4SameCityFragmentSubcomponentBuilder builder) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9153, new Class[]{PostsList4SameCityFragmentSubcomponentBuilder.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // This is the only place seedInstance is filled. getPostsListTop4SameCityAdapter
                // relies on it, so a patch that replaces this method has to assign it too.
                this.seedInstance = builder.seedInstance;
            }

            @Override
            public void inject(PostsList4SameCityFragment fragment) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9154, new Class[]{PostsList4SameCityFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                injectPostsList4SameCityFragment(fragment);
            }

            private PostsList4SameCityFragment injectPostsList4SameCityFragment(PostsList4SameCityFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9155, new Class[]{PostsList4SameCityFragment.class}, PostsList4SameCityFragment.class);
                if (proxyResult.isSupported) {
                    return (PostsList4SameCityFragment) proxyResult.result;
                }
                // The factory goes through the base fragment's injector because the field is
                // declared there.
                PostsListBaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                // The top adapter wraps the seeded fragment that was copied in initialize.
                PostsList4SameCityFragment_MembersInjector.injectPostsListTop4SameCityAdapter(instance, getPostsListTop4SameCityAdapter());
                // Each injection gets its own new PostsListAdapter.
                PostsList4SameCityFragment_MembersInjector.injectPostsList4SameCityAdapter(instance, new PostsListAdapter());
                return instance;
            }

            private PostsListTop4SameCityAdapter getPostsListTop4SameCityAdapter() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9152, new Class[0], PostsListTop4SameCityAdapter.class);
                if (proxyResult.isSupported) {
                    return (PostsListTop4SameCityAdapter) proxyResult.result;
                }
                return new PostsListTop4SameCityAdapter(seedInstance);
            }
        }

        /**
         * Nested inside the activity subcomponent, so fragment injection can use the same outer
         * component's bindings.
         */
        private final class CommunityHomeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private CommunityHomeFragment seedInstance;

            @Override // dagger.android.AndroidInjector.Builder
            public FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9122,
                        new Class[0],
                        FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent) result.result;
                } else if (this.seedInstance != null) {
                    return new CommunityHomeFragmentSubcomponentImpl(this);
                } else {
                    throw new IllegalStateException(CommunityHomeFragment.class.getCanonicalName() + " must be set");
                }
            }

            @Override // dagger.android.AndroidInjector.Builder
            public void seedInstance(CommunityHomeFragment communityHomeFragment) {
                if (!PatchProxy.proxy(new Object[]{communityHomeFragment}, this, changeQuickRedirect, false,
                        9123, new Class[]{CommunityHomeFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(communityHomeFragment);
                }
            }
        }

        private final class CommunityHomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            /**
             * Copied from the builder when the subcomponent is created. It is then passed to every
             * adapter this subcomponent creates.
             */
            private CommunityHomeFragment seedInstance;

            private CommunityHomeFragmentSubcomponentImpl(CommunityHomeFragmentSubcomponentBuilder communityHomeFragmentSubcomponentBuilder) {
                initialize(communityHomeFragmentSubcomponentBuilder);
            }

            /**
             * Creates a new adapter on each call, built around the seeded fragment and not around
             * the instance later passed to inject.
             */
            private CommunityHomeAdapter getCommunityHomeAdapter() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9124,
                        new Class[0], CommunityHomeAdapter.class);
                if (result.isSupported) {
                    return (CommunityHomeAdapter) result.result;
                }
                return new CommunityHomeAdapter(this.seedInstance);
            }

            /**
             * If a patch handles this call, seedInstance stays null. Adapters created afterwards
             * would then receive null.
             */
            private void initialize(CommunityHomeFragmentSubcomponentBuilder communityHomeFragmentSubcomponentBuilder) {
                if (!PatchProxy.proxy(new Object[]{communityHomeFragmentSubcomponentBuilder}, this,
                        changeQuickRedirect, false, 9125,
                        new Class[]{CommunityHomeFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    this.seedInstance = communityHomeFragmentSubcomponentBuilder.seedInstance;
                }
            }

            @Override // dagger.android.AndroidInjector
            public void inject(CommunityHomeFragment communityHomeFragment) {
                if (!PatchProxy.proxy(new Object[]{communityHomeFragment}, this, changeQuickRedirect, false,
                        9126, new Class[]{CommunityHomeFragment.class}, Void.TYPE).isSupported) {
                    injectCommunityHomeFragment(communityHomeFragment);
                }
            }

            private CommunityHomeFragment injectCommunityHomeFragment(CommunityHomeFragment communityHomeFragment) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{communityHomeFragment}, this,
                        changeQuickRedirect, false, 9127, new Class[]{CommunityHomeFragment.class},
                        CommunityHomeFragment.class);
                if (result.isSupported) {
                    return (CommunityHomeFragment) result.result;
                }
                // The factory is injected before the adapter. The two are independent, so the
                // order only affects which member is set first.
                CommunityHomeFragment_MembersInjector.injectViewModelFactory(
                        communityHomeFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                CommunityHomeFragment_MembersInjector.injectCommunityHomeAdapter(communityHomeFragment, getCommunityHomeAdapter());
                return communityHomeFragment;
            }
        }

    }

    private static final class Builder implements AppComponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private AppModule appModule;
        private Application application;
        private KotlinAppModule kotlinAppModule;

        @Override // com.ci123.recons.di.AppComponent.Builder
        public AppComponent build() {
            // Each method first offers the call to PatchProxy. When the result reports
            // isSupported, that result replaces the whole body, including the defaulting and null
            // checks below.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9045,
                    new Class[0], AppComponent.class);
            if (result.isSupported) {
                return (AppComponent) result.result;
            }
            // A module left unset is created here, so callers only have to supply the application.
            if (this.appModule == null) {
                this.appModule = new AppModule();
            }
            if (this.kotlinAppModule == null) {
                this.kotlinAppModule = new KotlinAppModule();
            }
            // The application has no default. Calling build() before application() throws instead
            // of building a graph without it.
            if (this.application != null) {
                return new DaggerAppComponent(this);
            }
            throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
        }

        @Override // com.ci123.recons.di.AppComponent.Builder
        public Builder application(Application application) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{application}, this, changeQuickRedirect, false,
                    9046, new Class[]{Application.class}, Builder.class);
            if (result.isSupported) {
                return (Builder) result.result;
            }
            // A null application fails here at once, not later inside build().
            this.application = Preconditions.checkNotNull(application);
            return this;
        }
    }

    /**
     * Builds the activity subcomponent. The seeded activity is checked for presence in build() but
     * is not kept by the resulting subcomponent.
     */
    private final class HomeActivitySubcomponentBuilder extends CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private HomeActivity seedInstance;

        @Override // dagger.android.AndroidInjector.Builder
        public CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9096,
                    new Class[0], CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.class);
            if (result.isSupported) {
                return (CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent) result.result;
            } else if (this.seedInstance != null) {
                return new HomeActivitySubcomponentImpl(this);
            } else {
                throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
            }
        }

        @Override // dagger.android.AndroidInjector.Builder
        public void seedInstance(HomeActivity homeActivity) {
            if (!PatchProxy.proxy(new Object[]{homeActivity}, this, changeQuickRedirect, false, 9097,
                    new Class[]{HomeActivity.class}, Void.TYPE).isSupported) {
                // checkNotNull makes a null activity fail here rather than at build().
                this.seedInstance = Preconditions.checkNotNull(homeActivity);
            }
        }
    }
}
