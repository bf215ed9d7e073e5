package com.ci123.recons.di;

import android.arch.lifecycle.ViewModelProvider;
import com.ci123.kotlin.di.KotlinFragmentBuildersModule_ContributeExpertFragment;
import com.ci123.kotlin.ui.expert.ExpertFragment;
import com.ci123.recons.AppExecutors;
import com.ci123.recons.ui.community.adapter.CirclesListAdapter;
import com.ci123.recons.ui.community.adapter.PostsListAdapter;
import com.ci123.recons.ui.community.adapter.PostsListTop4TopPostsAdapter;
import com.ci123.recons.ui.community.fragment.CirclesListFragment;
import com.ci123.recons.ui.community.fragment.CirclesListFragment_MembersInjector;
import com.ci123.recons.ui.community.fragment.PostsList4TopPostsFragment;
import com.ci123.recons.ui.community.fragment.PostsList4TopPostsFragment_MembersInjector;
import com.ci123.recons.ui.community.fragment.PostsListBaseFragment_MembersInjector;
import com.ci123.recons.ui.remind.RemindBabyFragment;
import com.ci123.recons.ui.remind.RemindBabyFragment_MembersInjector;
import com.ci123.recons.ui.remind.fragment.RemindItemBabyFragment;
import com.ci123.recons.ui.remind.fragment.RemindItemBabyFragment_MembersInjector;
import com.ci123.recons.ui.remind.fragment.RemindItemFragment;
import com.ci123.recons.ui.remind.fragment.RemindItemFragment_MembersInjector;
import com.ci123.recons.ui.user.MineHomeFragment;
import com.ci123.recons.ui.user.MineHomeFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared providers read by every fragment subcomponent below. They must be assigned before any
     * injection runs.
     */
    private Provider<AppExecutors> appExecutorsProvider;
    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;


    /**
     * Subcomponent for the home activity. Its nested builders and implementations inject the
     * fragments hosted there, pulling shared bindings from the outer component.
     */
    private final class HomeActivitySubcomponentImpl implements CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        private final class ExpertFragmentSubcomponentBuilder extends KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private ExpertFragment seedInstance;

            @Override
            public KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent build() {
                // Every method first asks the Robust PatchProxy whether a patch replaces it; when
                // isSupported is true, the patched result is returned and the body below is
                // skipped entirely.
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9128, new Class[0], KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent) result.result;
                }
                // build refuses to run without a fragment, so every subcomponent created here is
                // guaranteed a non-null seed.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(ExpertFragment.class.getCanonicalName() + " must be set");
                }
                return new ExpertFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ExpertFragment expertFragment) {
                // The setter runs only when no patch takes over. checkNotNull makes a null
                // fragment fail at once instead of at build time.
                if (!PatchProxy.proxy(new Object[]{expertFragment}, this, changeQuickRedirect, false, 9129, new Class[]{ExpertFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(expertFragment);
                }
            }
        }


        /**
         * Builder for the remind baby fragment subcomponent. The fragment has to be seeded before
         * build is called.
         */
        private final class RemindBabyFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private RemindBabyFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9162, new Class[0], FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent) result.result;
                }
                if (this.seedInstance == null) {
                    throw new IllegalStateException(RemindBabyFragment.class.getCanonicalName() + " must be set");
                }
                return new RemindBabyFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RemindBabyFragment remindBabyFragment) {
                if (!PatchProxy.proxy(new Object[]{remindBabyFragment}, this, changeQuickRedirect, false, 9163, new Class[]{RemindBabyFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(remindBabyFragment);
                }
            }
        }

        /**
         * Holds no state of its own. It only injects the view model factory into the fragment it
         * receives.
         */
        private final class RemindBabyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private RemindBabyFragmentSubcomponentImpl(RemindBabyFragmentSubcomponentBuilder remindBabyFragmentSubcomponentBuilder) {
            }

            @Override
            public void inject(RemindBabyFragment remindBabyFragment) {
                // When a patch handles inject, the member injection below is skipped, and the
                // fragment keeps whatever fields it already had.
                if (!PatchProxy.proxy(new Object[]{remindBabyFragment}, this, changeQuickRedirect, false, 9164, new Class[]{RemindBabyFragment.class}, Void.TYPE).isSupported) {
                    injectRemindBabyFragment(remindBabyFragment);
                }
            }

            private RemindBabyFragment injectRemindBabyFragment(RemindBabyFragment remindBabyFragment) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{remindBabyFragment}, this, changeQuickRedirect, false, 9165, new Class[]{RemindBabyFragment.class}, RemindBabyFragment.class);
                if (result.isSupported) {
                    return (RemindBabyFragment) result.result;
                }
                // Both the factory and the fragment come from the enclosing DaggerAppComponent, so
                // this inner class depends on that component's providers having been set up first.
                RemindBabyFragment_MembersInjector.injectFactory(remindBabyFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                return remindBabyFragment;
            }
        }

        /**
         * Builder for the remind item baby fragment subcomponent. It has the same seed-then-build
         * contract as the other builders.
         */
        private final class RemindItemBabyFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private RemindItemBabyFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9172, new Class[0], FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent) result.result;
                }
                if (this.seedInstance == null) {
                    throw new IllegalStateException(RemindItemBabyFragment.class.getCanonicalName() + " must be set");
                }
                return new RemindItemBabyFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RemindItemBabyFragment remindItemBabyFragment) {
                if (!PatchProxy.proxy(new Object[]{remindItemBabyFragment}, this, changeQuickRedirect, false, 9173, new Class[]{RemindItemBabyFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(remindItemBabyFragment);
                }
            }
        }

        /**
         * Injects only the view model factory. The builder passed in is not kept.
         */
        private final class RemindItemBabyFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private RemindItemBabyFragmentSubcomponentImpl(RemindItemBabyFragmentSubcomponentBuilder remindItemBabyFragmentSubcomponentBuilder) {
            }

            @Override
            public void inject(RemindItemBabyFragment remindItemBabyFragment) {
                if (!PatchProxy.proxy(new Object[]{remindItemBabyFragment}, this, changeQuickRedirect, false, 9174, new Class[]{RemindItemBabyFragment.class}, Void.TYPE).isSupported) {
                    injectRemindItemBabyFragment(remindItemBabyFragment);
                }
            }

            private RemindItemBabyFragment injectRemindItemBabyFragment(RemindItemBabyFragment remindItemBabyFragment) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{remindItemBabyFragment}, this, changeQuickRedirect, false, 9175, new Class[]{RemindItemBabyFragment.class}, RemindItemBabyFragment.class);
                if (result.isSupported) {
                    return (RemindItemBabyFragment) result.result;
                }
                RemindItemBabyFragment_MembersInjector.injectViewModelFactory(remindItemBabyFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                return remindItemBabyFragment;
            }
        }

        /**
         * Builder for the remind item fragment subcomponent. build throws IllegalStateException if
         * no fragment was seeded.
         */
        private final class RemindItemFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private RemindItemFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9176, new Class[0], FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent) result.result;
                }
                if (this.seedInstance == null) {
                    throw new IllegalStateException(RemindItemFragment.class.getCanonicalName() + " must be set");
                }
                return new RemindItemFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RemindItemFragment remindItemFragment) {
                if (!PatchProxy.proxy(new Object[]{remindItemFragment}, this, changeQuickRedirect, false, 9177, new Class[]{RemindItemFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(remindItemFragment);
                }
            }
        }

        /**
         * Stateless subcomponent that injects the view model factory into the remind item
         * fragment.
         */
        private final class RemindItemFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private RemindItemFragmentSubcomponentImpl(RemindItemFragmentSubcomponentBuilder remindItemFragmentSubcomponentBuilder) {
            }

            @Override
            public void inject(RemindItemFragment remindItemFragment) {
                if (!PatchProxy.proxy(new Object[]{remindItemFragment}, this, changeQuickRedirect, false, 9178, new Class[]{RemindItemFragment.class}, Void.TYPE).isSupported) {
                    injectRemindItemFragment(remindItemFragment);
                }
            }

            private RemindItemFragment injectRemindItemFragment(RemindItemFragment remindItemFragment) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{remindItemFragment}, this, changeQuickRedirect, false, 9179, new Class[]{RemindItemFragment.class}, RemindItemFragment.class);
                if (result.isSupported) {
                    return (RemindItemFragment) result.result;
                }
                RemindItemFragment_MembersInjector.injectViewModelFactory(remindItemFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                return remindItemFragment;
            }
        }


        /**
         * Builder for the mine home fragment subcomponent. A non-null fragment is required before
         * build is called.
         */
        private final class MineHomeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MineHomeFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9132, new Class[0], FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent) result.result;
                }
                if (this.seedInstance == null) {
                    throw new IllegalStateException(MineHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new MineHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MineHomeFragment mineHomeFragment) {
                if (!PatchProxy.proxy(new Object[]{mineHomeFragment}, this, changeQuickRedirect, false, 9133, new Class[]{MineHomeFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(mineHomeFragment);
                }
            }
        }

        /**
         * Injects both the view model factory and the app executors into the mine home fragment.
         */
        private final class MineHomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private MineHomeFragmentSubcomponentImpl(MineHomeFragmentSubcomponentBuilder mineHomeFragmentSubcomponentBuilder) {
            }

            @Override
            public void inject(MineHomeFragment mineHomeFragment) {
                if (!PatchProxy.proxy(new Object[]{mineHomeFragment}, this, changeQuickRedirect, false, 9134, new Class[]{MineHomeFragment.class}, Void.TYPE).isSupported) {
                    injectMineHomeFragment(mineHomeFragment);
                }
            }

            private MineHomeFragment injectMineHomeFragment(MineHomeFragment mineHomeFragment) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{mineHomeFragment}, this, changeQuickRedirect, false, 9135, new Class[]{MineHomeFragment.class}, MineHomeFragment.class);
                if (result.isSupported) {
                    return (MineHomeFragment) result.result;
                }
                MineHomeFragment_MembersInjector.injectViewModelFactory(mineHomeFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                // This fragment also needs the executors, taken from the outer component's
                // provider alongside the view model factory.
                MineHomeFragment_MembersInjector.injectMAppExecutors(mineHomeFragment, (AppExecutors) DaggerAppComponent.this.appExecutorsProvider.get());
                return mineHomeFragment;
            }
        }


        /**
         * Builder for the circles list fragment subcomponent. The seeded fragment is later read by
         * the implementation to build its adapter.
         */
        private final class CirclesListFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private CirclesListFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9116, new Class[0], FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent) result.result;
                }
                if (this.seedInstance == null) {
                    throw new IllegalStateException(CirclesListFragment.class.getCanonicalName() + " must be set");
                }
                return new CirclesListFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CirclesListFragment circlesListFragment) {
                if (!PatchProxy.proxy(new Object[]{circlesListFragment}, this, changeQuickRedirect, false, 9117, new Class[]{CirclesListFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(circlesListFragment);
                }
            }
        }

        /**
         * Unlike the stateless subcomponents, this one keeps the seeded fragment, because the
         * circles list adapter is constructed with it.
         */
        private final class CirclesListFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private CirclesListFragment seedInstance;

            private CirclesListFragmentSubcomponentImpl(CirclesListFragmentSubcomponentBuilder circlesListFragmentSubcomponentBuilder) {
                // The fragment must be copied out of the builder here, before any adapter is
                // requested, because getCirclesListAdapter reads this.seedInstance and would pass
                // null otherwise.
                initialize(circlesListFragmentSubcomponentBuilder);
            }

            private CirclesListAdapter getCirclesListAdapter() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9118, new Class[0], CirclesListAdapter.class);
                // A new adapter is built on every call, so each injection gets its own adapter
                // bound to the fragment captured in initialize, not to the instance passed to
                // inject.
                return result.isSupported ? (CirclesListAdapter) result.result : new CirclesListAdapter(this.seedInstance);
            }

            private void initialize(CirclesListFragmentSubcomponentBuilder circlesListFragmentSubcomponentBuilder) {
                if (!PatchProxy.proxy(new Object[]{circlesListFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 9119, new Class[]{CirclesListFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    // No null check is made here; the builder's build method has already rejected
                    // a missing fragment before this constructor can run.
                    this.seedInstance = circlesListFragmentSubcomponentBuilder.seedInstance;
                }
            }

            @Override
            public void inject(CirclesListFragment circlesListFragment) {
                if (!PatchProxy.proxy(new Object[]{circlesListFragment}, this, changeQuickRedirect, false, 9120, new Class[]{CirclesListFragment.class}, Void.TYPE).isSupported) {
                    injectCirclesListFragment(circlesListFragment);
                }
            }

            private CirclesListFragment injectCirclesListFragment(CirclesListFragment circlesListFragment) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{circlesListFragment}, this, changeQuickRedirect, false, 9121, new Class[]{CirclesListFragment.class}, CirclesListFragment.class);
                if (result.isSupported) {
                    return (CirclesListFragment) result.result;
                }
                // The factory is injected before the adapter; both come from the outer component,
                // with the factory shared through its provider.
                CirclesListFragment_MembersInjector.injectViewModelFactory(circlesListFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                CirclesListFragment_MembersInjector.injectCirclesListAdapter(circlesListFragment, getCirclesListAdapter());
                return circlesListFragment;
            }
        }


        private final class PostsList4TopPostsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PostsList4TopPostsFragment seedInstance;
        }

        /**
         * Keeps the seeded fragment so the top-posts adapter can be constructed with it.
         */
        private final class PostsList4TopPostsFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PostsList4TopPostsFragment seedInstance;

            private PostsList4TopPostsFragmentSubcomponentImpl(PostsList4TopPostsFragmentSubcomponentBuilder postsList4TopPostsFragmentSubcomponentBuilder) {
                // As with the circles list, the fragment must be captured before the adapter
                // getter runs, or the adapter would be built around null.
                initialize(postsList4TopPostsFragmentSubcomponentBuilder);
            }

            private PostsListTop4TopPostsAdapter getPostsListTop4TopPostsAdapter() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9158, new Class[0], PostsListTop4TopPostsAdapter.class);
                // A fresh adapter is made per call and is tied to the fragment captured from the
                // builder during initialize.
                return result.isSupported ? (PostsListTop4TopPostsAdapter) result.result : new PostsListTop4TopPostsAdapter(this.seedInstance);
            }

            private void initialize(PostsList4TopPostsFragmentSubcomponentBuilder postsList4TopPostsFragmentSubcomponentBuilder) {
                if (!PatchProxy.proxy(new Object[]{postsList4TopPostsFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 9159, new Class[]{PostsList4TopPostsFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    this.seedInstance = postsList4TopPostsFragmentSubcomponentBuilder.seedInstance;
                }
            }

            @Override
            public void inject(PostsList4TopPostsFragment postsList4TopPostsFragment) {
                if (!PatchProxy.proxy(new Object[]{postsList4TopPostsFragment}, this, changeQuickRedirect, false, 9160, new Class[]{PostsList4TopPostsFragment.class}, Void.TYPE).isSupported) {
                    injectPostsList4TopPostsFragment(postsList4TopPostsFragment);
                }
            }

            private PostsList4TopPostsFragment injectPostsList4TopPostsFragment(PostsList4TopPostsFragment postsList4TopPostsFragment) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{postsList4TopPostsFragment}, this, changeQuickRedirect, false, 9161, new Class[]{PostsList4TopPostsFragment.class}, PostsList4TopPostsFragment.class);
                if (result.isSupported) {
                    return (PostsList4TopPostsFragment) result.result;
                }
                // The view model factory is set through the base fragment's injector because the
                // field is declared on the shared posts list base class.
                PostsListBaseFragment_MembersInjector.injectViewModelFactory(postsList4TopPostsFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                PostsList4TopPostsFragment_MembersInjector.injectPostsListTop4TopPostsAdapter(postsList4TopPostsFragment, getPostsListTop4TopPostsAdapter());
                // This adapter takes no arguments and is created anew on each injection, unlike
                // the top-posts adapter above, which needs the fragment.
                PostsList4TopPostsFragment_MembersInjector.injectPostsList4TopPostsAdapter(postsList4TopPostsFragment, new PostsListAdapter());
                return postsList4TopPostsFragment;
            }
        }

    }


}
