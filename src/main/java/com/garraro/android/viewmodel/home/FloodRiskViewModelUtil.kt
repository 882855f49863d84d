/*
 * Turns a FloodInfo response and a home into the strings, drawable ids and graph points that the
 * flood-risk section shows. HomeUseCase sorts scores, zones and explanations into categories, and
 * Resources turns those categories into text. getFloodInfoDisplayData chains two builders. The
 * first checks fsid, maps the score to a drawable, and builds the content description and
 * explanation. The second builds the graph points, the FEMA zone title, explanation and link, the
 * insurance text and the quote URL. If either builder returns null, the whole result is null. The
 * object holds no state. The graph code depends on HomeUseCase.floodGraphLabels listing its labels
 * in the same order as the chance-then-cumulative data.
 */
package com.garraro.android.viewmodel.home

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.R
import com.garraro.android.domain.FemaZoneAndRisk
import com.garraro.android.domain.FemaZoneInsuranceRequirement.NOT_REQUIRED
import com.garraro.android.domain.FemaZoneInsuranceRequirement.REQUIRED
import com.garraro.android.domain.FemaZoneRisk.HIGH
import com.garraro.android.domain.FemaZoneRisk.LOW_MODERATE
import com.garraro.android.domain.FemaZoneRisk.UNDETERMINED
import com.garraro.android.domain.FemaZoneRisk.UNEXPLAINED
import com.garraro.android.domain.FemaZoneRisk.UNMAPPED
import com.garraro.android.domain.FemaZoneRiskMoreInfoUrl
import com.garraro.android.domain.FemaZoneRiskMoreInfoUrl.URL_MAPPED
import com.garraro.android.domain.FloodFactorScoreExplanation.DECREASING
import com.garraro.android.domain.FloodFactorScoreExplanation.INCREASING_SEA_LEVEL_WEATHER
import com.garraro.android.domain.FloodFactorScoreExplanation.INCREASING_WEATHER
import com.garraro.android.domain.FloodFactorScoreExplanation.MINIMAL
import com.garraro.android.domain.FloodFactorScoreExplanation.STATIONARY
import com.garraro.android.domain.FloodFactorScoreExplanation.UNKNOWN
import com.garraro.android.domain.FloodFactorScoreName
import com.garraro.android.domain.FloodFactorScoreName.SCORE_EXTREME
import com.garraro.android.domain.FloodFactorScoreName.SCORE_MAJOR
import com.garraro.android.domain.FloodFactorScoreName.SCORE_MINIMAL
import com.garraro.android.domain.FloodFactorScoreName.SCORE_MINOR
import com.garraro.android.domain.FloodFactorScoreName.SCORE_MODERATE
import com.garraro.android.domain.FloodFactorScoreName.SCORE_SEVERE
import com.garraro.android.domain.FloodGraphTimeLabel
import com.garraro.android.domain.FloodGraphTimeLabel.WITHIN_10_YEARS
import com.garraro.android.domain.FloodGraphTimeLabel.WITHIN_15_YEARS
import com.garraro.android.domain.FloodGraphTimeLabel.WITHIN_1_YEAR
import com.garraro.android.domain.FloodGraphTimeLabel.WITHIN_20_YEARS
import com.garraro.android.domain.FloodGraphTimeLabel.WITHIN_25_YEARS
import com.garraro.android.domain.FloodGraphTimeLabel.WITHIN_30_YEARS
import com.garraro.android.domain.FloodGraphTimeLabel.WITHIN_5_YEARS
import com.garraro.android.domain.FloodRiskHouseTypeExplanation.HOUSE_TYPE_CONDO_TOWNHOUSE
import com.garraro.android.domain.FloodRiskMoreInfo.RISK_MORE_INFO_HIGHER
import com.garraro.android.domain.FloodRiskMoreInfo.RISK_MORE_INFO_MINIMAL
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.model.homes.IHome
import com.garraro.android.net.retrofit.FloodInfo

object FloodRiskViewModelUtil {

