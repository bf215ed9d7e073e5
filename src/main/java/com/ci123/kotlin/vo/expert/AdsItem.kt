/*
 * Holds one ad's fields as an immutable value; the companion builds a fixed sample and a list
 * repeating it.
 */
package com.ci123.kotlin.vo.expert

data class AdsItem(
        val id: Int,
        val adsId: Int,
        val start: String,
        val end: String,
        val img: String,//img url
        val type: String,
        val androidLink:String,
        val iOSLink:String,
        val wxappLink:String,
        val isMzAd:Int,
        val clickLink: String,
        val visitLink:String,
        val mm:Int,
        val mp:Int
){
    companion object {
          fun generateTestData(): AdsItem{
              // Dates and most links stay empty; numeric flags are zero.
              return AdsItem(852,852,"","","https://static.vendor.example/upload_new/images/common/20180112/eLVoxWB7Uvogh1uUyYQe8vm55gaG0ntY1eyIFwlg.png","img","https://app.vendor.example/ask/course/25","","",0,"","",0,0)
          }

        fun generateTestListData(num: Int) :List<AdsItem> {
            var list = ArrayList<AdsItem>()
            // For num 3 this yields three equal samples; zero or negative num yields an empty
            // list.
            for (i in 0 until num) {
                list.add(generateTestData())
            }
            return list
        }
    }
}
