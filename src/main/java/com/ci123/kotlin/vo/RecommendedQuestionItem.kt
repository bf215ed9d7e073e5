/*
 * Holds one recommended question, with its answer and the expert who gave it, as an immutable
 * Serializable value. The companion object builds fixed sample instances for tests.
 */
package com.ci123.kotlin.vo

import java.io.Serializable

data class RecommendedQuestionItem(
    val id: Int,
    val url: String,
    val modeType: Int,
    val content: String,
    val answer: String,
    val answerLength: Int,
    val listenerNum: Int,
    val expertAvatar: String,
    val expertName: String,
    val expertTitle: String,
    val expertCorporation: String,
    val path: String = "",
    val appId: String = ""
) : Serializable {
    companion object {
        /**
         * Returns a new instance with the same fixed values on each call. Path and appId take
         * their defaults, and the answer field holds an audio URL rather than text.
         */
        fun generateTestData(): RecommendedQuestionItem {
            return RecommendedQuestionItem(
                10036,
                "https://qa.example/ask/qa/10036",
                0,
                "您好医生，我前几天有点少量出血，去医院看比超发现，胎盘下缘有个1.9×1.0的暗液区，胎儿也是臀位，脚朝下踢着，我目前快21周，医生给我打止血针和吃保胎药，回",
                "https://cdn.example/prod/audio/201801/AD2018011609505398900774.mp3",
                55,
                1458,
                "https://static.example/upload_new/images/avatar/20180109/b005289be86604f01aaa106f314140e0.png",
                "张三",
                "副主任医师",
                "北大人民医院妇产科医学博士"
            )
        }

        /**
         * Builds size separate instances with equal values, so 3 gives three items. A size of zero
         * or below gives an empty list, because repeat then runs no times.
         */
        fun generateTestListData(size: Int): List<RecommendedQuestionItem> {
            val list = arrayListOf<RecommendedQuestionItem>()
            repeat(size) {
                list.add(generateTestData())
            }
            return list
        }
    }
}
