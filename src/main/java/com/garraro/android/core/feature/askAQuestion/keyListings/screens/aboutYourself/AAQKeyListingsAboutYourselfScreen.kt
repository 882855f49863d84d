/*
 * Builds the "about yourself" step of an ask-a-question flow. The public entry composable gets a
 * Hilt view model, reads its state flow and passes that snapshot, along with the view model as the
 * UI handler, to a private stateless layout. The layout reports an impression and then fills a
 * shared base screen with email, phone, agent, selling-intent and terms fields. It also adds a
 * footer button whose enabled and loading flags come from state. Two previews drive the same
 * layout with hand-built states and handlers that do nothing.
 */
package com.garraro.android.core.feature.askAQuestion.keyListings.screens.aboutYourself

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel

import com.garraro.android.core.R
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQBaseScreen
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQEmailField
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQHaveAnAgentInlineField
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQLookingToSellInlineField
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQPhoneField
import com.garraro.android.core.feature.askAQuestion.keyListings.base.AAQTermsAndConditionsField
import com.garraro.android.core.feature.askAQuestion.keyListings.model.LookingToSellOptions
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700

@Composable
fun AAQKeyListingsAboutYourselfScreen(
    viewModel: AAQKeyListingsAboutYourselfViewModel = hiltViewModel()
) {
    // collectAsState makes this function recompose whenever the view model emits a new State. The
    // view model is passed as the handler, so it must implement
    // AAQKeyListingsAboutYourselfScreenUiHandler.
    AAQKeyListingsAboutYourselfUi(
        state = viewModel.state.collectAsState().value,
        handler = viewModel
    )
}

@Composable
private fun AAQKeyListingsAboutYourselfUi(
    state: AAQKeyListingsAboutYourselfViewModel.State,
    handler: AAQKeyListingsAboutYourselfScreenUiHandler
) {
    // onScreenLoaded is called only through OnScreenImpression, not directly in the body, so how
    // often it fires is up to that wrapper rather than to this function's recompositions.
    OnScreenImpression {
        handler.onScreenLoaded()
    }
    // Every field receives the same state and handler, so each one reads its own part of State and
    // reports back through the matching handler callback. The only explicit Spacer sits between
    // the email and phone fields.
    AAQBaseScreen(
        state = state,
        uiHandler = handler,
        content = {
            AAQEmailField(
                state = state,
                uiHandler = handler,
            )
            Spacer(modifier = Modifier.height(spacing700))
            AAQPhoneField(
                state = state,
                uiHandler = handler
            )
            AAQHaveAnAgentInlineField(
                state = state,
                uiHandler = handler
            )
            AAQLookingToSellInlineField(
                state = state,
                uiHandler = handler
            )
            AAQTermsAndConditionsField(
                state = state,
                uiHandler = handler
            )
        },
        footer = {
            BPPrimaryButton(
                onClick = handler::onCtaClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = spacing500, top = spacing700, end = spacing500, bottom = spacing500)
                    .defaultMinSize(minHeight = size1300),
                enabled = state.isCtaEnabled,
                isLoading = state.isLoading,
                false,
                text = stringResource(R.string.aaq_send_question_lowercase)
            )
        }
    )
}

@Composable
fun AAQKeyListingsAboutYourselfScreenPreview() {
    // Starts from the default State(), so the preview shows whatever empty or initial values that
    // constructor gives.
    AAQKeyListingsAboutYourselfUi(
        state = AAQKeyListingsAboutYourselfViewModel.State(),
        handler = object : AAQKeyListingsAboutYourselfScreenUiHandler {
            // Every callback returns Unit, so taps and typing in the preview change nothing and
            // the state stays fixed.
            override fun navigateBack() = Unit
            override fun onScreenLoaded() = Unit
            override fun onEmailAddressChange(text: String) = Unit
            override fun onEmailAddressFocus(isFocused: Boolean) = Unit
            override fun onPhoneNumberChange(phoneNumber: String) = Unit
            override fun onPhoneNumberFocus(isFocused: Boolean) = Unit
            override fun onAgentQuestionSelected(agentSelected: Pair<Boolean, Int>, index: Int) = Unit
            override fun onAnswerSelected(lookingToSellValueSelected: Pair<LookingToSellOptions, Int>, index: Int) = Unit
            override fun onTermsAndConditionsTapped() = Unit
            override fun onPrivacyPolicyTapped() = Unit
            override fun onCtaClicked() = Unit
        }
    )
}

@Composable
fun AAQKeyListingsAboutYourselfScreenLoggedInPreview() {
    // Prefills email and phone through DataEntry. Each entry's trailing lambda returns null, and
    // isLoggedIn is false despite the function name.
    AAQKeyListingsAboutYourselfUi(
        state = AAQKeyListingsAboutYourselfViewModel.State(
            emailEntry = DataEntry("test@test.com") {
                null
            },
            phoneNumberEntry = DataEntry("2342342345") {
                null
            },
            isLoggedIn = false
        ),
        handler = object : AAQKeyListingsAboutYourselfScreenUiHandler {
            // These are the same no-op handler members as in the first preview. A new member added
            // to the handler interface must be added to both anonymous objects.
            override fun navigateBack() = Unit
            override fun onScreenLoaded() = Unit
            override fun onEmailAddressChange(text: String) = Unit
            override fun onEmailAddressFocus(isFocused: Boolean) = Unit
            override fun onPhoneNumberChange(phoneNumber: String) = Unit
            override fun onPhoneNumberFocus(isFocused: Boolean) = Unit
            override fun onAgentQuestionSelected(agentSelected: Pair<Boolean, Int>, index: Int) = Unit
            override fun onAnswerSelected(lookingToSellValueSelected: Pair<LookingToSellOptions, Int>, index: Int) = Unit
            override fun onTermsAndConditionsTapped() = Unit
            override fun onPrivacyPolicyTapped() = Unit
            override fun onCtaClicked() = Unit
        }
    )
}
