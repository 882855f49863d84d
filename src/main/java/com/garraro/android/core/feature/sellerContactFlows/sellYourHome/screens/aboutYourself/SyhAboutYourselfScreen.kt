/*
 * Binds the shared about-yourself form to this flow's state holders. It takes the form view model
 * and the shared flow view model from the store, collects both state flows, and passes their
 * values to the base screen along with a handler object. Almost every handler call goes straight
 * through to the form view model; only back navigation also reaches the shared view model.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome.screens.aboutYourself

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue

import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfScreen
import com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfScreenUiHandler
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhViewModelStore

@Composable
fun SyhAboutYourselfScreen(viewModelStore: SyhViewModelStore) {
    val viewModel = viewModelStore.aboutYourselfViewModel
    val sharedViewModel = viewModelStore.sharedViewModel
    // Collecting both flows recomposes this function whenever either state emits, so the form
    // fields and the address line stay current.
    val state by viewModel.state.collectAsState()
    val sflState by sharedViewModel.state.collectAsState()

    // The address falls back to an empty string when the shared state has no property details yet.
    ScfAboutYourselfScreen(
        state = state,
        address = sflState.propertyDetails?.displayAddress.orEmpty(),
        uiHandler = object : ScfAboutYourselfScreenUiHandler {
            override fun resetDisplayFieldErrors() = viewModel.resetDisplayFieldErrors()
            override fun onFirstNameChange(firstName: String) =
                viewModel.onFirstNameChange(firstName)

            override fun onLastNameChange(lastName: String) =
                viewModel.onLastNameChange(lastName)

            override fun onEmailChange(email: String) = viewModel.onEmailChange(email)
            override fun onPhoneChange(phone: String) = viewModel.onPhoneChange(phone)
            override fun onFirstNameFocus(hasFocus: Boolean) =
                viewModel.onFirstNameFocus(hasFocus)

            override fun onLastNameFocus(hasFocus: Boolean) = viewModel.onLastNameFocus(hasFocus)
            override fun onEmailFocus(hasFocus: Boolean) = viewModel.onEmailFocus(hasFocus)
            override fun onPhoneFocus(hasFocus: Boolean) = viewModel.onPhoneFocus(hasFocus)
            override fun onDisclaimerClick(linkText: String) = viewModel.onDisclaimerClick(linkText)
            override fun onCtaClicked() = viewModel.onCtaClicked()
            override fun onHaveWeMetSignInClick() = viewModel.onHaveWeMetSignInClick()
            override fun onHaveWeMetChangeEmailClick() =
                viewModel.onHaveWeMetChangeEmailClick()

            override fun onDismissHaveWeMet() = viewModel.onDismissHaveWeMet()
            override fun onDismissDialogs() = viewModel.onDismissDialogs()
            // Navigation goes through the shared view model first, then the form view model
            // records the back click.
            override fun onBack() {
                sharedViewModel.onBack()
                viewModel.trackBackClick()
            }
            override fun trackScreenImpression() = viewModel.trackScreenImpression()
            override fun trackBackClick() = viewModel.trackBackClick()

        }
    )
}
