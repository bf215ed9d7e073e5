/*
 * Carries a countdown's duration, tick interval and start time, plus mutable flags, click counters
 * and progress values that start at zero or false.
 */
package com.ci123.kotlin.vo

import org.joda.time.DateTime

data class FetalEventMessager(
        var millisInFuture: Long,
        var tickInterval: Long,
        var startTime: DateTime
) {
    var isSaved: Boolean = false
    var underWay: Boolean = false
    var usefulClicks: Int = 0
    var totalClicks: Int = 0
    var progress: Float = 0f
    var sweepAngle: Float = 0f
    /**
     * Stays null until a caller assigns an array.
     */
    var validFetalEntities: Array<FetalEntity>? = null
}
