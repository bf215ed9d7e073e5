/*
 * Supplies ViewModel instances to the lifecycle library's ViewModelProvider by keeping a table
 * from each supported ViewModel class to a Callable that builds it. The constructor fills that
 * table once. Most creators ask the given ViewModelSubComponent for the object, while the last
 * four call Kotlin view-model constructors directly, three of them passing the shared
 * KotlinRepository instance. create looks the requested class up exactly, falls back to scanning
 * for a registered subtype, and runs the creator, turning any failure into an unchecked exception.
 * One shared factory, built over ViewModelSubComponentImpl, is exposed as INSTANCE.
 */
package com.ci123.recons.viewmodel;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.util.ArrayMap;

import com.ci123.kotlin.repositiory.KotlinRepository;
import com.ci123.kotlin.ui.expert.ExpertViewModel;
import com.ci123.kotlin.ui.record.ContractionActivityRecordAllViewModel;
import com.ci123.kotlin.ui.record.ContractionActivityRecordViewModel;
import com.ci123.kotlin.ui.remind.RemindViewModelBabyWeightGuess;
import com.ci123.pregnancy.activity.physical.physicallist.PhysicalListModel;
import com.ci123.pregnancy.activity.vaccine.vanccielist.VaccineListViewModel;
import com.ci123.recons.di.ViewModelSubComponent;
import com.ci123.recons.di.ViewModelSubComponentImpl;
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

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Plugs into the lifecycle library's ViewModelProvider. The provider first checks its
 * ViewModelStore for an instance under the requested key and calls create only when none is
 * stored, so a creator below runs once per new ViewModel in a given store, not on every lookup.
 * The factory itself holds no ViewModel instances, only the table of creators.
 */
