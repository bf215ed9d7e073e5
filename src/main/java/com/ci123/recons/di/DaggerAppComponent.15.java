package com.ci123.recons.di;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ci123.recons.ui.remind.activity.MmDiscussionActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity;
import com.ci123.recons.ui.remind.activity.MmDiscussionImagesDetailActivity_MembersInjector;
import com.ci123.recons.ui.remind.adapter.MmDiscussionAdapter;
import com.ci123.recons.ui.remind.adapter.MmDiscussionImagesDetailAdapter;
import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog;
import com.ci123.recons.ui.remind.fragment.MmDiscussionFragment;
import com.ci123.recons.ui.remind.fragment.MmDiscussionFragment_MembersInjector;
import com.ci123.recons.ui.remind.fragment.MmDiscussionImagesDetailFragment;
import com.ci123.recons.ui.remind.fragment.MmDiscussionImagesDetailFragment_MembersInjector;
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

/**
 * Component implementation that creates the activity and fragment subcomponents. Every non-trivial
 * method routes through PatchProxy first, so a patch may replace its body at runtime.
 */
public final class DaggerAppComponent implements AppComponent {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * This provider is shared by every subcomponent below, so all injected screens obtain their view
   * model factory from this one source.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  /**
   * The dialog's builder provider lives on the outer component, yet it is placed in each
   * activity's fragment map, so the dialog can be injected from any activity that uses that map.
   */
  private Provider<CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.Builder> checkSuccessDialogSubcomponentBuilderProvider;

  private final class MmDiscussionImagesDetailActivitySubcomponentImpl implements CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent {

    @Override
    public void inject(MmDiscussionImagesDetailActivity activity) {
      // Every method in this component first offers the call to PatchProxy with its own numeric
      // id. When the result reports isSupported, a patch has handled the call and the generated
      // body below is skipped. Each id must stay unique to its method.
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9308, new Class[]{MmDiscussionImagesDetailActivity.class}, Void.TYPE).isSupported) {
        injectMmDiscussionImagesDetailActivity(activity);
      }
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    private MmDiscussionImagesDetailActivity injectMmDiscussionImagesDetailActivity(MmDiscussionImagesDetailActivity instance) {
      // When a patch handles this call, its result is returned as the injected instance and no
      // field below is set.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9309, new Class[]{MmDiscussionImagesDetailActivity.class}, MmDiscussionImagesDetailActivity.class);
      if (result.isSupported) {
        return (MmDiscussionImagesDetailActivity) result.result;
      }
      // The view model factory is fetched from the outer component's provider on each injection,
      // so whether instances are shared depends on that provider.
      MmDiscussionImagesDetailActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      // The activity receives a fragment dispatcher, so the fragments it hosts can be injected
      // through the builders this subcomponent provides.
      MmDiscussionImagesDetailActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * A fragment builder nested in the images detail activity scope. A builder is seeded once and
     * then built; the seed is required but is not stored in the subcomponent.
     */
    private final class MmDiscussionImagesDetailFragmentSubcomponentBuilder extends MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder {
      private MmDiscussionImagesDetailFragment seedInstance;

      @Override
      public MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent build() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9316, new Class[0], MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.class);
        if (result.isSupported) {
          return (MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent) result.result;
        }
        // Build refuses to run until seedInstance has been called with a non-null fragment. The
        // seed itself is never read by the subcomponent; the check only enforces the call order.
        if (seedInstance == null) {
          throw new IllegalStateException(MmDiscussionImagesDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new MmDiscussionImagesDetailFragmentSubcomponentImpl(this);
      }

      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void seedInstance(MmDiscussionImagesDetailFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9317, new Class[]{MmDiscussionImagesDetailFragment.class}, Void.TYPE).isSupported) {
          // A null argument fails here, so a seeded builder never holds null. If a patch handles
          // the call, the field stays unset and a later build throws.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    private final class MmDiscussionImagesDetailFragmentSubcomponentImpl implements MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent {

      /**
       * The builder is accepted but not read, because this subcomponent needs nothing from its
       * seed.
       */
      private MmDiscussionImagesDetailFragmentSubcomponentImpl(MmDiscussionImagesDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MmDiscussionImagesDetailFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9318, new Class[]{MmDiscussionImagesDetailFragment.class}, Void.TYPE).isSupported) {
          injectMmDiscussionImagesDetailFragment(fragment);
        }
      }

      public static ChangeQuickRedirect changeQuickRedirect;

