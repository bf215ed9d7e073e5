/*
 * Wraps Android's CountDownTimer so that each tick and the finish turn the remaining time into a
 * progress fraction and sweep angle on a shared FetalEventMessager, then pass it to every
 * registered callback. Both lateinit fields must be assigned before the timer starts, or the first
 * tick throws. No updates go out while underWay is true. createEntity turns the messager's start
 * time and click counts into a Gson-serialized record.
 */
package com.ci123.kotlin.util

import android.os.CountDownTimer
import com.ci123.kotlin.vo.FetalEventMessager
import com.ci123.pregnancy.activity.fetalmovement.SmallToolEntity
import com.google.gson.Gson
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class FetalCountDownTimer(private val millisFeature: Long, private val millisInterval: Long) : CountDownTimer(millisFeature, millisInterval) {
    lateinit var fetalEventMessager: FetalEventMessager
    lateinit var callbacks: Array<IFetalMovementCallback>

    override fun onFinish() {
        // Passing 0 makes progress exactly 1 and the sweep a full 360 degrees.
        this.onFinish(0)
    }

    fun onFinish(millisUntilFinished: Long) {
        if (!fetalEventMessager.underWay) {
            // Example: millisFeature 600000 with 150000 left gives progress 0.75 and sweep 270.
            fetalEventMessager.progress = 1 - (millisUntilFinished.toFloat() / millisFeature)
            fetalEventMessager.sweepAngle = 360 * fetalEventMessager.progress
            callbacks.forEach { callback -> callback.onFinish(millisUntilFinished, fetalEventMessager) }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        if (!fetalEventMessager.underWay) {
            fetalEventMessager.progress = (1 - (millisUntilFinished.toFloat() / millisFeature))
            fetalEventMessager.sweepAngle = 360 * fetalEventMessager.progress
            callbacks.forEach { callback -> callback.onTick(millisUntilFinished, fetalEventMessager) }
        }
    }

    fun createEntity(): SmallToolEntity {
        val smallToolEntity = SmallToolEntity()
        smallToolEntity.type = SmallToolEntity.FETAL
        // The record's date and start time come from startTime, but its end time is the moment of
        // this call.
        smallToolEntity.timeDate = fetalEventMessager.startTime.toString(DateTimeFormat.forPattern("yyyy-MM-dd"))
        val fetalEntity = SmallToolEntity.FetalMovementEntity()
        fetalEntity.apply {
            this.date = smallToolEntity.timeDate
            end_time = DateTime.now().toString(DateTimeFormat.forPattern("HH:mm:ss"))
            click = fetalEventMessager.totalClicks.toString()
            useful_click = fetalEventMessager.usefulClicks.toString()
            start_time = fetalEventMessager.startTime.toString(DateTimeFormat.forPattern("HH:mm:ss"))
        }
        smallToolEntity.data = Gson().toJson(fetalEntity)
        // Holds the current epoch milliseconds as a string.
        smallToolEntity.timeInterval = DateTime.now().millis.toString()
        return smallToolEntity
    }

    fun saveEntity(smallToolEntity: SmallToolEntity) {
        fetalEventMessager.isSaved = true
    }

}
