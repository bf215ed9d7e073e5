package com.ci123.kotlin.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.annotation.LayoutRes
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.ci123.kotlin.ui.common.adapter.IPopupListItemClickListener
import com.ci123.kotlin.ui.common.adapter.PopupListAdapter

/**
 * A list in a popup window below an anchor view; each row is [itemLayoutId] bound to its item, and a
 * tap on a row is passed to the listener set with [setClickListener]. The host window is dimmed while
 * the popup shows.
 */
class ListPopupWindowUtils<T>(context: Context?, items: List<T>, @LayoutRes private val itemLayoutId: Int) {

    /**
     * context must not be null, because !! throws here.
     */
    private val recyclerView = RecyclerView(context!!)

    private val adapter = object : PopupListAdapter<T>(items) {
        override val layoutId: Int
            get() = itemLayoutId
    }

    private val popupWindow = ListPopupWindow(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    init {
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.setBackgroundColor(Color.WHITE)
        recyclerView.adapter = adapter
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        // A background drawable is needed for outside touches and back to close the popup on older
        // platform versions. Transparent keeps the white list look.
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Undims the host on every kind of dismiss: an outside tap, back, or dismiss().
        popupWindow.setOnDismissListener { popupWindow.setBackgroundAlpha(1.0f) }
    }

    fun setClickListener(listener: IPopupListItemClickListener<T>) {
        adapter.onClickListener = listener
    }

    /**
     * Shows [items] (e.g. with a new selection) right below [anchor].
     */
    fun showAtAnchorBottom(anchor: View, items: List<T>) {
        // The whole list is replaced and redrawn, so the new selection shows.
        adapter.items = items
        adapter.notifyDataSetChanged()
        popupWindow.showAsDropDown(anchor)
        // Dims the host only once the popup is shown. The dismiss listener undoes it.
        popupWindow.setBackgroundAlpha(0.7f)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
