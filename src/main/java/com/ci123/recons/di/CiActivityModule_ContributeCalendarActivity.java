/*
 * Adds CalendarActivity to the dagger.android activity injector map. The module installs a
 * subcomponent for the activity and binds that subcomponent's builder under the activity class.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.widget.calendar.CalendarActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeCalendarActivity.CalendarActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeCalendarActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeCalendarActivity() {}


  /**
   * Dagger rejects the graph if two entries share this key.
   */
  @Binds
  @IntoMap
  @ActivityKey(CalendarActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CalendarActivitySubcomponent.Builder builder);

  /**
   * No modules are listed, so the injected activity receives only what the parent component
   * already binds.
   */
  @Subcomponent()
  public interface CalendarActivitySubcomponent extends AndroidInjector<CalendarActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CalendarActivity> {}
  }
}
