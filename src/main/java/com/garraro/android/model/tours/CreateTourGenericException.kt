/*
 * Stateless singleton tour-creation error that carries nothing beyond its own type.
 */
package com.garraro.android.model.tours

object CreateTourGenericException : CreateTourException()
