package com.ci123.kotlin.vo.contraction

data class ContractionSyncBean(
        val startTime: String,
        val duration: Int,
        var interval: Int) {

    // JSON object with every value written as a string
    override fun toString(): String {
        // Numbers are quoted, so duration and interval reach the receiver as strings; startTime is
        // inserted without escaping.
        return "{\"startTime\":\"" + startTime + "\",\"duration\":\"" + duration + "\",\"interval\":\"" + interval + "\"}"
    }
}
