/*
 * Resolves all the flood-risk text, icon ids, link URLs and the accent colour the flood view model
 * uses from Android Resources once, when the object is built, so later reads are plain field or
 * map accesses. Enum-keyed maps start as resource ids and are turned into strings right away with
 * mapValues; the score-drawable map keeps raw ids. Each getter looks up its key and falls back to
 * a default string, and the FEMA getter fills a template with the zone or returns null. Nothing
 * changes after construction, so all strings keep the configuration of the Resources passed in.
 */
package com.garraro.android.feature.climateFactor.flood.viewModel

import android.content.res.Resources
import android.graphics.Color
import com.garraro.android.R
import com.garraro.android.domain.FemaZoneAndRisk
import com.garraro.android.domain.FemaZoneRisk
import com.garraro.android.domain.FloodFactorScoreExplanation
import com.garraro.android.domain.FloodFactorScoreName
import com.garraro.android.domain.FloodGraphTimeLabel
import com.garraro.android.domain.FloodRiskHouseTypeExplanation
import com.garraro.android.feature.climateFactor.overview.domain.ClimateFactorType

/**
 * The Resources argument is only a constructor parameter and is not kept; every property below
 * reads it in its initializer, so all lookups run during construction.
 */
class FloodRiskViewModelResources(resources: Resources) {
    val moreInfoMinimal: String = resources.getString(R.string.ldp_flood_risk_likelihood_minimal_more_info)
    val moreInfoHigher: String = resources.getString(R.string.ldp_flood_risk_likelihood_higher_more_info)

    /**
     * A time label with no entry here gives null from the map, so callers that index it directly
     * must handle a missing value.
     */
    val floodGraphTimeLabelToString = mapOf(
        FloodGraphTimeLabel.WITHIN_1_YEAR to R.string.ldp_flood_risk_graph_time_label_within_1_year,
        FloodGraphTimeLabel.WITHIN_5_YEARS to R.string.ldp_flood_risk_graph_time_label_within_5_years,
        FloodGraphTimeLabel.WITHIN_10_YEARS to R.string.ldp_flood_risk_graph_time_label_within_10_years,
        FloodGraphTimeLabel.WITHIN_15_YEARS to R.string.ldp_flood_risk_graph_time_label_within_15_years,
        FloodGraphTimeLabel.WITHIN_20_YEARS to R.string.ldp_flood_risk_graph_time_label_within_20_years,
        FloodGraphTimeLabel.WITHIN_25_YEARS to R.string.ldp_flood_risk_graph_time_label_within_25_years,
        FloodGraphTimeLabel.WITHIN_30_YEARS to R.string.ldp_flood_risk_graph_time_label_within_30_years
    ).mapValues { resources.getString(it.value) }

    /**
     * Values stay drawable ids rather than loaded drawables, and only keys 1 through 10 exist; a
     * score of 0 or 11 looks up to null.
     */
    val floodRiskToScoreDrawable = mapOf(
        1 to R.drawable.ic_flood_factor_score_01,
        2 to R.drawable.ic_flood_factor_score_02,
        3 to R.drawable.ic_flood_factor_score_03,
        4 to R.drawable.ic_flood_factor_score_04,
        5 to R.drawable.ic_flood_factor_score_05,
        6 to R.drawable.ic_flood_factor_score_06,
        7 to R.drawable.ic_flood_factor_score_07,
        8 to R.drawable.ic_flood_factor_score_08,
        9 to R.drawable.ic_flood_factor_score_09,
        10 to R.drawable.ic_flood_factor_score_10
    )

    /**
     * Read only through getFloodFactorScore(scoreName), which replaces any name missing from these
     * six entries with floodFactorScoreUnknown.
     */
    private val floodFactorScoreNameToString = mapOf(
        FloodFactorScoreName.SCORE_MINIMAL to R.string.ldp_flood_factor_image_description_score_minimal,
        FloodFactorScoreName.SCORE_MINOR to R.string.ldp_flood_factor_image_description_score_minor,
        FloodFactorScoreName.SCORE_MODERATE to R.string.ldp_flood_factor_image_description_score_moderate,
        FloodFactorScoreName.SCORE_MAJOR to R.string.ldp_flood_factor_image_description_score_major,
        FloodFactorScoreName.SCORE_SEVERE to R.string.ldp_flood_factor_image_description_score_severe,
        FloodFactorScoreName.SCORE_EXTREME to R.string.ldp_flood_factor_image_description_score_extreme
    ).mapValues { resources.getString(it.value) }

