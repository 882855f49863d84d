/*
 * Renders the seller-contact "about yourself" form as a Compose screen driven by a State snapshot
 * and a UI handler interface. Field values, errors, visibility flags and dialogs all come from
 * state, and every edit, focus change, click and back press is forwarded to the handler, so the
 * screen keeps no form data of its own beyond scroll position and focus. When it enters
 * composition it asks the handler to reset field error display and hands impression tracking to
 * OnScreenImpression. It then may draw a have-we-met dialog or an error alert on top of a column
 * made of an action bar, a scrolling form and a footer. A preview at the end renders the default
 * State with a handler whose methods do nothing.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself

import androidx.activity.compose.BackHandler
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.R
import com.garraro.android.feature.haveWeMet.compose.HaveWeMetEmailDialog
import com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself.ScfAboutYourselfBaseViewModel.DialogErrorType
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.ScfFooter
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentHorizontalPadding
import com.garraro.android.feature.sellerContactFlows.base.screens.commonCompose.scfContentTopPadding
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldAction
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BpActionBar
import com.garraro.android.uikit.blueprint.compose.BpActionBarIconType
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.containers.TabletOrPhoneFrame

/**
 * Stateless screen: callers re-invoke it with a new State after the handler changes something, and
 * the address parameter is used only as the action bar title.
 */
