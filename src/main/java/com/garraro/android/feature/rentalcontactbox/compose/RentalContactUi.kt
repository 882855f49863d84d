/*
 * Stateless Compose pieces for a rental contact form: a screen title, message inputs, move-in date
 * pickers, a tappable phone number and today's opening hours. None of them holds state. The caller
 * passes in the current values and receives edits, focus changes, date picks and clicks through
 * callbacks, and must feed updated values back in for the screen to change. Most pieces come as a
 * plain and a BP-prefixed pair that share string resources and test tags but use different
 * widgets, colors and text styles. Because the tags match, a test finds either variant by the same
 * tag.
 */
package com.garraro.android.feature.rentalcontactbox.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.compose.applyIf
import com.garraro.android.compose.testTag
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorGray700
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.component.BPDatePicker
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.component.DatePicker
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.component.RoundedRectangleOutlineTextField
import com.garraro.android.uikit.compose.component.textfields.MessageSuggestion
import com.garraro.android.uikit.compose.component.textfields.RectangleOutlineTextFieldWithSuggestions
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import java.time.LocalDate

/**
 * The caller's modifier comes first and fillMaxWidth is added after it, so the title always spans
 * the available width.
 */
@Composable
fun BPScreenTitle(
    title: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = title,
        modifier = modifier.fillMaxWidth(),
        style = bpFontHeadlineSmall,
    )
}

@Composable
fun ContactMessageInput(
    message: String,
    hintText: String,
    onMessageFocus: (Boolean) -> Unit,
    onMessageChange: (String, Int) -> Unit,
    modifier: Modifier = Modifier,
    suggestionList: List<MessageSuggestion> = emptyList(),
) {
    // The Column gets a fresh Modifier, and the caller's modifier goes onto the text field
    // instead, so any size or padding passed in shapes the field itself rather than the wrapper.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The field is fixed at 128dp tall. onMessageChange is handed straight to the suggestions
        // field, so its Int argument means whatever that component reports, and this function does
        // not read or change it.
        RectangleOutlineTextFieldWithSuggestions(
            value = message,
            hintText = hintText,
            suggestionList = suggestionList,
            onValueChange = onMessageChange,
            modifier = modifier
                .fillMaxWidth()
                .height(128.dp)
                .onFocusChanged {
                    // The callback runs on every focus change, with true when focus is gained and
                    // false when it is lost, so the caller can follow both edges.
                    onMessageFocus(it.isFocused)
                }
                .testTag("rental-contact-building-text-input-message"),
        )
    }
}

