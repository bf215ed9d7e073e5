/*
 * Uses @ContributesAndroidInjector to have Dagger supply an injecting subcomponent and injector
 * factory for InventoryFragment; the abstract method itself is never called.
 */
package com.ci123.recons.di;

import com.ci123.recons.ui.remind.fragment.InventoryFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class InventoryFragmentBuilderModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ContributesAndroidInjector
    abstract InventoryFragment contributeInventoryFragment();

}
