/*
 * Turns model classes into Dependency entries, each pairing a class with a suspending block that
 * builds that model. Only ModelWidgetOne is known; any other class makes getDependencyForModel
 * throw IllegalArgumentException, and that aborts a whole getDependenciesForModels call.
 */
package com.garraro.android.core.feature.dpContainer.base

import com.garraro.android.core.feature.dpContainer.ModelWidgetOne
import com.garraro.android.core.feature.dpContainer.models.Dependency
import javax.inject.Inject
import kotlin.reflect.KClass
import kotlinx.coroutines.delay

class DependencyProvider @Inject constructor(
) {

    private var shouldShowMessage = false

    fun getDependenciesForModels(models: List<KClass<*>>): List<Dependency> {
        return models.map { getDependencyForModel(it) }
    }

    fun getDependencyForModel(model: KClass<*>): Dependency {
        return when (model) {
            ModelWidgetOne::class -> getModelWidgetOneDependency()
            else -> {
                throw IllegalArgumentException("Model not found")
            }
        }
    }

    private fun getModelWidgetOneDependency(): Dependency {
        return Dependency(
            ModelWidgetOne::class
        ) {
            // The block waits 200 ms before building the model, so it can only run inside a
            // coroutine.
            delay(200L)
            ModelWidgetOne(
                name = "ModelWidgetOne"
            )
        }
    }

    fun setInfo(showMessage: Boolean){
        shouldShowMessage = showMessage
    }
}
