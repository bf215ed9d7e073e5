package com.ci123.recons.di;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.remind.activity.MessageActivity_MembersInjector;
import com.ci123.recons.ui.remind.adapter.NotificationAdapter;
import com.ci123.recons.ui.remind.adapter.PushAdapter;
import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog;
import com.ci123.recons.ui.remind.fragment.NotificationFragment;
import com.ci123.recons.ui.remind.fragment.NotificationFragment_MembersInjector;
import com.ci123.recons.ui.remind.fragment.PraiseFragment;
import com.ci123.recons.ui.remind.fragment.PushFragment;
import com.ci123.recons.ui.remind.fragment.PushFragment_MembersInjector;
import com.ci123.recons.ui.remind.fragment.ReplyFragment;
import com.ci123.recons.ui.remind.viewmodel.NotificationViewModel;
import com.ci123.recons.ui.remind.viewmodel.PushViewModel;
import com.ci123.recons.ui.remind.viewmodel.UniReplyViewModel;
import com.ci123.recons.ui.user.activity.MinePostActivity;
import com.ci123.recons.ui.user.activity.SettingActivity;
import com.ci123.recons.ui.user.activity.SettingActivity_MembersInjector;
import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment_MembersInjector;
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
    private Provider<RemindRepository> remindRepositoryProvider;

    private final class MinePostActivitySubcomponentImpl implements CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;
        private MinePostActivity seedInstance;

        private final class MinePostOfCommentFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private MinePostOfCommentFragment seedInstance;


            public MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent build() {
                // Every method in this file first asks the patch hook; when it reports
                // isSupported, its result replaces the body below, so a hook that returns null
                // from build() skips the seed check entirely.
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9258, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent) proxyResult.result;
                }
                // The seed must be supplied before build(); without this check a subcomponent
                // would be created with no fragment bound and fail later, away from the real
                // cause.
                if (seedInstance == null) {
                    throw new IllegalStateException(MinePostOfCommentFragment.class.getCanonicalName() + " must be set");
                }
                return new MinePostOfCommentFragmentSubcomponentImpl(this);
            }


            public void seedInstance(MinePostOfCommentFragment instance) {
                // A patched hook can return early here, in which case the seed is never stored and
                // the later build() throws IllegalStateException.
                if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9259, new Class[]{MinePostOfCommentFragment.class}, Void.TYPE).isSupported) {
                    return;
                }
                // checkNotNull rejects a null fragment at seeding time, so the null check in
                // build() only trips when seeding was skipped entirely.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class MinePostOfCommentFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private MinePostOfCommentFragment injectMinePostOfCommentFragment(MinePostOfCommentFragment instance) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9263, new Class[]{MinePostOfCommentFragment.class}, MinePostOfCommentFragment.class);
                if (proxyResult.isSupported) {
                    return (MinePostOfCommentFragment) proxyResult.result;
                }
                // Both members are set on each injection; the factory comes from the app-level
                // provider, so any sharing of it across screens depends on that provider, not on
                // this subcomponent.
                MinePostOfCommentFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                MinePostOfCommentFragment_MembersInjector.injectMinePOCommentAdapter(instance, getMinePOCommentAdapter());
                return instance;
            }
        }
    }

    private final class MinePostActivitySubcomponentBuilder extends CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private MinePostActivity seedInstance;


        public CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9246, new Class[0], CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent.class);
            if (proxyResult.isSupported) {
                return (CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent) proxyResult.result;
            }
            // Same rule as the fragment builders: seedInstance has to be called with a non-null
            // activity first, or build() throws here instead of handing back a half-bound
            // subcomponent.
            if (seedInstance == null) {
                throw new IllegalStateException(MinePostActivity.class.getCanonicalName() + " must be set");
            }
            return new MinePostActivitySubcomponentImpl(this);
        }


        public void seedInstance(MinePostActivity instance) {
            if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9247, new Class[]{MinePostActivity.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null activity fails here at once rather than being kept and showing up as a
            // missing-seed error in build().
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }
    private final class SettingActivitySubcomponentBuilder extends CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent.Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private SettingActivity seedInstance;


        public CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent build() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9481, new Class[0], CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent.class);
            if (proxyResult.isSupported) {
                return (CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent) proxyResult.result;
            }
            // build() throws unless seedInstance was called first, so the order is always
            // seedInstance, then build, then inject.
            if (seedInstance == null) {
                throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
            }
            return new SettingActivitySubcomponentImpl(this);
        }


        public void seedInstance(SettingActivity instance) {
            if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9482, new Class[]{SettingActivity.class}, Void.TYPE).isSupported) {
                return;
            }
            // Null is refused here, so a non-null seedInstance in build() always means a real
            // activity was given.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }
    }

    private final class SettingActivitySubcomponentImpl implements CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * The builder holds nothing this subcomponent uses, so nothing from it is kept after
         * construction.
         */
        private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
        }


        /**
         * The public entry point just forwards to the private injector so that each step can be
         * patched on its own.
         */
        public void inject(SettingActivity settingActivity) {
            if (PatchProxy.proxy(new Object[]{settingActivity}, this, changeQuickRedirect, false, 9483, new Class[]{SettingActivity.class}, Void.TYPE).isSupported) {
                return;
            }
            injectSettingActivity(settingActivity);
        }

        private SettingActivity injectSettingActivity(SettingActivity instance) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9484, new Class[]{SettingActivity.class}, SettingActivity.class);
            if (proxyResult.isSupported) {
                return (SettingActivity) proxyResult.result;
            }
            // Only the view model factory is injected into SettingActivity; it has no fragment
            // dispatcher, so fragments inside it are not injected through this component.
            SettingActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            return instance;
        }
    }

    private final class MessageActivitySubcomponentImpl implements CiActivityModule_ContributeMessageActivity.MessageActivitySubcomponent {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Provider<MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent.Builder> replyFragmentSubcomponentBuilderProvider;
        private Provider<MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent.Builder> praiseFragmentSubcomponentBuilderProvider;
        private Provider<MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent.Builder> pushFragmentSubcomponentBuilderProvider;
        private Provider<MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder> notificationFragmentSubcomponentBuilderProvider;

        private final class PushFragmentSubcomponentImpl implements MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private PushViewModel getPushViewModel() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9216, new Class[0], PushViewModel.class);
                if (proxyResult.isSupported) {
                    return (PushViewModel) proxyResult.result;
                }
                // A new PushViewModel is made on every injection. Only the repository it wraps
                // comes from the app-level provider, so the view model itself never outlives one
                // fragment instance.
                return new PushViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
            }

            /**
             * The builder carries only the seed fragment, and the inject path never reads it, so
             * nothing is copied from it.
             */
            private PushFragmentSubcomponentImpl(PushFragmentSubcomponentBuilder builder) {
            }


            public void inject(PushFragment fragment) {
                if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9217, new Class[]{PushFragment.class}, Void.TYPE).isSupported) {
                    return;
                }
                injectPushFragment(fragment);
            }

            private PushFragment injectPushFragment(PushFragment instance) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9218, new Class[]{PushFragment.class}, PushFragment.class);
                if (proxyResult.isSupported) {
                    return (PushFragment) proxyResult.result;
                }
                PushFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                PushFragment_MembersInjector.injectPushViewModel(instance, getPushViewModel());
                // A new adapter for every fragment instance, so two PushFragments never share row
                // state.
                PushFragment_MembersInjector.injectPushAdapter(instance, new PushAdapter());
                return instance;
            }
        }

        private final class NotificationFragmentSubcomponentBuilder extends MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder {
            public static ChangeQuickRedirect changeQuickRedirect;
            private NotificationFragment seedInstance;


            public MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent build() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9204, new Class[0], MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.class);
                if (proxyResult.isSupported) {
                    return (MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent) proxyResult.result;
                }
                if (seedInstance == null) {
                    throw new IllegalStateException(NotificationFragment.class.getCanonicalName() + " must be set");
                }
                return new NotificationFragmentSubcomponentImpl(this);
            }


            public void seedInstance(NotificationFragment instance) {
                if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9205, new Class[]{NotificationFragment.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Rejects a null fragment up front; build() then only has to check whether seeding
                // happened at all.
                this.seedInstance = Preconditions.checkNotNull(instance);
            }
        }

        private final class NotificationFragmentSubcomponentImpl implements MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent {
            public static ChangeQuickRedirect changeQuickRedirect;

            private NotificationViewModel getNotificationViewModel() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9206, new Class[0], NotificationViewModel.class);
                if (proxyResult.isSupported) {
                    return (NotificationViewModel) proxyResult.result;
                }
                // Like the push screen, each NotificationFragment gets its own view model built
                // over the shared repository provider.
                return new NotificationViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
            }

            /**
             * Same as the push subcomponent: nothing from the builder is kept.
             */
            private NotificationFragmentSubcomponentImpl(NotificationFragmentSubcomponentBuilder builder) {
            }


            public void inject(NotificationFragment fragment) {
                if (PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9207, new Class[]{NotificationFragment.class}, Void.TYPE).isSupported) {
                    return;
                }
                injectNotificationFragment(fragment);
            }

            private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9208, new Class[]{NotificationFragment.class}, NotificationFragment.class);
                if (proxyResult.isSupported) {
                    return (NotificationFragment) proxyResult.result;
                }
                NotificationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
                NotificationFragment_MembersInjector.injectNotificationViewModel(instance, getNotificationViewModel());
                // Each fragment gets its own NotificationAdapter.
                NotificationFragment_MembersInjector.injectNotificationAdapter(instance, new NotificationAdapter());
                return instance;
            }
        }

        /**
         * The fragment builder providers must exist before the dispatching injector is built,
         * because the map in getMapOfClassOfAndProviderOfFactoryOf reads these fields; leaving
         * them null would put null providers into the map.
         */
        private MessageActivitySubcomponentImpl(MessageActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        private UniReplyViewModel getUniReplyViewModel() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9196, new Class[0], UniReplyViewModel.class);
            if (proxyResult.isSupported) {
                return (UniReplyViewModel) proxyResult.result;
            }
            // Each MessageActivity gets a separate UniReplyViewModel over the shared repository
            // provider.
            return new UniReplyViewModel((RemindRepository) DaggerAppComponent.this.remindRepositoryProvider.get());
        }

        /**
         * Every get() below returns a fresh builder, so each fragment injection starts from its
         * own builder with no seed instance left over from a previous fragment.
         */
        private void initialize(final MessageActivitySubcomponentBuilder builder) {
            if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9197, new Class[]{MessageActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
                return;
            }
            this.replyFragmentSubcomponentBuilderProvider = new Provider<MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent.Builder>() {
                public static ChangeQuickRedirect changeQuickRedirect;


                public MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent.Builder get() {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9200, new Class[0], MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent.Builder.class);
                    if (proxyResult.isSupported) {
                        return (MessageFragmentBuildersModule_ContributeReplyFragment.ReplyFragmentSubcomponent.Builder) proxyResult.result;
                    }
                    return new ReplyFragmentSubcomponentBuilder();
                }
            };
            this.praiseFragmentSubcomponentBuilderProvider = new Provider<MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent.Builder>() {
                public static ChangeQuickRedirect changeQuickRedirect;


                public MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent.Builder get() {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9201, new Class[0], MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent.Builder.class);
                    if (proxyResult.isSupported) {
                        return (MessageFragmentBuildersModule_ContributePraiseFragment.PraiseFragmentSubcomponent.Builder) proxyResult.result;
                    }
                    return new PraiseFragmentSubcomponentBuilder();
                }
            };
            this.pushFragmentSubcomponentBuilderProvider = new Provider<MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent.Builder>() {
                public static ChangeQuickRedirect changeQuickRedirect;


                public MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent.Builder get() {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9202, new Class[0], MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent.Builder.class);
                    if (proxyResult.isSupported) {
                        return (MessageFragmentBuildersModule_ContributePushFragment.PushFragmentSubcomponent.Builder) proxyResult.result;
                    }
                    return new PushFragmentSubcomponentBuilder();
                }
            };
            this.notificationFragmentSubcomponentBuilderProvider = new Provider<MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder>() {
                public static ChangeQuickRedirect changeQuickRedirect;


                public MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder get() {
                    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9203, new Class[0], MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder.class);
                    if (proxyResult.isSupported) {
                        return (MessageFragmentBuildersModule_ContributeNotificationFragment.NotificationFragmentSubcomponent.Builder) proxyResult.result;
                    }
                    return new NotificationFragmentSubcomponentBuilder();
                }
            };
        }

        /**
         * Keys are fragment classes and must be distinct, because ImmutableMap.of throws on
         * duplicate keys.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9194, new Class[0], Map.class);
            if (proxyResult.isSupported) {
                return (Map) proxyResult.result;
            }
            // The map is the only routing table for fragment injection: a fragment class missing
            // here cannot be injected through this activity's dispatcher. CheckSuccessDialog's
            // entry comes from the outer component, so it is shared across activities, while the
            // four message fragments use providers that exist only inside this subcomponent.
            return (Map) ImmutableMap.of(CheckSuccessDialog.class, DaggerAppComponent.this.checkSuccessDialogSubcomponentBuilderProvider, ReplyFragment.class, replyFragmentSubcomponentBuilderProvider, PraiseFragment.class, praiseFragmentSubcomponentBuilderProvider, PushFragment.class, pushFragmentSubcomponentBuilderProvider, NotificationFragment.class, notificationFragmentSubcomponentBuilderProvider);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9195, new Class[0], DispatchingAndroidInjector.class);
            if (proxyResult.isSupported) {
                return (DispatchingAndroidInjector) proxyResult.result;
            }
            // A new dispatcher and map are built on each injection of the activity, so the set of
            // injectable fragments is fixed when the activity is injected.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }


        /**
         * Called once per MessageActivity instance; calling it again replaces all three members
         * with newly built objects.
         */
        public void inject(MessageActivity messageActivity) {
            if (PatchProxy.proxy(new Object[]{messageActivity}, this, changeQuickRedirect, false, 9198, new Class[]{MessageActivity.class}, Void.TYPE).isSupported) {
                return;
            }
            injectMessageActivity(messageActivity);
        }

        private MessageActivity injectMessageActivity(MessageActivity instance) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9199, new Class[]{MessageActivity.class}, MessageActivity.class);
            if (proxyResult.isSupported) {
                return (MessageActivity) proxyResult.result;
            }
            // The dispatcher is set before the view models. A fragment attached during the
            // activity's own setup looks up its injector through this field, so it has to be in
            // place first.
            MessageActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            MessageActivity_MembersInjector.injectUniReplyViewModel(instance, getUniReplyViewModel());
            MessageActivity_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.this.provideViewModelFactoryProvider.get());
            return instance;
        }
    }
}
