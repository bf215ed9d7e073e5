/*
 * Binds recommended-course items into data-bound card views, and each card opens its item's url
 * when tapped. One CardAdapterHelper is built from the screen width and shared by every holder. It
 * is aligned once at construction, gets padding and extrude sizes converted from dp each time a
 * holder is created, and gets each position and the item count on bind. A tap goes by url type: a
 * network url (http or https, per URLUtil) sends an analytics event and opens in XWebViewActivity,
 * and any other url goes to the system as an ACTION_VIEW intent.
 */
package com.ci123.kotlin.ui.expert.adapter

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil

import com.blankj.utilcode.util.ScreenUtils
import com.ci123.common.webview.XWebViewActivity
import com.ci123.kotlin.base.BaseViewHolder
import com.ci123.kotlin.vo.RecommendedCourseItem
import com.ci123.pregnancy.BR
import com.ci123.pregnancy.R
import com.ci123.pregnancy.core.event.UmengEvent
import com.ci123.pregnancy.databinding.KotlinRecommendCourseItemBinding
import com.ci123.recons.util.ViewClickHelper
import com.view.jameson.library.CardAdapterHelper

/**
 * ExpertRecommendCourse RecycleAdapter
 *
 */

class ExpertRecommendCourseAdapter(val context: Context, val items: List<RecommendedCourseItem>) : RecyclerView.Adapter<BaseViewHolder<RecommendedCourseItem>>() {

    /**
     * Holds the screen width from the moment the adapter is built, so a later width change does
     * not reach it.
     */
    private var cardAdapterHelper = CardAdapterHelper(ScreenUtils.getScreenWidth())


    init {
        cardAdapterHelper.setAlign(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RecommendedCourseItem> {
        // dp values are converted per holder with the parent's display metrics, and toInt
        // truncates: 15 dp at density 2.75 gives 41.25, stored as 41 px. Both values are set
        // before the helper's onCreateViewHolder call below.
        cardAdapterHelper.setPagePadding(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, parent.context.resources.displayMetrics).toInt())
        cardAdapterHelper.setPageExtrude(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 53f, parent.context.resources.displayMetrics).toInt())
        val binding = DataBindingUtil.inflate<KotlinRecommendCourseItemBinding>(LayoutInflater.from(parent.context), R.layout.kotlin_recommend_course_item, parent, false)
        cardAdapterHelper.onCreateViewHolder(parent, binding.root)
        // BR.item is the layout variable that bindData fills with the course item.
        return BaseViewHolder<RecommendedCourseItem>(binding, BR.item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BaseViewHolder<RecommendedCourseItem>, position: Int) {
        // The helper gets the position and the total count, so it can treat cards differently
        // depending on where they sit in the list.
        cardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount())
        holder.bindData(items[position])
        // Applies the bound item to the views now rather than on the next frame, so a recycled
        // card never briefly shows the previous item.
        holder.viewDataBinding.executePendingBindings()
        ViewClickHelper.durationDefault(holder.itemView, View.OnClickListener {
            // position is captured when the card is bound, and the url is read from items when the
            // tap happens. A non-network url, such as a custom scheme, takes the intent branch.
            if (!URLUtil.isNetworkUrl(items[position].url)){
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(items[position].url)
                    context.startActivity(intent)
                } catch (e: Exception){
                    e.printStackTrace()
                }
            } else {
                // The analytics event is sent only for network urls, not for the intent branch.
                UmengEvent.sendEvent(context, UmengEvent.EventType.Know_Recom_Course, null)
                XWebViewActivity.startActivity(context, items[position].url)
            }
        })
    }


}
