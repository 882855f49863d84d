/*
 * Maps nested walk score data to the domain WalkScoreData, with one strict and one lenient
 * conversion.
 */
package com.garraro.android.core.net.model.home

import com.garraro.android.domain.model.home.TransportationScore
import com.garraro.android.domain.model.home.WalkScoreData

data class NeighborhoodStatsWalkScoreInfoDTO(
    val walkScoreData: WalkScoreDataDTO?) {

    fun toBrokerageDomainModelOrNull(): WalkScoreData? {
        // Returns null when the DTO, its walk score, or that score's value is null; transit and
        // bike get default scores.
        val walkScore = walkScoreData?.walkScore?.toDomainModelOrNull() ?: return null
        return WalkScoreData(
            walkScore = walkScore,
            transitScore = TransportationScore(),
            bikeScore = TransportationScore()
        )
    }

    fun toRentalDomainModelOrNull(): WalkScoreData? {
        // Always builds a result, carries over only each numeric value, and uses 0.0 for any
        // missing one.
        return WalkScoreData(
            walkScore = TransportationScore(walkScoreData?.walkScore?.value ?: 0.0),
            transitScore = TransportationScore(walkScoreData?.transitScore?.value ?: 0.0),
            bikeScore = TransportationScore(walkScoreData?.bikeScore?.value ?: 0.0)
        )
    }
}
