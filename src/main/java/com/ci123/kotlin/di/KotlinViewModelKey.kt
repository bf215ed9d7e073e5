/*
 * Map key annotation that files a binding under a ViewModel class in a Dagger multibound map.
 */
package com.ci123.kotlin.di

import android.arch.lifecycle.ViewModel
import dagger.MapKey
import kotlin.reflect.KClass

@MapKey
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class KotlinViewModelKey(val value: KClass<out ViewModel>)
