/*
 * Connects the tour-checkout "about yourself" step to its screen and to navigation: a coroutine
 * collects one-shot effects from the contract and turns each into one of the navigation or dialog
 * callbacks, while the screen gets a copy of the contract's state and an adapter that passes its
 * events back to the view contract. State flows down through the model, user events flow up
 * through the view contract, and navigation only happens when an effect arrives.
 */
package com.garraro.android.core.feature.tourCheckout.partner.aboutYourself

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialogData
import com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself.PtcAboutYourselfModel
import com.garraro.android.core.feature.tourCheckout.partner.screens.aboutYourself.PtcAboutYourselfScreen
import kotlinx.coroutines.flow.Flow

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
    // Keyed on Unit, so collection starts once when this destination enters composition and is
    // cancelled when it leaves; recompositions do not restart it, and the block keeps the effects
    // flow and callbacks it had at launch.
    LaunchedEffect(Unit) {
        // Collect suspends for as long as the effect is active and handles effects one at a time
        // in emission order; each effect runs exactly one callback.
        effects.collect { effect ->
            when (effect) {
                is PtcAboutYourselfContract.Effect.ShowHaveWeMetBottomSheet -> onShowHaveWeMetBottomSheet(effect.data)
                // The object effects are matched by equality and carry no data; only
                // ShowHaveWeMetBottomSheet passes a payload on.
                PtcAboutYourselfContract.Effect.NavigateToPrivacyPolicy -> onNavigateToPrivacyPolicy()
                PtcAboutYourselfContract.Effect.NavigateToTermsOfUse -> onNavigateToTermsOfUse()
                PtcAboutYourselfContract.Effect.NavigateToConfirmationScreen -> onNavigateToConfirmationScreen()
                PtcAboutYourselfContract.Effect.HideHaveWeMetBottomSheet -> onHideHaveWeMetBottomSheet()
                PtcAboutYourselfContract.Effect.ShowAlreadyHaveAgentDialog -> onShowAlreadyHaveAgentDialog()
            }
        }
    }
    // The current step screen draws the contract's state (the same fields under the model's
    // names) and hands its calls to the contract's view contract.
    PtcAboutYourselfScreen(
        PtcAboutYourselfModel.State(
            ctaIsEnabled = state.ctaIsEnabled,
            ctaText = state.ctaText,
            isLoading = state.isLoading,
            hasError = state.hasError,
            errorTitle = state.errorTitle,
            errorMessage = state.errorMessage,
            isLoggedIn = state.isLoggedIn,
            firstNameEntry = state.firstNameEntry,
            enabledFirstName = state.enabledFirstName,
            lastNameEntry = state.lastNameEntry,
            enabledLastName = state.enabledLastName,
            emailEntry = state.emailEntry,
            enabledEmail = state.enabledEmail,
            phoneNumberEntry = state.phoneNumberEntry,
            enabledPhoneNumber = state.enabledPhoneNumber,
            invisibleInsteadOfDisabled = state.invisibleInsteadOfDisabled,
            emailContactMethod = state.emailContactMethod,
            callContactMethod = state.callContactMethod,
            textContactMethod = state.textContactMethod,
        ),
        object : PtcAboutYourselfModel.UiHandler {
            // A new adapter object is built on every recomposition; each method forwards its
            // argument unchanged and returns whatever the view contract returns.
            override fun onFirstNameChange(firstName: String) = uiHandler.onFirstNameChange(firstName)
            override fun onLastNameChange(lastName: String) = uiHandler.onLastNameChange(lastName)
            override fun onEmailAddressChange(email: String) = uiHandler.onEmailAddressChange(email)
            override fun onPhoneNumberChange(phoneNumber: String) = uiHandler.onPhoneNumberChange(phoneNumber)
            override fun onFirstNameFocus(hasFocus: Boolean) = uiHandler.onFirstNameFocus(hasFocus)
            override fun onLastNameFocus(hasFocus: Boolean) = uiHandler.onLastNameFocus(hasFocus)
            override fun onEmailFocus(hasFocus: Boolean) = uiHandler.onEmailFocus(hasFocus)
            override fun onPhoneNumberFocus(hasFocus: Boolean) = uiHandler.onPhoneNumberFocus(hasFocus)
            // Checkbox changes only report the new checked value; the resulting contact method
            // flags reach the screen again through state.
            override fun onCallCheckboxChecked(checked: Boolean) = uiHandler.onCallCheckboxChecked(checked)
            override fun onTextCheckboxChecked(checked: Boolean) = uiHandler.onTextCheckboxChecked(checked)
            override fun onEmailCheckboxChecked(checked: Boolean) = uiHandler.onEmailCheckboxChecked(checked)
            override fun onCtaClick() = uiHandler.onCtaClick()
            override fun onErrorDismiss() = uiHandler.onErrorDismiss()
            override fun onResetDisplayFieldErrors() = uiHandler.onResetDisplayFieldErrors()
            // Clicks are only reported here; the navigation callbacks in this function run solely
            // from the effect collector, so opening the policy or terms needs the matching effect
            // to be emitted.
            override fun onPrivacyPolicyClick() = uiHandler.onPrivacyPolicyClick()
            override fun onTermsOfUseClick() = uiHandler.onTermsOfUseClick()
        }
    )
}
