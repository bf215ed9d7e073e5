/*
 * Wires CircleDetailActivity into dagger.android injection. Its subcomponent is declared on the
 * module, and the subcomponent's builder is bound into the map of activity injector factories
 * keyed by class.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.community.activity.CircleDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeCircleDetailActivity.CircleDetailActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeCircleDetailActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeCircleDetailActivity() {}


  @Binds
  @IntoMap
  @ActivityKey(CircleDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CircleDetailActivitySubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so every dependency injected here comes from the parent
   * component.
   */
  @Subcomponent()
  public interface CircleDetailActivitySubcomponent extends AndroidInjector<CircleDetailActivity> {
    /**
     * The builder receives the activity as its seed instance before build.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CircleDetailActivity> {}
  }
}
