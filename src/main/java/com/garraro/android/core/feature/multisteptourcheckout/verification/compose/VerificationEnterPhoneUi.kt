/*
 * Runs the phone-number step of tour checkout verification. The stateful entry reads
 * VerificationViewModel on each recomposition to set the shared TourCheckoutViewModel footer
 * (quick summary, loading, Next enabled), then places the stateless phone form inside
 * TourCheckoutUi. Pressing Next submits the contact info. The result comes back through
 * contactSubmittedState: DuplicatePhoneFlow moves on after success or shows a dialog for each
 * known error, and every dismissal resets that state. PhoneNumberRiftTracker records when the
 * screen is shown, when the field gains focus, and when Next or Back is pressed.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.compose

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

import com.garraro.android.core.R
import com.garraro.android.core.activity.PrivacyPolicyActivity
import com.garraro.android.core.activity.TermsActivity
import com.garraro.android.core.domain.FailedToSendText
import com.garraro.android.core.domain.InvalidEmail
import com.garraro.android.core.feature.haveWeMet.compose.HaveWeMetPhoneDialog
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.core.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.core.feature.multisteptourcheckout.compose.LoginFlow
import com.garraro.android.core.feature.multisteptourcheckout.verification.VerificationViewModel
import com.garraro.android.core.feature.multisteptourcheckout.verification.rifttrackers.PhoneNumberRiftTracker
import com.garraro.android.core.model.Login
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.color400
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.blueprint.caption500
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutHeader
import com.garraro.android.uikit.compose.component.ButtonData
import com.garraro.android.uikit.compose.component.FloatingHintTextField
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.component.RedfinDialog
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation

/**
 * Stateful entry point that wires the stateless form below to both view models, the tracker and
 * the navigation callbacks.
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
    // These footer calls sit directly in composition, not in an effect, so they run again on each
    // recomposition and keep the footer in step with the current inputs.
    if (showQuickSummary) {
        tourCheckoutViewModel.showQuickSummary()
    } else {
        tourCheckoutViewModel.hideQuickSummary()
    }
    // Loading wins over validity: while a submission is in flight the footer shows loading
    // whatever the number is. Otherwise Next is enabled only while hasValidPhoneNumber() is true.
    if (verificationViewModel.contactSubmittedState is UiState.Loading) {
        tourCheckoutViewModel.showLoading()
    } else if (verificationViewModel.hasValidPhoneNumber()) {
        tourCheckoutViewModel.enableNext()
    } else {
        tourCheckoutViewModel.disableNext()
    }

    // This is composed before the form so the reaction to a submission result (navigation or a
    // dialog) happens in the same pass that reads the new state.
    DuplicatePhoneFlow(
        verificationViewModel,
        onNextClick,
        onSignInClick,
    )

    // Each edit replaces verificationContactInfoState through copy, so only phoneNumber changes
    // and the other contact fields are kept.
    TourCheckoutUi(
        tourCheckoutFooter = tourCheckoutViewModel.tourCheckoutFooter,
        content = {
            VerificationEnterPhoneUi(
                phoneNumber = verificationViewModel.verificationContactInfoState.phoneNumber,
                onPhoneNumberChange = {
                    verificationViewModel.verificationContactInfoState = verificationViewModel.verificationContactInfoState.copy(phoneNumber = it)
                },
                onPhoneNumberFocus = {
                    phoneNumberRiftTracker.onPhoneNumberClick()
                },
            )
        },
        onNextClick = {
            phoneNumberRiftTracker.onNextClick()
            verificationViewModel.submitBrokerageContactInfo(
                listingId = tourCheckoutViewModel.listingId,
            )
        },
        onBackClick = {
            phoneNumberRiftTracker.onBackPress()
        },
    )

    // The constant key makes the effect run once when this composable enters composition, not on
    // each recomposition. Leaving and re-entering composition fires onShown again.
    LaunchedEffect(key1 = true, block = {
        phoneNumberRiftTracker.onShown()
    })

    // LoginFlow is composed only while the submission state is Initialized. The trailing empty
    // lambda is passed by position as its fourth argument.
    if (verificationViewModel.contactSubmittedState is UiState.Initialized) {
        LoginFlow(
            loginState = verificationViewModel.loginState,
            onLoggedIn = onLoggedIn,
            onBlockUser = onBlockUser,
            {},
        )
    }
}

/**
 * Turns a finished submission into a one-off outcome. Success navigates forward, a handled error
 * shows a dialog, and any other state shows nothing.
 */
