/*
 * Describes a subject entry by link, title and image, plus two optional strings; the companion
 * builds sample entries.
 */
package com.ci123.kotlin.vo.expert

data class ExpertSubjectItem(
        val url: String,
        val title: String,
        val image: String,
        val wxaPage: String = "",
        val appId: String = ""
) {

    companion object {
        fun generateTestData(): ExpertSubjectItem {
            return ExpertSubjectItem(
                    "https://app.example/ask/qa/10036", "德玛西亚", "https://static.example/upload_new/images/avatar/20180109/b005289be86604f01aaa106f314140e0.png"
            )
        }

        fun generateTestListData(size: Int): List<ExpertSubjectItem> {
            var list = mutableListOf<ExpertSubjectItem>()
            // The range 0 until size excludes size, so size 3 gives three equal entries and size 0
            // gives an empty list.
            for (i in 0 until size) {
                list.add(generateTestData())
            }
            return list
        }
    }
}
