/*
 * Makes SearchDailyNoticeResultFragment injectable through dagger-android. The nested subcomponent
 * extends AndroidInjector for that fragment. Its Builder is stored in the multibound factory map
 * under the fragment's class. A fragment instance is injected by fetching that Builder, building
 * the subcomponent and calling inject.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.search.fragment.SearchDailyNoticeResultFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment.SearchDailyNoticeResultFragmentSubcomponent.class)
public abstract class SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The private constructor means the class only declares bindings and is never created.
   */
  private SearchFragmentBuildersModule_ContributeSearchDailyNoticeResultFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchDailyNoticeResultFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchDailyNoticeResultFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SearchDailyNoticeResultFragmentSubcomponent extends AndroidInjector<SearchDailyNoticeResultFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchDailyNoticeResultFragment> {}
  }
}