    private val floodFactorScoreUnknown: String =
        resources.getString(R.string.ldp_flood_factor_image_description_score_unknown)

    /**
     * Read only through the getFloodFactorScore(scoreExplanation) overload, which falls back to
     * the empty default below for an explanation missing from this map.
     */
    private val floodFactorScoreExplanationToString = mapOf(
        FloodFactorScoreExplanation.UNKNOWN to R.string.ldp_flood_factor_body_unknown,
        FloodFactorScoreExplanation.MINIMAL to R.string.ldp_flood_factor_body_minimal,
        FloodFactorScoreExplanation.STATIONARY to R.string.ldp_flood_factor_body_stationary,
        FloodFactorScoreExplanation.DECREASING to R.string.ldp_flood_factor_body_decreasing,
        FloodFactorScoreExplanation.INCREASING_WEATHER to R.string.ldp_flood_factor_body_increasing_weather,
        FloodFactorScoreExplanation.INCREASING_SEA_LEVEL_WEATHER to R.string.ldp_flood_factor_body_increasing_sea_level_weather
    ).mapValues { resources.getString(it.value) }

    /**
     * An empty result lets a caller show no body text for an explanation with no mapped string.
     */
    private val floodFactorScoreExplanationDefault = ""

    /**
     * Only the condo/townhouse case has its own text; every other explanation value falls back to
     * the "other" string below.
     */
    private val floodRiskHouseTypeExplanationToString = mapOf(
        FloodRiskHouseTypeExplanation.HOUSE_TYPE_CONDO_TOWNHOUSE to R.string.ldp_flood_factor_risk_house_type_explanation_condo_townhouse
    ).mapValues { resources.getString(it.value) }

    private val floodRiskHouseTypeExplanationToStringDefault: String =
        resources.getString(R.string.ldp_flood_factor_risk_house_type_explanation_other)

    /**
     * Format templates are kept unfilled; callers supply the arguments that the resource
     * placeholders expect.
     */
    val floodFactorTitleFormat: String = resources.getString(R.string.ldp_climate_factor_type_title_format)
    val floodFactorTitle: String = resources.getString(R.string.ldp_flood_factor_title)
    val floodFactorContentDescriptionFormat: String =
        resources.getString(R.string.ldp_flood_factor_image_description_score_format)
    val explanationMainReasonFormat: String =
        resources.getString(R.string.ldp_flood_factor_explanation_main_reason_format)
    val explanationMainAndHouseTypeReasonsFormat: String =
        resources.getString(R.string.ldp_flood_factor_explanation_main_and_house_type_reasons_format)
    val femaZoneRiskTitleFormat: String = resources.getString(R.string.ldp_flood_factor_risk_title_format)

    private val femaZoneRiskExplanationLowModerateFormat: String =
        resources.getString(R.string.ldp_flood_factor_risk_explanation_low_moderate_format)
    private val femaZoneRiskExplanationHighFormat: String =
        resources.getString(R.string.ldp_flood_factor_risk_explanation_high_format)
    private val femaZoneRiskExplanationUndeterminedFormat: String =
        resources.getString(R.string.ldp_flood_factor_risk_explanation_undetermined)
    private val femaZoneRiskExplanationDefaultFormat: String =
        resources.getString(R.string.ldp_flood_factor_risk_explanation_unmapped)

    val femaZoneMoreInfoMappedUrl: String = resources.getString(R.string.ldp_flood_risk_fema_more_link_url_mapped)
    val femaZoneMoreInfoUnmappedUrl: String =
        resources.getString(R.string.ldp_flood_risk_fema_more_link_url_unmapped)

