/*
 * Supplies the image page for a convenient banner carousel of AdsItem data. createView builds a
 * full-size, stretched ImageView. UpdateUI then binds one AdsItem to it: it records the position,
 * sets a debounced click handler and loads the image with Glide. createView must run before
 * UpdateUI, because UpdateUI uses the lateinit imageView. A click logs analytics and then opens
 * the ad link.
 */
package com.ci123.kotlin.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView

import com.bigkoo.convenientbanner.holder.Holder
import com.ci123.common.webview.XWebViewActivity
import com.ci123.kotlin.vo.expert.AdsItem
import com.ci123.pregnancy.core.event.UmengEvent
import com.ci123.pregnancy.helper.AdStatisticsHelper
import com.ci123.recons.util.ViewClickHelper

import java.util.HashMap

class AdsImageViewHolder(val type: Int): Holder<AdsItem> {

    /**
     * Assigned only in createView; reading it in UpdateUI before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageView: ImageView
    private val keys = arrayListOf<String>()
    override fun UpdateUI(context: Context, position: Int, data: AdsItem) {

        val isMzAd = data.isMzAd
        val ads_id = data.adsId

        // The indexOf check keeps each position string in keys once, so rebinding the same page
        // adds no duplicate.
        if (keys.indexOf(position.toString())<0){
            keys.add(position.toString())
        }

        val url = data.androidLink
        val clickUrl = data.clickLink

        ViewClickHelper.durationDefault(imageView, View.OnClickListener {
            val map = HashMap<String, String>()
            map["activity_id"] = ads_id.toString()
            UmengEvent.sendEvent(context, UmengEvent.EventType.Notice_Slider_Ad, map)
            // Only a positive type sends the extra ad statistics event; zero or a negative value
            // skips it.
            if (type> 0){
                AdStatisticsHelper.sendEvent(context, type, ads_id.toString())
            }

            // When the link is null or empty, a click only logs events and opens nothing.
            if (!TextUtils.isEmpty(url)){
                // Links that are not http or https go to an ACTION_VIEW intent, and a failure such
                // as no matching activity is caught and printed. Network URLs open in the in-app
                // web view.
                if (!URLUtil.isNetworkUrl(url)) {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }else{
                    XWebViewActivity.startActivity(context, url)
                }
            }
        })

        // A translucent gray placeholder shows while the image loads, and dontAnimate drops the
        // transition when it arrives.
        val request = com.bumptech.glide.Glide.with(context).load(data.img).apply(com.bumptech.glide.request.RequestOptions()
            .placeholder(ColorDrawable(Color.argb(75, 159, 159, 159)))
            .dontAnimate())
        request.into(imageView)
    }

    override fun createView(context: Context): View {
        imageView = ImageView(context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        return imageView
    }
}
