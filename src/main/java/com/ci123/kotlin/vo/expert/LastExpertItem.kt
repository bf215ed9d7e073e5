/*
 * Carries one expert entry's display fields, with wxaPage and appId defaulting to empty strings.
 * Companion helpers build fixed sample entries, either singly or as a list.
 */
package com.ci123.kotlin.vo.expert

/**
 *
 * 上次问过的专家
 */
data class LastExpertItem(
        val id: Int,
        val url: String,
        val name: String,
        val title: String,
        val avatar: String,
        val icon: String,
        val wxaPage: String = "",
        val appId: String = ""
) {
    companion object {
        fun generateTestData(): LastExpertItem {
            return LastExpertItem(
                    id = 123,
                    url = "",
                    name = "张三",
                    title = "主任医师",
                    avatar = "https://static.example/upload_new/images/avatar/20180109/b005289be86604f01aaa106f314140e0.png",
                    icon = ""
            )

        }

        /**
         * Adds one generateTestData result per index, so size 3 gives three equal entries. A size
         * of zero or less gives an empty list, since the range is then empty.
         */
        fun generateTestListData(size: Int): List<LastExpertItem> {
            val list = mutableListOf<LastExpertItem>()
            for (i in 0 until size) {
                list.add(LastExpertItem.generateTestData())
            }
            return list
        }
    }
}
