package com.garraro.android.feature.tourCheckout.brokerage.aboutYourself

/**
 * Builds a state transform that sets the loading flag, hides any shown error and recomputes which
 * inputs are editable. Phone stays editable unless loading. For a logged-in user, a non-blank
 * email keeps the email field disabled even after loading ends; only blank fields reopen.
 */
internal class LoadingStateUpdate(private val isLoading: Boolean, private val isLoggedIn: Boolean) :
    (BtcAboutYourselfContract.State) -> BtcAboutYourselfContract.State {

    // A logged-in user's filled-in fields stay locked; everything is locked while loading.
    override fun invoke(currentState: BtcAboutYourselfContract.State): BtcAboutYourselfContract.State =
        currentState.copy(
            isEmailEnabled = !isLoading && (!isLoggedIn || currentState.emailEntry.value.isBlank()),
            isFirstNameEnabled = !isLoading && (!isLoggedIn || currentState.firstNameEntry.value.isBlank()),
            isLastNameEnabled = !isLoading && (!isLoggedIn || currentState.lastNameEntry.value.isBlank()),
            isPhoneNumberEnabled = !isLoading,
            isLoading = isLoading,
            showError = false
        )
}
