/*
 * Lays out expert subject items in a two-column grid. onCreateBinding keeps the cast binding,
 * creates an ExpertOnlineControllerAdapter over the current data, and configures the RecyclerView
 * to sit inside a scrolling parent.
 */
package com.ci123.kotlin.ui.expert.controller

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v7.widget.GridLayoutManager

import com.ci123.kotlin.ui.expert.adapter.ExpertOnlineControllerAdapter
import com.ci123.kotlin.vo.expert.ExpertSubjectItem
import com.ci123.pregnancy.R
import com.ci123.pregnancy.databinding.KotlinViewControllerGridQuestionBinding

/**
 * Online Questions Controller
 *
 */

class ExpertOnlineController(context: Context) : XViewController<List<ExpertSubjectItem>>(context) {

    /**
     * Set only in onCreateBinding, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gridQuestionBinding: KotlinViewControllerGridQuestionBinding

    override fun requestLayoutId(): Int {
        return R.layout.kotlin_view_controller_grid_question
    }

    override fun dataId() = 0

    override fun onCreateBinding(binding: ViewDataBinding) {
        gridQuestionBinding = binding as KotlinViewControllerGridQuestionBinding
        val layoutManger = GridLayoutManager(context, 2)
        val adapter = ExpertOnlineControllerAdapter(data)
        gridQuestionBinding.recyclerView.let {
            it.adapter = adapter
            it.layoutManager = layoutManger
            // Tells RecyclerView that adapter content changes do not change its own size, so it
            // can skip relayout of itself.
            it.setHasFixedSize(true)
            // Turns off nested scrolling, so flings scroll the enclosing scroll container instead
            // of this grid.
            it.isNestedScrollingEnabled = false
        }
        adapter.notifyDataSetChanged()

    }
}
