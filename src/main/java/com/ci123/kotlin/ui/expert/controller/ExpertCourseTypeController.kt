/*
 * Shows course tags in a horizontal list and broadcasts the tag that was tapped. onCreateBinding
 * builds an ExpertCourseTypeSelectorAdapter over data and attaches it with a horizontal
 * LinearLayoutManager. It then registers this controller as the adapter's item listener.
 * onClickListener posts an EXPERT_COURSE_REFRESH EventTransmitter carrying the tag id on the
 * default EventBus, and the refresh is left to its subscribers.
 */
package com.ci123.kotlin.ui.expert.controller

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.ci123.kotlin.base.IRecyclerItemOnClickListener
import com.ci123.kotlin.bus.EventTransmitter
import com.ci123.kotlin.ui.expert.adapter.ExpertCourseTypeSelectorAdapter
import com.ci123.kotlin.vo.expert.CourseTagsItem
import com.ci123.pregnancy.R
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertCourseTypeSelectorBinding

import de.greenrobot.event.EventBus

/**
 * Course Types
 *
 */

class ExpertCourseTypeController(context: Context) : XViewController<List<CourseTagsItem>>(context), IRecyclerItemOnClickListener<CourseTagsItem> {

    override fun requestLayoutId(): Int = R.layout.kotlin_view_controller_expert_course_type_selector

    /**
     * Returns 0, unlike the BR ids returned by the ads and header controllers, because the tag
     * list reaches the view through the adapter.
     */
    override fun dataId(): Int = 0
    var typeAdapter: ExpertCourseTypeSelectorAdapter? = null

    override fun onCreateBinding(binding: ViewDataBinding) {

        // The adapter is created on each binding, so it always holds the list returned by the
        // latest getData() call.
        typeAdapter = ExpertCourseTypeSelectorAdapter(data)

        // The cast requires the layout from requestLayoutId, and any other binding type throws
        // ClassCastException.
        val  recyclerView = (binding as KotlinViewControllerExpertCourseTypeSelectorBinding).recyclerView
        val layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = typeAdapter
        typeAdapter ?: throw NullPointerException()
        typeAdapter?.iRecyclerItemOnClickListener = this

    }


    /**
     * Only data.id is used here, and the view and position arguments are ignored.
     */
    override fun onClickListener(view: View?, data: CourseTagsItem, position: Int?) {
        (EventTransmitter(EventTransmitter.Type.EXPERT_COURSE_REFRESH)).apply {
            // courseTagId is set before posting, so subscribers receive the event with the id
            // already filled in.
            courseTagId = data.id
            EventBus.getDefault().post(this)
        }

    }
}