@Composable
fun DuplicatePhoneFlow(
    verificationViewModel: VerificationViewModel,
    onNextClick: () -> Unit,
    onSignInClick: () -> Unit,
) {
    // Every dismissal path resets the submission state. That moves it out of Error, so the dialog
    // goes away on the next recomposition.
    val onDismiss = {
        verificationViewModel.resetContactSubmitted()
    }

    when (verificationViewModel.contactSubmittedState) {
        is UiState.DataLoaded -> {
            // The reset comes before navigating so that a recomposition while the state is still
            // DataLoaded does not call onNextClick a second time.
            verificationViewModel.resetContactSubmitted()
            onNextClick()
        }

        is UiState.Error -> {
            // Only three error types are handled. Any other error leaves the state in Error with
            // nothing shown, and the branch keeps matching until the state is reset elsewhere.
            when (val error = (verificationViewModel.contactSubmittedState as UiState.Error).error) {
                is VerificationViewModel.DuplicatePhoneError -> {
                    val maskedEmail = error.maskEmail

                    // Sign-in first clears the error and then hands off to the caller. The
                    // dialog's dismiss and different-account actions both only clear the error.
                    val onDismissAndSignIn = {
                        onDismiss()
                        onSignInClick()
                    }
                    HaveWeMetPhoneDialog(
                        maskedEmail = maskedEmail,
                        signInClick = onDismissAndSignIn,
                        onDismiss = onDismiss,
                        diffClick = onDismiss,
                    )
                }
                is InvalidEmail -> {
                    // The OK button and dismissing the dialog both call onDismiss, so either one
                    // clears the invalid-email error.
                    RedfinDialog(
                        title = "",
                        description = stringResource(R.string.verification_account_creation_invalid_email),
                        onDismiss = onDismiss,
                        positiveButton = ButtonData(
                            text = stringResource(R.string.ok),
                            onClick = onDismiss,
                        ),
                    )
                }
                is FailedToSendText -> {
                    // Same shape as the invalid-email dialog, with SMS-failure text. Closing it
                    // resets the state so Next can be tried again.
                    RedfinDialog(
                        title = "",
                        description = stringResource(R.string.verification_unable_to_send_sms),
                        onDismiss = onDismiss,
                        positiveButton = ButtonData(
                            text = stringResource(R.string.ok),
                            onClick = onDismiss,
                        ),
                    )
                }
            }
        }

        else -> {
            // No-op
        }
    }
}

/**
 * Stateless form. phoneNumber holds the unformatted value, and formatting exists only in how it is
 * displayed.
 */
@Composable
fun VerificationEnterPhoneUi(
    phoneNumber: String,
    onPhoneNumberChange: (String) -> Unit,
    onPhoneNumberFocus: () -> Unit = {},
) {
    // These strings must appear as substrings of by_continuing_terms_privacy, because
    // HyperlinkText reports clicks by those texts and the handler below compares against them.
    val termsClicked = stringResource(R.string.terms_key)
    val privacyClicked = stringResource(R.string.privacy_policy_key)
    val context = LocalContext.current

    // A new instance is created on each recomposition. The same instance formats the number for
    // display and strips the formatting from input.
    val visualTransformation = PhoneNumberVisualTransformation()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BottomRedButtonLayoutHeader(
            modifier = Modifier
                .padding(start = largeSpacerWidth, end = largeSpacerWidth),
            text = stringResource(R.string.phone_number_title),
        )
        Spacer(Modifier.size(mediumSpacerWidth))
        // The stored value stays unformatted: input passes through getNonFormattedPhoneNumber
        // before the callback, and visualTransformation applies the formatting again only for
        // display.
        FloatingHintTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp)
                .onFocusChanged {
                    // onFocusChanged also fires when focus is lost. Only gaining focus is tracked,
                    // so each time the field is entered counts once.
                    if (it.isFocused) {
                        onPhoneNumberFocus()
                    }
                },
            value = phoneNumber,
            onTextChange = {
                onPhoneNumberChange(visualTransformation.getNonFormattedPhoneNumber(it))
            },
            hint = stringResource(R.string.phone_number_text_hint),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            visualTransformation = visualTransformation,
        )
        Spacer(Modifier.size(mediumSpacerWidth))
        HyperlinkText(
            modifier = Modifier
                .padding(start = largeSpacerWidth, end = largeSpacerWidth),
            fullText = stringResource(R.string.by_continuing_terms_privacy),
            clickableTexts = listOf(termsClicked, privacyClicked),
            style = redfinTypography.caption.copy(color = color400),
            clickableStyle = caption500(),
            onClicked = {
                when (it) {
                    // Each recognised clicked text starts its own activity from the composition's
                    // context. Any other text is ignored.
                    termsClicked -> context.startActivity(TermsActivity.IntentBuilder.buildIntent(context))
                    privacyClicked -> context.startActivity(PrivacyPolicyActivity.IntentBuilder.buildIntent(context))
                }
            },
        )
    }
}

/**
 * Preview with an empty number and no-op callbacks, so it needs neither view model nor tracker.
 */
@Preview
@Composable
private fun SampleVerificationEnterPhoneUi() {
    RedfinTheme {
        VerificationEnterPhoneUi(
            phoneNumber = "",
            onPhoneNumberChange = {},
        )
    }
}
