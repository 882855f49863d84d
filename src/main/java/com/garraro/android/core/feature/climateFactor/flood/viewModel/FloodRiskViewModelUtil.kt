/*
 * Turns a raw FloodInfo into the text, images and chart data for the flood factor overview card
 * and detail screen. getFloodInfoDisplayData builds two parts: an initial part with the score,
 * title and explanations, and an additional part with the year risk chart, FEMA zone and insurance
 * text. It returns null if either part cannot be built. HomeUseCase sorts scores, zones and
 * requirements into enum values, and FloodRiskViewModelResources turns those values and its format
 * strings into display text. The resulting pair is later passed back into
 * getFloodFactorDetailScreenResources, while getClimateFactorTypeResources reads the view model
 * state for the overview card.
 */
package com.garraro.android.core.feature.climateFactor.flood.viewModel

import androidx.compose.ui.graphics.Color
import com.garraro.android.core.R
import com.garraro.android.core.domain.FemaZoneAndRisk
import com.garraro.android.core.domain.FemaZoneInsuranceRequirement
import com.garraro.android.core.domain.FemaZoneRisk
import com.garraro.android.core.domain.FemaZoneRiskMoreInfoUrl
import com.garraro.android.core.domain.FloodFactorScoreName
import com.garraro.android.core.domain.FloodRiskMoreInfo
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.feature.climateFactor.detail.compose.BarData
import com.garraro.android.core.feature.climateFactor.flood.compose.FloodFactorDetailScreenResources
import com.garraro.android.core.feature.climateFactor.overview.compose.overviewTestTag
import com.garraro.android.core.feature.climateFactor.overview.domain.ClimateFactorType
import com.garraro.android.core.feature.climateFactor.overview.domain.ClimateFactorUseCase
import com.garraro.android.core.feature.climateFactor.overview.viewModel.ClimateFactorTypeResources
import com.garraro.android.core.net.retrofit.FloodInfo
import javax.inject.Singleton
import kotlin.math.roundToInt

@Singleton
class FloodRiskViewModelUtil(private val resources: FloodRiskViewModelResources) {
    /**
     * Captured once when the util is constructed, rather than read from resources on each access.
     */
    val femaSmartLinkUrl: String = resources.femaSmartLinkUrl

    /**
     * The initial part is built first, and the additional part is attempted only if that succeeds.
     * A null from either step makes the whole result null, so callers never get half of the pair.
     */
    fun getFloodInfoDisplayData(
        homeUseCase: HomeUseCase,
        propertyTypeRaw: Long,
        floodInfo: FloodInfo
    ): Pair<FloodRiskInitialDisplayData, FloodRiskAdditionalDisplayData>? {
        val floodRiskInitialDisplayData =
            getFloodInfoInitialDisplayData(homeUseCase, propertyTypeRaw, floodInfo) ?: return null
        val floodRiskAdditionalDisplayData =
            getFloodInfoAdditionalDisplayData(homeUseCase, floodInfo) ?: return null
        return Pair(floodRiskInitialDisplayData, floodRiskAdditionalDisplayData)
    }

    private fun getFloodInfoInitialDisplayData(
        homeUseCase: HomeUseCase,
        propertyTypeRaw: Long,
        floodInfo: FloodInfo
    ): FloodRiskInitialDisplayData? {
        val fsid = floodInfo.fsid
        // An fsid of zero is accepted; only a missing or negative id rejects the whole result.
        if (fsid == null || fsid < 0) {
            return null
        }

        // A floodFactor with no entry in the drawable map also rejects the result, so every
        // returned score has an image.
        val resId = resources.floodRiskToScoreDrawable[floodInfo.floodFactor] ?: return null

        // scoreExplanation holds the bare main explanation. simpleScoreExplanation wraps the same
        // text in a format string and may add a house type reason, so the main text is resolved
        // twice.
        return FloodRiskInitialDisplayData(
            fsid = fsid,
            formattedTitle = getFormattedTitle(homeUseCase, floodInfo.floodFactor),
            scoreImageRes = resId,
            scoreImageContentDescription = getContentDescriptionForFloodFactor(
                homeUseCase,
                floodInfo.floodFactor
            ),
            scoreExplanation = getMainExplanationString(
                homeUseCase,
                floodInfo.floodFactor,
                floodInfo.riskDirection,
                floodInfo.environmentalRisk
            ),
            simpleScoreExplanation = getExplanationForRiskFactors(
                homeUseCase,
                propertyTypeRaw,
                floodInfo.floodFactor,
                floodInfo.riskDirection,
                floodInfo.environmentalRisk
            )
        )
    }

