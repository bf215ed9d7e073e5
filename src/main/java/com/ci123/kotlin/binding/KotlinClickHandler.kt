/*
 * Click handlers for layouts that route taps to web pages, activities or a WeChat mini program,
 * and optionally report an analytics event through UmengEvent.sendEvent. Each navigateHandler
 * overload first tries navigateToMiniProgram and falls back to web navigation only when that
 * returns false. navigateWithUmengEvent sends its event only after RouteCenter reports success.
 * The deprecated navigateToWebView overloads instead send the event before navigating, once the
 * URL passes URLUtil.isNetworkUrl. The object holds no state.
 */
package com.ci123.kotlin.binding

import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.URLUtil

import com.ci123.kotlin.vo.ViewControllerHeader
import com.ci123.kotlin.vo.contraction.ContractionRecordItem
import com.ci123.kotlin.widget.dialog.ContractionDialogTip
import com.ci123.pregnancy.R
import com.ci123.pregnancy.core.event.UmengEvent
import com.ci123.pregnancy.core.util.Utils
import com.ci123.recons.util.route.RouteCenter
import com.ci123.recons.vo.user.UserController

object KotlinClickHandler {

    /**
     * Nothing happens unless showArrow is set. A web URL takes priority, and the activity class is
     * used only when navigateToWebView is null.
     */
    fun headerViewClick(view: View, header: ViewControllerHeader) {
        if (header.showArrow) {
            header.navigateToWebView?.let { navigateToWebView(view, it) } ?: header.navigate?.let {
                view.context.startActivity(Intent(view.context, it))
            }
        }
    }

    fun navigateWithUmengEvent(view: View, url: String?, event: UmengEvent.EventType) {
        val success = RouteCenter.navigateToWebView(view.context, url)
        // EMPTY acts as the "no event" value, so it is never sent.
        if (success && event != UmengEvent.EventType.EMPTY) {
            UmengEvent.sendEvent(view.context, event, null)
        }
    }

    fun navigateWithUmengEvent(view: View, url: String?, event: String?) {
        val success = RouteCenter.navigateToWebView(view.context, url)
        if (success && event != null) {
            // valueOf throws IllegalArgumentException for a name that is not an EventType
            // constant, and this happens only after navigation has already succeeded.
            UmengEvent.sendEvent(view.context, UmengEvent.EventType.valueOf(event), null)
        }
    }

    @Deprecated(message = "replaced by navigateWithUmengEvent")
    fun navigateToWebView(view: View, url: String?, event: UmengEvent.EventType) {
        if (URLUtil.isNetworkUrl(url)) {
            // Here the event is sent before navigation, and a URL that is not http or https
            // triggers neither the event nor navigation.
            if (event != UmengEvent.EventType.EMPTY) UmengEvent.sendEvent(view.context, event, null)
            navigateToWebView(view, url)
        }
    }

    @Deprecated(message = "replaced by navigateWithUmengEvent")
    fun navigateToWebView(view: View, url: String?, event: String?) {
        if (URLUtil.isNetworkUrl(url)) {
            if (event != null) UmengEvent.sendEvent(view.context, UmengEvent.EventType.valueOf(event), null)
            navigateToWebView(view, url)
        }
    }

    fun navigateToWebView(view: View, url: String?) {
        RouteCenter.navigateToWebView(view.context, url)
    }

    fun navigateToWebView(context: Context, url: String?) {
        RouteCenter.navigateToWebView(context, url)
    }

    fun navigateToPlus(view: View) {
        this.navigateToWebView(view, "https://portal.example/user/plus")
    }

    fun navigateHandler(view: View, username: String?, path:String?, url: String?, event: String?) {
        // The web fallback runs only when the mini program could not be opened.
        if (!navigateToMiniProgram(view, username, path)) navigateWithUmengEvent(view, url, event)
    }

    fun navigateHandler(view: View, username: String?, path:String?, url: String?, event: UmengEvent.EventType) {
        if (!navigateToMiniProgram(view, username, path)) navigateWithUmengEvent(view, url, event)
    }

    fun navigateHandler(view: View, username: String?, path:String?, url: String?) {
        if (!navigateToMiniProgram(view, username, path)) navigateToWebView(view, url)
    }

    /**
     * Returns true only when the user has bound WeChat, the path is not blank and WeChat is
     * installed. The username is not checked.
     */
    private fun navigateToMiniProgram(view: View, username: String?, path: String?):Boolean {
        val instance = UserController.instance()
        if (instance.isHasBindWeChat) {
            if (!path.isNullOrBlank()) {
                if (Utils.isWxInstalled()) {
                    RouteCenter.navigateToMiniProgram(view.context, username, path)
                    return true
                }
            }
        }
        return false
    }

    fun contractionRecyclerItemClick(view: View, data: ContractionRecordItem) {
        var message: String? = null
        // Intervals of zero or less give no message. An interval of 1..180 picks the first string,
        // 181..300 picks the second, and anything above 300 picks none. For example, 240 gives
        // record_contraction_time_lt_5.
        if (data.intervalTimeNumber > 0) {
            if (data.intervalTimeNumber <= 180) {
                //不超过3分钟
                message = view.context.getString(R.string.record_contraction_time_lt_3)
            } else if (data.intervalTimeNumber <= 300) {
                //不超过5分钟
                message = view.context.getString(R.string.record_contraction_time_lt_5)
            }
        }

        // When no message was chosen, no dialog is shown.
        if (message.isNullOrBlank())
            return

        // The blank check above guarantees that message is non-null here.
        ContractionDialogTip(view.context, message!!,
                object : ContractionDialogTip.ButtonListener {
                    override fun go() {
                        // 确认按钮无额外操作
                    }
                }).show()
    }

}
