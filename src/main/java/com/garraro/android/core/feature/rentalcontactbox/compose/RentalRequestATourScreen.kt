/*
 * Renders a rental tour-request form as one Compose column: a title, a subtitle, a row of tour
 * dates, a move-in date picker, a message input, and, when not inline, the property phone and
 * today's hours. The two public screens share this order and the same handler wiring. They differ
 * in subtitle style, message input, spacing and the phone and hours helpers. Neither screen keeps
 * state; it draws what RentalContactState holds and forwards every user action to
 * RentalContactUiHandler, which must supply the new state. A preview builds a sample state and
 * draws the second screen inside the theme.
 */
package com.garraro.android.core.feature.rentalcontactbox.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.feature.multisteptourcheckout.compose.BPDateSelectionRow
import com.garraro.android.core.feature.rentalcontactbox.RentalContactBoxViewModel
import com.garraro.android.core.feature.rentalcontactbox.RentalContactUiHandler
import com.garraro.android.core.feature.rentalcontactbox.trivialRentalContactUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.compose.extraLargeSpacerHeight
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.largestVerticalPadding
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.tinySpacerWidth
import java.time.LocalDate

/**
 * Lays out the form with a message input that shows state.hintText and state.suggestionList. Focus
 * and text changes go straight to the handler's methods.
 */
@Composable
fun RentalRequestATourScreen(
    state: RentalContactState,
    uiHandler: RentalContactUiHandler,
    modifier: Modifier = Modifier
) {
    // One padding modifier is reused by the title, subtitle, picker, input and phone rows so they
    // share the same horizontal inset. The date row gets no modifier.
    val horizontalPadding = Modifier.padding(horizontal = mediumHorizontalPadding)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BPScreenTitle(
            stringResource(
                R.string.contact_box_date_picker_title
            ), horizontalPadding
        )
        Spacer(Modifier.height(largeVerticalPadding))
        ScreenSubtitle(
            stringResource(R.string.contact_box_date_picker_subtitle),
            horizontalPadding
        )
        Spacer(Modifier.height(mediumVerticalPadding))
        // The false and null arguments are passed by position as they stand. Date taps and
        // scrolling go to the handler by method reference, and selection shows only what
        // state.selectedDateList already holds.
        BPDateSelectionRow(
            state.dateList,
            false,
            state.selectedDateList,
            false,
            null,
            uiHandler::onTourDateClick,
            uiHandler::onTourDateScroll
        )
        Spacer(Modifier.height(largeVerticalPadding))
        // The preferred and minimum move-in dates come from state. The picker also receives
        // state.moveInDateRequiredHintDisplayed, so whether the required-date hint shows is
        // decided outside this screen.
        BPMoveInDatePicker(
            state.preferredMoveInDate,
            state.minimumMoveInDate,
            uiHandler::onSelectMoveInDate,
            uiHandler::onOpenDatePickerClick,
            horizontalPadding,
            state.moveInDateRequiredHintDisplayed
        )
        Spacer(Modifier.height(largeVerticalPadding))
        ContactMessageInput(
            state.message,
            state.hintText,
            uiHandler::onMessageFocus,
            uiHandler::onMessageChange,
            horizontalPadding,
            state.suggestionList
        )
        // When inline, the column ends after the message input and uses the medium gap. Otherwise
        // the phone and hours follow, and the largest gap separates them from the input.
        Spacer(
            Modifier.height(
                if (state.isInline) {
                    mediumVerticalPadding
                } else {
                    largestVerticalPadding
                }
            )
        )
        if (!state.isInline) {
            // A null propertyPhone hides both the phone text and the spacer after it, so no empty
            // gap is left above the hours.
            state.propertyPhone?.let { phoneNumber ->
                PhoneNumberText(
                    phoneNumber,
                    uiHandler::onPropertyPhoneClick,
                    horizontalPadding,
                    R.string.rental_contact_phone_label
                )
                Spacer(Modifier.height(tinySpacerWidth))
            }
            // The hours are checked on their own, so either the phone or the hours can appear
            // without the other.
            state.openTodayHours?.let { hours ->
                OpenTodayHoursDescription(hours, horizontalPadding)
            }
        }
    }
}

/**
 * Same layout as RentalRequestATourScreen, with the BP subtitle, phone and hours helpers. Its
 * message input is labelled with the building name and has no hint text or suggestion list.
 */
