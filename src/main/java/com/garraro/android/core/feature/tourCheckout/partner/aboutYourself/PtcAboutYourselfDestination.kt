package com.garraro.android.core.feature.tourCheckout.partner.aboutYourself

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData

import kotlinx.coroutines.flow.Flow

/**
 * Connects the screen to its caller: renders state, and turns one-off effects into the navigation
 * and dialog callbacks the caller supplies.
 */
@Composable
internal fun PtcAboutYourselfDestination(
    state: PtcAboutYourselfContract.State,
    effects: Flow<PtcAboutYourselfContract.Effect>,
    uiHandler: PtcAboutYourselfContract.ViewContract,
    onNavigateToPrivacyPolicy: () -> Unit,
    onNavigateToTermsOfUse: () -> Unit,
    onShowHaveWeMetBottomSheet: (HaveWeMetDialogData) -> Unit,
    onNavigateToConfirmationScreen: () -> Unit,
    onHideHaveWeMetBottomSheet: () -> Unit,
    onShowAlreadyHaveAgentDialog: () -> Unit,
) {
    // Keyed on Unit, so recomposition never restarts collection; it starts when this enters
    // composition and is cancelled when it leaves.
    LaunchedEffect(Unit) {
        // Effects emitted while nothing collects are not handled here.
        effects.collect { effect ->
            when (effect) {
                is PtcAboutYourselfContract.Effect.ShowHaveWeMetBottomSheet -> onShowHaveWeMetBottomSheet(effect.data)
                PtcAboutYourselfContract.Effect.NavigateToPrivacyPolicy -> onNavigateToPrivacyPolicy()
                PtcAboutYourselfContract.Effect.NavigateToTermsOfUse -> onNavigateToTermsOfUse()
                PtcAboutYourselfContract.Effect.NavigateToConfirmationScreen -> onNavigateToConfirmationScreen()
                PtcAboutYourselfContract.Effect.HideHaveWeMetBottomSheet -> onHideHaveWeMetBottomSheet()
                PtcAboutYourselfContract.Effect.ShowAlreadyHaveAgentDialog -> onShowAlreadyHaveAgentDialog()
            }
        }
    }
    // Forwards every callback unchanged to uiHandler. A new object is created on each
    // recomposition.
    PtcAboutYourselfScreen(state, object : PtcAboutYourselfContract.ViewContract {
        override fun onFirstNameChange(firstName: String) = uiHandler.onFirstNameChange(firstName)
        override fun onLastNameChange(lastName: String) = uiHandler.onLastNameChange(lastName)
        override fun onEmailAddressChange(email: String) = uiHandler.onEmailAddressChange(email)
        override fun onPhoneNumberChange(phoneNumber: String) = uiHandler.onPhoneNumberChange(phoneNumber)
        override fun onFirstNameFocus(isFocused: Boolean) = uiHandler.onFirstNameFocus(isFocused)
        override fun onLastNameFocus(isFocused: Boolean) = uiHandler.onLastNameFocus(isFocused)
        override fun onEmailFocus(isFocused: Boolean) = uiHandler.onEmailFocus(isFocused)
        override fun onPhoneNumberFocus(isFocused: Boolean) = uiHandler.onPhoneNumberFocus(isFocused)
        override fun onCallCheckboxChecked(value: Boolean) = uiHandler.onCallCheckboxChecked(value)
        override fun onTextCheckboxChecked(value: Boolean) = uiHandler.onTextCheckboxChecked(value)
        override fun onEmailCheckboxChecked(value: Boolean) = uiHandler.onEmailCheckboxChecked(value)
        override fun onCtaClick() = uiHandler.onCtaClick()
        override fun onErrorDismiss() = uiHandler.onErrorDismiss()
        override fun onContactStageViewed() = uiHandler.onContactStageViewed()
        override fun onResetDisplayFieldErrors() = uiHandler.onResetDisplayFieldErrors()
        override fun onPrivacyPolicyClick() = uiHandler.onPrivacyPolicyClick()
        override fun onTermsOfUseClick() = uiHandler.onTermsOfUseClick()
    })
}
