/*
 * Single-method callback that hands a value of type T to its implementer.
 */
package com.ci123.kotlin.ui.common.adapter

interface ILoadMore<T> {
    fun onLoadMore(data: T)
}
