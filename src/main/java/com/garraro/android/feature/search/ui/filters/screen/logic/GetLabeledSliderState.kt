/*
 * Builds the labeled slider state for one neighborhood score type from a minimum score. It runs
 * TransportationScoreUseCase on a synthetic WalkScoreData to get the short description for the
 * score. It takes the label, separator, step count and range from resources. It then formats the
 * minimum score, rounded down to a multiple of ten, for display.
 */
package com.garraro.android.feature.search.ui.filters.screen.logic

import com.garraro.android.core.listingdetails.rentals.TransportationScoreUseCase
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemType
import com.garraro.android.domain.model.home.TransportationScore
import com.garraro.android.domain.model.home.WalkScoreData
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import javax.inject.Inject

class GetLabeledSliderState @Inject constructor(
    private val resources: SearchFiltersResources,
    private val transportationScoreUseCase: TransportationScoreUseCase
) {

    operator fun invoke(
        minValue: Double,
        neighborhoodInfoItemType: NeighborhoodInfoItemType
    ): SearchFiltersState.LabeledSliderState {
        // The same minValue goes into all three scores, so the lookup below reads minValue
        // whichever item type is requested.
        val walkScoreData = WalkScoreData(
            TransportationScore(minValue),
            TransportationScore(minValue),
            TransportationScore(minValue)
        )
        // The first item whose dataType matches is taken. If none matches, the item is null and
        // scoreDisplayName falls back to an empty string.
        val walkScoreItem = transportationScoreUseCase.getTransitScoreItems(walkScoreData)
            .firstOrNull { it.dataType == neighborhoodInfoItemType }

        // This is an exhaustive when with no else branch, so it covers exactly these three item
        // types.
        val label: String = when (neighborhoodInfoItemType) {
            NeighborhoodInfoItemType.WalkScore -> resources.walkScore.walkScoreLabel
            NeighborhoodInfoItemType.BikerScore -> resources.walkScore.bikeScoreLabel
            NeighborhoodInfoItemType.TransitScore -> resources.walkScore.transitScoreLabel
        }

        // minScore keeps the raw value, while scoreDisplayValue is rounded down. For example, 47.9
        // gives a slider at 47.9 but a display of 40.
        return SearchFiltersState.LabeledSliderState(
            label = label,
            scoreDisplayName = walkScoreItem?.shortDescription ?: "",
            scoreDisplaySeparator = resources.walkScore.scoreDisplaySeparator,
            scoreDisplayValue = minScoreToDisplayString(minValue),
            minScore = minValue.toFloat(),
            stepCount = resources.walkScore.sliderStepCount,
            sliderRange = resources.walkScore.sliderRange
        )
    }

    private fun minScoreToDisplayString(score: Double): String {
        // Dividing by ten, truncating and multiplying back floors the score to a multiple of ten.
        // For example, 47.9 → 4 → 40, 9.5 → 0, and 105 → 100.
        val minScore = ((score / 10).toInt()) * 10
        return when {
            // Any score below 10, and any negative score, lands here and shows the generic "any"
            // text.
            minScore <= 0 -> resources.general.any
            // Exactly 100 is shown as a bare number without the format string. A floored value of
            // 110 or more would instead go through the format.
            minScore == 100 -> minScore.toString()
            else -> String.format(resources.walkScore.scoreFormatString, minScore)
        }
    }
}
