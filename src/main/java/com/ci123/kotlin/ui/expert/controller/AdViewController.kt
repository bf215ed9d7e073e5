/*
 * Declares the ads section for XViewController: its layout, and BR.adEntities as the variable that
 * takes the list of AdsItem. It needs no extra setup when its binding is created.
 */
package com.ci123.kotlin.ui.expert.controller

import android.content.Context
import android.databinding.ViewDataBinding

import com.ci123.kotlin.vo.expert.AdsItem
import com.ci123.pregnancy.BR
import com.ci123.pregnancy.R

/**
 * AdViewController
 *
 */

class AdViewController(context: Context) : XViewController<List<AdsItem>>(context) {
    override fun onCreateBinding(binding: ViewDataBinding) {

    }

    override fun requestLayoutId(): Int = R.layout.kotlin_view_controller_expert_ads

    override fun dataId(): Int = BR.adEntities
}
