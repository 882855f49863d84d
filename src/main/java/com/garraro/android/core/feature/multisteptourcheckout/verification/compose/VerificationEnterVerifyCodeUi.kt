/*
 * Builds the SMS verification step of a multi-step tour checkout. The stateful
 * `VerificationEnterVerifyCodeUi` overload keeps the typed code and bottom-sheet flag, and on each
 * recomposition pushes next-button and quick-summary state into the shared
 * `TourCheckoutViewModel`. It places the stateless code-entry form and the can't-verify sheet
 * inside `TourCheckoutUi`. Next submits the code through `VerificationViewModel`, and
 * `SmsCodeEnteredFlow` watches `submittedSmsState`, either advancing into the ask-an-agent flow or
 * showing a dialog. Each user action is also reported to `VerifySmsRiftTracker`.
 */
package com.garraro.android.core.feature.multisteptourcheckout.verification.compose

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.multisteptourcheckout.TourCheckoutViewModel
import com.garraro.android.core.feature.multisteptourcheckout.compose.TourCheckoutUi
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.PhoneVerification
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.VerificationEvent
import com.garraro.android.core.feature.multisteptourcheckout.verification.VerificationViewModel
import com.garraro.android.core.feature.multisteptourcheckout.verification.rifttrackers.VerifySmsRiftTracker
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.black
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.link
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutHeader
import com.garraro.android.uikit.compose.component.BottomRedButtonLayoutSubHeader
import com.garraro.android.uikit.compose.component.ButtonData
import com.garraro.android.uikit.compose.component.FloatingHintTextField
import com.garraro.android.uikit.compose.component.RedfinDialog
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation

/**
 * Attached as the test tag of the code input field so UI tests can find it.
 */
const val VERIFY_CODE_COMPOSE_TEST_TEST = "verifyCode"

/**
 * Fixed sample number, built lazily and read only by the two previews at the end of the file.
 */
private val phoneVerification by lazy {
    PhoneVerification("5555555555")
}

