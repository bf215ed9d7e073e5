/*
 * Holds one advertisement record and builds fixed sample ads. generateTestListData calls
 * generateTestData once per slot, so every ad in a test list carries identical field values.
 */
package com.ci123.kotlin.vo

data class AdEntity(
        val id: Int,
        val adsId: Int,
        val title: String,
        val img: String,
        val type: String,
        val androidLink: String,
        val content: String,
        val isMzAd: Int,
        val clickLink: String,
        val visitLink: String,
        val mm: Int,
        val mp: Int
) {

    companion object {
        fun generateTestData(): AdEntity {
            return AdEntity(
                    852, 852, "",
                    "https://static.app.example/upload_new/images/common/20180112/eLVoxWB7Uvogh1uUyYQe8vm55gaG0ntY1eyIFwlg.png",
                    "img", "https://app.example/ask/course/25", "", 0, "", "", 0, 0
            )
        }

        /**
         * A zero or negative num makes the range empty, so the list comes back empty; each element
         * is a separate instance with equal fields.
         */
        fun generateTestListData(num: Int): List<AdEntity> {
            val list = mutableListOf<AdEntity>()
            for (i in 0 until num) {
                list.add(generateTestData())
            }
            return list
        }
    }
}
