/*
 * Lets dagger.android inject CircleSameAgeActivity by binding the builder of a dedicated
 * subcomponent into the activity factory map under that activity's class.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.community.activity.CircleSameAgeActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeCircleSameAgeActivity.CircleSameAgeActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeCircleSameAgeActivity {
  /**
   * This field is neither set nor read in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeCircleSameAgeActivity() {}


  /**
   * When the activity requests injection, its class selects this entry. The builder is seeded with
   * the activity and built, and the resulting subcomponent injects it.
   */
  @Binds
  @IntoMap
  @ActivityKey(CircleSameAgeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CircleSameAgeActivitySubcomponent.Builder builder);

  @Subcomponent()
  public interface CircleSameAgeActivitySubcomponent extends AndroidInjector<CircleSameAgeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CircleSameAgeActivity> {}
  }
}
