/*
 * Lets dagger.android inject BabyFeedRecordActivity. The nested subcomponent is registered with
 * this module, and its builder is bound into the activity-keyed factory map. When the activity
 * asks for injection, the matching builder receives the instance, builds a subcomponent and fills
 * the activity's injected members.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.BabyFeedRecordActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeBabyFeedRecordActivity.BabyFeedRecordActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeBabyFeedRecordActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The constructor is private so the module is never instantiated; Dagger only reads its abstract
   * bindings.
   */
  private CiActivityModule_ContributeBabyFeedRecordActivity() {}


  @Binds
  @IntoMap
  @ActivityKey(BabyFeedRecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BabyFeedRecordActivitySubcomponent.Builder builder);

  @Subcomponent()
  public interface BabyFeedRecordActivitySubcomponent extends AndroidInjector<BabyFeedRecordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BabyFeedRecordActivity> {}
  }
}
