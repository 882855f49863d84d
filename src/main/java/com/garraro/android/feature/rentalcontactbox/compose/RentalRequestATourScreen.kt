/*
 * Lays out the "request a tour" step of the rental contact form from a RentalContactState, top to
 * bottom: title, subtitle, tour-date row, move-in date picker, message field, and, when not
 * inline, the property phone and today's opening hours. Data flows one way: every value is read
 * from the state, and every user action is passed back through method references or lambdas on
 * RentalContactUiHandler. Neither screen composable holds state of its own. Two variants keep the
 * same order and conditions, one built from the older components and one from the BP-prefixed
 * components, and each has a light-mode preview fed with fixed sample state.
 */
package com.garraro.android.feature.rentalcontactbox.compose

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.compose.BPDateSelectionRow
import com.garraro.android.feature.multisteptourcheckout.compose.DateSelectionRow
import com.garraro.android.feature.rentalcontactbox.RentalContactBoxViewModel
import com.garraro.android.feature.rentalcontactbox.RentalContactUiHandler
import com.garraro.android.feature.rentalcontactbox.trivialRentalContactUiHandler
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.extraLargeSpacerHeight
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.largestVerticalPadding
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.tinySpacerWidth

import java.time.LocalDate

@Composable
fun RentalRequestATourScreen(
    state: RentalContactState,
    uiHandler: RentalContactUiHandler,
    modifier: Modifier = Modifier
) {
    // Built from a fresh Modifier rather than the caller's, so the caller's modifier styles only
    // the Column. This horizontal padding goes to every child except the date row, which is
    // therefore left to span the full width.
    val paddingModifier = Modifier.padding(
        horizontal = mediumHorizontalPadding
    )

    // Fills the available width, stacks children from the top and centres each one horizontally.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BPScreenTitle(
            stringResource(R.string.contact_box_date_picker_title),
            paddingModifier
        )

        Spacer(modifier = Modifier.height(largeVerticalPadding))

        ScreenSubtitle(
            stringResource(R.string.contact_box_date_picker_subtitle),
            paddingModifier,
        )

        Spacer(modifier = Modifier.height(mediumVerticalPadding))

        // Animation is switched off. Taps and scrolls on a date go straight to the handler, and
        // the highlighted dates come back only through a new selectedDateList.
        DateSelectionRow(
            dateList = state.dateList,
            selectedDateList = state.selectedDateList,
            shouldAnimate = false,
            onTourDateClick = uiHandler::onTourDateClick,
            onTourDateScroll = uiHandler::onTourDateScroll,
        )

        Spacer(modifier = Modifier.height(largeVerticalPadding))

        // The picker shows the preferred date and is bounded by the minimum date. Choosing a date
        // and asking to open the picker are both reported to the handler rather than applied here.
        BPMoveInDatePicker(
            preferredDate = state.preferredMoveInDate,
            minimumDate = state.minimumMoveInDate,
            selectDate = uiHandler::onSelectMoveInDate,
            openDatePicker = uiHandler::onOpenDatePickerClick,
            modifier = paddingModifier
        )

        Spacer(modifier = Modifier.height(largeVerticalPadding))

        // Unlike the BP variant, this input also takes a hint and a suggestion list. Its change
        // callback matches the handler's onMessageChange signature directly.
        ContactMessageInput(
            inputText = state.message,
            hintText = state.hintText,
            onFocus = uiHandler::onMessageFocus,
            onChange = uiHandler::onMessageChange,
            modifier = paddingModifier,
            suggestionList = state.suggestionList,
        )
        // The gap depends on isInline. It is medium when inline, because nothing follows the
        // message field, and the largest size otherwise, to set off the phone and hours block
        // below.
        Spacer(
            modifier = Modifier.height(
                if (state.isInline) {
                    mediumVerticalPadding
                } else {
                    largestVerticalPadding
                }
            )
        )
        // The phone and the hours are each optional on their own. When propertyPhone is null, both
        // its text and the spacer after it are skipped, so the hours line moves up with no gap.
        if (!state.isInline) {
            state.propertyPhone?.let { phone ->
                PhoneNumberText(
                    phoneNumber = phone,
                    onClick = uiHandler::onPropertyPhoneClick,
                    modifier = paddingModifier,
                    labelId = R.string.rental_contact_phone_label,
                )
                // A width constant is used here as a vertical height between the phone line and
                // the hours line.
                Spacer(modifier = Modifier.height(tinySpacerWidth))
            }
            state.openTodayHours?.let {
                OpenTodayHoursDescription(openToday = it, modifier = paddingModifier)
            }
        }
    }
}


/**
 * Same layout and conditions as RentalRequestATourScreen but built from BP components. It differs
 * in the subtitle style, the date row, a labelled message input that shows the building name, and
 * spacing200 after the phone line.
 */
