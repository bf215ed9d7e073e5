/*
 * Holds a mutable list of contraction records, so callers can add or remove entries in place.
 */
package com.ci123.kotlin.vo.contraction

data class ContractionAllRecords(val items: MutableList<ContractionRecordItem>)