@Composable
fun ScfAboutYourselfScreen(
    state: ScfAboutYourselfBaseViewModel.State,
    address: String,
    uiHandler: ScfAboutYourselfScreenUiHandler,
) {
    // Used to drop keyboard focus whenever a dialog is shown, which also makes the focused field
    // report a focus loss to the handler.
    val focusManager = LocalFocusManager.current

    // When the impression fires is decided by OnScreenImpression; this lambda only forwards to the
    // handler.
    OnScreenImpression {
        uiHandler.trackScreenImpression()
    }

    // Intercepts the system back press while the screen is composed; onBack runs before
    // trackBackClick. The action bar arrow below calls only onBack, so only system back presses
    // reach trackBackClick.
    BackHandler {
         uiHandler.onBack()
        uiHandler.trackBackClick()
    }

    // Keyed on Unit, so this runs once each time the screen enters composition and is not repeated
    // on recomposition.
    LaunchedEffect(Unit){
        uiHandler.resetDisplayFieldErrors()
    }

    // The dialog shows the currently entered email; its sign-in, change-email and dismiss actions
    // all go straight to the handler.
    if(state.displayHaveWeMetDialog){
        HaveWeMetEmailDialog(
            emailAddress = state.emailEntry.value,
            onSignInClick = uiHandler::onHaveWeMetSignInClick,
            onChangeEmailClick = uiHandler::onHaveWeMetChangeEmailClick,
            onDismiss = uiHandler::onDismissHaveWeMet
        )
        // Runs on every composition pass while the flag is true; the focused text field's
        // onFocusChanged then reports false to its handler callback.
        focusManager.clearFocus()
    }

    // Checked independently of the have-we-met flag, so if both are set both dialogs are composed.
    if (state.dialogErrorType != null){
        // OUT_OF_SERVICE and BELOW_THRESHOLD get their own title, and any other type falls to the
        // generic one; for example BELOW_THRESHOLD yields the below-threshold title here and the
        // below-threshold message below.
        val title = when(state.dialogErrorType){
            DialogErrorType.OUT_OF_SERVICE -> stringResource(R.string.syh_out_of_service_error_title)
            DialogErrorType.BELOW_THRESHOLD -> stringResource(R.string.syh_below_threshold_error_title)
            else -> stringResource(R.string.syh_generic_error_title)
        }

        // Same mapping as the title so the two always describe the same error type.
        val message = when(state.dialogErrorType){
            DialogErrorType.OUT_OF_SERVICE -> stringResource(R.string.syh_out_of_service_error_message)
            DialogErrorType.BELOW_THRESHOLD -> stringResource(R.string.syh_below_threshold_error_message)
            else -> stringResource(R.string.syh_generic_error_message)
        }

        // Confirm and dismiss both call onDismissDialogs, so tapping the button and dismissing the
        // dialog any other way have the same effect.
        BPAlertDialog(
            message = message,
            title = title,
            confirmText = stringResource(R.string.syh_generic_error_confirm_text),
            onConfirm = uiHandler::onDismissDialogs,
            onDismiss = uiHandler::onDismissDialogs
        )
        focusManager.clearFocus()
    }

    // Vertical stack of action bar, weighted scroll area and footer, filling the whole screen.
    Column(modifier = Modifier.fillMaxSize()) {
        BpActionBar(
            iconType = BpActionBarIconType.Back,
            title = address,
            clickListener = uiHandler::onBack
        )

        // weight(1f) gives this column all height left over by the action bar and footer, so only
        // the form scrolls and the footer stays in view.
        Column(
            modifier = Modifier
                .padding(horizontal = scfContentHorizontalPadding)
                .verticalScroll(rememberScrollState())
                .weight(1f)
        ) {
            // The form content is laid out inside a frame that receives the tablet flag from
            // state.
            TabletOrPhoneFrame(
                isTablet = state.isTablet
            ) {
                Spacer(modifier = Modifier.height(scfContentTopPadding))

                Text(
                    text = stringResource(R.string.syh_about_yourself_title),
                    style = bpFontHeadlineSmall,
                )

                Spacer(modifier = Modifier.height(spacing700))

                // One flag shows or hides both name fields together; the spacer after the last
                // name sits inside this block so hiding them leaves no extra gap.
                if(state.displayFirstAndLastNameFields){
                    // A controlled field: it displays state.firstNameEntry.value, so typed text
                    // appears only after the handler updates state and the screen recomposes.
                    BPOutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusChanged { focusState ->
                                uiHandler.onFirstNameFocus(focusState.isFocused)
                            },
                        label = stringResource(R.string.syh_about_yourself_first_name_label),
                        value = state.firstNameEntry.value,
                        placeholder = stringResource(R.string.syh_about_yourself_first_name_hint),
                        errorText = if (state.firstNameEntry.isInvalidAndDisplay) {
                            // Error text is shown only when the entry is both invalid and marked
                            // for display and has an error resource; an invalid entry whose
                            // display flag is off yields null, and no error is drawn.
                            state.firstNameEntry.error?.let {
                                stringResource(it)
                            }
                        } else {
                            null
                        },
                        onValueChange = { uiHandler.onFirstNameChange(it) },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    )

                    Spacer(modifier = Modifier.height(spacing500))

                    // Mirrors the first-name field, with its own focus, change and error wiring to
                    // the last-name entry.
                    BPOutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusChanged { focusState ->
                                uiHandler.onLastNameFocus(focusState.isFocused)
                            },
                        label = stringResource(R.string.syh_about_yourself_last_name_label),
                        value = state.lastNameEntry.value,
                        placeholder = stringResource(R.string.syh_about_yourself_last_name_hint),
                        errorText = if (state.lastNameEntry.isInvalidAndDisplay) {
                            state.lastNameEntry.error?.let {
                                stringResource(it)
                            }
                        } else {
                            null
                        },
                        onValueChange = { uiHandler.onLastNameChange(it) },
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    )

                    Spacer(modifier = Modifier.height(spacing500))
                }

                // Email uses the email keyboard type; its value is also what the have-we-met
                // dialog above displays.
                if(state.displayEmailField){
                    BPOutlinedTextField(
                        modifier = Modifier
                            .fillMaxWidth()
                            .onFocusChanged { focusState ->
                                uiHandler.onEmailFocus(focusState.isFocused)
                            },
                        label = stringResource(R.string.syh_about_yourself_email_label),
                        value = state.emailEntry.value,
                        placeholder = stringResource(R.string.syh_email_hint),
                        errorText = if (state.emailEntry.isInvalidAndDisplay) {
                            state.emailEntry.error?.let {
                                stringResource(it)
                            }
                        } else {
                            null
                        },
                        onValueChange = { uiHandler.onEmailChange(it) },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next,
                        ),
                    )

                    Spacer(modifier = Modifier.height(spacing500))
                }

                // Unlike the name and email fields, the phone field has no visibility flag and is
                // always shown; the placeholder is a literal string rather than a resource.
                BPOutlinedPhoneNumberField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { onFocus ->
                            uiHandler.onPhoneFocus(onFocus.isFocused)
                        },
                    label = stringResource(R.string.syh_about_yourself_phone_label),
                    value = state.phoneEntry.value,
                    errorText = if (state.phoneEntry.isInvalidAndDisplay) {
                        // Same rule as the other fields: a message appears only for an invalid
                        // entry flagged for display with a non-null error resource.
                        state.phoneEntry.error?.let {
                            stringResource(it)
                        }
                    } else {
                        null
                    },
                    placeholder = "( ) -",
                    imeAction = ImeAction.Next,
                    onValueChange = { uiHandler.onPhoneChange(it) }
                )

                // With this flag on, a small disclaimer sits directly under the phone field, and
                // the general disclaimer further down is suppressed.
                if (state.isSellerFlowPhoneNumberDisclaimerBouncerOn) {
                    Spacer(modifier = Modifier.height(spacing300))
                    if (state.isLoggedIn) { // don't display a link for logged in users
                        Text(
                            text = stringResource(R.string.syh_about_yourself_disclaimer_logged_in),
                            style = bpFontBodyXSmallCompact.copy(color = colorTextSecondary),
                        )
                    } else {
                        // Logged-out users get the privacy policy and terms of use texts as links,
                        // and BPHyperlinkText hands the handler a String on click.
                        BPHyperlinkText(
                            text = stringResource(R.string.syh_about_yourself_disclaimer_logged_out),
                            textStyle = bpFontBodyXSmallCompact.copy(color = colorTextSecondary),
                            linkedTexts = listOf(
                                stringResource(R.string.disclaimer_privacy_policy),
                                stringResource(R.string.disclaimer_terms_of_use),
                            ),
                            linkStyle = bpFontBodyBaseBoldAction,
                            onClickListener = uiHandler::onDisclaimerClick
                        )
                    }
                }

                // Always present, separating the phone area from whatever follows even when
                // neither disclaimer is shown.
                Spacer(modifier = Modifier.height(spacing500))

                // Requires the bouncer flag to be off, so at most one of the two disclaimer
                // variants appears at a time.
                if(state.displayDisclaimer && !state.isSellerFlowPhoneNumberDisclaimerBouncerOn){
                    BPHyperlinkText(
                        text = stringResource(R.string.syh_about_yourself_disclaimer),
                        textStyle = bpFontBodySmall,
                        linkedTexts = listOf(
                            stringResource(R.string.disclaimer_privacy_policy),
                            stringResource(R.string.disclaimer_terms_of_use),
                        ),
                        onClickListener = uiHandler::onDisclaimerClick
                    )
                }
            }
        }

        // Arguments are positional: CTA enabled, button text resource, CTA blocking, a fixed
        // false, the tablet flag, and the click callback forwarded to onCtaClicked.
        ScfFooter(
            state.ctaIsEnabled,
            R.string.syh_button_submit,
            state.blockCta,
            false,
            state.isTablet,
            uiHandler::onCtaClicked
        )
    }

}

