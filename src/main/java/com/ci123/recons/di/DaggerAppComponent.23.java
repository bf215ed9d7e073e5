package com.ci123.recons.di;

import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import com.ci123.kotlin.di.KotlinAppModule;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.HomeActivity_MembersInjector;
import com.ci123.recons.ui.community.CommunityHomeAdapter;
import com.ci123.recons.ui.community.CommunityHomeFragment;
import com.ci123.recons.ui.community.CommunityHomeFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component for the app graph. Each subcomponent here reads provideViewModelFactoryProvider
 * from this outer instance, so every activity and fragment injected through it gets the factory
 * from the same provider.
 */
public final class DaggerAppComponent implements AppComponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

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
     * Per-activity subcomponent. It is an inner (non-static) class, so it can reach the outer
     * component's providers through DaggerAppComponent.this.
     */
    private final class HomeActivitySubcomponentImpl implements CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The builder is accepted but nothing is read from it, because the activity's injection
         * needs only the shared view model factory.
         */
        private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
        }

        @Override // dagger.android.AndroidInjector
        public void inject(HomeActivity homeActivity) {
            // The inject result is ignored. Only the isSupported flag decides whether the local
            // injection runs.
            if (!PatchProxy.proxy(new Object[]{homeActivity}, this, changeQuickRedirect, false, 9098,
                    new Class[]{HomeActivity.class}, Void.TYPE).isSupported) {
                injectHomeActivity(homeActivity);
            }
        }

        /**
         * Returns the same instance it was given, unless a patch supplies the result instead.
         */
        private HomeActivity injectHomeActivity(HomeActivity homeActivity) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{homeActivity}, this, changeQuickRedirect, false,
                    9099, new Class[]{HomeActivity.class}, HomeActivity.class);
            if (result.isSupported) {
                return (HomeActivity) result.result;
            }
            HomeActivity_MembersInjector.injectViewModelFactory(
                    homeActivity, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            return homeActivity;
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
