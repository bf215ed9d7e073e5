package com.ci123.recons.di;

import android.arch.lifecycle.ViewModelProvider;
import com.ci123.pb.babyremind.ui.PBPregRemindFragment;
import com.ci123.pb.babyremind.ui.PBPregRemindFragment_MembersInjector;
import com.ci123.pb.babyremind.ui.PBPregRemindItemFragment;
import com.ci123.pb.babyremind.ui.PBPregRemindItemFragment_MembersInjector;
import com.ci123.recons.ui.community.adapter.PostsListAdapter;
import com.ci123.recons.ui.community.adapter.PostsListTop4SameAgeAdapter;
import com.ci123.recons.ui.community.adapter.PostsListTop4SameCityAdapter;
import com.ci123.recons.ui.community.fragment.PostsList4SameAgeFragment;
import com.ci123.recons.ui.community.fragment.PostsList4SameAgeFragment_MembersInjector;
import com.ci123.recons.ui.community.fragment.PostsList4SameCityFragment;
import com.ci123.recons.ui.community.fragment.PostsList4SameCityFragment_MembersInjector;
import com.ci123.recons.ui.community.fragment.PostsList4TopPostsFragment;
import com.ci123.recons.ui.community.fragment.PostsListBaseFragment_MembersInjector;
import com.ci123.recons.ui.remind.RemindHomeFragment;
import com.ci123.recons.ui.remind.RemindHomeFragment_MembersInjector;
import com.ci123.recons.ui.remind.adapter.RemindHomeAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the root component. Fragment subcomponents reach the shared view model factory provider
 * through the enclosing instance, so they must be created from a live component.
 */
