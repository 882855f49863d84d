/*
 * Names one-off actions: LaunchRdp carries the chosen home, while Finish carries no data.
 */
package com.garraro.android.core.feature.rentalcontactbox.confirmation

import com.garraro.android.core.model.homes.IHome

sealed class SuggestedRentalsEvent {
    data class LaunchRdp(val home: IHome) : SuggestedRentalsEvent()
    object Finish : SuggestedRentalsEvent()
}
