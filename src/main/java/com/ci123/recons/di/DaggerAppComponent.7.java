package com.ci123.recons.di;

import android.arch.lifecycle.ViewModelProvider;
import com.ci123.recons.ui.remind.activity.AddMilestoneMien;
import com.ci123.recons.ui.remind.activity.AddMilestoneMien_MembersInjector;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordActivity;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordDetailActivity;
import com.ci123.recons.ui.remind.activity.BabyFeedRecordDetailActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.BabyNoticesActivity;
import com.ci123.recons.ui.remind.activity.BabyNoticesActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.DiaperActivity;
import com.ci123.recons.ui.remind.activity.MilestoneActivity;
import com.ci123.recons.ui.remind.activity.MilestoneActivity_MembersInjector;
import com.ci123.recons.ui.remind.adapter.BabyNoticeAdapter;
import com.ci123.recons.ui.remind.fragment.BabyNoticeFragment;
import com.ci123.recons.ui.remind.fragment.BabyNoticeFragment_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the per-screen subcomponents. Each pair here is a Builder that takes the screen instance
 * and an Impl that writes its injected fields.
 */
public final class DaggerAppComponent implements AppComponent {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * The view model factory shared by every subcomponent below. It is read on each inject, never
   * per subcomponent.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  /**
   * Subcomponent for BabyNoticesActivity. It is the only one here that also owns a child builder,
   * for BabyNoticeFragment.
   */
  private final class BabyNoticesActivitySubcomponentImpl
      implements CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Provider<BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.Builder> babyNoticeFragmentSubcomponentBuilderProvider;

