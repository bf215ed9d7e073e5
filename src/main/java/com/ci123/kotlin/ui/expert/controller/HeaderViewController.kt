/*
 * Configures the header section. It sets the header's vertical padding from dp values given to the
 * constructor and routes taps to KotlinClickHandler.headerViewClick with the current header data.
 * Its layout receives the ViewControllerHeader through the BR.data variable.
 */
package com.ci123.kotlin.ui.expert.controller

import android.content.Context
import android.databinding.ViewDataBinding
import android.util.TypedValue
import android.view.View

import com.ci123.kotlin.binding.KotlinClickHandler
import com.ci123.kotlin.vo.ViewControllerHeader
import com.ci123.pregnancy.BR
import com.ci123.pregnancy.R
import com.ci123.pregnancy.databinding.KotlinViewControllerHeaderBinding
import com.ci123.recons.util.ViewClickHelper

/**
 * 顶部头像
 *
 */

class HeaderViewController(context: Context, private val mPaddingTop: Int, private val mPaddingBottom: Int) : XViewController<ViewControllerHeader>(context) {
    override fun requestLayoutId(): Int = R.layout.kotlin_view_controller_header

    override fun dataId() = BR.data


    override fun onCreateBinding(binding: ViewDataBinding) {
        binding as KotlinViewControllerHeaderBinding
        // Converts dp to px with the context's display metrics: mPaddingTop 12 at density 3.0
        // gives 36f.
        val pTop = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mPaddingTop.toFloat(), context.resources.displayMetrics)
        val pBottom = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mPaddingBottom.toFloat(), context.resources.displayMetrics)
        // Keeps the layout's existing left and right padding, and the float values are truncated
        // to whole pixels.
        binding.conslayoutHeader.setPadding(binding.conslayoutHeader.paddingLeft, pTop.toInt(), binding.conslayoutHeader.paddingRight, pBottom.toInt())
        ViewClickHelper.durationDefault((binding as KotlinViewControllerHeaderBinding).conslayoutHeader, View.OnClickListener {
            // data is read when the tap happens, so the click uses the header data set most
            // recently.
            KotlinClickHandler.headerViewClick(it, data)
        })
    }
}
