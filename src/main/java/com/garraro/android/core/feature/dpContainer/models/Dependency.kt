package com.garraro.android.core.feature.dpContainer.models

import kotlin.reflect.KClass

/**
 * Pairs a model type with the suspend loader that supplies its value.
 */
data class Dependency(
  val model: KClass<*>,
  val getModel: suspend () -> Any,
)
