/*
 * Base view model for widgets: subclasses name the model classes they need, a caller passes loaded
 * results through setDependencies, and subclasses read them back by type with getModel. A shared
 * flow carries one-off events such as CloseScreen.
 */
package com.garraro.android.feature.dpContainer.base

import androidx.lifecycle.ViewModel
import com.garraro.android.feature.dpContainer.models.Dependency
import com.garraro.android.feature.dpContainer.models.DpType
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class WidgetViewModel(
    private val dependencyProvider: DependencyProvider,
    private val dependenciesModels: List<KClass<*>>,
) : ViewModel() {

    protected var dpInstance: DpType? = null

    protected fun getDependencies(): List<Dependency> {
        return dependencyProvider.getDependenciesForModels(dependenciesModels)
    }

    /**
     * No replay: events emitted while nothing collects are lost.
     */
    protected val _event = MutableSharedFlow<WidgetViewModelEvent>()
    val event: SharedFlow<WidgetViewModelEvent> = _event.asSharedFlow()

    protected val models = HashMap<KClass<*>, Any>()

    open fun setDependencies(results: Map<KClass<*>, Any>, dpInstance: DpType) {
        getDependencies().forEach {
            // A declared class missing from results makes this cast of null to Any throw, so
            // results must cover every declared class.
            models[it.model] = results[it.model] as Any
        }
        this.dpInstance = dpInstance
    }

    // Looks up a loaded model by its class.
    protected inline fun <reified T : Any> getModel(): T {
        return models[T::class] as T
    }

    sealed class WidgetViewModelEvent() {
        object CloseScreen : WidgetViewModelEvent()
    }
}
