/*
 * Holds one report entry, and Gson reads the JSON key name_en into nameEn.
 */
package com.ci123.kotlin.vo.contraction

import com.google.gson.annotations.SerializedName

/**
 * Only first and end are numeric; range and week stay as text.
 */
data class BReportItem (
        val name: String,
        @SerializedName("name_en") val nameEn: String,
        val unit: String,
        val week: String,
        val range: String,
        val first: Float,
        val end: Float
)
