/*
 * Renders the step of tour checkout where the user types the code sent by SMS. The stateful
 * overload reads VerificationViewModel state, pushes loading, Next-button and quick-summary state
 * into TourCheckoutViewModel, and hands the stateless overload and a bottom sheet of fallback
 * events to TourCheckoutUi. The typed code travels from the text field through onVerifyCodeChange
 * into smsCode, and that value is submitted when Next is clicked. SmsCodeEnteredFlow then watches
 * submittedSmsState and either moves on or shows a dialog. Every dialog is dismissed by resetting
 * that state. User actions are also reported to VerifySmsRiftTracker.
 */
package com.garraro.android.feature.multisteptourcheckout.verification.compose

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.feature.multisteptourcheckout.uiModels.PhoneVerification
import com.garraro.android.feature.multisteptourcheckout.uiModels.VerificationEvent
import com.garraro.android.feature.multisteptourcheckout.verification.VerificationViewModel
import com.garraro.android.feature.multisteptourcheckout.verification.rifttrackers.VerifySmsRiftTracker
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.black
import com.garraro.android.uikit.compose.caption500
import com.garraro.android.uikit.compose.color200
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.link
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutHeader
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutSubHeader
import com.garraro.android.uikit.compose.component.ButtonData
import com.garraro.android.uikit.compose.component.RedfinDialog
import com.garraro.android.uikit.compose.component.FloatingHintTextField
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import com.garraro.android.viewmodel.UiState

/**
 * Sample data read only by the SampleVerificationEnterVerifyCodeUi preview. Being lazy, it is
 * built only when that preview first reads it.
 */
private val phoneVerification by lazy { PhoneVerification("5555555555") }

/**
 * Applied as the text field's testTag, so UI tests can find the code input.
 */
@VisibleForTesting
const val VERIFY_CODE_COMPOSE_TEST_TEST = "verifyCode"

@Composable
fun VerificationEnterVerifyCodeUi(
    verificationViewModel: VerificationViewModel,
    tourCheckoutViewModel: TourCheckoutViewModel,
    verifySmsRiftTracker: VerifySmsRiftTracker,
    showQuickSummary: Boolean,
    onNextClick: () -> Unit,
    onEditPhone: () -> Unit,
    navigateToQuestionnaire: () -> Unit,
) {
    // Rebuilt on every recomposition from the phone number in the view model. Its
    // verificationEvents supply the rows of the bottom sheet.
    val verification = PhoneVerification(verificationViewModel.verificationContactInfoState.phoneNumber)
    // The latest text from the field, kept here so the Next handler can submit it. The stateless
    // overload keeps its own copy for display.
    val smsCode = remember { mutableStateOf("") }
    val showBottomSheet = remember { mutableStateOf(false) }

    // This runs during composition, so the flag is pushed to the view model again on every
    // recomposition, not just when it changes.
    if (showQuickSummary) {
        tourCheckoutViewModel.showQuickSummary()
    } else {
        tourCheckoutViewModel.hideQuickSummary()
    }

    when {
        // Loading is checked first, so while a submission is in flight the Next button is neither
        // enabled nor disabled here; only the loading indicator is requested.
        verificationViewModel.submittedSmsState is UiState.Loading -> {
            tourCheckoutViewModel.showLoading()
        }
        // isNotBlank means a code of only spaces, such as "   ", keeps Next disabled.
        smsCode.value.isNotBlank() -> tourCheckoutViewModel.enableNext()
        else -> tourCheckoutViewModel.disableNext()
    }

    // Success is sent to showAskAnAgentFlow, not to this screen's onNextClick parameter. That
    // parameter is wired to the back button below.
    SmsCodeEnteredFlow(verificationViewModel = verificationViewModel, onNextClick = { tourCheckoutViewModel.showAskAnAgentFlow() })

    // "Having issues" marks SMS as unverified, resets any submitted result and opens the sheet.
    // Next reports the click and submits the current smsCode.value.
    TourCheckoutUi(
        tourCheckoutViewModel = tourCheckoutViewModel,
        content = {
            VerificationEnterVerifyCodeUi(
                phoneVerification = verification,
                onVerifyCodeChange = { smsCode.value = it },
                onCantVerifyClick = {
                    tourCheckoutViewModel.setSmsVerified(false)
                    verifySmsRiftTracker.onHavingIssuesClick()
                    verificationViewModel.resetSubmittedSmsState()
                    showBottomSheet.value = true
                },
                onSmsCodeFocus = { verifySmsRiftTracker.onSmsCodeClick() }
            )
        },
        bottomContent = {
            CantVerifyBottomSheet(
                verificationEvents = verification.verificationEvents,
                onEventClick = {
                    showBottomSheet.value = false
                    when (it) {
                        // The submitted contact is reset before onEditPhone() runs, so the phone
                        // step is reached with that state already cleared.
                        VerificationEvent.SendToDifferentNumber -> {
                            verifySmsRiftTracker.onSendToDifferentNumberClick()
                            verificationViewModel.resetContactSubmitted()
                            onEditPhone()
                        }
                        // Reaches the same ask-an-agent flow that a successful verification leads
                        // to.
                        VerificationEvent.CantReceiveText -> {
                            verifySmsRiftTracker.onCantReceiveTextClick()
                            tourCheckoutViewModel.showAskAnAgentFlow()
                        }
                        // The sheet is already closed by this point, since every event closes it
                        // first. Any event not matched here, such as Cancel, is only reported to
                        // the tracker.
                        VerificationEvent.ResendCode -> {
                            verifySmsRiftTracker.onResendCodeClick()
                            verificationViewModel.resendSmsCode()
                        }
                        else -> verifySmsRiftTracker.onCancelClick()
                    }
                }
            )
        },
        showBottomSheet = showBottomSheet.value,
        onNextClick = {
            verifySmsRiftTracker.onNextClick()
            verificationViewModel.submitSmsCode(smsCode.value)
        },
        onCloseClick = { showBottomSheet.value = false },
        onBackButtonClick = { onNextClick() },
        onVacationVerified = navigateToQuestionnaire,
        onClose = { verifySmsRiftTracker.onBackPress() },
    )

    // A constant key makes the shown event fire once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(key1 = true) {
        verifySmsRiftTracker.onShown()
    }
}

