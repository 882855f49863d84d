package com.garraro.android.core.feature.tourCheckout.brokerage.aboutYourself

class ShowNetworkErrorStateReducer(
    private val isLoggedIn: Boolean,
    private val viewModel: BtcAboutYourselfViewModel,
) : (BtcAboutYourselfContract.State) -> BtcAboutYourselfContract.State {

    /**
     * Inputs are enabled again, and fields are flagged as after loading: all of them when logged
     * out, otherwise only blank ones. The connect button state comes from the view model.
     */
    override fun invoke(
        currentState: BtcAboutYourselfContract.State,
    ): BtcAboutYourselfContract.State = currentState.copy(
        isEmailError = isLoggedIn.not() || currentState.emailEntry.value.isBlank(),
        isFirstNameError = isLoggedIn.not() || currentState.firstNameEntry.value.isBlank(),
        isLastNameError = isLoggedIn.not() || currentState.lastNameEntry.value.isBlank(),
        areInputsEnabled = true,
        isLoading = false,
        isError = true,
        errorTitle = viewModel.resources.genericErrorTittle,
        errorMessage = viewModel.resources.genericErrorMessage,
        isConnectButtonEnabled = viewModel.getCtaIsEnabled(),
    )
}
