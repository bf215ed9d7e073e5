/*
 * Lists the search screen's fragments that take part in dagger-android injection, six in all. Each
 * abstract method's return type selects one fragment. The matching per-fragment module, with its
 * subcomponent and fragment-keyed factory binding, is what the parent component picks up.
 */
package com.ci123.recons.di;

import com.ci123.recons.ui.search.fragment.HotFragment;
import com.ci123.recons.ui.search.fragment.SearchArticleResultFragment;
import com.ci123.recons.ui.search.fragment.SearchDailyNoticeResultFragment;
import com.ci123.recons.ui.search.fragment.SearchFoodResultFragment;
import com.ci123.recons.ui.search.fragment.SearchPostResultFragment;
import com.ci123.recons.ui.search.fragment.SearchQuestionResultFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class SearchFragmentBuildersModule {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The empty parentheses name no extra modules, so each fragment's subcomponent can only supply
   * what its parent already binds.
   */
  @ContributesAndroidInjector()
  abstract HotFragment contributeHotFragment();
  @ContributesAndroidInjector()
  abstract SearchPostResultFragment contributeSearchPostResultFragment();
  @ContributesAndroidInjector()
  abstract SearchArticleResultFragment contributeSearchArticleResultFragment();
  @ContributesAndroidInjector()
  abstract SearchQuestionResultFragment contributeSearchQuestionResultFragment();
  @ContributesAndroidInjector()
  abstract SearchFoodResultFragment contributeSearchFoodResultFragment();
  @ContributesAndroidInjector()
  abstract SearchDailyNoticeResultFragment contributeSearchDailyNoticeResultFragment();
}
