/*
 * Wires MineExtraOfLikeFragment into Dagger's Android injection. A child subcomponent is declared,
 * and its builder is bound as the injector factory under MineExtraOfLikeFragment.class. The
 * component that installs this module uses that factory whenever such a fragment is injected,
 * creating a fresh subcomponent each time.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.user.fragment.MineExtraOfLikeFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment.MineExtraOfLikeFragmentSubcomponent.class)
public abstract class MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MineExtraFragmentBuildersModule_ContributeMineExtraOfLikeFragment() {}

  /**
   * The map key must be unique per component; a repeat binding for this class would fail the
   * Dagger build.
   */
  @Binds
  @IntoMap
  @FragmentKey(MineExtraOfLikeFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MineExtraOfLikeFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent has no modules of its own, so it sees only its parent's bindings and the
   * fragment.
   */
  @Subcomponent
  public interface MineExtraOfLikeFragmentSubcomponent extends AndroidInjector<MineExtraOfLikeFragment>  {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<MineExtraOfLikeFragment>  {}
  }
}