    /**
     * Returns the flood info display data.
     * Returns null if the floodInfo has no valid FSID or
     * if the floodInfo is incomplete (i.e. - missing data)
     */
    fun getFloodInfoDisplayData(
        resources: Resources,
        homeUseCase: HomeUseCase,
        home: IHome,
        floodInfo: FloodInfo
    ): Pair<FloodRiskInitialDisplayData, FloodRiskAdditionalDisplayData>? {
        // The initial data is built first; if it is null, the let block never runs, the additional
        // data is never computed, and the caller gets null.
        return getFloodInfoInitialDisplayData(resources, homeUseCase, home, floodInfo)?.let {
            // Because let is inline, this return null leaves getFloodInfoDisplayData itself, not
            // just the lambda, so a complete initial part is discarded when the graph data is
            // incomplete.
            val additionalData = getFloodInfoAdditionalDisplayData(
                resources,
                homeUseCase,
                floodInfo
            ) ?: return null
            Pair(
                it, additionalData
            )
        }
    }

    /**
     * Generates the initial display data.  This
     * data is mostly extracted from the floodFactor
     */
    fun getFloodInfoInitialDisplayData(
        resources: Resources,
        homeUseCase: HomeUseCase,
        home: IHome,
        floodInfo: FloodInfo
    ): FloodRiskInitialDisplayData? {
        //if there's a valid fsid, grab the floodFactor.  otherwise, return null
        floodInfo.fsid?.let {
            // An fsid of 0 is accepted and only negative values are rejected, so an fsid of -1
            // yields null just as a missing fsid does.
            if (it >= 0) {
                //check that the floodFactor drawable exists, else return null
                getDrawableForFloodFactor(floodInfo.floodFactor)?.let { drawable ->
                    return FloodRiskInitialDisplayData(
                        it,
                        drawable,
                        getContentDescriptionForFloodFactor(
                            resources,
                            homeUseCase,
                            floodInfo.floodFactor
                        ),
                        getExplanationForRiskFactors(
                            resources,
                            homeUseCase,
                            home,
                            floodInfo.floodFactor,
                            floodInfo.riskDirection,
                            floodInfo.environmentalRisk
                        )
                    )
                }
            }
        }

        // Reached when fsid is null or negative, or when floodFactor has no drawable (anything
        // outside 1..10), so the score image is never shown without a valid score.
        return null
    }

    /**
     * Generates the additional display data (graph, FEMA zone and insurance info).
     * Returns null if the graph data is incomplete.
     */
    fun getFloodInfoAdditionalDisplayData(
        resources: Resources,
        homeUseCase: HomeUseCase,
        floodInfo: FloodInfo
    ): FloodRiskAdditionalDisplayData? {
        // The graph data gates the whole additional section: if any chance or cumulative point is
        // missing or malformed, no FEMA or insurance text is produced either.
        getYearRiskMap(resources, floodInfo)?.let { yearRiskMap ->
            val prominentFemaZone =
                homeUseCase.getProminentFemaZone(floodInfo.femaZones)
            // The prominent zone is chosen once and then reused for the risk, the more-info URL
            // and the insurance requirement, so all three describe the same zone.
            val femaZoneAndRisk = homeUseCase.getFemaZoneAndRisk(prominentFemaZone)
            // The URL choice comes from the zone's risk mapping rather than from the raw zone
            // string.
            val moreInfoUrl = homeUseCase.getMoreInfoUrl(femaZoneAndRisk)

            return FloodRiskAdditionalDisplayData(
                getFloodRiskMoreInfo(resources, homeUseCase, floodInfo),
                floodInfo.ffLink,
                yearRiskMap,
                getFemaZoneRiskTitle(resources, femaZoneAndRisk),
                getFemaZoneRiskExplanation(resources, femaZoneAndRisk),
                getFemaZoneMoreInfoUrl(resources, moreInfoUrl),
                getFemaZoneInsuranceRequirementExplanation(
                    resources,
                    homeUseCase,
                    prominentFemaZone
                ),
                homeUseCase.getInsuranceQuoteUrl(floodInfo.quotes)
            )
        }

        // Reached only when getYearRiskMap returned null.
        return null
    }

