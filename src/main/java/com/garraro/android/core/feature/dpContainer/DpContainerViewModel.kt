/*
 * Builds a widget screen's state from a widget set and then fetches the data those widgets depend
 * on. At creation it takes a widget list from the provider, chosen by the state's instance type,
 * and stores it in a StateFlow. It then launches a coroutine that fetches each distinct dependency
 * in parallel and stores the results keyed by class. Child widget events enter through handleEvent
 * and come out as screen events on a separate flow.
 */
package com.garraro.android.core.feature.dpContainer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.feature.dpContainer.base.WidgetProvider
import com.garraro.android.core.feature.dpContainer.base.WidgetViewModel
import com.garraro.android.core.feature.dpContainer.models.DpType
import com.garraro.android.core.feature.dpContainer.models.WidgetInfo

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DpContainerViewModel @Inject constructor(
    private val widgetProvider: WidgetProvider
) : ViewModel() {
    private val _state = MutableStateFlow(State())
    val state = _state.asStateFlow()

    private val _event = MutableStateFlow<Event?>(null)
    val event = _event.asStateFlow()

    init {
        // The instance is read from the State created just above, so it holds that State's
        // default, OWNER_DASHBOARD.
        when (state.value.instance) {
            DpType.OWNER_DASHBOARD -> renderOwnerDashboard()
            DpType.OMDP -> renderOMDP()
            else -> { }
        }

        // This runs after rendering because it reads the widget list that rendering has just
        // stored in state.
        loadDependencies()
    }

    private fun renderOwnerDashboard() {
        // The provider gets its mode flag before widgets are requested: true here, false in the
        // OMDP path.
        widgetProvider.setInfo(true)

        val ownerDashboardWidgets = widgetProvider.getBaseWidgetsForOwnerDashboard()
        _state.value = state.value.copy(widgets = ownerDashboardWidgets, instance = DpType.OWNER_DASHBOARD)
    }

    private fun renderOMDP() {
        widgetProvider.setInfo(false)

        val omdpWidgets = widgetProvider.getBaseWidgetsForOMDP()
        _state.value = state.value.copy(widgets = omdpWidgets, instance = DpType.OMDP)
    }

    private fun loadDependencies() {
        viewModelScope.launch {
            // Dependencies with the same model key collapse to one entry, and the last one listed
            // wins, so each model is fetched once. For example, three widgets listing two distinct
            // models give two fetches.
            val dependencies = state.value
                .widgets
                .flatMap { it.dependencies }
                .associateBy { it.model }

            /**
             * All dependencies are resolved concurrently.
             */
            dependencies.values
                .map { dependency ->
                    async {
                        dependency.getModel()
                    }
                }
                .awaitAll()
                .associateBy { data ->
                    /**
                     * Assumption: This key will match the "model" key from above.
                     */
                    data::class
                }
                .let { resolved ->
                    _state.value = state.value.copy(resolvedDependencies = resolved)
                }
        }
    }

    /**
     * Turns a widget's event into a screen event; emitting to a state flow sets its value, which
     * stays until it is overwritten.
     */
    fun handleEvent(event: WidgetViewModel.WidgetViewModelEvent) {
        when (event) {
            is WidgetViewModel.WidgetViewModelEvent.CloseScreen -> {
                viewModelScope.launch {
                    _event.emit(Event.CloseScreen)
                }
            }
        }
    }

    /**
     * Each update replaces this snapshot through copy, so collectors of state receive a new value.
     */
    data class State(
        val widgets: List<WidgetInfo<out WidgetViewModel>> = emptyList(),
        val instance: DpType = DpType.OWNER_DASHBOARD,
        /**
         * When all the pieces of data for the dependencies have been resolved, they will appear here.
         */
        val resolvedDependencies: Map<KClass<*>, Any> = emptyMap()
    )

    sealed class Event {
        object CloseScreen: Event()
    }
}
