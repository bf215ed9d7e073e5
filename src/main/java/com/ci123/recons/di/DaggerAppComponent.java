package com.ci123.recons.di;

import android.app.Activity;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.ci123.kotlin.api.KotlinPregnancyService;
import com.ci123.kotlin.di.KotlinCiActivityModule_ContractionActivityRecord;
import com.ci123.kotlin.di.KotlinCiActivityModule_ContractionActivityRecordAll;
import com.ci123.kotlin.di.KotlinCiActivityModule_RemindActivityBabyWeightGuess;
import com.ci123.kotlin.di.KotlinCiActivityModule_UserActivityPhoneBind;
import com.ci123.kotlin.repositiory.KotlinRepository;
import com.ci123.kotlin.ui.expert.ExpertViewModel_Factory;
import com.ci123.kotlin.ui.record.ContractionActivityRecord;
import com.ci123.kotlin.ui.record.ContractionActivityRecordAll;
import com.ci123.kotlin.ui.record.ContractionActivityRecordAllViewModel_Factory;
import com.ci123.kotlin.ui.record.ContractionActivityRecordViewModel_Factory;
import com.ci123.kotlin.ui.remind.RemindActivityBabyWeightGuess;
import com.ci123.kotlin.ui.remind.RemindViewModelBabyWeightGuess_Factory;
import com.ci123.kotlin.ui.user.UserActivityPhoneBind;
import com.ci123.kotlin.viewmodel.KotlinViewModelFactory;
import com.ci123.pregnancy.activity.PushSet;
import com.ci123.pregnancy.activity.physical.physicallist.PhysicalList;
import com.ci123.pregnancy.activity.vaccine.vanccielist.ReconsVaccineListActivity;
import com.ci123.recons.AppExecutors;
import com.ci123.recons.api.PregnancyService;
import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.repository.MineRepository;
import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.community.activity.AddPostActivity;
import com.ci123.recons.ui.community.activity.CircleDetailActivity;
import com.ci123.recons.ui.community.activity.CircleSameAgeActivity;
import com.ci123.recons.ui.community.activity.CommentBuildingActivity;
import com.ci123.recons.ui.community.activity.PostDetailActivity;
import com.ci123.recons.ui.community.activity.ReconsAddPostActivity;
import com.ci123.recons.ui.community.activity.TopicDetailActivity;
import com.ci123.recons.ui.community.activity.TopicListActivity;
import com.ci123.recons.ui.remind.activity.AddMilestoneMien;
import com.ci123.recons.ui.remind.activity.BabyFeedDetailActivity;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordActivity;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordDetailActivity;
import com.ci123.recons.ui.remind.activity.BabyHeightWeightRecordActivity;
import com.ci123.recons.ui.remind.activity.BabyNoticesActivity;
import com.ci123.recons.ui.remind.activity.BabyWeightHistoryActivity;
import com.ci123.recons.ui.remind.activity.CaringToolsActivity;
import com.ci123.recons.ui.remind.activity.DiaperActivity;
import com.ci123.recons.ui.remind.activity.FetalMovementHistoryActivity;
import com.ci123.recons.ui.remind.activity.InventoryActivity;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.remind.activity.MilestoneActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionDetailActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity;
import com.ci123.recons.ui.remind.activity.NoticeDetailActivity;
import com.ci123.recons.ui.remind.activity.NoticeListActivity;
import com.ci123.recons.ui.remind.activity.PostExperienceActivity;
import com.ci123.recons.ui.remind.activity.RaiseActivity;
import com.ci123.recons.ui.remind.activity.ToolsManageActivity;
import com.ci123.recons.ui.remind.activity.WaterNoticeActivity;
import com.ci123.recons.ui.search.SearchActivity;
import com.ci123.recons.ui.user.activity.BindAccountActivity;
import com.ci123.recons.ui.user.activity.BindPhoneActivity;
import com.ci123.recons.ui.user.activity.FeedbackActivity;
import com.ci123.recons.ui.user.activity.MineExtraActivity;
import com.ci123.recons.ui.user.activity.MinePostActivity;
import com.ci123.recons.ui.user.activity.OtherHomeActivity;
import com.ci123.recons.ui.user.activity.PersonalHomeActivity;
import com.ci123.recons.ui.user.activity.SettingActivity;
import com.ci123.recons.widget.calendar.CalendarActivity;
import com.google.common.collect.ImmutableMap;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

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
}
