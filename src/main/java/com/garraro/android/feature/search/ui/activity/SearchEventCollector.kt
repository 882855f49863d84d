/*
 * Maps each incoming search event to a navigation call on the activity. Brokerage and rental save
 * search events pass their params, edits of either kind pass a search id, and the conversational
 * AI event calls navigateToSearchAssistant.
 */
package com.garraro.android.feature.search.ui.activity

import com.garraro.android.core.modules.acai.navigateToSearchAssistant
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects search events and navigates to the matching screen.
 */
internal class SearchEventCollector(private val activity: SearchActivity) : FlowCollector<SearchEventEmitter.Event> {
    override suspend fun emit(event: SearchEventEmitter.Event) {
        // Any other event type falls through to the else branch and is ignored.
        when (event) {
            is SearchEventEmitter.Event.NavigateToBrokerageSaveSearch ->
                activity.navigateToBrokerageSaveSearch(event.params)
            is SearchEventEmitter.Event.NavigateToRentalSaveSearch ->
                activity.navigateToRentalSaveSearch(event.params)
            is SearchEventEmitter.Event.NavigateToEditBrokerageSavedSearch ->
                activity.navigateToEditBrokerageSavedSearch(event.searchId)
            is SearchEventEmitter.Event.NavigateToEditRentalSavedSearch ->
                activity.navigateToEditRentalSavedSearch(event.searchId)
            is SearchEventEmitter.Event.NavigateToConversationalAI ->
                activity.navigateToSearchAssistant()
            else -> Unit
        }
    }
}
