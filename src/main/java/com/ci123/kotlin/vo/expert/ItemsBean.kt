package com.ci123.kotlin.vo.expert

/**
 *
 * 课程列表  items
 */
data class ItemsBean(
        val items: List<CourseItem>,
        val hasMore: Boolean
)
