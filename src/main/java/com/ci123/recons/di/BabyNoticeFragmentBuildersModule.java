/*
 * Declares, through one bodiless abstract method, that BabyNoticeFragment gets its own Android
 * injector subcomponent.
 */
package com.ci123.recons.di;

import com.ci123.recons.ui.remind.fragment.BabyNoticeFragment;
import com.meituan.robust.ChangeQuickRedirect;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class BabyNoticeFragmentBuildersModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    @ContributesAndroidInjector
    abstract BabyNoticeFragment contributeBabyNoticeFragment();
}
