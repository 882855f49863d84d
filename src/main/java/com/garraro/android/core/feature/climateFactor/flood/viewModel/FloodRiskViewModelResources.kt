/*
 * Reads the flood-risk screen's text, drawable ids and one color from Android Resources when the
 * object is built, and hands them to the view model as plain properties plus a few lookup methods.
 * Each enum-keyed table starts as an insertion-ordered map of string ids, which is then turned
 * into a map of resolved strings, so every getString call happens in the constructor and later
 * reads only touch memory. The lookup methods turn a domain value into its text and fall back to a
 * default when the value has no entry. The FEMA lookup also fills the zone into a format string.
 * Nothing changes after construction.
 */
package com.garraro.android.core.feature.climateFactor.flood.viewModel

import android.content.res.Resources
import android.graphics.Color
import com.garraro.android.core.R
import com.garraro.android.core.domain.FemaZoneAndRisk
import com.garraro.android.core.domain.FemaZoneRisk
import com.garraro.android.core.domain.FloodFactorScoreExplanation
import com.garraro.android.core.domain.FloodFactorScoreName
import com.garraro.android.core.domain.FloodGraphTimeLabel
import com.garraro.android.core.domain.FloodRiskHouseTypeExplanation
import com.garraro.android.core.feature.climateFactor.overview.domain.ClimateFactorType

/**
 * Holds only values read from the Resources passed in, all stored in read-only properties, so the
 * strings stay in whatever configuration was active when this instance was created.
 */
class FloodRiskViewModelResources(resources: Resources) {

    val moreInfoMinimal = resources.getString(R.string.ldp_flood_risk_likelihood_minimal_more_info)

    val moreInfoHigher = resources.getString(R.string.ldp_flood_risk_likelihood_higher_more_info)

    /**
     * Built from a LinkedHashMap, so iterating the result walks the labels from one year to thirty
     * years in the order they were put. mapValues keeps that order, which matters to any caller
     * that lays out graph labels by iterating this map.
     */
    val floodGraphTimeLabelToString: Map<FloodGraphTimeLabel, String> =
        LinkedHashMap<FloodGraphTimeLabel, Int>().apply {
            put(FloodGraphTimeLabel.WITHIN_1_YEAR, R.string.ldp_flood_risk_graph_time_label_within_1_year)
            put(FloodGraphTimeLabel.WITHIN_5_YEARS, R.string.ldp_flood_risk_graph_time_label_within_5_years)
            put(FloodGraphTimeLabel.WITHIN_10_YEARS, R.string.ldp_flood_risk_graph_time_label_within_10_years)
            put(FloodGraphTimeLabel.WITHIN_15_YEARS, R.string.ldp_flood_risk_graph_time_label_within_15_years)
            put(FloodGraphTimeLabel.WITHIN_20_YEARS, R.string.ldp_flood_risk_graph_time_label_within_20_years)
            put(FloodGraphTimeLabel.WITHIN_25_YEARS, R.string.ldp_flood_risk_graph_time_label_within_25_years)
            put(FloodGraphTimeLabel.WITHIN_30_YEARS, R.string.ldp_flood_risk_graph_time_label_within_30_years)
        }.mapValues { resources.getString(it.value) }

    /**
     * Keyed by the integer scores 1 through 10. Any other score, such as 0 or 11, gives null from
     * a lookup, so callers need their own fallback. The values are drawable resource ids, not
     * loaded drawables.
     */
    val floodRiskToScoreDrawable: Map<Int, Int> =
        mapOf(
            1 to R.drawable.ic_flood_factor_score_01,
            2 to R.drawable.ic_flood_factor_score_02,
            3 to R.drawable.ic_flood_factor_score_03,
            4 to R.drawable.ic_flood_factor_score_04,
            5 to R.drawable.ic_flood_factor_score_05,
            6 to R.drawable.ic_flood_factor_score_06,
            7 to R.drawable.ic_flood_factor_score_07,
            8 to R.drawable.ic_flood_factor_score_08,
            9 to R.drawable.ic_flood_factor_score_09,
            10 to R.drawable.ic_flood_factor_score_10,
        )

