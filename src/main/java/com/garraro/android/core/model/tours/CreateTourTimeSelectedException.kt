/*
 * Stateless singleton case in the sealed CreateTourException hierarchy, compared by identity.
 */
package com.garraro.android.core.model.tours

object CreateTourTimeSelectedException : CreateTourException()
