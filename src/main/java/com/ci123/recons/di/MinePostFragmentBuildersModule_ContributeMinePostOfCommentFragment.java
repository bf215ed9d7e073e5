/*
 * Registers MinePostOfCommentFragment for Dagger's Android injection. The module declares a child
 * subcomponent and binds its builder into the fragment injector-factory map under the fragment's
 * class. A component including this module looks up that class to build the subcomponent, seeded
 * with the fragment, and inject its members.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.user.fragment.MinePostOfCommentFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment.MinePostOfCommentFragmentSubcomponent.class)
public abstract class MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MinePostFragmentBuildersModule_ContributeMinePostOfCommentFragment() {}

  /**
   * The lookup uses the exact runtime class, so a subclass of MinePostOfCommentFragment would find
   * no factory here.
   */
  @Binds
  @IntoMap
  @FragmentKey(MinePostOfCommentFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MinePostOfCommentFragmentSubcomponent.Builder builder);

  /**
   * As a child, the subcomponent can use every binding of the parent component.
   */
  @Subcomponent
  public interface MinePostOfCommentFragmentSubcomponent extends AndroidInjector<MinePostOfCommentFragment>  {

    @Subcomponent.Builder
    public abstract class Builder extends AndroidInjector.Builder<MinePostOfCommentFragment>  {}
  }
}
