package com.ci123.kotlin.widget

/**
 * One entry of a popup list: its label and whether it is the current choice.
 */
data class PopupItemBean(val name: String, val isSelected: Boolean)
