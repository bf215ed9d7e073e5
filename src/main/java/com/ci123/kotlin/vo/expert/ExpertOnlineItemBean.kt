/*
 * Pairs an image, text and click link for each item. Its companion builds sample lists that repeat
 * one avatar URL and use the index as both content and link.
 */
package com.ci123.kotlin.vo.expert

data class ExpertOnlineItemBean(
        val imgSrc: String, val content: String,val click_link:String
) {
        companion object {
                const val IMG_SRC =
                    "https://static.example/upload_new/images/avatar/20180427/64fd43883fad24df93dc70df21c44681.png";

                fun generateTestList(size: Int):List<ExpertOnlineItemBean> {
                        val list = mutableListOf<ExpertOnlineItemBean>()
                        // The range 0..size is inclusive, so size 3 yields four items with content
                        // "0" through "3".
                        for (i in 0..size) {
                                list.add(ExpertOnlineItemBean("https://static.example/upload_new/images/avatar/20180427/64fd43883fad24df93dc70df21c44681.png",i.toString(),i.toString()))
                        }
                        return list
                }
        }
}
