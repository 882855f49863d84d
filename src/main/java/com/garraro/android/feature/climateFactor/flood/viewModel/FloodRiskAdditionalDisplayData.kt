/*
 * Extra text and links for the flood-risk section. Every field has a default, so an instance with
 * nothing to show needs no arguments. Only the first field and the list are non-null.
 */
package com.garraro.android.feature.climateFactor.flood.viewModel

import com.garraro.android.core.feature.climateFactor.flood.viewModel.YearRisk

data class FloodRiskAdditionalDisplayData(
    val floodRiskMoreInfo: String = "",
    val floodRiskMoreInfoLinkUrl: String? = null,
    val yearRiskMap: List<YearRisk> = emptyList(),
    val femaZoneTitle: String? = null,
    val femaZoneExplanation: String? = null,
    val femaZoneMoreInfoLinkUrl: String? = null,
    val insuranceExplanation: String? = null,
    val insuranceQuoteUrl: String? = null
)
