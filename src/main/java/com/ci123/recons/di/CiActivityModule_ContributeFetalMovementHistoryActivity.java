/*
 * Adds FetalMovementHistoryActivity to dagger.android injection by declaring a subcomponent for it
 * and binding that subcomponent's builder into the factory map keyed by activity class.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.FetalMovementHistoryActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeFetalMovementHistoryActivity.FetalMovementHistoryActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeFetalMovementHistoryActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeFetalMovementHistoryActivity() {}


  /**
   * The injector looks up the running activity's class in this map and seeds the builder with the
   * activity. It then builds the subcomponent and calls inject on it.
   */
  @Binds
  @IntoMap
  @ActivityKey(FetalMovementHistoryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FetalMovementHistoryActivitySubcomponent.Builder builder);

  @Subcomponent()
  public interface FetalMovementHistoryActivitySubcomponent extends AndroidInjector<FetalMovementHistoryActivity> {
    /**
     * Dagger implements this builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FetalMovementHistoryActivity> {}
  }
}
