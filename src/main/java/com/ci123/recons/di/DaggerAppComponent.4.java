package com.ci123.recons.di;

import android.arch.lifecycle.ViewModelProvider;
import com.ci123.kotlin.di.KotlinCiActivityModule_ContractionActivityRecord;
import com.ci123.kotlin.di.KotlinCiActivityModule_ContractionActivityRecordAll;
import com.ci123.kotlin.ui.record.ContractionActivityRecord;
import com.ci123.kotlin.ui.record.ContractionActivityRecordAll;
import com.ci123.kotlin.ui.record.ContractionActivityRecordAll_MembersInjector;
import com.ci123.kotlin.ui.record.ContractionActivityRecord_MembersInjector;
import com.ci123.kotlin.viewmodel.KotlinViewModelFactory;
import com.ci123.pregnancy.activity.physical.physicallist.PhysicalListModel;
import com.ci123.pregnancy.activity.vaccine.vanccielist.VaccineListViewModel;
import com.ci123.recons.repository.CommunityRepository;
import com.ci123.recons.repository.MineRepository;
import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.ui.remind.adapter.CheckAdapter;
import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog;
import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog_MembersInjector;
import com.ci123.recons.ui.remind.viewmodel.BabyFeedRecordDetailViewModel;
import com.ci123.recons.ui.remind.viewmodel.BabyFeedRecordViewModel;
import com.ci123.recons.ui.remind.viewmodel.BabyHeightWeightRecordViewModel;
import com.ci123.recons.ui.remind.viewmodel.BabyNoticesViewModel;
import com.ci123.recons.ui.remind.viewmodel.BabyWeightHistoryViewModel;
import com.ci123.recons.ui.remind.viewmodel.CaringToolsViewModel;
import com.ci123.recons.ui.remind.viewmodel.CheckViewModel;
import com.ci123.recons.ui.remind.viewmodel.FetalMovementHistoryViewModel;
import com.ci123.recons.ui.remind.viewmodel.InventoryViewModel;
import com.ci123.recons.ui.remind.viewmodel.MilestoneViewModel;
import com.ci123.recons.ui.remind.viewmodel.NewUserViewModel;
import com.ci123.recons.ui.remind.viewmodel.PostExperienceViewModel;
import com.ci123.recons.ui.remind.viewmodel.PushSetViewModel;
import com.ci123.recons.ui.remind.viewmodel.RemindBabyViewModel;
import com.ci123.recons.ui.remind.viewmodel.RemindItemBabyViewModel;
import com.ci123.recons.ui.remind.viewmodel.UniReplyViewModel;
import com.ci123.recons.ui.remind.viewmodel.WaterViewModel;
import com.ci123.recons.ui.search.viewmodel.SearchQuestionResultViewModel;
import com.ci123.recons.ui.user.viewmodel.MineCommentViewModel;
import com.ci123.recons.ui.user.viewmodel.OtherHomeViewModel;
import com.ci123.recons.ui.user.viewmodel.OtherHomeViewModel_Factory;
import com.ci123.recons.widget.calendar.viewmodel.CalendarViewModel;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Component wiring for ViewModels, the check-success dialog and the two contraction record
 * activities. Every method first offers its call to PatchProxy with its own numeric id and its
 * argument types. It runs its own body only when the proxy result is not supported.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Static and shared by every instance of this class; each nested class declares its own.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The five providers below are read by the inner classes through DaggerAppComponent.this. They
     * must be assigned before any subcomponent method runs, or get() fails with a
     * NullPointerException.
     */
    private Provider<CommunityRepository> communityRepositoryProvider;

    private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;

    private Provider<MineRepository> mineRepositoryProvider;

    /**
     * Used only by CheckSuccessDialog injection; the contraction activities use
     * kotlinViewModelFactoryProvider instead.
     */
    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    private Provider<RemindRepository> remindRepositoryProvider;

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
     * Each method returns a new ViewModel on every call; none is cached here. Most take
     * RemindRepository. MineCommentViewModel and OtherHomeViewModel take MineRepository, while
     * CalendarViewModel and SearchQuestionResultViewModel take CommunityRepository.
     */
    private final class ViewModelSubComponentImpl implements ViewModelSubComponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        private ViewModelSubComponentImpl(ViewModelSubComponentBuilder builder) {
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
        public BabyHeightWeightRecordViewModel babyHeightWeightRecordViewModel() {
            Object[] objArr = new Object[0];
            PatchProxyResult patchProxyResultProxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9565, new Class[0], BabyHeightWeightRecordViewModel.class);
            return patchProxyResultProxy.isSupported ? (BabyHeightWeightRecordViewModel) patchProxyResultProxy.result : new BabyHeightWeightRecordViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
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

    /**
     * Builder for the single-record activity; it needs a non-null instance before build().
     */
    private final class ContractionActivityRecordSubcomponentBuilder extends KotlinCiActivityModule_ContractionActivityRecord.ContractionActivityRecordSubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private ContractionActivityRecord seedInstance;

        @Override
        public void seedInstance(ContractionActivityRecord instance) {
            Object[] objArr = {instance};
            PatchProxyResult patchProxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 9083, new Class[]{ContractionActivityRecord.class}, Void.TYPE);
            if (patchProxyResult.isSupported) {
                return;
            }
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public KotlinCiActivityModule_ContractionActivityRecord.ContractionActivityRecordSubcomponent build() {
            // Unlike the other builders' build methods, this one makes no PatchProxy call, so
            // nothing can replace its result; it only checks that seedInstance was set.
            if (this.seedInstance != null) {
                return new ContractionActivityRecordSubcomponentImpl(this);
            }
            // Thrown when seedInstance(...) was not called or its proxy branch returned early.
            throw new IllegalStateException(ContractionActivityRecord.class.getCanonicalName() + " must be set");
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
}
