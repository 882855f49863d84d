/*
 * Renders a tour-insights contact-agent form in Jetpack Compose from a State snapshot and sends
 * clicks, text edits and focus changes back through a ViewContract. The public composable stacks a
 * close button, a scrollable form area and a submit button, and the form area takes whatever
 * height the other two leave. The private form composable draws the fields straight into that
 * area. It shows the first-name, last-name and email fields only when the state says the user is
 * not logged in, while the phone and message fields always appear. Each field shows error text
 * only when its entry is flagged both invalid and for display, and the form asks the contract to
 * reset that display once when it enters composition.
 */
package com.garraro.android.core.feature.ldp.tour.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.tour.TourInsightsContactAgentContract
import com.garraro.android.uikit.R as uikitR
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondaryCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.smallVerticalPadding
import com.garraro.android.uikit.compose.ext.onFirstAppear

/**
 * The contract defaults to the trivial ViewContract, so the previews below can pass only a state.
 */
@Composable
fun TourInsightsContactAgentUi(
    contract: TourInsightsContactAgentContract.ViewContract = TourInsightsContactAgentContract.ViewContract.trivial,
    state: TourInsightsContactAgentContract.State
) {
    // Bottom arrangement only matters when the children do not fill the height; the weighted inner
    // column normally takes all spare space, which keeps the submit button at the bottom.
    Column(
        modifier = Modifier
            .padding(
                horizontal = spacing200,
                vertical = spacing300
            )
            .onFirstAppear {
                // The dialog impression is tied to the outer column through the uikit
                // onFirstAppear extension rather than to any single field.
                contract.onDialogImpression()
            },
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        // Close button
        IconButton(
            onClick = contract::onDismiss,
            modifier = Modifier
                .size(size1300)
                .testTag("TourInsightsContactAgentTestTags.CLOSE_BUTTON")
        ) {
            // The close icon takes its accessibility label from the shared uikit string resources
            // rather than this module's.
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = stringResource(uikitR.string.blueprint_close)
            )
        }

        Spacer(modifier = Modifier.height(mediumVerticalPadding))

        // weight(1f) gives this column the height left after the close button, spacer and submit
        // button, and verticalScroll lets a tall form scroll inside that space. Without both, the
        // logged-out layout (three extra fields) could push the submit button off screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing400)
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ContactAgentForm(
                state = state,
                contract = contract
            )
            // This trailing gap sits inside the scroll region, so it separates the last field from
            // the submit button only when the form is scrolled to its end.
            Spacer(modifier = Modifier.height(largeVerticalPadding))
        }

        // The busy flag from state drives the button's loading look, and every click is forwarded
        // to onCtaClick.
        BPPrimaryButton(
            text = stringResource(R.string.tour_insights_submit_message),
            onClick = contract::onCtaClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing400),
            isLoading = state.ctaIsBusy
        )
    }
}

/**
 * Emits its children directly into the caller's scrolling Column, so the Spacer calls here space
 * the fields within that column.
 */
