/*
 * Base view model for widgets. It keeps the models a widget needs, keyed by class, along with a
 * DpType instance and a CloseScreen event stream. Callers must deliver results through
 * setDependencies before getModel reads anything.
 */
package com.garraro.android.core.feature.dpContainer.base

import androidx.lifecycle.ViewModel
import com.garraro.android.core.feature.dpContainer.models.Dependency
import com.garraro.android.core.feature.dpContainer.models.DpType
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class WidgetViewModel(
    private val dependencyProvider: DependencyProvider,
    private val dependenciesModels: List<KClass<*>>
) : ViewModel() {


    sealed class WidgetViewModelEvent {
        object CloseScreen : WidgetViewModelEvent()
    }

    protected var dpInstance: DpType? = null

    /**
     * There is no replay or buffer, so an event emitted while nothing collects is dropped.
     */
    protected val _event = MutableSharedFlow<WidgetViewModelEvent>()
    val event: SharedFlow<WidgetViewModelEvent> = _event.asSharedFlow()

    protected val models = HashMap<KClass<*>, Any>()

    /**
     * Each read asks DependencyProvider again and builds new Dependency objects.
     */
    protected val dependencies: List<Dependency>
        get() = dependencyProvider.getDependenciesForModels(dependenciesModels)

    open fun setDependencies(results: Map<KClass<*>, Any>, dpInstance: DpType) {
        dependencies.forEach {
            // A class missing from results makes the cast to Any throw, so results must cover
            // every class in dependenciesModels.
            models[it.model] = results[it.model] as Any
        }
        this.dpInstance = dpInstance
    }

    /**
     * The cast fails if setDependencies has not stored a model for T.
     */
    protected inline fun <reified T : Any> getModel(): T {
        return models[T::class] as T
    }
}
