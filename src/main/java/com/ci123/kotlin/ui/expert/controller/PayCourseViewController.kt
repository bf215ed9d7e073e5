/*
 * Shows recommended courses as a horizontally scrolling row. When the base controller binds data,
 * the list is widened to the screen width, given a horizontal layout manager, filled through a
 * course adapter over the current data, and a snap helper is attached to it. dataId returns 0, so
 * the base class sets no binding variable and all setup happens here.
 */
package com.ci123.kotlin.ui.expert.controller

import android.content.Context
import android.databinding.ViewDataBinding
import android.widget.LinearLayout

import com.blankj.utilcode.util.ScreenUtils
import com.ci123.kotlin.ui.expert.adapter.ExpertRecommendCourseAdapter
import com.ci123.kotlin.vo.RecommendedCourseItem
import com.ci123.pregnancy.R
import com.ci123.pregnancy.databinding.KotlinViewControllerPayCourseBinding
import com.ci123.pregnancy.fragment.remind.FixLinearSnapHelper
import com.ci123.recons.widget.WrapLayoutManager.WrapContentLinearLayoutManager

class PayCourseViewController constructor(context: Context) : XViewController<List<RecommendedCourseItem>>(context) {
    override fun onCreateBinding(binding: ViewDataBinding) {

        val b = binding as KotlinViewControllerPayCourseBinding

        // The cast holds only while the list's parent in the layout is a LinearLayout; any other
        // parent throws ClassCastException.
        val layoutParams = b.rvList.layoutParams as LinearLayout.LayoutParams

        layoutParams.width = ScreenUtils.getScreenWidth()

        b.rvList.layoutParams = layoutParams

        b.rvList.layoutManager = WrapContentLinearLayoutManager(b.rvList.context,LinearLayout.HORIZONTAL,false)

        // onCreateBinding runs on every into and refresh, so each refresh installs a fresh adapter
        // over the new list.
        b.rvList.adapter = ExpertRecommendCourseAdapter(b.rvList.context,data)

        val mFixLinearSnapHelper = FixLinearSnapHelper()
        mFixLinearSnapHelper.attachToRecyclerView(b.rvList)

    }

    override fun requestLayoutId(): Int {
        return R.layout.kotlin_view_controller_pay_course
    }

    override fun dataId(): Int {
        return 0
    }
}
