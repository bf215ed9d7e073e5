/*
 * Registers CaringToolsActivity for dagger.android member injection by binding the builder of its
 * own subcomponent into the activity factory map under the activity's class.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.CaringToolsActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeCaringToolsActivity.CaringToolsActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeCaringToolsActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The constructor is private because Dagger reads the module's bindings without creating an
   * instance.
   */
  private CiActivityModule_ContributeCaringToolsActivity() {}


  /**
   * The builder can serve as a factory because AndroidInjector.Builder implements
   * AndroidInjector.Factory; it seeds the activity and then builds the subcomponent.
   */
  @Binds
  @IntoMap
  @ActivityKey(CaringToolsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CaringToolsActivitySubcomponent.Builder builder);

  @Subcomponent()
  public interface CaringToolsActivitySubcomponent extends AndroidInjector<CaringToolsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CaringToolsActivity> {}
  }
}