    private fun getFloodRiskMoreInfo(
        resources: Resources,
        homeUseCase: HomeUseCase,
        floodRiskData: FloodInfo
    ): String {
        // This when has no else branch, so it compiles only while these two cases cover every
        // value getFloodRiskMoreInfo can return.
        return when (homeUseCase.getFloodRiskMoreInfo(floodRiskData.floodFactor)) {
            RISK_MORE_INFO_MINIMAL -> resources.getString(
                R.string.ldp_flood_risk_likelihood_minimal_more_info
            )
            RISK_MORE_INFO_HIGHER -> resources.getString(
                R.string.ldp_flood_risk_likelihood_higher_more_info
            )
        }
    }

    /**
     * @return a list of the graph time labels with their corresponding risk levels, or null if
     * the graph data is incomplete.
     */
    private fun getYearRiskMap(
        resources: Resources,
        floodRiskData: FloodInfo
    ): List<YearRisk>? {
        //if the chance and cumulative info is missing, then we don't have all the required graph data
        val chance = floodRiskData.chance
        // A null or empty chance list means the single first-year point is unavailable, so there
        // is no graph.
        if (chance.isNullOrEmpty()) return null
        val cumulative = floodRiskData.cumulative
        // The cumulative list supplies every point after the first, so without it the graph cannot
        // be built.
        if (cumulative.isNullOrEmpty()) return null

        //subset just the first element of the chance datapoints (because it's used in the cumulative graph)
        //then append with all the cumulative datapoints
        val graphData = chance.subList(0, 1) + cumulative

        //make sure all the graph data and graph labels collections match in length
        if (graphData.size != HomeUseCase.floodGraphLabels.size) return null

        //create one POJO containing the floodRiskData year label string and risk value
        val output = arrayListOf<YearRisk>()
        // zip pairs items by index, and the sizes were already checked equal, so no point or label
        // is dropped. For example, with seven labels the chance list supplies item 0 and the
        // cumulative list must hold exactly six items for items 1 to 6.
        graphData.zip(
            HomeUseCase.floodGraphLabels //order is important here
        ).forEach { (floodProbabilityInfo, floodGraphTimeLabel) ->
            //if a floodProbabilityInfo has bad data, then don't show the graph
            if (floodProbabilityInfo.year == null || floodProbabilityInfo.mid == null) return null
            // The label text comes from the point's position in floodGraphLabels, not from its
            // year field; year is only checked for null, and mid becomes the plotted risk value
            // after its null check.
            output.add(
                YearRisk(
                    resources.getString(getStringResForFloodGraphTimeLabel(floodGraphTimeLabel)),
                    floodProbabilityInfo.mid
                )
            )
        }

        // Points come out in the same order as floodGraphLabels, which is the order the graph
        // shows them.
        return output
    }

    @StringRes
    fun getStringResForFloodGraphTimeLabel(
        floodGraphTimeLabel: FloodGraphTimeLabel
    ): Int {
        // Every FloodGraphTimeLabel value has its own string, so any label in floodGraphLabels can
        // be resolved.
        return when (floodGraphTimeLabel) {
            WITHIN_1_YEAR -> R.string.ldp_flood_risk_graph_time_label_within_1_year
            WITHIN_5_YEARS -> R.string.ldp_flood_risk_graph_time_label_within_5_years
            WITHIN_10_YEARS -> R.string.ldp_flood_risk_graph_time_label_within_10_years
            WITHIN_15_YEARS -> R.string.ldp_flood_risk_graph_time_label_within_15_years
            WITHIN_20_YEARS -> R.string.ldp_flood_risk_graph_time_label_within_20_years
            WITHIN_25_YEARS -> R.string.ldp_flood_risk_graph_time_label_within_25_years
            WITHIN_30_YEARS -> R.string.ldp_flood_risk_graph_time_label_within_30_years
        }
    }

