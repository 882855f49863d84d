/*
 * Sealed root of tour-creation errors, letting a when over subtypes be exhaustive.
 */
package com.garraro.android.core.model.tours

sealed class CreateTourException : Exception()
