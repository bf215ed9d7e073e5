/*
 * Lists the classes that each receive their own Android injector subcomponent; AppComponent
 * installs this module. Each bodiless abstract method matters only through its annotation and
 * return type. The companion module named after it, such as
 * CiActivityModule_ContributeAddMilestoneMien, binds that subcomponent's builder into the injector
 * map, keyed by the returned class. Where an annotation lists modules, those fragment modules are
 * installed inside that one activity's subcomponent. Their fragment injectors are therefore
 * reachable through that activity.
 */
package com.ci123.recons.di;

import com.ci123.kotlin.di.KotlinFragmentBuildersModule;
import com.ci123.pregnancy.activity.PushSet;
import com.ci123.pregnancy.activity.physical.physicallist.PhysicalList;
import com.ci123.pregnancy.activity.vaccine.vanccielist.ReconsVaccineListActivity;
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
import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog;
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
import com.meituan.robust.ChangeQuickRedirect;

import dagger.android.ContributesAndroidInjector;

/**
 * Listing an activity here only makes an injector available. The activity is injected when it
 * requests injection from dagger.android itself.
 */
@dagger.Module
public abstract class CiActivityModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Plain entry with no extra modules: RaiseActivity's subcomponent sees only the bindings
     * inherited from the root graph.
     */
    @ContributesAndroidInjector
    abstract RaiseActivity contributeRaiseActivity();

    @ContributesAndroidInjector
    abstract CaringToolsActivity contributeCaringToolsActivity();

    @ContributesAndroidInjector
    abstract ToolsManageActivity contributeToolsManageActivity();

    /**
     * The return type sets the key: the framework base class that CheckSuccessDialog extends
     * decides which injector map its factory enters.
     */
    @ContributesAndroidInjector
    abstract CheckSuccessDialog contributeCheckSuccessDialog();

    /**
     * Only the return type, PostExperienceActivity, decides what is injected. The method name only
     * shapes the companion module's class name, so renaming the method renames that class too.
     */
    @ContributesAndroidInjector
    abstract PostExperienceActivity contributeBindPostExperienceActivity();

    @ContributesAndroidInjector
    abstract BindPhoneActivity contributeBindPhoneActivity();

    @ContributesAndroidInjector
    abstract BindAccountActivity contributeBindAccountActivity();

    @ContributesAndroidInjector
    abstract AddMilestoneMien contributeAddMilestoneMien();

    @ContributesAndroidInjector
    abstract NoticeListActivity contributeNoticeListActivity();

    @ContributesAndroidInjector
    abstract NoticeDetailActivity contributeNoticeDetailActivity();

    /**
     * Installs BabyNoticeFragmentBuildersModule inside this activity's subcomponent, so
     * BabyNoticeFragment's injector factory is bound through BabyNoticesActivity's graph.
     */
    @ContributesAndroidInjector(modules = BabyNoticeFragmentBuildersModule.class)
    abstract BabyNoticesActivity contributeBabyNoticesActivity();

    @ContributesAndroidInjector
    abstract MilestoneActivity contributeMilestoneActivity();

    @ContributesAndroidInjector
    abstract CircleSameAgeActivity contributeCircleSameAgeActivity();

    /**
     * MineExtraFragmentBuildersModule appears in this list only for MineExtraActivity.
     */
    @ContributesAndroidInjector(modules = MineExtraFragmentBuildersModule.class)
    abstract MineExtraActivity contributeMineExtraActivity();

    /**
     * MinePostFragmentBuildersModule is shared by this entry, PersonalHomeActivity and
     * OtherHomeActivity. Each of the three subcomponents gets its own copy of those fragment
     * bindings, so any change to that module affects all three activities.
     */
    @ContributesAndroidInjector(modules = MinePostFragmentBuildersModule.class)
    abstract MinePostActivity contributeMinePostActivity();

    @ContributesAndroidInjector(modules = MinePostFragmentBuildersModule.class)
    abstract PersonalHomeActivity contributePersonalHomeActivity();

    @ContributesAndroidInjector
    abstract CircleDetailActivity contributeCircleDetailActivity();

    @ContributesAndroidInjector
    abstract SettingActivity contributeSettingActivity();

    @ContributesAndroidInjector
    abstract CommentBuildingActivity contributeCommentBuildingActivity();

    @ContributesAndroidInjector
    abstract DiaperActivity contributeDiaperActivity();

    @ContributesAndroidInjector
    abstract BabyHeightWeightRecordActivity contributeBabyHeightWeightRecordActivity();

    @ContributesAndroidInjector
    abstract FetalMovementHistoryActivity contributeFetalMovementHistoryActivity();

    @ContributesAndroidInjector(modules = MinePostFragmentBuildersModule.class)
    abstract OtherHomeActivity contributeOtherHomeActivity();

    @ContributesAndroidInjector
    abstract PostDetailActivity contributePostDetailActivity();

    @ContributesAndroidInjector
    abstract TopicListActivity contributeTopicListActivity();

    /**
     * Among these entries, only TopicDetailActivity installs TopicDetailFragmentBuildersModule.
     */
    @ContributesAndroidInjector(modules = TopicDetailFragmentBuildersModule.class)
    abstract TopicDetailActivity contributeTopicDetailActivity();

    /**
     * Activities from the com.ci123.pregnancy packages are registered exactly like the recons
     * ones, since the package plays no part in the map key.
     */
    @ContributesAndroidInjector
    abstract ReconsVaccineListActivity contributeReconsVaccineListActivity();

    @ContributesAndroidInjector
    abstract PhysicalList contributePhysicalList();

    @ContributesAndroidInjector
    abstract AddPostActivity contributeAddPostActivity();

    @ContributesAndroidInjector
    abstract ReconsAddPostActivity contributeReconsAddPostActivity();

    @ContributesAndroidInjector
    abstract WaterNoticeActivity contributeWaterNoticeActivity();

    @ContributesAndroidInjector
    abstract CalendarActivity contributeCalendarActivity();

    @ContributesAndroidInjector
    abstract PushSet contributePushSet();

    @ContributesAndroidInjector
    abstract FeedbackActivity contributeFeedbackActivity();

    @ContributesAndroidInjector
    abstract BabyWeightHistoryActivity contributeBabyWeightHistoryActivity();

    @ContributesAndroidInjector
    abstract BabyFeedRecordDetailActivity contributeBabyFeedRecordDetailActivity();

    @ContributesAndroidInjector
    abstract BabyFeedRecordActivity contributeBabyFeedRecordActivity();

    @ContributesAndroidInjector
    abstract BabyFeedDetailActivity contributeBabyBabyFeedDetailActivity();

    /**
     * Braces form of the modules list, with SearchFragmentBuildersModule as its single element.
     */
    @ContributesAndroidInjector(modules = {SearchFragmentBuildersModule.class})
    abstract SearchActivity contributeSearchActivity();

    /**
     * HomeActivity combines two fragment modules. If both contributed the same fragment class, the
     * duplicate map key would make the graph fail to build.
     */
    @ContributesAndroidInjector(modules = {FragmentBuildersModule.class, KotlinFragmentBuildersModule.class})
    abstract HomeActivity contributeHomeActivity();

    /**
     * InventoryFragmentBuilderModule supplies the fragment injectors reachable only under
     * InventoryActivity in this list.
     */
    @ContributesAndroidInjector(modules = InventoryFragmentBuilderModule.class)
    abstract InventoryActivity contributeInventoryActivity();

    /**
     * MessageFragmentBuildersModule is installed only for MessageActivity among these entries.
     */
    @ContributesAndroidInjector(modules = MessageFragmentBuildersModule.class)
    abstract MessageActivity contributeMessageActivity();

    /**
     * MmDiscussionFragmentBuildersModule backs this entry and the two discussion activities after
     * it. Its fragment bindings are therefore repeated in three separate subcomponents.
     */
    @ContributesAndroidInjector(modules = MmDiscussionFragmentBuildersModule.class)
    abstract MmDiscussionActivity contributeMmDiscussionActivity();

    @ContributesAndroidInjector(modules = MmDiscussionFragmentBuildersModule.class)
    abstract MmDiscussionImagesDetailActivity contributeMmDiscussionImagesDetailActivity();

    @ContributesAndroidInjector(modules = MmDiscussionFragmentBuildersModule.class)
    abstract MmDiscussionDetailActivity contributeMmDiscussionDetailActivity();
}
