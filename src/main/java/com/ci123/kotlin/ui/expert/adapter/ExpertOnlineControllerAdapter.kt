/*
 * Binds each ExpertSubjectItem into a grid question item through data binding. A tap opens the
 * item's url and records the Know_DocCate event. Every row uses the same layout, so there is a
 * single view type.
 */
package com.ci123.kotlin.ui.expert.adapter

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ci123.kotlin.base.BaseViewHolder
import com.ci123.kotlin.binding.KotlinClickHandler
import com.ci123.kotlin.vo.expert.ExpertSubjectItem
import com.ci123.pregnancy.BR
import com.ci123.pregnancy.core.event.UmengEvent
import com.ci123.pregnancy.databinding.KotlinViewControllerGridQuestionItemBinding
import com.ci123.recons.util.ViewClickHelper

class ExpertOnlineControllerAdapter(val list: List<ExpertSubjectItem>): RecyclerView.Adapter<BaseViewHolder<ExpertSubjectItem>>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)  =
        BaseViewHolder<ExpertSubjectItem>(KotlinViewControllerGridQuestionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), BR.item)

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: BaseViewHolder<ExpertSubjectItem>, position: Int) {
        // The item is bound to the BR.item variable given to the holder at creation.
        holder.bindData(list[position])
        // The listener reads list[position] when tapped, so it follows the list passed to the
        // constructor.
        ViewClickHelper.durationDefault(holder.viewDataBinding.root, View.OnClickListener {
            KotlinClickHandler.navigateWithUmengEvent(it, list[position].url, UmengEvent.EventType.Know_DocCate)
        })
        // Flushes the binding immediately so the recycled view shows this item before it is drawn.
        holder.viewDataBinding.executePendingBindings()
    }
}
