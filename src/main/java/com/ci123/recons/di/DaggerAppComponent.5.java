package com.ci123.recons.di;
import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;
import com.ci123.kotlin.di.KotlinCiActivityModule_ContractionActivityRecord;
import com.ci123.kotlin.di.KotlinCiActivityModule_RemindActivityBabyWeightGuess;
import com.ci123.kotlin.di.KotlinCiActivityModule_UserActivityPhoneBind;
import com.ci123.kotlin.ui.record.ContractionActivityRecord;
import com.ci123.kotlin.ui.remind.RemindActivityBabyWeightGuess;
import com.ci123.kotlin.ui.remind.RemindActivityBabyWeightGuess_MembersInjector;
import com.ci123.kotlin.ui.user.UserActivityPhoneBind;
import com.ci123.kotlin.ui.user.UserActivityPhoneBind_MembersInjector;
import com.ci123.kotlin.viewmodel.KotlinViewModelFactory;
import com.ci123.recons.ui.remind.activity.BabyWeightHistoryActivity;
import com.ci123.recons.ui.remind.activity.FetalMovementHistoryActivity;
import com.ci123.recons.ui.remind.activity.FetalMovementHistoryActivity_MembersInjector;
import com.ci123.recons.ui.remind.activity.InventoryActivity;
import com.ci123.recons.ui.remind.activity.InventoryActivity_MembersInjector;
import com.ci123.recons.ui.remind.adapter.RFetalMovementAdapter;
import com.ci123.recons.ui.remind.dialog.CheckSuccessDialog;
import com.ci123.recons.ui.remind.fragment.InventoryFragment;
import com.ci123.recons.ui.remind.fragment.InventoryFragment_MembersInjector;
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
 * Holds the application-wide providers and defines one builder/Impl pair per activity. Each inner
 * class reads the outer providers through DaggerAppComponent.this, so subcomponents only exist
 * inside a component instance.
 */
public final class DaggerAppComponent implements AppComponent {
  public static ChangeQuickRedirect changeQuickRedirect;

  private Provider<KotlinViewModelFactory> kotlinViewModelFactoryProvider;

  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  private Provider<CiActivityModule_ContributeCheckSuccessDialog.CheckSuccessDialogSubcomponent.Builder>
      checkSuccessDialogSubcomponentBuilderProvider;

  private final class FetalMovementHistoryActivitySubcomponentBuilder
      extends CiActivityModule_ContributeFetalMovementHistoryActivity
          .FetalMovementHistoryActivitySubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FetalMovementHistoryActivity seedInstance;

