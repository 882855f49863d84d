/*
 * Serializable widget content; link, image, success text and in-app flag default to empty or
 * false.
 */
package com.garraro.android.cop

import java.io.Serializable

data class CopWidgetData(
    val headline: String?,
    val copy: String,
    val ctaText: String,
    val href: String = "",
    val imgSrc: String = "",
    val imageAltText: String? = "",
    val successHeadline: String? = "",
    val successCopy: String = "",
    val ctaOpensInApp: Boolean? = false
): Serializable
