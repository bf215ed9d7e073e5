/*
 * Describes one recommended course and builds fixed sample courses. generateTestListData calls
 * generateTestData once per slot, so all items in a test list are equal by value.
 */
package com.ci123.kotlin.vo

data class RecommendedCourseItem(
    val id: Int, val url: String, val badgeImage: String, val title: String,
    val price: Int, val plusPrice: Int, val listenerNum: Int,
    val image: String, val isPlus: Boolean, val isBuy: Boolean
) {
    companion object {
        fun generateTestData(): RecommendedCourseItem {
            // Arguments follow constructor order, so the first 1899 is price and the second is
            // plusPrice; both flags are false.
            return RecommendedCourseItem(
                65,
                "https://app.example/ask/courseV2/65",
                "",
                "一堂课学会新生儿抚触，不用再花冤枉钱",
                1899,
                1899,
                5712,
                "https://static.app.example/upload_new/images/common/20180327/1px0tzgZCLtMZH5elhiMXnqsnabWvJ2XyVYqGtJ0.png",
                false,
                false
            )
        }

        fun generateTestListData(size: Int): List<RecommendedCourseItem> {
            val list = mutableListOf<RecommendedCourseItem>()
            // With size zero or negative the range is empty and an empty list is returned.
            for (idx in 0 until size) list.add(
                generateTestData()
            )
            return list
        }
    }
}
