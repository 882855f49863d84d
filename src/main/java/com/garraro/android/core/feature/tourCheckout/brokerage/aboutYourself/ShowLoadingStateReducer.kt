/*
 * Sets the loading flag and clears any error. While loading, every field is disabled. Otherwise
 * the phone field is re-enabled, and names and email are editable for logged-out users, or for
 * logged-in users only when blank.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

class ShowLoadingStateReducer(private val isLoading: Boolean, private val isLoggedIn: Boolean) :
    (BtcAboutYourselfContract.State) -> BtcAboutYourselfContract.State {

    override fun invoke(
        currentState: BtcAboutYourselfContract.State,
    ): BtcAboutYourselfContract.State = currentState.copy(
        enabledEmail = !isLoading && (isLoggedIn.not() || currentState.emailEntry.value.isBlank()),
        enabledFirstName = !isLoading && (isLoggedIn.not() || currentState.firstNameEntry.value.isBlank()),
        enabledLastName = !isLoading && (isLoggedIn.not() || currentState.lastNameEntry.value.isBlank()),
        enabledPhoneNumber = isLoading.not(),
        isLoading = isLoading,
        hasError = false,
    )
}
