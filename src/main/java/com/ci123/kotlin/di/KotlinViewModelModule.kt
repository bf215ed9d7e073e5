/*
 * Fills a Dagger map of ViewModel class to provider, which KotlinViewModelFactory receives as its
 * creators. It also binds that factory as the ViewModelProvider.Factory qualified with
 * @Name("Kotlin"). Each @IntoMap method adds one entry, and its parameter is the implementation
 * Dagger constructs. Adding a ViewModel needs one more such method with its own key.
 */
package com.ci123.kotlin.di

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.ci123.kotlin.ui.expert.ExpertViewModel
import com.ci123.kotlin.ui.record.ContractionActivityRecordAllViewModel
import com.ci123.kotlin.ui.record.ContractionActivityRecordViewModel
import com.ci123.kotlin.ui.remind.RemindViewModelBabyWeightGuess
import com.ci123.kotlin.viewmodel.KotlinViewModelFactory
import com.meituan.robust.ChangeQuickRedirect
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * Dagger rejects two bindings with the same KotlinViewModelKey, so each ViewModel class may appear
 * only once.
 */
@Module
abstract class KotlinViewModelModule {

    //专家
    @Binds
    @IntoMap
    @KotlinViewModelKey(ExpertViewModel::class)
    abstract fun bindExpertViewModel(expertViewModel: ExpertViewModel): ViewModel

    @Binds
    @Name("Kotlin")
    abstract fun bindKotlinViewModelFactory(factory: KotlinViewModelFactory): ViewModelProvider.Factory

    //无耦合 记录
    @Binds
    @IntoMap
    @KotlinViewModelKey(ContractionActivityRecordViewModel::class)
    abstract fun bindContractionActivityRecordViewModel(contractionActivityRecordViewModel: ContractionActivityRecordViewModel): ViewModel


    //无耦合 查询
    @Binds
    @IntoMap
    @KotlinViewModelKey(ContractionActivityRecordAllViewModel::class)
    abstract fun bindContractionActivityRecordAllViewModel(contractionActivityRecordAllViewModel: ContractionActivityRecordAllViewModel): ViewModel


    //提醒 宝宝体重
    @Binds
    @IntoMap
    @KotlinViewModelKey(RemindViewModelBabyWeightGuess::class)
    abstract fun bindRemindViewModelBabyWeightGuess(remindViewModelBabyWeightGuess: RemindViewModelBabyWeightGuess): ViewModel

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
