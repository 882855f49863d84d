/*
 * Failure screen content as optional string resource ids and link text; the flag marks whether the
 * primary button requests a tour.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.uiModels

import androidx.annotation.StringRes

data class RentalsTourFailureState(
    @StringRes val titleId: Int? = null,
    @StringRes val subtitleId: Int? = null,
    @StringRes val buttonTextId: Int? = null,
    val linkText: String? = null,
    val primaryButtonIsRequestATour: Boolean = false
)
