/*
 * Binds the home valuation flow's about-yourself view models to the shared about-yourself screen
 * UI. It collects the screen's own state and the shared flow state as Compose state, so a change
 * to either recomposes the screen. Only the address is passed on from the shared state. Every user
 * action from the UI arrives through one handler object, which forwards it unchanged to the
 * about-yourself view model, except back, which goes to both view models.
 */
package com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfScreen
import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfScreenUiHandler
import com.garraro.android.core.feature.sellerContactFlows.homeValuationAnalysis.HvaViewModelStore

@Composable
fun HvaAboutYourselfScreen(viewModelStore: HvaViewModelStore) {
    // Both states come from the same view model store, so this screen sees the same view model
    // instances that the rest of the flow updates.
    val aboutYourselfState by viewModelStore.aboutYourselfViewModel.state.collectAsState()
    val sharedState by viewModelStore.sharedViewModel.state.collectAsState()

    ScfAboutYourselfScreen(
        aboutYourselfState,
        sharedState.address,
        object : ScfAboutYourselfScreenUiHandler {

            override fun resetDisplayFieldErrors() =
                viewModelStore.aboutYourselfViewModel.resetDisplayFieldErrors()

            override fun onFirstNameChange(firstName: String) =
                viewModelStore.aboutYourselfViewModel.onFirstNameChange(firstName)

            override fun onLastNameChange(lastName: String) =
                viewModelStore.aboutYourselfViewModel.onLastNameChange(lastName)

            override fun onEmailChange(email: String) =
                viewModelStore.aboutYourselfViewModel.onEmailChange(email)

            override fun onPhoneChange(phone: String) =
                viewModelStore.aboutYourselfViewModel.onPhoneChange(phone)

            override fun onFirstNameFocus(hasFocus: Boolean) =
                viewModelStore.aboutYourselfViewModel.onFirstNameFocus(hasFocus)

            override fun onLastNameFocus(hasFocus: Boolean) =
                viewModelStore.aboutYourselfViewModel.onLastNameFocus(hasFocus)

            override fun onEmailFocus(hasFocus: Boolean) =
                viewModelStore.aboutYourselfViewModel.onEmailFocus(hasFocus)

            override fun onPhoneFocus(hasFocus: Boolean) =
                viewModelStore.aboutYourselfViewModel.onPhoneFocus(hasFocus)

            override fun onDisclaimerClick(linkText: String) =
                viewModelStore.aboutYourselfViewModel.onDisclaimerClick(linkText)

            override fun onCtaClicked() =
                viewModelStore.aboutYourselfViewModel.onCtaClicked()

            override fun onHaveWeMetSignInClick() =
                viewModelStore.aboutYourselfViewModel.onHaveWeMetSignInClick()

            override fun onHaveWeMetChangeEmailClick() =
                viewModelStore.aboutYourselfViewModel.onHaveWeMetChangeEmailClick()

            override fun onDismissHaveWeMet() =
                viewModelStore.aboutYourselfViewModel.onDismissHaveWeMet()

            override fun onDismissDialogs() =
                viewModelStore.aboutYourselfViewModel.onDismissDialogs()

            // Back first asks the shared view model to move the flow back, then records the back
            // click through the about-yourself view model, so one back press gives both the
            // navigation and its tracking event.
            override fun onBack() {
                viewModelStore.sharedViewModel.onBack()
                viewModelStore.aboutYourselfViewModel.trackBackClick()
            }

            // The tracking hooks forward without adding any state of their own, so the
            // about-yourself view model and its tracker decide what gets recorded.
            override fun trackScreenImpression() =
                viewModelStore.aboutYourselfViewModel.trackScreenImpression()

            override fun trackBackClick() =
                viewModelStore.aboutYourselfViewModel.trackBackClick()
        }
    )
}
