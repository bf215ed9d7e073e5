/*
 * Holds the expert home page payload in one data class. Every property is nullable and defaults to
 * null, so any field not supplied stays null.
 */
package com.ci123.kotlin.vo.expert

import com.ci123.kotlin.vo.RecommendedCourseItem
import com.ci123.kotlin.vo.RecommendedQuestionItem

/**
 * Only course is declared var, so it alone can be reassigned after construction.
 */
data class ExpertBean(
        val searchUrl:String? = null,
        val ads:List<AdsItem>? = null,
        val tool:List<ToolsItem>? = null,
        val recommendedQuestion:List<RecommendedQuestionItem>?=null,
        val recommendedCourse:List<RecommendedCourseItem>?=null,
        val expertListUrl:String? = null,
        val expertSubject:List<ExpertSubjectItem>?=null,
        val lastExpert:List<LastExpertItem>?=null,
        val plusInfo:PlusInfo?=null,
        var course:List<CourseItem>?=null,
        val courseTags:List<CourseTagsItem>?=null
)
