package com.ci123.recons.di;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ci123.pregnancy.activity.PushSet;
import com.ci123.pregnancy.activity.PushSet_MembersInjector;
import com.ci123.recons.ui.remind.activity.BabyFeedDetailActivity;
import com.ci123.recons.ui.remind.activity.BabyFeedDetailActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.BabyHeightWeightRecordActivity;
import com.ci123.recons.ui.remind.activity.BabyHeightWeightRecordActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.BabyWeightHistoryActivity;
import com.ci123.recons.ui.remind.activity.BabyWeightHistoryActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.CaringToolsActivity;
import com.ci123.recons.ui.remind.activity.CaringToolsActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.ToolsManageActivity;
import com.ci123.recons.ui.remind.activity.ToolsManageActivity_MembersInjector;
import com.ci123.recons.ui.remind.adapter.ActionToolsAdapter;
import com.ci123.recons.ui.remind.adapter.AllToolsAdapter;
import com.ci123.recons.ui.remind.adapter.MineToolsAdapter;
import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog;
import com.ci123.recons.ui.remind.fragment.BabyNoticeFragment;
import com.google.common.collect.ImmutableMap;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared by every activity subcomponent below; each injection calls get on it.
     */
    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;
    /**
     * Referenced from activity-level fragment maps so CheckSuccessDialog can be injected under any
     * activity that includes it in its map.
     */
    private Provider<CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.Builder>
            checkSuccessDialogSubcomponentBuilderProvider;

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
     * Subcomponent for BabyNoticesActivity that supplies fragment injectors for fragments hosted
     * by that activity.
     */
    private final class BabyNoticesActivitySubcomponentImpl implements CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Scoped to this activity subcomponent, so each BabyNoticesActivity graph has its own
         * fragment builder provider.
         */
        private Provider<BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.Builder>
                babyNoticeFragmentSubcomponentBuilderProvider;

        private BabyNoticesActivitySubcomponentImpl(BabyNoticesActivitySubcomponentBuilder babyNoticesActivitySubcomponentBuilder) {
            // The constructor does no work itself; all field setup goes through initialize so it
            // can be patched as one step.
            initialize(babyNoticesActivitySubcomponentBuilder);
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
}
