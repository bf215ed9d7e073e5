/*
 * Sets up dagger.android injection for BabyNoticesActivity and, through its subcomponent, for the
 * fragments registered by BabyNoticeFragmentBuildersModule. The bindings of those fragments live
 * only inside the graph built for this activity.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.BabyNoticesActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeBabyNoticesActivity.BabyNoticesActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeBabyNoticesActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeBabyNoticesActivity() {}


  @Binds
  @IntoMap
  @ActivityKey(BabyNoticesActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BabyNoticesActivitySubcomponent.Builder builder);

  /**
   * Installing the fragment builders module here makes its fragment injector factories part of
   * each BabyNoticesActivity subcomponent. Those fragments can therefore be injected only from a
   * graph created for this activity.
   */
  @Subcomponent(
      modules = {
          BabyNoticeFragmentBuildersModule.class
      }
  )
  public interface BabyNoticesActivitySubcomponent extends AndroidInjector<BabyNoticesActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BabyNoticesActivity> {}
  }
}
