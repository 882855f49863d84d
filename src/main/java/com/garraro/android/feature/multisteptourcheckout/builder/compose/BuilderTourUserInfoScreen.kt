/*
 * Renders one step of a multi-step tour checkout as a contact form built in Compose, and it holds
 * no state of its own. Every value, error text and visibility flag is read from the passed
 * checkout state, and every edit, focus change and click goes back out through a caller-supplied
 * lambda. The outer screen puts the form in a scrolling list above a raised bottom bar that holds
 * the send action, so the action stays in view while the form scrolls. A field's error appears
 * only after the state marks that field as focused. The email field and the account disclaimer
 * appear only for logged-out users.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.feature.ldp.builderAaqForm.compose.TextWithLinks
import com.garraro.android.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase
import com.garraro.android.uikit.blueprint.bpFontBodyXSSecondary
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.compose.BPStringAnnotationStyler
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.annotatedStringResource
import com.garraro.android.uikit.compose.white

/**
 * Wraps the form content and the send bar in one layout and passes each callback through
 * unchanged, so the caller stays the only owner of form state.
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
) {
    // Remembered so the scroll position survives recomposition each time the state changes on a
    // keystroke.
    val listState = rememberLazyListState()
    // The top bar is empty, and the scaffold's padding values are applied to the inner column so
    // content is not drawn under any scaffold insets.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        topBar = {},
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // weight(1f) gives the list only the height left after the bottom Surface is
                // measured, which keeps the send bar pinned at the bottom; without it a long form
                // could push the bar off screen.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                    verticalArrangement = Arrangement.SpaceBetween
                ) {
                    // The whole form is a single item, so the lazy list acts as a plain scroll
                    // container and does not lay out fields one by one.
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
                            onZillowPrivacyPolicyClick = onZillowPrivacyPolicyClick
                        )
                    }
                }
                // The elevation casts a shadow that separates the fixed send bar from the form
                // scrolling behind it.
                Surface(modifier = Modifier.fillMaxWidth(), elevation = 8.dp) {
                    BuilderTourUserInfoSendAction(
                        onSendRequestClicked = onSendRequestClicked,
                        state = state
                    )
                }
            }
        }
    )
}

/**
 * Lays out the form fields and legal text in a fixed vertical order; the caller's modifier is
 * applied first, and horizontal padding is added on top of it.
 */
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
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(horizontal = spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Request a tour with the builder",
            style = bpFontHeadlineSmall
        )

        // The same spacing700 gap follows each input, so fields that are hidden also drop their
        // gap and no double spacing is left.
        Spacer(Modifier.height(spacing700))

        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Reports both gaining and losing focus; this screen only reads
                    // firstNameHasFocused and never sets it, so showing the error depends on the
                    // caller updating state from this callback.
                    onFirstNameFocus(it.isFocused)
                },
            label = "First Name",
            text = state.firstName,
            maxLines = 1,
            errorMessage = if (state.firstNameHasFocused) {
                state.firstNameErrorText
            } else {
                null
            },
            onValueChanged = onFirstNameChanged,
        )
        Spacer(Modifier.height(spacing700))

        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    onLastNameFocus(it.isFocused)
                },
            label = "Last Name",
            text = state.lastName,
            maxLines = 1,
            errorMessage = if (state.lastNameHasFocused) {
                state.lastNameErrorText
            } else {
                null
            },
            onValueChanged = onLastNameChanged,
        )

        Spacer(Modifier.height(spacing700))

        // Logged-in users never see the email field, so any email check on the caller's side must
        // not wait for input here in that case.
        if (!state.isLoggedIn) {
            BPOutlinedTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .onFocusChanged {
                        onEmailFocus(it.isFocused)
                    },
                label = "Email",
                text = state.email,
                maxLines = 1,
                errorMessage = if (state.emailHasFocused) {
                    state.emailErrorText
                } else {
                    null
                },
                onValueChanged = onEmailChanged,
            )

            Spacer(Modifier.height(spacing700))
        }

        // The phone field uses the Done action on the keyboard, and the label marks it optional;
        // its error is still gated on phoneNumberHasFocused like the other fields.
        BPOutlinedPhoneNumberField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    onPhoneFocus(it.isFocused)
                },
            label = "Phone (optional)",
            text = state.phoneNumber,
            imeAction = ImeAction.Done,
            singleLine = true,
            errorMessage = if (state.phoneNumberHasFocused) {
                state.phoneNumberErrorText
            } else {
                null
            },
            onValueChanged = onPhoneChanged,
        )

        Spacer(Modifier.height(spacing700))

        // The message field has no focus callback, no error and no maxLines limit, so it can grow
        // across several lines and never shows an error.
        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth(),
            label = "How can the builder help?",
            text = state.messageToBuilder,
            onValueChanged = onMessageToBuilderChanged,
        )

        Spacer(Modifier.height(spacing700))

        // The account disclaimer and its trailing gap are shown only for logged-out users,
        // matching the email field above.
        if (!state.isLoggedIn) {
            TextWithLinks(
                text = annotatedStringResource(
                    id = R.string.ldp_footer_contact_builder_create_account_disclaimer,
                    styler = BPStringAnnotationStyler::linkStyler
                ),
                style = bpFontBodyXSSecondary,
                linkMap = mapOf(
                    stringResource(R.string.ldp_footer_contact_builder_create_account_disclaimer_redfin_terms_of_use_tag) to onRedfinTermsOfUseClick,
                    stringResource(R.string.ldp_footer_contact_builder_create_account_disclaimer_redfin_privacy_tag) to onRedfinPrivacyPolicyClick
                )
            )
            Spacer(Modifier.height(spacing500))
        }

        // The data-sharing disclaimer is shown to every user, with one tagged link wired to its
        // own privacy-policy callback.
        TextWithLinks(
            text = annotatedStringResource(
                id = R.string.ldp_footer_contact_builder_share_data_disclaimer,
                styler = BPStringAnnotationStyler::linkStyler
            ),
            style = bpFontBodyXSSecondary,
            linkMap = mapOf(
                stringResource(R.string.ldp_footer_contact_builder_share_data_disclaimer_zillow_privacy_tag) to onZillowPrivacyPolicyClick
            )
        )
        Spacer(Modifier.height(spacing500))

        // No link map is passed here, so this screen attaches no click callback to this
        // disclaimer.
        TextWithLinks(
            text = annotatedStringResource(
                id = R.string.ldp_footer_contact_builder_contact_disclaimer,
                styler = BPStringAnnotationStyler::linkStyler
            ),
            style = bpFontBodyXSSecondary,
        )

        Spacer(Modifier.height(spacing500))
    }
}

/**
 * Renders the full screen with a default-constructed state and no-op lambdas, so nothing reacts to
 * input in the preview.
 */
@Preview
@Composable
fun BuilderTourUserInfoScreenPreview() {
    BuilderTourUserInfoScreen(
        state = BuilderTourCheckoutFormUseCase.State.BuilderTourCheckoutState(),
        onFirstNameChanged = {},
        onLastNameChanged = {},
        onEmailChanged = {},
        onPhoneChanged = {},
        onFirstNameFocus = {},
        onLastNameFocus = {},
        onEmailFocus = {},
        onPhoneFocus = {},
        onMessageToBuilderChanged = {},
        onSendRequestClicked = {},
        onRedfinTermsOfUseClick = {},
        onRedfinPrivacyPolicyClick = {},
        onZillowPrivacyPolicyClick = {}
    )
}
