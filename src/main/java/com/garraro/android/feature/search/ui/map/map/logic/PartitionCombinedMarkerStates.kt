package com.garraro.android.feature.search.ui.map.map.logic

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.uikit.model.mapMarker.CustomMarkerState
import javax.inject.Inject
import kotlin.math.min

/**
 * Above 80 markers, the first 25 stay pins and the rest, up to index 400, become combined dots.
 * Anything past 400 is dropped.
 */
class PartitionCombinedMarkerStates @Inject constructor() {
    private val dotExperienceThreshold = 80
    private val regularMapPinCount = 25
    private val combinedMaxCount = 400

    /**
     * Re-sorts the CustomMarkerStates depending on whether the count exceeds threshold.
     *
     * The limit for the combined markers is 400.
     *
     * @return the given list unchanged when the count is within the threshold, otherwise the
     * partitioned list of map pins and dots
     */
    operator fun invoke(
        customMarkerStates: List<CustomMarkerState>,
        viewportBounds: LatLngBounds? = null,
    ): List<CustomMarkerState> {
        // Check marker size that exists within the current viewport!
        val markerSize = viewportBounds?.let { bounds ->
            customMarkerStates.count { states ->
                bounds.contains(LatLng(states.lat, states.lon))
            }
        } ?: customMarkerStates.size

        // At 80 or fewer, the list is returned as is. Above 80, the list always has more than 25
        // entries, so subList(0, 25) cannot fail.
        if (markerSize <= dotExperienceThreshold) {
            return customMarkerStates
        } else {
            // Slice out all necessary map pins

            // map pins which are not flagged for the dot experience
            val mapPinOnTopClosedSubList = customMarkerStates.subList(0, regularMapPinCount)

            // map pins flagged as dots, will be used for the dot experience
            val dotsClosedSubList =
                customMarkerStates.subList(
                    regularMapPinCount,
                    min(customMarkerStates.size, combinedMaxCount),
                ).map {
                    it.copy(
                        defaultToDot = true,
                    )
                }
            // Each dot gets a second copy with shouldClone that keeps isCombinedMarker.
            val dotsClosedCopySubList =
                dotsClosedSubList.map {
                    it.copy(
                        isProxy = true,
                    )
                }

            // map pins with the clone flag, will appear on top of the dots
            // they keep the original order of the map pins
            val mapPinsClosedOnTop =
                customMarkerStates.subList(0, regularMapPinCount)
                    .map {
                        it.copy(
                            isProxy = true,
                        )
                    }

            // For 500 states this returns 25 cloned pins, 375 cloned dots, 375 dots and 25 pins,
            // which is 800 entries.
            return mapPinsClosedOnTop +
                dotsClosedCopySubList +
                dotsClosedSubList +
                mapPinOnTopClosedSubList
        }
    }
}
