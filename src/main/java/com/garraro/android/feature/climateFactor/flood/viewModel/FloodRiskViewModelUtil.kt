/*
 * Turns a FloodInfo response and a home into the text, images and links shown for the flood
 * factor, both on the overview card and on the detail screen. getFloodInfoDisplayData builds a
 * collapsed-state part and then an additional part. Each part asks HomeUseCase to classify scores,
 * directions and FEMA zones into enums, then maps those enums to strings, drawables and URLs held
 * in FloodRiskViewModelResources. Any required piece that is absent makes the whole pair null.
 * getClimateFactorTypeResources and getFloodFactorDetailScreenResources later read that built
 * data, through the view model state or the pair, to fill the screen models.
 */
package com.garraro.android.feature.climateFactor.flood.viewModel

import androidx.compose.ui.graphics.Color
import com.garraro.android.R
import com.garraro.android.domain.FemaZoneAndRisk
import com.garraro.android.domain.FemaZoneInsuranceRequirement
import com.garraro.android.domain.FemaZoneRisk
import com.garraro.android.domain.FemaZoneRiskMoreInfoUrl
import com.garraro.android.domain.FloodFactorScoreName
import com.garraro.android.domain.FloodRiskMoreInfo
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.feature.climateFactor.detail.compose.BarData
import com.garraro.android.feature.climateFactor.flood.compose.FloodFactorDetailScreenResources
import com.garraro.android.feature.climateFactor.overview.compose.getOverviewTestTag
import com.garraro.android.feature.climateFactor.overview.domain.ClimateFactorType
import com.garraro.android.feature.climateFactor.overview.domain.ClimateFactorUseCase
import com.garraro.android.feature.climateFactor.overview.viewModel.ClimateFactorTypeResources
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.retrofit.FloodInfo
import javax.inject.Singleton
import kotlin.math.roundToInt

/**
 * Every method maps its arguments plus the injected resources to output. The only field besides
 * resources is a read-only value, so calls do not depend on each other.
 */
