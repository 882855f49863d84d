package com.garraro.android.uikit.blueprint

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Runtime retention lets the description be read through reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
// Marks a variation of a blueprint composable, with a description
annotation class BlueprintVariation(val description: String)