    /**
     * All setup goes through initialize so that PatchProxy can take it over as one unit.
     */
    private BabyNoticesActivitySubcomponentImpl(BabyNoticesActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final BabyNoticesActivitySubcomponentBuilder builder) {
      // The provider is set only when PatchProxy does not take the call. If it does,
      // babyNoticeFragmentSubcomponentBuilderProvider stays null, and it is only set here.
      if (!PatchProxy.proxy(
          new Object[] {builder}, this, changeQuickRedirect, false, 9025,
          new Class[] {BabyNoticesActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
        this.babyNoticeFragmentSubcomponentBuilderProvider =
          new Provider<BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.Builder>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.Builder get() {
              // Every method here starts by asking PatchProxy with its own number. If isSupported
              // is true, the value in result.result is returned instead of running the body below.
              // Keep the number and the Class array matching this method's signature, or the
              // lookup no longer lines up.
              PatchProxyResult result = PatchProxy.proxy(
                  new Object[0], this,
                  changeQuickRedirect, false, 9028, new Class[0],
                  BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.Builder.class);
              if (result.isSupported) {
                return (BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.Builder) result.result;
              }
              // A new builder is made on every get(), so each fragment gets its own seed slot.
              // Sharing one builder would let a second fragment overwrite the first before build()
              // runs.
              return new BabyNoticeFragmentSubcomponentBuilder();
            }
          };
      }
    }

    /**
     * Entry point for the activity. Field injection happens only when PatchProxy does not handle
     * the call.
     */
    @Override
    public void inject(BabyNoticesActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9026, new Class[] {BabyNoticesActivity.class}, Void.TYPE)
          .isSupported) {
        injectBabyNoticesActivity(activity);
      }
    }

    /**
     * Returns the same activity it was given, after its fields are set.
     */
    private BabyNoticesActivity injectBabyNoticesActivity(BabyNoticesActivity babyNoticesActivity) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {babyNoticesActivity}, this,
          changeQuickRedirect, false, 9027, new Class[] {BabyNoticesActivity.class}, BabyNoticesActivity.class);
      // A patched result is returned as is, and neither injector call below runs for this
      // activity.
      if (result.isSupported) {
        return (BabyNoticesActivity) result.result;
      }
      // The view model factory comes from the outer component's provider, so every activity and
      // fragment here draws from one shared Provider. get() runs on each injection, so what it
      // returns each time depends on that provider.
      BabyNoticesActivity_MembersInjector.injectViewModelFactory(babyNoticesActivity, provideViewModelFactoryProvider.get());
      // The fragment injector is handed to the activity so that fragments it hosts, such as
      // BabyNoticeFragment, can be injected through this subcomponent's builder provider.
      BabyNoticesActivity_MembersInjector.injectDispatchingAndroidInjector(babyNoticesActivity, getDispatchingAndroidInjectorOfFragment());
      return babyNoticesActivity;
    }

    /**
     * Holds the fragment until build(). Exactly one fragment goes per builder.
     */
    private final class BabyNoticeFragmentSubcomponentBuilder
        extends BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.Builder {
      public static ChangeQuickRedirect changeQuickRedirect;
      private BabyNoticeFragment seedInstance;

      @Override
      public BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent build() {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[0], this,
            changeQuickRedirect, false, 9029, new Class[0],
            BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent.class);
        if (result.isSupported) {
          return (BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent) result.result;
        }
        // build() refuses to run until seedInstance has been called. seedInstance itself rejects
        // null, so the only way to reach this throw is never calling it.
        if (seedInstance == null) {
          // The message names the missing type, for example the canonical name of
          // BabyNoticeFragment followed by " must be set".
          throw new IllegalStateException(BabyNoticeFragment.class.getCanonicalName() + " must be set");
        }
        return new BabyNoticeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(BabyNoticeFragment fragment) {
        if (!PatchProxy.proxy(
            new Object[] {fragment}, this, changeQuickRedirect, false, 9030, new Class[] {BabyNoticeFragment.class}, Void.TYPE)
            .isSupported) {
          // checkNotNull throws on null, so a null fragment fails here rather than later in
          // build().
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }
    }

    /**
     * Fragment subcomponent. It keeps nothing from the builder, and every dependency is resolved
     * at inject time.
     */
    private final class BabyNoticeFragmentSubcomponentImpl
        implements BabyNoticeFragmentBuildersModule_ContributeBabyNoticeFragment.BabyNoticeFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;
      private BabyNoticeFragmentSubcomponentImpl(BabyNoticeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(BabyNoticeFragment fragment) {
        if (!PatchProxy.proxy(
            new Object[] {fragment}, this, changeQuickRedirect, false, 9031, new Class[] {BabyNoticeFragment.class}, Void.TYPE)
            .isSupported) {
          injectBabyNoticeFragment(fragment);
        }
      }

      private BabyNoticeFragment injectBabyNoticeFragment(BabyNoticeFragment babyNoticeFragment) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[] {babyNoticeFragment}, this,
            changeQuickRedirect, false, 9032, new Class[] {BabyNoticeFragment.class}, BabyNoticeFragment.class);
        // On a patched path, neither the adapter nor the factory is set on the fragment.
        if (result.isSupported) {
          return (BabyNoticeFragment) result.result;
        }
        // A fresh BabyNoticeAdapter is created for each injection. Two fragments never share an
        // adapter instance.
        BabyNoticeFragment_MembersInjector.injectBabyNoticeAdapter(babyNoticeFragment, new BabyNoticeAdapter());
        // This reads provideViewModelFactoryProvider from the enclosing DaggerAppComponent, two
        // class levels out. That works only because these inner classes are non-static.
        BabyNoticeFragment_MembersInjector.injectViewModelFactory(babyNoticeFragment, provideViewModelFactoryProvider.get());
        return babyNoticeFragment;
      }
    }
  }

  /**
   * Builder for the notices activity subcomponent. The seed is required before build().
   */
  private final class BabyNoticesActivitySubcomponentBuilder
      extends CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BabyNoticesActivity seedInstance;

    /**
     * Apart from PatchProxy, build() fails fast when no activity was seeded.
     */
    @Override
    public CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[0], this,
          changeQuickRedirect, false, 9021, new Class[0],
          CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent) result.result;
      }
      // Same rule as the other builders: seedInstance must have been called first.
      if (seedInstance == null) {
        throw new IllegalStateException(BabyNoticesActivity.class.getCanonicalName() + " must be set");
      }
      return new BabyNoticesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BabyNoticesActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9022, new Class[] {BabyNoticesActivity.class}, Void.TYPE)
          .isSupported) {
        // A null activity throws here, so seedInstance holds a value whenever this call ran.
        this.seedInstance = Preconditions.checkNotNull(activity);
      }
    }
  }

  /**
   * Detail screen subcomponent. It injects only the factory, through injectFactory rather than
   * injectViewModelFactory.
   */
  private final class BabyFeedRecordDetailActivitySubcomponentImpl
      implements CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BabyFeedRecordDetailActivitySubcomponentImpl(BabyFeedRecordDetailActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(BabyFeedRecordDetailActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9015, new Class[] {BabyFeedRecordDetailActivity.class}, Void.TYPE)
          .isSupported) {
        injectBabyFeedRecordDetailActivity(activity);
      }
    }

    /**
     * Only the view model factory is set here. There is no fragment injector, unlike the notices
     * activity.
     */
    private BabyFeedRecordDetailActivity injectBabyFeedRecordDetailActivity(
        BabyFeedRecordDetailActivity babyFeedRecordDetailActivity) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {babyFeedRecordDetailActivity}, this,
          changeQuickRedirect, false, 9016, new Class[] {BabyFeedRecordDetailActivity.class}, BabyFeedRecordDetailActivity.class);
      if (result.isSupported) {
        return (BabyFeedRecordDetailActivity) result.result;
      }
      BabyFeedRecordDetailActivity_MembersInjector.injectFactory(babyFeedRecordDetailActivity, provideViewModelFactoryProvider.get());
      return babyFeedRecordDetailActivity;
    }
  }

  /**
   * Builder for the detail screen. It follows the same seed-then-build rule.
   */
  private final class BabyFeedRecordDetailActivitySubcomponentBuilder
      extends CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BabyFeedRecordDetailActivity seedInstance;

    @Override
    public CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[0], this,
          changeQuickRedirect, false, 9013, new Class[0],
          CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeBabyFeedRecordDetailActivity.BabyFeedRecordDetailActivitySubcomponent) result.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BabyFeedRecordDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new BabyFeedRecordDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BabyFeedRecordDetailActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9014, new Class[] {BabyFeedRecordDetailActivity.class}, Void.TYPE)
          .isSupported) {
        this.seedInstance = Preconditions.checkNotNull(activity);
      }
    }
  }

  /**
   * Feed record screen subcomponent. It sets only the factory field.
   */
  private final class BabyFeedRecordActivitySubcomponentImpl
      implements CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BabyFeedRecordActivitySubcomponentImpl(BabyFeedRecordActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(BabyFeedRecordActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9011, new Class[] {BabyFeedRecordActivity.class}, Void.TYPE)
          .isSupported) {
        injectBabyFeedRecordActivity(activity);
      }
    }

    private BabyFeedRecordActivity injectBabyFeedRecordActivity(BabyFeedRecordActivity babyFeedRecordActivity) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {babyFeedRecordActivity}, this,
          changeQuickRedirect, false, 9012, new Class[] {BabyFeedRecordActivity.class}, BabyFeedRecordActivity.class);
      if (result.isSupported) {
        return (BabyFeedRecordActivity) result.result;
      }
      BabyFeedRecordActivity_MembersInjector.injectFactory(babyFeedRecordActivity, provideViewModelFactoryProvider.get());
      return babyFeedRecordActivity;
    }
  }

  /**
   * Builder for the feed record screen. A null seed is rejected in seedInstance, and a missing
   * seed is rejected in build().
   */
  private final class BabyFeedRecordActivitySubcomponentBuilder
      extends CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private BabyFeedRecordActivity seedInstance;

    @Override
    public CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[0], this,
          changeQuickRedirect, false, 9009, new Class[0],
          CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent) result.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(BabyFeedRecordActivity.class.getCanonicalName() + " must be set");
      }
      return new BabyFeedRecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BabyFeedRecordActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9010, new Class[] {BabyFeedRecordActivity.class}, Void.TYPE)
          .isSupported) {
        this.seedInstance = Preconditions.checkNotNull(activity);
      }
    }
  }

  /**
   * Subcomponent for AddMilestoneMien. It sets only its view model factory.
   */
  private final class AddMilestoneMienSubcomponentImpl
      implements CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddMilestoneMienSubcomponentImpl(AddMilestoneMienSubcomponentBuilder builder) {
    }

    @Override
    public void inject(AddMilestoneMien mien) {
      if (!PatchProxy.proxy(
          new Object[] {mien}, this, changeQuickRedirect, false, 8999, new Class[] {AddMilestoneMien.class}, Void.TYPE)
          .isSupported) {
        injectAddMilestoneMien(mien);
      }
    }

    private AddMilestoneMien injectAddMilestoneMien(AddMilestoneMien addMilestoneMien) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {addMilestoneMien}, this,
          changeQuickRedirect, false, 9000, new Class[] {AddMilestoneMien.class}, AddMilestoneMien.class);
      if (result.isSupported) {
        return (AddMilestoneMien) result.result;
      }
      AddMilestoneMien_MembersInjector.injectViewModelFactory(addMilestoneMien, provideViewModelFactoryProvider.get());
      return addMilestoneMien;
    }
  }

  /**
   * Builder for AddMilestoneMien. The seed must be set before build().
   */
  private final class AddMilestoneMienSubcomponentBuilder
      extends CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AddMilestoneMien seedInstance;

    @Override
    public CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[0], this,
          changeQuickRedirect, false, 8997, new Class[0],
          CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeAddMilestoneMien.AddMilestoneMienSubcomponent) result.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AddMilestoneMien.class.getCanonicalName() + " must be set");
      }
      return new AddMilestoneMienSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddMilestoneMien mien) {
      if (!PatchProxy.proxy(
          new Object[] {mien}, this, changeQuickRedirect, false, 8998, new Class[] {AddMilestoneMien.class}, Void.TYPE)
          .isSupported) {
        this.seedInstance = Preconditions.checkNotNull(mien);
      }
    }
  }

  /**
   * Milestone screen subcomponent. It sets only the view model factory.
   */
  private final class MilestoneActivitySubcomponentImpl
      implements CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MilestoneActivitySubcomponentImpl(MilestoneActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(MilestoneActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9226, new Class[] {MilestoneActivity.class}, Void.TYPE)
          .isSupported) {
        injectMilestoneActivity(activity);
      }
    }

    private MilestoneActivity injectMilestoneActivity(MilestoneActivity milestoneActivity) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {milestoneActivity}, this,
          changeQuickRedirect, false, 9227, new Class[] {MilestoneActivity.class}, MilestoneActivity.class);
      if (result.isSupported) {
        return (MilestoneActivity) result.result;
      }
      MilestoneActivity_MembersInjector.injectViewModelFactory(milestoneActivity, provideViewModelFactoryProvider.get());
      return milestoneActivity;
    }
  }

  /**
   * Builder for the milestone screen. It follows the same seed checks as the others.
   */
  private final class MilestoneActivitySubcomponentBuilder
      extends CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MilestoneActivity seedInstance;

    @Override
    public CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[0], this,
          changeQuickRedirect, false, 9224, new Class[0],
          CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeMilestoneActivity.MilestoneActivitySubcomponent) result.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MilestoneActivity.class.getCanonicalName() + " must be set");
      }
      return new MilestoneActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MilestoneActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9225, new Class[] {MilestoneActivity.class}, Void.TYPE)
          .isSupported) {
        this.seedInstance = Preconditions.checkNotNull(activity);
      }
    }
  }

  /**
   * Diaper screen subcomponent. Its inject sets no fields on the activity.
   */
  private final class DiaperActivitySubcomponentImpl
      implements CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;
    private DiaperActivitySubcomponentImpl(DiaperActivitySubcomponentBuilder builder) {
    }

    @Override
    public void inject(DiaperActivity activity) {
    }
  }

  /**
   * Builder for the diaper screen. The seed is still required even though the subcomponent injects
   * nothing.
   */
  private final class DiaperActivitySubcomponentBuilder
      extends CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private DiaperActivity seedInstance;

    @Override
    public CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[0], this,
          changeQuickRedirect, false, 9086, new Class[0],
          CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent) result.result;
      }
      if (seedInstance == null) {
        throw new IllegalStateException(DiaperActivity.class.getCanonicalName() + " must be set");
      }
      return new DiaperActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiaperActivity activity) {
      if (!PatchProxy.proxy(
          new Object[] {activity}, this, changeQuickRedirect, false, 9087, new Class[] {DiaperActivity.class}, Void.TYPE)
          .isSupported) {
        this.seedInstance = Preconditions.checkNotNull(activity);
      }
    }
  }
}
