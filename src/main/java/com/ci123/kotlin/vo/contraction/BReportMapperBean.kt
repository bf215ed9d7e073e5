/*
 * Groups a week with bpd, ac, fl and weight strings, and only weight may be null.
 */
package com.ci123.kotlin.vo.contraction

data class BReportMapperBean(
        val week: String,
        val bpd: String,
        val ac: String,
        val fl: String,
        val weight: String?
        )
