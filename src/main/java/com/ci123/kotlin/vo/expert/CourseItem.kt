/*
 * Holds one course entry as an immutable value that supports JSON serialization through
 * JsonSerializable. Its companion builds fixed sample entries, and generateTestListData repeats
 * generateTestData to fill a list.
 */
package com.ci123.kotlin.vo.expert

import com.ci123.pb.babyfood.JsonSerializable

/**
 * wxaPage and appId default to empty strings, so callers such as generateTestData may leave them
 * out.
 */
data class CourseItem (
        val id: Int,
        val url: String,
        val title: String,
        val image: String,
        val thumb: String,
        val price: Int,
        val plusPrice: Int,
        val listenerNum: Int,
        val expertName: String,
        val expertTitle: String,
        val mediaType: Int,
        val type: Int,
        val isPlus: Boolean,
        val isBuy: Boolean,
        val bigImage: String,
        val courseNum: Int,
        val courseLength: String,
        val plusPriceDesc: String,
        val originPrice: Int,
        val wxaPage: String = "",
        val appId: String = ""
):JsonSerializable {
        companion object {
                /**
                 * Every field is fixed except expertName, which has count appended, so count 3
                 * gives a name ending in 3.
                 */
                fun generateTestData(count: Int): CourseItem {
                        return CourseItem(148,"https://app.courses.example/ask/qa/10036",
                                "孕期失眠太愁人，影响如胎儿的健康孕期需要如何补充吗孕期…",
                                "https://static.courses.example/upload_new/images/common/20180327/1px0tzgZCLtMZH5elhiMXnqsnabWvJ2XyVYqGtJ0.png",
                                "",
                                1545,
                                4545,
                                78,
                                "张小明$count",
                                "副主任医师",
                                2, 1,false, false,
                                "https://static.courses.example/upload_new/images/common/20180327/1px0tzgZCLtMZH5elhiMXnqsnabWvJ2XyVYqGtJ0.png",
                                10, "5 分钟", "会员免费", 100)
                }

                /**
                 * All size items use the same count, so they compare equal as data class values; a
                 * size of 0 or below gives an empty list.
                 */
                fun generateTestListData(size: Int, count: Int): List<CourseItem> {
                        val result = ArrayList<CourseItem>()
                        for (i in 0 until size) {
                                result.add(generateTestData(count))
                        }
                        return result
                }
        }
}
