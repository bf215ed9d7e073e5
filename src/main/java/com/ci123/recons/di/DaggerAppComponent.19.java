package com.ci123.recons.di;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ci123.kotlin.di.KotlinFragmentBuildersModule_ContributeExpertFragment;
import com.ci123.recons.ui.community.activity.CircleSameAgeActivity;
import com.ci123.recons.ui.community.activity.CircleSameAgeActivity_MembersInjector;
import com.ci123.recons.ui.community.activity.TopicDetailActivity;
import com.ci123.recons.ui.community.activity.TopicDetailActivity_MembersInjector;
import com.ci123.recons.ui.community.activity.TopicListActivity;
import com.ci123.recons.ui.community.activity.TopicListActivity_MembersInjector;
import com.ci123.recons.ui.community.adapter.CircleSameAgeAdapter;
import com.ci123.recons.ui.community.adapter.TopicDetailItemAdapter;
import com.ci123.recons.ui.community.fragment.TopicDetailFragment;
import com.ci123.recons.ui.community.fragment.TopicDetailFragment_MembersInjector;
import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog;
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
  // Robust hot-patch hook: every method first lets an installed patch take over.
  public static ChangeQuickRedirect changeQuickRedirect;
  private Provider<CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.Builder> checkSuccessDialogSubcomponentBuilderProvider;
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  private final class TopicDetailActivitySubcomponentBuilder extends CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TopicDetailActivity seedInstance;

    @Override
    public CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9492,
          new Class[0], CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent) result.result;
      }
      // Fails fast when seedInstance was never called, because the subcomponent reads the seed at
      // construction and would otherwise carry a null.
      if (seedInstance == null) {
        throw new IllegalStateException(TopicDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new TopicDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TopicDetailActivity instance) {
      // If an installed patch handles the call, the seed is not stored here, and build() will
      // throw unless the patch stored it itself.
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9493,
          new Class[]{TopicDetailActivity.class}, void.class).isSupported) {
        // Null is refused at once, so the only way to reach build() with a null seed is never to
        // call this method.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class TopicDetailActivitySubcomponentImpl implements CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Provider<TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.Builder> topicDetailFragmentSubcomponentBuilderProvider;

    private TopicDetailActivitySubcomponentImpl(TopicDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9494,
          new Class[0], Map.class);
      if (result.isSupported) {
        return (Map) result.result;
      }
      // Maps each Fragment class to the provider of its subcomponent builder, so a fragment hosted
      // by this activity is injected only if its class is a key here. Class lookup is exact: a
      // subclass of TopicDetailFragment gets no entry. The dialog builder comes from the outer
      // component, while the fragment builder belongs to this activity subcomponent.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(CheckSuccessDialog.class, (Provider) DaggerAppComponent.this.checkSuccessDialogSubcomponentBuilderProvider, TopicDetailFragment.class, (Provider) topicDetailFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9495,
          new Class[0], DispatchingAndroidInjector.class);
      if (result.isSupported) {
        return (DispatchingAndroidInjector) result.result;
      }
      // A new dispatching injector is built on each call, over a new map; nothing is cached, so
      // each activity injection gets its own instance.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private void initialize(final TopicDetailActivitySubcomponentBuilder builder) {
      if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9496,
          new Class[]{TopicDetailActivitySubcomponentBuilder.class}, void.class).isSupported) {
        return;
      }
      // Each get() returns a fresh builder, so every TopicDetailFragment gets its own subcomponent
      // and its own seed; builders are never shared between fragments.
      this.topicDetailFragmentSubcomponentBuilderProvider = new Provider<TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.Builder>() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.Builder get() {
          PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9499,
              new Class[0], TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.Builder.class);
          if (result.isSupported) {
            return (TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.Builder) result.result;
          }
          return new TopicDetailFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(TopicDetailActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9497,
          new Class[]{TopicDetailActivity.class}, void.class).isSupported) {
        injectTopicDetailActivity(activity);
      }
    }

    private TopicDetailActivity injectTopicDetailActivity(TopicDetailActivity instance) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9498,
          new Class[]{TopicDetailActivity.class}, TopicDetailActivity.class);
      if (result.isSupported) {
        return (TopicDetailActivity) result.result;
      }
      // The activity receives the dispatcher that fragments later use to inject themselves; a
      // fragment with no key in the map above cannot be injected through it.
      TopicDetailActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class TopicDetailFragmentSubcomponentBuilder extends TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private TopicDetailFragment seedInstance;

      @Override
      public TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent build() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9500,
            new Class[0], TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.class);
        if (result.isSupported) {
          return (TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent) result.result;
        }
        // Same seed rule as the activity builder: build() without a prior seedInstance throws
        // instead of creating an adapter over a null fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(TopicDetailFragment.class.getCanonicalName() + " must be set");
        }
        return new TopicDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(TopicDetailFragment instance) {
        if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9501,
            new Class[]{TopicDetailFragment.class}, void.class).isSupported) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    /**
     * Holds the fragment passed to the builder; the adapter built for it is tied to that same
     * fragment instance.
     */
    private final class TopicDetailFragmentSubcomponentImpl implements TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private TopicDetailFragment seedInstance;

      private TopicDetailFragmentSubcomponentImpl(TopicDetailFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private TopicDetailItemAdapter getTopicDetailItemAdapter() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9502,
            new Class[0], TopicDetailItemAdapter.class);
        if (result.isSupported) {
          return (TopicDetailItemAdapter) result.result;
        }
        // A new adapter is created per injection, bound to the seeded fragment and not to the
        // instance passed to inject.
        return new TopicDetailItemAdapter(seedInstance);
      }

      private void initialize(final TopicDetailFragmentSubcomponentBuilder builder) {
        if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9503,
            new Class[]{TopicDetailFragmentSubcomponentBuilder.class}, void.class).isSupported) {
          // Copies the seed once at construction; reseeding the builder later does not change this
          // subcomponent.
          this.seedInstance = builder.seedInstance;
        }
      }

      @Override
      public void inject(TopicDetailFragment fragment) {
        if (!PatchProxy.proxy(new Object[]{fragment}, this, changeQuickRedirect, false, 9504,
            new Class[]{TopicDetailFragment.class}, void.class).isSupported) {
          injectTopicDetailFragment(fragment);
        }
      }

      private TopicDetailFragment injectTopicDetailFragment(TopicDetailFragment instance) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9505,
            new Class[]{TopicDetailFragment.class}, TopicDetailFragment.class);
        if (result.isSupported) {
          return (TopicDetailFragment) result.result;
        }
        // The adapter is injected before the ViewModel factory; both come from this call and from
        // the outer component respectively.
        TopicDetailFragment_MembersInjector.injectTopicDetailItemAdapter(instance, getTopicDetailItemAdapter());
        // The factory is taken from the outer component's provider on each injection, so its scope
        // is set by that provider, not here.
        TopicDetailFragment_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }

  private final class TopicListActivitySubcomponentBuilder extends CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TopicListActivity seedInstance;

    @Override
    public CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9506,
          new Class[0], CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent) result.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(TopicListActivity.class.getCanonicalName() + " must be set");
      }
      return new TopicListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TopicListActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9507,
          new Class[]{TopicListActivity.class}, void.class).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class TopicListActivitySubcomponentImpl implements CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This subcomponent needs no seed, so the builder's check in build() is its only use of the
     * activity instance.
     */
    private TopicListActivitySubcomponentImpl(TopicListActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(TopicListActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9508,
          new Class[]{TopicListActivity.class}, void.class).isSupported) {
        injectTopicListActivity(activity);
      }
    }

    private TopicListActivity injectTopicListActivity(TopicListActivity instance) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9509,
          new Class[]{TopicListActivity.class}, TopicListActivity.class);
      if (result.isSupported) {
        return (TopicListActivity) result.result;
      }
      // The only member set on this activity is the ViewModel factory from the outer component.
      TopicListActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CircleSameAgeActivitySubcomponentBuilder extends CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private CircleSameAgeActivity seedInstance;

    @Override
    public CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9066,
          new Class[0], CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent) result.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(CircleSameAgeActivity.class.getCanonicalName() + " must be set");
      }
      return new CircleSameAgeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CircleSameAgeActivity instance) {
      if (!PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9067,
          new Class[]{CircleSameAgeActivity.class}, void.class).isSupported) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  private final class CircleSameAgeActivitySubcomponentImpl implements CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The adapter is built over the seeded activity, which the builder guarantees is non-null.
     */
    private CircleSameAgeActivity seedInstance;

    private CircleSameAgeActivitySubcomponentImpl(CircleSameAgeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private CircleSameAgeAdapter getCircleSameAgeAdapter() {
      PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9068,
          new Class[0], CircleSameAgeAdapter.class);
      if (result.isSupported) {
        return (CircleSameAgeAdapter) result.result;
      }
      // Each call makes a new adapter bound to the seeded activity.
      return new CircleSameAgeAdapter(seedInstance);
    }

    private void initialize(final CircleSameAgeActivitySubcomponentBuilder builder) {
      if (!PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9069,
          new Class[]{CircleSameAgeActivitySubcomponentBuilder.class}, void.class).isSupported) {
        this.seedInstance = builder.seedInstance;
      }
    }

    @Override
    public void inject(CircleSameAgeActivity activity) {
      if (!PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 9070,
          new Class[]{CircleSameAgeActivity.class}, void.class).isSupported) {
        injectCircleSameAgeActivity(activity);
      }
    }

    private CircleSameAgeActivity injectCircleSameAgeActivity(CircleSameAgeActivity instance) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9071,
          new Class[]{CircleSameAgeActivity.class}, CircleSameAgeActivity.class);
      if (result.isSupported) {
        return (CircleSameAgeActivity) result.result;
      }
      // The factory is set before the adapter; swapping the order is harmless only while the
      // adapter does not reach into the activity's factory during construction.
      CircleSameAgeActivity_MembersInjector.injectViewModelFactory(instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      CircleSameAgeActivity_MembersInjector.injectCircleSameAgeAdapter(instance, getCircleSameAgeAdapter());
      return instance;
    }
  }

  /**
   * Holds one builder provider per fragment type the home activity can host; these fields are
   * filled by initialize before any injection.
   */
  private final class HomeActivitySubcomponentImpl implements CiActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Provider<FragmentBuildersModule_ContributeCirclesListFragment.CirclesListFragmentSubcomponent.Builder> circlesListFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeCommunityHomeFragment.CommunityHomeFragmentSubcomponent.Builder> communityHomeFragmentSubcomponentBuilderProvider;
    private Provider<KotlinFragmentBuildersModule_ContributeExpertFragment.ExpertFragmentSubcomponent.Builder> expertFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeMineHomeFragment.MineHomeFragmentSubcomponent.Builder> mineHomeFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributePBPregRemindFragment.PBPregRemindFragmentSubcomponent.Builder> pBPregRemindFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributePBPregRemindItemFragment.PBPregRemindItemFragmentSubcomponent.Builder> pBPregRemindItemFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributePostsList4SameAgeFragment.PostsList4SameAgeFragmentSubcomponent.Builder> postsList4SameAgeFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributePostsList4SameCityFragment.PostsList4SameCityFragmentSubcomponent.Builder> postsList4SameCityFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributePostsList4TopPostsFragment.PostsList4TopPostsFragmentSubcomponent.Builder> postsList4TopPostsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeRemindBabyFragment.RemindBabyFragmentSubcomponent.Builder> remindBabyFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeRemindHomeFragment.RemindHomeFragmentSubcomponent.Builder> remindHomeFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeRemindItemBabyFragment.RemindItemBabyFragmentSubcomponent.Builder> remindItemBabyFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeRemindItemFragment.RemindItemFragmentSubcomponent.Builder> remindItemFragmentSubcomponentBuilderProvider;

    /**
     * All fragment builder providers are set here in one pass, so each must be assigned before
     * inject can dispatch to it.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
