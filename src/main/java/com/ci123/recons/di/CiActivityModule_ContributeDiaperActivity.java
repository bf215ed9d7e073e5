/*
 * Makes DiaperActivity injectable through dagger.android by registering its subcomponent and
 * binding the subcomponent builder into the activity-keyed factory map.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.DiaperActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeDiaperActivity.DiaperActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeDiaperActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The constructor is private because the abstract module is never instantiated.
   */
  private CiActivityModule_ContributeDiaperActivity() {}


  /**
   * Binds is used rather than Provides because the builder itself serves as the factory, since
   * AndroidInjector.Builder implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @ActivityKey(DiaperActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DiaperActivitySubcomponent.Builder builder);

  @Subcomponent()
  public interface DiaperActivitySubcomponent extends AndroidInjector<DiaperActivity> {
    /**
     * The builder is seeded with the activity and then built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DiaperActivity> {}
  }
}
