/*
 * Registers FeedbackActivity with dagger.android. The module carries a subcomponent for the
 * activity, and that subcomponent's builder is bound into the activity injector map under
 * FeedbackActivity's class.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.user.activity.FeedbackActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeFeedbackActivity.FeedbackActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeFeedbackActivity {
  /**
   * This field is neither assigned nor read here.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeFeedbackActivity() {}


  @Binds
  @IntoMap
  @ActivityKey(FeedbackActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(FeedbackActivitySubcomponent.Builder builder);

  /**
   * The annotation is empty, so no modules are added and the activity is injected only with
   * bindings inherited from the parent component.
   */
  @Subcomponent()
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {}
  }
}
