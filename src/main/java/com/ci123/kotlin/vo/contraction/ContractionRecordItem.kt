/*
 * One contraction row, or a date header row when isHeader is true, extending BaseDeleteEntity.
 */
package com.ci123.kotlin.vo.contraction

import com.ci123.recons.vo.remind.BaseDeleteEntity

/**
 * Both trailing fields have defaults, so plain rows need only the four timing values and get an
 * empty date and isHeader false.
 */
data class ContractionRecordItem (val beginTime: String,//开始时间
                                  val insistTime: String,//持续时间
                                  val intervalTime: String,//间隔时间
                                  val intervalTimeNumber: Int,//间隔时间(数值)
                                  val yyyyMMdd: String = "",//标题 yyyy-MM-dd
                                  val isHeader: Boolean = false) : BaseDeleteEntity(){
}
