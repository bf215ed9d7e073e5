/*
 * Declares a no-argument factory method for each view model the app builds, grouped loosely by
 * screen area: community, search, reminders, the user's own pages, calendar and the pregnancy-tool
 * lists. ViewModelSubComponentImpl answers every method by constructing a new instance. That
 * instance usually receives one of the repository singletons, so callers get ready view models
 * without knowing their dependencies. The methods hold no shared state and need no call order.
 * Adding a view model means adding a method here and a matching override in
 * ViewModelSubComponentImpl, which will not compile until both exist.
 */
package com.ci123.recons.di;

import com.ci123.pregnancy.activity.physical.physicallist.PhysicalListModel;
import com.ci123.pregnancy.activity.vaccine.vanccielist.VaccineListViewModel;
import com.ci123.recons.ui.community.CommunityHomeViewModel;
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
import com.ci123.recons.ui.remind.RemindHomeViewModel;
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
import com.ci123.recons.ui.search.viewmodel.HotViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchActivityViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchArticleResultViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchCourseResultViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchDailyNoticeResultViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchFoodResultViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchPostResultViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchQuestionResultViewModel;
import com.ci123.recons.ui.user.MineHomeViewModel;
import com.ci123.recons.ui.user.viewmodel.BindAccountViewModel;
import com.ci123.recons.ui.user.viewmodel.FeedbackViewModel;
import com.ci123.recons.ui.user.viewmodel.MineCollectViewModel;
import com.ci123.recons.ui.user.viewmodel.MineCommentViewModel;
import com.ci123.recons.ui.user.viewmodel.MineExtraOfLikeViewModel;
import com.ci123.recons.ui.user.viewmodel.MinePostViewModel;
import com.ci123.recons.ui.user.viewmodel.OtherHomeViewModel;
import com.ci123.recons.ui.user.viewmodel.SettingViewModel;
import com.ci123.recons.widget.calendar.viewmodel.CalendarViewModel;

public interface ViewModelSubComponent {

    /**
     * Community screens: the implementation builds each of these, through addPostViewModel, with
     * CommunityRepository.INSATNCE, so they all read and write through one shared repository
     * object.
     */
    CommunityHomeViewModel communityHomeViewModel();

    PostsList4SameAgeViewModel postsList4SameAgeViewModel();

    PostsListViewModel postsListViewModel();

    PostsList4SameCityViewModel postsList4SameCityViewModel();

    TopicListViewModel topicListViewModel();

    /**
     * The method name and the return type differ; callers and the override in
     * ViewModelSubComponentImpl both depend on this exact name, so renaming it means updating
     * every caller.
     */
    PostsList4TopPostsViewModel postsList4TopTopicsViewModel();

    CirclesListViewModel circlesListViewModel();

    CircleSameAgeViewModel circlesSameAgeViewModel();

    CircleDetailViewModel circleDetailViewModel();

    PostDetailViewModel postDetailViewModel();

    CommentBuildingViewModel commentBuildingViewModel();

    TopicDetailViewModel topicDetailViewModel();

    AddPostViewModel addPostViewModel();

    /**
     * Search result view models, like the community ones, receive CommunityRepository.INSATNCE in
     * the implementation rather than a search-specific repository.
     */
    SearchPostResultViewModel searchPostResultViewModel();

    SearchFoodResultViewModel searchFoodResultViewModel();

    SearchArticleResultViewModel searchArticleResultViewModel();

    SearchDailyNoticeResultViewModel searchDailyNoticeResultViewModel();

    HotViewModel hotViewModel();

    /**
     * The only factory whose implementation passes no repository, so this view model gets no data
     * source from this interface.
     */
    SearchActivityViewModel searchActivityViewModel();

    /**
     * Reminder and discussion screens: these, and most later reminder-related methods, are built
     * with RemindRepository.INSTANCE.
     */
    RemindHomeViewModel remindHomeViewModel();

