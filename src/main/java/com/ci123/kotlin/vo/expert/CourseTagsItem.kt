/*
 * Holds one course tag; key defaults to an empty string when omitted.
 */
package com.ci123.kotlin.vo.expert

data class CourseTagsItem(val id: Int,
                          val name: String,
                          val key: String = "")
