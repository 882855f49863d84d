/*
 * Format strings for multi-unit marker labels, kept separately for rentals and brokerage.
 */
package com.garraro.android.feature.search.data.map.map.model

data class CustomMarkerStateResources(
    val rentalsMultiUnitMarkerFormat: String,
    val brokerageMultiUnitMarkerFormat: String,
)
