/*
 * Builds a state reducer that returns the form to its ready state. It clears all four field
 * errors, the loading flag and the full-screen error.
 */
package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

import com.garraro.android.feature.tourCheckout.brokerage.aboutYourself.BtcAboutYourselfContract.State

private class ScheduleTourStateUpdate(
    private val viewModel: BtcAboutYourselfViewModel,
) : (State) -> State {

    override fun invoke(prevState: State) = with(prevState) {
        // The button label is reset from the view model's resources, so any label shown while a
        // request was loading is replaced.
        copy(
            showFirstNameError = false,
            showLastNameError = false,
            showEmailAddressError = false,
            showPhoneNumberError = false,
            ctaButtonText = viewModel.resources.scheduleTour,
            isLoading = false,
            showFullScreenError = false,
        )
    }
}
