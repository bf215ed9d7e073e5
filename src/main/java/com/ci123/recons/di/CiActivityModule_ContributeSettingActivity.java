/*
 * Lets dagger.android inject a SettingActivity. The binding registers the
 * SettingActivitySubcomponent builder in the activity-keyed injector map, and that builder creates
 * the subcomponent that fills the activity's fields.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.user.activity.SettingActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CiActivityModule_ContributeSettingActivity.SettingActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeSettingActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

     /**
      * A private constructor blocks instantiation; the module only declares bindings.
      */
     private CiActivityModule_ContributeSettingActivity() {
    
  }
  /**
   * With IntoMap and ActivityKey, this entry can be added once per activity class; a second
   * binding for the same key would clash.
   */
  @Binds
  @IntoMap
  @ActivityKey(SettingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingActivity> {}
  }
}
