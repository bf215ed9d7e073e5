/*
 * Models a paid question-and-answer listing: a list of expert courses, a list of answered
 * questions, and the links and promotion text that go with them. Expert and PayQuestionItem are
 * nested value types that describe one entry of each list. Each of the three types has companion
 * factories that build fixed sample values. The top-level factory composes the nested list
 * factories, and each list factory repeats its type's single sample. The factories share no state,
 * so they can be called in any order.
 */
package com.ci123.kotlin.vo

/**
 * Data class equals, hashCode, copy and componentN are generated from all seven constructor
 * properties. newPromotion is the only property with a default, so callers may omit it and get
 * null.
 */
data class PayQuestion(
    val courseList: List<Expert>,
    val courseLink: String,
    val questions: List<PayQuestionItem>,
    val newPromotion: String? = null,
    val questionLink: String,
    val doctorLink: String,
    val doctorPromotion: String
) {

    /**
     *  专家
     */
    data class Expert(
        val id: Int = 0,
        // 课程名称
        val title: String,
        // 图片地址
        val image: String,
        // 缩略图外链
        val thumb: String,
        // 价格
        val price: Float = 0f,
        // 可以收听
        val canListen: Boolean = false,
        // 是否有优惠券
        val hasCoupons: Boolean = false,
        // 专家最后一次回答时间
        val lastAnswerTime: String,
        // 课程购买量
        val buyNum: Int = 0,
        // 医生名称
        val doctorName: String,
        // 专家页面地址
        val link: String,
        // 医生头衔
        val doctorTitle: String,
        // 医生所在医院
        val doctorHospital: String,
        // 专家价格
        val doctorPrice: Int = 0
    ) {
        /**
         * Factories for sample values, callable without an instance, as in
         * Expert.generateTestData().
         */
        companion object {
            /**
             * Every one of the fourteen properties is set explicitly, so the constructor defaults
             * play no part here. Each call returns a new instance, and all such instances compare
             * equal under data-class equals.
             */
            fun generateTestData() = Expert(
                id = 21,
                title = "孕期血糖监测管理，拒绝做「糖妈妈」",
                image = "https://static.example/upload_new/images/common/20180110/CG0jEtOPaXfxOQyN2eRFrFg1o7mYKFaRklGBHifM.png",
                thumb = "https://static.example/upload_new/images/common/20180110/EnPe3fbn8aoIjNXMhx3lZGhbFPL3Bq7IIzZeHv4E.png",
                price = 999f,
                canListen = false,
                hasCoupons = true,
                lastAnswerTime = "2018-01-13 20:08:47",
                buyNum = 656,
                doctorName = "赵华",
                link = "https://app.example/ask/course/21",
                doctorTitle = "主任医师",
                doctorHospital = "原北京妇产医院妇产科，现美中宜和亚运村院区产科",
                doctorPrice = 3800
            )

            /**
             * Fills a list by calling generateTestData once per index in 0 until size; size 4
             * gives four equal Experts. When size is zero or negative the range is empty, so an
             * empty list is returned.
             */
            fun generateTestListData(size: Int): List<Expert> {
                val result = mutableListOf<Expert>()
                for (i in 0 until size) {
                    result.add(generateTestData())
                }
                return result
            }
        }
    }

    /**问答
     *
     */
    data class PayQuestionItem(
        // ID
        val id: Int,
        // 提问内容
        val content: String,
        // 答案模式
        val modeType: Int,
        // 问题类型
        val questionType: Int,
        // 回答时间
        val answerTime: String,
        // 语音长度 单位：秒
        val answerLength: Int,
        // 收听数
        val listenerNum: Int,
        // 浏览数
        val viewNum: Int,
        // 提问时间
        val questionTime: String,
        // 问题状态
        val status: Int,
        // 医生ID
        val doctorId: String,
        // 医生头像 uri
        val doctorAvatar: String,
        // 医生名称
        val doctorName: String,
        // 医生头衔(如：儿科专家)
        val doctorTitle: String,
        // 医生所在医院
        val doctorHospital: String,
        // 问题金额
        val doctorPrice: String,
        // 回答
        val answer: String,
        // h5答案页链接
        val questionLink: String
    ) {
        companion object {
            /**
             * PayQuestionItem declares no defaults, so all eighteen properties must be named here.
             * In this sample answerTime is a numeric string while questionTime is a formatted date
             * string.
             */
            fun generateTestData() = PayQuestionItem(
                id = 10036,
                content = "您好医生，我前几天有点少量出血，去医院看比超发现，胎盘下缘有个1.9×1.0的暗液区，胎儿也是臀位，脚朝下踢着，我目前快21周，医生给我打止血针和吃保胎药，回",
                doctorId = "286",
                doctorAvatar = "https://static.example/upload_new/images/avatar/20180109/b005289be86604f01aaa106f314140e0.png",
                doctorName = "刘明",
                doctorTitle = "副主任医师",
                doctorHospital = "北大人民医院妇产科医学博士",
                viewNum = 1078,
                listenerNum = 1458,
                answerTime = "1516067455",
                answerLength = 55,
                questionTime = "2018-01-16 09:01:44",
                status = 3,
                doctorPrice = "2500",
                modeType = 0,
                questionType = 0,
                answer = "https://audio.example/prod/audio/201801/AD2018011609505398900774.mp3",
                questionLink = "https://app.example/ask/qa/10036"
            )

            /**
             * Works like Expert.generateTestListData: the mutable list is returned through the
             * read-only List type, and a non-positive size yields an empty list.
             */
            fun generateTestListData(size: Int): List<PayQuestionItem> {
                val result = mutableListOf<PayQuestionItem>()
                for (i in 0 until size) {
                    result.add(generateTestData())
                }
                return result
            }
        }
    }

    companion object {
        /**
         * Builds 3 question items and 4 experts through the nested factories and leaves
         * newPromotion out, so it is null. Named arguments let questions come before courseList
         * even though the constructor declares them in the opposite order.
         */
        fun generateTestData() = PayQuestion(
            questions = PayQuestionItem.generateTestListData(3),
            courseList = Expert.generateTestListData(4),
            courseLink = "https://app.example/ask/list?curType=qa",
            questionLink = "https://app.example/ask/list?curType=qa",
            doctorLink = "https://app.example/ask/list?curType=expert",
            doctorPromotion = ""
        )
    }
}
