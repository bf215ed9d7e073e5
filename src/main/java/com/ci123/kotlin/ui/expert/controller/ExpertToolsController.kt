/*
 * Lays out tool items in a grid whose column count equals the number of tools, so all of them fit
 * in a single row. Clicks are handled per item by ExpertToolsControllerAdapter.
 */
package com.ci123.kotlin.ui.expert.controller

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v7.widget.GridLayoutManager

import com.ci123.kotlin.ui.expert.adapter.ExpertToolsControllerAdapter
import com.ci123.kotlin.vo.expert.ToolsItem
import com.ci123.pregnancy.R
import com.ci123.pregnancy.databinding.KotlinViewControllerToolsBinding

/**
 * Tools
 *
 */

class ExpertToolsController(context: Context) : XViewController<List<ToolsItem>>(context) {

    override fun requestLayoutId(): Int = R.layout.kotlin_view_controller_tools

    override fun dataId(): Int = 0

    override fun onCreateBinding(binding: ViewDataBinding) {
        binding as KotlinViewControllerToolsBinding
        // The span count comes from data.size when the binding is created: 4 tools give 4 columns,
        // one row.
        val layoutManger = GridLayoutManager(context, data.size)
        val recyclerView = binding.recyclerView
        recyclerView?.let {
            it.layoutManager = layoutManger
            it.adapter = ExpertToolsControllerAdapter(data)
            // Nested scrolling is off, so the row does not scroll on its own inside a scrolling
            // parent.
            it.isNestedScrollingEnabled = false
        }
    }
}
