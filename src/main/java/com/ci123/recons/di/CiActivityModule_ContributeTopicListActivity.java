/*
 * Lets dagger.android inject a TopicListActivity. The binding places this subcomponent's builder
 * in the activity-keyed injector map, and the builder yields the subcomponent that injects the
 * activity.
 */
package com.ci123.recons.di;

import android.app.Activity;

import com.ci123.recons.ui.community.activity.TopicListActivity;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = CiActivityModule_ContributeTopicListActivity.TopicListActivitySubcomponent.class)
public abstract class CiActivityModule_ContributeTopicListActivity {
  public static ChangeQuickRedirect changeQuickRedirect;

     /**
      * A private constructor blocks instantiation; the module only declares bindings.
      */
     private CiActivityModule_ContributeTopicListActivity() {
    
  }
  @Binds
  @IntoMap
  @ActivityKey(TopicListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TopicListActivitySubcomponent.Builder builder);

  /**
   * There are no extra modules, so the activity can only receive bindings visible from the parent
   * component.
   */
  @Subcomponent
  public interface TopicListActivitySubcomponent extends AndroidInjector<TopicListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TopicListActivity> {}
  }
}
