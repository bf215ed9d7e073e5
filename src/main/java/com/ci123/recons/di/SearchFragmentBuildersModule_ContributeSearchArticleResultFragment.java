/*
 * Connects SearchArticleResultFragment to dagger-android. The Builder of the nested subcomponent
 * is bound as an AndroidInjector.Factory and keyed by the fragment's class in a map. Injection
 * looks the class up there, builds the subcomponent through that Builder and then injects the
 * fragment's fields.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.search.fragment.SearchArticleResultFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchFragmentBuildersModule_ContributeSearchArticleResultFragment.SearchArticleResultFragmentSubcomponent.class)
public abstract class SearchFragmentBuildersModule_ContributeSearchArticleResultFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private SearchFragmentBuildersModule_ContributeSearchArticleResultFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SearchArticleResultFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SearchArticleResultFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SearchArticleResultFragmentSubcomponent extends AndroidInjector<SearchArticleResultFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SearchArticleResultFragment> {}
  }
}
