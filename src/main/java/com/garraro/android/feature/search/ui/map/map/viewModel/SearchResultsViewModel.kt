/*
 * Builds the map's result-count overlay state by combining the home marker state holder's flow
 * with the search result flow. Until the marker state is Ready, the output is Loading. Once it is
 * ready, the overlay text comes from homes counted inside the viewport or from the shown count,
 * depending on a flag read once at construction. The combined flow is held as a StateFlow in
 * viewModelScope.
 */
package com.garraro.android.feature.search.ui.map.map.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.search.data.logic.GetSearchResult
import com.garraro.android.feature.search.data.repo.SearchResult
import com.garraro.android.feature.search.ui.map.map.logic.CountHomesInViewport
import com.garraro.android.feature.search.ui.map.map.logic.GetHomeResultsCountOverlayString
import com.garraro.android.feature.search.ui.map.map.logic.GetHomeResultsTotalCount
import com.garraro.android.logging.Lager

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class SearchResultsViewModel @Inject constructor(
    private val getSearchResult: GetSearchResult,
    private val getHomeResultsCountOverlayString: GetHomeResultsCountOverlayString,
    private val getHomeResultsTotalCount: GetHomeResultsTotalCount,
    private val homeMarkerStateHolder: HomeMarkerStateHolder,
    private val countHomesInViewport: CountHomesInViewport,
    bouncer: Bouncer
) : ViewModel() {

    private val log = Lager("SearchResultsViewModel")

    /**
     * Read only once, when the view model is created, so a later change to the bouncer flag does
     * not affect this instance.
     */
    private val isViewportCountingEnabled: Boolean = bouncer.isOn(
        Feature.ANDROID_DISABLE_RETRY
    )

    /**
     * Starts as Loading, and with WhileSubscribed() and no timeout the upstream flows stop as soon
     * as the last collector leaves.
     */
    val state: StateFlow<SearchResultsState> = homeMarkerStateHolder.state
        .combine(getSearchResult()) { state, result: SearchResult ->
            val homePinState = state as? HomeMarkerState.Ready
                ?: return@combine SearchResultsState.Loading
            val totalCount = getHomeResultsTotalCount(homePinState.homesShown, result)

            if (isViewportCountingEnabled) {
                // In viewport mode a null total falls back to the viewport count, so 12 homes in
                // view with no total passes 12 as both the shown and total count.
                val homesInViewport = countHomesInViewport(
                    homePinState.combinedMarkerStates,
                    homePinState.viewportBounds
                )

                return@combine SearchResultsState.Ready(
                    getHomeResultsCountOverlayString(
                        shownCount = homesInViewport,
                        totalCount = totalCount ?: homesInViewport
                    )
                )
            }

            when {
                // Without viewport counting, a null total produces AllResultsDisplayed instead of
                // an overlay string.
                totalCount != null -> SearchResultsState.Ready(
                    getHomeResultsCountOverlayString(
                        shownCount = homePinState.homesShown,
                        totalCount = totalCount
                    )
                )
                else -> SearchResultsState.AllResultsDisplayed
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = SearchResultsState.Loading
        )
}