/**
 * Maps submittedSmsState to an outcome: a true result resets the state and calls onNextClick; a
 * false result or an error shows a one-button dialog. Loading and any other state draw nothing.
 */
@Composable
private fun SmsCodeEnteredFlow(
    verificationViewModel: VerificationViewModel,
    onNextClick: () -> Unit
) {
    // Shared by the OK button and by outside dismissal, so both leave the dialog state the same
    // way.
    val smsInvalidDismissClick = {
        verificationViewModel.resetSubmittedSmsState()
    }
    when (val submittedSmsState = verificationViewModel.submittedSmsState) {
        is UiState.DataLoaded -> {
            // The reset and the callback run inside composition, and the reset comes before the
            // callback.
            if (submittedSmsState.data) {
                smsInvalidDismissClick()
                onNextClick.invoke()
            } else {
                // The title is empty, so only the invalid-code message and an OK button are shown.
                RedfinDialog(
                    title = "",
                    text = stringResource(id = R.string.verification_sms_invalid_code),
                    button = ButtonData(
                        text = stringResource(id = R.string.ok),
                        onClick = smsInvalidDismissClick
                    ),
                    onDismissRequest = smsInvalidDismissClick
                )
            }
        }
        is UiState.Error -> {
            // Covers failures of the request itself, as opposed to a wrong code, with a generic
            // message.
            RedfinDialog(
                title = "",
                text = stringResource(id = R.string.owner_verification_generic_error),
                button = ButtonData(
                    text = stringResource(id = R.string.ok),
                    onClick = smsInvalidDismissClick
                ),
                onDismissRequest = smsInvalidDismissClick
            )
        }
    }
}

/**
 * Stateless layout: a prompt header, a subheader naming the formatted phone number, the code field
 * and a tappable issues link. It only reports changes, focus and link clicks through its
 * callbacks.
 */
