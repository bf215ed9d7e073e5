/*
 * Adds an empty spacer whose height is given in dp at construction. Binding converts mHeight to
 * pixels with the screen's density and sets it on the spacer frame.
 */
package com.ci123.kotlin.ui.expert.controller

import android.content.Context
import android.databinding.ViewDataBinding
import android.util.TypedValue

import com.ci123.pregnancy.R
import com.ci123.pregnancy.databinding.KotlinViewControllerSpaceBinding

class SpaceViewController constructor(context: Context, private val mHeight: Int) : XViewController<String>(context) {

    override fun requestLayoutId(): Int {
        return R.layout.kotlin_view_controller_space
    }

    override fun onCreateBinding(binding: ViewDataBinding) {
        val b = binding as KotlinViewControllerSpaceBinding
        // For example, 10 dp at density 1.5 gives 15 px; toInt then truncates any fraction, so
        // 10.5 becomes 10.
        val pxValue = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mHeight.toFloat(), context.resources.displayMetrics)
        b.frameSpace.layoutParams.height = pxValue.toInt()
    }

    override fun dataId(): Int {
        return 0
    }
}
