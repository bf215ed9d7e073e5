package com.ci123.recons.di;

import android.arch.lifecycle.ViewModelProvider;
import com.ci123.pregnancy.activity.physical.physicallist.PhysicalList;
import com.ci123.pregnancy.activity.physical.physicallist.PhysicalList_MembersInjector;
import com.ci123.pregnancy.activity.physical.physicallist.ReconsPhysicalListAdapter;
import com.ci123.pregnancy.activity.vaccine.vanccielist.ReconsVaccineListActivity;
import com.ci123.pregnancy.activity.vaccine.vanccielist.ReconsVaccineListActivity_MembersInjector;
import com.ci123.pregnancy.activity.vaccine.vanccielist.VaccineListAdapter;
import com.ci123.recons.di.CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent;
import com.ci123.recons.di.CiActivityModule_ContributeBindPostExperienceActivity.PostExperienceActivitySubcomponent;
import com.ci123.recons.di.CiActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent;
import com.ci123.recons.di.CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent;
import com.ci123.recons.di.CiActivityModule_ContributePhysicalList.PhysicalListSubcomponent;
import com.ci123.recons.di.CiActivityModule_ContributeRaiseActivity.RaiseActivitySubcomponent;
import com.ci123.recons.di.CiActivityModule_ContributeReconsVaccineListActivity.ReconsVaccineListActivitySubcomponent;
import com.ci123.recons.di.CiActivityModule_ContributeWaterNoticeActivity.WaterNoticeActivitySubcomponent;
import com.ci123.recons.repository.RemindRepository;
import com.ci123.recons.ui.remind.activity.DiaperActivity;
import com.ci123.recons.ui.remind.activity.PostExperienceActivity;
import com.ci123.recons.ui.remind.activity.PostExperienceActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.RaiseActivity;
import com.ci123.recons.ui.remind.activity.WaterNoticeActivity;
import com.ci123.recons.ui.remind.activity.WaterNoticeActivity_MembersInjector;
import com.ci123.recons.ui.remind.viewmodel.PostExperienceViewModel;
import com.ci123.recons.ui.remind.viewmodel.WaterViewModel;
import com.ci123.recons.ui.user.activity.BindAccountActivity;
import com.ci123.recons.ui.user.activity.BindAccountActivity_MembersInjector;
import com.ci123.recons.widget.calendar.CalendarActivity;
import com.ci123.recons.widget.calendar.CalendarActivity_MembersInjector;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated Dagger component. Holds the subcomponent builders and implementations for several
// activities, which create their view models and adapters and inject them into the activity instances.
public final class DaggerAppComponent implements AppComponent {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Shared repository provider that each view model created by the subcomponents reads from
   * through the outer instance.
   */
  private Provider<RemindRepository> remindRepositoryProvider;
  /**
   * Shared view model factory provider used by every activity injector in this component.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  private final class DiaperActivitySubcomponentBuilder
      extends DiaperActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private DiaperActivity seedInstance;

    @Override
    public void seedInstance(DiaperActivity instance) {
      // When the patch redirect reports the call as supported, the patched code handles the call
      // and the original body is skipped, so the null check and assignment do not run.
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9087, new Class[]{DiaperActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }

  /**
   * Subcomponent for RaiseActivity; it keeps no state and injects nothing.
   */
  private final class RaiseActivitySubcomponentImpl implements RaiseActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Nothing from the builder is kept, so the seeded activity is not needed by this subcomponent
     * after build.
     */
    private RaiseActivitySubcomponentImpl(RaiseActivitySubcomponentBuilder builder) {

    }

