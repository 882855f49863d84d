/*
 * Turns WalkScoreData into the neighborhood score rows shown for a rental. Walk, transit and bike
 * scores are checked in that fixed order, and each score above zero adds one row, so the list
 * holds zero to three items. Each row carries the score truncated to a whole number, a band label
 * from the injected TransportationScoreConfig, and a color from the shared band helper.
 */
package com.garraro.android.listingdetails.rentals

import androidx.compose.ui.graphics.Color
import com.garraro.android.domain.model.home.WalkScoreData
import com.garraro.android.listingdetails.viewmodel.NeighborhoodInfoItem
import com.garraro.android.listingdetails.viewmodel.NeighborhoodInfoItemType
import com.garraro.android.uikit.compose.black
import javax.inject.Inject

class TransportationScoreUseCase @Inject constructor(
    private val transportationScoreConfig: TransportationScoreConfig
) {
    /**
     * Scores of 0.0 or below, and NaN, are skipped. The label and color use the raw Double while
     * the text truncates: a walk score of 89.7 shows "89" with veryWalkable, and 0.4 shows "0".
     */
    fun getTransitScoreItems(walkScoreData: WalkScoreData): List<NeighborhoodInfoItem> {
        val transitScoreList = mutableListOf<NeighborhoodInfoItem>()

        if (walkScoreData.walkScore.score > 0.0) {
            transitScoreList.add(
                NeighborhoodInfoItem(
                    NeighborhoodInfoItemType.WalkScore,
                    walkScoreData.walkScore.score.toInt().toString(),
                    getWalkScoreShortDescription(walkScoreData.walkScore.score),
                    getScoreColor(walkScoreData.walkScore.score),
                    null
                )
            )
        }

        if (walkScoreData.transitScore.score > 0.0) {
            transitScoreList.add(
                NeighborhoodInfoItem(
                    NeighborhoodInfoItemType.TransitScore,
                    walkScoreData.transitScore.score.toInt().toString(),
                    getTransitScoreShortDescription(walkScoreData.transitScore.score),
                    getScoreColor(walkScoreData.transitScore.score),
                    null
                )
            )
        }

        if (walkScoreData.bikeScore.score > 0.0) {
            transitScoreList.add(
                NeighborhoodInfoItem(
                    NeighborhoodInfoItemType.BikerScore,
                    walkScoreData.bikeScore.score.toInt().toString(),
                    getBikeScoreShortDescription(walkScoreData.bikeScore.score),
                    getScoreColor(walkScoreData.bikeScore.score),
                    null
                )
            )
        }
        return transitScoreList
    }

    /**
     * Every score below 50 maps to carDependent. The cut-offs at 50, 70 and 90 select the higher
     * labels. The empty string is reached only for NaN, where every comparison is false.
     */
    private fun getWalkScoreShortDescription(score: Double): String {
        return if (score < 25.0) {
            transportationScoreConfig.carDependent
        } else if (score < 50.0 && score >= 25.0) {
            transportationScoreConfig.carDependent
        } else if (score < 70.0 && score >= 50.0) {
            transportationScoreConfig.somewhatWalkable
        } else if (score < 90.0 && score >= 70.0) {
            transportationScoreConfig.veryWalkable
        } else if (score >= 90.0) {
            transportationScoreConfig.walkersParadise
        } else {
            ""
        }
    }

    /**
     * Five bands split at 25, 50, 70 and 90, from minimalTransit up to ridersParadise. For
     * example, 49.9 gives someTransit and 50.0 gives goodTransit.
     */
    private fun getTransitScoreShortDescription(score: Double): String {
        return if (score < 25.0) {
            transportationScoreConfig.minimalTransit
        } else if (score < 50.0 && score >= 25.0) {
            transportationScoreConfig.someTransit
        } else if (score < 70.0 && score >= 50.0) {
            transportationScoreConfig.goodTransit
        } else if (score < 90.0 && score >= 70.0) {
            transportationScoreConfig.excellentTransit
        } else if (score >= 90.0) {
            transportationScoreConfig.ridersParadise
        } else {
            ""
        }
    }

    /**
     * Bike scores have only four bands: anything below 50 is somewhatBikeable.
     */
    private fun getBikeScoreShortDescription(score: Double): String {
        return if (score < 50.0) {
            transportationScoreConfig.somewhatBikeable
        } else if (score < 70.0 && score >= 50.0) {
            transportationScoreConfig.bikeable
        } else if (score < 90.0 && score >= 70.0) {
            transportationScoreConfig.veryBikeable
        } else if (score >= 90.0) {
            transportationScoreConfig.bikersParadise
        } else {
            ""
        }
    }

    /**
     * All three score types share the same cut-offs of 50 and 70, each band mapping to one fixed
     * ARGB color. Black is returned only for NaN.
     */
    private fun getScoreColor(score: Double): Color {
        return if (score < 50.0) {
            Color(0xFFE60000)
        } else if (score < 70.0 && score >= 50.0) {
            Color(0xFFE69500)
        } else if (score >= 70.0) {
            Color(0xFF73BB3C)
        } else {
            black
        }
    }
}
