/*
 * Makes MineExtraOfCollectFragment injectable through Dagger's Android support. The module
 * declares a child subcomponent and binds its builder into the fragment injector-factory map under
 * that fragment's class. An including component finds the builder by class, builds the
 * subcomponent around the fragment and fills its injected members.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.user.fragment.MineExtraOfCollectFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment.MineExtraOfCollectFragmentSubcomponent.class)
public abstract class MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MineExtraFragmentBuildersModule_ContributeMineExtraOfCollectFragment() {}

  /**
   * Only an instance whose runtime class is exactly MineExtraOfCollectFragment is matched;
   * subclasses need their own key.
   */
  @Binds
  @IntoMap
  @FragmentKey(MineExtraOfCollectFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MineExtraOfCollectFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MineExtraOfCollectFragmentSubcomponent extends AndroidInjector<MineExtraOfCollectFragment>  {

    /**
     * The fragment passed in as the seed instance becomes a binding inside the subcomponent.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<MineExtraOfCollectFragment>  {}
  }
}