      private MmDiscussionImagesDetailFragment injectMmDiscussionImagesDetailFragment(MmDiscussionImagesDetailFragment instance) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9319, new Class[]{MmDiscussionImagesDetailFragment.class}, MmDiscussionImagesDetailFragment.class);
        if (result.isSupported) {
          return (MmDiscussionImagesDetailFragment) result.result;
        }
        MmDiscussionImagesDetailFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        // Each injection gets a new adapter, so no two fragments share adapter state.
        MmDiscussionImagesDetailFragment_MembersInjector.injectMmDiscussionImagesDetailAdapter(instance, new MmDiscussionImagesDetailAdapter());
        return instance;
      }
    }

    private final class MmDiscussionFragmentSubcomponentImpl implements MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent {

      private MmDiscussionFragmentSubcomponentImpl(MmDiscussionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MmDiscussionFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9314, new Class[]{MmDiscussionFragment.class}, Void.TYPE).isSupported) {
          injectMmDiscussionFragment(fragment);
        }
      }

      public static ChangeQuickRedirect changeQuickRedirect;

      private MmDiscussionFragment injectMmDiscussionFragment(MmDiscussionFragment instance) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9315, new Class[]{MmDiscussionFragment.class}, MmDiscussionFragment.class);
        if (result.isSupported) {
          return (MmDiscussionFragment) result.result;
        }
        MmDiscussionFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        // A new adapter is created per injected fragment.
        MmDiscussionFragment_MembersInjector.injectMmDiscussionAdapter(instance, new MmDiscussionAdapter());
        return instance;
      }
    }

    private final class MmDiscussionFragmentSubcomponentBuilder extends MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder {
      private MmDiscussionFragment seedInstance;

      @Override
      public MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent build() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9312, new Class[0], MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.class);
        if (result.isSupported) {
          return (MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent) result.result;
        }
        // Same rule as the other builders: seedInstance must come before build.
        if (seedInstance == null) {
          throw new IllegalStateException(MmDiscussionFragment.class.getCanonicalName() + " must be set");
        }
        return new MmDiscussionFragmentSubcomponentImpl(this);
      }

      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void seedInstance(MmDiscussionFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9313, new Class[]{MmDiscussionFragment.class}, Void.TYPE).isSupported) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }
  }

  /**
   * Builds the activity-level subcomponent for the images detail screen. One builder serves one
   * activity: seed it, then build it.
   */
  private final class MmDiscussionImagesDetailActivitySubcomponentBuilder extends CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent.Builder {
    private MmDiscussionImagesDetailActivity seedInstance;

    @Override
    public CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9303, new Class[0], CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeMmDiscussionImagesDetailActivity.MmDiscussionImagesDetailActivitySubcomponent) result.result;
      }
      // Build throws IllegalStateException if the activity was never seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(MmDiscussionImagesDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new MmDiscussionImagesDetailActivitySubcomponentImpl(this);
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void seedInstance(MmDiscussionImagesDetailActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9304, new Class[]{MmDiscussionImagesDetailActivity.class}, Void.TYPE).isSupported) {
        // The null check runs here, so a missing activity is reported at seeding time rather than
        // at injection.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Subcomponent for the discussion activity. It owns the builder providers for the fragments it
   * can inject, so those fragments are tied to this activity's scope.
   */
  private final class MmDiscussionActivitySubcomponentImpl implements CiActivityModule_ContributeMmDiscussionActivity.MmDiscussionActivitySubcomponent {
    private Provider<MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder> mmDiscussionFragmentSubcomponentBuilderProvider;

    private Provider<MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder> mmDiscussionImagesDetailFragmentSubcomponentBuilderProvider;

    private MmDiscussionActivitySubcomponentImpl(MmDiscussionActivitySubcomponentBuilder builder) {
      // The builder providers must be created before any inject call, because the fragment
      // dispatcher reads them when it builds its map.
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MmDiscussionActivitySubcomponentBuilder builder) {
      // If a patch takes over initialize, the two builder provider fields stay null unless the
      // patch sets them, and building the fragment map would then hold null providers.
      if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9286, new Class[]{MmDiscussionActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
        this.mmDiscussionFragmentSubcomponentBuilderProvider = new Provider<MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder get() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9289, new Class[0], MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder.class);
            if (result.isSupported) {
              return (MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.Builder) result.result;
            }
            // Each get returns a fresh builder. Builders hold a single seed, so they must not be
            // reused across fragments.
            return new MmDiscussionFragmentSubcomponentBuilder();
          }
        };
        this.mmDiscussionImagesDetailFragmentSubcomponentBuilderProvider = new Provider<MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          @Override
          public MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder get() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9290, new Class[0], MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder.class);
            if (result.isSupported) {
              return (MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder) result.result;
            }
            // A fresh builder is returned per request, for the same reason as the discussion
            // fragment provider.
            return new MmDiscussionImagesDetailFragmentSubcomponentBuilder();
          }
        };
      }
    }

    @Override
    public void inject(MmDiscussionActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9287, new Class[]{MmDiscussionActivity.class}, Void.TYPE).isSupported) {
        injectMmDiscussionActivity(activity);
      }
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    private MmDiscussionActivity injectMmDiscussionActivity(MmDiscussionActivity instance) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9288, new Class[]{MmDiscussionActivity.class}, MmDiscussionActivity.class);
      if (result.isSupported) {
        return (MmDiscussionActivity) result.result;
      }
      // The injection order is the view model factory first, then the fragment dispatcher. Neither
      // step depends on the other.
      MmDiscussionActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      // The dispatcher is rebuilt for every activity injected.
      MmDiscussionActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9284, new Class[0], Map.class);
      if (result.isSupported) {
        return (Map) result.result;
      }
      // The map key is the fragment class and the value yields that class's subcomponent builder.
      // Only these three classes are covered, so injecting any other Fragment through the
      // dispatcher built from this map has no factory to use. The raw Provider casts are needed
      // because a builder provider is not typed as a provider of AndroidInjector.Factory.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(CheckSuccessDialog.class, (Provider) checkSuccessDialogSubcomponentBuilderProvider, MmDiscussionFragment.class, (Provider) mmDiscussionFragmentSubcomponentBuilderProvider, MmDiscussionImagesDetailFragment.class, (Provider) mmDiscussionImagesDetailFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9285, new Class[0], DispatchingAndroidInjector.class);
      if (result.isSupported) {
        return (DispatchingAndroidInjector) result.result;
      }
      // A new dispatcher over a freshly built map is created on every call, so each injected
      // activity gets its own instance rather than a shared one.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private final class MmDiscussionImagesDetailFragmentSubcomponentBuilder extends MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.Builder {
      private MmDiscussionImagesDetailFragment seedInstance;

      @Override
      public MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent build() {
        // If a patch handles build, its subcomponent is returned without the seed check.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9295, new Class[0], MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.class);
        if (result.isSupported) {
          return (MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent) result.result;
        }
        // An unseeded builder fails fast here instead of producing a subcomponent for no fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(MmDiscussionImagesDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new MmDiscussionImagesDetailFragmentSubcomponentImpl(this);
      }

      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void seedInstance(MmDiscussionImagesDetailFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9296, new Class[]{MmDiscussionImagesDetailFragment.class}, Void.TYPE).isSupported) {
          // Preconditions.checkNotNull throws on null, so the seed is either a real fragment or
          // left unset.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    private final class MmDiscussionImagesDetailFragmentSubcomponentImpl implements MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent {

      private MmDiscussionImagesDetailFragmentSubcomponentImpl(MmDiscussionImagesDetailFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MmDiscussionImagesDetailFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9297, new Class[]{MmDiscussionImagesDetailFragment.class}, Void.TYPE).isSupported) {
          injectMmDiscussionImagesDetailFragment(fragment);
        }
      }

      public static ChangeQuickRedirect changeQuickRedirect;

      private MmDiscussionImagesDetailFragment injectMmDiscussionImagesDetailFragment(MmDiscussionImagesDetailFragment instance) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9298, new Class[]{MmDiscussionImagesDetailFragment.class}, MmDiscussionImagesDetailFragment.class);
        if (result.isSupported) {
          return (MmDiscussionImagesDetailFragment) result.result;
        }
        MmDiscussionImagesDetailFragment_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
        // Each injected fragment receives its own new adapter.
        MmDiscussionImagesDetailFragment_MembersInjector.injectMmDiscussionImagesDetailAdapter(instance, new MmDiscussionImagesDetailAdapter());
        return instance;
      }
    }

    private final class MmDiscussionFragmentSubcomponentImpl implements MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent {

      private MmDiscussionFragmentSubcomponentImpl(MmDiscussionFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(MmDiscussionFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9293, new Class[]{MmDiscussionFragment.class}, Void.TYPE).isSupported) {
          injectMmDiscussionFragment(fragment);
        }
      }

      public static ChangeQuickRedirect changeQuickRedirect;
    }
  }
}
