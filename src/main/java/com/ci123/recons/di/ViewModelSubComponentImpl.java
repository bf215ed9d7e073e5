/*
 * Supplies every view model declared in ViewModelSubComponent by calling its constructor directly.
 * Most constructors receive one of three repository singletons. CommunityRepository.INSATNCE goes
 * to community, search result and calendar screens, RemindRepository.INSTANCE to reminder,
 * discussion and baby tools, and MineRepository.INSTANCE to the user's own pages. The class has no
 * fields, so each call returns a new view model, while all view models built on the same
 * repository share that one object and whatever state it keeps. Methods are independent and may be
 * called in any order. SearchActivityViewModel is the sole exception, constructed with no
 * repository.
 */
package com.ci123.recons.di;

import com.ci123.pregnancy.activity.physical.physicallist.PhysicalListModel;
import com.ci123.pregnancy.activity.vaccine.vanccielist.VaccineListViewModel;
import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.repository.MineRepository;
import com.ci123.recons.repository.RemindRepository;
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

/**
 * Because the class is concrete and implements the interface, every interface method must have an
 * override here; a view model added to the interface without one stops compilation.
 */
public class ViewModelSubComponentImpl implements ViewModelSubComponent {

    @Override
    public CommunityHomeViewModel communityHomeViewModel() {
        // A fresh instance per call; two callers asking for this view model get separate objects
        // that share CommunityRepository.INSATNCE.
        return new CommunityHomeViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public PostsList4SameAgeViewModel postsList4SameAgeViewModel() {
        return new PostsList4SameAgeViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public PostsListViewModel postsListViewModel() {
        return new PostsListViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public PostsList4SameCityViewModel postsList4SameCityViewModel() {
        return new PostsList4SameCityViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public TopicListViewModel topicListViewModel() {
        // TopicListViewModel and the circle and post view models below each get a new instance, so
        // any state they hold themselves stays per instance, unlike state kept in the repository.
        return new TopicListViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public PostsList4TopPostsViewModel postsList4TopTopicsViewModel() {
        // The type built is PostsList4TopPostsViewModel even though the method carries a different
        // name; the interface fixes this pairing.
        return new PostsList4TopPostsViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public CirclesListViewModel circlesListViewModel() {
        return new CirclesListViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public CircleSameAgeViewModel circlesSameAgeViewModel() {
        return new CircleSameAgeViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public CircleDetailViewModel circleDetailViewModel() {
        return new CircleDetailViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public PostDetailViewModel postDetailViewModel() {
        // Detail view models are also new per call, so opening two details yields two independent
        // objects backed by the same repository.
        return new PostDetailViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public CommentBuildingViewModel commentBuildingViewModel() {
        return new CommentBuildingViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public TopicDetailViewModel topicDetailViewModel() {
        return new TopicDetailViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public AddPostViewModel addPostViewModel() {
        // Last of the community screen factories; the search result factories that follow reuse
        // the same repository instead of one of their own.
        return new AddPostViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public SearchPostResultViewModel searchPostResultViewModel() {
        // CommunityRepository is reached through INSATNCE while the other two repositories use
        // INSTANCE; copying a line between groups needs the matching constant name or it will not
        // compile.
        return new SearchPostResultViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public SearchFoodResultViewModel searchFoodResultViewModel() {
        return new SearchFoodResultViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public SearchArticleResultViewModel searchArticleResultViewModel() {
        return new SearchArticleResultViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public SearchDailyNoticeResultViewModel searchDailyNoticeResultViewModel() {
        return new SearchDailyNoticeResultViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public HotViewModel hotViewModel() {
        return new HotViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public SearchActivityViewModel searchActivityViewModel() {
        // The one view model built with its no-argument constructor, so it holds no repository
        // supplied from here; giving it one means changing both its constructor and this line.
        return new SearchActivityViewModel();
    }

    @Override
    public RemindHomeViewModel remindHomeViewModel() {
        // From here reminder-related view models take RemindRepository.INSTANCE; any state that
        // repository keeps is shared by every view model built on it.
        return new RemindHomeViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public MmDiscussionViewModel mmDiscussionViewModel() {
        return new MmDiscussionViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public MmDiscussionDetailCommentViewModel mmDiscussionDetailCommentViewModel() {
        return new MmDiscussionDetailCommentViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public MmDiscussionImagesDetailViewModel mmDiscussionImagesDetailViewModel() {
        return new MmDiscussionImagesDetailViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public MmDiscussionDetailViewModel mmDiscussionDetailViewModel() {
        return new MmDiscussionDetailViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public NotificationViewModel notificationViewModel() {
        // Notification, push, reply and praise view models all read through the same
        // RemindRepository.INSTANCE as the discussion screens above.
        return new NotificationViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public PushViewModel pushViewModel() {
        return new PushViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public ReplyViewModel replyViewModel() {
        return new ReplyViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public PraiseViewModel praiseViewModel() {
        return new PraiseViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public MineHomeViewModel mineHomeViewModel() {
        // Profile screens switch to MineRepository.INSTANCE; the order of methods follows the
        // interface, not the repository, so groups interleave below.
        return new MineHomeViewModel(MineRepository.INSTANCE);
    }

    @Override
    public SettingViewModel settingViewModel() {
        return new SettingViewModel(MineRepository.INSTANCE);
    }

    @Override
    public FeedbackViewModel feedbackViewModel() {
        return new FeedbackViewModel(MineRepository.INSTANCE);
    }

    @Override
    public MmDiscussionTagViewModel mmDiscussionTagViewModel() {
        // Returns to RemindRepository.INSTANCE between two MineRepository groups; check the
        // repository per method when moving code.
        return new MmDiscussionTagViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public RemindItemViewModel remindItemViewModel() {
        return new RemindItemViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public NoticeListViewModel noticeListViewModel() {
        return new NoticeListViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public NoticeDetailViewModel noticeDetailViewModel() {
        return new NoticeDetailViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public MineExtraOfLikeViewModel mineExtraOfLikeViewModel() {
        return new MineExtraOfLikeViewModel(MineRepository.INSTANCE);
    }

    @Override
    public MinePostViewModel minePOPostViewModel() {
        // Built under a method name that differs from the type's; the name must match the
        // interface declaration exactly.
        return new MinePostViewModel(MineRepository.INSTANCE);
    }

    @Override
    public MineCollectViewModel mineCollectViewModel() {
        return new MineCollectViewModel(MineRepository.INSTANCE);
    }

    @Override
    public BindAccountViewModel bindPhoneViewModel() {
        // BindAccountViewModel is built here under the bindPhone name, with
        // MineRepository.INSTANCE.
        return new BindAccountViewModel(MineRepository.INSTANCE);
    }

    @Override
    public CheckViewModel checkViewModel() {
        // Sits among profile factories but uses RemindRepository.INSTANCE.
        return new CheckViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public MineCommentViewModel mineCommentViewModel() {
        return new MineCommentViewModel(MineRepository.INSTANCE);
    }

    @Override
    public PostExperienceViewModel postExperienceViewModel() {
        return new PostExperienceViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public OtherHomeViewModel otherHomeViewModel() {
        // Last MineRepository.INSTANCE user; no factory after this takes the profile repository.
        return new OtherHomeViewModel(MineRepository.INSTANCE);
    }

    @Override
    public RemindItemBabyViewModel remindItemBabyViewModel() {
        return new RemindItemBabyViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public UniReplyViewModel uniReplyViewModel() {
        return new UniReplyViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public CalendarViewModel calendarViewModel() {
        // The calendar widget's view model is built on CommunityRepository.INSATNCE, not
        // RemindRepository, despite being surrounded by reminder factories.
        return new CalendarViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public PhysicalListModel physicalListModel() {
        // PhysicalListModel and VaccineListViewModel come from the pregnancy activity packages yet
        // are wired to RemindRepository.INSTANCE like the reminder screens.
        return new PhysicalListModel(RemindRepository.INSTANCE);
    }

    @Override
    public VaccineListViewModel vaccineListViewModel() {
        return new VaccineListViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public WaterViewModel waterViewModel() {
        return new WaterViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public RemindBabyViewModel remindBabyViewModel() {
        // The run from here to fetalMovementHistoryViewModel all shares RemindRepository.INSTANCE,
        // so changes to that repository affect every one of them.
        return new RemindBabyViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public BabyFeedRecordViewModel babyFeedRecordViewModel() {
        return new BabyFeedRecordViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public MilestoneViewModel milestoneViewModel() {
        return new MilestoneViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public BabyNoticesViewModel babyNoticesViewModel() {
        // No arguments beyond the singleton reach these constructors; any per-screen input must be
        // given to the view model after it is returned.
        return new BabyNoticesViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public BabyFeedRecordDetailViewModel babyFeedRecordDetailViewModel() {
        return new BabyFeedRecordDetailViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public CaringToolsViewModel caringToolsViewModel() {
        return new CaringToolsViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public PushSetViewModel pushSetViewModel() {
        // PushSetViewModel shares RemindRepository.INSTANCE with PushViewModel above.
        return new PushSetViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public BabyWeightHistoryViewModel babyWeightHistoryViewModel() {
        return new BabyWeightHistoryViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public NewUserViewModel newUserViewModel() {
        return new NewUserViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public FetalMovementHistoryViewModel fetalMovementHistoryViewModel() {
        return new FetalMovementHistoryViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public SearchQuestionResultViewModel searchQuestionResultViewModel() {
        // Question and course search results join the earlier search factories on
        // CommunityRepository.INSATNCE.
        return new SearchQuestionResultViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public SearchCourseResultViewModel searchCourseResultViewModel() {
        return new SearchCourseResultViewModel(CommunityRepository.INSATNCE);
    }

    @Override
    public InventoryViewModel inventoryViewModel() {
        // Reminder-side factories end here; a new view model needs both a declaration in
        // ViewModelSubComponent and an override here, choosing the repository its constructor
        // expects.
        return new InventoryViewModel(RemindRepository.INSTANCE);
    }

    @Override
    public ActivityMilestoneViewModel activityMilestoneViewModel() {
        // Like every other factory but searchActivityViewModel, this passes a repository
        // singleton, so no repository is created per view model.
        return new ActivityMilestoneViewModel(RemindRepository.INSTANCE);
    }

}
