/*
 * Renders the sell-your-home about-yourself step by giving the shared ScfAboutYourselfScreen state
 * from two view models in the given store. The step's own view model supplies the form state, and
 * the shared view model supplies the property address. Both are collected as Compose state, so a
 * change in either one recomposes the screen. Every UI callback is passed straight to the step's
 * view model, except back, which goes to the shared model first.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome.screens.aboutYourself

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

import com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfScreen
import com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfScreenUiHandler
import com.garraro.android.feature.sellerContactFlows.sellYourHome.SyhViewModelStore

@Composable
fun SyhAboutYourselfScreen(viewModelStore: SyhViewModelStore) {
    val viewModel = viewModelStore.aboutYourselfViewModel
    val sharedModel = viewModelStore.sharedViewModel
    // collectAsState subscribes for as long as this composition lives, and reading value below
    // makes the screen recompose on each new state.
    val rememberedState = viewModel.state.collectAsState()
    val rememberedSyhSharedState = sharedModel.state.collectAsState()
    // The address comes from the shared state. When propertyDetails or its displayAddress is null,
    // an empty string is passed instead.
    ScfAboutYourselfScreen(
        rememberedState.value,
        rememberedSyhSharedState.value.propertyDetails?.displayAddress ?: "",
        object : ScfAboutYourselfScreenUiHandler {
            override fun resetDisplayFieldErrors() = viewModel.resetDisplayFieldErrors()
            override fun onFirstNameChange(firstName: String) =
                viewModel.onFirstNameChange(firstName)

            override fun onLastNameChange(lastName: String) =
                viewModel.onLastNameChange(lastName)

            override fun onEmailChange(email: String) =
                viewModel.onEmailChange(email)

            override fun onPhoneChange(phone: String) =
                viewModel.onPhoneChange(phone)

            override fun onFirstNameFocus(hasFocus: Boolean) =
                viewModel.onFirstNameFocus(hasFocus)

            override fun onLastNameFocus(hasFocus: Boolean) =
                viewModel.onLastNameFocus(hasFocus)

            override fun onEmailFocus(hasFocus: Boolean) =
                viewModel.onEmailFocus(hasFocus)

            override fun onPhoneFocus(hasFocus: Boolean) =
                viewModel.onPhoneFocus(hasFocus)

            override fun onDisclaimerClick(linkText: String) =
                viewModel.onDisclaimerClick(linkText)

            override fun onCtaClicked() =
                viewModel.onCtaClicked()

            override fun onHaveWeMetSignInClick() =
                viewModel.onHaveWeMetSignInClick()

            override fun onHaveWeMetChangeEmailClick() =
                viewModel.onHaveWeMetChangeEmailClick()

            override fun onDismissHaveWeMet() =
                viewModel.onDismissHaveWeMet()

            override fun onDismissDialogs() =
                viewModel.onDismissDialogs()

            // Back goes to the shared model first and is then recorded as a back click on this
            // step's view model, so one press makes both calls in that order.
            override fun onBack() {
                sharedModel.onBack()
                viewModel.trackBackClick()
            }

            override fun trackScreenImpression() =
                viewModel.trackScreenImpression()

            override fun trackBackClick() =
                viewModel.trackBackClick()

        })
}
