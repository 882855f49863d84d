/*
 * Renders the "tell us about yourself" step of the tour checkout as a Compose screen driven
 * entirely by a KtcAboutYourselfState and reporting every user action to a
 * KtcAboutYourselfUiHandler. The state decides which name and email fields appear or are editable,
 * which error texts show, whether the agent question and which disclaimer variant are drawn, and
 * what the bottom call to action says. Input changes, focus changes, radio selection, link taps,
 * error dismissal and the CTA click all flow back through the handler, which is expected to
 * produce the next state.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.garraro.android.core.R
import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.feature.tourCheckout.base.compose.TcBottomCta
import com.garraro.android.core.feature.tourCheckout.base.compose.TcTitle
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.RadioGroup

@Composable
fun KtcAboutYourselfScreen(
    state: KtcAboutYourselfState,
    uiHandler: KtcAboutYourselfUiHandler
) {

    // Keyed on Unit, so the effect runs once when the screen enters composition and not on
    // recomposition; field errors are cleared each time the screen is first shown.
    LaunchedEffect(Unit) { uiHandler.onResetDisplayFieldErrors() }

    // Both link labels are resolved once and serve twice: as the clickable substrings passed to
    // each hyperlink text, and as the values the click callbacks compare the tapped text against.
    val termsOfUse = stringResource(id = R.string.btc_terms_of_use)
    val privacyPolicy = stringResource(id = R.string.btc_privacy_policy)
    // A disabled field is hidden only when the state asks for invisibility instead of disabling
    val isFirstNameVisible = state.enabledFirstName || !state.invisibleInsteadOfDisabled
    // For example, enabledLastName false with invisibleInsteadOfDisabled false gives true, so the
    // field is drawn but disabled; only enabled false together with invisibleInsteadOfDisabled
    // true gives false.
    val isLastNameVisible = state.enabledLastName || !state.invisibleInsteadOfDisabled
    val isEmailVisible = state.enabledEmail || !state.invisibleInsteadOfDisabled

    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {

        Column(
            modifier = Modifier.padding(horizontal = spacing500)
        ) {

            // Shared base modifier; each field chains its own onFocusChanged onto it, and since
            // modifiers are immutable chains the fields do not affect each other.
            val fieldModifier = Modifier.fillMaxWidth()

            // The dialog exists only while hasError is true; both tapping outside and pressing OK
            // call onErrorDismiss, so leaving the error state is up to the handler.
            if (state.hasError) {
                BPAlertDialog(
                    title = state.errorTitle,
                    message = state.errorMessage,
                    onDismissRequest = uiHandler::onErrorDismiss,
                    confirmText = stringResource(id = R.string.ok),
                    onConfirmClick = uiHandler::onErrorDismiss,
                    dismissText = null
                )
            }

            TcTitle(
                stringResId = R.string.btc_tell_us_about_yourself,
                modifier = Modifier.padding(top = spacing500)
            )

            if (state.showSubtitle) {
                Spacer(modifier = Modifier.height(spacing500))
                Text(
                    text = stringResource(id = R.string.verification_account_creation_disclaimer),
                    style = bpFontBodyBase
                )
            }
            Spacer(modifier = Modifier.height(spacing900))

            // The error text is shown only when the entry is flagged isInvalidAndDisplay and has a
            // non-null error resource id; otherwise null is passed and the field shows no error.
            if(isFirstNameVisible) {
                BPOutlinedTextField(
                    title = stringResource(R.string.btc_about_yourself_first_name_label),
                    text = state.firstNameEntry.value,
                    errorText = if (state.firstNameEntry.isInvalidAndDisplay) {
                        state.firstNameEntry.error?.let { stringResource(id = it) }
                    } else null,
                    onValueChange = uiHandler::onFirstNameChange,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.Sentences,
                        imeAction = ImeAction.Next
                    ),
                    enabled = state.enabledFirstName,
                    modifier = fieldModifier.onFocusChanged {
                        // Fires on both gaining and losing focus, passing the current flag, so the
                        // handler can react to a field being left as well as entered.
                        uiHandler.onFirstNameFocus(it.isFocused)
                    },
                    backgroundColor = colorGray0
                )
                // The spacer sits inside the visibility check, so a hidden field leaves no gap
                // behind.
                Spacer(modifier = Modifier.height(spacing700))
            }

            if(isLastNameVisible) {
                BPOutlinedTextField(
                    title = stringResource(R.string.btc_about_yourself_last_name_label),
                    text = state.lastNameEntry.value,
                    errorText = if (state.lastNameEntry.isInvalidAndDisplay) {
                        state.lastNameEntry.error?.let { stringResource(id = it) }
                    } else null,
                    onValueChange = uiHandler::onLastNameChange,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.Sentences,
                        imeAction = ImeAction.Next
                    ),
                    enabled = state.enabledLastName,
                    modifier = fieldModifier.onFocusChanged {
                        uiHandler.onLastNameFocus(it.isFocused)
                    },
                    backgroundColor = colorGray0
                )
                Spacer(modifier = Modifier.height(spacing700))
            }

            if(isEmailVisible) {
                BPOutlinedTextField(
                    title = stringResource(R.string.btc_about_yourself_email_label),
                    text = state.emailEntry.value,
                    errorText = if (state.emailEntry.isInvalidAndDisplay) {
                        state.emailEntry.error?.let { stringResource(id = it) }
                    } else null,
                    onValueChange = uiHandler::onEmailAddressChange,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    enabled = state.enabledEmail,
                    modifier = fieldModifier.onFocusChanged {
                        uiHandler.onEmailAddressFocus(it.isFocused)
                    },
                    backgroundColor = colorGray0
                )
                Spacer(modifier = Modifier.height(spacing700))
            }

            // The phone field has no visibility check and is always drawn; as the last input it
            // uses ImeAction.Done instead of Next.
            BPOutlinedPhoneNumberField(
                title = stringResource(R.string.btc_about_yourself_phone_label),
                phoneNumber = state.phoneNumberEntry.value,
                errorMessage = if (state.phoneNumberEntry.isInvalidAndDisplay) {
                    // Same error rule as the other fields: shown only when flagged for display and
                    // an error resource id is present.
                    state.phoneNumberEntry.error?.let { stringResource(id = it) }
                } else null,
                onPhoneChanged = uiHandler::onPhoneNumberChange,
                enabled = state.enabledPhoneNumber,
                imeAction = ImeAction.Done,
                modifier = fieldModifier.onFocusChanged {
                    uiHandler.onPhoneNumberFocus(it.isFocused)
                },
                color = colorGray0
            )
        }

        // Placed outside the padded column so the radio group can use the narrower spacing100
        // inset while the question text keeps the spacing500 inset.
        if (state.shouldShowAgentQuestion) {
            Column {
                Spacer(modifier = Modifier.height(spacing700))

                Text(
                    text = stringResource(state.agentQuestionId),
                    style = bpFontBodyBase,
                    modifier = Modifier.padding(horizontal = spacing500),
                )

                // Each item's second component is used as its label, and the selected position is
                // read from the second component of hasAgentValueIndex.
                RadioGroup(
                    items = state.hasAgentValueLabelList,
                    text = { it.second },
                    onSelected = uiHandler::onAgentQuestionSelected,
                    modifier = Modifier.padding(horizontal = spacing100),
                    selectedIndex = state.hasAgentValueIndex.second,
                    orientation = Orientation.Horizontal
                )
            }
        }

        Column(
            modifier = Modifier.padding(horizontal = spacing500)
        ) {
            // Either flag switches to the newer disclaimer texts; otherwise the fallback below
            // uses a fixed disclaimer string, wider top padding and the action link style.
            if (state.isTcfDisclaimerBouncerOn || state.overrideShowNewDisclaimers) {
                val disclaimerStyle = fontBodySmall().copy(
                    color = colorTextSecondary,
                    lineHeight = 20.sp
                )
                // A logged-in user sees plain disclaimer text with no links; only the logged-out
                // variant offers the terms and privacy links.
                if (state.isLoggedIn) {
                    Text(
                        text = stringResource(id = state.loggedInDisclaimerId),
                        modifier = Modifier.padding(
                            top = spacing500,
                            bottom = spacing700,
                        ),
                        style = disclaimerStyle
                    )
                } else {
                    BPHyperlinkText(
                        modifier = Modifier.padding(
                            top = spacing500,
                            bottom = spacing700,
                        ),
                        fullText = stringResource(id = state.loggedOutDisclaimerId),
                        clickableTexts = listOf(
                            termsOfUse,
                            privacyPolicy
                        ),
                        style = disclaimerStyle,
                        clickableStyle = bpFontBodyBaseBold,
                    ) { target ->
                        when (target) {
                            // The when has no else branch, so a tapped text matching neither label
                            // does nothing; if both labels were the same string, the terms branch
                            // would win.
                            termsOfUse -> uiHandler.onTermsOfUseClick()
                            privacyPolicy -> uiHandler.onPrivacyPolicyClick()
                        }
                    }
                }
            } else {
                // Fallback disclaimer, built the same way as the logged-out one but with the
                // default small font instead of the secondary-colored, 20sp line-height style.
                BPHyperlinkText(
                    modifier = Modifier.padding(
                        top = spacing900,
                        bottom = spacing700,
                    ),
                    fullText = stringResource(id = R.string.btc_about_yourself_disclaimer),
                    clickableTexts = listOf(
                        termsOfUse,
                        privacyPolicy
                    ),
                    style = fontBodySmall(),
                    clickableStyle = bpFontBodyBaseBoldAction,
                ) { target ->
                    when (target) {
                        termsOfUse -> uiHandler.onTermsOfUseClick()
                        privacyPolicy -> uiHandler.onPrivacyPolicyClick()
                    }
                }
            }
        }

        Spacer(modifier = Modifier.weight(1F))
        // Label, enabled flag and loading indicator all come from the state; the click is
        // forwarded unchanged to onCtaClick.
        TcBottomCta(
            text = state.ctaText,
            enabled = state.ctaIsEnabled,
            isLoading = state.isLoading,
            onCtaClick = uiHandler::onCtaClick,
        )
    }
}

@Preview
@Composable
private fun KtcAboutYourselfScreenPreview() {
    // Starts from the Initial state and overrides only what the preview needs to show: a
    // prefilled, disabled first name, the agent question and a CTA label.
    val state = object : KtcAboutYourselfState.Initial() {
        // The error lambda returns null, so this entry has no error resource id and never shows
        // error text.
        override val firstNameEntry: DataEntry<String, Int> = DataEntry("John Doe", getError = { null })
        override val enabledFirstName: Boolean = false
        override val shouldShowAgentQuestion: Boolean = true
        override val ctaText: String = "Next"
    }
    BPRedfinTheme {
        KtcAboutYourselfScreen(
            state = state,
            uiHandler = KtcAboutYourselfUiHandler.trivial
        )
    }
}
