/*
 * Supplies the dagger-android injector for SearchQuestionResultFragment. The nested subcomponent's
 * Builder is multibound into the factory map keyed by fragment class. When such a fragment is
 * injected, the framework takes that Builder, builds a subcomponent and injects the fragment with
 * it.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.search.fragment.SearchQuestionResultFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment.SearchQuestionResultFragmentSubcomponent.class)
public abstract class SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private SearchFragmentBuildersModule_ContributeSearchQuestionResultFragment() {}

  /**
   * Binding the Builder itself as the factory works because AndroidInjector.Builder already
   * implements AndroidInjector.Factory.
   */
  @Binds
  @IntoMap
  @FragmentKey(SearchQuestionResultFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchQuestionResultFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SearchQuestionResultFragmentSubcomponent extends AndroidInjector<SearchQuestionResultFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchQuestionResultFragment> {}
  }
}
