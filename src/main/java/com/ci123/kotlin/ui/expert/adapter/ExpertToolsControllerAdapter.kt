/*
 * Binds tool items into data-bound views. A tap passes the tapped view, the item's url and its
 * umengEvent to KotlinClickHandler.navigateWithUmengEvent, which does the navigation. Unlike the
 * course adapter, it needs no Context and has no card layout helper.
 */
package com.ci123.kotlin.ui.expert.adapter

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ci123.kotlin.base.BaseViewHolder
import com.ci123.kotlin.binding.KotlinClickHandler
import com.ci123.kotlin.vo.expert.ToolsItem
import com.ci123.pregnancy.BR
import com.ci123.pregnancy.R
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertItemBinding
import com.ci123.recons.util.ViewClickHelper

/**
 * Tools RecycleAdapter
 *
 */

class ExpertToolsControllerAdapter(val items: List<ToolsItem>) : RecyclerView.Adapter<BaseViewHolder<ToolsItem>>() {
    /**
     * Each holder wraps its own inflated binding, with BR.item as the data variable id, as in the
     * course adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ToolsItem> {
        val binding = DataBindingUtil.inflate<KotlinViewControllerExpertItemBinding>(LayoutInflater.from(parent.context), R.layout.kotlin_view_controller_expert_item, parent, false)
        return BaseViewHolder<ToolsItem>(binding, BR.item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * bindData runs first, and the pending bindings are executed after the listener is set, so the
     * item is applied in the same bind pass.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ToolsItem>, position: Int) {
        holder.bindData(items[position])
        // The listener reads items[position] when the tap happens, using the position from this
        // bind.
        ViewClickHelper.durationDefault(holder.viewDataBinding?.root, View.OnClickListener {
            KotlinClickHandler.navigateWithUmengEvent(it, items[position].url, items[position].umengEvent)
        })
        holder.viewDataBinding?.executePendingBindings()
    }
}
