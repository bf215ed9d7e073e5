/*
 * Pairs a description and link with a list of styled text pieces; the companion builds a sample
 * holding two colored segments.
 */
package com.ci123.kotlin.vo.expert

import com.ci123.recons.vo.widget.SpannableStringItem

data class PlusInfo(
        val desc: String,
        val url: String,
        val text: List<SpannableStringItem>

) {

    companion object {
        fun generateTestData(): PlusInfo {
            val list = mutableListOf<SpannableStringItem>()
            // Each segment's value and color are set through apply after construction, and the
            // list keeps insertion order.
            list.add(SpannableStringItem().apply {
                value = "加入 Plus 会员，海量课程"
                color = "#000000"
            })
            list.add(SpannableStringItem().apply {
                value = "免费听"
                color = "#ffffff"
            })

            return PlusInfo(desc = "加入 Plus 会员，海量课程 5 折听", url = "", text = list)
        }
    }
}