@Composable
fun VerificationEnterVerifyCodeUi(
    phoneVerification: PhoneVerification,
    onVerifyCodeChange: (String) -> Unit,
    onCantVerifyClick: () -> Unit,
    onSmsCodeFocus: () -> Unit = {},
) {
    // Holds the text the field displays. Each edit updates it and is then forwarded, so the parent
    // sees every keystroke.
    val verifyCode = remember { mutableStateOf("") }

    // Horizontal-only padding, shared by the header, subheader and link. The field uses 8.dp
    // instead, so it sits wider than the text around it.
    val screenPadding = Modifier.padding(
        start = largeSpacerWidth,
        top = 0.dp,
        end = largeSpacerWidth,
        bottom = 0.dp,
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomRedButtonLayoutHeader(
            modifier = screenPadding,
            text = stringResource(R.string.sms_stage_prompt)
        )
        Spacer(Modifier.size(12.dp))
        // The phone number is run through PhoneNumberVisualTransformation.filter, and the
        // resulting text is passed as the format argument of the string resource.
        BottomRedButtonLayoutSubHeader(
            modifier = screenPadding,
            text = stringResource(
                R.string.sms_stage_sent_verification_code,
                PhoneNumberVisualTransformation().filter(phoneVerification.phoneNumber).text,
            )
        )
        Spacer(Modifier.size(mediumSpacerWidth))
        // onFocusChanged also fires when focus is lost; only gaining focus is reported, but it is
        // reported each time focus returns.
        FloatingHintTextField(
            value = verifyCode.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 8.dp,
                    top = 0.dp,
                    end = 8.dp,
                    bottom = 0.dp,
                )
                .testTag(VERIFY_CODE_COMPOSE_TEST_TEST)
                .onFocusChanged { if (it.isFocused) onSmsCodeFocus() },
            onValueChange = {
                verifyCode.value = it
                onVerifyCodeChange(it)
            },
        )
        Spacer(Modifier.size(mediumSpacerWidth))
        // Opens the fallback sheet through onCantVerifyClick.
        Text(
            text = stringResource(R.string.sms_stage_issues_receiving_code),
            style = caption500.copy(color = link),
            modifier = screenPadding.clickable(
                onClick = onCantVerifyClick
            )
        )
    }
}

@Composable
private fun CantVerifyBottomSheet(
    verificationEvents: List<VerificationEvent>,
    onEventClick: (VerificationEvent) -> Unit
) {
    // The 1.dp minimum height keeps the sheet measurable even when the event list is empty.
    Column(
        modifier = Modifier
            .defaultMinSize(minHeight = 1.dp)
            .background(color = white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Rows follow list order. Cancel is tinted as a link, and every other event is black.
        verificationEvents.forEachIndexed { index, event ->
            val eventText = stringResource(event.textId)

            Text(
                text = eventText,
                style = redfinTypography.h6.copy(fontWeight = FontWeight.W500),
                color = if (event is VerificationEvent.Cancel) link else black,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onEventClick.invoke(event) }
                    .padding(
                        top = 12.dp,
                        bottom = 12.dp,
                    )
            )
            // Dividers go only between rows. For example, four events at indices 0..3 give
            // dividers after 0, 1 and 2, which is three in total.
            if (index != verificationEvents.lastIndex) {
                Divider(
                    color = color200
                )
            }
        }
    }
}

/**
 * Previews the stateless layout with no-op callbacks and the sample phone number.
 */
@Preview(showBackground = true)
@Composable
private fun SampleVerificationEnterVerifyCodeUi() {
    RedfinTheme {
        VerificationEnterVerifyCodeUi(
            phoneVerification = phoneVerification,
            onVerifyCodeChange = {},
            onCantVerifyClick = {}
        )
    }
}

/**
 * Previews the sheet with four events, so the last row, Cancel, shows without a divider below it.
 */
@Preview(showBackground = true)
@Composable
private fun SampleCantVerifyBottomSheet() {
    RedfinTheme {
        CantVerifyBottomSheet(verificationEvents = listOf(
            VerificationEvent.ResendCode,
            VerificationEvent.SendToDifferentNumber,
            VerificationEvent.CantReceiveText,
            VerificationEvent.Cancel
        ), onEventClick = {})
    }
}
