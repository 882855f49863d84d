/*
 * Lets callers pass the nullable current home at runtime while injection supplies the view model's
 * other dependencies.
 */
package com.garraro.android.feature.tourCheckout.partner.confirmation

import com.garraro.android.model.homes.IHome

import dagger.assisted.AssistedFactory

@AssistedFactory
interface PtcConfirmationViewModelFactory {
    fun create(currentHome: IHome?): PtcConfirmationViewModel
}
