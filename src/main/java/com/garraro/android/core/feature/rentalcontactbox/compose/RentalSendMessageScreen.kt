/*
 * Renders a rental contact form from a RentalContactState snapshot and sends user edits and taps
 * to a RentalContactUiHandler, so the composable keeps no form values of its own. Flags on the
 * state decide the layout: isBouncerOn picks the title, the show*Field flags pick which identity
 * fields appear, and isInline swaps the explanatory text and footer for a compact arrangement.
 * Field text and error resource ids are read from the state, and each change goes out through a
 * handler callback, so the screen only shows what the next state passed in holds. A preview pairs
 * a sample state with trivialRentalContactUiHandler.
 */
package com.garraro.android.core.feature.rentalcontactbox.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.feature.rentalcontactbox.RentalContactUiHandler
import com.garraro.android.core.feature.rentalcontactbox.trivialRentalContactUiHandler
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.compose.textFields.BPOutlinedTextField
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.compose.extraLargeSpacerHeight
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation

import java.time.LocalDate

/**
 * Create/send rental contact message usable from a Compose context
 */
@Composable
fun BPRentalSendMessageScreen(
    state: RentalContactState,
    uiHandler: RentalContactUiHandler,
    modifier: Modifier = Modifier
) {
    // No bottom padding or scrolling is applied here, so the caller adds them through modifier, as
    // the preview does.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = spacingMedium, top = spacingLarge, end = spacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With isBouncerOn the title is a fixed property string; otherwise buildingName is
        // formatted into the building string.
        val title = if (state.isBouncerOn) {
            stringResource(R.string.rental_contact_property)
        } else {
            stringResource(R.string.rental_contact_building, state.buildingName)
        }
        BPScreenTitle(title = title)

        // In the full layout the collecting-info line appears only when at least one identity
        // field is visible. In the inline layout it is never shown. Instead, when isBouncerOn is
        // set and propertyPhone is non-null, a tappable phone number appears under the title.
        if (!state.isInline) {
            if (state.showFirstNameField ||
                state.showLastNameField ||
                state.showEmailField ||
                state.showPhoneField
            ) {
                Spacer(modifier = Modifier.height(spacingXSmall))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.rental_contact_collecting_info),
                    style = bpFontBodyBase(),
                    color = colorTheme.colorTextPrimary
                )
            }
        } else if (state.isBouncerOn) {
            state.propertyPhone?.let {
                Spacer(modifier = Modifier.height(spacingXSmall))
                InlinePhoneNumberText(it, uiHandler::onPropertyPhoneClick)
            }
        }

        Spacer(modifier = Modifier.height(spacingLarge))

        // The row is built when either name field is visible. Each field takes weight 1f. Two
        // fields split the width evenly with an XSmall gap, and a single field fills the row.
        if (state.showFirstNameField || state.showLastNameField) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
                verticalAlignment = Alignment.Top
            ) {
                if (state.showFirstNameField) {
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        BPOutlinedTextField(
                            modifier = Modifier.fillMaxWidth(),
                            title = stringResource(R.string.rental_contact_first_name_required),
                            text = state.firstName,
                            onValueChange = uiHandler::onFirstNameChange,
                            errorText = state.firstNameErrorTextId?.let { stringResource(it) },
                            maxLines = 1,
                            backgroundColor = colorTheme.colorSurfacePrimary,
                        )
                    }
                }
                if (state.showLastNameField) {
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        BPOutlinedTextField(
                            modifier = Modifier.fillMaxWidth(),
                            title = stringResource(R.string.rental_contact_last_name_required),
                            text = state.lastName,
                            onValueChange = uiHandler::onLastNameChange,
                            errorText = state.lastNameErrorTextId?.let { stringResource(it) },
                            maxLines = 1,
                            backgroundColor = colorTheme.colorSurfacePrimary,
                        )
                    }
                }
            }
            // This spacer sits inside the condition, so hidden name fields leave no extra gap
            // before the email field.
            Spacer(modifier = Modifier.height(spacingMedium))
        }

        if (state.showEmailField) {
            BPOutlinedTextField(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.rental_contact_email_required),
                text = state.email,
                onValueChange = uiHandler::onEmailChange,
                errorText = state.emailErrorTextId?.let { stringResource(it) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                maxLines = 1,
                backgroundColor = colorTheme.colorSurfacePrimary,
            )
            Spacer(modifier = Modifier.height(spacingMedium))
        }

        // state.phone holds bare digits only, and the visual transformation changes just the
        // displayed text.
        if (state.showPhoneField) {
            BPOutlinedTextField(
                title = stringResource(R.string.rental_contact_phone_required),
                text = state.phone,
                errorText = state.phoneErrorTextId?.let { stringResource(it) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
                visualTransformation = PhoneNumberVisualTransformation(),
                maxLines = 1,
                backgroundColor = colorTheme.colorSurfacePrimary,
                modifier = Modifier.fillMaxWidth(),
                onValueChange = { phoneValue ->
                    // Keep only digits and ignore input longer than 10 digits
                    val trimmedPhoneNumber = phoneValue.filter { c -> c.isDigit() }
                    if (trimmedPhoneNumber.length <= 10) {
                        // For example, pasting "(333) 444-5555" filters to "3334445555", which has
                        // 10 digits and is forwarded. An 11th digit is dropped without calling the
                        // handler, so the field keeps showing the previous state.phone.
                        uiHandler.onPhoneChange(trimmedPhoneNumber)
                    }
                }
            )
            Spacer(modifier = Modifier.height(spacingMedium))
        }

        // The picker is always enabled. The asterisk follows moveInDateRequiredHintDisplayed
        // rather than any show flag.
        BPMoveInDatePicker(
            date = state.preferredMoveInDate,
            minimumMoveInDate = state.minimumMoveInDate,
            onDateSelected = uiHandler::onSelectMoveInDate,
            onOpenDatePickerClicked = uiHandler::onOpenDatePickerClick,
            showAsterisk = state.moveInDateRequiredHintDisplayed,
            enabled = true
        )

        Spacer(modifier = Modifier.height(spacingMedium))

        // Message edits always pass null as the second argument of onMessageChange.
        BPContactMessageInputWithLabel(
            hasPadding = false,
            message = state.message,
            buildingNameOrFloorPlanName = state.buildingName,
            onMessageFocus = uiHandler::onMessageFocus,
            onMessageChanged = { uiHandler.onMessageChange(it, null) }
        )

        // The inline layout uses the smaller gap because no footer follows the message box there.
        Spacer(modifier = Modifier.height(if (state.isInline) spacingMedium else spacingLarge))

        // The footer exists only in the full layout. It shows either the disclaimer or the
        // phone-and-hours block, never both.
        if (!state.isInline) {
            if (state.showDisclaimer) {
                // privacyText and termsOfUseText are the link labels handed to RentalDisclaimer.
                // Clicks are matched by comparing the clicked text with these labels.
                val privacyText = stringResource(R.string.rental_contact_privacy_policy)
                val termsText = stringResource(R.string.rental_contact_terms_of_use)
                val termsOfUseText = stringResource(R.string.rental_contact_terms)
                RentalDisclaimer(
                    disclaimerRes = state.disclaimerTextId,
                    privacyPolicy = privacyText,
                    termsOfUse = termsOfUseText,
                    onDisclaimerClick = { text ->
                        if (text == termsOfUseText) {
                            // A click on the terms-of-use label forwards the separate
                            // rental_contact_terms string, not the label itself. A click on the
                            // privacy label forwards that same label. Any other text is ignored.
                            uiHandler.onDisclaimerClick(termsText)
                        } else if (text == privacyText) {
                            uiHandler.onDisclaimerClick(privacyText)
                        }
                    }
                )
            } else {
                // The phone text uses an explicit label here, unlike the inline variant near the
                // title.
                state.propertyPhone?.let {
                    PhoneNumberText(
                        it,
                        uiHandler::onPropertyPhoneClick,
                        labelRes = R.string.rental_contact_phone_label
                    )
                    // The spacing under the phone exists only when a phone is shown, so a missing
                    // phone leaves no gap above the hours.
                    Spacer(modifier = Modifier.height(spacingXxSmall))
                }
                // Opening hours are shown only when openTodayHours is non-null.
                state.openTodayHours?.let {
                    BPOpenTodayHoursDescription(it)
                }
            }
        }
    }
}

/**
 * Renders the full, non-inline layout in light and dark themes with sample data.
 */
@PreviewLightDark
@Composable
private fun BPRentalSendMessageScreenPreview() {
    // The state is remembered but nothing in this preview writes it, so the form always renders
    // these sample values.
    val state = remember {
        mutableStateOf(
            RentalContactState(
                buildingName = "Death Star Apartments",
                message = "Some message that was input by the user",
                preferredMoveInDate = LocalDate.now(),
                propertyPhone = "3334445555",
                openTodayHours = "10:00am-4:00pm",
                isInline = false,
            )
        )
    }

    BPRedfinTheme {
        Surface(color = colorTheme.colorSurfacePrimary) {
            // The modifier adds vertical scrolling, IME padding and top/bottom padding, which the
            // screen itself leaves to its caller.
            BPRentalSendMessageScreen(
                state = state.value,
                uiHandler = trivialRentalContactUiHandler,
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .imePadding()
                    .padding(top = extraLargeSpacerHeight, bottom = 64.dp)
            )
        }
    }
}