    @DrawableRes
    fun getDrawableForFloodFactor(risk: Int): Int? {
        // Only scores 1 to 10 have an image. A score of 0 or 11 returns null, and that null makes
        // getFloodInfoInitialDisplayData return null.
        return when (risk) {
            1 -> R.drawable.ic_flood_factor_score_01
            2 -> R.drawable.ic_flood_factor_score_02
            3 -> R.drawable.ic_flood_factor_score_03
            4 -> R.drawable.ic_flood_factor_score_04
            5 -> R.drawable.ic_flood_factor_score_05
            6 -> R.drawable.ic_flood_factor_score_06
            7 -> R.drawable.ic_flood_factor_score_07
            8 -> R.drawable.ic_flood_factor_score_08
            9 -> R.drawable.ic_flood_factor_score_09
            10 -> R.drawable.ic_flood_factor_score_10
            else -> null
        }
    }

    fun getContentDescriptionForFloodFactor(
        resources: Resources,
        homeUseCase: HomeUseCase,
        risk: Int
    ): String {
        // The format receives the raw number and its localized category name. For example, risk 7
        // fills in 7 plus whichever name string getFloodFactorScoreName maps HomeUseCase's
        // category for 7 to.
        return resources.getString(
            R.string.ldp_flood_factor_image_description_score_format,
            risk,
            getFloodFactorScoreName(
                resources,
                homeUseCase.getFloodFactorScoreName(risk)
            )
        )
    }

    /**
     * Builds the explanation paragraph by combining a trend-based main reason with an optional
     * house-type reason.
     */
    private fun getExplanationForRiskFactors(
        resources: Resources,
        homeUseCase: HomeUseCase,
        home: IHome,
        floodFactor: Int,
        riskDirection: Int,
        environmentalRisk: Int
    ): String {
        //get the main reason and the house type reason if any
        val mainReason = resources.getString(
            getMainExplanationForRiskFactors(
                homeUseCase,
                floodFactor,
                riskDirection,
                environmentalRisk
            )
        )
        // getExplanationForHouseTypeRiskFactors always returns a resource id, so whether a
        // house-type reason appears depends only on whether that resource's text is blank.
        val houseTypeReason = resources.getString(
            getExplanationForHouseTypeRiskFactors(homeUseCase, home, floodFactor)
        )

        //if no explanation is needed for the house type, show only the main reason
        return if (houseTypeReason.isBlank()) {
            // The main reason is wrapped in a format even when it stands alone, so both branches
            // produce text in the same surrounding form.
            resources.getString(
                R.string.ldp_flood_factor_explanation_main_reason_format,
                mainReason
            )
        } else {
            //otherwise show the main reason and the house type reason
            resources.getString(
                R.string.ldp_flood_factor_explanation_main_and_house_type_reasons_format,
                mainReason,
                houseTypeReason
            )
        }
    }

    @StringRes
    private fun getMainExplanationForRiskFactors(
        homeUseCase: HomeUseCase,
        floodFactor: Int,
        riskDirection: Int,
        environmentalRisk: Int
    ): Int {
        // HomeUseCase derives one explanation category from the score, its direction and the
        // environmental risk, and each category maps to exactly one body string with no fallback
        // branch.
        return when (
            homeUseCase.getFloodFactorScoreExplanation(
                floodFactor,
                riskDirection,
                environmentalRisk
            )
        ) {
            UNKNOWN -> R.string.ldp_flood_factor_body_unknown
            MINIMAL -> R.string.ldp_flood_factor_body_minimal
            STATIONARY -> R.string.ldp_flood_factor_body_stationary
            DECREASING -> R.string.ldp_flood_factor_body_decreasing
            INCREASING_WEATHER -> R.string.ldp_flood_factor_body_increasing_weather
            INCREASING_SEA_LEVEL_WEATHER -> R.string.ldp_flood_factor_body_increasing_sea_level_weather
        }
    }

    @StringRes
    private fun getExplanationForHouseTypeRiskFactors(
        homeUseCase: HomeUseCase,
        home: IHome,
        floodFactor: Int
    ): Int {
        return when (
            homeUseCase.getFloodFactorHouseTypeExplanation(home, floodFactor)
        ) {
            // Every result except condo/townhouse, including any unknown one, maps to the "other"
            // string.
            HOUSE_TYPE_CONDO_TOWNHOUSE ->
                R.string.ldp_flood_factor_risk_house_type_explanation_condo_townhouse
            else -> R.string.ldp_flood_factor_risk_house_type_explanation_other
        }
    }

