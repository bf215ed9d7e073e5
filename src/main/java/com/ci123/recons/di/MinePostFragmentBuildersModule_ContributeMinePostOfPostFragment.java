/*
 * Connects MinePostOfPostFragment to Dagger's Android injection. The module declares a child
 * subcomponent and binds that subcomponent's builder into the fragment injector-factory map under
 * the fragment's class. The component including this module resolves the fragment's injected
 * members through that child.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.user.fragment.MinePostOfPostFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment.MinePostOfPostFragmentSubcomponent.class)
public abstract class MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MinePostFragmentBuildersModule_ContributeMinePostOfPostFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MinePostOfPostFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MinePostOfPostFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MinePostOfPostFragmentSubcomponent extends AndroidInjector<MinePostOfPostFragment>  {

    /**
     * The builder must be given the fragment as its seed instance before the subcomponent is
     * built.
     */
    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<MinePostOfPostFragment>  {}
  }
}
