/*
 * Carries paging parameters as strings; limit becomes "20" when omitted.
 */
package com.ci123.kotlin.vo.expert

data class ExpertHotListLoadMore(
    val period:String,
    val page:String,
    val limit:String = 20.toString(),
    val tagId:String
)
