/*
 * Count of properties in the response, null when absent or failed.
 */
package com.garraro.android.feature.search.data.map.map.marker.model

data class BrokerageGisAggregateResults(
    val numProperties: Long?,
)
