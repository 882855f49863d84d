/*
 * Renders a contact form that asks for first and last name, email and phone number, with the
 * fields, disclaimers and dialogs chosen from flags on ScfAboutYourselfBaseViewModel.State. Every
 * click, edit, focus change and tracking event goes to ScfAboutYourselfScreenUiHandler, so the
 * screen holds no form state of its own. The values and error messages it shows come only from
 * State. Each private field composable follows one pattern: it registers an autofill handler for
 * one kind of data and sends autofilled and typed values through the same change callback. It also
 * reports focus changes to the handler and shows the entry's error only when State marks that
 * error for display.
 */
package com.garraro.android.core.feature.sellerContactFlows.base.screens.aboutYourself

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.R
import com.garraro.android.core.feature.haveWeMet.compose.HaveWeMetEmailDialog
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.uikit.util.autofillRequestHandler
import com.garraro.android.uikit.util.connectNode
import com.garraro.android.uikit.util.defaultFocusChangeAutofill

/**
 * Header bar and footer sit outside the scrolling column, so they stay in place while the form
 * scrolls; address is shown only as the action bar text.
 */
@Composable
fun ScfAboutYourselfScreen(
    state: ScfAboutYourselfBaseViewModel.State,
    address: String,
    uiHandler: ScfAboutYourselfScreenUiHandler
) {
    // Lets both dialog branches take keyboard focus away from whichever form field currently holds
    // it.
    val localFocusManager = LocalFocusManager.current

    OnScreenImpression {
        uiHandler.trackScreenImpression()
    }

    // System back calls onBack and then trackBackClick, while the action bar's back icon calls
    // only onBack, so back tracking comes only from the system back path.
    BackHandler {
        uiHandler.onBack()
        uiHandler.trackBackClick()
    }

    // Keyed on Unit, this runs once each time the screen enters composition, not on recomposition,
    // so errors left from an earlier visit are reset before the user edits again.
    LaunchedEffect(Unit) {
        uiHandler.resetDisplayFieldErrors()
    }

    // The dialog is given the current email entry value, and its sign-in, change-email and dismiss
    // actions go straight to the handler.
    if (state.displayHaveWeMetDialog) {
        HaveWeMetEmailDialog(
            state.emailEntry.value,
            uiHandler::onHaveWeMetSignInClick,
            uiHandler::onHaveWeMetChangeEmailClick,
            uiHandler::onDismissHaveWeMet
        )
        // This call runs during composition, so it repeats on every recomposition while
        // displayHaveWeMetDialog stays true.
        localFocusManager.clearFocus()
    }

    // A null dialogErrorType means no error dialog is shown and focus is left alone.
    state.dialogErrorType?.let { error ->
        val dialogTitle = when (error) {
            // Three error types get their own titles; any other type falls through to the generic
            // title and message.
            ScfAboutYourselfBaseViewModel.DialogErrorType.OUT_OF_SERVICE -> stringResource(id = R.string.syh_out_of_service_error_title)
            ScfAboutYourselfBaseViewModel.DialogErrorType.BELOW_THRESHOLD -> stringResource(id = R.string.syh_below_threshold_error_title)
            ScfAboutYourselfBaseViewModel.DialogErrorType.INLINE_ERRORS -> stringResource(id = R.string.syh_inline_error_title)
            else -> stringResource(id = R.string.syh_generic_error_title)
        }
        val dialogMessage = when (error) {
            ScfAboutYourselfBaseViewModel.DialogErrorType.OUT_OF_SERVICE -> stringResource(id = R.string.syh_out_of_service_error_message)
            ScfAboutYourselfBaseViewModel.DialogErrorType.BELOW_THRESHOLD -> stringResource(id = R.string.syh_below_threshold_error_message)
            // Inline errors take their message text from State rather than a string resource, so
            // the view model decides the wording.
            ScfAboutYourselfBaseViewModel.DialogErrorType.INLINE_ERRORS -> state.errorDialogMessage
            else -> stringResource(id = R.string.syh_generic_error_message)
        }
        // This reduces to showing the dialog unless the error is INLINE_ERRORS and
        // isFirstTimeError is true. For example, INLINE_ERRORS with isFirstTimeError true shows no
        // dialog, while OUT_OF_SERVICE always shows one.
        if ((error == ScfAboutYourselfBaseViewModel.DialogErrorType.INLINE_ERRORS && !state.isFirstTimeError) ||
            error != ScfAboutYourselfBaseViewModel.DialogErrorType.INLINE_ERRORS
        ) {
            // Confirming and dismissing both call onDismissDialogs, and passing a null dismissText
            // leaves only a confirm button.
            BPAlertDialog(
                message = dialogMessage,
                onDismissRequest = uiHandler::onDismissDialogs,
                confirmText = stringResource(R.string.syh_generic_error_confirm_text),
                onConfirmClick = uiHandler::onDismissDialogs,
                dismissText = null,
                title = dialogTitle,
            )
        }
        // Focus is cleared even when the dialog above was skipped for a first-time inline error.
        localFocusManager.clearFocus()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Action bar with back button
        BpActionBar(
            iconType = BpActionBarIconType.Back,
            text = address,
            onClick = uiHandler::onBack
        )

        TabletOrPhoneFrame(isTablet = state.isTablet) {
            // weight(1f) gives this scrollable column the height left over in its parent instead
            // of its full content height, which keeps the footer below it on screen.
            Column(
                modifier = Modifier
                    .padding(horizontal = scfContentHorizontalPadding)
                    .verticalScroll(rememberScrollState())
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(scfContentTopPadding))
                Text(
                    text = stringResource(R.string.syh_about_yourself_title),
                    style = bpFontHeadlineSmall()
                )

                Spacer(modifier = Modifier.height(spacingLarge))

                // First name
                if (state.displayFirstAndLastNameFields) {
                    // First and last name share one flag, so they always appear or disappear
                    // together.
                    FirstNameField(state, uiHandler)
                    // Last name
                    Spacer(modifier = Modifier.height(spacingMedium))
                    LastNameField(state, uiHandler)

                    Spacer(modifier = Modifier.height(spacingMedium))
                }

                // Email field
                if (state.displayEmailField) {
                    EmailField(state, uiHandler)
                    Spacer(modifier = Modifier.height(spacingMedium))
                }

                // Phone number
                PhoneNumberField(state, uiHandler)

                // Disclaimer
                if (state.isSellerFlowPhoneNumberDisclaimerBouncerOn) {
                    // With the phone disclaimer flag on, logged-in users get plain secondary text
                    // and logged-out users get text whose privacy policy and terms of use phrases
                    // can be clicked.
                    Spacer(modifier = Modifier.height(spacingXSmall))
                    if (state.isLoggedIn) {
                        Text(
                            text = stringResource(R.string.syh_about_yourself_disclaimer_logged_in),
                            style = bpFontBodyXSmallCompact().copy(
                                color = colorTheme.colorTextSecondary
                            )
                        )
                    } else {
                        // Each clickable phrase goes to onDisclaimerClick, which is left to tell
                        // the two phrases apart.
                        BPHyperlinkText(
                            fullText = stringResource(R.string.syh_about_yourself_disclaimer_logged_out),
                            clickableTexts = listOf(
                                stringResource(R.string.disclaimer_privacy_policy),
                                stringResource(R.string.disclaimer_terms_of_use)
                            ),
                            onClicked = uiHandler::onDisclaimerClick,
                            style = bpFontBodyXSmallCompact().copy(
                                color = colorTheme.colorTextSecondary
                            ),
                            clickableStyle = bpFontBodyBaseBoldAction()
                        )
                    }
                }

                // This spacer is outside both disclaimer conditions, so it is always added below
                // the phone section.
                Spacer(modifier = Modifier.height(spacingMedium))

                // Disclaimer - fallback
                if (state.displayDisclaimer && !state.isSellerFlowPhoneNumberDisclaimerBouncerOn) {
                    BPHyperlinkText(
                        fullText = stringResource(R.string.syh_about_yourself_disclaimer),
                        clickableTexts = listOf(
                            stringResource(R.string.disclaimer_privacy_policy),
                            stringResource(R.string.disclaimer_terms_of_use)
                        ),
                        onClicked = uiHandler::onDisclaimerClick,
                        style = bpFontBodySmall()
                    )
                }
            }
        }

        // The submit button is always enabled, and state.blockCta is passed only as its busy flag.
        ScfFooter(
            isEnabled = true,
            buttonTextId = R.string.syh_button_submit,
            isBusy = state.blockCta,
            isTabletLayout = state.isTablet,
            onClick = uiHandler::onCtaClicked
        )
    }
}

