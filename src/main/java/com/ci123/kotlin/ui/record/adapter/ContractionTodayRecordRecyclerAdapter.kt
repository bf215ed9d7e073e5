/*
 * Shows a list of contraction records as rows, binding each item to its holder. Optional click and
 * long-click listeners are attached only if the caller has assigned them, and the binding root
 * also routes clicks to a shared handler. clear() empties the list in place and refreshes every
 * row.
 */
package com.ci123.kotlin.ui.record.adapter

import com.ci123.kotlin.base.BaseAdapter
import com.ci123.kotlin.base.BaseViewHolder
import com.ci123.kotlin.base.IRecyclerItemOnClickListener
import com.ci123.kotlin.base.IRecyclerItemOnLongClickListener
import com.ci123.kotlin.binding.KotlinClickHandler
import com.ci123.kotlin.vo.contraction.ContractionRecordItem
import com.ci123.pregnancy.R
import com.ci123.pregnancy.databinding.ContractionActivityTodayRecordItemBinding
import com.ci123.recons.util.ViewClickHelper

import java.util.ArrayList

class ContractionTodayRecordRecyclerAdapter(var items: List<ContractionRecordItem>) : BaseAdapter<ContractionRecordItem, ContractionActivityTodayRecordItemBinding>() {

    lateinit var iRecyclerItemOnClickListener: IRecyclerItemOnClickListener<ContractionRecordItem>

    lateinit var iRecyclerItemOnLongClickListener: IRecyclerItemOnLongClickListener<ContractionRecordItem>

    override fun getLayoutId(): Int = R.layout.contraction_activity_today_record_item

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<ContractionRecordItem>, position: Int) {
        holder.bindData(items[position])
        // The lateinit listeners may never be assigned, and reading an unset one would throw, so
        // unassigned rows get no handler.
        if (this::iRecyclerItemOnClickListener.isInitialized) {
            ViewClickHelper.durationDefault(holder.itemView) {
                iRecyclerItemOnClickListener.onClickListener(null, items[position], null)
            }
        }
        if (this::iRecyclerItemOnLongClickListener.isInitialized) {
            holder.itemView?.setOnLongClickListener {
                iRecyclerItemOnLongClickListener.onLongClickListener(null, items[position], null)
                // Returning true marks the long press as consumed.
                true
            }
        }
        ViewClickHelper.durationDefault(holder.viewDataBinding?.root) { v ->
            KotlinClickHandler.contractionRecyclerItemClick(v, items[position])
        }


        // Applies the pending data-binding changes now rather than on the next frame.
        holder.viewDataBinding?.executePendingBindings()
    }

    fun clear()
    {
        (items as ArrayList<ContractionRecordItem>).clear()
        notifyDataSetChanged()
    }
}
