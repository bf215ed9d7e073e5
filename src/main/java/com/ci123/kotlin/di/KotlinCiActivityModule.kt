/*
 * Tells Dagger to generate an injector subcomponent for each of four activities, so dagger.android
 * can inject their dependencies. The methods are never called; Dagger reads only their return
 * types. That is why the class stays abstract.
 */
package com.ci123.kotlin.di

import com.ci123.kotlin.ui.record.ContractionActivityRecord
import com.ci123.kotlin.ui.record.ContractionActivityRecordAll
import com.ci123.kotlin.ui.remind.RemindActivityBabyWeightGuess
import com.ci123.kotlin.ui.user.UserActivityPhoneBind
import com.meituan.robust.ChangeQuickRedirect
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class KotlinCiActivityModule {
    //无耦合 记录
    @ContributesAndroidInjector
    abstract fun contractionActivityRecord(): ContractionActivityRecord

    //无耦合 查询
    @ContributesAndroidInjector
    abstract fun contractionActivityRecordAll(): ContractionActivityRecordAll

    //提醒 宝宝体重
    @ContributesAndroidInjector
    abstract fun remindActivityBabyWeightGuess(): RemindActivityBabyWeightGuess

    //再次绑定手机号
    @ContributesAndroidInjector
    abstract fun userActivityPhoneBind(): UserActivityPhoneBind

    /**
     * Holds the PatchProxy redirect field, which stays null until assigned.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
