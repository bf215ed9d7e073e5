/*
 * Shows the latest experts as cards and delegates card sizing and spacing to a CardAdapterHelper
 * built from the screen width. The helper is configured at construction and in onCreateViewHolder,
 * then told about each view on creation and on bind. A tapped card opens the expert's url in a web
 * view.
 */
package com.ci123.kotlin.ui.expert.adapter

import android.util.TypedValue
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ScreenUtils
import com.ci123.kotlin.base.BaseViewHolder
import com.ci123.kotlin.binding.KotlinClickHandler
import com.ci123.kotlin.vo.expert.LastExpertItem
import com.ci123.pregnancy.BR
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertOnlineLastItemBinding
import com.ci123.recons.util.ViewClickHelper
import com.view.jameson.library.CardAdapterHelper

class ExpertOnlineLastControllerAdapter(val items: List<LastExpertItem>) :RecyclerView.Adapter<BaseViewHolder<LastExpertItem>>(){
    /**
     * One helper is shared by all view holders, so its padding and extrude settings apply to every
     * card.
     */
    private var cardAdapterHelper = CardAdapterHelper(ScreenUtils.getScreenWidth())

    init {
        // Set once at construction, before any view holder is created.
        cardAdapterHelper.setAlign(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LastExpertItem> {
        // Page padding of 15dp and extrude of 13dp are converted to pixels with the parent's
        // display metrics. This is why they are set here, where a context is available, and why
        // they are reapplied on every creation.
        cardAdapterHelper.setPagePadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,15f,parent.context.resources.displayMetrics).toInt())
        cardAdapterHelper.setPageExtrude(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,13f,parent.context.resources.displayMetrics).toInt())
        val binding = KotlinViewControllerExpertOnlineLastItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The helper receives the new card root together with its parent before the holder is
        // returned.
        cardAdapterHelper.onCreateViewHolder(parent, binding.root)
        return BaseViewHolder(binding, BR.item)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder<LastExpertItem>, position: Int) {
        // Position and total count go to the helper on each bind, so each card's spacing is
        // computed for its position.
        cardAdapterHelper.onBindViewHolder(holder.itemView, position, itemCount)
        holder.bindData(items[position])
        ViewClickHelper.durationDefault(holder.viewDataBinding.root, View.OnClickListener {
            // Opens the web view for the tapped expert's url.
            KotlinClickHandler.navigateToWebView(it, items[position].url)
        })
        holder.viewDataBinding.executePendingBindings()
    }
}
