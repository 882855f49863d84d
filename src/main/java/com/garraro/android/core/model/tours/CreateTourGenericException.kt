package com.garraro.android.core.model.tours

/**
 * Used to represent any Tour-related error
 */
object CreateTourGenericException : CreateTourException()
