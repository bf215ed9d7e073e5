/*
 * Receives the timer's progress: each tick and the finish, with the remaining millis and the
 * shared messager.
 */
package com.ci123.kotlin.util

import com.ci123.kotlin.vo.FetalEventMessager

interface IFetalMovementCallback {
    fun onTick(millisUntilFinished: Long, fetalEventMessager: FetalEventMessager)
    fun onFinish(millisUntilFinished: Long, fetalEventMessager: FetalEventMessager)
}
