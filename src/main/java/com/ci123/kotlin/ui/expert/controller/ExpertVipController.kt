package com.ci123.kotlin.ui.expert.controller

import android.content.Context
import android.databinding.ViewDataBinding

import com.ci123.kotlin.binding.KotlinClickHandler
import com.ci123.kotlin.vo.expert.PlusInfo
import com.ci123.pregnancy.BR
import com.ci123.pregnancy.R

/**
 * Vip
 *
 */

class ExpertVipController(context: Context) : XViewController<PlusInfo>(context) {

    override fun requestLayoutId(): Int = R.layout.kotlin_view_controller_expert_vip

    override fun dataId(): Int = BR.data

    override fun onCreateBinding(binding: ViewDataBinding) {
        // KotlinClickHandler is set as the handler variable, so the layout's click expressions can
        // call it.
        binding.setVariable(BR.handler, KotlinClickHandler)
    }
}
