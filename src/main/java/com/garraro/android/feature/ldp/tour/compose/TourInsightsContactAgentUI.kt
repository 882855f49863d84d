/*
 * Lays out a contact-agent dialog in Compose: a close button at the top, a scrollable form, and a
 * submit button pinned below the form. Every value shown comes from the immutable State. Every
 * edit, focus change, dismissal and submit is forwarded to the ViewContract handler, and the only
 * state remembered here is the scroll position. A field shows error text only when its entry has
 * an error resource and its isInvalidAndDisplay flag is true. Two previews render the logged-in
 * and logged-out layouts.
 */
package com.garraro.android.feature.ldp.tour.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.feature.ldp.tour.TourInsightsContactAgentContract.State
import com.garraro.android.feature.ldp.tour.TourInsightsContactAgentContract.ViewContract
import com.garraro.android.uikit.blueprint.bpFontBodySmallSecondaryCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.compose.BPPrimaryButton
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedPhoneNumberField
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.size1300
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.smallVerticalPadding

/**
 * Renders a form which is used to send a message to the agent.
 *
 * The phone number and message fields are always shown. The name and email fields are only shown
 * when the user is logged out.
 */
@Composable
fun TourInsightsContactAgentUi(
    uiHandler: ViewContract = ViewContract.trivial,
    state: State,
) {
    // Keyed on Unit, this effect runs once when the dialog enters composition, so the impression
    // is reported once per showing rather than on every recomposition caused by typing.
    LaunchedEffect(Unit) {
        uiHandler.onDialogImpression()
    }

    // Bottom arrangement and start alignment shape the outer stack, but the weighted inner column
    // below takes the leftover height, which keeps the button at the bottom edge.
    Column(
        modifier = Modifier.padding(horizontal = spacing200, vertical = spacing300),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // Dismissal is delegated to the handler; this composable does not hide itself.
        IconButton(
            onClick = { uiHandler.onDismiss() },
            modifier = Modifier
                .size(size1300)
                .testTag("TourInsightsContactAgentTestTags.CLOSE_BUTTON"),
            content = {
                Icon(
                    painter = painterResource(R.drawable.bp_icon_23_close),
                    contentDescription = stringResource(R.string.close_btn),
                )
            },
        )

        // This gap separates the close button from the scrolling area.
        Spacer(modifier = Modifier.height(mediumVerticalPadding))

        // The weight is what bounds this scrolling column: weighted children are measured after
        // the close button, spacer and submit button, so a long form scrolls within the remaining
        // height instead of pushing the button off screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing400)
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ContactAgentForm(state = state, uiHandler = uiHandler)
            // This trailing gap lets the last field scroll clear of the button edge.
            Spacer(modifier = Modifier.height(largeVerticalPadding))
        }

        // The CTA sits outside the scrolling column, so its busy state is read from the state directly
        val ctaIsBusy = state.ctaIsBusy
        // The click passes no field values, because they reach the handler only through the change
        // callbacks wired in ContactAgentForm.
        BPPrimaryButton(
            text = stringResource(R.string.tour_insights_submit_message),
            onClick = { uiHandler.onCtaClick() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing400),
            isBusy = ctaIsBusy,
        )
    }
}

/**
 * It has no layout of its own, so its children are emitted straight into the caller's scrolling
 * column and stack in call order.
 */
