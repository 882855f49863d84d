/*
 * Bundles the text, integer resource ids, bar data and optional links for a flood factor detail
 * screen, split into summary, timeline, FEMA and insurance sections. Nullable bodies and URLs let
 * a section carry no such value.
 */
package com.garraro.android.feature.climateFactor.flood.compose

import com.garraro.android.feature.climateFactor.detail.compose.BarData

/**
 * As a data class, instances compare by value, and copy() can replace single fields while keeping
 * the rest.
 */
data class FloodFactorDetailScreenResources(
    val infoIconResId: Int,
    val infoIconContentDescription: String,
    val scoreResId: Int,
    val scoreContentDescription: String,
    val factorTypeTitles: List<String>,
    val detailsTitle: String,
    val summaryHeadline: String,
    val summaryBody: String?,
    val timelineHeadline: String,
    val timelineBodyDirection: String,
    val timelineBodyCumulative: String?,
    val timelineLinkText: String,
    val timelineLinkUrl: String?,
    val timelineData: List<BarData>,
    val femaHeadline: String,
    val femaBody: String?,
    val femaLinkText: String,
    val femaLinkUrl: String?,
    val insuranceHeadline: String,
    val insuranceBodyRequirement: String?,
    val insuranceBodyCost: String?,
    val insuranceLinkText: String,
    val insuranceLinkUrl: String?
)
