/*
 * Qualifier whose string value keeps otherwise identical Dagger bindings apart.
 */
package com.ci123.kotlin.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Name(val value: String = "")
