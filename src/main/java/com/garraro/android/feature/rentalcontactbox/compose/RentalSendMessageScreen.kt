/*
 * Renders a rental contact form from a RentalContactState and sends each user action to a
 * RentalContactUiHandler. Both screen variants lay out the same sequence: a title with the
 * building name, a message input, a move-in date picker, then an optional phone number and today's
 * hours. One variant uses the uikit compose spacing values, the other uses blueprint spacing and
 * BP components. The screens only read state and report changes through handler callbacks, so the
 * caller must pass new state for the form to update. Two previews render each variant with sample
 * data.
 */
package com.garraro.android.feature.rentalcontactbox.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.feature.rentalcontactbox.RentalContactUiHandler
import com.garraro.android.feature.rentalcontactbox.trivialRentalContactUiHandler
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.extraLargeSpacerHeight
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.largestVerticalPadding
import com.garraro.android.uikit.compose.mediumHorizontalPadding
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.mediumVerticalPadding
import com.garraro.android.uikit.compose.tinySpacerWidth
import com.garraro.android.uikit.compose.RedfinTheme

import java.time.LocalDate

/**
 * Standard variant; the modifier from the caller is applied first, then full width and horizontal
 * padding are added to it.
 */
@Composable
fun RentalSendMessageScreen(
        state: RentalContactState,
        uiHandler: RentalContactUiHandler,
        modifier: Modifier = Modifier,
) {
    Column(
            modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = mediumHorizontalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The building name is passed as the format argument of the string resource, so the
        // resource text decides where the name appears.
        BPScreenTitle(text = stringResource(R.string.rental_contact_building, state.buildingName))

        Spacer(modifier = Modifier.height(largeVerticalPadding))

        // onMessageChange is passed as a direct method reference, so ContactMessageInput supplies
        // every argument the handler expects, including whatever goes with the suggestion list.
        ContactMessageInput(
                message = state.message,
                hintText = state.hintText,
                onMessageFocus = uiHandler::onMessageFocus,
                onMessageChange = uiHandler::onMessageChange,
                suggestionList = state.suggestionList
        )

        Spacer(modifier = Modifier.height(mediumSpacerWidth))

        MoveInDatePicker(
                preferredMoveInDate = state.preferredMoveInDate,
                minimumMoveInDate = state.minimumMoveInDate,
                onSelectMoveInDate = uiHandler::onSelectMoveInDate,
                onOpenDatePicker = uiHandler::onOpenDatePickerClick,
        )

        // The gap below the date picker is smaller when inline because the phone and hours block
        // below is not drawn in that mode.
        Spacer(
                modifier = Modifier.height(
                        if (state.isInline) {
                            mediumVerticalPadding
                        } else largestVerticalPadding
                )
        )

        // Phone and hours are each skipped on their own when null. The small spacer is tied to the
        // phone, so hours shown without a phone get no extra gap above them.
        if (!state.isInline) {
            state.propertyPhone?.let {
                PhoneNumberText(
                        phoneNumber = it,
                        onPhoneNumberClicked = uiHandler::onPropertyPhoneClick,
                        labelId = R.string.rental_contact_phone_label,
                )
                Spacer(modifier = Modifier.height(tinySpacerWidth))
            }

            state.openTodayHours?.let {
                OpenTodayHoursDescription(openTodayHoursDescription = it)
            }
        }
    }
}

/**
 * Blueprint variant with the same order of elements as RentalSendMessageScreen. It adds top
 * padding, has no hint text or suggestion list, and uses BP versions of the input, date picker and
 * hours text.
 */
@Composable
fun BPRentalSendMessageScreen(
        state: RentalContactState,
        uiHandler: RentalContactUiHandler,
        modifier: Modifier = Modifier,
) {
    Column(
            modifier = modifier
                    .fillMaxWidth()
                    .padding(start = spacing500, top = spacing700, end = spacing500),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BPScreenTitle(text = stringResource(R.string.rental_contact_building, state.buildingName))

        Spacer(modifier = Modifier.height(spacing700))

        BPContactMessageInputWithLabel(
                agentMatchEnabled = false,
                message = state.message,
                buildingName = state.buildingName,
                onMessageFocus = uiHandler::onMessageFocus,
                onMessageChange = { uiHandler.onMessageChange(it, null) },
        )

        Spacer(modifier = Modifier.height(spacing500))

        BPMoveInDatePicker(
                preferredMoveInDate = state.preferredMoveInDate,
                minimumMoveInDate = state.minimumMoveInDate,
                onSelectMoveInDate = uiHandler::onSelectMoveInDate,
                onOpenDatePicker = uiHandler::onOpenDatePickerClick,
        )

        // Same inline rule as the standard variant, with spacing700 when inline and spacing900
        // otherwise.
        Spacer(
                modifier = Modifier.height(
                        if (state.isInline) {
                            spacing700
                        } else spacing900
                )
        )

        if (!state.isInline) {
            state.propertyPhone?.let {
                PhoneNumberText(
                        phoneNumber = it,
                        onPhoneNumberClicked = uiHandler::onPropertyPhoneClick,
                        labelId = R.string.rental_contact_phone_label,
                )
                // Shown only when a phone is present, which separates it from the hours line
                // below.
                Spacer(modifier = Modifier.height(spacing200))
            }

            state.openTodayHours?.let {
                BPOpenTodayHoursDescription(openTodayHoursDescription = it)
            }
        }
    }
}

/**
 * Preview of the standard variant with isInline false, so the phone and today's hours are drawn.
 * The move-in date is the current day when the preview renders.
 */
@Preview(showBackground = true)
@Composable
private fun RentalSendMessageScreenPreview() {
    val buildingName = "Death Star Apartments"
    val message = "Some message that was input by the user"
    val preferredMoveInDate = LocalDate.now()
    val propertyPhone = "3334445555"
    val openTodayHours = "10:00am-4:00pm"

    // The state is remembered so it survives recomposition; nothing in this preview writes a new
    // value to it.
    val sendMessageState = remember {
        mutableStateOf(
            RentalContactState(
                buildingName = buildingName,
                message = message,
                preferredMoveInDate = preferredMoveInDate,
                propertyPhone = propertyPhone,
                openTodayHours = openTodayHours,
                isInline = false
            )
        )
    }

    RedfinTheme {
        Surface {
            RentalSendMessageScreen(
                state = sendMessageState.value,
                uiHandler = trivialRentalContactUiHandler,
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(top = extraLargeSpacerHeight, bottom = 64.dp)
            )
        }
    }
}

/**
 * Preview of the blueprint variant with isInline true, so the phone and hours set here are not
 * drawn, and the gap below the date picker uses spacing700.
 */
@Preview(showBackground = true)
@Composable
private fun BPRentalSendMessageScreenPreview() {
    val buildingName = "Death Star Apartments"
    val message = "Some message that was input by the user"
    val preferredMoveInDate = LocalDate.now()
    val propertyPhone = "3334445555"
    val openTodayHours = "10:00am-4:00pm"

    val sendMessageState = remember {
        mutableStateOf(
            RentalContactState(
                buildingName = buildingName,
                message = message,
                preferredMoveInDate = preferredMoveInDate,
                propertyPhone = propertyPhone,
                openTodayHours = openTodayHours,
                isInline = true
            )
        )
    }

    RedfinTheme {
        Surface {
            BPRentalSendMessageScreen(
                state = sendMessageState.value,
                uiHandler = trivialRentalContactUiHandler,
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(top = extraLargeSpacerHeight, bottom = 64.dp)
            )
        }
    }
}
