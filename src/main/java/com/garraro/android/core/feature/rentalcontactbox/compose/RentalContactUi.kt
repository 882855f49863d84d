/*
 * Stateless Compose pieces for a rental contact form: a title, message inputs, a move-in date
 * picker, tappable phone numbers, opening-hours lines and a legal disclaimer, with themed previews
 * at the end. None of them holds state; values come in as parameters and user actions go straight
 * back out through the focus, text, date and click callbacks. The phone-number composables share
 * one path: format the raw number, optionally embed it in a string resource, then mark the
 * formatted number as the clickable part of a hyperlink text. Styles and colors come from the
 * uikit theme functions, and test tags name elements for UI tests.
 */
package com.garraro.android.core.feature.rentalcontactbox.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.compose.applyIf
import com.garraro.android.core.compose.testTag
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.component.BPDatePicker
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.RoundedRectangleOutlineTextField
import com.garraro.android.uikit.compose.component.textfields.MessageSuggestion
import com.garraro.android.uikit.compose.component.textfields.RectangleOutlineTextFieldWithSuggestions
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import java.time.LocalDate

/**
 * Headline-styled title; the caller's modifier is passed positionally as Text's modifier argument
 * and gets fillMaxWidth appended.
 */
@Composable
fun BPScreenTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = title,
        modifier
            .fillMaxWidth(),
        style = bpFontHeadlineSmall(),
    )
}

/**
 * Message box with suggestions. The caller's modifier goes to the text field, not to the wrapping
 * Column, which fills the width on its own. Message, hint, suggestions and the (String, Int?)
 * change callback are passed positionally, so their order must match the parameter order of
 * RectangleOutlineTextFieldWithSuggestions.
 */
@Composable
fun ContactMessageInput(
    message: String,
    hintText: String,
    onMessageFocus: (Boolean) -> Unit,
    onMessageChange: (String, Int?) -> Unit,
    modifier: Modifier = Modifier,
    suggestions: List<MessageSuggestion> = emptyList(),
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Fixed 128dp height; the focus callback receives isFocused on every focus change, so it
        // reports losing focus as well as gaining it. The test tag is the same string used by the
        // field in BPContactMessageInputWithLabel.
        RectangleOutlineTextFieldWithSuggestions(
            message, hintText, suggestions, onMessageChange,
            modifier = modifier
                .fillMaxWidth()
                .height(128.dp)
                .onFocusChanged { onMessageFocus(it.isFocused) }
                .testTag("rental-contact-building-text-input-message"),
        )
    }
}

/**
 * Labelled message field whose text is owned entirely by the caller through message and
 * onMessageChanged; buildingNameOrFloorPlanName is used only to build the placeholder.
 */
@Composable
fun BPContactMessageInputWithLabel(
    hasPadding: Boolean,
    message: String,
    buildingNameOrFloorPlanName: String,
    onMessageFocus: (Boolean) -> Unit,
    onMessageChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Built from a fresh Modifier, so the spacing500 start and end padding tied to hasPadding sits
    // on the outer Column and is never mixed into the caller's modifier.
    val rootModifier = Modifier
        .applyIf(hasPadding) {
            padding(start = spacing500, end = spacing500)
        }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = rootModifier
    ) {
        // The caller's modifier is reused on both the label and the field below, so whatever it
        // carries is applied to each child separately.
        Text(
            text = stringResource(id = R.string.rental_contact_message_label),
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = spacing300),
            style = bpFontBodySmall()
        )
        // The placeholder is the default message resource formatted with the building or floor
        // plan name, drawn in the secondary text color with fontBodyBase, while the typed value
        // uses bpFontBodyBase.
        RoundedRectangleOutlineTextField(
            modifier = modifier
                .fillMaxWidth()
                .height(128.dp)
                .onFocusChanged { onMessageFocus(it.isFocused) }
                .testTag("rental-contact-building-text-input-message"),
            value = message,
            onValueChanged = onMessageChanged,
            placeholder = {
                Text(
                    text = stringResource(
                        id = R.string.rental_contact_default_message,
                        buildingNameOrFloorPlanName
                    ),
                    color = colorTheme.colorTextSecondary,
                    style = fontBodyBase()
                )
            },
            style = bpFontBodyBase()
        )
    }
}

