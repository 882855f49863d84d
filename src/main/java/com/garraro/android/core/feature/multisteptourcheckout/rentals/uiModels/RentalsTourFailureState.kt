/*
 * Holds failure screen content as string resource ids plus link text. Unset fields stay null and
 * the request-a-tour flag defaults to false.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels

import androidx.annotation.StringRes

data class RentalsTourFailureState(
    @StringRes val titleId: Int? = null,
    @StringRes val subtitleId: Int? = null,
    @StringRes val buttonTextId: Int? = null,
    val linkText: String? = null,
    val primaryButtonIsRequestATour: Boolean = false
)
