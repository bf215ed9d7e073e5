/*
 * Provides dagger-android injection for MmDiscussionImagesDetailFragment. A subcomponent typed to
 * that fragment performs member injection. Its Builder is bound, through @Binds, as the
 * AndroidInjector.Factory stored in the fragment-keyed map, so a lookup by the fragment's class
 * yields a builder that creates the subcomponent.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.remind.fragment.MmDiscussionImagesDetailFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment.MmDiscussionImagesDetailFragmentSubcomponent.class)
public abstract class MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MmDiscussionFragmentBuildersModule_ContributeMmDiscussionImagesDetailFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MmDiscussionImagesDetailFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MmDiscussionImagesDetailFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent declares no modules of its own, so everything it injects must come from the
   * parent component.
   */
  @Subcomponent
  public interface MmDiscussionImagesDetailFragmentSubcomponent extends AndroidInjector<MmDiscussionImagesDetailFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MmDiscussionImagesDetailFragment> {}
  }
}