/**
 * Move-in date field: the label row is handed to BPDatePicker as its content, opening and picking
 * go out through separate callbacks, and minimumMoveInDate is forwarded as minDate. A null date is
 * passed through unchanged.
 */
@Composable
fun BPMoveInDatePicker(
    date: LocalDate?,
    minimumMoveInDate: LocalDate,
    onDateSelected: (LocalDate) -> Unit,
    onOpenDatePickerClicked: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    showAsterisk: Boolean = true,
) {
    val contentDescription = stringResource(id = R.string.rentals_tour_preferred_move_in_date)
    BPDatePicker(
        content = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = buildAnnotatedString {
                        // Same string resource as contentDescription above; with showAsterisk
                        // true, the default, a literal * is appended right after the label text.
                        append(stringResource(id = R.string.rentals_tour_preferred_move_in_date))
                        if (showAsterisk) {
                            append("*")
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    style = bpFontBodySmall()
                )
            }
        },
        modifier = modifier.testTag("move-in-date-picker"),
        date = date,
        onClick = onOpenDatePickerClicked,
        minDate = minimumMoveInDate,
        onDatePicked = onDateSelected,
    )
}

/**
 * Hyperlinked phone number in the body-base style, optionally wrapped in a label resource.
 */
@Composable
fun PhoneNumberText(
    phoneNumber: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    labelRes: Int? = null,
) {
    // The raw number is run through PhoneNumberVisualTransformation and the display text is kept
    // as a plain String. That same string is both shown and used as the clickable substring, so a
    // label resource must contain the formatted number exactly for the link to line up.
    val formattedPhoneNumber = PhoneNumberVisualTransformation()
        .filter(phoneNumber)
        .text.text
    // Any non-null labelRes shows the number inside that label text
    val text = labelRes?.let { stringResource(id = it, formattedPhoneNumber) }
        ?: formattedPhoneNumber
    // onClicked receives the clicked text, which is dropped here; onClick needs no argument
    // because the formatted number is the only clickable text.
    BPHyperlinkText(
        modifier = modifier.testTag("rental-contact-phone-number"),
        fullText = text,
        clickableTexts = listOf(formattedPhoneNumber),
        style = bpFontBodyBase(),
        onClicked = { onClick() },
    )
}

/**
 * Same steps as PhoneNumberText; the only difference is the smaller bpFontBodySmall style.
 */
@Composable
fun BPPhoneNumberText(
    phoneNumber: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    labelRes: Int? = null,
) {
    val formattedPhoneNumber = PhoneNumberVisualTransformation().filter(phoneNumber).text.text
    // Any non-null labelRes shows the number inside that label text
    val text = labelRes?.let { stringResource(id = it, formattedPhoneNumber) }
        ?: formattedPhoneNumber
    BPHyperlinkText(
        modifier = modifier.testTag("rental-contact-phone-number"),
        fullText = text,
        clickableTexts = listOf(formattedPhoneNumber),
        style = bpFontBodySmall(),
        onClicked = { onClick() },
    )
}

/**
 * The number alone is the whole text, so the entire bold, full-width line is the link; there is no
 * label option here.
 */
@Composable
fun InlinePhoneNumberText(
    phoneNumber: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val formattedPhoneNumber = PhoneNumberVisualTransformation().filter(phoneNumber).text.text
    BPHyperlinkText(
        modifier = modifier
            .fillMaxWidth()
            .testTag("rental-contact-phone-number"),
        fullText = formattedPhoneNumber,
        clickableTexts = listOf(formattedPhoneNumber),
        style = bpFontBodyBaseBold(),
        onClicked = { onClick() },
    )
}

/**
 * Open-hours line: openTodayHours is inserted into the open-today resource and shown in the
 * default text color.
 */
@Composable
fun OpenTodayHoursDescription(
    openTodayHours: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(id = R.string.rental_contact_open_today, openTodayHours),
        modifier = modifier.testTag("rental-contact-open-hours"),
        style = bpFontBodySmall(),
    )
}

/**
 * Same text and test tag as OpenTodayHoursDescription, but drawn in the theme's secondary text
 * color.
 */
@Composable
fun BPOpenTodayHoursDescription(
    openTodayHours: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = stringResource(id = R.string.rental_contact_open_today, openTodayHours),
        modifier = modifier.testTag("rental-contact-open-hours"),
        color = colorTheme.colorTextSecondary,
        style = bpFontBodySmall(),
    )
}

