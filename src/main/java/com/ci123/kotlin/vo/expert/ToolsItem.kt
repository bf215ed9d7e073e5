/*
 * Describes one tool entry with image, title, link, badge image and event key, where wxaPage and
 * appId default to empty strings. Companion helpers return fixed sample entries.
 */
package com.ci123.kotlin.vo.expert

data class ToolsItem(
        val image: String,
        val title: String,
        val url: String,
        val badgeImage: String,
        val umengEvent: String,
        val wxaPage: String = "",
        val appId: String = ""
) {
    companion object {
        fun generateTestData(): ToolsItem {
            return ToolsItem(
                    image = "https://static.example/upload_new/images/common/20171110/9O81PlAd80jHrPLELOdwNOrJBuOSA65qQsIgo3yR.png",
                    title = "问医生",
                    url = "https://app.example/ask/list?curType=expert",
                    badgeImage = "",
                    umengEvent = ""
            )
        }

        /**
         * Calls generateTestData once per index, so size 3 yields three equal items. A size of
         * zero or less yields an empty list.
         */
        fun genertaeTestListData(size: Int): List<ToolsItem> {
            val list = mutableListOf<ToolsItem>()
            for (i in 0 until size) {
                list.add(ToolsItem.generateTestData())
            }
            return list
        }
    }
}
