/*
 * Lets dagger.android inject a TopicDetailActivity. The activity-keyed map points to this
 * subcomponent's builder. Unlike the simpler activity modules, the subcomponent installs
 * TopicDetailFragmentBuildersModule, so fragment injectors declared there become available inside
 * it.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.community.activity.TopicDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CiActivityModule_ContributeTopicDetailActivity.TopicDetailActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeTopicDetailActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

     /**
      * A private constructor blocks instantiation of this declaration-only module.
      */
     private CiActivityModule_ContributeTopicDetailActivity() {
    
  }
  @Binds
  @IntoMap
  @ActivityKey(TopicDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TopicDetailActivitySubcomponent.Builder builder);

  /**
   * Installing TopicDetailFragmentBuildersModule here scopes those fragment bindings to this
   * activity's subcomponent rather than the parent.
   */
  @Subcomponent(
      modules = {
          TopicDetailFragmentBuildersModule.class
      }
  )
  public interface TopicDetailActivitySubcomponent extends AndroidInjector<TopicDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TopicDetailActivity> {}
  }
}