/**
 * Disclaimer with two links. A null disclaimerRes renders nothing. termsOfUse and privacyPolicy
 * are the link labels and must appear verbatim in the resource text; the clicked label is handed
 * to onDisclaimerClick, so the caller tells the links apart by comparing it with those same two
 * values.
 */
@Composable
fun RentalDisclaimer(
    disclaimerRes: Int?,
    privacyPolicy: String,
    termsOfUse: String,
    onDisclaimerClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    disclaimerRes?.let {
        // Plain text uses the secondary color and links the action color, both on the small body
        // font.
        BPHyperlinkText(
            modifier = modifier.fillMaxWidth(),
            fullText = stringResource(id = it),
            clickableTexts = listOf(termsOfUse, privacyPolicy),
            style = bpFontBodySmall().copy(
                color = colorTheme.colorTextSecondary
            ),
            clickableStyle = bpFontBodySmall().copy(
                color = colorTheme.colorTextAction
            ),
            onClicked = { hyperlink ->
                onDisclaimerClick(hyperlink)
            }
        )
    }
}

/**
 * Each preview draws its component inside the themed background once for every Boolean that
 * DarkModeProvider supplies as darkTheme.
 */
@Composable
@Preview(name = "PreviewBPScreenTile")
private fun PreviewBPScreenTitle(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean,
) = PreviewBPRedfinThemeWithBackground(darkTheme) {
    BPScreenTitle(title = "Request tour")
}

@Composable
@Preview(name = "PreviewContactMessageInput")
private fun PreviewContactMessageInput(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean,
) = PreviewBPRedfinThemeWithBackground(darkTheme) {
    // No suggestions are passed, so the default empty list applies; both callbacks do nothing.
    ContactMessageInput("Message text", "Message hint", { }, { _, _ -> })
}

@Composable
@Preview(name = "PreviewBPContactMessageInputWithLabel")
private fun PreviewBPContactMessageInputWithLabel(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean,
) = PreviewBPRedfinThemeWithBackground(darkTheme) {
    BPContactMessageInputWithLabel(
        hasPadding = false,
        message = "Message text",
        buildingNameOrFloorPlanName = "Building name",
        onMessageFocus = { },
        onMessageChanged = { },
    )
}

@Composable
@Preview(name = "PreviewBPMoveInDatePicker")
private fun PreviewBPMoveInDatePicker(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean,
) = PreviewBPRedfinThemeWithBackground(darkTheme) {
    // The selected date and the minimum are both today's date at render time, so the rendered
    // preview changes from day to day.
    BPMoveInDatePicker(
        date = LocalDate.now(),
        minimumMoveInDate = LocalDate.now(),
        onDateSelected = {},
        onOpenDatePickerClicked = {},
        enabled = true,
    )
}

@Composable
@Preview(name = "PreviewPhoneNumberText")
private fun PreviewPhoneNumberText(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean,
) = PreviewBPRedfinThemeWithBackground(darkTheme) {
    // No labelRes is given, so only the formatted number is shown and linked.
    PhoneNumberText("8885556666", {})
}

@Composable
@Preview(name = "PreviewBPPhoneNumberText")
private fun PreviewBPPhoneNumberText(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean,
) = PreviewBPRedfinThemeWithBackground(darkTheme) {
    // Same sample number as the preview above, so the two variants can be compared side by side in
    // size.
    BPPhoneNumberText("8885556666", {})
}

@Composable
@Preview(name = "PreviewOpenTodayHoursDescription")
private fun PreviewOpenTodayHoursDescription(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean,
) = PreviewBPRedfinThemeWithBackground(darkTheme) {
    // The sample hours string is inserted into the open-today resource as it is.
    OpenTodayHoursDescription("8:00am-5:00pm")
}

@Composable
@Preview(name = "PreviewBPOpenTodayHoursDescription")
private fun PreviewBPOpenTodayHoursDescription(
    @PreviewParameter(DarkModeProvider::class) darkTheme: Boolean,
) = PreviewBPRedfinThemeWithBackground(darkTheme) {
    // Same sample hours, in the secondary-color variant.
    BPOpenTodayHoursDescription("8:00am-5:00pm")
}
