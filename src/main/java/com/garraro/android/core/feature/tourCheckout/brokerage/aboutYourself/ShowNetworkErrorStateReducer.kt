/*
 * Puts the screen into the generic network error state. Loading stops and the generic title and
 * message show. Fields are re-enabled under the same rule as when loading ends: the phone always,
 * names and email when logged out or blank. CTA enablement is recomputed from the view model's
 * current state.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

class ShowNetworkErrorStateReducer(
    private val isLoggedIn: Boolean,
    private val viewModel: BtcAboutYourselfViewModel,
) : (BtcAboutYourselfContract.State) -> BtcAboutYourselfContract.State {

    override fun invoke(
        currentState: BtcAboutYourselfContract.State,
    ): BtcAboutYourselfContract.State = currentState.copy(
        enabledEmail = isLoggedIn.not() || currentState.emailEntry.value.isBlank(),
        enabledFirstName = isLoggedIn.not() || currentState.firstNameEntry.value.isBlank(),
        enabledLastName = isLoggedIn.not() || currentState.lastNameEntry.value.isBlank(),
        enabledPhoneNumber = true,
        isLoading = false,
        hasError = true,
        errorTitle = viewModel.resources.genericErrorTittle,
        errorMessage = viewModel.resources.genericErrorMessage,
        ctaIsEnabled = viewModel.getCtaIsEnabled(),
    )
}
