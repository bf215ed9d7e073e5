/*
 * Bundles a list of record items with one separate recent-hour data object.
 */
package com.ci123.kotlin.vo.contraction

data class ContractionTodayRecords(
        val records: List<ContractionRecordItem>,
        val recentlyHourRecord: ContractionRecentlyHourData
)
