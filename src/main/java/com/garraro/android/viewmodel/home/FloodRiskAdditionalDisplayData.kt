/*
 * Extra flood-risk details where every field has a default, so absent data leaves the info text
 * empty, the other fields null and yearRiskMap empty.
 */
package com.garraro.android.viewmodel.home

data class FloodRiskAdditionalDisplayData(
    val floodRiskMoreInfo: String = "",
    val floodRiskMoreInfoLinkUrl: String? = null,
    val yearRiskMap: List<YearRisk> = emptyList(),
    val femaZoneTitle: String? = null,
    val femaZoneExplanation: String? = null,
    val femaZoneMoreInfoLinkUrl: String? = null,
    val insuranceExplanation: String? = null,
    val insuranceQuoteUrl: String? = null,
)
