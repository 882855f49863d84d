/*
 * Sealed set of three singleton states describing a map marker.
 */
package com.garraro.android.map

sealed class MarkerState {
    object Tablet : MarkerState()
    object IsTheSame : MarkerState()
    object HasBeenDeselected : MarkerState()
}
