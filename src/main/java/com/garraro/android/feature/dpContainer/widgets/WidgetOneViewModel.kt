/*
 * Turns delivered dependency results into UI state: an empty result map marks the widget as
 * loading, and otherwise the ModelWidgetOne name becomes the message. The dependency list is
 * passed to the base class at construction.
 */
package com.garraro.android.feature.dpContainer.widgets

import com.garraro.android.feature.dpContainer.ModelWidgetOne
import com.garraro.android.feature.dpContainer.base.DependencyProvider
import com.garraro.android.feature.dpContainer.base.WidgetViewModel
import com.garraro.android.feature.dpContainer.models.DpType
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WidgetOneViewModel @Inject constructor(
    dependencyProvider: DependencyProvider,
) : WidgetViewModel(
    dependencyProvider,
    DEPENDENCIES,
) {

    data class State(val message: String = "", val isLoading: Boolean = false)

    /**
     * Starts with an empty message and isLoading false, so the widget shows a blank message until
     * results arrive.
     */
    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    override fun setDependencies(results: Map<KClass<*>, Any>, dpInstance: DpType) {
        /**
         * The base implementation runs before models is read below.
         */
        super.setDependencies(results, dpInstance)

        when {
            // An empty map sets isLoading but keeps any earlier message.
            results.isEmpty() -> _state.update { s -> s.copy(isLoading = true) }
            else -> {
                // A missing or differently typed entry gives an empty message rather than failing.
                val prop = (models[ModelWidgetOne::class] as? ModelWidgetOne)?.name ?: ""
                _state.update { s -> s.copy(message = prop, isLoading = false) }
            }
        }
    }

    companion object {
        /**
         * The model classes this widget requires, handed to the base constructor.
         */
        val DEPENDENCIES = listOf(
            ModelWidgetOne::class
        )
    }
}