    @Override
    public CiActivityModule_ContributeFetalMovementHistoryActivity.FetalMovementHistoryActivitySubcomponent
        build() {
      // Every method in this file starts with the same gate. If PatchProxy reports isSupported,
      // the method returns the proxy's result and skips its own body entirely, including the seed
      // check below. The integer argument is different for each method shown here, so copying a
      // method also means giving it its own value.
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {}, this, changeQuickRedirect, false, 9092,
          new Class[] {},
          CiActivityModule_ContributeFetalMovementHistoryActivity
                  .FetalMovementHistoryActivitySubcomponent
              .class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeFetalMovementHistoryActivity
                .FetalMovementHistoryActivitySubcomponent)
            result.result;
      }

      // seedInstance is only ever set through seedInstance(), which rejects null. A null here
      // therefore means seedInstance() was never called on this builder, and build() fails fast
      // instead of creating a subcomponent for no activity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            FetalMovementHistoryActivity.class.getCanonicalName() + " must be set");
      }
      // The builder is passed to the Impl constructor, but the constructor ignores it. The seeded
      // activity is only checked, never stored in the subcomponent.
      return new FetalMovementHistoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FetalMovementHistoryActivity instance) {
      if (PatchProxy.proxy(
              new Object[] {instance}, this, changeQuickRedirect, false, 9093,
              new Class[] {FetalMovementHistoryActivity.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      // Preconditions.checkNotNull throws on a null instance. A builder can therefore never hold a
      // null seed, except when a patch skips this method.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FetalMovementHistoryActivitySubcomponentImpl
      implements CiActivityModule_ContributeFetalMovementHistoryActivity
          .FetalMovementHistoryActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private FetalMovementHistoryActivitySubcomponentImpl(
        FetalMovementHistoryActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(FetalMovementHistoryActivity activity) {
      if (PatchProxy.proxy(
              new Object[] {activity}, this, changeQuickRedirect, false, 9094,
              new Class[] {FetalMovementHistoryActivity.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      injectFetalMovementHistoryActivity(activity);
    }

    /**
     * Returns the same instance it received. The return value exists so that a patch can
     * substitute the result; inject() itself discards it.
     */
    private FetalMovementHistoryActivity injectFetalMovementHistoryActivity(
        FetalMovementHistoryActivity instance) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {instance}, this, changeQuickRedirect, false, 9095,
          new Class[] {FetalMovementHistoryActivity.class},
          FetalMovementHistoryActivity.class);
      if (result.isSupported) {
        return (FetalMovementHistoryActivity) result.result;
      }

      // get() is called once per injection, so each activity receives whatever the provider yields
      // at that moment.
      FetalMovementHistoryActivity_MembersInjector.injectMFactory(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      // A new RFetalMovementAdapter is created for every injected activity, so adapters are never
      // shared between activity instances.
      FetalMovementHistoryActivity_MembersInjector.injectMRFetalMovementAdapter(
          instance, new RFetalMovementAdapter());
      return instance;
    }
  }

  private final class BabyWeightHistoryActivitySubcomponentImpl
      implements CiActivityModule_ContributeBabyWeightHistoryActivity
          .BabyWeightHistoryActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private BabyWeightHistoryActivitySubcomponentImpl(
        BabyWeightHistoryActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BabyWeightHistoryActivity activity) {
      if (PatchProxy.proxy(
              new Object[] {activity}, this, changeQuickRedirect, false, 9035,
              new Class[] {BabyWeightHistoryActivity.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      // Delegates all member injection to injectBabyWeightHistoryActivity. Unless a patch
      // intercepts, inject() adds no work of its own.
      injectBabyWeightHistoryActivity(activity);
    }
  }

  private final class RemindActivityBabyWeightGuessSubcomponentBuilder
      extends KotlinCiActivityModule_RemindActivityBabyWeightGuess
          .RemindActivityBabyWeightGuessSubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private RemindActivityBabyWeightGuess seedInstance;

    @Override
    public KotlinCiActivityModule_RemindActivityBabyWeightGuess.RemindActivityBabyWeightGuessSubcomponent
        build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {}, this, changeQuickRedirect, false, 9431,
          new Class[] {},
          KotlinCiActivityModule_RemindActivityBabyWeightGuess
                  .RemindActivityBabyWeightGuessSubcomponent
              .class);
      if (result.isSupported) {
        return (KotlinCiActivityModule_RemindActivityBabyWeightGuess
                .RemindActivityBabyWeightGuessSubcomponent)
            result.result;
      }

      // Thrown when build() runs before seedInstance(). The message carries the canonical class
      // name to identify which builder was left unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RemindActivityBabyWeightGuess.class.getCanonicalName() + " must be set");
      }
      return new RemindActivityBabyWeightGuessSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RemindActivityBabyWeightGuess instance) {
      if (PatchProxy.proxy(
              new Object[] {instance}, this, changeQuickRedirect, false, 9432,
              new Class[] {RemindActivityBabyWeightGuess.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RemindActivityBabyWeightGuessSubcomponentImpl
      implements KotlinCiActivityModule_RemindActivityBabyWeightGuess
          .RemindActivityBabyWeightGuessSubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private RemindActivityBabyWeightGuessSubcomponentImpl(
        RemindActivityBabyWeightGuessSubcomponentBuilder builder) {}

    @Override
    public void inject(RemindActivityBabyWeightGuess activity) {
      if (PatchProxy.proxy(
              new Object[] {activity}, this, changeQuickRedirect, false, 9433,
              new Class[] {RemindActivityBabyWeightGuess.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      injectRemindActivityBabyWeightGuess(activity);
    }

    private RemindActivityBabyWeightGuess injectRemindActivityBabyWeightGuess(
        RemindActivityBabyWeightGuess instance) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {instance}, this, changeQuickRedirect, false, 9434,
          new Class[] {RemindActivityBabyWeightGuess.class},
          RemindActivityBabyWeightGuess.class);
      if (result.isSupported) {
        return (RemindActivityBabyWeightGuess) result.result;
      }

      // This activity takes its factory from kotlinViewModelFactoryProvider, while the other
      // injectors in this file use provideViewModelFactoryProvider. Switching provider changes
      // which factory creates its view models.
      RemindActivityBabyWeightGuess_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.kotlinViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class ContractionActivityRecordSubcomponentBuilder
      extends KotlinCiActivityModule_ContractionActivityRecord
          .ContractionActivityRecordSubcomponent.Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private ContractionActivityRecord seedInstance;

    @Override
    public KotlinCiActivityModule_ContractionActivityRecord.ContractionActivityRecordSubcomponent
        build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {}, this, changeQuickRedirect, false, 9082,
          new Class[] {},
          KotlinCiActivityModule_ContractionActivityRecord
                  .ContractionActivityRecordSubcomponent
              .class);
      if (result.isSupported) {
        return (KotlinCiActivityModule_ContractionActivityRecord
                .ContractionActivityRecordSubcomponent)
            result.result;
      }

      // Same precondition as the other builders. An unseeded builder cannot produce a
      // subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ContractionActivityRecord.class.getCanonicalName() + " must be set");
      }
      return new ContractionActivityRecordSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContractionActivityRecord instance) {
      if (PatchProxy.proxy(
              new Object[] {instance}, this, changeQuickRedirect, false, 9083,
              new Class[] {ContractionActivityRecord.class}, Void.TYPE)
          .isSupported) {
        return;
      }

      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UserActivityPhoneBindSubcomponentBuilder
      extends KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent
          .Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private UserActivityPhoneBind seedInstance;

    @Override
    public KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {}, this, changeQuickRedirect, false, 9510,
          new Class[] {},
          KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent
              .class);
      if (result.isSupported) {
        return (KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent)
            result.result;
      }

      // Same precondition as the other builders. An unseeded builder cannot produce a
      // subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserActivityPhoneBind.class.getCanonicalName() + " must be set");
      }
      return new UserActivityPhoneBindSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserActivityPhoneBind instance) {
      if (PatchProxy.proxy(
              new Object[] {instance}, this, changeQuickRedirect, false, 9511,
              new Class[] {UserActivityPhoneBind.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UserActivityPhoneBindSubcomponentImpl
      implements KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private UserActivityPhoneBindSubcomponentImpl(
        UserActivityPhoneBindSubcomponentBuilder builder) {}

    @Override
    public void inject(UserActivityPhoneBind activity) {
      if (PatchProxy.proxy(
              new Object[] {activity}, this, changeQuickRedirect, false, 9512,
              new Class[] {UserActivityPhoneBind.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      injectUserActivityPhoneBind(activity);
    }

    private UserActivityPhoneBind injectUserActivityPhoneBind(UserActivityPhoneBind instance) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {instance}, this, changeQuickRedirect, false, 9513,
          new Class[] {UserActivityPhoneBind.class},
          UserActivityPhoneBind.class);
      if (result.isSupported) {
        return (UserActivityPhoneBind) result.result;
      }

      // The type is from the Kotlin module, but it is injected with
      // provideViewModelFactoryProvider, not kotlinViewModelFactoryProvider.
      UserActivityPhoneBind_MembersInjector.injectFactory(
          instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
      return instance;
    }
  }

  private final class InventoryActivitySubcomponentBuilder
      extends CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent
          .Builder {
    public static ChangeQuickRedirect changeQuickRedirect;

    private InventoryActivity seedInstance;

    @Override
    public CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent build() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {}, this, changeQuickRedirect, false, 9180,
          new Class[] {},
          CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent.class);
      if (result.isSupported) {
        return (CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent)
            result.result;
      }

      // Same precondition as the other builders. An unseeded builder cannot produce a
      // subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(
            InventoryActivity.class.getCanonicalName() + " must be set");
      }
      return new InventoryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InventoryActivity instance) {
      if (PatchProxy.proxy(
              new Object[] {instance}, this, changeQuickRedirect, false, 9181,
              new Class[] {InventoryActivity.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The only activity subcomponent here with state of its own: a provider of fragment builders,
   * set in initialize().
   */
  private final class InventoryActivitySubcomponentImpl
      implements CiActivityModule_ContributeInventoryActivity.InventoryActivitySubcomponent {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Provider<
            InventoryFragmentBuilderModule_ContributeInventoryFragment
                .InventoryFragmentSubcomponent.Builder>
        inventoryFragmentSubcomponentBuilderProvider;

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {}, this, changeQuickRedirect, false, 9182,
          new Class[] {},
          Map.class);
      if (result.isSupported) {
        return (Map<
                Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>)
            result.result;
      }

      // The fragment injector map is built fresh on every call, so each injected InventoryActivity
      // gets its own map. It holds exactly two keys, CheckSuccessDialog and InventoryFragment.
      // ImmutableMap.Builder.build() throws on duplicate keys, so adding a second entry for either
      // class fails here rather than silently replacing one. The raw Provider casts are needed
      // because a Provider of a specific subcomponent Builder is not, in Java generics, a Provider
      // of AndroidInjector.Factory<? extends Fragment>.
      return ImmutableMap.
      <Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
          builder()
              .put(
                  CheckSuccessDialog.class,
                  (Provider) DaggerAppComponent.this.checkSuccessDialogSubcomponentBuilderProvider)
              .put(
                  InventoryFragment.class,
                  (Provider) inventoryFragmentSubcomponentBuilderProvider)
              .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {}, this, changeQuickRedirect, false, 9183,
          new Class[] {},
          DispatchingAndroidInjector.class);
      if (result.isSupported) {
        return (DispatchingAndroidInjector<Fragment>) result.result;
      }

      // The dispatcher can only inject fragment classes that are keys of the map. Any other
      // Fragment class passed to it has no factory to use.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Must run from the constructor before any inject call. injectInventoryActivity builds the
     * fragment map from inventoryFragmentSubcomponentBuilderProvider, and that field is null until
     * this assignment. If a patch returns early here, the field stays null.
     */
    private void initialize(InventoryActivitySubcomponentBuilder builder) {
      if (PatchProxy.proxy(
              new Object[] {builder}, this, changeQuickRedirect, false, 9184,
              new Class[] {InventoryActivitySubcomponentBuilder.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      // Each get() hands out a new InventoryFragmentSubcomponentBuilder. Every InventoryFragment
      // therefore seeds its own builder, and no seedInstance is shared between fragments.
      this.inventoryFragmentSubcomponentBuilderProvider =
          new Provider<
              InventoryFragmentBuilderModule_ContributeInventoryFragment
                  .InventoryFragmentSubcomponent.Builder>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public
                InventoryFragmentBuilderModule_ContributeInventoryFragment.InventoryFragmentSubcomponent
                        .Builder
                    get() {
              PatchProxyResult result = PatchProxy.proxy(
                  new Object[] {}, this, changeQuickRedirect, false, 9187,
                  new Class[] {},
                  InventoryFragmentBuilderModule_ContributeInventoryFragment
                          .InventoryFragmentSubcomponent.Builder
                      .class);
              if (result.isSupported) {
                return (InventoryFragmentBuilderModule_ContributeInventoryFragment
                        .InventoryFragmentSubcomponent.Builder)
                    result.result;
              }

              return new InventoryFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * The builder is passed on but never read, so the seeded activity is not used beyond the null
     * check in build().
     */
    private InventoryActivitySubcomponentImpl(InventoryActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @Override
    public void inject(InventoryActivity activity) {
      if (PatchProxy.proxy(
              new Object[] {activity}, this, changeQuickRedirect, false, 9185,
              new Class[] {InventoryActivity.class},
              Void.TYPE)
          .isSupported) {
        return;
      }

      injectInventoryActivity(activity);
    }

    private InventoryActivity injectInventoryActivity(InventoryActivity instance) {
      PatchProxyResult result = PatchProxy.proxy(
          new Object[] {instance}, this, changeQuickRedirect, false, 9186,
          new Class[] {InventoryActivity.class},
          InventoryActivity.class);
      if (result.isSupported) {
        return (InventoryActivity) result.result;
      }

      // A new DispatchingAndroidInjector is created on every injection. Fragments of one activity
      // share it, but different activities do not.
      InventoryActivity_MembersInjector.injectDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Nested inside the activity subcomponent, so fragment builders exist only under an
     * InventoryActivitySubcomponentImpl.
     */
    private final class InventoryFragmentSubcomponentBuilder
        extends InventoryFragmentBuilderModule_ContributeInventoryFragment.InventoryFragmentSubcomponent
            .Builder {
      public static ChangeQuickRedirect changeQuickRedirect;

      private InventoryFragment seedInstance;

      @Override
      public InventoryFragmentBuilderModule_ContributeInventoryFragment.InventoryFragmentSubcomponent
          build() {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[] {}, this, changeQuickRedirect, false, 9188,
            new Class[] {},
            InventoryFragmentBuilderModule_ContributeInventoryFragment
                    .InventoryFragmentSubcomponent
                .class);
        if (result.isSupported) {
          return (InventoryFragmentBuilderModule_ContributeInventoryFragment
                  .InventoryFragmentSubcomponent)
              result.result;
        }

        // Same rule as the activity builders: build() is valid only after seedInstance() has run
        // with a non-null fragment.
        if (seedInstance == null) {
          throw new IllegalStateException(
              InventoryFragment.class.getCanonicalName() + " must be set");
        }
        return new InventoryFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(InventoryFragment instance) {
        if (PatchProxy.proxy(
                new Object[] {instance}, this, changeQuickRedirect, false, 9189,
                new Class[] {InventoryFragment.class},
                Void.TYPE)
            .isSupported) {
          return;
        }

        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class InventoryFragmentSubcomponentImpl
        implements
            InventoryFragmentBuilderModule_ContributeInventoryFragment.InventoryFragmentSubcomponent {
      public static ChangeQuickRedirect changeQuickRedirect;

      private InventoryFragmentSubcomponentImpl(
          InventoryFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(InventoryFragment fragment) {
        if (PatchProxy.proxy(
                new Object[] {fragment}, this, changeQuickRedirect, false, 9190,
                new Class[] {InventoryFragment.class},
                Void.TYPE)
            .isSupported) {
          return;
        }

        injectInventoryFragment(fragment);
      }

      /**
       * Like the activity injectors, it returns the instance so a patched version can substitute
       * the result.
       */
      private InventoryFragment injectInventoryFragment(InventoryFragment instance) {
        PatchProxyResult result = PatchProxy.proxy(
            new Object[] {instance}, this, changeQuickRedirect, false, 9191,
            new Class[] {InventoryFragment.class},
            InventoryFragment.class);
        if (result.isSupported) {
          return (InventoryFragment) result.result;
        }

        // The fragment uses the same provideViewModelFactoryProvider as the top-level component,
        // reached through the outer instance. It does not use anything scoped to the enclosing
        // activity.
        InventoryFragment_MembersInjector.injectMFactory(
            instance, DaggerAppComponent.this.provideViewModelFactoryProvider.get());
        return instance;
      }
    }
  }
}
