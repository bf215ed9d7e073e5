/*
 * Backs the contributeAddPostActivity entry. It declares an AddPostActivity injector subcomponent
 * and places that subcomponent's builder in the activity injector map, keyed by
 * AddPostActivity.class.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.community.activity.AddPostActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CiActivityModule_ContributeAddPostActivity.AddPostActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeAddPostActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeAddPostActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AddPostActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddPostActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AddPostActivitySubcomponent extends AndroidInjector<AddPostActivity> {
    @Subcomponent.Builder
    public abstract static class Builder extends AndroidInjector.Builder<AddPostActivity> {}
  }
}
