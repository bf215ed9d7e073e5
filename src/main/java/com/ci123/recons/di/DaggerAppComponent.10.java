package com.ci123.recons.di;

import android.arch.lifecycle.ViewModelProvider;
import com.ci123.recons.ui.user.activity.FeedbackActivity;
import com.ci123.recons.ui.user.activity.FeedbackActivity_MembersInjector;
import com.ci123.recons.ui.user.activity.PersonalHomeActivity;
import com.ci123.recons.ui.user.adapter.FeedbackAdapter;
import com.ci123.recons.ui.user.adapter.MinePOCommentAdapter;
import com.ci123.recons.ui.user.adapter.MinePOImageAdapter;
import com.ci123.recons.ui.user.adapter.MinePOPostAdapter;
import com.ci123.recons.ui.user.adapter.MinePOReplyAdapter;
import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment_MembersInjector;
import com.ci123.recons.ui.user.fragment.MinePostOfImageFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfImageFragment_MembersInjector;
import com.ci123.recons.ui.user.fragment.MinePostOfPostFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfPostFragment_MembersInjector;
import com.ci123.recons.ui.user.fragment.MinePostOfReplyFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfReplyFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared provider of the view model factory used by every activity and fragment injection in
     * this component.
     */
    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    /**
     * Activity-level subcomponent that holds the four builders and implementations for the
     * personal home page's post, reply, image and comment fragments.
     */
    private final class PersonalHomeActivitySubcomponentImpl implements CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;
        private PersonalHomeActivity seedInstance;

        /**
         * Subcomponent for one reply fragment: it keeps the seeded fragment and injects it with
         * the shared view model factory and a reply adapter built from that fragment.
         */
        private final class MinePostOfReplyFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfReplyFragment seedInstance;

            private MinePostOfReplyFragmentSubcomponentImpl(MinePostOfReplyFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private MinePOReplyAdapter getMinePOReplyAdapter() {
                // If the patch hook reports support, its result is returned as the adapter and no
                // new adapter is built; otherwise each call creates a fresh adapter bound to the
                // fragment seeded into this subcomponent.
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9396, new Class[0], MinePOReplyAdapter.class);
                return proxy.isSupported ? (MinePOReplyAdapter) proxy.result : new MinePOReplyAdapter(this.seedInstance);
            }

            private void initialize(MinePostOfReplyFragmentSubcomponentBuilder builder) {
                // When the patch hook claims this call, the seed is never copied and seedInstance
                // stays null, so any adapter built later would get a null fragment.
                if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9397, new Class[]{MinePostOfReplyFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    // The seeded fragment is copied once at construction; later calls to
                    // seedInstance on the builder do not affect this subcomponent.
                    this.seedInstance = builder.seedInstance;
                }
            }

            @Override
            public void inject(MinePostOfReplyFragment minePostOfReplyFragment) {
                // A supported patch skips member injection entirely, leaving the fragment's fields
                // unset by this call.
                if (!PatchProxy.proxy(new Object[]{minePostOfReplyFragment}, this, changeQuickRedirect, false, 9398, new Class[]{MinePostOfReplyFragment.class}, Void.TYPE).isSupported) {
                    injectMinePostOfReplyFragment(minePostOfReplyFragment);
                }
            }

            private MinePostOfReplyFragment injectMinePostOfReplyFragment(MinePostOfReplyFragment minePostOfReplyFragment) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{minePostOfReplyFragment}, this, changeQuickRedirect, false, 9399, new Class[]{MinePostOfReplyFragment.class}, MinePostOfReplyFragment.class);
                // A supported patch replaces the whole injection, so neither the factory nor the
                // adapter is set by this method in that case.
                if (proxy.isSupported) {
                    return (MinePostOfReplyFragment) proxy.result;
                }
                // The view model factory comes from the enclosing component's shared provider, so
                // every fragment here gets whatever that provider hands out rather than a
                // per-fragment instance.
                MinePostOfReplyFragment_MembersInjector.injectViewModelFactory(minePostOfReplyFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                // The adapter is built from the seeded fragment, not the fragment passed in; both
                // are expected to be the same object when the subcomponent is used normally.
                MinePostOfReplyFragment_MembersInjector.injectMinePOReplyAdapter(minePostOfReplyFragment, getMinePOReplyAdapter());
                return minePostOfReplyFragment;
            }
        }

        /**
         * Builder that must receive a non-null fragment through seedInstance before build is
         * called.
         */
        private final class MinePostOfReplyFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfReplyFragment seedInstance;

            @Override
            public MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent build() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9394, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.class);
                if (proxy.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent) proxy.result;
                }
                // A subcomponent is only built after a fragment has been seeded; building without
                // one fails here instead of producing an adapter with a null fragment later.
                if (this.seedInstance != null) {
                    return new MinePostOfReplyFragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(MinePostOfReplyFragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(MinePostOfReplyFragment minePostOfReplyFragment) {
                if (!PatchProxy.proxy(new Object[]{minePostOfReplyFragment}, this, changeQuickRedirect, false, 9395, new Class[]{MinePostOfReplyFragment.class}, Void.TYPE).isSupported) {
                    // Null is rejected at seeding time, so the check in build only has to catch
                    // the case where seeding never happened.
                    this.seedInstance = Preconditions.checkNotNull(minePostOfReplyFragment);
                }
            }
        }

        /**
         * Subcomponent for one post fragment, injecting the shared view model factory and a post
         * adapter bound to the seeded fragment.
         */
        private final class MinePostOfPostFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfPostFragment seedInstance;

            private MinePostOfPostFragmentSubcomponentImpl(MinePostOfPostFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private MinePOPostAdapter getMinePOPostAdapter() {
                // Returns the patch result when supported; otherwise creates a new post adapter
                // for the seeded fragment on every call.
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9390, new Class[0], MinePOPostAdapter.class);
                return proxy.isSupported ? (MinePOPostAdapter) proxy.result : new MinePOPostAdapter(this.seedInstance);
            }

            private void initialize(MinePostOfPostFragmentSubcomponentBuilder builder) {
                // Copies the seed once; if the patch hook handles this call the seed stays null.
                if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9391, new Class[]{MinePostOfPostFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    this.seedInstance = builder.seedInstance;
                }
            }

            @Override
            public void inject(MinePostOfPostFragment minePostOfPostFragment) {
                if (!PatchProxy.proxy(new Object[]{minePostOfPostFragment}, this, changeQuickRedirect, false, 9392, new Class[]{MinePostOfPostFragment.class}, Void.TYPE).isSupported) {
                    injectMinePostOfPostFragment(minePostOfPostFragment);
                }
            }

            private MinePostOfPostFragment injectMinePostOfPostFragment(MinePostOfPostFragment minePostOfPostFragment) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{minePostOfPostFragment}, this, changeQuickRedirect, false, 9393, new Class[]{MinePostOfPostFragment.class}, MinePostOfPostFragment.class);
                // A supported patch replaces this injection, so no fields are set here in that
                // case.
                if (proxy.isSupported) {
                    return (MinePostOfPostFragment) proxy.result;
                }
                // Factory is shared through the enclosing component's provider; the adapter is
                // bound to the seeded fragment.
                MinePostOfPostFragment_MembersInjector.injectViewModelFactory(minePostOfPostFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                MinePostOfPostFragment_MembersInjector.injectMinePOPostAdapter(minePostOfPostFragment, getMinePOPostAdapter());
                return minePostOfPostFragment;
            }
        }

        private final class MinePostOfPostFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfPostFragment seedInstance;

            @Override
            public MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent build() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9388, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.class);
                if (proxy.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent) proxy.result;
                }
                // Building is only allowed once a fragment has been seeded, otherwise an
                // IllegalStateException names the missing type.
                if (this.seedInstance != null) {
                    return new MinePostOfPostFragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(MinePostOfPostFragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(MinePostOfPostFragment minePostOfPostFragment) {
                if (!PatchProxy.proxy(new Object[]{minePostOfPostFragment}, this, changeQuickRedirect, false, 9389, new Class[]{MinePostOfPostFragment.class}, Void.TYPE).isSupported) {
                    // Null fragments are rejected here so build only needs to detect an unseeded
                    // builder.
                    this.seedInstance = Preconditions.checkNotNull(minePostOfPostFragment);
                }
            }
        }

        /**
         * Subcomponent for one image fragment, injecting the shared view model factory and an
         * image adapter bound to the seeded fragment.
         */
        private final class MinePostOfImageFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfImageFragment seedInstance;

            private MinePostOfImageFragmentSubcomponentImpl(MinePostOfImageFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private MinePOImageAdapter getMinePOImageAdapter() {
                // Returns the patch result when supported; otherwise a new image adapter is
                // created for the seeded fragment each call.
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9384, new Class[0], MinePOImageAdapter.class);
                return proxy.isSupported ? (MinePOImageAdapter) proxy.result : new MinePOImageAdapter(this.seedInstance);
            }

            private void initialize(MinePostOfImageFragmentSubcomponentBuilder builder) {
                if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9385, new Class[]{MinePostOfImageFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    this.seedInstance = builder.seedInstance;
                }
            }

            @Override
            public void inject(MinePostOfImageFragment minePostOfImageFragment) {
                if (!PatchProxy.proxy(new Object[]{minePostOfImageFragment}, this, changeQuickRedirect, false, 9386, new Class[]{MinePostOfImageFragment.class}, Void.TYPE).isSupported) {
                    injectMinePostOfImageFragment(minePostOfImageFragment);
                }
            }

            private MinePostOfImageFragment injectMinePostOfImageFragment(MinePostOfImageFragment minePostOfImageFragment) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{minePostOfImageFragment}, this, changeQuickRedirect, false, 9387, new Class[]{MinePostOfImageFragment.class}, MinePostOfImageFragment.class);
                // A supported patch takes over the injection and leaves the fields untouched here.
                if (proxy.isSupported) {
                    return (MinePostOfImageFragment) proxy.result;
                }
                // Factory comes from the shared provider; the adapter is built from the seeded
                // fragment.
                MinePostOfImageFragment_MembersInjector.injectViewModelFactory(minePostOfImageFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                MinePostOfImageFragment_MembersInjector.injectMinePOImageAdapter(minePostOfImageFragment, getMinePOImageAdapter());
                return minePostOfImageFragment;
            }
        }

        private final class MinePostOfImageFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfImageFragment seedInstance;

            @Override
            public MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent build() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9382, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.class);
                if (proxy.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent) proxy.result;
                }
                // Build fails with an IllegalStateException unless a fragment was seeded first.
                if (this.seedInstance != null) {
                    return new MinePostOfImageFragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(MinePostOfImageFragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(MinePostOfImageFragment minePostOfImageFragment) {
                if (!PatchProxy.proxy(new Object[]{minePostOfImageFragment}, this, changeQuickRedirect, false, 9383, new Class[]{MinePostOfImageFragment.class}, Void.TYPE).isSupported) {
                    // Null fragments are rejected at seeding time.
                    this.seedInstance = Preconditions.checkNotNull(minePostOfImageFragment);
                }
            }
        }

        /**
         * Subcomponent for one comment fragment, injecting the shared view model factory and a
         * comment adapter bound to the seeded fragment.
         */
        private final class MinePostOfCommentFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfCommentFragment seedInstance;

            private MinePostOfCommentFragmentSubcomponentImpl(MinePostOfCommentFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private MinePOCommentAdapter getMinePOCommentAdapter() {
                // Returns the patch result when supported; otherwise a new comment adapter is
                // created for the seeded fragment each call.
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9378, new Class[0], MinePOCommentAdapter.class);
                return proxy.isSupported ? (MinePOCommentAdapter) proxy.result : new MinePOCommentAdapter(this.seedInstance);
            }

            private void initialize(MinePostOfCommentFragmentSubcomponentBuilder builder) {
                if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9379, new Class[]{MinePostOfCommentFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    this.seedInstance = builder.seedInstance;
                }
            }

            @Override
            public void inject(MinePostOfCommentFragment minePostOfCommentFragment) {
                if (!PatchProxy.proxy(new Object[]{minePostOfCommentFragment}, this, changeQuickRedirect, false, 9380, new Class[]{MinePostOfCommentFragment.class}, Void.TYPE).isSupported) {
                    injectMinePostOfCommentFragment(minePostOfCommentFragment);
                }
            }

            private MinePostOfCommentFragment injectMinePostOfCommentFragment(MinePostOfCommentFragment minePostOfCommentFragment) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{minePostOfCommentFragment}, this, changeQuickRedirect, false, 9381, new Class[]{MinePostOfCommentFragment.class}, MinePostOfCommentFragment.class);
                // A supported patch takes over the injection and no fields are set here.
                if (proxy.isSupported) {
                    return (MinePostOfCommentFragment) proxy.result;
                }
                // Factory comes from the shared provider; the adapter is built from the seeded
                // fragment.
                MinePostOfCommentFragment_MembersInjector.injectViewModelFactory(minePostOfCommentFragment, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                MinePostOfCommentFragment_MembersInjector.injectMinePOCommentAdapter(minePostOfCommentFragment, getMinePOCommentAdapter());
                return minePostOfCommentFragment;
            }
        }

        private final class MinePostOfCommentFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfCommentFragment seedInstance;

            @Override
            public MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent build() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9376, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.class);
                if (proxy.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent) proxy.result;
                }
                // Build fails with an IllegalStateException unless a fragment was seeded first.
                if (this.seedInstance != null) {
                    return new MinePostOfCommentFragmentSubcomponentImpl(this);
                }
                throw new IllegalStateException(MinePostOfCommentFragment.class.getCanonicalName() + " must be set");
            }

            @Override
            public void seedInstance(MinePostOfCommentFragment minePostOfCommentFragment) {
                if (!PatchProxy.proxy(new Object[]{minePostOfCommentFragment}, this, changeQuickRedirect, false, 9377, new Class[]{MinePostOfCommentFragment.class}, Void.TYPE).isSupported) {
                    // Null fragments are rejected at seeding time.
                    this.seedInstance = Preconditions.checkNotNull(minePostOfCommentFragment);
                }
            }
        }
    }

    private final class PersonalHomeActivitySubcomponentBuilder extends CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private PersonalHomeActivity seedInstance;

        @Override
        public CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9364, new Class[0], CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent.class);
            if (proxy.isSupported) {
                return (CiActivityModule_ContributePersonalHomeActivity.PersonalHomeActivitySubcomponent) proxy.result;
            }
            // The personal home subcomponent is only built once an activity has been seeded;
            // otherwise an IllegalStateException names the missing type.
            if (this.seedInstance != null) {
                return new PersonalHomeActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(PersonalHomeActivity.class.getCanonicalName() + " must be set");
        }

        @Override
        public void seedInstance(PersonalHomeActivity personalHomeActivity) {
            if (!PatchProxy.proxy(new Object[]{personalHomeActivity}, this, changeQuickRedirect, false, 9365, new Class[]{PersonalHomeActivity.class}, Void.TYPE).isSupported) {
                // Null activities are rejected here, so build only has to catch a builder that was
                // never seeded.
                this.seedInstance = Preconditions.checkNotNull(personalHomeActivity);
            }
        }
    }

    /**
     * The builder is accepted but nothing is read from it; this subcomponent keeps no seeded
     * activity.
     */
    private final class FeedbackActivitySubcomponentImpl implements CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        private FeedbackActivitySubcomponentImpl(FeedbackActivitySubcomponentBuilder builder) {
        }

        @Override
        public void inject(FeedbackActivity feedbackActivity) {
            // When the patch hook claims this call, member injection is skipped entirely.
            if (!PatchProxy.proxy(new Object[]{feedbackActivity}, this, changeQuickRedirect, false, 9090, new Class[]{FeedbackActivity.class}, Void.TYPE).isSupported) {
                injectFeedbackActivity(feedbackActivity);
            }
        }

        private FeedbackActivity injectFeedbackActivity(FeedbackActivity feedbackActivity) {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[]{feedbackActivity}, this, changeQuickRedirect, false, 9091, new Class[]{FeedbackActivity.class}, FeedbackActivity.class);
            // A supported patch takes over the injection and leaves the activity's fields unset
            // here.
            if (proxy.isSupported) {
                return (FeedbackActivity) proxy.result;
            }
            // The view model factory is taken from the enclosing component's shared provider.
            FeedbackActivity_MembersInjector.injectViewModelFactory(feedbackActivity, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            // Unlike the fragment adapters, the feedback adapter takes no constructor argument and
            // is created fresh on each injection.
            FeedbackActivity_MembersInjector.injectFeedbackAdapter(feedbackActivity, new FeedbackAdapter());
            return feedbackActivity;
        }
    }

    private final class FeedbackActivitySubcomponentBuilder extends CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private FeedbackActivity seedInstance;

        @Override
        public CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9088, new Class[0], CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.class);
            if (proxy.isSupported) {
                return (CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent) proxy.result;
            }
            // Build requires a non-null seeded activity and otherwise throws an
            // IllegalStateException naming the activity type.
            if (this.seedInstance != null) {
                return new FeedbackActivitySubcomponentImpl(this);
            }
            throw new IllegalStateException(FeedbackActivity.class.getCanonicalName() + " must be set");
        }
    }
}