    /**
     * Read through getFloodFactorScore(FloodFactorScoreName). A name with no entry here resolves
     * to floodFactorScoreUnknown instead.
     */
    private val floodFactorScoreNameToString: Map<FloodFactorScoreName, String> =
        LinkedHashMap<FloodFactorScoreName, Int>().apply {
            put(FloodFactorScoreName.SCORE_MINIMAL, R.string.ldp_flood_factor_image_description_score_minimal)
            put(FloodFactorScoreName.SCORE_MINOR, R.string.ldp_flood_factor_image_description_score_minor)
            put(FloodFactorScoreName.SCORE_MODERATE, R.string.ldp_flood_factor_image_description_score_moderate)
            put(FloodFactorScoreName.SCORE_MAJOR, R.string.ldp_flood_factor_image_description_score_major)
            put(FloodFactorScoreName.SCORE_SEVERE, R.string.ldp_flood_factor_image_description_score_severe)
            put(FloodFactorScoreName.SCORE_EXTREME, R.string.ldp_flood_factor_image_description_score_extreme)
        }.mapValues { resources.getString(it.value) }
    private val floodFactorScoreUnknown =
        resources.getString(R.string.ldp_flood_factor_image_description_score_unknown)

    private val floodFactorScoreExplanationToString: Map<FloodFactorScoreExplanation, String> =
        LinkedHashMap<FloodFactorScoreExplanation, Int>().apply {
            put(FloodFactorScoreExplanation.UNKNOWN, R.string.ldp_flood_factor_body_unknown)
            put(FloodFactorScoreExplanation.MINIMAL, R.string.ldp_flood_factor_body_minimal)
            put(FloodFactorScoreExplanation.STATIONARY, R.string.ldp_flood_factor_body_stationary)
            put(FloodFactorScoreExplanation.DECREASING, R.string.ldp_flood_factor_body_decreasing)
            put(FloodFactorScoreExplanation.INCREASING_WEATHER, R.string.ldp_flood_factor_body_increasing_weather)
            put(FloodFactorScoreExplanation.INCREASING_SEA_LEVEL_WEATHER, R.string.ldp_flood_factor_body_increasing_sea_level_weather)
        }.mapValues { resources.getString(it.value) }
    /**
     * Fallback for an explanation value with no entry. Unlike the score-name lookup, it is an
     * empty string rather than a resource text. UNKNOWN itself has its own mapped text above.
     */
    private val floodFactorScoreExplanationDefault =
        ""

    /**
     * Only the condo/townhouse value has its own text. Every other house-type value falls through
     * to the "other" text in getFloodRiskHouseTypeExplanationString.
     */
    private val floodRiskHouseTypeExplanationToString: Map<FloodRiskHouseTypeExplanation, String> =
        LinkedHashMap<FloodRiskHouseTypeExplanation, Int>().apply {
            put(FloodRiskHouseTypeExplanation.HOUSE_TYPE_CONDO_TOWNHOUSE, R.string.ldp_flood_factor_risk_house_type_explanation_condo_townhouse)
        }.mapValues { resources.getString(it.value) }
    private val floodRiskHouseTypeExplanationToStringDefault =
        resources.getString(R.string.ldp_flood_factor_risk_house_type_explanation_other)

    /**
     * The public format strings from here on are kept as raw templates for the caller to fill.
     * Only the private FEMA explanation templates are filled inside this class.
     */
    val floodFactorTitleFormat = resources.getString(R.string.ldp_climate_factor_type_title_format)
    val floodFactorTitle = resources.getString(R.string.ldp_flood_factor_title)
    val floodFactorContentDescriptionFormat = resources.getString(R.string.ldp_flood_factor_image_description_score_format)
    val explanationMainReasonFormat = resources.getString(R.string.ldp_flood_factor_explanation_main_reason_format)
    val explanationMainAndHouseTypeReasonsFormat = resources.getString(R.string.ldp_flood_factor_explanation_main_and_house_type_reasons_format)
    val femaZoneRiskTitleFormat = resources.getString(R.string.ldp_flood_factor_risk_title_format)
    private val femaZoneRiskExplanationLowModerateFormat =
        resources.getString(R.string.ldp_flood_factor_risk_explanation_low_moderate_format)
    private val femaZoneRiskExplanationHighFormat =
        resources.getString(R.string.ldp_flood_factor_risk_explanation_high_format)
    /**
     * Despite the Format suffix, getFemaZoneRiskExplanation returns this text and the unmapped
     * text below as they are, with no arguments substituted.
     */
    private val femaZoneRiskExplanationUndeterminedFormat =
        resources.getString(R.string.ldp_flood_factor_risk_explanation_undetermined)
    private val femaZoneRiskExplanationDefaultFormat =
        resources.getString(R.string.ldp_flood_factor_risk_explanation_unmapped)
    val femaZoneMoreInfoMappedUrl = resources.getString(R.string.ldp_flood_risk_fema_more_link_url_mapped)
    val femaZoneMoreInfoUnmappedUrl = resources.getString(R.string.ldp_flood_risk_fema_more_link_url_unmapped)
    val femaZoneInsuranceRequired = resources.getString(R.string.ldp_flood_factor_insurance_required)
    val femaZoneInsuranceNotRequired = resources.getString(R.string.ldp_flood_factor_insurance_not_required)

