/*
 * Lets dagger.android inject a WaterNoticeActivity. Injection looks up WaterNoticeActivity.class
 * in the activity injector map, gets this subcomponent's builder, and uses the subcomponent it
 * creates to set the activity's fields.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.WaterNoticeActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CiActivityModule_ContributeWaterNoticeActivity.WaterNoticeActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeWaterNoticeActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

     /**
      * A private constructor blocks instantiation; the module only carries abstract declarations.
      */
     private CiActivityModule_ContributeWaterNoticeActivity() {
    
  }
  /**
   * Removing this entry leaves WaterNoticeActivity without an injector factory in the map.
   */
  @Binds
  @IntoMap
  @ActivityKey(WaterNoticeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WaterNoticeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface WaterNoticeActivitySubcomponent extends AndroidInjector<WaterNoticeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WaterNoticeActivity> {}
  }
}