/**
 * The with block makes the autofill handler the receiver, so connectNode(this),
 * defaultFocusChangeAutofill(this) and requestVerifyManual() all refer to the handler made for
 * this field.
 */
@Composable
private fun PhoneNumberField(
    state: ScfAboutYourselfBaseViewModel.State,
    handler: ScfAboutYourselfScreenUiHandler
) {
    with(
        autofillRequestHandler(listOf(AutofillType.PhoneNumber)) {
            // An autofilled phone number goes through the same onPhoneChange as typed input, so
            // the view model treats both kinds of input the same way.
            handler.onPhoneChange(it)
        }
    ) {
        BPOutlinedPhoneNumberField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Each focus change, gained or lost, is sent to the handler.
                    handler.onPhoneFocus(it.isFocused)
                }
                .connectNode(this)
                .defaultFocusChangeAutofill(this),
            title = stringResource(R.string.syh_about_yourself_phone_label),
            phoneNumber = state.phoneEntry.value,
            imeAction = ImeAction.Next,
            onPhoneChanged = {
                handler.onPhoneChange(it)
                if (it.isEmpty()) requestVerifyManual()
            },
            errorMessage = if (state.phoneEntry.isInvalidAndDisplay) {
                // An error shows only when the entry is flagged for display and also has an error
                // resource id; if either is missing, errorMessage is null.
                state.phoneEntry.error?.let { stringResource(id = it) }
            } else {
                null
            }
        )
    }
}

