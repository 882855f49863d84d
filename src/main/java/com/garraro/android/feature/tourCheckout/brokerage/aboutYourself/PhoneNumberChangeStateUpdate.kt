/*
 * Builds a state reducer that stores a new phone entry and recomputes whether the call-to-action
 * button is enabled.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfContract.State

private class PhoneNumberChangeStateUpdate(
    private val phoneEntry: DataEntry<String, Int>,
    private val viewModel: BtcAboutYourselfViewModel,
) : (State) -> State {

    override fun invoke(prevState: State) = with(prevState) {
        // The new entry is passed explicitly because prevState still holds the old phone number,
        // so the check can use the value this copy stores.
        copy(
            phoneNumber = phoneEntry,
            ctaIsEnabled = viewModel.getCtaIsEnabled(phoneNumber = phoneEntry),
        )
    }
}
