/*
 * Wires BabyFeedDetailActivity into dagger.android injection. A subcomponent is declared for it,
 * and its builder is put into the map keyed by activity class. An injector looks the builder up
 * there, seeds it with the activity, builds the subcomponent and injects the activity.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.BabyFeedDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeBabyBabyFeedDetailActivity.BabyFeedDetailActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeBabyBabyFeedDetailActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeBabyBabyFeedDetailActivity() {}


  /**
   * This binding works because AndroidInjector.Builder implements AndroidInjector.Factory, and
   * Dagger rejects the graph if another installed module binds the same key.
   */
  @Binds
  @IntoMap
  @ActivityKey(BabyFeedDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BabyFeedDetailActivitySubcomponent.Builder builder);

  @Subcomponent()
  public interface BabyFeedDetailActivitySubcomponent extends AndroidInjector<BabyFeedDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BabyFeedDetailActivity> {}
  }
}