@Composable
fun VerificationEnterVerifyCodeUi(
    verificationViewModel: VerificationViewModel,
    tourCheckoutViewModel: TourCheckoutViewModel,
    verifySmsRiftTracker: VerifySmsRiftTracker,
    showQuickSummary: Boolean,
    onNextClick: () -> Unit,
    onEditPhone: () -> Unit,
    navigateToQuestionnaire: () -> Unit
) {
    // Rebuilt on every recomposition from the phone number currently held in the verification view
    // model's contact info.
    val verification = PhoneVerification(verificationViewModel.verificationContactInfoState.phoneNumber)
    // Mirrors the inner field's text through `onVerifyCodeChange`; it decides whether Next is
    // enabled and is the value `submitSmsCode` sends.
    var verificationCode by remember { mutableStateOf("") }
    // Set by the "issues receiving code" link and cleared by any sheet event or by dismissing the
    // sheet.
    var showBottomSheet by remember { mutableStateOf(false) }


        // This runs during composition, so the shared checkout view model is updated again on
        // every recomposition of this screen.
        if (showQuickSummary) {
            tourCheckoutViewModel.showQuickSummary()
        } else {
            tourCheckoutViewModel.hideQuickSummary()
        }

        // Loading wins over the code check: while a submit is in flight only `showLoading` is
        // called. Otherwise Next is enabled only for a non-blank code, so "   " disables it and
        // "12" enables it.
        if (verificationViewModel.submittedSmsState is UiState.Loading) {
            tourCheckoutViewModel.showLoading()
        } else if (verificationCode.isNotBlank()) {
            tourCheckoutViewModel.enableNext()
        } else {
            tourCheckoutViewModel.disableNext()
        }

    // Shared by the success path in `SmsCodeEnteredFlow` and by the "can't receive text" sheet
    // event, so both lead into the ask-an-agent flow.
    val onAskAgentClick = { tourCheckoutViewModel.showAskAnAgentFlow() }


        // Composed alongside the checkout UI so that dialogs for the submit result appear over the
        // screen.
        SmsCodeEnteredFlow(
            model = verificationViewModel,
            onNextClick = onAskAgentClick
        )

        TourCheckoutUi(
            tourCheckoutViewModel = tourCheckoutViewModel,
            content = {
                VerificationEnterVerifyCodeUi(
                    phoneVerification = verification,
                    onVerifyCodeChange = {
                        verificationCode = it
                    }, onCantVerifyClick = {
                        tourCheckoutViewModel.isSmsVerified = false
                        verifySmsRiftTracker.onHavingIssuesClick()
                        verificationViewModel.resetSubmittedSmsState()
                        showBottomSheet = true
                    },
                    onSmsCodeFocus = {
                        verifySmsRiftTracker.onSmsCodeClick()
                    }
                )
            },
            bottomSheetContent = {
                CantVerifyBottomSheet(verificationEvents = verification.verificationEvents) { event ->
                    showBottomSheet = false
                    // `Cancel` and any other event not listed falls to `else` and is only tracked;
                    // the sheet has already been hidden above.
                    when (event) {
                        VerificationEvent.SendToDifferentNumber -> {
                            verifySmsRiftTracker.onSendToDifferentNumberClick()
                            // Resets the submitted-contact state before handing control back to
                            // the phone-entry step.
                            verificationViewModel.resetContactSubmitted()
                            onEditPhone()
                        }
                        VerificationEvent.CantReceiveText -> {
                            verifySmsRiftTracker.onCantReceiveTextClick()
                            onAskAgentClick()
                        }
                        VerificationEvent.ResendCode -> {
                            verifySmsRiftTracker.onResendCodeClick()
                            // The sheet closes and the user stays on this screen, where the text
                            // already typed is kept.
                            verificationViewModel.resendSmsCode()
                        }
                        else -> verifySmsRiftTracker.onCancelClick()
                    }
                }
            },
            showBottomSheet = showBottomSheet,
            onNextClick = {
                verifySmsRiftTracker.onNextClick()
                verificationViewModel.submitSmsCode(verificationCode)
            },
            onBottomSheetDismissed = { showBottomSheet = false },
            // once the ask-an-agent step is skipped or done, the screen's own next step follows
            onAskAnAgentCompleted = { onNextClick() },
            onBackPress = { verifySmsRiftTracker.onBackPress() },
            navigateToQuestionnaire = navigateToQuestionnaire
        )


    // The key is a constant, so `onShown` fires once when the screen enters composition and not on
    // later recompositions.
    LaunchedEffect(true) {
        verifySmsRiftTracker.onShown()
    }
}

/**
 * Turns the result of a code submission into UI. A true result advances, a false result or an
 * error shows a one-button dialog, and Loading or any other state renders nothing.
 */
@Composable
private fun SmsCodeEnteredFlow(
    model: VerificationViewModel,
    onNextClick: () -> Unit,
) {
    // Used both as the OK action and as the dismiss action of each dialog, and before advancing on
    // success.
    val onDialogDismiss: () -> Unit = {
        model.resetSubmittedSmsState()
    }
    when (val state = model.submittedSmsState) {
        is UiState.DataLoaded -> {
            // A true result means the code was accepted. The state is reset before `onNextClick`
            // is called, and both calls happen during composition.
            if (state.data) {
                onDialogDismiss()
                onNextClick()
            }
            else {
                // A false result means the code was rejected. The dialog has an empty title and
                // stays shown until OK or a dismiss resets the state.
                RedfinDialog(
                    title = "",
                    description = stringResource(id = com.garraro.android.core.R.string.verification_sms_invalid_code),
                    positiveButton = ButtonData(stringResource(id = com.garraro.android.core.R.string.ok), onDialogDismiss),
                    onDismiss = onDialogDismiss,
                )
            }
        }
        is UiState.Error -> {
            // A failed submit shows a generic error in the same dialog shape.
            RedfinDialog(
                title = "",
                description = stringResource(id = com.garraro.android.core.R.string.owner_verification_generic_error),
                positiveButton = ButtonData(stringResource(id = com.garraro.android.core.R.string.ok), onDialogDismiss),
                onDismiss = onDialogDismiss,
            )
        }
        else -> {}
    }
}

