package com.ci123.kotlin.util

import android.support.annotation.IntRange
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object ConstellationUtils {
    // Days from which each month's own constellation applies; earlier days belong to the previous one
    private val MONTH_DAY_START = arrayListOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
    private val CONSTELLATIONS = arrayListOf("水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座")
    /**
     * A day on or after the month's start value gives that month's own entry; otherwise the
     * previous month's, with January wrapping to index 11. Example: March 20 gives index 1, March
     * 21 gives index 2.
     */
    private fun getConstellation(@IntRange(from = 1, to = 12) month: Int, @IntRange(from = 1, to = 31) day: Int): String {
        val constellation: String
        constellation = if (day >= MONTH_DAY_START.get(month - 1)) {
            CONSTELLATIONS.get(month - 1)
        } else {
            CONSTELLATIONS.get(if (month < 2) 11 else month - 2)
        }
        return constellation
    }

    fun getConstellation(birthday: String, pattern: String): String {
        // Joda throws IllegalArgumentException when birthday does not match pattern.
        val dateTime = DateTime.parse(birthday, DateTimeFormat.forPattern(pattern))

        val month = dateTime.monthOfYear().get()
        val day = dateTime.dayOfMonth().get()
        return getConstellation(month, day)
    }
}
