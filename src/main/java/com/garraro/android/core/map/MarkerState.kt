/*
 * Closed set of three marker states, each a data-free singleton object.
 */
package com.garraro.android.core.map

sealed class MarkerState {
    object Tablet : MarkerState()

    object IsTheSame : MarkerState()
    object HasBeenDeselected : MarkerState()
}
