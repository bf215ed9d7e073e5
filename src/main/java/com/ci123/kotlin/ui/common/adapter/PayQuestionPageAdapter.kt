/*
 * Pages through a fixed list of recommended questions with one PayQuestionVoiceFragment per entry;
 * getItem runs only when the state pager needs a new fragment, and the page count follows the list
 * size.
 */
package com.ci123.kotlin.ui.common.adapter

import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.ci123.kotlin.ui.common.PayQuestionVoiceFragment
import com.ci123.kotlin.vo.RecommendedQuestionItem

class PayQuestionPageAdapter(fragmentManager: FragmentManager, private val list: List<RecommendedQuestionItem>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getItem(position: Int): PayQuestionVoiceFragment {
        return PayQuestionVoiceFragment.create(list[position])
    }

    override fun getCount(): Int = list.size

}
