/*
 * Summarises the last hour of contractions, with averages given as display text plus one numeric
 * interval.
 */
package com.ci123.kotlin.vo.contraction

data class ContractionRecentlyHourData(
        val contractionTimes: Int,//最近一小时内累计宫缩次数
        val averageInsistTime: String,//平均持续时间
        val averageIntervalTime: String,//平均间隔时间
        val averageIntervalTimeNumber: Int//平均间隔时间(数值)
)
