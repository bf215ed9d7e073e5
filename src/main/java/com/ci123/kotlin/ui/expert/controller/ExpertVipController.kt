package com.ci123.kotlin.ui.expert.controller

import android.content.Context
import android.databinding.ViewDataBinding

import com.ci123.kotlin.binding.KotlinClickHandler
import com.ci123.kotlin.vo.expert.PlusInfo
import com.ci123.pregnancy.R

/**
 * Vip
 *
 */

class ExpertVipController(context: Context) : XViewController<PlusInfo>(context) {

    override fun requestLayoutId(): Int = R.layout.kotlin_view_controller_expert_vip

    override fun dataId(): Int = 25

    override fun onCreateBinding(binding: ViewDataBinding) {
        // KotlinClickHandler is set under variable id 36, so the layout's click expressions can
        // call it.
        binding.setVariable(36, KotlinClickHandler)
    }
}