    val femaZoneInsuranceRequired: String = resources.getString(R.string.ldp_flood_factor_insurance_required)
    val femaZoneInsuranceNotRequired: String =
        resources.getString(R.string.ldp_flood_factor_insurance_not_required)
    val infoIconContentDescription: String = resources.getString(R.string.content_description_info)

    private val climateFactorTypeToString = mapOf(
        ClimateFactorType.FLOOD to R.string.climate_factor_type_flood
    ).mapValues { resources.getString(it.value) }

    val detailsTitle: String = resources.getString(R.string.ldp_climate_factor_title)
    /**
     * summaryHeadline reads the same resource as floodFactorTitle, so both always hold identical
     * text.
     */
    val summaryHeadline: String = resources.getString(R.string.ldp_flood_factor_title)
    val timelineHeadline: String = resources.getString(R.string.ldp_flood_risk_likelihood_title)
    /**
     * timelineLinkText reads the same resource as moreInfoHigher.
     */
    val timelineLinkText: String = resources.getString(R.string.ldp_flood_risk_likelihood_higher_more_info)
    val femaHeadline: String = resources.getString(R.string.ldp_flood_risk_fema_title)
    val femaLinkText: String = resources.getString(R.string.ldp_flood_risk_fema_more_link)

    val insuranceHeadline: String = resources.getString(R.string.ldp_flood_risk_insurance_title)
    val insuranceLinkText: String = resources.getString(R.string.ldp_climate_factor_insurance_get_quote_link)

    val femaSmartLinkUrl: String = resources.getString(R.string.ldp_flood_risk_fema_zone_info_dialog_more_link_url)

    /**
     * Parsed once from an #AARRGGBB string whose leading ff makes the colour fully opaque.
     */
    val primaryColor: Int = Color.parseColor("#ff0050D8")

    /**
     * The two getFloodFactorScore overloads are told apart only by parameter type: this one
     * returns the image description for a score name.
     */
    fun getFloodFactorScore(scoreName: FloodFactorScoreName): String {
        return floodFactorScoreNameToString[scoreName] ?: floodFactorScoreUnknown
    }

    /**
     * This overload returns the body text for an explanation, or an empty string when none is
     * mapped.
     */
    fun getFloodFactorScore(scoreExplanation: FloodFactorScoreExplanation): String {
        return floodFactorScoreExplanationToString[scoreExplanation] ?: floodFactorScoreExplanationDefault
    }

    fun getFloodRiskHouseTypeExplanationString(explanation: FloodRiskHouseTypeExplanation): String {
        return floodRiskHouseTypeExplanationToString[explanation] ?: floodRiskHouseTypeExplanationToStringDefault
    }

    /**
     * Chooses the text by risk level. Low-moderate and high put the zone into their templates with
     * java.lang.String.format, which uses the default locale, so a high-risk zone value yields the
     * high template with that zone inserted. Undetermined returns its text unformatted.
     * Unexplained returns null. Any other risk value gets the unmapped text.
     */
    fun getFemaZoneRiskExplanation(femaZoneAndRisk: FemaZoneAndRisk): String? {
        return when (femaZoneAndRisk.risk) {
            FemaZoneRisk.LOW_MODERATE ->
                java.lang.String.format(femaZoneRiskExplanationLowModerateFormat, femaZoneAndRisk.zone)

            FemaZoneRisk.HIGH ->
                java.lang.String.format(femaZoneRiskExplanationHighFormat, femaZoneAndRisk.zone)

            FemaZoneRisk.UNDETERMINED ->
                femaZoneRiskExplanationUndeterminedFormat

            // Null, rather than an empty string, tells the caller there is no explanation to show
            // for this risk.
            FemaZoneRisk.UNEXPLAINED -> null

            else -> femaZoneRiskExplanationDefaultFormat
        }
    }

    /**
     * Only FLOOD has an entry, so any other climate factor type returns an empty string.
     */
    fun getClimateFactorString(climateFactorType: ClimateFactorType): String {
        return climateFactorTypeToString[climateFactorType] ?: ""
    }
}
