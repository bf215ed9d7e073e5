/*
 * Immutable data holder for a background color string, an identity string and an integer drawable.
 */
package com.ci123.kotlin.vo.user

data class BabyCardThemeBean(
    val backgroundColor: String,
    val identity: String,
    val backgroundDrawable: Int
)
