/*
 * Registers SearchPostResultFragment for dagger-android injection. A nested subcomponent performs
 * the member injection. Its Builder, bound as an AndroidInjector.Factory, sits in the
 * fragment-keyed map under SearchPostResultFragment.class. Looking up that key yields the builder
 * that creates the subcomponent for each fragment being injected.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.search.fragment.SearchPostResultFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchFragmentBuildersModule_ContributeSearchPostResultFragment.SearchPostResultFragmentSubcomponent.class)
public abstract class SearchFragmentBuildersModule_ContributeSearchPostResultFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private SearchFragmentBuildersModule_ContributeSearchPostResultFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchPostResultFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchPostResultFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SearchPostResultFragmentSubcomponent extends AndroidInjector<SearchPostResultFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchPostResultFragment> {}
  }
}
