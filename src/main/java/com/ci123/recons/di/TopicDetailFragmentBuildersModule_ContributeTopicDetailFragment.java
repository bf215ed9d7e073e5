/*
 * Wires TopicDetailFragment into dagger-android. The subcomponent's Builder is bound into the
 * injector-factory map under TopicDetailFragment.class. Injecting such a fragment fetches that
 * Builder, creates a subcomponent and calls inject on the fragment.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.community.fragment.TopicDetailFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment.TopicDetailFragmentSubcomponent.class)
public abstract class TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private TopicDetailFragmentBuildersModule_ContributeTopicDetailFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(TopicDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(TopicDetailFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface TopicDetailFragmentSubcomponent extends AndroidInjector<TopicDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TopicDetailFragment> {}
  }
}
