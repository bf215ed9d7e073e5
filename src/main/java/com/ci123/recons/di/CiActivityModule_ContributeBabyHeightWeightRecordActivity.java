/*
 * Adds BabyHeightWeightRecordActivity to dagger.android injection. Its subcomponent is listed on
 * this module, and its builder is bound into the map of injector factories keyed by activity
 * class. A lookup by the running activity's class therefore yields a builder that is seeded with
 * the activity and then built.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.BabyHeightWeightRecordActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeBabyHeightWeightRecordActivity.BabyHeightWeightRecordActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeBabyHeightWeightRecordActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeBabyHeightWeightRecordActivity() {}


  @Binds
  @IntoMap
  @ActivityKey(BabyHeightWeightRecordActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BabyHeightWeightRecordActivitySubcomponent.Builder builder);

  /**
   * With an empty annotation, the subcomponent only sees bindings inherited from its parent
   * component.
   */
  @Subcomponent()
  public interface BabyHeightWeightRecordActivitySubcomponent extends AndroidInjector<BabyHeightWeightRecordActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BabyHeightWeightRecordActivity> {}
  }
}
