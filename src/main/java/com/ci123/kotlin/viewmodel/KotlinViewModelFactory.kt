/*
 * Creates ViewModels for ViewModelProvider from the Dagger-built map of class to Provider. A
 * PatchProxy patch may replace the whole lookup. Otherwise it tries the exact class first, then
 * any registered class assignable to the requested one. When nothing matches, it throws
 * IllegalArgumentException.
 */
package com.ci123.kotlin.viewmodel

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class KotlinViewModelFactory @Inject constructor(
        private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val patchResult = PatchProxy.proxy(arrayOf<Any>(modelClass), this, changeQuickRedirect, false, 1724,
                arrayOf<Class<*>>(Class::class.java), ViewModel::class.java)
        if (patchResult.isSupported) return patchResult.result as T

        var creator: Provider<ViewModel>? = creators[modelClass]
        if (creator == null) {
            // Fallback for a requested supertype: the first entry whose key is a subclass wins, so
            // with several matches, map iteration order decides.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }

        try {
            // Any exception from the provider is rethrown wrapped in a RuntimeException.
            return creator!!.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)

        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect : ChangeQuickRedirect? = null
    }
}