@Composable
fun BPContactMessageInputWithLabel(
    usedInStandAloneScreen: Boolean,
    message: String,
    buildingNameOrFloorPlanName: String,
    onMessageFocus: (Boolean) -> Unit,
    onMessageChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The start and end spacing500 padding is added only when usedInStandAloneScreen is true.
    // Otherwise the column has no padding of its own.
    Column(
        modifier = Modifier.applyIf(usedInStandAloneScreen) {
            padding(start = spacing500, end = spacing500)
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The same caller modifier is applied to both the label and the field below, so whatever
        // it contains, such as padding, takes effect once on each child.
        Text(
            text = stringResource(R.string.rental_contact_message_label),
            modifier = modifier
                .fillMaxWidth()
                .padding(bottom = spacing300),
            style = bpFontBodySmall,
        )
        // The label slot shows the default message with buildingNameOrFloorPlanName formatted in,
        // in gray. Every edit goes to onMessageChanged as a plain String, with no suggestion
        // index.
        RoundedRectangleOutlineTextField(
            modifier = modifier
                .fillMaxWidth()
                .height(128.dp)
                .onFocusChanged {
                    onMessageFocus(it.isFocused)
                }
                .testTag("rental-contact-building-text-input-message"),
            value = message,
            onValueChange = onMessageChanged,
            label = {
                Text(
                    text = stringResource(
                        R.string.rental_contact_default_message,
                        buildingNameOrFloorPlanName,
                    ),
                    color = colorGray700,
                    style = fontBodyBase,
                )
            },
        )
    }
}

/**
 * Forwards everything to DatePicker and adds a stopwatch icon and the preferred move-in label. A
 * null date is passed through as is. minimumMoveInDate goes on unchanged, and opening the picker
 * and picking a date come back through separate callbacks.
 */
@Composable
fun MoveInDatePicker(
    date: LocalDate?,
    minimumMoveInDate: LocalDate,
    onDateSelected: (LocalDate) -> Unit,
    onOpenDatePickerClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DatePicker(
        modifier = modifier.testTag("move-in-date-picker"),
        prefixText = {
            Icon(
                painter = painterResource(R.drawable.ic_stopwatch24),
                contentDescription = "stopwatch",
            )
        },
        labelText = stringResource(R.string.rental_contact_preferred_move_in_label),
        date = date,
        minimumMoveInDate = minimumMoveInDate,
        onDateSelected = onDateSelected,
        onOpenDatePickerClicked = onOpenDatePickerClicked,
    )
}

/**
 * Matches MoveInDatePicker argument for argument but draws BPDatePicker, with the same icon, label
 * and test tag.
 */
@Composable
fun BPMoveInDatePicker(
    date: LocalDate?,
    minimumMoveInDate: LocalDate,
    onDateSelected: (LocalDate) -> Unit,
    onOpenDatePickerClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    BPDatePicker(
        modifier = modifier.testTag("move-in-date-picker"),
        prefixText = {
            Icon(
                painter = painterResource(R.drawable.ic_stopwatch24),
                contentDescription = "stopwatch",
            )
        },
        labelText = stringResource(R.string.rental_contact_preferred_move_in_label),
        date = date,
        minimumMoveInDate = minimumMoveInDate,
        onDateSelected = onDateSelected,
        onOpenDatePickerClicked = onOpenDatePickerClicked,
    )
}

@Composable
fun PhoneNumberText(
    phoneNumber: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes prefixTextId: Int? = null,
) {
    // filter returns a TransformedText, and the two .text steps unwrap it to a plain String. That
    // formatted string is what the user sees and is also the exact hyperlink text, so the link
    // search finds it inside the label. The raw phoneNumber is never shown.
    val visualFilteredPhoneNumber = PhoneNumberVisualTransformation()
        .filter(phoneNumber)
        .text
        .text
    // A non-null prefixTextId wraps the number in that label string. Null shows the bare
    // number. Either way the whole formatted number is the one hyperlink.
    HyperlinkText(
        modifier = modifier.testTag("rental-contact-phone-number"),
        text = prefixTextId
            ?.let { resId ->
                stringResource(resId, visualFilteredPhoneNumber)
            }
            ?: visualFilteredPhoneNumber,
        hyperlinks = listOf(visualFilteredPhoneNumber),
        style = redfinTypography.subtitle1,
        onClick = { onClick() },
    )
}

@Composable
fun BPPhoneNumberText(
    phoneNumber: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes prefixTextId: Int? = null,
) {
    // The number is formatted the same way as in PhoneNumberText, so both variants show identical
    // digits.
    val visualFilteredPhoneNumber = PhoneNumberVisualTransformation()
        .filter(phoneNumber)
        .text
        .text
    // Any non-null prefixTextId puts the number inside that label string, and null shows only
    // the number. It uses the same test tag as PhoneNumberText.
    BPHyperlinkText(
        modifier = modifier.testTag("rental-contact-phone-number"),
        text = prefixTextId
            ?.let { resId ->
                stringResource(resId, visualFilteredPhoneNumber)
            }
            ?: visualFilteredPhoneNumber,
        hyperlinks = listOf(visualFilteredPhoneNumber),
        style = bpFontBodySmall,
        onClick = { onClick() },
    )
}

/**
 * openTodayHours is placed as is into the rental_contact_open_today string and is not formatted
 * here.
 */
@Composable
fun OpenTodayHoursDescription(openTodayHours: String, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.rental_contact_open_today, openTodayHours),
        modifier = modifier.testTag("rental-contact-open-hours"),
        style = redfinTypography.subtitle1,
    )
}

/**
 * Same string and test tag as OpenTodayHoursDescription, but with gray text in the smaller BP body
 * font.
 */
@Composable
fun BPOpenTodayHoursDescription(openTodayHours: String, modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.rental_contact_open_today, openTodayHours),
        modifier = modifier.testTag("rental-contact-open-hours"),
        color = colorGray700,
        style = bpFontBodySmall,
    )
}
