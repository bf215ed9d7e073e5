/*
 * Shows the latest expert items in a horizontal list that snaps to items as it scrolls.
 * onCreateBinding attaches an ExpertOnlineLastControllerAdapter over data with a horizontal
 * LinearLayoutManager, then attaches a FixLinearSnapHelper.
 */
package com.ci123.kotlin.ui.expert.controller

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager

import com.ci123.kotlin.ui.expert.adapter.ExpertOnlineLastControllerAdapter
import com.ci123.kotlin.vo.expert.LastExpertItem
import com.ci123.pregnancy.R
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertOnlineLastBinding
import com.ci123.pregnancy.fragment.remind.FixLinearSnapHelper

/**
 * OnLine Last Question
 *
 */

class ExpertOnlineLastController(context: Context) : XViewController<List<LastExpertItem>>(context) {


    override fun requestLayoutId(): Int = R.layout.kotlin_view_controller_expert_online_last

    override fun dataId(): Int = 0

    override fun onCreateBinding(binding: ViewDataBinding) {
        // A bare cast statement: after it, binding is smart-cast, so recyclerView can be read
        // directly. A different binding type throws here.
        binding as KotlinViewControllerExpertOnlineLastBinding
        val adapter = ExpertOnlineLastControllerAdapter(data)
        val layoutManger = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView?.let {
            it.adapter = adapter
            it.layoutManager = layoutManger
            it.isNestedScrollingEnabled = false
        }
        // Attached after the adapter and layout manager are set on the same RecyclerView.
        FixLinearSnapHelper().attachToRecyclerView(binding.recyclerView)
    }
}