@Singleton
class FloodRiskViewModelUtil(
    private val resources: FloodRiskViewModelResources
) {

    /**
     * Read from resources once, when the instance is constructed, and exposed to callers as is.
     */
    val femaSmartLinkUrl = resources.femaSmartLinkUrl

    /***
     * gets the info we want to display for the given FloodInfo passed in
     */
    fun getFloodInfoDisplayData(
        homeUseCase: HomeUseCase,
        home: IHome,
        floodInfo: FloodInfo
    ): Pair<FloodRiskInitialDisplayData, FloodRiskAdditionalDisplayData>? {
        // The initial part is built first, and a null there returns before the additional part is
        // computed, so callers get either both halves or null.
        val initialDisplayData =
            getFloodInfoInitialDisplayData(homeUseCase, home, floodInfo) ?: return null
        val additionalDisplayData =
            getFloodInfoAdditionalDisplayData(homeUseCase, floodInfo) ?: return null
        return Pair(initialDisplayData, additionalDisplayData)
    }

    /**
     * initial display data is what we would show in the collapsed state
     */
    private fun getFloodInfoInitialDisplayData(
        homeUseCase: HomeUseCase,
        home: IHome,
        floodInfo: FloodInfo
    ): FloodRiskInitialDisplayData? {
        // fsid must be present and non-negative; for example, null or -1 makes the initial data
        // null, and with it the whole pair.
        val fsid = floodInfo.fsid?.takeIf { it >= 0L } ?: return null
        // The score must have an entry in the drawable map, so a floodFactor missing from that map
        // aborts instead of showing no image.
        val scoreImageRes =
            (resources.floodRiskToScoreDrawable[floodInfo.floodFactor] ?: return null)
        // simpleScoreExplanation and detailedScoreExplanation start from the same main explanation
        // string. The detailed one wraps it in a format string and may add house type reasons.
        return FloodRiskInitialDisplayData(
            fsid = fsid,
            formattedTitle = getFormattedTitle(homeUseCase, floodInfo.floodFactor),
            scoreImageRes = scoreImageRes,
            scoreImageContentDescription = getContentDescriptionForFloodFactor(
                homeUseCase,
                floodInfo.floodFactor
            ),
            simpleScoreExplanation = getMainExplanationString(
                homeUseCase,
                floodInfo.floodFactor,
                floodInfo.riskDirection,
                floodInfo.environmentalRisk
            ),
            detailedScoreExplanation = getExplanationForRiskFactors(
                homeUseCase,
                home,
                floodInfo.floodFactor,
                floodInfo.riskDirection,
                floodInfo.environmentalRisk
            ),
        )
    }

    private fun getFloodInfoAdditionalDisplayData(
        homeUseCase: HomeUseCase,
        floodInfo: FloodInfo
    ): FloodRiskAdditionalDisplayData? {
        // lets first get the values that might be nullable
        val yearRiskMap = getYearRiskMap(floodInfo) ?: return null
        // Each lookup feeds the next: a prominent zone is picked from the list, classified into
        // zone and risk, then into a kind of more-info URL.
        val prominentFemaZone = homeUseCase.getProminentFemaZone(floodInfo.femaZones)
        val femaZoneAndRisk = homeUseCase.getFemaZoneAndRisk(prominentFemaZone)
        val femaZoneMoreInfoUrl = homeUseCase.getMoreInfoUrl(femaZoneAndRisk)

        // The insurance explanation is derived from the raw prominent zone string, not from
        // femaZoneAndRisk.
        return FloodRiskAdditionalDisplayData(
            floodRiskMoreInfo = getFloodRiskMoreInfo(homeUseCase, floodInfo),
            floodFactorLink = floodInfo.ffLink,
            yearRiskMap = yearRiskMap,
            femaZoneRiskTitle = getFemaZoneRiskTitle(femaZoneAndRisk),
            femaZoneExplanation = getFemaZoneRiskExplanation(femaZoneAndRisk),
            femaZoneMoreInfoLinkUrl = getFemaZoneMoreInfoUrl(femaZoneMoreInfoUrl),
            insuranceExplanation = getFemaZoneInsuranceRequirementExplanation(
                homeUseCase,
                prominentFemaZone
            ),
            insuranceQuoteUrl = homeUseCase.getInsuranceQuoteUrl(floodInfo.quotes)
        )
    }

    private fun getFloodRiskMoreInfo(homeUseCase: HomeUseCase, floodInfo: FloodInfo): String {
        // The when has no else branch, so it lists every FloodRiskMoreInfo value; a newly added
        // value would stop this from compiling until it gets a string.
        return when (homeUseCase.getFloodRiskMoreInfo(floodInfo.floodFactor)) {
            FloodRiskMoreInfo.RISK_MORE_INFO_MINIMAL -> resources.moreInfoMinimal
            FloodRiskMoreInfo.RISK_MORE_INFO_HIGHER -> resources.moreInfoHigher
        }
    }

    /**
     * get the graph data, which is a list of grouped [YearRisk]
     */
    private fun getYearRiskMap(floodInfo: FloodInfo): List<YearRisk>? {
        // Both series must be present and non-empty, otherwise the additional data, and so the
        // whole pair, is null.
        val chance = floodInfo.chance?.takeIf { it.isNotEmpty() } ?: return null
        val cumulative = floodInfo.cumulative?.takeIf { it.isNotEmpty() } ?: return null
        // Keeps only the first chance entry, then appends every cumulative entry; for example, 1
        // chance entry plus 4 cumulative entries gives 5 windows, which must match the label
        // count.
        val list = chance.subList(0, 1) + cumulative
        // The size check is needed because zip silently drops extra items from the longer list,
        // which would mislabel or hide windows.
        if (list.size != HomeUseCase.floodGraphLabels.size) return null

        // Each window needs both year and mid, and a null in either makes the function return null
        // rather than skip that window. year is only checked for presence; mid becomes the risk. A
        // label absent from the string map becomes an empty string.
        return list.zip(HomeUseCase.floodGraphLabels).map { (riskWindow, floodRiskTimeLabel) ->
            (riskWindow.mid?.let { riskWindow.year?.let { index -> index to it } } ?: return null).let { (_, risk) ->
                YearRisk(
                    yearLabel = resources.floodGraphTimeLabelToString[floodRiskTimeLabel].orEmpty(),
                    risk = risk
                )
            }
        }
    }

    /**
     * The format receives the fixed flood factor title first, then the localized name of the
     * score's category.
     */
    private fun getFormattedTitle(homeUseCase: HomeUseCase, risk: Int): String {
        return String.format(
            resources.floodFactorTitleFormat,
            resources.floodFactorTitle,
            getFloodFactorScoreName(homeUseCase.getFloodFactorScoreName(risk))
        )
    }

    /**
     * The format receives the numeric score first and then its category name, so the string has to
     * expect an integer followed by text.
     */
    private fun getContentDescriptionForFloodFactor(
        homeUseCase: HomeUseCase,
        risk: Int
    ): String {
        return String.format(
            resources.floodFactorContentDescriptionFormat,
            risk,
            getFloodFactorScoreName(homeUseCase.getFloodFactorScoreName(risk))
        )
    }

    private fun getFloodFactorScoreName(scoreName: FloodFactorScoreName): String {
        return resources.getFloodFactorScore(scoreName)
    }

    /**
     * Just forwards to getMainExplanationForRiskFactors. Both the simple and the detailed
     * explanation use it, so they always share the same main sentence.
     */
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
        home: IHome,
        floodFactor: Int,
        riskDirection: Int,
        environmentalRisk: Int
    ): String {
        // Computed again here rather than passed in, so it matches the simple explanation only
        // because both calls get the same inputs.
        val mainExplanationString = getMainExplanationString(
            homeUseCase,
            floodFactor,
            riskDirection,
            environmentalRisk
        )
        // A blank result selects the single-argument format below; otherwise the two-argument
        // format places the house type reasons after the main sentence.
        val houseTypeReasons =
            getExplanationForHouseTypeRiskFactors(homeUseCase, home, floodFactor)
        // format the main explanation alone, or together with the house type reasons when there are any
        return if (houseTypeReasons.isBlank()) {
            String.format(resources.explanationMainReasonFormat, mainExplanationString)
        } else {
            String.format(
                resources.explanationMainAndHouseTypeReasonsFormat,
                mainExplanationString, houseTypeReasons
            )
        }
    }

    private fun getMainExplanationForRiskFactors(
        homeUseCase: HomeUseCase,
        floodFactor: Int,
        riskDirection: Int,
        environmentalRisk: Int
    ): String {
        // HomeUseCase reduces the three integers to one explanation value, and the resources
        // overload of getFloodFactorScore turns that value into text.
        val floodFactorScoreExplanation =
            homeUseCase.getFloodFactorScoreExplanation(floodFactor, riskDirection, environmentalRisk)
        return resources.getFloodFactorScore(floodFactorScoreExplanation)
    }

    /**
     * Title and explanation exist only in ReadyCollapsed or ReadyExpanded; any other state gives
     * empty strings. The title also serves as the accessibility text.
     */
    fun getClimateFactorTypeResources(floodState: FloodRiskViewModel.State): ClimateFactorTypeResources {
        val title =
            if (floodState is FloodRiskViewModel.State.ReadyCollapsed) {
                floodState.initialData.formattedTitle
            } else if (floodState is FloodRiskViewModel.State.ReadyExpanded) {
                floodState.initialData.formattedTitle
            } else {
                ""
            }
        val scoreExplanation =
            if (floodState is FloodRiskViewModel.State.ReadyCollapsed) {
                floodState.initialData.simpleScoreExplanation
            } else if (floodState is FloodRiskViewModel.State.ReadyExpanded) {
                floodState.initialData.simpleScoreExplanation
            } else {
                ""
            }
        return ClimateFactorTypeResources(
            climateFactorTypeIconRes = R.drawable.ic_flood_factor,
            climateFactorTypeText = title,
            climateFactorTypeScoreExplanation = scoreExplanation,
            climateFactorTypeA11y = title,
            climateFactorTypeTestTag = getOverviewTestTag(ClimateFactorType.FLOOD)
        )
    }

    private fun getExplanationForHouseTypeRiskFactors(
        homeUseCase: HomeUseCase,
        home: IHome,
        floodFactor: Int
    ): String {
        return resources.getFloodRiskHouseTypeExplanationString(
            homeUseCase.getFloodFactorHouseTypeExplanation(home, floodFactor)
        )
    }

    private fun getFemaZoneRiskTitle(femaZoneAndRisk: FemaZoneAndRisk): String? {
        // UNMAPPED zones get no title, so the caller can leave it out. Any other risk puts the
        // zone code into the title format.
        return when (femaZoneAndRisk.risk) {
            FemaZoneRisk.UNMAPPED -> null
            else -> String.format(resources.femaZoneRiskTitleFormat, femaZoneAndRisk.zone)
        }
    }

    private fun getFemaZoneRiskExplanation(femaZoneAndRisk: FemaZoneAndRisk): String {
        return resources.getFemaZoneRiskExplanation(femaZoneAndRisk)
    }

    private fun getFemaZoneMoreInfoUrl(femaZoneRiskMoreInfoUrl: FemaZoneRiskMoreInfoUrl): String {
        // Only URL_MAPPED picks the mapped page; every other value falls back to the unmapped
        // page.
        return when (femaZoneRiskMoreInfoUrl) {
            FemaZoneRiskMoreInfoUrl.URL_MAPPED -> resources.femaZoneMoreInfoMappedUrl
            else -> resources.femaZoneMoreInfoUnmappedUrl
        }
    }

    private fun getFemaZoneInsuranceRequirementExplanation(
        homeUseCase: HomeUseCase,
        zone: String
    ): String? {
        // Only the two known requirements produce text; any other value gives null, which leaves
        // the insurance explanation empty.
        return when (homeUseCase.getFemaZoneInsuranceRequirement(zone)) {
            FemaZoneInsuranceRequirement.REQUIRED -> resources.femaZoneInsuranceRequired
            FemaZoneInsuranceRequirement.NOT_REQUIRED -> resources.femaZoneInsuranceNotRequired
            else -> null
        }
    }

    fun getFloodFactorDetailScreenResources(
        climateFactorUseCase: ClimateFactorUseCase,
        floodInfo: FloodInfo?,
        floodInfoDisplayData: Pair<FloodRiskInitialDisplayData, FloodRiskAdditionalDisplayData>?,
    ): FloodFactorDetailScreenResources? {
        // Both arguments are required, because floodInfo supplies the timeline link and the pair
        // supplies everything else.
        if (floodInfo == null) { return null }
        if (floodInfoDisplayData == null) { return null }
        val (initial, additional) = floodInfoDisplayData
        return FloodFactorDetailScreenResources(
            infoIconRes = R.drawable.ic_info_redesign,
            infoIconContentDescription = resources.infoIconContentDescription,
            scoreImageRes = initial.scoreImageRes,
            scoreImageContentDescription = initial.scoreImageContentDescription,
            supportedClimateFactorNames = climateFactorUseCase.supportedFactors.map {
                // One localized name per supported factor, kept in the use case's order.
                resources.getClimateFactorString(it)
            },
            detailsTitle = resources.detailsTitle,
            summaryHeadline = resources.summaryHeadline,
            detailedScoreExplanation = null,
            timelineHeadline = resources.timelineHeadline,
            simpleScoreExplanation = initial.simpleScoreExplanation,
            overlineText = null,
            timelineLinkText = resources.timelineLinkText,
            timelineLinkUrl = floodInfo.ffLink,
            yearRiskBarDataList = additional.yearRiskMap.map {
                // Risk is a fraction. For example, 0.264 times 100 is 26.4, which rounds to "26%"
                // above the bar and gives a fill of 0.264f. The detailed explanation, overline and
                // bullet points are passed as null on this screen.
                BarData(
                    textAboveBar = (it.risk * 100).roundToInt().toString() + "%", // 10%, 20%, etc...
                    textBelowBar = it.yearLabel,
                    fillPercentage = it.risk.toFloat(), // .1, .2, etc...
                    fillColor = Color(resources.primaryColor),
                    onClickListener = null,
                )
            },
            femaHeadline = resources.femaHeadline,
            femaZoneExplanation = additional.femaZoneExplanation,
            femaLinkText = resources.femaLinkText,
            femaLinkUrl = additional.femaZoneMoreInfoLinkUrl,
            insuranceHeadline = resources.insuranceHeadline,
            insuranceExplanation = additional.insuranceExplanation,
            insuranceExplanationBulletPoints = null,
            insuranceLinkText = resources.insuranceLinkText,
            insuranceLinkUrl = additional.insuranceQuoteUrl
        )
    }

}