public class CommunityViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Created eagerly during class initialization, so the first access to
     * CommunityViewModelFactory fills the whole creators table, and every caller using INSTANCE
     * shares that one table and one ViewModelSubComponentImpl. The constructor is package-private,
     * so code outside com.ci123.recons.viewmodel can only use this instance rather than build a
     * factory over another subcomponent.
     */
    public static final CommunityViewModelFactory INSTANCE =
            new CommunityViewModelFactory(new ViewModelSubComponentImpl());


    /**
     * Maps a ViewModel class to the Callable that builds it, and is only read once the constructor
     * returns. ArrayMap keeps its entries ordered by key hash code for binary-search lookup, so
     * iterating it, as the fallback in create does, visits keys in that hash order rather than in
     * the order of the put calls below.
     */
    private final ArrayMap<Class, Callable<? extends ViewModel>> creators = new ArrayMap<>();

    /**
     * Registers one creator per supported class and builds nothing yet. Each anonymous Callable
     * captures viewModelSubComponent, which is why the parameter is final, and runs only when
     * create calls it. If a class were put twice, only the later creator would remain, because
     * ArrayMap.put replaces the value for an existing key. Adding a new ViewModel means adding one
     * put here; without it, create throws for that class unless some registered key is a subtype
     * of it.
     */
    CommunityViewModelFactory(final ViewModelSubComponent viewModelSubComponent) {
        // The key decides which request this entry answers, and the value returned by call must be
        // an instance of that key. create casts it to the requested type without a runtime check,
        // so a mismatch would only show up as a ClassCastException where the caller assigns the
        // result.
        creators.put(CommunityHomeViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.communityHomeViewModel();
            }
        });
        creators.put(PostsList4SameAgeViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.postsList4SameAgeViewModel();
            }
        });
        creators.put(PostsListViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.postsListViewModel();
            }
        });
        creators.put(PostsList4SameCityViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.postsList4SameCityViewModel();
            }
        });
        creators.put(TopicListViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.topicListViewModel();
            }
        });
        // The key and the subcomponent method need not share a name: this entry answers requests
        // for PostsList4TopPostsViewModel with whatever postsList4TopTopicsViewModel returns.
        creators.put(PostsList4TopPostsViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.postsList4TopTopicsViewModel();
            }
        });
        creators.put(CirclesListViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.circlesListViewModel();
            }
        });

        creators.put(CircleSameAgeViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.circlesSameAgeViewModel();
            }
        });
        creators.put(CircleDetailViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.circleDetailViewModel();
            }
        });

        creators.put(PostDetailViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.postDetailViewModel();
            }
        });
        creators.put(CommentBuildingViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.commentBuildingViewModel();
            }
        });
        creators.put(TopicDetailViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.topicDetailViewModel();
            }
        });
        creators.put(AddPostViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.addPostViewModel();
            }
        });
        // The search-result creators follow the same pattern, each deferring to its own
        // subcomponent method, so how a search view model gets its repository or arguments is
        // decided there, not here.
        creators.put(SearchPostResultViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.searchPostResultViewModel();
            }
        });
        creators.put(SearchFoodResultViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.searchFoodResultViewModel();
            }
        });
        creators.put(SearchArticleResultViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.searchArticleResultViewModel();
            }
        });
        creators.put(SearchDailyNoticeResultViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.searchDailyNoticeResultViewModel();
            }
        });
        creators.put(HotViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.hotViewModel();
            }
        });

        creators.put(SearchActivityViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.searchActivityViewModel();
            }
        });

        // The remind-screen creators start here. Their position in this constructor has no effect
        // on lookup, since exact matches go through the map's hashing and the fallback scan
        // follows the map's own order.
        creators.put(RemindHomeViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.remindHomeViewModel();
            }
        });

        creators.put(MmDiscussionViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.mmDiscussionViewModel();
            }
        });

        creators.put(MmDiscussionDetailCommentViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.mmDiscussionDetailCommentViewModel();
            }
        });

        creators.put(MmDiscussionImagesDetailViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.mmDiscussionImagesDetailViewModel();
            }
        });

        creators.put(MmDiscussionDetailViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.mmDiscussionDetailViewModel();
            }
        });
        creators.put(NotificationViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.notificationViewModel();
            }
        });

        creators.put(PushViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.pushViewModel();
            }
        });
        creators.put(ReplyViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.replyViewModel();
            }
        });

        creators.put(PraiseViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.praiseViewModel();
            }
        });

        creators.put(MineHomeViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.mineHomeViewModel();
            }
        });

        creators.put(SettingViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.settingViewModel();
            }
        });

        creators.put(FeedbackViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.feedbackViewModel();
            }
        });
        creators.put(MmDiscussionTagViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.mmDiscussionTagViewModel();
            }
        });
        creators.put(RemindItemViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.remindItemViewModel();
            }
        });
        creators.put(NoticeListViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.noticeListViewModel();
            }
        });
        creators.put(NoticeDetailViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.noticeDetailViewModel();
            }
        });

        creators.put(MineExtraOfLikeViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.mineExtraOfLikeViewModel();
            }
        });

        // MinePostViewModel is served by minePOPostViewModel, and BindAccountViewModel below by
        // bindPhoneViewModel; as with the other entries, only the key class matters to create.
        creators.put(MinePostViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.minePOPostViewModel();
            }
        });

        creators.put(MineCollectViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.mineCollectViewModel();
            }
        });
        creators.put(BindAccountViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.bindPhoneViewModel();
            }
        });
        creators.put(CheckViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.checkViewModel();
            }
        });
        creators.put(MineCommentViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.mineCommentViewModel();
            }
        });

        creators.put(PostExperienceViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.postExperienceViewModel();
            }
        });
        creators.put(OtherHomeViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.otherHomeViewModel();
            }
        });
        creators.put(RemindItemBabyViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.remindItemBabyViewModel();
            }
        });

        creators.put(UniReplyViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.uniReplyViewModel();
            }
        });
        creators.put(CalendarViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.calendarViewModel();
            }
        });
        // PhysicalListModel and the VaccineListViewModel entry below come from the pregnancy
        // activity packages rather than the recons UI packages, yet they are built through the
        // same subcomponent and answered by this same factory.
        creators.put(PhysicalListModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.physicalListModel();
            }
        });
        creators.put(VaccineListViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.vaccineListViewModel();
            }
        });

        creators.put(WaterViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.waterViewModel();
            }
        });
        creators.put(RemindBabyViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.remindBabyViewModel();
            }
        });
        creators.put(BabyFeedRecordViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.babyFeedRecordViewModel();
            }
        });

        creators.put(MilestoneViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.milestoneViewModel();
            }
        });

        creators.put(BabyNoticesViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.babyNoticesViewModel();
            }
        });
        creators.put(BabyFeedRecordDetailViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.babyFeedRecordDetailViewModel();
            }
        });
        creators.put(CaringToolsViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.caringToolsViewModel();
            }
        });
        creators.put(PushSetViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.pushSetViewModel();
            }
        });
        creators.put(BabyWeightHistoryViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.babyWeightHistoryViewModel();
            }
        });
        creators.put(NewUserViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.newUserViewModel();
            }
        });
        creators.put(FetalMovementHistoryViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.fetalMovementHistoryViewModel();
            }
        });
        creators.put(SearchQuestionResultViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.searchQuestionResultViewModel();
            }
        });
        creators.put(SearchCourseResultViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.searchCourseResultViewModel();
            }
        });
        creators.put(InventoryViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.inventoryViewModel();
            }
        });
        creators.put(ActivityMilestoneViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return viewModelSubComponent.activityMilestoneViewModel();
            }
        });
        // From here on, the creators no longer go through viewModelSubComponent; they call the
        // Kotlin view models' constructors themselves, so each create for these classes yields a
        // fresh object. KotlinRepository.Companion.getINSTANCE() is the Java form of reading the
        // INSTANCE property of KotlinRepository's companion object, so these view models are
        // handed that one shared repository.
        creators.put(ExpertViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return new ExpertViewModel(KotlinRepository.Companion.getINSTANCE());
            }
        });

        creators.put(RemindViewModelBabyWeightGuess.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return new RemindViewModelBabyWeightGuess(KotlinRepository.Companion.getINSTANCE());
            }
        });
        // Unlike its neighbours, ContractionActivityRecordViewModel is built with its no-argument
        // constructor and gets no repository from this factory.
        creators.put(ContractionActivityRecordViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return new ContractionActivityRecordViewModel();
            }
        });
        creators.put(ContractionActivityRecordAllViewModel.class, new Callable<ViewModel>() {
            @Override
            public ViewModel call() throws Exception {
                return new ContractionActivityRecordAllViewModel(KotlinRepository.Companion.getINSTANCE());
            }
        });
    }

    /**
     * Resolves the creator in two steps and then runs it. Given PostsListViewModel.class, the
     * exact get finds its entry and the loop is skipped. Given a class with no entry of its own,
     * such as a supertype of some registered view models, the loop takes the first key in
     * iteration order that is the requested class or a subclass or implementation of it. Asking
     * for ViewModel.class itself would therefore match whichever entry the scan reaches first.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Callable<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // fall back to the first registered class assignable to the requested type
            for (Map.Entry<Class, Callable<? extends ViewModel>> entry : creators.entrySet()) {
                // The direction of this test matters. It is true when a value of the key class can
                // be stored in a variable of modelClass, so it matches registered subclasses of
                // the request; swapping receiver and argument would match superclasses instead.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        // Reached only when neither the exact lookup nor the scan found a creator. The message
        // names the requested class, and the exception propagates out of create to whoever asked
        // for the view model.
        if (creator == null) {
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // The cast to T is unchecked and erased, so nothing is verified here. Correctness
            // rests on each creator returning an instance of its key, as noted on the first put.
            return (T) creator.call();
        } catch (Exception e) {
            // Callable.call declares Exception, but create cannot throw checked exceptions. So any
            // failure, checked or unchecked, leaves here wrapped in a RuntimeException with the
            // original as its cause, and callers looking for a specific exception from a creator
            // must unwrap getCause.
            throw new RuntimeException(e);
        }
    }
}
