/*
 * Shows recommended questions as swipeable pages with a row of indicator images. Binding draws the
 * indicator for page 0, keeps nearby pages alive, installs a page adapter built from the fragment
 * manager and the current list, and redraws the indicator whenever a page is selected. The row is
 * rebuilt from scratch each time, so it depends only on the selected position and the item count.
 */
package com.ci123.kotlin.ui.expert.controller

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.ci123.kotlin.ui.common.adapter.PayQuestionPageAdapter
import com.ci123.kotlin.vo.RecommendedQuestionItem
import com.ci123.pregnancy.R
import com.ci123.pregnancy.databinding.KotlinViewControllerPayQuestionBinding

class PayQuestionViewController(context: Context, fragmentManager: FragmentManager) : XViewController<List<RecommendedQuestionItem>>(context) {

    /**
     * Kept only so onCreateBinding can build the page adapter, which needs a FragmentManager.
     */
    private val fragmentManager: FragmentManager = fragmentManager

    override fun requestLayoutId(): Int {
        return R.layout.kotlin_view_controller_pay_question
    }

    override fun onCreateBinding(binding: ViewDataBinding) {

        val b = binding as KotlinViewControllerPayQuestionBinding

        val layout_indicator = b.llayoutIndictor

        // Drawn before the adapter is set, matching the pager's starting page of 0.
        resetIndicator(0, layout_indicator)

        // Keeps up to two pages on each side of the current one without destroying them.
        b.viewPager.offscreenPageLimit = 2

        b.viewPager.adapter = PayQuestionPageAdapter(fragmentManager, data)

        b.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Only selection changes the indicator; scrolling in between leaves it as is.
            override fun onPageSelected(position: Int) {
                resetIndicator(position, b.llayoutIndictor)

            }

        })
    }

    override fun dataId(): Int {
        return 0
    }

    /**
     * Clears the row and adds one image per item, the selected one black, with a divider image
     * between neighbours. For example, 3 items at position 1 give line, divider, black, divider,
     * line: five children. With zero or one item the row is hidden instead.
     */
    private fun resetIndicator(position: Int, layout_indicator: LinearLayout) {
        layout_indicator.removeAllViews()
        if (data.size <= 1) {
            layout_indicator.visibility = View.GONE
        } else {
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The range is inclusive, so i runs over every index of data.
            for (i in 0..data.size - 1) {
                val view = ImageView(context)
                if (i == position) {
                    view.setImageResource(R.drawable.indicator_black)
                } else {
                    view.setImageResource(R.drawable.indictor_line)
                }
                layout_indicator.addView(view, layoutParams)
                //添加分隔点
                if (i != data.size - 1) {
                    val divider = ImageView(context)
                    divider.setImageResource(R.drawable.indicator_divider)
                    layout_indicator.addView(divider, layoutParams)
                }
            }

        }
    }


}
