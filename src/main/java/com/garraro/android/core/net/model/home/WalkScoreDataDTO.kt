/*
 * Groups the three optional score DTOs for walking, transit and cycling.
 */
package com.garraro.android.core.net.model.home

data class WalkScoreDataDTO(
    val walkScore: TransportationScoreDTO?,
    val transitScore: TransportationScoreDTO?,
    val bikeScore: TransportationScoreDTO?,
)
