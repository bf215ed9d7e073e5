/*
 * Adds an injector for RemindActivityBabyWeightGuess to the activity injector map. The @Binds
 * method puts the subcomponent's Builder into the map keyed by the activity class, and the
 * subcomponent that the Builder creates injects the activity's members.
 */
package com.ci123.kotlin.di;

import android.app.Activity;

import com.ci123.kotlin.ui.remind.RemindActivityBabyWeightGuess;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * 与KotlinCiActivityModule相关生成
 */

@dagger.Module(
    subcomponents = KotlinCiActivityModule_RemindActivityBabyWeightGuess.RemindActivityBabyWeightGuessSubcomponent.class)
public abstract class KotlinCiActivityModule_RemindActivityBabyWeightGuess {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The private constructor stops this abstract module from being created or subclassed elsewhere.
   */
  private KotlinCiActivityModule_RemindActivityBabyWeightGuess() {}

  @Binds
  @IntoMap
  @ActivityKey(RemindActivityBabyWeightGuess.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      RemindActivityBabyWeightGuessSubcomponent.Builder builder);

  @Subcomponent
  public interface RemindActivityBabyWeightGuessSubcomponent
      extends AndroidInjector<RemindActivityBabyWeightGuess> {
    /**
     * The Builder takes the activity instance and builds the subcomponent; the map binding above
     * accepts this Builder type.
     */
    @Subcomponent.Builder abstract class Builder
        extends AndroidInjector.Builder<RemindActivityBabyWeightGuess> {}
  }
}
