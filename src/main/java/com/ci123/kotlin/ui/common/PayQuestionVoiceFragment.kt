/*
 * Shows one recommended question in a fragment built through create, which stores the item as a
 * serializable argument for the lazy property to read back. When the view is created, the data
 * binding layout is inflated without attaching to the container and given the item. Its whole root
 * then becomes a click target that navigates using the item's app id, path and url, so every tap
 * on the page leads to the same place.
 */
package com.ci123.kotlin.ui.common

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ci123.kotlin.binding.KotlinClickHandler
import com.ci123.kotlin.vo.RecommendedQuestionItem
import com.ci123.pregnancy.R
import com.ci123.pregnancy.core.event.UmengEvent
import com.ci123.pregnancy.databinding.KotlinRecommendQuestionItemBinding
import com.ci123.recons.binding.FragmentDataBindingComponent
import com.ci123.recons.util.ViewClickHelper

class PayQuestionVoiceFragment : Fragment() {

    /**
     * Passed to inflate so binding adapters in the layout receive this fragment as their
     * component.
     */
    val dataBindingComponent: FragmentDataBindingComponent = FragmentDataBindingComponent(this)
    /**
     * Read from the arguments that create sets, so a fragment rebuilt by the system after
     * process death shows the same item.
     */
    private val recommendedQuestionItem: RecommendedQuestionItem by lazy { arguments!!.getSerializable("recommendedQuestionItem") as RecommendedQuestionItem }

    companion object {
        /**
         * Use this instead of the constructor: the lazy property reads arguments with !! and
         * throws if none were set.
         */
        fun create(recommendedQuestionItem: RecommendedQuestionItem): PayQuestionVoiceFragment {
            val fragment = PayQuestionVoiceFragment()
            fragment.arguments = Bundle().apply { putSerializable("recommendedQuestionItem", recommendedQuestionItem) }

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val binding : KotlinRecommendQuestionItemBinding = DataBindingUtil.inflate(inflater, R.layout.kotlin_recommend_question_item,
                container, false, dataBindingComponent)

        binding.item = recommendedQuestionItem
        ViewClickHelper.durationDefault(binding.root, View.OnClickListener {
            KotlinClickHandler.navigateHandler(it, recommendedQuestionItem.appId, recommendedQuestionItem.path, recommendedQuestionItem.url, UmengEvent.EventType.Know_Recom_Ques)
        })

        return binding.root
    }

}
