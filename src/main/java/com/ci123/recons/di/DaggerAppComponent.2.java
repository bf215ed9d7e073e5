package com.ci123.recons.di;
import com.ci123.kotlin.di.KotlinAppModule_ProvidePregnancyServiceFactory;
import com.ci123.kotlin.di.KotlinCiActivityModule_ContractionActivityRecord;
import com.ci123.kotlin.di.KotlinCiActivityModule_ContractionActivityRecordAll;
import com.ci123.kotlin.di.KotlinCiActivityModule_RemindActivityBabyWeightGuess;
import com.ci123.kotlin.di.KotlinCiActivityModule_UserActivityPhoneBind;
import com.ci123.kotlin.repositiory.KotlinRepository;
import com.ci123.kotlin.repositiory.KotlinRepository_Factory;
import com.ci123.kotlin.ui.expert.ExpertViewModel;
import com.ci123.kotlin.ui.expert.ExpertViewModel_Factory;
import com.ci123.kotlin.ui.record.ContractionActivityRecordAllViewModel;
import com.ci123.kotlin.ui.record.ContractionActivityRecordAllViewModel_Factory;
import com.ci123.kotlin.ui.record.ContractionActivityRecordViewModel;
import com.ci123.kotlin.ui.record.ContractionActivityRecordViewModel_Factory;
import com.ci123.kotlin.ui.remind.RemindViewModelBabyWeightGuess;
import com.ci123.kotlin.ui.remind.RemindViewModelBabyWeightGuess_Factory;
import com.ci123.kotlin.viewmodel.KotlinViewModelFactory;
import com.ci123.kotlin.viewmodel.KotlinViewModelFactory_Factory;
import com.ci123.recons.AppExecutors;
import com.ci123.recons.AppExecutors_Factory;
import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.repository.CommunityRepository_Factory;
import com.ci123.recons.repository.MineRepository;
import com.ci123.recons.repository.MineRepository_Factory;
import com.ci123.recons.repository.RemindRepository_Factory;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

/**
 * Root component for the app graph. Each activity, dialog or settings screen gets its subcomponent
 * builder from a provider field here, and the repositories and view model factories are built once
 * in initialize. Every generated method first goes through PatchProxy, so its body runs only when
 * the proxy call reports isSupported as false.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Static hook that PatchProxy reads. The inner Provider classes each declare their own copy, so
   * a redirect set on this class does not reach them.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The subcomponent builder providers are plain fields, not DoubleCheck-wrapped. They stay null
   * until initialize runs its generated body.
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
   * These view model factories are stored as the concrete generated factory types, not wrapped in
   * DoubleCheck. Each get() builds a new view model instead of reusing a shared one.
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

  /**
   * Wrapped in DoubleCheck in initialize, so every consumer in this component sees the same
   * KotlinRepository instance.
   */
  private Provider<KotlinRepository> kotlinRepositoryProvider;

  private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;

  /**
   * Like the other repositories, this is DoubleCheck-scoped and built on the shared
   * appExecutorsProvider and the AppModule pregnancy service.
   */
  private Provider<MineRepository> mineRepositoryProvider;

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
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.builder(4).put(ExpertViewModel.class, expertViewModelProvider).put(RemindViewModelBabyWeightGuess.class, remindViewModelBabyWeightGuessProvider).put(ContractionActivityRecordViewModel.class, contractionActivityRecordViewModelProvider).put(ContractionActivityRecordAllViewModel.class, contractionActivityRecordAllViewModelProvider).build();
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

}