    val infoIconContentDescription = resources.getString(R.string.content_description_info)

    private val climateFactorTypeToString =
        LinkedHashMap<ClimateFactorType, Int>().apply {
            put(ClimateFactorType.FLOOD, R.string.climate_factor_type_flood)
        }.mapValues { resources.getString(it.value) }

    val detailsTitle = resources.getString(R.string.ldp_climate_factor_title)
    /**
     * Reads the same resource as floodFactorTitle, just as timelineLinkText reads the same
     * resource as moreInfoHigher. Changing one of those resource ids here does not change its
     * twin.
     */
    val summaryHeadline = resources.getString(R.string.ldp_flood_factor_title)
    val timelineHeadline = resources.getString(R.string.ldp_flood_risk_likelihood_title)
    val timelineLinkText = resources.getString(R.string.ldp_flood_risk_likelihood_higher_more_info)
    val femaHeadline = resources.getString(R.string.ldp_flood_risk_fema_title)
    val femaLinkText = resources.getString(R.string.ldp_flood_risk_fema_more_link)
    val insuranceHeadline = resources.getString(R.string.ldp_flood_risk_insurance_title)
    val insuranceLinkText = resources.getString(R.string.ldp_climate_factor_insurance_get_quote_link)
    val femaSmartLinkUrl = resources.getString(R.string.ldp_flood_risk_fema_zone_info_dialog_more_link_url)
    /**
     * Parsed once into an ARGB color int. Color.parseColor throws IllegalArgumentException on a
     * malformed string, and that would surface in this constructor.
     */
    val primaryColor = Color.parseColor("#ff0050D8")


    /**
     * Returns the localized score name, or the unknown-score text when scoreName has no entry.
     */
    fun getFloodFactorScore(scoreName: FloodFactorScoreName): String {
        return floodFactorScoreNameToString[scoreName] ?: floodFactorScoreUnknown
    }

    /**
     * Shares its name with the score-name overload, and Kotlin picks between them by argument
     * type. This one returns the explanation body, or an empty string for an unlisted value.
     */
    fun getFloodFactorScore(scoreExplanation: FloodFactorScoreExplanation): String {
        return floodFactorScoreExplanationToString[scoreExplanation] ?: floodFactorScoreExplanationDefault
    }

    /**
     * Looks the value up in the one-entry map, so any value other than condo/townhouse gets the
     * default text.
     */
    fun getFloodRiskHouseTypeExplanationString(explanation: FloodRiskHouseTypeExplanation): String {
        return floodRiskHouseTypeExplanationToString[explanation] ?: floodRiskHouseTypeExplanationToStringDefault
    }

    /**
     * Chooses the template by risk. LOW_MODERATE and HIGH pass zone as the only argument to
     * String.format, which uses the default locale. UNDETERMINED returns its text unfilled.
     * UNEXPLAINED returns null, so callers must read null as having no explanation. Any other risk
     * value gets the unmapped text. For example, HIGH with a given zone returns the high template
     * with that zone in place of its specifier.
     */
    fun getFemaZoneRiskExplanation(femaZoneAndRisk: FemaZoneAndRisk): String? =
        when (femaZoneAndRisk.risk) {
            FemaZoneRisk.LOW_MODERATE -> String.format(femaZoneRiskExplanationLowModerateFormat, femaZoneAndRisk.zone)
            FemaZoneRisk.HIGH -> String.format(femaZoneRiskExplanationHighFormat, femaZoneAndRisk.zone)
            FemaZoneRisk.UNDETERMINED -> femaZoneRiskExplanationUndeterminedFormat
            FemaZoneRisk.UNEXPLAINED -> null
            else -> femaZoneRiskExplanationDefaultFormat
        }

    /**
     * Only FLOOD has a mapped name. Any other climate factor type returns an empty string, not
     * null.
     */
    fun getClimateFactorString(climateFactorType: ClimateFactorType): String {
        return climateFactorTypeToString[climateFactorType] ?: ""
    }
}
