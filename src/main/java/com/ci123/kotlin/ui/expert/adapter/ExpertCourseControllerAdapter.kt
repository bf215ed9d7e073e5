/*
 * Builds a vertical course list: position 0 is a single header row that stacks several section
 * controllers built from the ExpertBean, then one row per entry of bean.course, and, when
 * hasMoreData is false, one final "no more" footer row. getItemCount and getItemViewType share the
 * same position arithmetic: course index = position - 1, and the footer is only ever the last
 * position. onCreateViewHolder inflates a layout per view type, and onBindViewHolder fills the
 * header through bindHeader or binds a CourseItem. Rows whose course type is 2 use the recommend
 * layout and open a web view instead of logging an event.
 */
package com.ci123.kotlin.ui.expert.adapter

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v4.app.FragmentManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.ci123.kotlin.base.BaseViewHolder
import com.ci123.kotlin.binding.KotlinClickHandler
import com.ci123.kotlin.ui.expert.controller.AdViewController
import com.ci123.kotlin.ui.expert.controller.ExpertCourseTypeController
import com.ci123.kotlin.ui.expert.controller.ExpertOnlineController
import com.ci123.kotlin.ui.expert.controller.ExpertOnlineLastController
import com.ci123.kotlin.ui.expert.controller.ExpertToolsController
import com.ci123.kotlin.ui.expert.controller.ExpertVipController
import com.ci123.kotlin.ui.expert.controller.HeaderViewController
import com.ci123.kotlin.ui.expert.controller.PayQuestionViewController
import com.ci123.kotlin.ui.expert.controller.SpaceViewController
import com.ci123.kotlin.vo.ViewControllerHeader
import com.ci123.kotlin.vo.expert.CourseItem
import com.ci123.kotlin.vo.expert.ExpertBean
import com.ci123.pregnancy.BR
import com.ci123.pregnancy.R
import com.ci123.pregnancy.core.event.UmengEvent
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertHeaderBinding
import com.ci123.recons.util.ListUtils
import com.ci123.recons.util.ViewClickHelper

class ExpertCourseControllerAdapter(val bean: ExpertBean,private val fragmentManager: FragmentManager): RecyclerView.Adapter<BaseViewHolder<CourseItem>>(){
    /**
     * Adds or removes the footer row: flipping it changes getItemCount by one, so RecyclerView
     * needs a notify call to see the change.
     */
    var hasMoreData: Boolean = true

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
        private const val FOOTER = 2
        private const val ADS = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CourseItem> {
        // FOOTER falls into the else branch and gets the no-more footer layout.
        val binding: ViewDataBinding = when(viewType) {
            HEADER -> DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.kotlin_view_controller_expert_header, parent, false)
            ITEM -> DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.kotlin_view_controller_expert_course_item, parent, false)
            ADS -> DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.kotlin_view_controller_expert_course_recommend_item, parent, false)
            else -> DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.kotlin_expert_footer_no_more, parent, false)
        }
        return BaseViewHolder<CourseItem>(binding, BR.item)
    }

    /**
     * bean.course must be non-null or this throws. Example: 3 courses give 4 rows with more data
     * (header plus items 1..3), or 5 rows without (footer at position 4).
     */
    override fun getItemCount(): Int  = bean.course?.size!! + if (hasMoreData) 1 else 2

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {              // 首部
            return HEADER
        }

        // Checked before the course lookup, because the footer position is one past the end of
        // bean.course.
        if (!hasMoreData && position == itemCount - 1) {
            return FOOTER                  // 尾部
        }

        // Shifted by one for the header; a course type of 2 selects the recommend layout, any
        // other type the normal item.
        return when(bean.course!![position-1].type) {
            2 -> ADS
            else -> ITEM
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CourseItem>, position: Int) {
        // FOOTER has no branch, so the footer layout is shown without any bound data.
        when (getItemViewType(position)) {

            HEADER -> {
                val binding = holder.viewDataBinding as KotlinViewControllerExpertHeaderBinding
                bindHeader(binding.linearHeader)
            }

            ITEM -> {
                holder.bindData(bean.course!![position-1])
                // Opens the course url and records the Know_Course_List event.
                ViewClickHelper.durationDefault(holder.itemView, View.OnClickListener {
                    KotlinClickHandler.navigateWithUmengEvent(it, bean.course!![position-1].url, UmengEvent.EventType.Know_Course_List)
                })

                // Applies the bound item now rather than on the next frame, so a recycled row does
                // not show old data.
                holder.viewDataBinding.executePendingBindings()
            }

            ADS -> {
                holder.bindData(bean.course!![position-1])
                // The recommend layout receives KotlinClickHandler as its handler variable in
                // addition to the item.
                holder.viewDataBinding.setVariable(BR.handler, KotlinClickHandler)
                ViewClickHelper.durationDefault(holder.itemView, View.OnClickListener {
                    KotlinClickHandler.navigateToWebView(holder.itemView, bean.course!![position-1].url)
                })

                holder.viewDataBinding.executePendingBindings()
            }

         }
    }

    /**
     * Fills the header LinearLayout once. Each section is added only when its data is present, in
     * a fixed order: ads, tools, recommended questions, latest experts, expert subjects, plus
     * info, then the course heading and tags.
     */
    private fun bindHeader(container: LinearLayout) {
        // A container that already has children was filled by an earlier bind, so rebinding the
        // header does not add duplicate sections.
        if (container.childCount > 0)
            return

        container.removeAllViews()
        val context = container.context

        if (bean.ads != null) {
            AdViewController(context).loadData(bean.ads!!).into(container)
        }

        if (bean.tool != null) {
            ExpertToolsController(context).loadData(bean.tool!!).into(container)
        }

        if (!ListUtils.isEmpty(bean.recommendedQuestion)) {
            HeaderViewController(context, 48,15).loadData(ViewControllerHeader("今日推荐")).into(container)
            PayQuestionViewController(context, fragmentManager).loadData(bean.recommendedQuestion!!).into(container)
        }

        if (!ListUtils.isEmpty(bean.lastExpert)) {
            // This heading shows a "more" label that navigates to bean.expertListUrl.
            HeaderViewController(context, 48,25).loadData(ViewControllerHeader("专家在线","更多",true,navigateToWebView = bean.expertListUrl)).into(container)
            ExpertOnlineLastController(context).loadData(bean.lastExpert!!).into(container)
        }

        if (!ListUtils.isEmpty(bean.expertSubject)) {
            SpaceViewController(context,12).loadData("").into(container)
            ExpertOnlineController(context).loadData(bean.expertSubject!!).into(container)
        }

        // The plus section needs a non-empty desc, not only a non-null plusInfo.
        if (bean.plusInfo != null && !TextUtils.isEmpty(bean.plusInfo?.desc)) {
            SpaceViewController(context,24).loadData("").into(container)
            ExpertVipController(context).loadData(bean.plusInfo!!).into(container)

        }

        if (!ListUtils.isEmpty(bean?.course)) {
            HeaderViewController(context,24,25).loadData(ViewControllerHeader("热门课程")).into(container)

            // The tag selector and the spacer after it are added only when the course list is
            // non-empty and courseTags is non-null.
            if (bean.courseTags != null) {
                ExpertCourseTypeController(context).loadData(bean.courseTags!!).into(container)
                SpaceViewController(context,12).loadData("").into(container)
            }
        }
    }


}
