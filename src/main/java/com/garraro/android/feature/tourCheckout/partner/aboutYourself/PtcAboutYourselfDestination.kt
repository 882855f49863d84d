/*
 * Binds the about-yourself checkout screen to its one-shot effect stream and to navigation
 * callbacks supplied by the caller. A LaunchedEffect collects effects and maps four of them to
 * callbacks; any other effect falls to the empty else branch and is dropped. The screen gets the
 * state plus a ViewContract that forwards each call to uiHandler.
 */
package com.garraro.android.feature.tourCheckout.partner.aboutYourself

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.feature.tourCheckout.base.model.TcHaveWeMetContentData
import kotlinx.coroutines.flow.Flow

@Composable
fun PtcAboutYourselfDestination(
    state: PtcAboutYourselfContract.State,
    effects: Flow<PtcAboutYourselfContract.Effect>,
    uiHandler: PtcAboutYourselfContract.ViewContract,
    onNavigateToPrivacyPolicy: () -> Unit,
    onNavigateToTermsOfUse: () -> Unit,
    onShowHaveWeMetBottomSheet: (TcHaveWeMetContentData) -> Unit,
    onNavigateToConfirmationScreen: () -> Unit,
) {
    // Keyed on Unit, so collection starts on first composition and is not restarted on
    // recomposition; the flow and callbacks captured at that point stay in use.
    LaunchedEffect(Unit) {
        // collect suspends for as long as the composable stays in composition and is cancelled
        // when it leaves, so effects emitted while no collector is active are not handled here.
        effects.collect { effect ->
            when (effect) {
                is PtcAboutYourselfContract.Effect.ShowHaveWeMetBottomSheet ->
                    onShowHaveWeMetBottomSheet(effect.data)
                PtcAboutYourselfContract.Effect.NavigateToPrivacyPolicy -> onNavigateToPrivacyPolicy()
                PtcAboutYourselfContract.Effect.NavigateToTermsOfUse -> onNavigateToTermsOfUse()
                PtcAboutYourselfContract.Effect.NavigateToConfirmationScreen -> onNavigateToConfirmationScreen()
                else -> {}
            }
        }
    }

    // A new anonymous ViewContract is built on each recomposition; every override passes its
    // arguments unchanged to the same-named uiHandler method.
    PtcAboutYourselfScreen(
        state = state,
        object : PtcAboutYourselfContract.ViewContract {
            override fun onCtaClick() = uiHandler.onCtaClick()
            override fun onFirstNameChange(firstName: String) = uiHandler.onFirstNameChange(firstName)
            override fun onLastNameChange(lastName: String) = uiHandler.onLastNameChange(lastName)
            override fun onEmailAddressChange(email: String) = uiHandler.onEmailAddressChange(email)
            override fun onPhoneNumberChange(phoneNumber: String) = uiHandler.onPhoneNumberChange(phoneNumber)
            override fun onFirstNameFocus(focused: Boolean) = uiHandler.onFirstNameFocus(focused)
            override fun onLastNameFocus(focused: Boolean) = uiHandler.onLastNameFocus(focused)
            override fun onEmailFocus(focused: Boolean) = uiHandler.onEmailFocus(focused)
            override fun onPhoneNumberFocus(focused: Boolean) = uiHandler.onPhoneNumberFocus(focused)
            override fun onTermsOfUseClick() = uiHandler.onTermsOfUseClick()
            override fun onPrivacyPolicyClick() = uiHandler.onPrivacyPolicyClick()
            // The checkbox callbacks take no argument, so uiHandler alone decides how each one
            // changes the state.
            override fun onCallCheckboxChecked() = uiHandler.onCallCheckboxChecked()
            override fun onTextCheckboxChecked() = uiHandler.onTextCheckboxChecked()
            override fun onEmailCheckboxChecked() = uiHandler.onEmailCheckboxChecked()
            override fun onErrorDismiss() = uiHandler.onErrorDismiss()
            override fun onContactStageViewed() = uiHandler.onContactStageViewed()
            override fun onResetDisplayFieldErrors() = uiHandler.onResetDisplayFieldErrors()
        },
    )
}
