/*
 * Turns a WalkScoreData into up to three NeighborhoodInfoItem entries for walk, transit and bike
 * scores. getTransitScoreItems checks each score in a fixed order and skips any that is not above
 * zero. For each score it keeps, it builds an item with the score truncated to a whole number, a
 * band label taken from the injected TransportationScoreConfig, and a color from one shared
 * three-band scale. The private helpers only read that config, so the class keeps no other state.
 */
package com.garraro.android.core.listingdetails.rentals

import androidx.compose.ui.graphics.Color
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItem
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemType
import com.garraro.android.domain.model.home.WalkScoreData
import com.garraro.android.uikit.compose.black
import javax.inject.Inject

class TransportationScoreUseCase @Inject constructor(
    private val transportationScoreConfig: TransportationScoreConfig
) {
    /**
     * The result keeps walk, transit, bike order and is empty when all three scores are zero or
     * below; a NaN score is also left out since NaN > 0 is false.
     */
    fun getTransitScoreItems(walkScoreData: WalkScoreData): List<NeighborhoodInfoItem> {
        val items: MutableList<NeighborhoodInfoItem> = mutableListOf()

        // Only scores above zero are shown
        if (walkScoreData.walkScore.score > 0) {
            // toInt truncates toward zero, so a walk score of 72.9 is shown as "72" but still gets
            // the very walkable label and top color band from the unrounded 72.9.
            items.add(
                NeighborhoodInfoItem(
                    dataType = NeighborhoodInfoItemType.WalkScore,
                    score = walkScoreData.walkScore.score.toInt().toString(),
                    shortDescription = getWalkScoreShortDescription(walkScoreData.walkScore.score),
                    color = getScoreColor(walkScoreData.walkScore.score),
                )
            )
        }
        if (walkScoreData.transitScore.score > 0) {
            items.add(
                NeighborhoodInfoItem(
                    dataType = NeighborhoodInfoItemType.TransitScore,
                    score = walkScoreData.transitScore.score.toInt().toString(),
                    shortDescription = getTransitScoreShortDescription(walkScoreData.transitScore.score),
                    color = getScoreColor(walkScoreData.transitScore.score),
                )
            )
        }
        if (walkScoreData.bikeScore.score > 0) {
            items.add(
                NeighborhoodInfoItem(
                    dataType = NeighborhoodInfoItemType.BikerScore,
                    score = walkScoreData.bikeScore.score.toInt().toString(),
                    shortDescription = getBikeScoreShortDescription(walkScoreData.bikeScore.score),
                    color = getScoreColor(walkScoreData.bikeScore.score),
                )
            )
        }
        return items
    }

    /**
     * Below 50 maps to car dependent (the first two branches give the same label), then 50 to
     * under 70, 70 to under 90, and 90 or more; for example, 49.5 is car dependent. The else
     * branch is reached only for NaN.
     */
    private fun getWalkScoreShortDescription(score: Double): String {
        return when {
            score < 25 -> transportationScoreConfig.carDependent
            score < 50 && score >= 25 -> transportationScoreConfig.carDependent
            score < 70 && score >= 50 -> transportationScoreConfig.somewhatWalkable
            score < 90 && score >= 70 -> transportationScoreConfig.veryWalkable
            score >= 90 -> transportationScoreConfig.walkersParadise
            else -> ""
        }
    }

    /**
     * Five bands split at 25, 50, 70 and 90; for example, 24.9 gives minimal transit and 25 gives
     * some transit.
     */
    private fun getTransitScoreShortDescription(score: Double): String {
        return when {
            score < 25 -> transportationScoreConfig.minimalTransit
            score < 50 && score >= 25 -> transportationScoreConfig.someTransit
            score < 70 && score >= 50 -> transportationScoreConfig.goodTransit
            score < 90 && score >= 70 -> transportationScoreConfig.excellentTransit
            score >= 90 -> transportationScoreConfig.ridersParadise
            else -> ""
        }
    }

    /**
     * Only four bands, with no split at 25, so both 10 and 49 map to somewhat bikeable.
     */
    private fun getBikeScoreShortDescription(score: Double): String {
        return when {
            score < 50 -> transportationScoreConfig.somewhatBikeable
            score < 70 && score >= 50 -> transportationScoreConfig.bikeable
            score < 90 && score >= 70 -> transportationScoreConfig.veryBikeable
            score >= 90 -> transportationScoreConfig.bikersParadise
            else -> ""
        }
    }

    /**
     * Shared by all three scores, with one color below 50, one from 50 to under 70 and one from 70
     * up; for example, 70 falls in the top band. The black fallback is reached only for NaN.
     */
    private fun getScoreColor(score: Double) = when {
        score < 50 -> Color(0xFFE60000)
        score < 70 && score >= 50 -> Color(0xFFE69500)
        score >= 70 -> Color(0xFF73BB3C)
        else -> black
    }
}
