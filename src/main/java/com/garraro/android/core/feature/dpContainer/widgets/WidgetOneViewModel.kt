/*
 * Holds WidgetOne's UI state and fills it from resolved dependencies. The base WidgetViewModel
 * receives the DEPENDENCIES list; setDependencies runs the base implementation, then publishes
 * ModelWidgetOne's name from the inherited models map, or marks loading when results is empty.
 */
package com.garraro.android.core.feature.dpContainer.widgets

import com.garraro.android.core.feature.dpContainer.ModelWidgetOne
import com.garraro.android.core.feature.dpContainer.base.DependencyProvider
import com.garraro.android.core.feature.dpContainer.base.WidgetViewModel
import com.garraro.android.core.feature.dpContainer.models.DpType
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class WidgetOneViewModel @Inject constructor(
  dependencyProvider: DependencyProvider,
) : WidgetViewModel(dependencyProvider, DEPENDENCIES) {

  data class State(
    val message: String = "",
    val isLoading: Boolean = false,
  )

  companion object {
    /**
     * The model types this widget requires, handed to the base constructor.
     */
    val DEPENDENCIES = listOf(ModelWidgetOne::class)
  }

  private val _state = MutableStateFlow(State())
  val state = _state.asStateFlow()

  override fun setDependencies(results: Map<KClass<*>, Any>, dpInstance: DpType) {
    super.setDependencies(results, dpInstance)

    // A non-empty map clears loading; if models lacks a ModelWidgetOne, the as? cast yields null
    // and message becomes empty.
    if (results.isNotEmpty()) {
      _state.update { state ->
        state.copy(message = (models[ModelWidgetOne::class] as? ModelWidgetOne)?.name ?: "", isLoading = false)
      }
    } else {
      // Only isLoading changes here, so any previously shown message is kept.
      _state.update { state -> state.copy(isLoading = true) }
    }
  }
}
