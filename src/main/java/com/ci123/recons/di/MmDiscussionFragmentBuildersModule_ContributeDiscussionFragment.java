/*
 * Hooks MmDiscussionFragment into dagger-android's fragment injection. The Builder of the nested
 * subcomponent is entered in the factory map under the fragment's class. Injecting a fragment of
 * that class builds a fresh subcomponent through it and fills the fragment's members.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.remind.fragment.MmDiscussionFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment.MmDiscussionFragmentSubcomponent.class)
public abstract class MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The private constructor keeps this abstract holder of bindings from being subclassed or
   * instantiated elsewhere.
   */
  private MmDiscussionFragmentBuildersModule_ContributeDiscussionFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MmDiscussionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MmDiscussionFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MmDiscussionFragmentSubcomponent extends AndroidInjector<MmDiscussionFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MmDiscussionFragment> {}
  }
}
