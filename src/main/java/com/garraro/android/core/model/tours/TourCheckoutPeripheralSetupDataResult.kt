/*
 * Serializable result holding a customer notice and an in-person-tour flag that defaults to false.
 */
package com.garraro.android.core.model.tours

import java.io.Serializable

data class TourCheckoutPeripheralSetupDataResult(
    val customerNotice: String?,
    val isInPersonTourDisabled: Boolean = false,
) : Serializable
