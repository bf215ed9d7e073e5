/*
 * Carries an event type and a course tag id, default zero.
 */
package com.ci123.kotlin.bus

/**
 * 主要专家版跨页面移动传递标签
 */
class EventTransmitter (val type: Type) {
    enum class Type {
        EXPERT_COURSE_REFRESH
    }
    var courseTagId = 0
}
