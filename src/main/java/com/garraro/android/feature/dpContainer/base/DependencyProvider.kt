/*
 * Turns model classes into Dependency entries, each pairing a class with a suspending loader
 * block; ModelWidgetOne is the only class it knows.
 */
package com.garraro.android.feature.dpContainer.base

import com.garraro.android.feature.dpContainer.ModelWidgetOne
import com.garraro.android.feature.dpContainer.models.Dependency
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.delay

class DependencyProvider @Inject constructor() {

    private var shouldShowMessage: Boolean = false

    fun getDependenciesForModels(models: List<KClass<*>>): List<Dependency> {
        // Keeps input order and size; one unknown class makes the whole call throw
        // IllegalArgumentException.
        return models.map { getDependencyForModel(it) }
    }

    fun getDependencyForModel(model: KClass<*>): Dependency {
        return when (model) {
            ModelWidgetOne::class -> getModelWidgetOneDependency()
            else -> throw IllegalArgumentException("Model not found")
        }
    }

    private fun getModelWidgetOneDependency(): Dependency {
        return Dependency(ModelWidgetOne::class) {
            // Because delay suspends, the loader runs only inside a coroutine.
            delay(200)
            ModelWidgetOne("ModelWidgetOne")
        }
    }

    fun setInfo(showMessage: Boolean) {
        shouldShowMessage = showMessage
    }
}
