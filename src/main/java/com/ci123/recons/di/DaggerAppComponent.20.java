package com.ci123.recons.di;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ci123.kotlin.di.KotlinFragmentBuildersModule_ContributeExpertFragment;
import com.ci123.kotlin.ui.expert.ExpertFragment;
import com.ci123.kotlin.ui.expert.ExpertFragment_MembersInjector;
import com.ci123.kotlin.viewmodel.KotlinViewModelFactory;
import com.ci123.pb.babyremind.ui.PBPregRemindFragment;
import com.ci123.pb.babyremind.ui.PBPregRemindItemFragment;
import com.ci123.recons.AppExecutors;
import com.ci123.recons.ui.HomeActivity;
import com.ci123.recons.ui.HomeActivity_MembersInjector;
import com.ci123.recons.ui.community.CommunityHomeFragment;
import com.ci123.recons.ui.community.fragment.CirclesListFragment;
import com.ci123.recons.ui.community.fragment.PostsList4SameAgeFragment;
import com.ci123.recons.ui.community.fragment.PostsList4SameCityFragment;
import com.ci123.recons.ui.community.fragment.PostsList4TopPostsFragment;
import com.ci123.recons.ui.remind.RemindBabyFragment;
import com.ci123.recons.ui.remind.RemindHomeFragment;
import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog;
import com.ci123.recons.ui.remind.fragment.RemindItemBabyFragment;
import com.ci123.recons.ui.remind.fragment.RemindItemFragment;
import com.ci123.recons.ui.user.MineHomeFragment;
import com.google.common.collect.ImmutableMap;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level component. It holds the providers shared by all subcomponents: app executors,
 * the view model factory and the CheckSuccessDialog builder. Each patchable method first asks
 * PatchProxy with its own numeric id, and when isSupported is true the patched result is used in
 * place of the body below.
 */
