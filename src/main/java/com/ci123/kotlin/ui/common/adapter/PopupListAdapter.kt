/*
 * Base adapter for popup lists. Subclasses supply only the layout; this class inflates it, binds
 * each item and sends taps to onClickListener. The listener must be assigned before the first
 * bind, because reading an unset lateinit property throws.
 */
package com.ci123.kotlin.ui.common.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ci123.kotlin.base.BaseViewHolder
import com.ci123.pregnancy.BR
import com.ci123.recons.util.ViewClickHelper

/**
 * 弹框列表 适配器
 */
abstract class PopupListAdapter<T>(var items: List<T>) : RecyclerView.Adapter<BaseViewHolder<T>>() {
    lateinit var onClickListener: IPopupListItemClickListener<T>
    @get:LayoutRes
    abstract val layoutId: Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context), layoutId
                , parent, false)
        // BR.item is the id of the layout variable named item, so every layout given as layoutId
        // must declare that variable.
        return BaseViewHolder<T>(binding, BR.item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T>, position: Int) {
        holder.bindData(items[position])
        // Applies the bound item immediately rather than on the next frame, so the row shows the
        // right data at once.
        holder.viewDataBinding?.executePendingBindings()
        val receiver: IPopupListItemClickListener<T> = onClickListener
        ViewClickHelper.durationDefault(holder.itemView, View.OnClickListener { receiver.onClickListener(items[position]) });
    }
}
