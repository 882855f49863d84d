/*
 * Builds the phone-entry step of a tour checkout. The stateful entry point pushes summary
 * visibility and the loading or next-button state into the checkout view model, then wraps a
 * stateless phone form in the checkout scaffold. The footer's next action calls
 * submitBrokerageContactInfo. The view model's contactSubmittedState then drives
 * DuplicatePhoneFlow, which either advances or shows a dialog, and the login flow once that state
 * is Initialized. Resetting that shared state is how a dialog is closed and how a loaded result is
 * kept from advancing twice.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.activity.PrivacyPolicyActivity
import com.garraro.android.activity.TermsActivity
import com.garraro.android.domain.FailedToSendText
import com.garraro.android.domain.InvalidEmail
import com.garraro.android.feature.haveWeMet.compose.HaveWeMetPhoneDialog
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.feature.multisteptourcheckout.verification.VerificationViewModel
import com.garraro.android.feature.multisteptourcheckout.verification.rifttrackers.PhoneNumberRiftTracker
import com.garraro.android.model.Login
import com.garraro.android.uikit.compose.caption500
import com.garraro.android.uikit.compose.color400
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutHeader
import com.garraro.android.uikit.compose.component.ButtonData
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.component.RedfinDialog
import com.garraro.android.uikit.compose.component.FloatingHintTextField
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import com.garraro.android.viewmodel.UiState
import com.garraro.android.feature.multisteptourcheckout.compose.LoginFlow

/**
 * Renders the UI and handles the flow branches for the enter phone number step. This includes
 * rendering the correct dialogs and the login flow when necessary.
 */
@Composable

fun VerificationEnterPhoneUi(
    verificationViewModel: VerificationViewModel,
    tourCheckoutViewModel: TourCheckoutViewModel,
    phoneNumberRiftTracker: PhoneNumberRiftTracker,
    showQuickSummary: Boolean,
    onNextClick: () -> Unit,
    onSignInClick: () -> Unit,
    onLoggedIn: (Login) -> Unit,
    onBlockUser: () -> Unit,
) {
    // These calls run on every recomposition, so the checkout view model's summary visibility is
    // re-synced with showQuickSummary each time this step is drawn.
    when {
        showQuickSummary -> tourCheckoutViewModel.showQuickSummary()
        else -> tourCheckoutViewModel.hideQuickSummary()
    }

    when {
        // Order matters: a pending submission only calls showLoading and skips the validity check,
        // so next is neither enabled nor disabled while loading. Otherwise hasValidPhoneNumber
        // decides, for example enableNext once the number passes and disableNext while it does
        // not.
        verificationViewModel.contactSubmittedState is UiState.Loading -> tourCheckoutViewModel.showLoading()
        verificationViewModel.hasValidPhoneNumber() -> tourCheckoutViewModel.enableNext()
        else -> tourCheckoutViewModel.disableNext()
    }

    // Composed before the scaffold and driven only by contactSubmittedState, so any result dialog
    // appears over the form in the same composition.
    DuplicatePhoneFlow(
        verificationViewModel = verificationViewModel,
        onNextClick = onNextClick,
        onSignInClick = onSignInClick
    )

    // Read here and handed to TourCheckoutUi, which draws the footer this step's next and back
    // actions belong to.
    val footerData = tourCheckoutViewModel.tourCheckoutFooter

    // The content lambda uses the stateless overload below. Each edit replaces the contact info
    // state with a copy holding the new number. Next logs the click before submitting with the
    // checkout's listingId.
    TourCheckoutUi(
        tourCheckoutFooterUi = footerData,
        content = {
            VerificationEnterPhoneUi(
                phoneNumber = verificationViewModel.verificationContactInfoState.phoneNumber,
                onPhoneNumberChange = {
                    verificationViewModel.verificationContactInfoState =
                        verificationViewModel.verificationContactInfoState.copy(phoneNumber = it)
                },
                onPhoneNumberFocus = { phoneNumberRiftTracker.onPhoneNumberClick() }
            )
        },
        onNext = {
            phoneNumberRiftTracker.onNextClick()
            verificationViewModel.submitBrokerageContactInfo(listingId = tourCheckoutViewModel.listingId)
        },
        onBack = { phoneNumberRiftTracker.onBackPress() }
    )

    // Keyed on a constant, so onShown fires once when this composable enters composition and not
    // on later recompositions.
    LaunchedEffect(true) {
        phoneNumberRiftTracker.onShown()
    }

    // LoginFlow is composed only while the submission state is Initialized, and it receives the
    // view model's loginState with an empty final callback.
    if (verificationViewModel.contactSubmittedState is UiState.Initialized) {
        LoginFlow(verificationViewModel.loginState, onLoggedIn, onBlockUser, {})
    }
}

