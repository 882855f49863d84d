package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

/**
 * Transforms state after a failed request: it clears loading, shows the generic error title and
 * body from the view model's resources, and re-enables inputs. A logged-in user's non-blank name
 * and email fields stay locked, while phone is always re-enabled. The CTA flag is asked again from
 * the view model.
 */
internal class NetworkErrorStateUpdate(
    private val isLoggedIn: Boolean,
    private val viewModel: BtcAboutYourselfViewModel
) :
    (BtcAboutYourselfContract.State) -> BtcAboutYourselfContract.State {

    override fun invoke(currentState: BtcAboutYourselfContract.State): BtcAboutYourselfContract.State =
        currentState.copy(
            isEmailEnabled = !isLoggedIn || currentState.emailEntry.value.isBlank(),
            isFirstNameEnabled = !isLoggedIn || currentState.firstNameEntry.value.isBlank(),
            isLastNameEnabled = !isLoggedIn || currentState.lastNameEntry.value.isBlank(),
            isPhoneNumberEnabled = true,
            isCtaEnabled = viewModel.getCtaIsEnabled(),
            isLoading = false,
            showError = true,
            errorTitle = viewModel.resources.genericErrorTittle,
            errorBody = viewModel.resources.genericErrorMessage
        )
}