//region: Previews
@Preview(showSystemUi = true)
@Composable
private fun SyhHowSoonScreenPreview() {
    // Wrapped in the app theme so the blueprint fonts and colors resolve in the preview.
    RedfinTheme {
        // Default State controls which optional fields and dialogs appear here, and the address is
        // a fixed preview string.
        ScfAboutYourselfScreen(
            state = ScfAboutYourselfBaseViewModel.State(),
            address = "1111 Mock Address Way",
            uiHandler = object : ScfAboutYourselfScreenUiHandler {
                // Every handler method is an empty body, so typing or clicking in the preview does
                // not change what is shown.
                override fun onFirstNameChange(firstName: String) {}
                override fun onFirstNameFocus(hasFocus: Boolean) {}
                override fun onLastNameChange(lastName: String) {}
                override fun onLastNameFocus(hasFocus: Boolean) {}
                override fun onEmailChange(email: String) {}
                override fun onEmailFocus(hasFocus: Boolean) {}
                override fun onPhoneChange(phoneNumber: String) {}
                override fun onPhoneFocus(hasFocus: Boolean) {}
                override fun onDisclaimerClick(text: String) {}
                override fun onHaveWeMetSignInClick() {}
                override fun onHaveWeMetChangeEmailClick() {}
                override fun onDismissHaveWeMet() {}
                override fun onDismissDialogs() {}
                override fun onBack() {}
                override fun onCtaClicked() {}
                override fun trackScreenImpression() {}
                override fun trackBackClick() {}
                override fun trackSubmitClicked() {}
                override fun resetDisplayFieldErrors() {}
            },
        )
    }
}
//endregion
