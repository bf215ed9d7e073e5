package com.ci123.recons.di;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog;
import com.ci123.recons.ui.user.activity.BindAccountActivity;
import com.ci123.recons.ui.user.activity.BindPhoneActivity;
import com.ci123.recons.ui.user.activity.BindPhoneActivity_MembersInjector;
import com.ci123.recons.ui.user.activity.OtherHomeActivity;
import com.ci123.recons.ui.user.activity.OtherHomeActivity_MembersInjector;
import com.ci123.recons.ui.user.adapter.MinePOPostAdapter;
import com.ci123.recons.ui.user.adapter.MinePOReplyAdapter;
import com.ci123.recons.ui.user.adapter.OtherHomeAdapter;
import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfImageFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfPostFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfPostFragment_MembersInjector;
import com.ci123.recons.ui.user.fragment.MinePostOfReplyFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfReplyFragment_MembersInjector;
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

    private Provider<CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.Builder> checkSuccessDialogSubcomponentBuilderProvider;

    private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

    private final class BindAccountActivitySubcomponentBuilder extends CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private BindAccountActivity seedInstance;

        @Override
        public CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent build() {
            // Every method first offers the call to the patch proxy; if it reports the call as
            // handled, its result is returned as is and the local logic below is skipped entirely,
            // including the null check on the seed.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9037, new Class[0], CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent.class);
            if (result.isSupported) {
                return (CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent) result.result;
            } else {
                // Building without a seeded activity fails here instead of producing a
                // subcomponent that would later inject against a null seed.
                if (seedInstance == null) {
                    throw new IllegalStateException(BindAccountActivity.class.getCanonicalName() + " must be set");
                }
                // The builder passes itself so the subcomponent can read whatever it needs;
                // nothing from the builder is kept here.
                return new BindAccountActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(BindAccountActivity instance) {
            if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9038, new Class[]{BindAccountActivity.class}, Void.TYPE).isSupported) {
                // Null is rejected at seeding time, so the later null check in build only catches
                // the case where seeding never happened.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class BindPhoneActivitySubcomponentBuilder extends CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;

        private BindPhoneActivity seedInstance;

        @Override
        public CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent build() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9041, new Class[0], CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent.class);
            if (result.isSupported) {
                return (CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent) result.result;
            } else {
                if (seedInstance == null) {
                    throw new IllegalStateException(BindPhoneActivity.class.getCanonicalName() + " must be set");
                }
                return new BindPhoneActivitySubcomponentImpl(this);
            }
        }

        @Override
        public void seedInstance(BindPhoneActivity instance) {
            if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9042, new Class[]{BindPhoneActivity.class}, Void.TYPE).isSupported) {
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }
    }

    private final class BindPhoneActivitySubcomponentImpl implements CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * This subcomponent keeps no state from its builder; injection uses only the outer
         * component's view model factory provider.
         */
        private BindPhoneActivitySubcomponentImpl(BindPhoneActivitySubcomponentBuilder builder) {

        }

        @Override
        public void inject(BindPhoneActivity activity) {
            if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9043, new Class[]{BindPhoneActivity.class}, Void.TYPE).isSupported) {
                injectBindPhoneActivity(activity);
            }
        }

        /**
         * Returns the same instance it was given after setting its members, so callers may chain
         * on it.
         */
        private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity instance) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9044, new Class[]{BindPhoneActivity.class}, BindPhoneActivity.class);
            if (result.isSupported) {
                return (BindPhoneActivity) result.result;
            } else {
                // A factory is fetched from the provider on each injection; whether it is shared
                // depends on that provider.
                BindPhoneActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                return instance;
            }
        }
    }

    private final class OtherHomeActivitySubcomponentImpl implements CiActivityModule_ContributeOtherHomeActivity.OtherHomeActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * These four providers each hand out a new fragment builder per get call, so builders are
         * never reused between fragments.
         */
        private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder> minePostOfPostFragmentSubcomponentBuilderProvider;

        private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder> minePostOfImageFragmentSubcomponentBuilderProvider;

        private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder> minePostOfCommentFragmentSubcomponentBuilderProvider;

        private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder> minePostOfReplyFragmentSubcomponentBuilderProvider;

        private OtherHomeActivity seedInstance;

        /**
         * Fields are filled by initialize rather than in the constructor body, so every field
         * depends on initialize having run without the patch proxy taking over.
         */
        private OtherHomeActivitySubcomponentImpl(OtherHomeActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9330, new Class[0], Map.class);
            if (result.isSupported) {
                return (Map) result.result;
            } else {
                // The fragment injector map is built only from these five entries; a fragment
                // class missing here gets no factory through the dispatching injector.
                // CheckSuccessDialog is keyed by its class but its builder comes from the outer
                // component's field, which is read each time this map is built.
                return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(
                        CheckSuccessDialog.class, (Provider) checkSuccessDialogSubcomponentBuilderProvider,
                        MinePostOfCommentFragment.class, (Provider) minePostOfCommentFragmentSubcomponentBuilderProvider,
                        MinePostOfImageFragment.class, (Provider) minePostOfImageFragmentSubcomponentBuilderProvider,
                        MinePostOfPostFragment.class, (Provider) minePostOfPostFragmentSubcomponentBuilderProvider,
                        MinePostOfReplyFragment.class, (Provider) minePostOfReplyFragmentSubcomponentBuilderProvider
                );
            }
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9331, new Class[0], DispatchingAndroidInjector.class);
            if (result.isSupported) {
                return (DispatchingAndroidInjector) result.result;
            } else {
                // The map is rebuilt on every call, so each returned injector holds its own
                // snapshot of the providers.
                return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
            }
        }

        private OtherHomeAdapter getOtherHomeAdapter() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9332, new Class[0], OtherHomeAdapter.class);
            if (result.isSupported) {
                return (OtherHomeAdapter) result.result;
            } else {
                // The adapter is built from the seeded activity held by this subcomponent, which
                // need not be the instance passed to inject; a new adapter is created on every
                // call.
                return new OtherHomeAdapter(seedInstance);
            }
        }

        private void initialize(final OtherHomeActivitySubcomponentBuilder builder) {
            // When the patch proxy reports the call as handled, none of the field assignments
            // below run.
            if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9333, new Class[]{OtherHomeActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
                this.minePostOfPostFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder get() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9338, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder.class);
                        if (result.isSupported) {
                            return (MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder) result.result;
                        } else {
                            // A new builder per request keeps the seed of one fragment from
                            // leaking into another's subcomponent.
                            return new MinePostOfPostFragmentSubcomponentBuilder();
                        }
                    }
                };
                this.minePostOfImageFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder get() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9337, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder.class);
                        if (result.isSupported) {
                            return (MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder) result.result;
                        } else {
                            return new MinePostOfImageFragmentSubcomponentBuilder();
                        }
                    }
                };
                this.minePostOfCommentFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder get() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9336, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder.class);
                        if (result.isSupported) {
                            return (MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder) result.result;
                        } else {
                            return new MinePostOfCommentFragmentSubcomponentBuilder();
                        }
                    }
                };
                this.minePostOfReplyFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder get() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9339, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder.class);
                        if (result.isSupported) {
                            return (MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder) result.result;
                        } else {
                            return new MinePostOfReplyFragmentSubcomponentBuilder();
                        }
                    }
                };
                // The seeded activity is copied last, after all four builder providers are set; if
                // the patch proxy takes over initialize, neither the providers nor the seed are
                // assigned here and later calls read null fields.
                this.seedInstance = builder.seedInstance;
            }
        }

        @Override
        public void inject(OtherHomeActivity activity) {
            if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9334, new Class[]{OtherHomeActivity.class}, Void.TYPE).isSupported) {
                injectOtherHomeActivity(activity);
            }
        }

        /**
         * Injection order is view model factory, then fragment injector, then adapter; each step
         * reads state set up in initialize.
         */
        private OtherHomeActivity injectOtherHomeActivity(OtherHomeActivity instance) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9335, new Class[]{OtherHomeActivity.class}, OtherHomeActivity.class);
            if (result.isSupported) {
                return (OtherHomeActivity) result.result;
            } else {
                OtherHomeActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                // Each injection builds a fresh DispatchingAndroidInjector over a freshly built
                // map, so the activity holds its own injector rather than one shared across
                // instances.
                OtherHomeActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
                OtherHomeActivity_MembersInjector.injectOtherHomeAdapter(instance, getOtherHomeAdapter());
                return instance;
            }
        }

        /**
         * Builder for the post fragment subcomponent; it must be seeded with a non-null fragment
         * before build is called.
         */
        private final class MinePostOfPostFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;

            private MinePostOfPostFragment seedInstance;

            @Override
            public MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9352, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent) result.result;
                } else {
                    // A builder that was never seeded cannot build; the message names the fragment
                    // class that is missing.
                    if (seedInstance == null) {
                        throw new IllegalStateException(MinePostOfPostFragment.class.getCanonicalName() + " must be set");
                    }
                    return new MinePostOfPostFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(MinePostOfPostFragment instance) {
                if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9353, new Class[]{MinePostOfPostFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }
        }

        /**
         * The seeded fragment is copied into this subcomponent once, at construction, and is then
         * used for every adapter it builds.
         */
        private final class MinePostOfPostFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private MinePostOfPostFragment seedInstance;

            private MinePostOfPostFragmentSubcomponentImpl(MinePostOfPostFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private MinePOPostAdapter getMinePOPostAdapter() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9354, new Class[0], MinePOPostAdapter.class);
                if (result.isSupported) {
                    return (MinePOPostAdapter) result.result;
                } else {
                    // The adapter is tied to the seeded fragment, not to the one passed to inject,
                    // and a new one is made for each call.
                    return new MinePOPostAdapter(seedInstance);
                }
            }

            private void initialize(final MinePostOfPostFragmentSubcomponentBuilder builder) {
                if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9355, new Class[]{MinePostOfPostFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    // Only the seed is copied; the builder itself is not kept, so seeding the
                    // builder again afterwards does not change this subcomponent.
                    this.seedInstance = builder.seedInstance;
                }
            }

            @Override
            public void inject(MinePostOfPostFragment fragment) {
                if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9356, new Class[]{MinePostOfPostFragment.class}, Void.TYPE).isSupported) {
                    injectMinePostOfPostFragment(fragment);
                }
            }

            private MinePostOfPostFragment injectMinePostOfPostFragment(MinePostOfPostFragment instance) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9357, new Class[]{MinePostOfPostFragment.class}, MinePostOfPostFragment.class);
                if (result.isSupported) {
                    return (MinePostOfPostFragment) result.result;
                } else {
                    // The view model factory comes from the outer component, so all fragments
                    // under this activity draw from the same provider.
                    MinePostOfPostFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                    MinePostOfPostFragment_MembersInjector.injectMinePOPostAdapter(instance, getMinePOPostAdapter());
                    return instance;
                }
            }
        }

        /**
         * Builder for the reply fragment subcomponent, following the same rules as the post
         * fragment builder: seed once with a non-null fragment, then build.
         */
        private final class MinePostOfReplyFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;

            private MinePostOfReplyFragment seedInstance;

            @Override
            public MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent build() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9358, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.class);
                if (result.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent) result.result;
                } else {
                    if (seedInstance == null) {
                        throw new IllegalStateException(MinePostOfReplyFragment.class.getCanonicalName() + " must be set");
                    }
                    return new MinePostOfReplyFragmentSubcomponentImpl(this);
                }
            }

            @Override
            public void seedInstance(MinePostOfReplyFragment instance) {
                if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9359, new Class[]{MinePostOfReplyFragment.class}, Void.TYPE).isSupported) {
                    this.seedInstance = Preconditions.checkNotNull(instance);
                }
            }
        }

        /**
         * Mirrors the post fragment subcomponent, with a reply adapter in place of the post
         * adapter.
         */
        private final class MinePostOfReplyFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private MinePostOfReplyFragment seedInstance;

            private MinePostOfReplyFragmentSubcomponentImpl(MinePostOfReplyFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            private MinePOReplyAdapter getMinePOReplyAdapter() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9360, new Class[0], MinePOReplyAdapter.class);
                if (result.isSupported) {
                    return (MinePOReplyAdapter) result.result;
                } else {
                    // A new reply adapter is made per call, bound to the fragment seeded through
                    // the builder.
                    return new MinePOReplyAdapter(seedInstance);
                }
            }

            private void initialize(final MinePostOfReplyFragmentSubcomponentBuilder builder) {
                if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9361, new Class[]{MinePostOfReplyFragmentSubcomponentBuilder.class}, Void.TYPE).isSupported) {
                    // If the patch proxy takes over initialize, the seed stays null and adapters
                    // would then be built with null.
                    this.seedInstance = builder.seedInstance;
                }
            }

            @Override
            public void inject(MinePostOfReplyFragment fragment) {
                if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9362, new Class[]{MinePostOfReplyFragment.class}, Void.TYPE).isSupported) {
                    injectMinePostOfReplyFragment(fragment);
                }
            }

            private MinePostOfReplyFragment injectMinePostOfReplyFragment(MinePostOfReplyFragment instance) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9363, new Class[]{MinePostOfReplyFragment.class}, MinePostOfReplyFragment.class);
                if (result.isSupported) {
                    return (MinePostOfReplyFragment) result.result;
                } else {
                    // The view model factory is set before the adapter, matching the order used
                    // for the post fragment.
                    MinePostOfReplyFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
                    MinePostOfReplyFragment_MembersInjector.injectMinePOReplyAdapter(instance, getMinePOReplyAdapter());
                    return instance;
                }
            }
        }
    }
}