/**
 * Form for entering the code. It holds its own copy of the text and reports each edit upward,
 * while the caller owns submission and the sheet.
 */
@Composable
fun VerificationEnterVerifyCodeUi(
    phoneVerification: PhoneVerification,
    onVerifyCodeChange: (String) -> Unit,
    onCantVerifyClick: () -> Unit,
    onSmsCodeFocus: () -> Unit = {}
) {
    // The value the field shows. The parent's `verificationCode` only receives copies, so the two
    // stay equal only through `onTextChange`.
    var verifyCode by remember { mutableStateOf("") }

    // Shared start and end inset for the header, subheader and link; the text field uses a
    // narrower 8 dp inset instead.
    val horizontalPadding = Modifier.padding(start = largeSpacerWidth, end = largeSpacerWidth)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomRedButtonLayoutHeader(
            modifier = horizontalPadding,
            text = stringResource(R.string.sms_stage_prompt),
        )

        Spacer(modifier = Modifier.size(12.dp))

        // The raw phone number is passed through the phone-number visual transformation, and its
        // formatted text fills the placeholder in the string resource.
        BottomRedButtonLayoutSubHeader(
            modifier = horizontalPadding,
            text = stringResource(R.string.sms_stage_sent_verification_code,
                PhoneNumberVisualTransformation().filter(phoneVerification.phoneNumber).text
            )
        )

        Spacer(modifier = Modifier.size(mediumSpacerWidth))

        // `onFocusChanged` fires on both gaining and losing focus, and only a gained focus is
        // reported to `onSmsCodeFocus`.
        FloatingHintTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp)
                .testTag(VERIFY_CODE_COMPOSE_TEST_TEST)
                .onFocusChanged { if (it.isFocused) onSmsCodeFocus() },
            value = verifyCode,
            onTextChange = {
                verifyCode = it
                onVerifyCodeChange(it)
            }
        )

        Spacer(modifier = Modifier.size(mediumSpacerWidth))

        // Tapping the caption calls `onCantVerifyClick`, which in the stateful overload opens the
        // can't-verify sheet.
        Text(
            modifier = horizontalPadding.clickable(onClick = onCantVerifyClick),
            text = stringResource(R.string.sms_stage_issues_receiving_code),
            // the caption of the older type scale, at weight 500
            style = redfinTypography.caption.copy(fontWeight = FontWeight.W500, color = link),
        )
    }
}

/**
 * Draws one centered, full-width tappable row per event in list order. Each tap hands the event
 * back to `onEventClick`.
 */
@Composable
internal fun CantVerifyBottomSheet(
    verificationEvents: List<VerificationEvent>,
    onEventClick: (VerificationEvent) -> Unit
) {
    // The minimum height keeps the sheet at least 1 dp tall even when the event list is empty.
    Column(
        modifier = Modifier
            .defaultMinSize(minHeight = 1.dp)
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        verificationEvents.forEachIndexed { index, event ->
            val textId = event.textId
            // `Cancel` is drawn in the link color and every other event in black, all at weight
            // 500.
            Text(
                stringResource(textId),
                Modifier
                    .fillMaxWidth()
                    .clickable { onEventClick(event) }
                    .padding(top = 12.dp, bottom = 12.dp),
                color = if (event is VerificationEvent.Cancel) link else black,
                textAlign = TextAlign.Center,
                style = redfinTypography.h6.copy(
                    fontWeight = FontWeight.W500
                )
            )

            // Dividers go only between rows, so four events give three dividers and one event
            // gives none.
            if (index != verificationEvents.lastIndex) {
                Divider(
                    color = colorThemeNonBPinBP.color200,
                )
            }
        }
    }
}

/**
 * Preview of the form using the lazily built sample verification, with no-op callbacks.
 */
@Preview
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
 * Preview of the sheet listing the sample verification's events, ignoring taps.
 */
@Preview
@Composable
private fun SampleCantVerifyBottomSheet() {
    RedfinTheme {
        CantVerifyBottomSheet(verificationEvents = phoneVerification.verificationEvents) {}
    }
}
