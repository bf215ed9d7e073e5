/*
 * Asks dagger-android for a subcomponent that injects TopicDetailFragment. The return type of the
 * single abstract method picks the fragment.
 */
package com.ci123.recons.di;

import com.ci123.recons.ui.community.fragment.TopicDetailFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class TopicDetailFragmentBuildersModule {
  public static ChangeQuickRedirect changeQuickRedirect;

  @ContributesAndroidInjector
  abstract TopicDetailFragment contributeTopicDetailFragment();
}
