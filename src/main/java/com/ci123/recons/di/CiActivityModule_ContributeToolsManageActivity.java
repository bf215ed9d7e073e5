/*
 * Lets dagger.android inject a ToolsManageActivity. The injector map keyed by
 * ToolsManageActivity.class maps to this subcomponent's builder, and the subcomponent that builder
 * creates performs the member injection.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.ToolsManageActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CiActivityModule_ContributeToolsManageActivity.ToolsManageActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeToolsManageActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

     /**
      * A private constructor blocks instantiation; the class holds abstract binding declarations
      * only.
      */
     private CiActivityModule_ContributeToolsManageActivity() {
    
  }
  @Binds
  @IntoMap
  @ActivityKey(ToolsManageActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ToolsManageActivitySubcomponent.Builder builder);

  /**
   * The subcomponent has no modules of its own, so it supplies only what its parent component
   * already provides.
   */
  @Subcomponent
  public interface ToolsManageActivitySubcomponent extends AndroidInjector<ToolsManageActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ToolsManageActivity> {}
  }
}
