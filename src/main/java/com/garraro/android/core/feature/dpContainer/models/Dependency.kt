package com.garraro.android.core.feature.dpContainer.models

import kotlin.reflect.KClass

/**
 * Pairs a model type with a suspend loader whose result may be null.
 */
data class Dependency(
  val model: KClass<*>,
  val getModel: suspend () -> Any?,
)
