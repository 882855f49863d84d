/*
 * Holds the toolbar's state and reacts to its UI callbacks. The options and dismiss callbacks flip
 * isBottomSheetExpanded in a private MutableStateFlow, which is exposed read-only. The back
 * callback emits CloseScreen on the inherited event stream.
 */
package com.garraro.android.core.feature.dpContainer.widgets.ownerDashboardToolbar

import androidx.lifecycle.viewModelScope

import com.garraro.android.core.feature.dpContainer.base.DependencyProvider
import com.garraro.android.core.feature.dpContainer.base.WidgetViewModel
import com.garraro.android.core.feature.dpContainer.models.DpType

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OwnerDashboardToolbarViewModel @Inject constructor(
    private val dependencyProvider: DependencyProvider
) : WidgetViewModel(
    dependencyProvider = dependencyProvider,
    dependenciesModels = DEPENDENCIES
), OwnerDashboardToolbarUiHandler {

    data class State(
        val isBottomSheetExpanded: Boolean = false
    )

    companion object {
        /**
         * Passed to WidgetViewModel as this widget's dependency list, which is empty here.
         */
        val DEPENDENCIES: List<KClass<*>> = emptyList()
    }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    override fun setDependencies(results: Map<KClass<*>, Any>, dpInstance: DpType) {
        super.setDependencies(results, dpInstance)
    }

    override fun onMoreButtonClicked() {
        // update applies the copy atomically, so repeated clicks just leave the flag true.
        _state.update { state ->
            state.copy(isBottomSheetExpanded = true)
        }
    }

    override fun onBottomSheetDismissed() {
        _state.update { state ->
            state.copy(isBottomSheetExpanded = false)
        }
    }

    override fun onBackButtonClicked() {
        // emit suspends, so it must run in a coroutine, and viewModelScope cancels it if the view
        // model is cleared.
        viewModelScope.launch {
            _event.emit(WidgetViewModelEvent.CloseScreen)
        }
    }
}