@Composable
private fun ContactAgentForm(
    state: TourInsightsContactAgentContract.State,
    contract: TourInsightsContactAgentContract.ViewContract
) {
    // Keyed on Unit, this runs once each time the form enters composition and not on the
    // recompositions caused by typing, so edits do not re-trigger the reset.
    LaunchedEffect(Unit) {
        contract.resetDisplayFieldErrors()
    }

    // The header text comes from state rather than a string resource.
    Text(
        text = state.dialogTitle,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("TourInsightsContactAgentTestTags.FORM_HEADER"),
        style = bpFontHeadlineSmall()
    )

    Spacer(modifier = Modifier.height(largeVerticalPadding))

    // The spacer after the last-name field is inside this block, so logged-in users see no empty
    // gap where the name fields would be.
    if (!state.isLoggedIn) {
        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    contract.onFirstNameFocus(focusState.isFocused)
                }
                .testTag("TourInsightsContactAgentTestTags.FIRST_NAME_TEXTFIELD"),
            text = state.firstNameEntry.value,
            onValueChange = contract::onFirstNameChanged,
            title = stringResource(R.string.tour_insight_first_name_label),
            maxLines = 1,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next
            ),
            errorText = if (state.firstNameEntry.isInvalidAndDisplay) {
                // Error text needs both the display flag and a non-null resource id. For example,
                // an entry with isInvalidAndDisplay true but error null passes null, so no error
                // is drawn.
                state.firstNameEntry.error?.let {
                    stringResource(it)
                }
            } else {
                null
            },
        )

        Spacer(modifier = Modifier.height(mediumVerticalPadding))

        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    contract.onLastNameFocus(focusState.isFocused)
                }
                .testTag("TourInsightsContactAgentTestTags.LAST_NAME_TEXTFIELD"),
            text = state.lastNameEntry.value,
            onValueChange = contract::onLastNameChanged,
            title = stringResource(R.string.tour_insight_last_name_label),
            maxLines = 1,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next
            ),
            errorText = if (state.lastNameEntry.isInvalidAndDisplay) {
                state.lastNameEntry.error?.let {
                    stringResource(it)
                }
            } else {
                null
            },
        )

        Spacer(modifier = Modifier.height(mediumVerticalPadding))
    }

    // The phone field shows for every user and uses the dedicated phone component, whose callback
    // and error parameters are named differently from the plain text field's.
    BPOutlinedPhoneNumberField(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { focusState ->
                contract.onPhoneNumberFocus(focusState.isFocused)
            }
            .testTag("TourInsightsContactAgentTestTags.PHONE_TEXTFIELD"),
        phoneNumber = state.phoneNumberEntry.value,
        onPhoneChanged = contract::onPhoneNumberChanged,
        title = stringResource(R.string.tour_insight_phone_label),
        imeAction = ImeAction.Next,
        errorMessage = if (state.phoneNumberEntry.isInvalidAndDisplay) {
            // The same two-part check applies as for the name fields, so a hidden or id-less error
            // passes null to errorMessage.
            state.phoneNumberEntry.error?.let {
                stringResource(it)
            }
        } else {
            null
        },
    )

    Spacer(modifier = Modifier.height(smallVerticalPadding))

    // The disclaimer is always shown under the phone field, whatever the login state.
    Text(
        text = stringResource(R.string.tour_insight_phone_disclaimer),
        style = bpFontBodySmallSecondaryCompact()
    )

    Spacer(modifier = Modifier.height(mediumVerticalPadding))

    // The email field is gated separately from the name fields because the phone field and its
    // disclaimer sit between them.
    if (!state.isLoggedIn) {
        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    contract.onEmailFocus(focusState.isFocused)
                }
                .testTag("TourInsightsContactAgentTestTags.EMAIL_TEXTFIELD"),
            text = state.emailEntry.value,
            onValueChange = contract::onEmailAddressChanged,
            title = stringResource(R.string.tour_insight_email_label),
            maxLines = 1,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next
            ),
            errorText = if (state.emailEntry.isInvalidAndDisplay) {
                state.emailEntry.error?.let {
                    stringResource(it)
                }
            } else {
                null
            },
        )

        Spacer(modifier = Modifier.height(mediumVerticalPadding))
    }

    // The message field has a fixed 96.dp height and no maxLines, unlike the single-line fields
    // above it. It is the last field, so it uses ImeAction.Done where the others use Next.
    BPOutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(96.dp)
            .onFocusChanged { focusState ->
                contract.onMessageFocus(focusState.isFocused)
            }
            .testTag("TourInsightsContactAgentTestTags.MESSAGE_TEXTFIELD"),
        text = state.messageEntry.value,
        onValueChange = contract::onMessageChanged,
        title = state.messageFieldLabel,
        placeholder = state.messageFieldPlaceholder,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Done
        ),
        errorText = if (state.messageEntry.isInvalidAndDisplay) {
            // With no message error to show, the field renders without error text.
            state.messageEntry.error?.let {
                stringResource(it)
            }
        } else {
            null
        },
    )
}

/**
 * The four previews cover logged-in and logged-out states, each with the default agent name and
 * with an agentName override. The line-length suppression is there because each call sits on one
 * long line.
 */
@Suppress("ktlint:standard:max-line-length")
@Preview
@Composable
private fun SampleLoggedInUser() = BPRedfinTheme {
    TourInsightsContactAgentUi(state = TourInsightsContactAgentContract.State.forPreview(isLoggedInUser = true))
}

@Suppress("ktlint:standard:max-line-length")
@Preview
@Composable
private fun SampleLoggedInUserNoAgentName() = BPRedfinTheme {
    TourInsightsContactAgentUi(state = TourInsightsContactAgentContract.State.forPreview(isLoggedInUser = true, agentName = ""))
}

@Suppress("ktlint:standard:max-line-length")
@Preview
@Composable
private fun SampleLoggedOutUser() = BPRedfinTheme {
    TourInsightsContactAgentUi(state = TourInsightsContactAgentContract.State.forPreview(isLoggedInUser = false))
}

@Suppress("ktlint:standard:max-line-length")
@Preview
@Composable
private fun SampleLoggedOutUserNoAgentName() = BPRedfinTheme {
    TourInsightsContactAgentUi(state = TourInsightsContactAgentContract.State.forPreview(isLoggedInUser = false, agentName = ""))
}
