/*
 * Binds the builder of a BabyWeightHistoryActivity subcomponent into the dagger.android factory
 * map under the activity's class. That entry is how the activity is later matched to the graph
 * that injects it.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.BabyWeightHistoryActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeBabyWeightHistoryActivity.BabyWeightHistoryActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeBabyWeightHistoryActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeBabyWeightHistoryActivity() {}


  /**
   * The key must be unique across all installed modules, and the subcomponent builder satisfies
   * the Factory return type because AndroidInjector.Builder implements it.
   */
  @Binds
  @IntoMap
  @ActivityKey(BabyWeightHistoryActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BabyWeightHistoryActivitySubcomponent.Builder builder);

  @Subcomponent()
  public interface BabyWeightHistoryActivitySubcomponent extends AndroidInjector<BabyWeightHistoryActivity> {
    /**
     * The activity is seeded before build, and the built subcomponent then injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BabyWeightHistoryActivity> {}
  }
}