public final class DaggerAppComponent implements AppComponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Provider<AppExecutors> appExecutorsProvider;
    private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;
    private Provider<CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.Builder> checkSuccessDialogSubcomponentBuilderProvider;

    /**
     * Per-activity subcomponent for HomeActivity. It owns one builder provider for each fragment
     * hosted by the activity and wires them into the fragment dispatcher given to the activity.
     */
    private final class HomeActivitySubcomponentImpl implements CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Provider<FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent.Builder> communityHomeFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.Builder> mineHomeFragmentSubcomponentBuilderProvider;
        private Provider<KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.Builder> expertFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.Builder> postsList4SameCityFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.Builder> postsList4SameAgeFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.Builder> pBPregRemindFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.Builder> remindItemBabyFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.Builder> pBPregRemindItemFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.Builder> remindHomeFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.Builder> remindBabyFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.Builder> postsList4TopPostsFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.Builder> remindItemFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.Builder> circlesListFragmentSubcomponentBuilderProvider;

        private void initialize(final HomeActivitySubcomponentBuilder builder) {
            // Every provider is assigned only when no patch takes over this method. If a patch
            // does take over and skips these fields, they stay null, and the map built in
            // getMapOfClassOfAndProviderOfFactoryOf() holds null values, which ImmutableMap
            // rejects. The assignment order here does not matter, because each provider only
            // creates a builder when get() is called.
            if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9100, new Class[]{HomeActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
                this.communityHomeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        // Each get() returns a new builder rather than a shared one, so every
                        // fragment instance is injected through its own subcomponent. The same
                        // pattern is repeated for each provider below.
                        return (FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9103, new Class[0], FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent.Builder.class)).isSupported ? new CommunityHomeFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.remindHomeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9108, new Class[0], FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.Builder.class)).isSupported ? new RemindHomeFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.pBPregRemindFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9109, new Class[0], FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.Builder.class)).isSupported ? new PBPregRemindFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.pBPregRemindItemFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9110, new Class[0], FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.Builder.class)).isSupported ? new PBPregRemindItemFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.postsList4SameAgeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9111, new Class[0], FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.Builder.class)).isSupported ? new PostsList4SameAgeFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.postsList4SameCityFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9112, new Class[0], FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.Builder.class)).isSupported ? new PostsList4SameCityFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.postsList4TopPostsFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9113, new Class[0], FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.Builder.class)).isSupported ? new PostsList4TopPostsFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.circlesListFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9114, new Class[0], FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.Builder.class)).isSupported ? new CirclesListFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.mineHomeFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9115, new Class[0], FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.Builder.class)).isSupported ? new MineHomeFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.remindItemFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9104, new Class[0], FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.Builder.class)).isSupported ? new RemindItemFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.remindItemBabyFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9105, new Class[0], FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.Builder.class)).isSupported ? new RemindItemBabyFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.remindBabyFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9106, new Class[0], FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.Builder.class)).isSupported ? new RemindBabyFragmentSubcomponentBuilder() : result.result));
                    }
                };
                this.expertFragmentSubcomponentBuilderProvider = new Provider<KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.Builder>() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.Builder get() {
                        PatchProxyResult result;
                        return (KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.Builder) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9107, new Class[0], KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.Builder.class)).isSupported ? new ExpertFragmentSubcomponentBuilder() : result.result));
                    }
                };
            }
        }

        private HomeActivity injectHomeActivity(HomeActivity activity) {
            // When the patch hook reports isSupported, its result is returned as is and neither
            // member below is injected; a patch that takes over this method must do both
            // injections itself.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9102, new Class[]{HomeActivity.class}, HomeActivity.class);
            if (result.isSupported) {
                return (HomeActivity) result.result;
            }
            // The fragment dispatcher must be injected into the activity, because fragments hosted
            // by HomeActivity resolve their injectors through it. Leaving it out would leave every
            // fragment in the map above without an injector.
            HomeActivity_MembersInjector.injectDispatchingAndroidInjector(activity, this.getDispatchingAndroidInjectorOfFragment());
            // Executors come from the outer component's provider, so this activity gets the
            // instance the outer component is set to give out, not one scoped to this
            // subcomponent.
            HomeActivity_MembersInjector.injectMAppExecutors(activity, (AppExecutors) DaggerAppComponent.this.appExecutorsProvider.get());
            return activity;
        }

        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            PatchProxyResult result;
            // Lookup table handed to the dispatching injector: a fragment class maps to the
            // provider whose get() yields a fresh subcomponent builder for it. Each fragment class
            // appears once, and ImmutableMap's builder rejects a duplicate key at build(), so
            // adding a second entry for the same class fails at the first lookup. A fragment class
            // absent here cannot be injected through the dispatcher returned below.
            // CheckSuccessDialog comes from the outer component's provider while every other entry
            // is owned by this activity subcomponent. The map is rebuilt on every call unless the
            // patch hook returns its own result.
            return (Map) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9098, new Class[0], Map.class)).isSupported ? ImmutableMap.builder().put(CheckSuccessDialog.class, DaggerAppComponent.this.checkSuccessDialogSubcomponentBuilderProvider).put(CommunityHomeFragment.class, this.communityHomeFragmentSubcomponentBuilderProvider).put(RemindHomeFragment.class, this.remindHomeFragmentSubcomponentBuilderProvider).put(PBPregRemindFragment.class, this.pBPregRemindFragmentSubcomponentBuilderProvider).put(PBPregRemindItemFragment.class, this.pBPregRemindItemFragmentSubcomponentBuilderProvider).put(PostsList4SameAgeFragment.class, this.postsList4SameAgeFragmentSubcomponentBuilderProvider).put(PostsList4SameCityFragment.class, this.postsList4SameCityFragmentSubcomponentBuilderProvider).put(PostsList4TopPostsFragment.class, this.postsList4TopPostsFragmentSubcomponentBuilderProvider).put(CirclesListFragment.class, this.circlesListFragmentSubcomponentBuilderProvider).put(MineHomeFragment.class, this.mineHomeFragmentSubcomponentBuilderProvider).put(RemindItemFragment.class, this.remindItemFragmentSubcomponentBuilderProvider).put(RemindItemBabyFragment.class, this.remindItemBabyFragmentSubcomponentBuilderProvider).put(RemindBabyFragment.class, this.remindBabyFragmentSubcomponentBuilderProvider).put(ExpertFragment.class, this.expertFragmentSubcomponentBuilderProvider).build() : result.result));
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            PatchProxyResult result;
            // A new dispatcher is built on every call, with the map above passed in; a patched
            // result replaces both.
            return (DispatchingAndroidInjector) ((!(result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9099, new Class[0], DispatchingAndroidInjector.class)).isSupported ? DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(this.getMapOfClassOfAndProviderOfFactoryOf()) : result.result));
        }

        public void inject(HomeActivity activity) {
            // The patch hook can take over the whole injection; otherwise the work is passed on to
            // injectHomeActivity, and that result is discarded because the activity is changed in
            // place.
            if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9101, new Class[]{HomeActivity.class}, Void.TYPE).isSupported) {
                this.injectHomeActivity(activity);
            }
        }

        /**
         * Builder for the ExpertFragment subcomponent, holding the fragment it is seeded with.
         */
        private final class ExpertFragmentSubcomponentBuilder extends KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private ExpertFragment seedInstance;
        }

        /**
         * Subcomponent that injects a single ExpertFragment with the outer component's view model
         * factory.
         */
        private final class ExpertFragmentSubcomponentImpl implements KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            /**
             * The builder is accepted but not read, since this subcomponent keeps no per-instance
             * state; the fragment to inject is passed to inject() directly.
             */
            private ExpertFragmentSubcomponentImpl(ExpertFragmentSubcomponentBuilder builder) {
            }

            public void inject(ExpertFragment fragment) {
                if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9130, new Class[]{ExpertFragment.class}, Void.TYPE).isSupported) {
                    this.injectExpertFragment(fragment);
                }
            }

            private ExpertFragment injectExpertFragment(ExpertFragment fragment) {
                // A patch result that isSupported skips the factory injection, so the fragment
                // keeps whatever factory it already had.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9131, new Class[]{ExpertFragment.class}, ExpertFragment.class);
                if (result.isSupported) {
                    return (ExpertFragment) result.result;
                }
                // The view model factory comes from the outer component, so ExpertFragment shares
                // it with anything else that is given that provider, not one scoped to this
                // fragment's subcomponent.
                ExpertFragment_MembersInjector.injectFactory(fragment, (ViewModelProvider.Factory) DaggerAppComponent.this.kotlinViewModelFactoryProvider.get());
                return fragment;
            }
        }
    }
}