    private fun getFloodInfoAdditionalDisplayData(
        homeUseCase: HomeUseCase,
        floodInfo: FloodInfo
    ): FloodRiskAdditionalDisplayData? {
        // A missing or malformed chart aborts the additional data and, through
        // getFloodInfoDisplayData, the whole pair.
        val yearRiskMap = getYearRiskMap(floodInfo) ?: return null
        // The prominent zone string feeds both the zone risk lookup here and the insurance
        // requirement lookup below.
        val prominentFemaZone = homeUseCase.getProminentFemaZone(floodInfo.femaZones)
        val femaZoneAndRisk = homeUseCase.getFemaZoneAndRisk(prominentFemaZone)
        val femaZoneRiskMoreInfoUrl = homeUseCase.getMoreInfoUrl(femaZoneAndRisk)

        // The arguments are positional, so their order must match the
        // FloodRiskAdditionalDisplayData constructor.
        return FloodRiskAdditionalDisplayData(
            getFloodRiskMoreInfo(homeUseCase, floodInfo),
            floodInfo.ffLink,
            yearRiskMap,
            getFemaZoneRiskTitle(femaZoneAndRisk),
            getFemaZoneRiskExplanation(femaZoneAndRisk),
            getFemaZoneMoreInfoUrl(femaZoneRiskMoreInfoUrl),
            getFemaZoneInsuranceRequirementExplanation(homeUseCase, prominentFemaZone),
            homeUseCase.getInsuranceQuoteUrl(floodInfo.quotes)
        )
    }

    private fun getFloodRiskMoreInfo(
        homeUseCase: HomeUseCase,
        floodInfo: FloodInfo
    ): String {
        // The when has no else branch, so it covers every FloodRiskMoreInfo value, and a new value
        // would stop this from compiling.
        return when (homeUseCase.getFloodRiskMoreInfo(floodInfo.floodFactor)) {
            FloodRiskMoreInfo.RISK_MORE_INFO_MINIMAL -> resources.moreInfoMinimal
            FloodRiskMoreInfo.RISK_MORE_INFO_HIGHER -> resources.moreInfoHigher
        }
    }

    private fun getYearRiskMap(floodInfo: FloodInfo): List<YearRisk>? {
        val chance = floodInfo.chance
        // Comparing the safe call result against true rejects both a null list and an empty one.
        if (chance?.isNotEmpty() != true) {
            return null
        }
        val cumulative = floodInfo.cumulative
        if (cumulative?.isNotEmpty() != true) {
            return null
        }

        // Only the first chance entry is kept, followed by every cumulative entry. For example,
        // with three graph labels, cumulative must hold exactly two entries to pass the size check
        // below.
        val riskChances = chance.subList(0, 1) + cumulative

        if (riskChances.size != HomeUseCase.floodGraphLabels.size) {
            return null
        }

        // Each entry is paired with the label at the same index, and a label missing from the
        // string map gives an empty label.
        return riskChances.zip(HomeUseCase.floodGraphLabels).mapNotNull { (riskChance, label) ->
            val mid = riskChance.mid
            if (riskChance.year == null || mid == null) {
                // Because mapNotNull is inline, this return leaves getYearRiskMap itself, so a
                // single entry with no year or mid drops the whole chart rather than just that
                // bar.
                return null
            } else {
                YearRisk(
                    resources.floodGraphTimeLabelToString[label] ?: "",
                    mid.toDouble()
                )
            }
        }
    }

    /**
     * The format receives the generic flood factor title first and the score name second.
     */
    private fun getFormattedTitle(homeUseCase: HomeUseCase, risk: Int): String {
        return String.format(
            resources.floodFactorTitleFormat,
            resources.floodFactorTitle,
            getFloodFactorScoreName(homeUseCase.getFloodFactorScoreName(risk))
        )
    }


