/*
 * PopupWindow with setBackgroundAlpha, which dims or restores the whole host activity window by
 * changing its attributes alpha.
 */
package com.ci123.kotlin.widget

import android.app.Activity
import android.view.View
import android.widget.PopupWindow

class ListPopupWindow(contentView: View?, width: Int, height: Int) : PopupWindow(contentView, width, height) {

    fun setBackgroundAlpha(alpha: Float) {
        // Does nothing when there is no content view or its context is not an Activity.
        if (contentView?.context is Activity) {
            val activity: Activity = contentView?.context as Activity
            val attributes = activity.window.attributes
            attributes.alpha = alpha
            activity.window.attributes = attributes
        }
    }
}
