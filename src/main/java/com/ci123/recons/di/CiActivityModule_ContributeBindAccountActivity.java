/*
 * Makes BindAccountActivity injectable by dagger.android. A lookup by its class in the activity
 * injector map returns this subcomponent's builder. That builder takes the activity instance,
 * builds the subcomponent and injects the activity.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.user.activity.BindAccountActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeBindAccountActivity.BindAccountActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeBindAccountActivity {
  /**
   * This field is public and static, yet it is neither set nor read within this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeBindAccountActivity() {}


  @Binds
  @IntoMap
  @ActivityKey(BindAccountActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BindAccountActivitySubcomponent.Builder builder);

  /**
   * The subcomponent inherits every binding from the parent component and adds none of its own.
   */
  @Subcomponent()
  public interface BindAccountActivitySubcomponent extends AndroidInjector<BindAccountActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BindAccountActivity> {}
  }
}