    private fun getContentDescriptionForFloodFactor(
        homeUseCase: HomeUseCase,
        risk: Int
    ): String {
        // The numeric score and its score name fill the format in that order.
        return String.format(
            resources.floodFactorContentDescriptionFormat,
            risk,
            getFloodFactorScoreName(homeUseCase.getFloodFactorScoreName(risk))
        )
    }

    private fun getFloodFactorScoreName(scoreName: FloodFactorScoreName): String {
        return resources.getFloodFactorScore(scoreName)
    }

    private fun getMainExplanationString(
        homeUseCase: HomeUseCase,
        floodFactor: Int,
        riskDirection: Int,
        environmentalRisk: Int
    ): String {
        return getMainExplanationForRiskFactors(
            homeUseCase,
            floodFactor,
            riskDirection,
            environmentalRisk
        )
    }

    private fun getExplanationForRiskFactors(
        homeUseCase: HomeUseCase,
        propertyTypeRaw: Long,
        floodFactor: Int,
        riskDirection: Int,
        environmentalRisk: Int
    ): String {
        val mainExplanation =
            getMainExplanationString(homeUseCase, floodFactor, riskDirection, environmentalRisk)
        val houseTypeExplanation = getExplanationForHouseTypeRiskFactors(
            homeUseCase,
            propertyTypeRaw,
            floodFactor
        )
        // A blank house type reason, including one made only of whitespace, selects the single
        // reason format.
        return if (houseTypeExplanation.isBlank()) {
            String.format(resources.explanationMainReasonFormat, mainExplanation)
        } else {
            String.format(
                resources.explanationMainAndHouseTypeReasonsFormat,
                mainExplanation,
                houseTypeExplanation
            )
        }
    }

    private fun getMainExplanationForRiskFactors(
        homeUseCase: HomeUseCase,
        floodFactor: Int,
        riskDirection: Int,
        environmentalRisk: Int
    ): String {
        // HomeUseCase picks an explanation from the three risk inputs, and resources turns it into
        // text.
        return resources.getFloodFactorScore(
            homeUseCase.getFloodFactorScoreExplanation(
                floodFactor,
                riskDirection,
                environmentalRisk
            )
        )
    }

    /**
     * Only the two Ready states carry initial data; any other state yields an empty title and
     * caption. The content description always repeats the title.
     */
    fun getClimateFactorTypeResources(floodState: FloodRiskViewModel.State): ClimateFactorTypeResources {
        val formattedTitle = when (floodState) {
            is FloodRiskViewModel.State.ReadyCollapsed -> floodState.initialData.formattedTitle
            is FloodRiskViewModel.State.ReadyExpanded -> floodState.initialData.formattedTitle
            else -> ""
        }

        val score = when (floodState) {
            is FloodRiskViewModel.State.ReadyCollapsed -> floodState.initialData.simpleScoreExplanation
            is FloodRiskViewModel.State.ReadyExpanded -> floodState.initialData.simpleScoreExplanation
            else -> ""
        }

        return ClimateFactorTypeResources(
            iconResId = R.drawable.ic_flood_factor,
            title = formattedTitle,
            caption = score,
            contentDescription = formattedTitle,
            overviewTestTag = ClimateFactorType.FLOOD.overviewTestTag
        )
    }

    private fun getExplanationForHouseTypeRiskFactors(
        homeUseCase: HomeUseCase,
        propertyTypeRaw: Long,
        floodFactor: Int
    ): String {
        return resources.getFloodRiskHouseTypeExplanationString(
            homeUseCase.getFloodFactorHouseTypeExplanation(propertyTypeRaw, floodFactor)
        )
    }


    private fun getFemaZoneRiskTitle(femaZoneAndRisk: FemaZoneAndRisk): String? {
        return when (femaZoneAndRisk.risk) {
            // An unmapped zone gets no title, so the caller sees null; any other risk puts the
            // zone name into the format.
            FemaZoneRisk.UNMAPPED -> null
            else -> String.format(
                resources.femaZoneRiskTitleFormat,
                femaZoneAndRisk.zone
            )
        }
    }

