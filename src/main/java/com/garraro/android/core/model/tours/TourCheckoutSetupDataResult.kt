/*
 * Serializable pair of tour checkout flags. Both must be given.
 */
package com.garraro.android.core.model.tours

import java.io.Serializable

data class TourCheckoutSetupDataResult(
    val isFirstTour: Boolean,
    val isPaused: Boolean
) : Serializable
