/*
 * Renders the contact form for requesting a tour from a builder: a full-screen scaffold with a
 * scrolling form above a pinned submit button. The outer composable keeps only the list's scroll
 * state and passes every callback unchanged to the content composable. The content composable
 * reads every displayed value from the checkout state and reports each edit and focus change
 * upward without holding state of its own. A field shows its error only after the state marks that
 * field as focused, and the submit button is enabled only while the state reports the form valid.
 * A bottom sheet and an error alert appear whenever their state fields are non-null, and both
 * close through the same dismiss callback.
 */
package com.garraro.android.core.feature.multisteptourcheckout.builder.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.compose.haveWeMetDialog.HaveWeMetDialog
import com.garraro.android.core.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.BPAlertDialog
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.BPStringAnnotationStyler
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.annotatedStringResource
import com.garraro.android.uikit.compose.component.TextWithLinks
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Stateless screen: the text fields show only what arrives in state, so typed characters become
 * visible only after the caller handles the change callback and supplies a new state.
 */
@Composable
fun BuilderTourUserInfoScreen(
    state: BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onFirstNameFocus: (Boolean) -> Unit,
    onLastNameFocus: (Boolean) -> Unit,
    onEmailFocus: (Boolean) -> Unit,
    onPhoneFocus: (Boolean) -> Unit,
    onMessageToBuilderChanged: (String) -> Unit,
    onSendRequestClicked: () -> Unit,
    onRedfinTermsOfUseClick: () -> Unit,
    onRedfinPrivacyPolicyClick: () -> Unit,
    onZillowPrivacyPolicyClick: () -> Unit,
    onHaveWeMetChangeEmailClick: () -> Unit,
    onHaveWeMetChangePhoneClick: () -> Unit,
    onHaveWeMetSignInClick: () -> Unit,
    onDismissDialogs: () -> Unit,
) {
    // Remembered so the scroll position survives the recompositions that each keystroke triggers
    // through a new state.
    val scrollState = rememberLazyListState()

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = colorTheme.colorBackgroundPrimary,
        topBar = {
        },
        content = { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
            ) {
                // weight(1f) gives the list all the height left over after the Surface below it is
                // measured. The form scrolls inside that space while the button area stays fixed
                // at the bottom.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = scrollState,
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // The whole form is one list item, so it scrolls as a single block and its
                    // fields are not composed or disposed one by one.
                    item {
                        BuilderTourCheckoutUserInfoScreenContent(
                            state = state,
                            onFirstNameChanged = onFirstNameChanged,
                            onLastNameChanged = onLastNameChanged,
                            onEmailChanged = onEmailChanged,
                            onPhoneChanged = onPhoneChanged,
                            onFirstNameFocus = onFirstNameFocus,
                            onLastNameFocus = onLastNameFocus,
                            onEmailFocus = onEmailFocus,
                            onPhoneFocus = onPhoneFocus,
                            onMessageToBuilderChanged = onMessageToBuilderChanged,
                            onRedfinTermsOfUseClick = onRedfinTermsOfUseClick,
                            onRedfinPrivacyPolicyClick = onRedfinPrivacyPolicyClick,
                            onZillowPrivacyPolicyClick = onZillowPrivacyPolicyClick,
                            onHaveWeMetChangeEmailClick = onHaveWeMetChangeEmailClick,
                            onHaveWeMetChangePhoneClick = onHaveWeMetChangePhoneClick,
                            onHaveWeMetSignInClick = onHaveWeMetSignInClick,
                            onDismissDialogs = onDismissDialogs
                        )
                    }
                }
                // The shadow elevation visually separates the button strip from form content that
                // scrolls beneath it.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorTheme.colorBackgroundPrimary,
                    shadowElevation = 8.dp
                ) {
                    // The enabled flag is recomputed on every recomposition from isFormValid().
                    // onSendRequestClicked can therefore be triggered only while the current state
                    // passes that check.
                    BPPrimaryButton(
                        text = stringResource(id = R.string.send_request_to_builder),
                        onClick = onSendRequestClicked,
                        enabled = state.isFormValid(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(spacingMedium)
                    )
                }
            }
        }
    )
}

