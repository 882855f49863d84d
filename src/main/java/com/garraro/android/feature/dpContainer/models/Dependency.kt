/*
 * Pairs a model class with a suspending function that produces an instance of it.
 */
package com.garraro.android.feature.dpContainer.models

import kotlin.reflect.KClass

data class Dependency(
    val model: KClass<*>,
    val getModel: suspend () -> Any,
)
