/*
 * Declares Dagger injectors for the collect and like fragments under the user screens via
 * @ContributesAndroidInjector. Each return type gets a child subcomponent and a factory keyed by
 * that class. The abstract methods are never called.
 */
package com.ci123.recons.di;

import com.ci123.recons.ui.user.fragment.MineExtraOfCollectFragment;
import com.ci123.recons.ui.user.fragment.MineExtraOfLikeFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MineExtraFragmentBuildersModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ContributesAndroidInjector
    abstract MineExtraOfCollectFragment contributeMineExtraOfCollectFragment();

    @ContributesAndroidInjector
    abstract MineExtraOfLikeFragment contributeMineExtraOfLikeFragment();

}
