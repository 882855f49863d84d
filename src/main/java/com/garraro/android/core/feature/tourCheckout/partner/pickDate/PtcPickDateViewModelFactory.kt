/*
 * Assisted factory for the pick-date view model: the caller gives the home and any earlier date,
 * and injection supplies everything else.
 */
package com.garraro.android.core.feature.tourCheckout.partner.pickDate

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.tours.TourDay
import dagger.assisted.AssistedFactory

@AssistedFactory
interface PtcPickDateViewModelFactory {
    fun create(
        currentHome: IHome?,
        selectedDate: TourDay?,
    ): PtcPickDateViewModel
}