public final class DaggerAppComponent implements AppComponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    /**
     * This is the activity-level subcomponent. Its nested builder and implementation pairs each
     * handle one fragment type.
     */
    private final class HomeActivitySubcomponentImpl implements CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        private final class RemindHomeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private RemindHomeFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent build() {
                // Every method starts with this hook. When a patch is loaded into
                // changeQuickRedirect and reports isSupported, its result is returned and the rest
                // of the body is skipped, including the seed check below. Each method passes its
                // own number, and numbers are never shared between methods, so keep them unique
                // when adding or copying a method.
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9166, new Class[0], FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent) proxyResult.result;
                }
                // A builder seeded with nothing fails here, not later during injection.
                // seedInstance already rejects null, so this only catches a missing seedInstance
                // call.
                if (seedInstance == null) {
                    throw new IllegalStateException(RemindHomeFragment.class.getCanonicalName() + " must be set");
                }
                return new RemindHomeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(RemindHomeFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9167, new Class[]{RemindHomeFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // Null is rejected at once, so build can only fail when this was never called.
                // Calling it again replaces the earlier fragment.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * This subcomponent is bound to one seeded fragment and creates per-injection adapters for
         * it.
         */
        private final class RemindHomeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private RemindHomeFragment seedInstance;

            private RemindHomeFragmentSubcomponentImpl(RemindHomeFragmentSubcomponentBuilder builder) {
                initialize(builder);

            }

            private void initialize(final RemindHomeFragmentSubcomponentBuilder builder) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9169, new Class[]{RemindHomeFragmentSubcomponentBuilder.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // The fragment is copied from the builder only here. If a patch takes over
                // initialize, it must set seedInstance itself; otherwise getRemindHomeAdapter
                // builds the adapter with null.
                this.seedInstance = builder.seedInstance;
            }

            @Override
            public void inject(RemindHomeFragment fragment) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9170, new Class[]{RemindHomeFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // The injected fragment is returned but discarded here; inject works only by side
                // effect.
                injectRemindHomeFragment(fragment);
            }

            private RemindHomeFragment injectRemindHomeFragment(RemindHomeFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9171, new Class[]{RemindHomeFragment.class}, RemindHomeFragment.class);
                if (proxyResult.isSupported) {
                    return (RemindHomeFragment) proxyResult.result;
                }
                // The factory is read from the shared provider on every injection, so all
                // fragments use the same provideViewModelFactoryProvider. It has to be set before
                // any inject call is made.
                RemindHomeFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                // A new adapter is created for each injection and is bound to the fragment seeded
                // into this subcomponent, not to the instance argument. The two are normally the
                // same fragment.
                RemindHomeFragment_MembersInjector.injectRemindHomeAdapter(instance, getRemindHomeAdapter());
                return instance;
            }

            /**
             * This is not cached, so each call returns a new RemindHomeAdapter that wraps the
             * seeded fragment.
             */
            private RemindHomeAdapter getRemindHomeAdapter() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9168, new Class[0], RemindHomeAdapter.class);
                if (proxyResult.isSupported) {
                    return (RemindHomeAdapter) proxyResult.result;
                }
                return new RemindHomeAdapter(seedInstance);
            }
        }

        private final class PBPregRemindFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PBPregRemindFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent build() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9136, new Class[0], FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent) proxyResult.result;
                }
                // This check fails fast when no fragment was seeded before build.
                if (seedInstance == null) {
                    throw new IllegalStateException(PBPregRemindFragment.class.getCanonicalName() + " must be set");
                }
                return new PBPregRemindFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PBPregRemindFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9137, new Class[]{PBPregRemindFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // Null is rejected at once. Calling it again replaces the earlier fragment.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class PBPregRemindFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * The builder is only used to prove a fragment was seeded. This subcomponent needs
             * nothing from it, so no state is kept.
             */
            private PBPregRemindFragmentSubcomponentImpl(PBPregRemindFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PBPregRemindFragment fragment) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9138, new Class[]{PBPregRemindFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                injectPBPregRemindFragment(fragment);
            }

            private PBPregRemindFragment injectPBPregRemindFragment(PBPregRemindFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9139, new Class[]{PBPregRemindFragment.class}, PBPregRemindFragment.class);
                if (proxyResult.isSupported) {
                    return (PBPregRemindFragment) proxyResult.result;
                }
                // Only the view model factory is injected into this fragment.
                PBPregRemindFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class PBPregRemindItemFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PBPregRemindItemFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent build() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9140, new Class[0], FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent) proxyResult.result;
                }
                // This check fails fast when no fragment was seeded before build.
                if (seedInstance == null) {
                    throw new IllegalStateException(PBPregRemindItemFragment.class.getCanonicalName() + " must be set");
                }
                return new PBPregRemindItemFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PBPregRemindItemFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9141, new Class[]{PBPregRemindItemFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // Null is rejected at once. Calling it again replaces the earlier fragment.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class PBPregRemindItemFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * The builder is only used to prove a fragment was seeded. This subcomponent needs
             * nothing from it, so no state is kept.
             */
            private PBPregRemindItemFragmentSubcomponentImpl(PBPregRemindItemFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(PBPregRemindItemFragment fragment) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9142, new Class[]{PBPregRemindItemFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                injectPBPregRemindItemFragment(fragment);
            }

            private PBPregRemindItemFragment injectPBPregRemindItemFragment(PBPregRemindItemFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9143, new Class[]{PBPregRemindItemFragment.class}, PBPregRemindItemFragment.class);
                if (proxyResult.isSupported) {
                    return (PBPregRemindItemFragment) proxyResult.result;
                }
                // Only the view model factory is injected into this fragment.
                PBPregRemindItemFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                return instance;
            }
        }

        private final class PostsList4SameAgeFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PostsList4SameAgeFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent build() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9144, new Class[0], FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent) proxyResult.result;
                }
                // This check fails fast when no fragment was seeded before build.
                if (seedInstance == null) {
                    throw new IllegalStateException(PostsList4SameAgeFragment.class.getCanonicalName() + " must be set");
                }
                return new PostsList4SameAgeFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PostsList4SameAgeFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9145, new Class[]{PostsList4SameAgeFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // Null is rejected at once. Calling it again replaces the earlier fragment.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * This subcomponent is bound to one seeded fragment, and the top adapter is built from
         * that fragment.
         */
        private final class PostsList4SameAgeFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PostsList4SameAgeFragment seedInstance;

            private PostsList4SameAgeFragmentSubcomponentImpl(PostsList4SameAgeFragmentSubcomponentBuilder builder) {
                initialize(builder);

            }

            private void initialize(final PostsList4SameAgeFragmentSubcomponentBuilder builder) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9147, new Class[]{PostsList4SameAgeFragmentSubcomponentBuilder.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // This is the only place seedInstance is filled. getPostsListTop4SameAgeAdapter
                // relies on it, so a patch that replaces this method has to assign it too.
                this.seedInstance = builder.seedInstance;
            }

            @Override
            public void inject(PostsList4SameAgeFragment fragment) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9148, new Class[]{PostsList4SameAgeFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                injectPostsList4SameAgeFragment(fragment);
            }

            private PostsList4SameAgeFragment injectPostsList4SameAgeFragment(PostsList4SameAgeFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9149, new Class[]{PostsList4SameAgeFragment.class}, PostsList4SameAgeFragment.class);
                if (proxyResult.isSupported) {
                    return (PostsList4SameAgeFragment) proxyResult.result;
                }
                // The factory goes through the base fragment's injector because the field is
                // declared there.
                PostsListBaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                // The top adapter wraps the seeded fragment that was copied in initialize.
                PostsList4SameAgeFragment_MembersInjector.injectPostsListTop4SameAgeAdapter(instance, getPostsListTop4SameAgeAdapter());
                // The lower list gets a fresh PostsListAdapter with no arguments. It is never
                // shared between fragments or between injections.
                PostsList4SameAgeFragment_MembersInjector.injectPostsList4SameAgeAdapter(instance, new PostsListAdapter());
                return instance;
            }

            private PostsListTop4SameAgeAdapter getPostsListTop4SameAgeAdapter() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9146, new Class[0], PostsListTop4SameAgeAdapter.class);
                if (proxyResult.isSupported) {
                    return (PostsListTop4SameAgeAdapter) proxyResult.result;
                }
                return new PostsListTop4SameAgeAdapter(seedInstance);
            }
        }

        private final class PostsList4SameCityFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PostsList4SameCityFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent build() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9150, new Class[0], FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent) proxyResult.result;
                }
                // This check fails fast when no fragment was seeded before build.
                if (seedInstance == null) {
                    throw new IllegalStateException(PostsList4SameCityFragment.class.getCanonicalName() + " must be set");
                }
                return new PostsList4SameCityFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PostsList4SameCityFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9151, new Class[]{PostsList4SameCityFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // Null is rejected at once. Calling it again replaces the earlier fragment.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        /**
         * This subcomponent is bound to one seeded fragment, and the top adapter is built from
         * that fragment.
         */
        private final class PostsList4SameCityFragmentSubcomponentImpl implements FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PostsList4SameCityFragment seedInstance;

            private PostsList4SameCityFragmentSubcomponentImpl(PostsList4SameCityFragmentSubcomponentBuilder builder) {
                initialize(builder);

            }

            private void initialize(final PostsList4SameCityFragmentSubcomponentBuilder builder) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9153, new Class[]{PostsList4SameCityFragmentSubcomponentBuilder.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // This is the only place seedInstance is filled. getPostsListTop4SameCityAdapter
                // relies on it, so a patch that replaces this method has to assign it too.
                this.seedInstance = builder.seedInstance;
            }

            @Override
            public void inject(PostsList4SameCityFragment fragment) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9154, new Class[]{PostsList4SameCityFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                injectPostsList4SameCityFragment(fragment);
            }

            private PostsList4SameCityFragment injectPostsList4SameCityFragment(PostsList4SameCityFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9155, new Class[]{PostsList4SameCityFragment.class}, PostsList4SameCityFragment.class);
                if (proxyResult.isSupported) {
                    return (PostsList4SameCityFragment) proxyResult.result;
                }
                // The factory goes through the base fragment's injector because the field is
                // declared there.
                PostsListBaseFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                // The top adapter wraps the seeded fragment that was copied in initialize.
                PostsList4SameCityFragment_MembersInjector.injectPostsListTop4SameCityAdapter(instance, getPostsListTop4SameCityAdapter());
                // Each injection gets its own new PostsListAdapter.
                PostsList4SameCityFragment_MembersInjector.injectPostsList4SameCityAdapter(instance, new PostsListAdapter());
                return instance;
            }

            private PostsListTop4SameCityAdapter getPostsListTop4SameCityAdapter() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9152, new Class[0], PostsListTop4SameCityAdapter.class);
                if (proxyResult.isSupported) {
                    return (PostsListTop4SameCityAdapter) proxyResult.result;
                }
                return new PostsListTop4SameCityAdapter(seedInstance);
            }
        }

        private final class PostsList4TopPostsFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private PostsList4TopPostsFragment seedInstance;

            @Override
            public FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent build() {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9156, new Class[0], FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent) proxyResult.result;
                }
                // This check fails fast when no fragment was seeded before build.
                if (seedInstance == null) {
                    throw new IllegalStateException(PostsList4TopPostsFragment.class.getCanonicalName() + " must be set");
                }
                return new PostsList4TopPostsFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PostsList4TopPostsFragment instance) {
                final PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9157, new Class[]{PostsList4TopPostsFragment.class}, void.class);
                if (proxyResult.isSupported) {
                    return;
                }
                // Null is rejected at once. Calling it again replaces the earlier fragment.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }
}
