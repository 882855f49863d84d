/*
 * Renders the shared about-yourself contact screen for the home valuation flow. It feeds the
 * screen this step's form state and the address held by the flow-wide shared view model. Each UI
 * callback is routed to the about-yourself view model, and back navigation also goes through the
 * shared view model first. Both states are collected here, so a change to either one redraws the
 * screen.
 */
package com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.screens.aboutYourself

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfScreen
import com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfScreenUiHandler
import com.garraro.android.feature.sellerContactFlows.homeValuationAnalysis.HvaViewModelStore

@Composable
internal fun HvaAboutYourselfScreen(viewModelStore: HvaViewModelStore) {
    // Collecting the flow as Compose state makes the screen recompose whenever the form state
    // changes, such as field values, errors or the blocked CTA.
    val aboutYourselfState by viewModelStore.aboutYourselfViewModel.state.collectAsState()
    // The shared state is collected only for its address, which the screen shows alongside the
    // form.
    val sharedState by viewModelStore.sharedViewModel.state.collectAsState()
    // The handler is an object expression created inline without being remembered, so each
    // recomposition builds a new instance. Almost every method is a one-line forward to the
    // about-yourself view model taken from the store.
    ScfAboutYourselfScreen(
        aboutYourselfState = aboutYourselfState,
        address = sharedState.address,
        uiHandler = object : ScfAboutYourselfScreenUiHandler {
            override fun resetDisplayFieldErrors() = viewModelStore.aboutYourselfViewModel.resetDisplayFieldErrors()
            override fun onFirstNameChange(firstName: String) = viewModelStore.aboutYourselfViewModel.onFirstNameChange(firstName)
            override fun onLastNameChange(lastName: String) = viewModelStore.aboutYourselfViewModel.onLastNameChange(lastName)
            override fun onEmailChange(email: String) = viewModelStore.aboutYourselfViewModel.onEmailChange(email)
            override fun onPhoneChange(phone: String) = viewModelStore.aboutYourselfViewModel.onPhoneChange(phone)
            override fun onFirstNameFocus(isFocused: Boolean) = viewModelStore.aboutYourselfViewModel.onFirstNameFocus(isFocused)
            override fun onLastNameFocus(isFocused: Boolean) = viewModelStore.aboutYourselfViewModel.onLastNameFocus(isFocused)
            override fun onEmailFocus(isFocused: Boolean) = viewModelStore.aboutYourselfViewModel.onEmailFocus(isFocused)
            override fun onPhoneFocus(isFocused: Boolean) = viewModelStore.aboutYourselfViewModel.onPhoneFocus(isFocused)
            override fun onDisclaimerClick(linkText: String) = viewModelStore.aboutYourselfViewModel.onDisclaimerClick(linkText)
            override fun onCtaClicked() = viewModelStore.aboutYourselfViewModel.onCtaClicked()
            override fun onHaveWeMetSignInClick() = viewModelStore.aboutYourselfViewModel.onHaveWeMetSignInClick()
            override fun onHaveWeMetChangeEmailClick() = viewModelStore.aboutYourselfViewModel.onHaveWeMetChangeEmailClick()
            override fun onDismissHaveWeMet() = viewModelStore.aboutYourselfViewModel.onDismissHaveWeMet()
            override fun onDismissDialogs() = viewModelStore.aboutYourselfViewModel.onDismissDialogs()
            // Back is the only callback that touches the shared view model. It lets the shared
            // view model handle navigation first, and only then records the back tap on this
            // step's tracker.
            override fun onBack() {
                viewModelStore.sharedViewModel.onBack()
                viewModelStore.aboutYourselfViewModel.trackBackClick()
            }
            override fun trackScreenImpression() = viewModelStore.aboutYourselfViewModel.trackScreenImpression()
            // This records a back tap without navigating, whereas onBack both navigates and
            // records.
            override fun trackBackClick() = viewModelStore.aboutYourselfViewModel.trackBackClick()
        }
    )
}
