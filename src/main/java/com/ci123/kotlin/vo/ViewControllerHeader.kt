/*
 * Describes a header with a title, an optional subtitle and arrow flag, and an optional Activity
 * class or web-view string to navigate to.
 */
package com.ci123.kotlin.vo

import android.app.Activity

data class ViewControllerHeader(val title: String,
                                val subTitle:String? = null,
                                val showArrow: Boolean = false,
                                val navigate: Class<out Activity>? = null,
                                val navigateToWebView: String? = null)
