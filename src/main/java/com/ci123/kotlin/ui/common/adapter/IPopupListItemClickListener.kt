package com.ci123.kotlin.ui.common.adapter

/**
 * 选择 pop 窗口中的 item 监听
 */
interface IPopupListItemClickListener<T> {
    /**
     * Receives the item at the tapped row.
     */
    fun onClickListener(item: T)
}