    MmDiscussionViewModel mmDiscussionViewModel();

    MmDiscussionDetailCommentViewModel mmDiscussionDetailCommentViewModel();

    MmDiscussionImagesDetailViewModel mmDiscussionImagesDetailViewModel();

    MmDiscussionDetailViewModel mmDiscussionDetailViewModel();

    NotificationViewModel notificationViewModel();

    PushViewModel pushViewModel();

    ReplyViewModel replyViewModel();

    PraiseViewModel praiseViewModel();

    /**
     * User-profile screens get MineRepository.INSTANCE; the later Mine, Bind and OtherHome methods
     * follow the same rule.
     */
    MineHomeViewModel mineHomeViewModel();

    SettingViewModel settingViewModel();

    FeedbackViewModel feedbackViewModel();

    /**
     * Built with RemindRepository.INSTANCE although it sits between profile methods; the position
     * in this list does not decide the repository, the override does.
     */
    MmDiscussionTagViewModel mmDiscussionTagViewModel();

    RemindItemViewModel remindItemViewModel();

    NoticeListViewModel noticeListViewModel();

    NoticeDetailViewModel noticeDetailViewModel();

    MineExtraOfLikeViewModel mineExtraOfLikeViewModel();

    /**
     * Returns MinePostViewModel; the override must keep this exact method name to compile.
     */
    MinePostViewModel minePOPostViewModel();

    MineCollectViewModel mineCollectViewModel();

    /**
     * Returns BindAccountViewModel, not a type named after the method; the implementation gives it
     * MineRepository.INSTANCE.
     */
    BindAccountViewModel bindPhoneViewModel();

    CheckViewModel checkViewModel();

    MineCommentViewModel mineCommentViewModel();

    PostExperienceViewModel postExperienceViewModel();

    OtherHomeViewModel otherHomeViewModel();

    RemindItemBabyViewModel remindItemBabyViewModel();

    UniReplyViewModel uniReplyViewModel();

    /**
     * Although it lives under the calendar widget package, its implementation receives
     * CommunityRepository.INSATNCE.
     */
    CalendarViewModel calendarViewModel();

    /**
     * This and vaccineListViewModel come from the pregnancy activity packages but are still built
     * with RemindRepository.INSTANCE, the same as the baby and reminder tools that follow.
     */
    PhysicalListModel physicalListModel();

    VaccineListViewModel vaccineListViewModel();

    WaterViewModel waterViewModel();

    RemindBabyViewModel remindBabyViewModel();

    BabyFeedRecordViewModel babyFeedRecordViewModel();

    MilestoneViewModel milestoneViewModel();

    BabyNoticesViewModel babyNoticesViewModel();

    BabyFeedRecordDetailViewModel babyFeedRecordDetailViewModel();

    CaringToolsViewModel caringToolsViewModel();

    PushSetViewModel pushSetViewModel();

    BabyWeightHistoryViewModel babyWeightHistoryViewModel();

    NewUserViewModel newUserViewModel();

    FetalMovementHistoryViewModel fetalMovementHistoryViewModel();

    /**
     * Two more search result types built on CommunityRepository.INSATNCE, separated from the
     * earlier search group only by position.
     */
    SearchQuestionResultViewModel searchQuestionResultViewModel();

    SearchCourseResultViewModel searchCourseResultViewModel();

    InventoryViewModel inventoryViewModel();

    /**
     * Last factory method; any method added after it needs a matching override in
     * ViewModelSubComponentImpl.
     */
    ActivityMilestoneViewModel activityMilestoneViewModel();

    /**
     * Builds the sub component; DaggerAppComponent.ViewModelSubComponentBuilder implements it and
     * AppModule.provideViewModelFactory receives it.
     */
    interface Builder {
        /**
         * Takes no arguments, so any component it returns must build its view models without
         * configuration passed in here.
         */
        ViewModelSubComponent build();
    }
}
