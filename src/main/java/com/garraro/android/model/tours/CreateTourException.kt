/*
 * Sealed base type for tour-creation failures, so a when over its subtypes can be exhaustive.
 */
package com.garraro.android.model.tours

sealed class CreateTourException : Exception()