/**
 * Material3 marks ModalBottomSheet as experimental, which is why the opt-in is required. The
 * modifier parameter is applied only to the form Column, not to the dialogs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BuilderTourCheckoutUserInfoScreenContent(
    state: BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState,
    onFirstNameChanged: (String) -> Unit,
    onLastNameChanged: (String) -> Unit,
    onEmailChanged: (String) -> Unit,
    onPhoneChanged: (String) -> Unit,
    onFirstNameFocus: (Boolean) -> Unit,
    onLastNameFocus: (Boolean) -> Unit,
    onEmailFocus: (Boolean) -> Unit,
    onPhoneFocus: (Boolean) -> Unit,
    onMessageToBuilderChanged: (String) -> Unit,
    onRedfinTermsOfUseClick: () -> Unit,
    onRedfinPrivacyPolicyClick: () -> Unit,
    onZillowPrivacyPolicyClick: () -> Unit,
    onHaveWeMetChangeEmailClick: () -> Unit,
    onHaveWeMetChangePhoneClick: () -> Unit,
    onHaveWeMetSignInClick: () -> Unit,
    onDismissDialogs: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The sheet is composed for as long as haveWeMetData is non-null. Dismissal by the sheet
    // itself and by the dialog's close button both go through onDismissDialogs, so the sheet
    // closes only once the caller clears that field.
    state.haveWeMetData?.let { haveWeMetData ->
        ModalBottomSheet(
            onDismissRequest = onDismissDialogs,
            shape = RoundedCornerShape(topStart = borderRadius150, topEnd = borderRadius150),
            containerColor = colorTheme.colorSurfacePrimary,
            content = {
                HaveWeMetDialog(
                    onCloseClick = onDismissDialogs,
                    onUseDifferentPhoneNumberClick = onHaveWeMetChangePhoneClick,
                    onUseDifferentEmailClick = onHaveWeMetChangeEmailClick,
                    onSignInClick = onHaveWeMetSignInClick,
                    contentData = haveWeMetData
                )
            }
        )
    }
    // Only the presence of dialogErrorMessage matters here; its value is never read, and the alert
    // always shows the generic error strings. If haveWeMetData is also set, both overlays are
    // composed at the same time.
    state.dialogErrorMessage?.let {
        BPAlertDialog(
            title = stringResource(id = R.string.error),
            message = stringResource(id = R.string.error_panel_default_message),
            confirmText = stringResource(id = R.string.syh_generic_error_confirm_text),
            onConfirmClick = onDismissDialogs,
            onDismissRequest = onDismissDialogs
        )
    }
    // Horizontal padding is applied here, on top of the caller's modifier, so every field and
    // disclaimer shares the same side margins.
    Column(
        modifier = modifier
            .padding(horizontal = spacingMedium)
    ) {

        // Base modifier shared by the single-line fields. Each field appends its own
        // onFocusChanged, which builds a new chain, so the fields do not pick up each other's
        // focus handlers.
        val textFieldModifier = Modifier.fillMaxWidth()

        Text(
            text = stringResource(id = R.string.request_tour_with_builder),
            style = bpFontHeadlineSmall()
        )

        Spacer(modifier = Modifier.height(spacingLarge))

        // The focus callback receives both gains and losses of focus. The caller can use this to
        // set firstNameHasFocused, which gates whether firstNameErrorText is passed to the field.
        BPOutlinedTextField(
            title = stringResource(id = R.string.first_name),
            text = state.firstName,
            onValueChange = onFirstNameChanged,
            modifier = textFieldModifier
                .onFocusChanged { focusState ->
                    onFirstNameFocus(focusState.isFocused)
                },
            maxLines = 1,
            // Errors only show once the field has been focused
            errorText = if (state.firstNameHasFocused) state.firstNameErrorText else null
        )
        Spacer(modifier = Modifier.height(spacingLarge))
        // Follows the same pattern as first name: the error text stays hidden until
        // lastNameHasFocused is true.
        BPOutlinedTextField(
            title = stringResource(id = R.string.last_name),
            text = state.lastName,
            onValueChange = onLastNameChanged,
            modifier = textFieldModifier.onFocusChanged { onLastNameFocus(it.isFocused) },
            maxLines = 1,
            errorText = if (state.lastNameHasFocused) state.lastNameErrorText else null
        )
        Spacer(modifier = Modifier.height(spacingLarge))

        // Logged-in users never see the email field, so neither onEmailChanged nor onEmailFocus
        // can fire for them.
        if (state.isLoggedIn.not()) {
            BPOutlinedTextField(
                title = stringResource(id = R.string.generic_email),
                text = state.email,
                onValueChange = onEmailChanged,
                modifier = textFieldModifier.onFocusChanged { onEmailFocus(it.isFocused) },
                maxLines = 1,
                errorText = if (state.emailHasFocused) state.emailErrorText else null
            )
            Spacer(modifier = Modifier.height(spacingLarge))
        }
        // The phone field uses its own component, whose change callback is onPhoneChanged and
        // whose error parameter is errorMessage. The Done keyboard action is set explicitly.
        BPOutlinedPhoneNumberField(
            title = stringResource(id = R.string.generic_phone),
            phoneNumber = state.phoneNumber,
            onPhoneChanged = onPhoneChanged,
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { onPhoneFocus(it.isFocused) },
            imeAction = ImeAction.Done,
            errorMessage = if (state.phoneNumberHasFocused) state.phoneNumberErrorText else null
        )
        Spacer(modifier = Modifier.height(spacingLarge))
        // The message field has no focus callback, no error text and no maxLines, so it can grow
        // over several lines and is never marked invalid by this screen.
        BPOutlinedTextField(
            title = stringResource(id = R.string.how_can_the_builder_help),
            text = state.messageToBuilder,
            onValueChange = onMessageToBuilderChanged,
            modifier = Modifier.fillMaxWidth()
        )

        Spacer(modifier = Modifier.height(spacingLarge))

        // The account disclaimer is shown only to logged-out users, matching the email field
        // above. Its map pairs two tag strings from resources with the terms-of-use and privacy
        // callbacks.
        if (state.isLoggedIn.not()) {
            TextWithLinks(
                annotatedString = annotatedStringResource(
                    id = R.string.ldp_footer_contact_builder_create_account_disclaimer,
                    function = BPStringAnnotationStyler::linkStyler
                ),
                bodyStyle = bpFontBodyXSSecondary(),
                linkCallbackMap = mapOf(
                    stringResource(R.string.ldp_footer_contact_builder_create_account_disclaimer_redfin_terms_of_use_tag) to onRedfinTermsOfUseClick,
                    stringResource(R.string.ldp_footer_contact_builder_create_account_disclaimer_redfin_privacy_tag) to onRedfinPrivacyPolicyClick
                )
            )

            Spacer(modifier = Modifier.height(spacingMedium))
        }

        // This data-sharing disclaimer is shown to every user and maps one resource tag string to
        // the privacy policy callback.
        TextWithLinks(
            annotatedString = annotatedStringResource(
                id = R.string.ldp_footer_contact_builder_share_data_disclaimer,
                function = BPStringAnnotationStyler::linkStyler
            ),
            bodyStyle = bpFontBodyXSSecondary(),
            linkCallbackMap = mapOf(
                stringResource(R.string.ldp_footer_contact_builder_share_data_disclaimer_zillow_privacy_tag) to onZillowPrivacyPolicyClick
            )
        )

        Spacer(modifier = Modifier.height(spacingMedium))

        // No linkCallbackMap is passed here, so this contact disclaimer connects no link to any
        // callback on this screen.
        TextWithLinks(
            annotatedString = annotatedStringResource(
                id = R.string.ldp_footer_contact_builder_contact_disclaimer_request,
                function = BPStringAnnotationStyler::linkStyler
            ),
            bodyStyle = bpFontBodyXSSecondary()
        )

        // The trailing spacer keeps the last disclaimer clear of the button strip when the list is
        // scrolled to its end.
        Spacer(modifier = Modifier.height(spacingMedium))
    }
}

@Preview(showBackground = true)
@Composable
fun BuilderTourUserInfoScreenPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    BPRedfinTheme(isDarkMode) {
    }
}
