package com.garraro.android.feature.search.ui.filters.screen.logic

import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources
import javax.inject.Inject

/**
 * Provides a formatter function that turns a great schools rating into its display String.
 *
 * @param resources search resources
 */
class GetGreatSchoolsRatingFormatter @Inject constructor(
    private val resources: SearchFiltersResources
) {
    operator fun invoke(): (greatSchoolsRating: Long) -> String =
        { greatSchoolsRating: Long ->
            when {
                // Zero or below means no minimum and shows the "any" text.
                greatSchoolsRating <= 0 -> resources.schools.any
                // Ratings 1 to 9 go through the format string. 10 and above print as the bare
                // number, e.g. 10 gives "10".
                greatSchoolsRating < 10 ->
                    String.format(resources.schools.greatSchoolsRatingFormatString, greatSchoolsRating)
                else -> greatSchoolsRating.toString()
            }
        }
}
