/*
 * Asks dagger-android for one injecting subcomponent per discussion fragment. Each abstract
 * method's return type names the fragment, and the matching per-fragment module classes carry the
 * subcomponent and its map binding.
 */
package com.ci123.recons.di;

import com.ci123.recons.ui.remind.fragment.MmDiscussionFragment;
import com.ci123.recons.ui.remind.fragment.MmDiscussionImagesDetailFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class MmDiscussionFragmentBuildersModule {
  public static ChangeQuickRedirect changeQuickRedirect;

  @ContributesAndroidInjector
  abstract MmDiscussionFragment contributeDiscussionFragment();
  @ContributesAndroidInjector
  abstract MmDiscussionImagesDetailFragment contributeMmDiscussionImagesDetailFragment();
}
