/*
 * Models the listing-details sun exposure panel as a loading, error or data state, where data
 * takes a control or a variant form built from one SunExposureResponse. Each form turns the raw
 * response into chart hours, a percentile or sunscore, and string or plural resource descriptors
 * chosen by fixed numeric bands, with missing fields defaulting to -1. Data's invoke builds both
 * forms from the same response and falls back to control whenever the variant lacks a field.
 * Callers ask hasValidData whether the derived text and chart can be shown.
 */
package com.garraro.android.core.listingdetails.viewmodel

import com.garraro.android.core.R
import com.garraro.android.core.net.retrofit.shadowmap.SunExposureResponse
import com.garraro.android.uikit.common.UiText.PluralResource
import com.garraro.android.uikit.common.UiText.StringResource
import java.util.Locale

sealed interface ShadowmapUIState {

    /**
     * True only when the state holds every field its own text and chart need; each implementation
     * decides which fields count.
     */
    fun hasValidData() : Boolean

    private companion object {
        /**
         * Formats to one decimal place and drops a trailing .0, so 7.96 rounds to 8.0 and prints
         * as 8, while 2.5 stays 2.5. The .0 test uses Locale.ROOT so it sees a dot on any device,
         * but the returned text uses the default locale and may show a comma.
         */
        fun Double.stripTrailingZeros() = String.format(
            if (String.format(Locale.ROOT, "%.1f", this).endsWith(".0")) "%.0f" else "%.1f",
            this
        )
    }

    sealed interface Data : ShadowmapUIState {

        val percentile: Int
        val chart: Chart

        override fun hasValidData(): Boolean

        /**
         * Control form, built from the June and December sun hour totals and the relative
         * percentile. Derived values live in the class body, so equality and copy depend on raw
         * alone.
         */
        data class Control(val raw: SunExposureResponse? = null) : Data {

            /**
             * A missing response or missing hours give -1.0, which hasValidData treats as absent.
             */
            override val chart = Chart(
                juneHours = raw?.sunHoursJune ?: -1.0,
                decemberHours = raw?.sunHoursDecember ?: -1.0
            )

            /**
             * Defaults to -1, which falls in the below-average band; hasValidData does not check
             * it.
             */
            override val percentile = raw?.relativePercentile ?: -1

            /**
             * Arguments are two hour phrases, then a ranking phrase. The plural count is 1 only
             * for exactly 1.0 hours, so 1.04 hours, printed as 1, still takes count 2.
             */
            val bodyText = StringResource(
                id = R.string.ldp_shadowmap_body,
                args = listOf(
                    // June
                        PluralResource(
                            id = R.plurals.ldp_shadowmap_body_hour_quantity,
                            count = if (chart.juneHours == 1.0) 1 else 2,
                            args = listOf(chart.juneHours.stripTrailingZeros())
                        ),
                    // December
                        PluralResource(
                            id = R.plurals.ldp_shadowmap_body_hour_quantity,
                            count = if (chart.decemberHours == 1.0) 1 else 2,
                            args = listOf(chart.decemberHours.stripTrailingZeros())
                        ),
                    // Percentile ranking
                        when (percentile) {
                            in Int.MIN_VALUE..<AVERAGE_LOWER_BOUNDARY -> {
                                // Below 40 reads below average, 40 to 60 inclusive reads average,
                                // and above 60 reads above average, so 60 is average and 61 is
                                // above.
                                StringResource(id = R.string.ldp_shadowmap_body_below_average)
                            }

                            in AVERAGE_LOWER_BOUNDARY..AVERAGE_UPPER_BOUNDARY -> {
                                StringResource(id = R.string.ldp_shadowmap_body_average)
                            }

                            else -> {
                                StringResource(id = R.string.ldp_shadowmap_body_above_average)
                            }
                        }
                )
            )

            /**
             * Needs the response and both hour values; the percentile is not required.
             */
            override fun hasValidData() = raw != null &&
                    chart.juneHours != -1.0 && chart.decemberHours != -1.0

            private companion object {
                const val AVERAGE_LOWER_BOUNDARY = 40
                const val AVERAGE_UPPER_BOUNDARY = 60
            }
        }

