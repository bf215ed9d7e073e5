/*
 * Has Dagger generate an injector subcomponent for ExpertFragment, so dagger.android can inject
 * it; the companion holds the PatchProxy redirect.
 */
package com.ci123.kotlin.di

import com.ci123.kotlin.ui.expert.ExpertFragment
import com.meituan.robust.ChangeQuickRedirect
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class KotlinFragmentBuildersModule {
    //专家
    @ContributesAndroidInjector
    abstract fun contributeExpertFragment(): ExpertFragment

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