    fun getFloodFactorScoreName(resources: Resources, floodFactorScoreName: FloodFactorScoreName): String {
        // Any score name outside the six listed categories falls back to the "unknown"
        // description, so this never returns null.
        return when (floodFactorScoreName) {
            SCORE_MINIMAL -> resources.getString(R.string.ldp_flood_factor_image_description_score_minimal)
            SCORE_MINOR -> resources.getString(R.string.ldp_flood_factor_image_description_score_minor)
            SCORE_MODERATE -> resources.getString(R.string.ldp_flood_factor_image_description_score_moderate)
            SCORE_MAJOR -> resources.getString(R.string.ldp_flood_factor_image_description_score_major)
            SCORE_SEVERE -> resources.getString(R.string.ldp_flood_factor_image_description_score_severe)
            SCORE_EXTREME -> resources.getString(R.string.ldp_flood_factor_image_description_score_extreme)
            else -> resources.getString(R.string.ldp_flood_factor_image_description_score_unknown)
        }
    }

    /**
     * @return the femaZoneRisk title if there is a femaZone maps to a risk level.
     */
    fun getFemaZoneRiskTitle(
        resources: Resources,
        femaZoneAndRisk: FemaZoneAndRisk
    ): String? {
        //no title if the femaZone is unmapped
        return when (femaZoneAndRisk.risk) {
            // Only UNMAPPED suppresses the title. UNEXPLAINED and UNDETERMINED still get a title
            // that names the zone.
            UNMAPPED -> null
            else -> resources.getString(
                R.string.ldp_flood_factor_risk_title_format,
                femaZoneAndRisk.zone
            )
        }
    }

    /**
     * @return the femaZoneRisk explanation if there is a femaZone maps to a risk level.
     */
    fun getFemaZoneRiskExplanation(
        resources: Resources,
        femaZoneAndRisk: FemaZoneAndRisk
    ): String? {
        // UNEXPLAINED yields no explanation even though it still gets a title. UNMAPPED has no
        // title but reaches the else branch and gets the unmapped explanation.
        return when (femaZoneAndRisk.risk) {
            UNEXPLAINED -> null
            LOW_MODERATE -> resources.getString(
                R.string.ldp_flood_factor_risk_explanation_low_moderate_format,
                femaZoneAndRisk.zone
            )
            HIGH -> resources.getString(
                R.string.ldp_flood_factor_risk_explanation_high_format,
                femaZoneAndRisk.zone
            )
            // The undetermined text takes no zone argument, unlike the low/moderate and high
            // formats.
            UNDETERMINED -> resources.getString(
                R.string.ldp_flood_factor_risk_explanation_undetermined
            )
            else -> resources.getString(
                R.string.ldp_flood_factor_risk_explanation_unmapped
            )
        }
    }

    fun getFemaZoneMoreInfoUrl(
        resources: Resources,
        femaZoneRiskMoreInfoUrl: FemaZoneRiskMoreInfoUrl
    ): String {
        // Any value other than URL_MAPPED gets the unmapped link string, so a link string is
        // always returned.
        return when (femaZoneRiskMoreInfoUrl) {
            URL_MAPPED -> resources.getString(
                R.string.ldp_flood_risk_fema_more_link_url_mapped
            )
            else -> resources.getString(
                R.string.ldp_flood_risk_fema_more_link_url_unmapped
            )
        }
    }

    /**
     * @return the femaZone insurance requirement explanation if there is a femaZone maps to an
     * insurance requirement.
     */
    fun getFemaZoneInsuranceRequirementExplanation(
        resources: Resources,
        homeUseCase: HomeUseCase,
        zone: String
    ): String? {
        // The requirement is looked up from the prominent zone string. Any result other than
        // REQUIRED or NOT_REQUIRED gives null, so no insurance sentence is shown.
        return when (homeUseCase.getFemaZoneInsuranceRequirement(zone)) {
            REQUIRED -> resources.getString(
                R.string.ldp_flood_factor_insurance_required
            )
            NOT_REQUIRED -> resources.getString(
                R.string.ldp_flood_factor_insurance_not_required
            )
            else -> null
        }
    }
}
