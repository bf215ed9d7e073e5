/*
 * Supplies course-tag chips to BaseSketchAndSelectedAdapter, which takes the layout id, the item
 * count, the item objects and the edge paddings from these overrides. Each chip's label is set
 * directly from the tag name.
 */
package com.ci123.kotlin.ui.expert.adapter

import com.blankj.utilcode.util.ConvertUtils
import com.ci123.kotlin.base.BaseSketchAndSelectedAdapter
import com.ci123.kotlin.base.BaseViewHolder
import com.ci123.kotlin.vo.expert.CourseTagsItem
import com.ci123.pregnancy.R
import com.ci123.pregnancy.databinding.KotlinViewControllerExpertCourseTypeSelectorItemBinding

class ExpertCourseTypeSelectorAdapter(val items: List<CourseTagsItem>)
    : BaseSketchAndSelectedAdapter<CourseTagsItem, KotlinViewControllerExpertCourseTypeSelectorItemBinding>(){
    override fun getLayoutId(): Int = R.layout.kotlin_view_controller_expert_course_type_selector_item

    override fun getItemCount(): Int = items.size

    /**
     * Extra start padding for the first chip only, 10dp converted to pixels.
     */
    override fun getFirstItemLeftPadding(): Int = ConvertUtils.dp2px(10f)

    /**
     * Extra end padding for the last chip only, 15dp converted to pixels.
     */
    override fun getLastItemRightPadding(): Int = ConvertUtils.dp2px(15f)

    override fun getItemObject(position: Int): CourseTagsItem = items[position]

    override fun onBindViewHolder(holder: BaseViewHolder<CourseTagsItem>, position: Int) {
        // The base bind runs first, and the tag name is written to the text view after it.
        super.onBindViewHolder(holder, position)
        val binding = holder.viewDataBinding as KotlinViewControllerExpertCourseTypeSelectorItemBinding
        binding.tvType.text = items[position].name
    }
}
