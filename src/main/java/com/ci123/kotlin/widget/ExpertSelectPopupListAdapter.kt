/*
 * Popup list adapter over PopupItemBean items that supplies popup_content_item as its layoutId.
 */
package com.ci123.kotlin.widget

import com.ci123.kotlin.ui.common.adapter.PopupListAdapter
import com.ci123.pregnancy.R

class ExpertSelectPopupListAdapter(val itemsT: List<PopupItemBean>)
    : PopupListAdapter<PopupItemBean>(itemsT) {
    override val layoutId: Int get() = R.layout.popup_content_item

}
