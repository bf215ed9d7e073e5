/*
 * Declares a subcomponent for CommentBuildingActivity and binds its builder into dagger.android's
 * activity injector map, keyed by the activity class, so the activity can be member-injected.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.community.activity.CommentBuildingActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents =
        CiActivityModule_ContributeCommentBuildingActivity.CommentBuildingActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeCommentBuildingActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

  private CiActivityModule_ContributeCommentBuildingActivity() {}


  /**
   * If another installed module binds the same key, Dagger rejects the graph.
   */
  @Binds
  @IntoMap
  @ActivityKey(CommentBuildingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CommentBuildingActivitySubcomponent.Builder builder);

  /**
   * The subcomponent adds no extra modules, so its bindings come from the parent component.
   */
  @Subcomponent()
  public interface CommentBuildingActivitySubcomponent extends AndroidInjector<CommentBuildingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommentBuildingActivity> {}
  }
}
