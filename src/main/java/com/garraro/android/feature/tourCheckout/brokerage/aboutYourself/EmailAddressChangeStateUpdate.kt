/*
 * Builds a state reducer that stores a new email entry and recomputes whether the call-to-action
 * button is enabled.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.domain.model.DataEntry
import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfContract.State

private class EmailAddressChangeStateUpdate(
    private val emailEntry: DataEntry<String, Int>,
    private val viewModel: BtcAboutYourselfViewModel,
) : (State) -> State {

    override fun invoke(prevState: State) = with(prevState) {
        // The new entry is passed explicitly because prevState still holds the old email, so the
        // check can use the value this copy stores.
        copy(
            emailAddress = emailEntry,
            ctaIsEnabled = viewModel.getCtaIsEnabled(emailAddress = emailEntry),
        )
    }
}
