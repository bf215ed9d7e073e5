package com.ci123.recons.di;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog;
import com.ci123.recons.ui.user.activity.FeedbackActivity;
import com.ci123.recons.ui.user.activity.MineExtraActivity;
import com.ci123.recons.ui.user.activity.MineExtraActivity_MembersInjector;
import com.ci123.recons.ui.user.activity.MinePostActivity;
import com.ci123.recons.ui.user.adapter.MineExtraAdapter;
import com.ci123.recons.ui.user.adapter.MinePostAdapter;
import com.ci123.recons.ui.user.fragment.MineExtraOfCollectFragment;
import com.ci123.recons.ui.user.fragment.MineExtraOfCollectFragment_MembersInjector;
import com.ci123.recons.ui.user.fragment.MineExtraOfLikeFragment;
import com.ci123.recons.ui.user.fragment.MineExtraOfLikeFragment_MembersInjector;
import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfImageFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfPostFragment;
import com.ci123.recons.ui.user.fragment.MinePostOfReplyFragment;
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

  private final class FeedbackActivitySubcomponentBuilder extends CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FeedbackActivity seedInstance;

    @Override
    public void seedInstance(FeedbackActivity instance) {
      // When a patch reports the call as supported, the patch has handled it and the seed field is
      // left unchanged; otherwise a null instance is rejected at once by checkNotNull rather than
      // when build() runs.
      if(!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9089, new Class[]{FeedbackActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class MineExtraActivitySubcomponentImpl implements CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private MineExtraActivity seedInstance;

    private Provider<MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent.Builder> mineExtraOfLikeFragmentSubcomponentBuilderProvider;

    private Provider<MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent.Builder> mineExtraOfCollectFragmentSubcomponentBuilderProvider;

    /**
     * The builder has already checked that a seed is set; initialize copies it and creates the
     * fragment builder providers.
     */
    private MineExtraActivitySubcomponentImpl(MineExtraActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      PatchProxyResult localResult;
      // Every non-trivial method starts with this check: when a loaded patch handles the call, its
      // result is returned and the generated body below is skipped. The numeric argument
      // identifies the method to the patch proxy and must stay unique per method.
      if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9230, new Class[0], Map.class)).isSupported) {
        return (Map)localResult.result;
      }
      // The map key decides which builder serves a fragment class at injection time; each class
      // may appear only once, since ImmutableMap.of throws on a duplicate key. CheckSuccessDialog
      // comes from the outer component, so every activity subcomponent that lists it shares one
      // provider.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(CheckSuccessDialog.class, (Provider)DaggerAppComponent.this.checkSuccessDialogSubcomponentBuilderProvider, MineExtraOfLikeFragment.class, (Provider)this.mineExtraOfLikeFragmentSubcomponentBuilderProvider, MineExtraOfCollectFragment.class, (Provider)this.mineExtraOfCollectFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      PatchProxyResult localResult;
      if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9231, new Class[0], DispatchingAndroidInjector.class)).isSupported) {
        return (DispatchingAndroidInjector)localResult.result;
      }
      // A new dispatching injector is built on each call over a freshly built map, so each
      // injected activity gets its own instance that can reach only the fragment classes listed
      // above.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private MineExtraAdapter getMineExtraAdapter() {
      PatchProxyResult localResult;
      if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9232, new Class[0], MineExtraAdapter.class)).isSupported) {
        return (MineExtraAdapter)localResult.result;
      }
      // The adapter gets the seed activity of this subcomponent, so each activity injection gets a
      // new adapter bound to that activity.
      return new MineExtraAdapter(seedInstance);
    }

    private void initialize(final MineExtraActivitySubcomponentBuilder builder) {
      if(!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9233, new Class[]{MineExtraActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
        // Each get() returns a new builder, so every fragment injection starts from an empty seed
        // and must call seedInstance before build().
        this.mineExtraOfLikeFragmentSubcomponentBuilderProvider = new Provider<MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent.Builder get() {
            PatchProxyResult localResult;
            if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9236, new Class[0], MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent.Builder.class)).isSupported) {
              return (MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent.Builder)localResult.result;
            }
            return new MineExtraOfLikeFragmentSubcomponentBuilder();
          }
        };
        // Like the like-fragment provider, this gives a new builder per call and keeps no state
        // between fragments.
        this.mineExtraOfCollectFragmentSubcomponentBuilderProvider = new Provider<MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent.Builder get() {
            PatchProxyResult localResult;
            if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9237, new Class[0], MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent.Builder.class)).isSupported) {
              return (MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent.Builder)localResult.result;
            }
            return new MineExtraOfCollectFragmentSubcomponentBuilder();
          }
        };
        // The seed activity is copied here, after both builder providers are set, so
        // getMineExtraAdapter can pass it to the adapter; the builder's build() has already
        // rejected a null seed, so this field is never null after construction.
        this.seedInstance = builder.seedInstance;
      }
    }

    @Override
    public void inject(MineExtraActivity activity) {
      if(!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9234, new Class[]{MineExtraActivity.class}, Void.TYPE).isSupported) {
        injectMineExtraActivity(activity);
      }
    }

    private MineExtraActivity injectMineExtraActivity(MineExtraActivity instance) {
      PatchProxyResult localResult;
      if ((localResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9235, new Class[]{MineExtraActivity.class}, MineExtraActivity.class)).isSupported) {
        return (MineExtraActivity)localResult.result;
      }
      // Both members are set from new instances on every call; the order does not matter because
      // the two values do not depend on each other.
      MineExtraActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MineExtraActivity_MembersInjector.injectMineExtraAdapter(instance, getMineExtraAdapter());
      // The same instance that was passed in is returned, so callers can chain the call; inject()
      // ignores the return value.
      return instance;
    }

    private final class MineExtraOfCollectFragmentSubcomponentBuilder extends MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;

      private MineExtraOfCollectFragment seedInstance;

      @Override
      public MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent build() {
        PatchProxyResult localResult;
        if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9238, new Class[0], MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent.class)).isSupported) {
          return (MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent)localResult.result;
        }
        // A seed is required before a subcomponent can be built; building without calling
        // seedInstance fails here with the fragment's canonical class name in the message.
        if (seedInstance == null) {
          throw new IllegalStateException(MineExtraOfCollectFragment.class.getCanonicalName() + " must be set");
        }
        return new MineExtraOfCollectFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MineExtraOfCollectFragment instance) {
        if(!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9239, new Class[]{MineExtraOfCollectFragment.class}, Void.TYPE).isSupported) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    private final class MineExtraOfCollectFragmentSubcomponentImpl implements MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;

      /**
       * The builder is accepted but not read, because this subcomponent's injection uses only
       * outer-component state.
       */
      private MineExtraOfCollectFragmentSubcomponentImpl(MineExtraOfCollectFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MineExtraOfCollectFragment fragment) {
        if(!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9240, new Class[]{MineExtraOfCollectFragment.class}, Void.TYPE).isSupported) {
          injectMineExtraOfCollectFragment(fragment);
        }
      }

      private MineExtraOfCollectFragment injectMineExtraOfCollectFragment(MineExtraOfCollectFragment instance) {
        PatchProxyResult localResult;
        if ((localResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9241, new Class[]{MineExtraOfCollectFragment.class}, MineExtraOfCollectFragment.class)).isSupported) {
          return (MineExtraOfCollectFragment)localResult.result;
        }
        // The factory comes from the outer component's provider on each injection, so this
        // fragment gets whatever scoping that provider applies.
        MineExtraOfCollectFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }

    private final class MineExtraOfLikeFragmentSubcomponentBuilder extends MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;

      private MineExtraOfLikeFragment seedInstance;

      @Override
      public MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent build() {
        PatchProxyResult localResult;
        if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9242, new Class[0], MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent.class)).isSupported) {
          return (MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent)localResult.result;
        }
        if (seedInstance == null) {
          throw new IllegalStateException(MineExtraOfLikeFragment.class.getCanonicalName() + " must be set");
        }
        return new MineExtraOfLikeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MineExtraOfLikeFragment instance) {
        if(!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9243, new Class[]{MineExtraOfLikeFragment.class}, Void.TYPE).isSupported) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    private final class MineExtraOfLikeFragmentSubcomponentImpl implements MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;

      private MineExtraOfLikeFragmentSubcomponentImpl(MineExtraOfLikeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MineExtraOfLikeFragment fragment) {
        if(!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9244, new Class[]{MineExtraOfLikeFragment.class}, Void.TYPE).isSupported) {
          injectMineExtraOfLikeFragment(fragment);
        }
      }

      private MineExtraOfLikeFragment injectMineExtraOfLikeFragment(MineExtraOfLikeFragment instance) {
        PatchProxyResult localResult;
        if ((localResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9245, new Class[]{MineExtraOfLikeFragment.class}, MineExtraOfLikeFragment.class)).isSupported) {
          return (MineExtraOfLikeFragment)localResult.result;
        }
        // Like the collect fragment, this fragment gets only the view-model factory from the outer
        // component; no per-fragment state is kept.
        MineExtraOfLikeFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory)DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  private final class MineExtraActivitySubcomponentBuilder extends CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private MineExtraActivity seedInstance;

    @Override
    public CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent build() {
      PatchProxyResult localResult;
      if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9228, new Class[0], CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent.class)).isSupported) {
        return (CiActivityModule_ContributeMineExtraActivity.MineExtraActivitySubcomponent)localResult.result;
      }
      // The activity subcomponent cannot be built without its seed, because initialize copies it
      // and the adapter is constructed from it.
      if (seedInstance == null) {
        throw new IllegalStateException(MineExtraActivity.class.getCanonicalName() + " must be set");
      }
      return new MineExtraActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MineExtraActivity instance) {
      if(!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9229, new Class[]{MineExtraActivity.class}, Void.TYPE).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class MinePostActivitySubcomponentImpl implements CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private MinePostActivity seedInstance;

    private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder> minePostOfPostFragmentSubcomponentBuilderProvider;

    private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder> minePostOfImageFragmentSubcomponentBuilderProvider;

    private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder> minePostOfReplyFragmentSubcomponentBuilderProvider;

    private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder> minePostOfCommentFragmentSubcomponentBuilderProvider;

    /**
     * Construction goes through initialize so that the fragment builder providers exist before any
     * map or injector is requested from them.
     */
    private MinePostActivitySubcomponentImpl(MinePostActivitySubcomponentBuilder builder) {
      this.initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      PatchProxyResult localResult;
      if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9248, new Class[0], Map.class)).isSupported) {
        return (Map)localResult.result;
      }
      // This map has five entries: the shared dialog plus the four post fragments. A fragment
      // class missing here cannot be injected through this activity's dispatching injector.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(CheckSuccessDialog.class, (Provider)DaggerAppComponent.this.checkSuccessDialogSubcomponentBuilderProvider, MinePostOfCommentFragment.class, (Provider)this.minePostOfCommentFragmentSubcomponentBuilderProvider, MinePostOfImageFragment.class, (Provider)this.minePostOfImageFragmentSubcomponentBuilderProvider, MinePostOfPostFragment.class, (Provider)this.minePostOfPostFragmentSubcomponentBuilderProvider, MinePostOfReplyFragment.class, (Provider)this.minePostOfReplyFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      PatchProxyResult localResult;
      if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9249, new Class[0], DispatchingAndroidInjector.class)).isSupported) {
        return (DispatchingAndroidInjector)localResult.result;
      }
      // Like the extra-activity version, this returns a new injector on each call, built over the
      // map above.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private MinePostAdapter getMinePostAdapter() {
      PatchProxyResult localResult;
      if ((localResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9250, new Class[0], MinePostAdapter.class)).isSupported) {
        return (MinePostAdapter)localResult.result;
      }
      // The adapter is bound to this subcomponent's seed activity, which must be set before the
      // method is called.
      return new MinePostAdapter(seedInstance);
    }

  }

}
