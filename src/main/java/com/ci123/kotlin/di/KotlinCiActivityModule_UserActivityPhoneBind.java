/*
 * Adds an injector for UserActivityPhoneBind to the activity injector map. The @Binds method
 * stores the subcomponent's Builder under that activity's class key, and the subcomponent it
 * builds then injects the activity's members.
 */
package com.ci123.kotlin.di;

import android.app.Activity;

import com.ci123.kotlin.ui.user.UserActivityPhoneBind;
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
    subcomponents = KotlinCiActivityModule_UserActivityPhoneBind.UserActivityPhoneBindSubcomponent.class)
public abstract class KotlinCiActivityModule_UserActivityPhoneBind {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The private constructor stops this abstract module from being created or subclassed elsewhere.
   */
  private KotlinCiActivityModule_UserActivityPhoneBind() {}

  @Binds
  @IntoMap
  @ActivityKey(UserActivityPhoneBind.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
      UserActivityPhoneBindSubcomponent.Builder builder);

  @Subcomponent
  public interface UserActivityPhoneBindSubcomponent
      extends AndroidInjector<UserActivityPhoneBind> {
    /**
     * The Builder receives the activity instance and builds the subcomponent that the map entry
     * points to.
     */
    @Subcomponent.Builder abstract class Builder
        extends AndroidInjector.Builder<UserActivityPhoneBind> {}
  }
}