/**
 * Follows the phone field's autofill, focus and error pattern, with an email keyboard and a Next
 * IME action.
 */
@Composable
private fun EmailField(
    state: ScfAboutYourselfBaseViewModel.State,
    handler: ScfAboutYourselfScreenUiHandler
) {
    with(
        autofillRequestHandler(listOf(AutofillType.EmailAddress)) {
            // Autofilled email addresses reach the view model through onEmailChange, the same
            // callback that typed input uses.
            handler.onEmailChange(it)
        }
    ) {
        BPOutlinedTextField(
            Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    handler.onEmailFocus(it.isFocused)
                }
                .connectNode(this)
                .defaultFocusChangeAutofill(this),
            title = stringResource(R.string.syh_about_yourself_email_label),
            text = state.emailEntry.value,
            placeholder = stringResource(R.string.syh_email_hint),
            onValueChange = {
                handler.onEmailChange(it)
                if (it.isEmpty()) requestVerifyManual()
            },
            errorText = if (state.emailEntry.isInvalidAndDisplay) {
                // Resolves the error string id only when isInvalidAndDisplay is true, so hidden
                // errors are never looked up.
                state.emailEntry.error?.let { stringResource(id = it) }
            } else {
                null
            },
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            )
        )
    }
}

/**
 * Follows the same pattern, using last-name autofill and a Next IME action.
 */
@Composable
private fun LastNameField(
    state: ScfAboutYourselfBaseViewModel.State,
    handler: ScfAboutYourselfScreenUiHandler
) {
    with(
        autofillRequestHandler(listOf(AutofillType.PersonLastName)) {
            handler.onLastNameChange(it)
        }
    ) {
        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    handler.onLastNameFocus(it.isFocused)
                }
                .connectNode(this)
                .defaultFocusChangeAutofill(this),
            title = stringResource(R.string.syh_about_yourself_last_name_label),
            text = state.lastNameEntry.value,
            placeholder = stringResource(id = R.string.syh_about_yourself_last_name_hint),
            onValueChange = {
                handler.onLastNameChange(it)
                if (it.isEmpty()) requestVerifyManual()
            },
            errorText = if (state.lastNameEntry.isInvalidAndDisplay) {
                // Shows the last-name error only when State marks it for display and it has a
                // resource id.
                state.lastNameEntry.error?.let { stringResource(id = it) }
            } else {
                null
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
    }
}

/**
 * Follows the same pattern, using first-name autofill and a Next IME action.
 */
@Composable
private fun FirstNameField(
    state: ScfAboutYourselfBaseViewModel.State,
    handler: ScfAboutYourselfScreenUiHandler
) {
    with(
        autofillRequestHandler(listOf(AutofillType.PersonFirstName)) {
            handler.onFirstNameChange(it)
        }
    ) {
        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    handler.onFirstNameFocus(it.isFocused)
                }
                .connectNode(this)
                .defaultFocusChangeAutofill(this),
            title = stringResource(R.string.syh_about_yourself_first_name_label),
            text = state.firstNameEntry.value,
            placeholder = stringResource(R.string.syh_about_yourself_first_name_hint),
            onValueChange = {
                handler.onFirstNameChange(it)
                if (it.isEmpty()) requestVerifyManual()
            },
            errorText = if (state.firstNameEntry.isInvalidAndDisplay) {
                // Shows the first-name error only when State marks it for display and it has a
                // resource id.
                state.firstNameEntry.error?.let { stringResource(id = it) }
            } else {
                null
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next)
        )
    }
}

/**
 * Takes a dark mode flag from DarkModeProvider and applies BPRedfinTheme with that flag.
 */
@Composable
private fun SyhHowSoonScreenPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(isDarkMode) {
    }
}
