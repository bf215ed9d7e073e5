package com.ci123.recons.di;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.CiApplication_MembersInjector;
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
import com.ci123.recons.ui.community.viewmodel.TopicDetailViewModel;
import com.ci123.recons.ui.community.viewmodel.TopicListViewModel;
import com.ci123.recons.ui.remind.RemindHomeViewModel;
import com.ci123.recons.ui.remind.viewmodel.CheckViewModel;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionDetailCommentViewModel;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionDetailViewModel;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionImagesDetailViewModel;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionTagViewModel;
import com.ci123.recons.ui.remind.viewmodel.MmDiscussionViewModel;
import com.ci123.recons.ui.remind.viewmodel.NoticeDetailViewModel;
import com.ci123.recons.ui.remind.viewmodel.NoticeListViewModel;
import com.ci123.recons.ui.remind.viewmodel.NotificationViewModel;
import com.ci123.recons.ui.remind.viewmodel.PraiseViewModel;
import com.ci123.recons.ui.remind.viewmodel.PushViewModel;
import com.ci123.recons.ui.remind.viewmodel.RemindItemViewModel;
import com.ci123.recons.ui.remind.viewmodel.ReplyViewModel;
import com.ci123.recons.ui.search.viewmodel.HotViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchActivityViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchArticleResultViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchDailyNoticeResultViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchFoodResultViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchPostResultViewModel;
import com.ci123.recons.ui.user.MineHomeViewModel;
import com.ci123.recons.ui.user.viewmodel.BindAccountViewModel;
import com.ci123.recons.ui.user.viewmodel.BindAccountViewModel_Factory;
import com.ci123.recons.ui.user.viewmodel.FeedbackViewModel;
import com.ci123.recons.ui.user.viewmodel.MineCollectViewModel;
import com.ci123.recons.ui.user.viewmodel.MineCollectViewModel_Factory;
import com.ci123.recons.ui.user.viewmodel.MineExtraOfLikeViewModel;
import com.ci123.recons.ui.user.viewmodel.MineExtraOfLikeViewModel_Factory;
import com.ci123.recons.ui.user.viewmodel.MinePostViewModel;
import com.ci123.recons.ui.user.viewmodel.MinePostViewModel_Factory;
import com.ci123.recons.ui.user.viewmodel.SettingViewModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import javax.inject.Provider;

/**
 * Dagger component for the application. Each method first offers its call to PatchProxy with its
 * own int id. When the proxy reports isSupported, its result replaces the body below, so a hot
 * patch can swap behaviour without rebuilding this class.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The patch redirect shared by every method of this class. While it is null the proxy is
   * expected to report unsupported, and the generated bodies run unchanged.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Repository providers shared by all view models built in the subcomponent. Each factory method
   * below reads one of them through DaggerAppComponent.this, so they must hold a value before any
   * such method runs.
   */
  private Provider<CommunityRepository> communityRepositoryProvider;

  private Provider<MineRepository> mineRepositoryProvider;

  private Provider<RemindRepository> remindRepositoryProvider;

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
  }
}
