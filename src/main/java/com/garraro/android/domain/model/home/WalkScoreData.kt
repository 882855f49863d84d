/*
 * Groups walking, transit and biking TransportationScore values into one value.
 */
package com.garraro.android.domain.model.home

data class WalkScoreData(
    val walkScore: TransportationScore,
    val transitScore: TransportationScore,
    val bikeScore: TransportationScore,
)
