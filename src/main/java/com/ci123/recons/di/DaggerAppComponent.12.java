package com.ci123.recons.di;
import android.arch.lifecycle.ViewModelProvider;
import com.ci123.recons.ui.user.activity.MinePostActivity;
import com.ci123.recons.ui.user.activity.MinePostActivity_MembersInjector;
import com.ci123.recons.ui.user.adapter.MinePOCommentAdapter;
import com.ci123.recons.ui.user.adapter.MinePOImageAdapter;
import com.ci123.recons.ui.user.adapter.MinePOPostAdapter;
import com.ci123.recons.ui.user.adapter.MinePOReplyAdapter;
import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment;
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
  // Robust hot-patch hook: when a patch is installed, PatchProxy runs it instead of the method body.
  public static ChangeQuickRedirect changeQuickRedirect;

  private final class MinePostActivitySubcomponentImpl implements CiActivityModule_ContributeMinePostActivity.MinePostActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder> minePostOfCommentFragmentSubcomponentBuilderProvider;
    private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder> minePostOfImageFragmentSubcomponentBuilderProvider;
    private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder> minePostOfPostFragmentSubcomponentBuilderProvider;
    private Provider<MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder> minePostOfReplyFragmentSubcomponentBuilderProvider;
    private MinePostActivity seedInstance;

    private final class MinePostOfCommentFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private MinePostOfCommentFragment seedInstance;

      private MinePostOfCommentFragmentSubcomponentImpl(MinePostOfCommentFragmentSubcomponentBuilder minePostOfCommentFragmentSubcomponentBuilder) {
        initialize(minePostOfCommentFragmentSubcomponentBuilder);
      }

      private void initialize(MinePostOfCommentFragmentSubcomponentBuilder minePostOfCommentFragmentSubcomponentBuilder) {
        // A non-null patch result skips this body, so seedInstance stays null and
        // getMinePOCommentAdapter would pass null to the adapter unless it is patched as well.
        if (!PatchProxy.proxy(new Object[]{minePostOfCommentFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 9261, new Class[]{MinePostOfCommentFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          this.seedInstance = minePostOfCommentFragmentSubcomponentBuilder.seedInstance;
        }
      }

      @Override
      public void inject(MinePostOfCommentFragment minePostOfCommentFragment) {
        if (!PatchProxy.proxy(new Object[]{minePostOfCommentFragment}, this, changeQuickRedirect, false, 9262, new Class[]{MinePostOfCommentFragment.class}, void.class).isSupported) {
          injectMinePostOfCommentFragment(minePostOfCommentFragment);
        }
      }

      private MinePOCommentAdapter getMinePOCommentAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9260, new Class[0], MinePOCommentAdapter.class);
        // A new adapter is built on each call, so each injection gets its own adapter bound to the
        // fragment seeded in this subcomponent, not to the fragment passed to inject.
        return result.isSupported ? (MinePOCommentAdapter) result.result : new MinePOCommentAdapter(this.seedInstance);
      }
    }

    private final class MinePostOfImageFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private MinePostOfImageFragment seedInstance;

      private MinePostOfImageFragmentSubcomponentImpl(MinePostOfImageFragmentSubcomponentBuilder minePostOfImageFragmentSubcomponentBuilder) {
        initialize(minePostOfImageFragmentSubcomponentBuilder);
      }

      private void initialize(MinePostOfImageFragmentSubcomponentBuilder minePostOfImageFragmentSubcomponentBuilder) {
        if (!PatchProxy.proxy(new Object[]{minePostOfImageFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 9267, new Class[]{MinePostOfImageFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          this.seedInstance = minePostOfImageFragmentSubcomponentBuilder.seedInstance;
        }
      }

      @Override
      public void inject(MinePostOfImageFragment minePostOfImageFragment) {
        if (!PatchProxy.proxy(new Object[]{minePostOfImageFragment}, this, changeQuickRedirect, false, 9268, new Class[]{MinePostOfImageFragment.class}, void.class).isSupported) {
          injectMinePostOfImageFragment(minePostOfImageFragment);
        }
      }

      /**
       * Returns the patch result when a patch handles the call, otherwise the same fragment after
       * both fields are set; inject ignores the return value either way.
       */
      private MinePostOfImageFragment injectMinePostOfImageFragment(MinePostOfImageFragment minePostOfImageFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{minePostOfImageFragment}, this, changeQuickRedirect, false, 9269, new Class[]{MinePostOfImageFragment.class}, MinePostOfImageFragment.class);
        MinePostOfImageFragment result1;
        if (result.isSupported) {
          result1 = (MinePostOfImageFragment) result.result;
        } else {
          // The factory comes from the outer component's provider field, so that field must be set
          // before any fragment subcomponent injects; a null provider here fails with a
          // NullPointerException on get().
          MinePostOfImageFragment_MembersInjector.injectViewModelFactory(minePostOfImageFragment, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
          // The adapter is built from this subcomponent's seedInstance, so it refers to the
          // fragment given to the builder even if inject is called with a different fragment.
          MinePostOfImageFragment_MembersInjector.injectMinePOImageAdapter(minePostOfImageFragment, getMinePOImageAdapter());
          result1 = minePostOfImageFragment;
        }
        return result1;
      }

      private MinePOImageAdapter getMinePOImageAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9266, new Class[0], MinePOImageAdapter.class);
        return result.isSupported ? (MinePOImageAdapter) result.result : new MinePOImageAdapter(this.seedInstance);
      }
    }

    private final class MinePostOfImageFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private MinePostOfImageFragment seedInstance;

      @Override
      public void seedInstance(MinePostOfImageFragment minePostOfImageFragment) {
        if (!PatchProxy.proxy(new Object[]{minePostOfImageFragment}, this, changeQuickRedirect, false, 9265, new Class[]{MinePostOfImageFragment.class}, void.class).isSupported) {
          // checkNotNull throws on null, so once set the field is never null and build() can rely
          // on it.
          this.seedInstance = Preconditions.checkNotNull(minePostOfImageFragment);
        }
      }

      @Override
      public MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent build() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9264, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.class);
        // A patch result is returned as is, and the seedInstance check below does not run for it.
        if (result.isSupported) {
          return (MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent) result.result;
        } else if (this.seedInstance != null) {
          return new MinePostOfImageFragmentSubcomponentImpl(this);
        } else {
          throw new IllegalStateException(MinePostOfImageFragment.class.getCanonicalName() + " must be set");
        }
      }
    }

    private final class MinePostOfPostFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private MinePostOfPostFragment seedInstance;

      private MinePostOfPostFragmentSubcomponentImpl(MinePostOfPostFragmentSubcomponentBuilder minePostOfPostFragmentSubcomponentBuilder) {
        initialize(minePostOfPostFragmentSubcomponentBuilder);
      }

      private void initialize(MinePostOfPostFragmentSubcomponentBuilder minePostOfPostFragmentSubcomponentBuilder) {
        // When a patch handles initialize, seedInstance is left null and the unpatched
        // getMinePOPostAdapter would pass null to the adapter.
        if (!PatchProxy.proxy(new Object[]{minePostOfPostFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 9273, new Class[]{MinePostOfPostFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          this.seedInstance = minePostOfPostFragmentSubcomponentBuilder.seedInstance;
        }
      }

      @Override
      public void inject(MinePostOfPostFragment minePostOfPostFragment) {
        if (!PatchProxy.proxy(new Object[]{minePostOfPostFragment}, this, changeQuickRedirect, false, 9274, new Class[]{MinePostOfPostFragment.class}, void.class).isSupported) {
          injectMinePostOfPostFragment(minePostOfPostFragment);
        }
      }

      private MinePostOfPostFragment injectMinePostOfPostFragment(MinePostOfPostFragment minePostOfPostFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{minePostOfPostFragment}, this, changeQuickRedirect, false, 9275, new Class[]{MinePostOfPostFragment.class}, MinePostOfPostFragment.class);
        MinePostOfPostFragment result1;
        if (result.isSupported) {
          result1 = (MinePostOfPostFragment) result.result;
        } else {
          MinePostOfPostFragment_MembersInjector.injectViewModelFactory(minePostOfPostFragment, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
          // The adapter is tied to the builder's fragment; if a different fragment reaches inject,
          // the adapter and its holder refer to different instances.
          MinePostOfPostFragment_MembersInjector.injectMinePOPostAdapter(minePostOfPostFragment, getMinePOPostAdapter());
          result1 = minePostOfPostFragment;
        }
        return result1;
      }

      private MinePOPostAdapter getMinePOPostAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9272, new Class[0], MinePOPostAdapter.class);
        // Every call creates a fresh adapter; there is no caching in this subcomponent.
        return result.isSupported ? (MinePOPostAdapter) result.result : new MinePOPostAdapter(this.seedInstance);
      }
    }

    private final class MinePostOfPostFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private MinePostOfPostFragment seedInstance;

      @Override
      public void seedInstance(MinePostOfPostFragment minePostOfPostFragment) {
        if (!PatchProxy.proxy(new Object[]{minePostOfPostFragment}, this, changeQuickRedirect, false, 9271, new Class[]{MinePostOfPostFragment.class}, void.class).isSupported) {
          // Null is rejected here, so build() treats a null field as "never seeded" and throws
          // IllegalStateException with the fragment's class name.
          this.seedInstance = Preconditions.checkNotNull(minePostOfPostFragment);
        }
      }

      @Override
      public MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent build() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9270, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.class);
        // A patch result bypasses the seedInstance check, so a patched build may return a
        // subcomponent without a seeded fragment.
        if (result.isSupported) {
          return (MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent) result.result;
        } else if (this.seedInstance != null) {
          return new MinePostOfPostFragmentSubcomponentImpl(this);
        } else {
          throw new IllegalStateException(MinePostOfPostFragment.class.getCanonicalName() + " must be set");
        }
      }
    }

    private final class MinePostOfReplyFragmentSubcomponentImpl implements MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private MinePostOfReplyFragment seedInstance;

      private MinePostOfReplyFragmentSubcomponentImpl(MinePostOfReplyFragmentSubcomponentBuilder minePostOfReplyFragmentSubcomponentBuilder) {
        initialize(minePostOfReplyFragmentSubcomponentBuilder);
      }

      private void initialize(MinePostOfReplyFragmentSubcomponentBuilder minePostOfReplyFragmentSubcomponentBuilder) {
        // A patched initialize leaves seedInstance null; the adapter created below would then get
        // null unless it is patched too.
        if (!PatchProxy.proxy(new Object[]{minePostOfReplyFragmentSubcomponentBuilder}, this, changeQuickRedirect, false, 9279, new Class[]{MinePostOfReplyFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          this.seedInstance = minePostOfReplyFragmentSubcomponentBuilder.seedInstance;
        }
      }

      @Override
      public void inject(MinePostOfReplyFragment minePostOfReplyFragment) {
        if (!PatchProxy.proxy(new Object[]{minePostOfReplyFragment}, this, changeQuickRedirect, false, 9280, new Class[]{MinePostOfReplyFragment.class}, void.class).isSupported) {
          injectMinePostOfReplyFragment(minePostOfReplyFragment);
        }
      }

      private MinePostOfReplyFragment injectMinePostOfReplyFragment(MinePostOfReplyFragment minePostOfReplyFragment) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{minePostOfReplyFragment}, this, changeQuickRedirect, false, 9281, new Class[]{MinePostOfReplyFragment.class}, MinePostOfReplyFragment.class);
        MinePostOfReplyFragment result1;
        if (result.isSupported) {
          result1 = (MinePostOfReplyFragment) result.result;
        } else {
          // Same shared factory provider as the other fragment subcomponents, read from the
          // enclosing DaggerAppComponent.
          MinePostOfReplyFragment_MembersInjector.injectViewModelFactory(minePostOfReplyFragment, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
          // The reply adapter is built from the seeded fragment and not from the parameter of this
          // method.
          MinePostOfReplyFragment_MembersInjector.injectMinePOReplyAdapter(minePostOfReplyFragment, getMinePOReplyAdapter());
          result1 = minePostOfReplyFragment;
        }
        return result1;
      }

      private MinePOReplyAdapter getMinePOReplyAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9278, new Class[0], MinePOReplyAdapter.class);
        // A new adapter is created on every call, so calling inject twice replaces the field with
        // a second adapter.
        return result.isSupported ? (MinePOReplyAdapter) result.result : new MinePOReplyAdapter(this.seedInstance);
      }
    }

    private final class MinePostOfReplyFragmentSubcomponentBuilder extends MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private MinePostOfReplyFragment seedInstance;

      @Override
      public void seedInstance(MinePostOfReplyFragment minePostOfReplyFragment) {
        if (!PatchProxy.proxy(new Object[]{minePostOfReplyFragment}, this, changeQuickRedirect, false, 9277, new Class[]{MinePostOfReplyFragment.class}, void.class).isSupported) {
          // Enforces the non-null rule that build() depends on.
          this.seedInstance = Preconditions.checkNotNull(minePostOfReplyFragment);
        }
      }

      @Override
      public MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent build() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9276, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.class);
        // A patch may return any subcomponent, including one whose seedInstance was never set.
        if (result.isSupported) {
          return (MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent) result.result;
        } else if (this.seedInstance != null) {
          return new MinePostOfReplyFragmentSubcomponentImpl(this);
        } else {
          throw new IllegalStateException(MinePostOfReplyFragment.class.getCanonicalName() + " must be set");
        }
      }
    }

    /**
     * Sets up one lazy builder provider per fragment type and keeps the activity that seeded this
     * subcomponent; a patched run leaves every provider null.
     */
    private void initialize(MinePostActivitySubcomponentBuilder minePostActivitySubcomponentBuilder) {
      if (!PatchProxy.proxy(new Object[]{minePostActivitySubcomponentBuilder}, this, changeQuickRedirect, false, 9251, new Class[]{MinePostActivitySubcomponentBuilder.class}, void.class).isSupported) {
        // Each get() returns a new builder, so builder state such as seedInstance is never shared
        // between two fragment injections.
        this.minePostOfCommentFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder get() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9254, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder.class);
            return result.isSupported
                ? (MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.Builder) result.result
                : new MinePostOfCommentFragmentSubcomponentBuilder();
          }
        };
        this.minePostOfImageFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder get() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9255, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder.class);
            return result.isSupported
                ? (MinePostFragmentBuildersModule_ContributeMinePostOfImageFragment.MinePostOfImageFragmentSubcomponent.Builder) result.result
                : new MinePostOfImageFragmentSubcomponentBuilder();
          }
        };
        this.minePostOfPostFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder get() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9256, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder.class);
            return result.isSupported
                ? (MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.Builder) result.result
                : new MinePostOfPostFragmentSubcomponentBuilder();
          }
        };
        this.minePostOfReplyFragmentSubcomponentBuilderProvider = new Provider<MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder get() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9257, new Class[0], MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder.class);
            return result.isSupported
                ? (MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.Builder) result.result
                : new MinePostOfReplyFragmentSubcomponentBuilder();
          }
        };
        // Copied last; the providers above do not read it, so moving this line does not change
        // their behaviour.
        this.seedInstance = minePostActivitySubcomponentBuilder.seedInstance;
      }
    }

    @Override
    public void inject(MinePostActivity minePostActivity) {
      if (!PatchProxy.proxy(new Object[]{minePostActivity}, this, changeQuickRedirect, false, 9252, new Class[]{MinePostActivity.class}, void.class).isSupported) {
        injectMinePostActivity(minePostActivity);
      }
    }

    /**
     * Returns the patch result when a patch handles the call, otherwise the same activity after
     * its injector and adapter are set.
     */
    private MinePostActivity injectMinePostActivity(MinePostActivity minePostActivity) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{minePostActivity}, this, changeQuickRedirect, false, 9253, new Class[]{MinePostActivity.class}, MinePostActivity.class);
      MinePostActivity result1;
      if (result.isSupported) {
        result1 = (MinePostActivity) result.result;
      } else {
        // The dispatching injector is what later routes each fragment to the matching builder
        // provider set in initialize, so initialize must have run before fragments are attached.
        MinePostActivity_MembersInjector.injectDispatchingAndroidInjector(minePostActivity, getDispatchingAndroidInjectorOfFragment());
        MinePostActivity_MembersInjector.injectMinePostAdapter(minePostActivity, getMinePostAdapter());
        result1 = minePostActivity;
      }
      return result1;
    }
  }

  /**
   * Read by every fragment subcomponent on each injection; it must be non-null by then or
   * injection throws.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;
}
