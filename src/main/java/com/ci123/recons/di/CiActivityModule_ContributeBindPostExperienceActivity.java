/*
 * Provides dagger.android injection for PostExperienceActivity by declaring its subcomponent and
 * binding the subcomponent's builder into the activity-keyed injector factory map.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.remind.activity.PostExperienceActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeBindPostExperienceActivity.PostExperienceActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeBindPostExperienceActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeBindPostExperienceActivity() {}


  /**
   * At runtime the injector takes the running activity's class and finds this entry. It then seeds
   * the builder with the activity, builds the subcomponent and injects the activity's members.
   */
  @Binds
  @IntoMap
  @ActivityKey(PostExperienceActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PostExperienceActivitySubcomponent.Builder builder);

  @Subcomponent()
  public interface PostExperienceActivitySubcomponent extends AndroidInjector<PostExperienceActivity> {
    /**
     * Dagger supplies the implementation of this builder.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PostExperienceActivity> {}
  }
}
