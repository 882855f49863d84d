/*
 * Lets Dagger build the confirmation view model with a home supplied at runtime, which may be
 * null.
 */
package com.garraro.android.core.feature.tourCheckout.partner.confirmation

import com.garraro.android.core.model.homes.IHome
import dagger.assisted.AssistedFactory

@AssistedFactory
interface PtcConfirmationViewModelFactory {
    fun create(currentHome: IHome?): PtcConfirmationViewModel
}
