/*
 * One-off events of the suggested-rentals flow; LaunchRdp carries a home, Finish carries nothing.
 */
package com.garraro.android.feature.rentalcontactbox.confirmation

import com.garraro.android.model.homes.IHome

sealed class SuggestedRentalsEvent {
    data class LaunchRdp(val home: IHome) : SuggestedRentalsEvent()
    object Finish : SuggestedRentalsEvent()
}
