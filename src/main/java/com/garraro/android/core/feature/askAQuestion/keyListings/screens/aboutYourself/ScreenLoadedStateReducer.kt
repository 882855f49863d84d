/*
 * Fills the state once screen data is available. Email and phone become DataEntry values that use
 * the email and phone error mappers, and the device, login and question-visibility flags are
 * copied in. isLoading and any fields not named here keep their values.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

import com.garraro.android.core.domain.model.DataEntry

import kotlin.jvm.internal.Ref

internal class ScreenLoadedStateReducer(
    private val email: String?,
    private val emailEnabled: Ref.BooleanRef,
    private val phone: String?,
    private val viewModel: AAQKeyListingsAboutYourselfViewModel,
    private val shouldShowQualificationQuestion: Boolean,
    private val shouldShowSellingQuestion: Boolean
) : (AAQKeyListingsAboutYourselfViewModel.State) -> AAQKeyListingsAboutYourselfViewModel.State {
    override fun invoke(
        state: AAQKeyListingsAboutYourselfViewModel.State
    ): AAQKeyListingsAboutYourselfViewModel.State {
        // A null email or phone becomes an empty string, so phone null gives DataEntry(""). The
        // values emailEnabled.element, isTablet and isLoggedIn are read on each invoke, not at
        // construction.
        return state.copy(
            emailEntry = DataEntry(email.orEmpty(), getError = EmailErrorMapper),
            enabledEmail = emailEnabled.element,
            phoneNumberEntry = DataEntry(phone.orEmpty(), getError = PhoneErrorMapper),
            isTablet = viewModel.displayUtil.isTablet(),
            isLoggedIn = viewModel.loginManager.isLoggedIn(),
            shouldShowAgentQuestion = shouldShowQualificationQuestion,
            shouldShowSellQuestion = shouldShowSellingQuestion,
        )
    }
}
