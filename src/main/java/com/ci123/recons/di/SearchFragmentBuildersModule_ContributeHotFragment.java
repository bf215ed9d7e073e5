/*
 * Binds HotFragment into dagger-android's fragment injector map. Under the key HotFragment.class
 * the map holds the Builder of a subcomponent whose only job is to inject one HotFragment. The
 * framework uses this when the fragment asks to be injected.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.search.fragment.HotFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SearchFragmentBuildersModule_ContributeHotFragment.HotFragmentSubcomponent.class)
public abstract class SearchFragmentBuildersModule_ContributeHotFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private SearchFragmentBuildersModule_ContributeHotFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(HotFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HotFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface HotFragmentSubcomponent extends AndroidInjector<HotFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HotFragment> {}
  }
}
