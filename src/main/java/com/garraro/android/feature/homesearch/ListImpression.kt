/*
 * Tags a list impression with the count of search results as a string param, and calls
 * shouldSendToFA(false) on the builder.
 */
package com.garraro.android.feature.homesearch

import com.garraro.android.analytics.TrackingEventDataBuilder
import com.garraro.android.core.model.homes.GISHome

import kotlin.collections.mapOf

internal class ListImpression(
    private val searchResults: List<GISHome>,
) : ((TrackingEventDataBuilder) -> Unit) {

    override fun invoke(builder: TrackingEventDataBuilder) {
        builder.section = "list"
        // An empty list gives a num_results of 0.
        builder.params = mapOf("num_results" to searchResults.size.toString())
        builder.shouldSendToFA(false)
    }
}
