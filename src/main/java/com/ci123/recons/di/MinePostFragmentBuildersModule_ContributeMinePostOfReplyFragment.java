/*
 * Lets dagger-android inject MinePostOfReplyFragment. The nested subcomponent does the injection,
 * and its Builder is bound as the factory for that fragment class. When injection is requested,
 * the framework looks up the fragment's class, gets a subcomponent from the Builder and calls
 * inject on the fragment.
 */
package com.ci123.recons.di;

import android.support.v4.app.Fragment;

import com.ci123.recons.ui.user.fragment.MinePostOfReplyFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment.MinePostOfReplyFragmentSubcomponent.class)
public abstract class MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment {
  public static ChangeQuickRedirect changeQuickRedirect;

  private MinePostFragmentBuildersModule_ContributeMinePostOfReplyFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(MinePostOfReplyFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MinePostOfReplyFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MinePostOfReplyFragmentSubcomponent extends AndroidInjector<MinePostOfReplyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MinePostOfReplyFragment> {}
  }
}