        /**
         * Variant form, built from monthly direct sunlight, an annual sunscore and its confidence.
         * copy with a new showSunscoreDialog rebuilds every body value from the same raw.
         */
        data class Variant(
            val raw: SunExposureResponse? = null,
            val showSunscoreDialog: Boolean = false,
        ) : Data {

            override val percentile = raw?.relativePercentile ?: -1

            /**
             * A missing list, or one too short for the index, gives -1.0.
             */
            override val chart = Chart(
                juneHours = raw?.directSunlightMonthly?.getOrNull(JUNE) ?: -1.0,
                decemberHours = raw?.directSunlightMonthly?.getOrNull(DECEMBER) ?: -1.0
            )

            /**
             * Scales by 100 and truncates, so 0.876 becomes 87; an absent score gives -1.
             */
            val sunscore = raw?.sunscoreAnnual?.times(PERCENTAGE_FACTOR)?.toInt() ?: -1

            val confidence = raw?.sunscoreConfidence ?: -1.0

            /**
             * Ranges are checked top down, so shared endpoints go to the higher band: 90 to 100
             * exceptional, 80 to 89 very good, 70 to 79 good, 50 to 69 moderate. Anything else,
             * including -1 or scores above 100, is low.
             */
            val title = StringResource(
                when (sunscore) {
                    in Sunlight.EXCEPTIONAL_BOUNDARY..100 -> {
                        R.string.ldp_shadowmap_variant_title_exceptional_sunlight
                    }

                    in Sunlight.VERY_GOOD_BOUNDARY..Sunlight.EXCEPTIONAL_BOUNDARY -> {
                        R.string.ldp_shadowmap_variant_title_very_good_sunlight
                    }

                    in Sunlight.GOOD_BOUNDARY..Sunlight.VERY_GOOD_BOUNDARY -> {
                        R.string.ldp_shadowmap_variant_title_good_sunlight
                    }

                    in Sunlight.MODERATE_BOUNDARY..Sunlight.GOOD_BOUNDARY -> {
                        R.string.ldp_shadowmap_variant_title_moderate_sunlight
                    }

                    else -> {
                        R.string.ldp_shadowmap_variant_title_low_sunlight
                    }
                }
            )

            /**
             * Shading bands come from the same sunscore: below 50 significant, 50 to 70 some,
             * above 70 minimal. A score of 70 is therefore titled good and reads some shading.
             */
            val bodyText = StringResource(
                id = R.string.ldp_shadowmap_variant_body,
                args = listOf(
                    when (sunscore) {
                        in Int.MIN_VALUE..<Shading.SOME_BOUNDARY -> {
                            StringResource(id = R.string.ldp_shadowmap_variant_body_significant_shading)
                        }

                        in Shading.SOME_BOUNDARY..Shading.MINIMAL_BOUNDARY -> {
                            StringResource(id = R.string.ldp_shadowmap_variant_body_some_shading)
                        }

                        else -> {
                            StringResource(id = R.string.ldp_shadowmap_variant_body_minimal_shading)
                        }
                    }
                )
            )

            /**
             * Checked top down: 0.75 to 1.0 very high, 0.5 up to 0.75 high, 0.25 up to 0.5 low.
             * Anything else, including -1.0 or values above 1.0, is very low.
             */
            val dialogBody = StringResource(
                id = R.string.ldp_shadowmap_variant_dialog_body,
                args = listOf(
                    when (confidence) {
                        in Confidence.VERY_HIGH_BOUNDARY..1.0 -> {
                            StringResource(id = R.string.ldp_shadowmap_variant_dialog_body_very_high_confidence)
                        }

                        in Confidence.HIGH_BOUNDARY..Confidence.VERY_HIGH_BOUNDARY -> {
                            StringResource(id = R.string.ldp_shadowmap_variant_dialog_body_high_confidence)
                        }

                        in Confidence.LOW_BOUNDARY..Confidence.HIGH_BOUNDARY -> {
                            StringResource(id = R.string.ldp_shadowmap_variant_dialog_body_low_confidence)
                        }

                        else -> {
                            StringResource(id = R.string.ldp_shadowmap_variant_dialog_body_very_low_confidence)
                        }
                    }
                )
            )

            /**
             * Every input the variant text uses must be present; any -1 sends invoke back to the
             * control form.
             */
            override fun hasValidData() = raw != null &&
                    chart.juneHours != -1.0 && chart.decemberHours != -1.0 &&
                    sunscore != -1 &&
                    confidence != -1.0

            private companion object {
                const val PERCENTAGE_FACTOR = 100
                /**
                 * The zero-based indexes 5 and 11 match June and December only when the monthly
                 * list starts at January.
                 */
                const val JUNE = 5
                const val DECEMBER = 11

                object Shading {
                    const val SOME_BOUNDARY = 50
                    const val MINIMAL_BOUNDARY = 70
                }

                object Sunlight {
                    const val EXCEPTIONAL_BOUNDARY = 90
                    const val VERY_GOOD_BOUNDARY = 80
                    const val GOOD_BOUNDARY = 70
                    const val MODERATE_BOUNDARY = 50
                }

                object Confidence {
                    const val VERY_HIGH_BOUNDARY = 0.75
                    const val HIGH_BOUNDARY = 0.5
                    const val LOW_BOUNDARY = 0.25
                }
            }
        }

        /**
         * Holds hours for the two months, plus labels and bar fractions where the larger month
         * gets 1.0 and the smaller its ratio to the larger.
         */
        data class Chart(
            val juneHours: Double = 0.0,
            val decemberHours: Double = 0.0
        ) {
            val juneLabel = PluralResource(
                id = R.plurals.ldp_shadowmap_graph_total,
                count = if (juneHours == 1.0) 1 else 2,
                args = listOf(juneHours.stripTrailingZeros())
            )

            /**
             * With June 8 and December 2, June gets 1.0 and December 0.25; with June 0 and
             * December 5 they get 0.0 and 1.0. Both zero gives 0.0 for both, which avoids 0/0.
             */
            val junePercentage = when {
                juneHours == 0.0 && decemberHours == 0.0 -> 0.0
                juneHours < decemberHours -> juneHours / decemberHours
                else -> 1.0
            }

            val decemberLabel = PluralResource(
                id = R.plurals.ldp_shadowmap_graph_total,
                count = if (decemberHours == 1.0) 1 else 2,
                args = listOf(decemberHours.stripTrailingZeros())
            )

            /**
             * Ties land here, so equal nonzero hours give 1.0 to both months.
             */
            val decemberPercentage = when {
                juneHours == 0.0 && decemberHours == 0.0 -> 0.0
                juneHours >= decemberHours -> decemberHours / juneHours
                else -> 1.0
            }
        }

        companion object {
            /**
             * Returns the variant only when it is requested and complete. Otherwise it returns
             * control, which may itself report invalid data.
             */
            operator fun invoke(
                raw: SunExposureResponse,
                isVariant: Boolean
            ): Data {
                val variant = Variant(raw = raw)
                val control = Control(raw = raw)
                return if (isVariant && variant.hasValidData()) variant else control
            }
        }
    }

    /**
     * Neither Loading nor Error carries data, so hasValidData is always false for both.
     */
    data object Loading : ShadowmapUIState {

        override fun hasValidData() = false
    }

    data object Error : ShadowmapUIState {

        override fun hasValidData() = false
    }
}
