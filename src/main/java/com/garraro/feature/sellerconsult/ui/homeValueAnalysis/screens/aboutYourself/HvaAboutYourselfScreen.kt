/*
 * Renders the shared about-yourself contact form for this flow by connecting it to two view models
 * held in one store. Field state comes from the screen's own view model, while the address comes
 * from the shared view model. Every field change, focus change, click and tracking call is
 * forwarded to the about-yourself view model. Back is the one event that also reaches the shared
 * view model.
 */
package com.garraro.feature.sellerconsult.ui.homeValueAnalysis.screens.aboutYourself

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfScreen
import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfScreenUiHandler
import com.garraro.feature.sellerconsult.ui.homeValueAnalysis.HvaViewModelStore

/**
 * Takes the whole store so that the screen can reach both the step's view model and the shared
 * flow view model from a single parameter.
 */
@Composable
internal fun HvaAboutYourselfScreen(
    viewModelStore: HvaViewModelStore,
) {
    // collectAsState turns each view model's state flow into Compose state, so any new emission
    // from either view model recomposes this screen with the latest value.
    val aboutYourselfState = viewModelStore.aboutYourselfViewModel.state.collectAsState()
    val sharedState = viewModelStore.sharedViewModel.state.collectAsState()

    // The address is read from the shared view model's state, not from this screen's state, so the
    // form shows whatever address the flow has stored there.
    ScfAboutYourselfScreen(
        state = aboutYourselfState.value,
        address = sharedState.value.address,
        uiHandler =
            object : ScfAboutYourselfScreenUiHandler {
                override fun resetDisplayFieldErrors() {
                    viewModelStore.aboutYourselfViewModel.resetDisplayFieldErrors()
                }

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

                // The shared view model receives onBack first, and only then is the back click
                // tracked on this screen's view model.
                override fun onBack() {
                    viewModelStore.sharedViewModel.onBack()
                    viewModelStore.aboutYourselfViewModel.trackBackClick()
                }

                override fun trackScreenImpression() =
                    viewModelStore.aboutYourselfViewModel.trackScreenImpression()

                override fun trackBackClick() =
                    viewModelStore.aboutYourselfViewModel.trackBackClick()
            },
    )
}