    private fun getFemaZoneRiskExplanation(femaZoneAndRisk: FemaZoneAndRisk): String? {
        return resources.getFemaZoneRiskExplanation(femaZoneAndRisk)
    }

    private fun getFemaZoneMoreInfoUrl(
        femaZoneRiskMoreInfoUrl: FemaZoneRiskMoreInfoUrl
    ): String {
        return when (femaZoneRiskMoreInfoUrl) {
            // Only URL_MAPPED picks the mapped link; every other value falls back to the unmapped
            // one.
            FemaZoneRiskMoreInfoUrl.URL_MAPPED -> resources.femaZoneMoreInfoMappedUrl
            else -> resources.femaZoneMoreInfoUnmappedUrl
        }
    }

    private fun getFemaZoneInsuranceRequirementExplanation(
        homeUseCase: HomeUseCase,
        zone: String,
    ): String? {
        val insuranceRequirement = homeUseCase.getFemaZoneInsuranceRequirement(zone)
        // Requirements other than REQUIRED and NOT_REQUIRED give null, leaving no insurance text.
        return when (insuranceRequirement) {
            FemaZoneInsuranceRequirement.REQUIRED ->
                resources.femaZoneInsuranceRequired
            FemaZoneInsuranceRequirement.NOT_REQUIRED ->
                resources.femaZoneInsuranceNotRequired
            else -> null
        }
    }

    fun getFloodFactorDetailScreenResources(
        climateFactorUseCase: ClimateFactorUseCase,
        floodInfo: FloodInfo?,
        floodInfoDisplayData: Pair<FloodRiskInitialDisplayData, FloodRiskAdditionalDisplayData>?
    ): FloodFactorDetailScreenResources? {
        // Both inputs must be present, although floodInfo is read below only for its ffLink.
        if (floodInfo == null) {
            return null
        }
        if (floodInfoDisplayData == null) {
            return null
        }
        val initialData = floodInfoDisplayData.first
        val additionalData = floodInfoDisplayData.second

        // Factor titles follow the order returned by getSupportedFactors. The cumulative timeline
        // text and the insurance cost are left null, and the timeline link is read from floodInfo
        // rather than from additionalData.
        return FloodFactorDetailScreenResources(
            infoIconResId = R.drawable.ic_info_redesign,
            infoIconContentDescription = resources.infoIconContentDescription,
            scoreResId = initialData.scoreImageRes,
            scoreContentDescription = initialData.scoreImageContentDescription,
            factorTypeTitles = climateFactorUseCase.getSupportedFactors()
                .map { resources.getClimateFactorString(it) },
            detailsTitle = resources.detailsTitle,
            summaryHeadline = resources.summaryHeadline,
            summaryBody = initialData.simpleScoreExplanation,
            timelineHeadline = resources.timelineHeadline,
            timelineBodyDirection = initialData.scoreExplanation,
            timelineBodyCumulative = null,
            timelineLinkText = resources.timelineLinkText,
            timelineLinkUrl = floodInfo.ffLink,
            timelineData = additionalData.yearRiskMap.map {
                // risk is used as a fraction: a risk of 0.263 gives a top label of 26% and a fill
                // portion of 0.263.
                BarData(
                    topLabel = "${(it.risk * 100).roundToInt()}%",
                    bottomLabel = it.yearLabel,
                    fillPortion = it.risk.toFloat(), // yes, the height is currently a percentage value
                    barColor = Color(resources.primaryColor)
                )
            },
            femaHeadline = resources.femaHeadline,
            femaBody = additionalData.femaZoneExplanation,
            femaLinkText = resources.femaLinkText,
            femaLinkUrl = additionalData.femaZoneMoreInfoLinkUrl,
            insuranceHeadline = resources.insuranceHeadline,
            insuranceBodyRequirement = additionalData.insuranceExplanation,
            insuranceBodyCost = null,
            insuranceLinkText = resources.insuranceLinkText,
            insuranceLinkUrl = additionalData.insuranceQuoteUrl
        )
    }
}
