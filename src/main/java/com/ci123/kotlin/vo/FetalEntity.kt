/*
 * Pairs a Joda-Time moment with a sweep angle value.
 */
package com.ci123.kotlin.vo

import org.joda.time.DateTime

data class FetalEntity(
        val dateTime: DateTime,
        val sweepAngle: Float
)