@Composable
fun BPRentalRequestATourScreen(
    state: RentalContactState,
    uiHandler: RentalContactUiHandler,
    modifier: Modifier = Modifier
) {
    val paddingModifier = Modifier.padding(
        horizontal = mediumHorizontalPadding
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BPScreenTitle(
            stringResource(R.string.contact_box_date_picker_title),
            paddingModifier
        )

        Spacer(modifier = Modifier.height(largeVerticalPadding))

        BPScreenSubtitle(
            stringResource(R.string.contact_box_date_picker_subtitle),
            paddingModifier,
        )

        Spacer(modifier = Modifier.height(mediumVerticalPadding))

        BPDateSelectionRow(
            dateList = state.dateList,
            selectedDateList = state.selectedDateList,
            shouldAnimate = false,
            onTourDateClick = uiHandler::onTourDateClick,
            onTourDateScroll = uiHandler::onTourDateScroll,
        )

        Spacer(modifier = Modifier.height(largeVerticalPadding))

        BPMoveInDatePicker(
            preferredDate = state.preferredMoveInDate,
            minimumDate = state.minimumMoveInDate,
            selectDate = uiHandler::onSelectMoveInDate,
            openDatePicker = uiHandler::onOpenDatePickerClick,
            modifier = paddingModifier
        )

        Spacer(modifier = Modifier.height(largeVerticalPadding))
        // No modifier is passed, so this input does not get the shared horizontal padding used by
        // its siblings.
        BPContactMessageInputWithLabel(
            useClickEnabled = true,
            inputText = state.message,
            onChange = { uiHandler.onMessageChange(it, null) },
            onFocus = uiHandler::onMessageFocus,
            buildingName = state.buildingName,
        )

        Spacer(
            modifier = Modifier.height(
                if (state.isInline) {
                    mediumVerticalPadding
                } else {
                    largestVerticalPadding
                }
            )
        )
        if (!state.isInline) {
            state.propertyPhone?.let { phone ->
                BPPhoneNumberText(
                    phoneNumber = phone,
                    onClick = uiHandler::onPropertyPhoneClick,
                    modifier = paddingModifier,
                    labelId = R.string.rental_contact_phone_label,
                )
                Spacer(modifier = Modifier.height(spacing200))
            }
            state.openTodayHours?.let {
                BPOpenTodayHoursDescription(openToday = it, modifier = paddingModifier)
            }
        }
    }
}

/**
 * The padding from the caller is applied before fillMaxWidth, so the text fills the width left
 * inside that padding, using body1 type.
 */
@Composable
private fun ScreenSubtitle(
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = subtitle,
        style = redfinTypography.body1,
    )
}

/**
 * Same shape as ScreenSubtitle but uses the BP small body font.
 */
@Composable
private fun BPScreenSubtitle(
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = subtitle,
        style = bpFontBodySmall,
    )
}

/**
 * Renders on a white background with the system UI shown, in light mode only.
 */
@Preview(
    name = "Light mode",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    uiMode = UI_MODE_NIGHT_NO,
    device = Devices.DEFAULT,
    showSystemUi = true,
)
@Composable
private fun RentalRequestATourScreenPreview() {
    // selectedDateList below indexes dateList[1], so this shared list must hold at least two dates
    // or the preview throws.
    val dateList = RentalContactBoxViewModel.dateList

    // The state is never reassigned, so remember only keeps one fixed sample across
    // recompositions.
    val state by remember {
        mutableStateOf(
            RentalContactState(
                showFullScreen = true,
                buildingName = "Death Star Apartments",
                dateList = dateList,
                selectedDateList = listOf(dateList[1]),
                message = "Some message that was input by the user",
                preferredMoveInDate = LocalDate.now(),
                propertyPhone = "3334445555",
                openTodayHours="10:00am-4:00pm",
                isInline = false,
            )
        )
    }

    RedfinTheme {
        Surface {
            // verticalScroll comes before padding, so the top and bottom padding sit inside the
            // scrolling content and scroll with it.
            RentalRequestATourScreen(
                state = state,
                uiHandler = trivialRentalContactUiHandler,
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(
                        top = extraLargeSpacerHeight,
                        bottom = 64.dp
                    ),
            )
        }
    }
}


@Preview(
    name = "Light mode",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    uiMode = UI_MODE_NIGHT_NO,
    device = Devices.DEFAULT,
    showSystemUi = true,
)
@Composable
private fun BPRentalRequestATourScreenPreview() {
    // The same dateList[1] access applies here, so the shared list must hold at least two dates.
    val dateList = RentalContactBoxViewModel.dateList

    val state by remember {
        mutableStateOf(
            RentalContactState(
                showFullScreen = true,
                buildingName = "Death Star Apartments",
                dateList = dateList,
                selectedDateList = listOf(dateList[1]),
                message = "Some message that was input by the user",
                preferredMoveInDate = LocalDate.now(),
                propertyPhone = "3334445555",
                openTodayHours="10:00am-4:00pm",
                isInline = true,
            )
        )
    }

    RedfinTheme {
        Surface {
            BPRentalRequestATourScreen(
                state = state,
                uiHandler = trivialRentalContactUiHandler,
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(
                        top = extraLargeSpacerHeight,
                        bottom = 64.dp
                    ),
            )
        }
    }
}
