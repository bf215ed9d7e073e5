/*
 * Base for view sections that inflate a data-bound layout into a parent. loadData must come before
 * into, since into binds data, which is lateinit. into inflates the subclass's layout, sets data
 * as a binding variable when dataId is positive, lets the subclass configure the binding, then
 * adds the root; refresh repeats the binding steps on the same views.
 */
package com.ci123.kotlin.ui.expert.controller

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.LayoutInflater
import android.view.ViewGroup

abstract class XViewController<T : Any> {

    protected val context: Context
    /**
     * Set only by into; calling refresh first throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding
    protected lateinit var data: T

    constructor(context: Context) {
        this.context = context
    }

    protected abstract fun onCreateBinding(binding: ViewDataBinding)

    protected abstract fun requestLayoutId(): Int

    protected abstract fun dataId(): Int

    fun loadData(data: T): XViewController<T> {
        this.data = data
        return this
    }

    fun into(viewGroup: ViewGroup): XViewController<T> {
        // Inflated without attaching so the binding runs before the root is added below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), requestLayoutId(), viewGroup, false)
        dataBinding()
        viewGroup.addView(binding.root)
        return this
    }

    fun into(viewGroup: ViewGroup, index: Int): XViewController<T> {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), requestLayoutId(), viewGroup, false)
        dataBinding()
        viewGroup.addView(binding.root, index)
        return this
    }

    fun refresh(data: T) {
        this.data = data
        dataBinding()
    }

    private fun dataBinding() {
       // A dataId of 0 or less skips the variable, leaving the subclass to bind by hand.
       if (dataId() > 0) binding.setVariable(dataId(), data)
        onCreateBinding(binding)
    }
}