    /**
     * Intentionally empty: RaiseActivity receives no injected members, so injection here is a
     * no-op.
     */
    @Override
    public void inject(RaiseActivity instance) {

    }
  }

  private final class RaiseActivitySubcomponentBuilder
      extends RaiseActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private RaiseActivity seedInstance;

    @Override
    public RaiseActivitySubcomponent build() {
      // Every non-trivial method starts with this redirect: a supported result returns the patched
      // value in place of the generated logic. The number passed is the method's own key and must
      // stay unique per method.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9419, new Class[0], RaiseActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (RaiseActivitySubcomponent) proxyResult.result;
      }
      // Guards against building before seedInstance was called; seedInstance itself rejects null,
      // so the only way to reach this is never calling it.
      if(seedInstance == null) {
        throw new IllegalStateException(RaiseActivity.class.getCanonicalName() + " must be set");
      }
      return new RaiseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RaiseActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9420, new Class[]{RaiseActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }

  /**
   * Subcomponent that supplies WaterNoticeActivity with a water view model and the shared factory.
   */
  private final class WaterNoticeActivitySubcomponentImpl implements WaterNoticeActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private WaterNoticeActivitySubcomponentImpl(WaterNoticeActivitySubcomponentBuilder builder) {

    }

    private WaterViewModel getWaterViewModel() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9578, new Class[0], WaterViewModel.class);
      if (proxyResult.isSupported) {
        return (WaterViewModel) proxyResult.result;
      }
      // A new WaterViewModel is created on every inject call from the shared repository provider;
      // it is not cached here.
      return new WaterViewModel(DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    @Override
    public void inject(WaterNoticeActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9579, new Class[]{WaterNoticeActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectWaterNoticeActivity(instance);
    }

    private WaterNoticeActivity injectWaterNoticeActivity(WaterNoticeActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9580, new Class[]{WaterNoticeActivity.class}, WaterNoticeActivity.class);
      if (proxyResult.isSupported) {
        return (WaterNoticeActivity) proxyResult.result;
      }
      // The view model is injected before the factory; both are set before the method returns, so
      // the activity sees both once inject completes.
      WaterNoticeActivity_MembersInjector.injectWaterViewModel(instance, getWaterViewModel());
      // Each call to the provider supplies the factory; whether it is a shared instance depends on
      // the provider's scope.
      WaterNoticeActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class WaterNoticeActivitySubcomponentBuilder
      extends WaterNoticeActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private WaterNoticeActivity seedInstance;

    @Override
    public WaterNoticeActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9576, new Class[0], WaterNoticeActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (WaterNoticeActivitySubcomponent) proxyResult.result;
      }
      // Building without a seeded activity fails fast with the activity's class name in the
      // message.
      if(seedInstance == null) {
        throw new IllegalStateException(WaterNoticeActivity.class.getCanonicalName() + " must be set");
      }
      return new WaterNoticeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WaterNoticeActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9577, new Class[]{WaterNoticeActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }

  /**
   * Subcomponent that keeps the seeded activity so its vaccine list adapter can be bound to it.
   */
  private final class ReconsVaccineListActivitySubcomponentImpl implements ReconsVaccineListActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ReconsVaccineListActivity seedInstance;

    private ReconsVaccineListActivitySubcomponentImpl(ReconsVaccineListActivitySubcomponentBuilder builder) {

      // Must run in the constructor so seedInstance is set before any adapter is created during
      // inject.
      initialize(builder);
    }

    private VaccineListAdapter getVaccineListAdapter() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9427, new Class[0], VaccineListAdapter.class);
      if (proxyResult.isSupported) {
        return (VaccineListAdapter) proxyResult.result;
      }
      // The adapter is built around the activity that was seeded into the builder, not the
      // instance later passed to inject; a new adapter is created on every call.
      return new VaccineListAdapter(seedInstance);
    }

    private void initialize(ReconsVaccineListActivitySubcomponentBuilder builder) {
      if (PatchProxy.proxy(new Object[]{builder}, this, changeQuickRedirect, false, 9428, new Class[]{ReconsVaccineListActivitySubcomponentBuilder.class}, Void.TYPE).isSupported) {
        return;
      }
      // Copies the seeded activity out of the builder so the adapter factory above can use it; if
      // the patch redirect below is supported this is skipped and seedInstance stays null.
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ReconsVaccineListActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9429, new Class[]{ReconsVaccineListActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectReconsVaccineListActivity(instance);
    }

    private ReconsVaccineListActivity injectReconsVaccineListActivity(ReconsVaccineListActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9430, new Class[]{ReconsVaccineListActivity.class}, ReconsVaccineListActivity.class);
      if (proxyResult.isSupported) {
        return (ReconsVaccineListActivity) proxyResult.result;
      }
      // The factory is injected before the adapter; the adapter depends only on the seeded
      // activity, not on this order.
      ReconsVaccineListActivity_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      ReconsVaccineListActivity_MembersInjector.injectVaccineListAdapter(instance, getVaccineListAdapter());
      return instance;
    }
  }

  private final class ReconsVaccineListActivitySubcomponentBuilder
      extends ReconsVaccineListActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ReconsVaccineListActivity seedInstance;

    @Override
    public ReconsVaccineListActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9425, new Class[0], ReconsVaccineListActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (ReconsVaccineListActivitySubcomponent) proxyResult.result;
      }
      if(seedInstance == null) {
        throw new IllegalStateException(ReconsVaccineListActivity.class.getCanonicalName() + " must be set");
      }
      return new ReconsVaccineListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReconsVaccineListActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9426, new Class[]{ReconsVaccineListActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }

  /**
   * Subcomponent that supplies PhysicalList with the shared factory and a new adapter.
   */
  private final class PhysicalListSubcomponentImpl implements PhysicalListSubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private PhysicalListSubcomponentImpl(PhysicalListSubcomponentBuilder builder) {

    }

    @Override
    public void inject(PhysicalList instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9402, new Class[]{PhysicalList.class}, Void.TYPE).isSupported) {
        return;
      }
      injectPhysicalList(instance);
    }

    private PhysicalList injectPhysicalList(PhysicalList instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9403, new Class[]{PhysicalList.class}, PhysicalList.class);
      if (proxyResult.isSupported) {
        return (PhysicalList) proxyResult.result;
      }
      PhysicalList_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      // The adapter has no dependencies, so a fresh one is made directly for each injection.
      PhysicalList_MembersInjector.injectReconsPhysicalListAdapter(instance, new ReconsPhysicalListAdapter());
      return instance;
    }
  }

  private final class PhysicalListSubcomponentBuilder
      extends PhysicalListSubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private PhysicalList seedInstance;

    @Override
    public PhysicalListSubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9400, new Class[0], PhysicalListSubcomponent.class);
      if (proxyResult.isSupported) {
        return (PhysicalListSubcomponent) proxyResult.result;
      }
      if(seedInstance == null) {
        throw new IllegalStateException(PhysicalList.class.getCanonicalName() + " must be set");
      }
      return new PhysicalListSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhysicalList instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9401, new Class[]{PhysicalList.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }

  private final class CalendarActivitySubcomponentImpl implements CalendarActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CalendarActivitySubcomponentImpl(CalendarActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(CalendarActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9049, new Class[]{CalendarActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectCalendarActivity(instance);
    }

    private CalendarActivity injectCalendarActivity(CalendarActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9050, new Class[]{CalendarActivity.class}, CalendarActivity.class);
      if (proxyResult.isSupported) {
        return (CalendarActivity) proxyResult.result;
      }
      // CalendarActivity only receives the view model factory.
      CalendarActivity_MembersInjector.injectFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class CalendarActivitySubcomponentBuilder
      extends CalendarActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private CalendarActivity seedInstance;

    @Override
    public CalendarActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9047, new Class[0], CalendarActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (CalendarActivitySubcomponent) proxyResult.result;
      }
      if(seedInstance == null) {
        throw new IllegalStateException(CalendarActivity.class.getCanonicalName() + " must be set");
      }
      return new CalendarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CalendarActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9048, new Class[]{CalendarActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }

  /**
   * Subcomponent that supplies PostExperienceActivity with its view model and the shared factory.
   */
  private final class PostExperienceActivitySubcomponentImpl implements PostExperienceActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private PostExperienceActivitySubcomponentImpl(PostExperienceActivitySubcomponentBuilder builder) {

    }

    private PostExperienceViewModel getPostExperienceViewModel() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9412, new Class[0], PostExperienceViewModel.class);
      if (proxyResult.isSupported) {
        return (PostExperienceViewModel) proxyResult.result;
      }
      // Same pattern as the water view model: one new instance per inject, backed by the shared
      // repository provider.
      return new PostExperienceViewModel(DaggerAppComponent.this.remindRepositoryProvider.get());
    }

    @Override
    public void inject(PostExperienceActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9413, new Class[]{PostExperienceActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectPostExperienceActivity(instance);
    }

    private PostExperienceActivity injectPostExperienceActivity(PostExperienceActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9414, new Class[]{PostExperienceActivity.class}, PostExperienceActivity.class);
      if (proxyResult.isSupported) {
        return (PostExperienceActivity) proxyResult.result;
      }
      PostExperienceActivity_MembersInjector.injectPostExperienceViewModel(instance, getPostExperienceViewModel());
      PostExperienceActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class PostExperienceActivitySubcomponentBuilder
      extends PostExperienceActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private PostExperienceActivity seedInstance;

    @Override
    public PostExperienceActivitySubcomponent build() {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9410, new Class[0], PostExperienceActivitySubcomponent.class);
      if (proxyResult.isSupported) {
        return (PostExperienceActivitySubcomponent) proxyResult.result;
      }
      if(seedInstance == null) {
        throw new IllegalStateException(PostExperienceActivity.class.getCanonicalName() + " must be set");
      }
      return new PostExperienceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PostExperienceActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9411, new Class[]{PostExperienceActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  }

  private final class BindAccountActivitySubcomponentImpl implements BindAccountActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private BindAccountActivitySubcomponentImpl(BindAccountActivitySubcomponentBuilder builder) {

    }

    @Override
    public void inject(BindAccountActivity instance) {
      if (PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9039, new Class[]{BindAccountActivity.class}, Void.TYPE).isSupported) {
        return;
      }
      injectBindAccountActivity(instance);
    }

    private BindAccountActivity injectBindAccountActivity(BindAccountActivity instance) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{instance}, this, changeQuickRedirect, false, 9040, new Class[]{BindAccountActivity.class}, BindAccountActivity.class);
      if (proxyResult.isSupported) {
        return (BindAccountActivity) proxyResult.result;
      }
      // BindAccountActivity only receives the view model factory.
      BindAccountActivity_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class BindAccountActivitySubcomponentBuilder
      extends BindAccountActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * This builder only declares the seeded field; it has no build or seedInstance method of its
     * own here.
     */
    private BindAccountActivity seedInstance;

  }
}
