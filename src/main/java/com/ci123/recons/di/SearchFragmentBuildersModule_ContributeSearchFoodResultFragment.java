/*
 * Gives SearchFoodResultFragment a dagger-android injector. The fragment class is the map key, the
 * subcomponent's Builder is the bound factory, and the subcomponent injects one fragment. Lookup,
 * build and inject happen in that order whenever such a fragment is injected.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.search.fragment.SearchFoodResultFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchFragmentBuildersModule_ContributeSearchFoodResultFragment.SearchFoodResultFragmentSubcomponent.class)
public abstract class SearchFragmentBuildersModule_ContributeSearchFoodResultFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private SearchFragmentBuildersModule_ContributeSearchFoodResultFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchFoodResultFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchFoodResultFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent adds no modules, so its injections rely on bindings from the parent.
   */
  @Subcomponent
  public interface SearchFoodResultFragmentSubcomponent extends AndroidInjector<SearchFoodResultFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchFoodResultFragment> {}
  }
}