@Composable
private fun ContactAgentForm(
    state: State,
    uiHandler: ViewContract,
) {
    // This runs once when the form is first composed, asking the handler to reset which field
    // errors are displayed before the user interacts.
    LaunchedEffect(Unit) {
        uiHandler.resetDisplayFieldErrors()
    }

    // The agent name is substituted into the header's format string.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("TourInsightsContactAgentTestTags.FORM_HEADER"),
        text = stringResource(id = R.string.ldp_tour_insights_send_a_message, state.agentName),
        style = bpFontHeadlineSmall,
    )

    Spacer(Modifier.height(largeVerticalPadding))

    // The same logged-in check appears again before the email field, so the logged-out order is
    // first name, last name, phone, email, message.
    if (!state.isLoggedIn) {
        // Sentence capitalization and the Next action move the keyboard on to the following field.
        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { uiHandler.onFirstNameFocus(it.isFocused) }
                .testTag("TourInsightsContactAgentTestTags.FIRST_NAME_TEXTFIELD"),
            label = stringResource(id = R.string.tour_insight_first_name_label),
            value = state.firstNameEntry.value,
            maxLines = 1,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next,
            ),
            supportingText = state.firstNameEntry.error?.let {
                // For example, if the entry has an error resource but the flag is false, no
                // supporting text appears. If the error is null, the let block is skipped and the
                // result is null without reading the flag.
                if (state.firstNameEntry.isInvalidAndDisplay) {
                    stringResource(id = it)
                } else {
                    null
                }
            },
            onValueChange = uiHandler::onFirstNameChanged,
            readOnly = false,
        )

        // This spacer sits inside the condition, so logged-in users get no extra gap above the
        // phone field.
        Spacer(Modifier.height(mediumVerticalPadding))

        // This field mirrors the first-name field, with its own focus, change and error wiring.
        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { uiHandler.onLastNameFocus(it.isFocused) }
                .testTag("TourInsightsContactAgentTestTags.LAST_NAME_TEXTFIELD"),
            label = stringResource(id = R.string.tour_insight_last_name_label),
            value = state.lastNameEntry.value,
            maxLines = 1,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                imeAction = ImeAction.Next,
            ),
            supportingText = state.lastNameEntry.error?.let {
                // It follows the same rule: a stored error stays hidden until isInvalidAndDisplay
                // is true.
                if (state.lastNameEntry.isInvalidAndDisplay) {
                    stringResource(id = it)
                } else {
                    null
                }
            },
            onValueChange = uiHandler::onLastNameChanged,
            readOnly = false,
        )

        Spacer(Modifier.height(mediumVerticalPadding))
    }

    // The phone field takes imeAction as a direct parameter instead of KeyboardOptions. It is
    // shown for every user, logged in or out.
    BPOutlinedPhoneNumberField(
        modifier = Modifier
            .fillMaxWidth()
            .onFocusChanged { uiHandler.onPhoneNumberFocus(it.isFocused) }
            .testTag("TourInsightsContactAgentTestTags.PHONE_TEXTFIELD"),
        label = stringResource(id = R.string.tour_insight_phone_label),
        value = state.phoneNumberEntry.value,
        placeholder = stringResource(id = R.string.generic_phone_placeholder),
        supportingText = state.phoneNumberEntry.error?.let {
            // The error display follows the same two-condition rule as the other fields.
            if (state.phoneNumberEntry.isInvalidAndDisplay) {
                stringResource(id = it)
            } else {
                null
            }
        },
        imeAction = ImeAction.Next,
        onValueChange = { value ->
            uiHandler.onPhoneNumberChanged(value)
        },
        readOnly = false,
    )
    // A small gap ties the disclaimer visually to the phone field above it.
    Spacer(Modifier.height(smallVerticalPadding))
    // The disclaimer is plain text shown whether or not the phone entry has an error.
    Text(
        text = stringResource(R.string.tour_insight_phone_disclaimer),
        style = bpFontBodySmallSecondaryCompact,
    )

    // This separates the phone block from whichever field comes next, email or message.
    Spacer(Modifier.height(mediumVerticalPadding))

    // Here the second logged-out check adds the email field between phone and message.
    if (!state.isLoggedIn) {
        // The email keyboard type is set, and there is no capitalization setting, unlike the name
        // fields.
        BPOutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { uiHandler.onEmailFocus(it.isFocused) }
                .testTag("TourInsightsContactAgentTestTags.EMAIL_TEXTFIELD"),
            label = stringResource(id = R.string.tour_insight_email_label),
            value = state.emailEntry.value,
            maxLines = 1,
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Email,
                imeAction = ImeAction.Next,
            ),
            supportingText = state.emailEntry.error?.let {
                if (state.emailEntry.isInvalidAndDisplay) {
                    stringResource(id = it)
                } else {
                    null
                }
            },
            onValueChange = uiHandler::onEmailAddressChanged,
            readOnly = false,
        )

        // As with the name fields, this gap exists only when the email field is shown.
        Spacer(Modifier.height(mediumVerticalPadding))
    }

    // The fixed 96dp height and the absence of maxLines let the message span several lines. The
    // Done action ends the chain of Next actions above.
    BPOutlinedTextField(
        modifier = Modifier
            .fillMaxWidth()
            .height(96.dp)
            .onFocusChanged { uiHandler.onMessageFocus(it.isFocused) }
            .testTag("TourInsightsContactAgentTestTags.MESSAGE_TEXTFIELD"),
        label = stringResource(id = R.string.tour_insight_message_to_agent_label, state.agentName),
        value = state.messageEntry.value,
        placeholder = stringResource(id = R.string.tour_insight_message_to_agent_hint),
        supportingText = state.messageEntry.error?.let {
            // The message error also shows only when both the error resource and the display flag
            // are present.
            if (state.messageEntry.isInvalidAndDisplay) {
                stringResource(id = it)
            } else {
                null
            }
        },
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Sentences,
            imeAction = ImeAction.Done,
        ),
        onValueChange = uiHandler::onMessageChanged,
        readOnly = false,
    )
}

/**
 * No handler is passed, so the default trivial ViewContract backs every callback. State fields
 * other than agentName and isLoggedIn keep their defaults.
 */
@Preview
@Composable
private fun SampleLoggedInUser() {
    // With isLoggedIn set to true, only the phone and message fields render.
    val previewState = State(agentName = "Alex", isLoggedIn = true)
    RedfinTheme {
        TourInsightsContactAgentUi(
            state = previewState,
        )
    }
}

@Preview
@Composable
private fun SampleLoggedOutUser() {
    // With isLoggedIn set to false, all five fields render, including the name and email fields.
    val previewState = State(agentName = "Alex", isLoggedIn = false)
    RedfinTheme {
        TourInsightsContactAgentUi(
            state = previewState,
        )
    }
}
