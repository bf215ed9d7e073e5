/*
 * Registers a per-activity subcomponent for BindPhoneActivity and binds its builder by class key
 * into dagger.android's activity factory map. Injection requests from that activity are resolved
 * through this map.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.user.activity.BindPhoneActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeBindPhoneActivity.BindPhoneActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeBindPhoneActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The private constructor blocks instantiation, since the module only carries abstract bindings.
   */
  private CiActivityModule_ContributeBindPhoneActivity() {}


  /**
   * The parameter type is the subcomponent builder, which is accepted because
   * AndroidInjector.Builder implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(BindPhoneActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BindPhoneActivitySubcomponent.Builder builder);

  @Subcomponent()
  public interface BindPhoneActivitySubcomponent extends AndroidInjector<BindPhoneActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BindPhoneActivity> {}
  }
}