@Composable
fun BPRentalRequestATourScreen(
    state: RentalContactState,
    uiHandler: RentalContactUiHandler,
    modifier: Modifier = Modifier
) {
    val horizontalPadding = Modifier.padding(horizontal = mediumHorizontalPadding)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BPScreenTitle(
            stringResource(
                R.string.contact_box_date_picker_title
            ), horizontalPadding
        )
        Spacer(Modifier.height(largeVerticalPadding))
        BPScreenSubtitle(
            stringResource(R.string.contact_box_date_picker_subtitle),
            horizontalPadding
        )
        Spacer(Modifier.height(mediumVerticalPadding))
        BPDateSelectionRow(
            state.dateList,
            false,
            state.selectedDateList,
            false,
            null,
            uiHandler::onTourDateClick,
            uiHandler::onTourDateScroll
        )
        Spacer(Modifier.height(largeVerticalPadding))
        BPMoveInDatePicker(
            state.preferredMoveInDate,
            state.minimumMoveInDate,
            uiHandler::onSelectMoveInDate,
            uiHandler::onOpenDatePickerClick,
            horizontalPadding,
            state.moveInDateRequiredHintDisplayed
        )
        Spacer(Modifier.height(largeVerticalPadding))
        // The lambda turns the input's one-argument callback into a call to onMessageChange with
        // null as the second argument, since only the text is known here.
        BPContactMessageInputWithLabel(
            hasPadding = true,
            state.message,
            state.buildingName,
            uiHandler::onMessageFocus,
            { uiHandler.onMessageChange(it, null) }
        )
        Spacer(
            Modifier.height(
                if (state.isInline) {
                    mediumVerticalPadding
                } else {
                    largestVerticalPadding
                }
            )
        )
        if (!state.isInline) {
            state.propertyPhone?.let { phoneNumber ->
                BPPhoneNumberText(
                    phoneNumber,
                    uiHandler::onPropertyPhoneClick,
                    horizontalPadding,
                    R.string.rental_contact_phone_label
                )
                // The gap after the phone uses spacing200 here, where the other screen uses
                // tinySpacerWidth.
                Spacer(Modifier.height(spacing200))
            }
            state.openTodayHours?.let { hours ->
                BPOpenTodayHoursDescription(hours, horizontalPadding)
            }
        }
    }
}

/**
 * Full-width subtitle using the bodyMedium style from bpRedfinTypography.
 */
@Composable
private fun ScreenSubtitle(subtitle: String, modifier: Modifier = Modifier) =
    Text(
        text = subtitle,
        modifier = modifier.fillMaxWidth(),
        style = bpRedfinTypography().bodyMedium
    )

/**
 * Same as ScreenSubtitle, but uses bpFontBodySmall for the smaller text style.
 */
@Composable
private fun BPScreenSubtitle(subtitle: String, modifier: Modifier = Modifier) =
    Text(
        text = subtitle,
        modifier = modifier.fillMaxWidth(),
        style = bpFontBodySmall()
    )

@Preview
@Composable
private fun BPRentalRequestATourScreenPreview() {
    // selectedDateList below takes dateList[1]. The shared list must therefore hold at least two
    // dates, or the preview throws IndexOutOfBoundsException.
    val dateList = RentalContactBoxViewModel.dateList
    // The state is kept across recompositions by remember. It is never reassigned here, and the
    // trivial handler receives the events, so taps leave the preview unchanged.
    val previewState = remember {
        mutableStateOf(
            RentalContactState(
                isRequestATour = true,
                buildingName = "Death Star Apartments",
                dateList = dateList,
                selectedDateList = listOf(dateList[1]),
                preferredMoveInDate = LocalDate.now(),
                openTodayHours = "10:00am-4:00pm",
                message = "Some message that was input by the user",
                propertyPhone = "3334445555",
                hintText = "some_string"
            )
        )
    }
    BPRedfinTheme {
        Surface {
            // The screen's Column does not scroll by itself, so the preview adds verticalScroll
            // and imePadding. This keeps the message input reachable above the keyboard, with
            // extra top and bottom padding.
            BPRentalRequestATourScreen(
                state = previewState.value,
                uiHandler = trivialRentalContactUiHandler,
                modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .imePadding()
                    .padding(top = extraLargeSpacerHeight, bottom = 64.dp)
            )
        }
    }
}
