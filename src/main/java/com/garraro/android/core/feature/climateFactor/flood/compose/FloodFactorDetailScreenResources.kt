/*
 * Groups the values for the flood factor detail screen in one data class: icon and score ids with
 * content descriptions, factor type titles, and per-section headlines, bodies, links and timeline
 * bars.
 */
package com.garraro.android.core.feature.climateFactor.flood.compose

import com.garraro.android.core.feature.climateFactor.detail.compose.BarData

/**
 * Bodies and link URLs may be null; headlines and link texts may not.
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