/**
 * Maps contactSubmittedState to one outcome. DataLoaded advances the step. A DuplicatePhoneError,
 * InvalidEmail or FailedToSendText error shows its dialog. Every other state or error renders
 * nothing.
 */
@Composable
fun DuplicatePhoneFlow(
    verificationViewModel: VerificationViewModel,
    onNextClick: () -> Unit,
    onSignInClick: () -> Unit
) {
    // Shared by all dialogs: resetting the state means the next recomposition no longer matches an
    // Error branch, so the dialog leaves composition.
    val dismissModal = {
        verificationViewModel.resetContactSubmitted()
    }

    when (val state = verificationViewModel.contactSubmittedState) {
        is UiState.DataLoaded -> {
            // Reset before navigating so a later recomposition does not hit DataLoaded again and
            // call onNextClick a second time.
            verificationViewModel.resetContactSubmitted()
            onNextClick()
        }
        is UiState.Error -> when (state.error) {
            is VerificationViewModel.DuplicatePhoneError ->
                HaveWeMetPhoneDialog(state.error.maskEmail, {
                    // The sign-in action closes the dialog first and then hands off. The dialog's
                    // other two callbacks only dismiss.
                    dismissModal()
                    onSignInClick()
                }, dismissModal, dismissModal)

            is InvalidEmail ->
                RedfinDialog(
                    title = "",
                    text = stringResource(
                        id = R.string.verification_account_creation_invalid_email
                    ),
                    ButtonData(stringResource(id = R.string.ok), dismissModal),
                    onDismiss = dismissModal)

            is FailedToSendText ->
                RedfinDialog(
                    title = "",
                    text = stringResource(id = R.string.verification_unable_to_send_sms),
                    ButtonData(stringResource(id = R.string.ok), dismissModal),
                    onDismiss = dismissModal)

            else -> {}
        }
        else -> {}
    }
}

/**
 * Basic UI for the enter phone screen.
 */
@Composable
fun VerificationEnterPhoneUi(
    phoneNumber: String,
    onPhoneNumberChange: (String) -> Unit,
    onPhoneNumberFocus: () -> Unit = {},
) {
    // A new instance is built on each recomposition. The same instance formats the displayed text
    // and, in onValueChange, converts what the user typed via getNonFormattedPhoneNumber before it
    // reaches the caller.
    val transformation = PhoneNumberVisualTransformation()
    val generalPadding = Modifier.padding(start = largeSpacerWidth, end = largeSpacerWidth)
    // These resolved strings serve both as the link substrings passed to HyperlinkText and as the
    // values matched in its onClick.
    val termsText = stringResource(id = R.string.terms_key)
    val privacyText = stringResource(id = R.string.privacy_policy_key)
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomRedButtonLayoutHeader(
            modifier = generalPadding,
            headerTitle = stringResource(id = R.string.phone_number_title)
        )
        Spacer(modifier = Modifier.size(mediumSpacerWidth))
        // onFocusChanged fires on both gaining and losing focus; only gaining focus reports to
        // onPhoneNumberFocus. The value passed upward is the transformation's unformatted result,
        // not the raw field text.
        FloatingHintTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp)
                .onFocusChanged { focusState ->
                    if (focusState.isFocused) {
                        onPhoneNumberFocus()
                    }
                },
            value = phoneNumber,
            hint = stringResource(id = R.string.phone_number_text_hint),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            visualTransformation = transformation,
            onValueChange = { onPhoneNumberChange(transformation.getNonFormattedPhoneNumber(it)) })
        Spacer(modifier = Modifier.size(mediumSpacerWidth))
        HyperlinkText(
            modifier = generalPadding,
            fullText = stringResource(R.string.by_continuing_terms_privacy),
            hyperLinks = listOf(termsText, privacyText),
            textStyle = redfinTypography.caption.copy(
                color = color400
            ),
            linkTextColor = caption500,
            onClick = { clickedText ->
                when (clickedText) {
                    // The clicked text is compared with the resolved link strings. A click on any
                    // other text matches neither branch and does nothing.
                    termsText -> {
                        // Starts the activity from the composition's context.
                        context.startActivity(TermsActivity.IntentBuilder.buildIntent(context))
                    }

                    privacyText -> {
                        context.startActivity(
                            PrivacyPolicyActivity.IntentBuilder.buildIntent(
                                context
                            )
                        )
                    }
                }
            }
        )
    }
}

/**
 * Preview with a fixed ten-digit value and a no-op change handler, so typing in the preview does
 * not change the field.
 */
@Preview(showBackground = true)
@Composable
private fun SampleVerificationEnterPhoneUi() {
    // Wrapped in the theme so the colors and typography read by the form resolve as they do in the
    // app.
    RedfinTheme {
        VerificationEnterPhoneUi(
            phoneNumber = "1234567890",
            onPhoneNumberChange = {},
        )
    }
}
