/*
 * Turns map UI callbacks into executor intents, run in viewModelScope, and applies any mutation
 * the executor returns to the shared state holder. Suppression events from the search event stream
 * skip the executor and reduce the state directly.
 */
package com.garraro.android.feature.search.ui.map.searchThisArea.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLngBounds
import com.garraro.android.feature.search.ui.activity.SearchEventEmitter
import com.garraro.android.feature.search.ui.map.map.viewModel.MapPropertiesStateHolder
import com.garraro.android.feature.search.ui.map.searchThisArea.viewModel.SearchThisAreaIntentExecutor.Intent

import javax.inject.Inject

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SearchThisAreaViewModel @Inject constructor(
    private val executor: SearchThisAreaIntentExecutor,
    private val stateHolder: SearchThisAreaStateHolder,
    private val eventEmitter: SearchEventEmitter,
    private val mapPropertiesStateHolder: MapPropertiesStateHolder,
) : ViewModel(), SearchThisAreaUiHandler {

    /**
     * Collects events for the ViewModel's lifetime; only these two event types act, and all others
     * are ignored.
     */
    init {
        viewModelScope.launch {
            eventEmitter.event.collect { event ->
                if (event is SearchEventEmitter.Event.SetSearchThisAreaIsSuppressed) {
                    setIsSuppressed(event.isSuppressed)
                } else if (event is SearchEventEmitter.Event.UserSubmittedSearchForm) {
                    hideButton()
                }
            }
        }
    }

    /**
     * Delegates to the holder; the ViewModel keeps no state of its own.
     */
    val state: StateFlow<SearchThisAreaState>
        get() = stateHolder.state

    /**
     * Each call launches its own coroutine, so several intents can finish and reduce in any order;
     * a null result leaves the state unchanged.
     */
    private fun executeAndReduce(intent: Intent) {
        viewModelScope.launch {
            executor.execute(intent)?.let {
                stateHolder.reduce(it)
            }
        }
    }

    override fun onUserModifiedMapVisibleArea(visibleBounds: LatLngBounds) {
        executeAndReduce(
            Intent.ModifyMapVisibleArea(visibleBounds)
        )
    }

    override fun onSearchThisAreaClick() {
        // The map property is set before the search intent is launched.
        mapPropertiesStateHolder.reduce(
            MapPropertiesStateHolder.Mutation.SetCenteringOnUser(true)
        )
        executeAndReduce(Intent.SearchThisArea)
    }

    private fun hideButton() {
        // Goes through the executor instead of reducing Hide directly, so the executor decides the
        // resulting mutation.
        executeAndReduce(Intent.SetIsVisible(false))
    }

    private fun setIsSuppressed(isSuppressed: Boolean) {
        stateHolder.reduce(SearchThisAreaStateHolder.Mutation.SetIsSuppressed(isSuppressed))
    }
}
