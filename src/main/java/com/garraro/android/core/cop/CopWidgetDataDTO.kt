/*
 * Holds the content of one widget: headline, body copy, call-to-action text and link, image,
 * success and detail texts, dismissal options, and price and bedroom limits. It is Serializable so
 * it can be passed whole. Only headline, copy and ctaText have no default.
 */
package com.garraro.android.core.cop

import java.io.Serializable

data class CopWidgetDataDTO(
    val headline: String?,
    val copy: String,
    val ctaText: String,
    val href: String = "",
    val imgSrc: String = "",
    val imageAltText: String? = "",
    val successHeadline: String? = "",
    val successCopy: String? = "",
    val ctaOpensInApp: Boolean? = false,
    val dismissible: Boolean? = false,
    val dismissalText: String? = "",
    val maxPricePercent: Float? = null,
    val minPricePercent: Float? = null,
    val minBedRooms: Int? = null,
    val copyHighlightText: String? = "",
    val copyHighlightHref: String? = "",
    val copyHighlightOpensInApp: Boolean? = false,
    val detailHeadline: String? = "",
    val detailCopy: String? = "",
    val detailCopyHighlightText: String? = "",
    val detailCopyHighlightHref: String? = "",
    val detailCopyHighlightOpensInApp: Boolean? = false
) : Serializable
