/*
 * Exposes the filters button label as state and handles clicks on the button. The applied-filter
 * count stream is turned into button text, and a click opens the filters dialog and then records
 * the click for analytics.
 */
package com.garraro.android.feature.search.ui.filters.button.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.feature.search.data.analytics.SearchActivityTracker
import com.garraro.android.feature.search.data.map.filters.logic.OpenFiltersDialog
import com.garraro.android.feature.search.ui.filters.button.logic.GetAppliedFilterCount
import com.garraro.android.feature.search.ui.filters.button.logic.GetFilterButtonText
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SearchFiltersViewModel @Inject constructor(
        private val openFiltersDialog: OpenFiltersDialog,
        private val getAppliedFilterCount: GetAppliedFilterCount,
    private val getFilterButtonText: GetFilterButtonText,
        private val tracker: SearchActivityTracker
) : ViewModel(),
    SearchFiltersUiHandler {

    private val log = Lager("MapFiltersViewModel")

    sealed class State {

        // Shown until the first count arrives.
        object Loading : State()

        data class Ready(val filtersButtonText: String) : State()
    }

    /**
     * The count is collected only while state has subscribers and stops as soon as the last one
     * leaves, and the last Ready value is kept for later subscribers.
     */
    val state: StateFlow<State> = getAppliedFilterCount()
        .map {
            State.Ready(getFilterButtonText(it))
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            State.Loading
        )

    override fun onFiltersButtonClick() {
        viewModelScope.launch {
            // Tracking runs only after openFiltersDialog returns, and not at all if it throws or
            // the ViewModel is cleared first.
            openFiltersDialog()
            tracker.trackFiltersButtonClick()
        }
    }
}
