/*
 * Draws the confirmation screen shown after a rental tour is scheduled: a scrollable column with a
 * title, the tour schedule, an optional phone link for the manager, a property card and two
 * full-width buttons. The view-model overload reads the state and calendar event from the view
 * model and hands them to the state overload. The state overload wraps the content in an app bar
 * whose up button runs the close handler. The private composables below each draw one part of the
 * state and report taps only through the callbacks passed down to them. Nothing here holds state
 * except the scroll position and the preview's remembered sample.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberImagePainter

import com.google.android.gms.common.util.VisibleForTesting
import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.PropertyTypeIndicator
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourCalendarEvent
import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourSuccessState
import com.garraro.android.feature.multisteptourcheckout.rentals.viewModels.RentalsTourSuccessViewModel
import com.garraro.android.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.listingdetails.compose.KeyAttributesText
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.body
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.component.SimpleNavigationAppBar
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation

/**
 * Binds the screen to a view model, so callers supply only the navigation actions for the phone
 * link, the calendar button and the return-to-list button.
 */
@Composable
fun RentalsTourSuccessScreen(
    viewModel: RentalsTourSuccessViewModel,
    onPhoneNumberClick: (String) -> Unit,
    onAddToCalendarClick: (RentalsTourCalendarEvent) -> Unit,
    onBackToPropertyListClick: () -> Unit
) {
    // The calendar event is read inside the lambda, so it is taken from the view model when the
    // button is tapped, not when the screen composes. Close is passed as a bound method reference
    // to the view model.
    RentalsTourSuccessScreen(
        state = viewModel.state,
        onPhoneNumberClick = onPhoneNumberClick,
        onAddToCalendarClick = {
            onAddToCalendarClick(viewModel.calendarEvent)
        },
        onBackToPropertyListClick = onBackToPropertyListClick,
        onCloseClick = viewModel::onCloseClick
    )
}

/**
 * State-driven overload that tests and the preview can call with a plain state object.
 * onCloseClick defaults to a no-op, so a caller that leaves it out gets an up button that does
 * nothing.
 */
@Composable
@VisibleForTesting
fun RentalsTourSuccessScreen(
    state: RentalsTourSuccessState,
    onPhoneNumberClick: (String) -> Unit,
    onAddToCalendarClick: () -> Unit,
    onBackToPropertyListClick: () -> Unit,
    onCloseClick: () -> Unit = {}
) {
    // The up button is always shown, and tapping it calls onCloseClick.
    SimpleNavigationAppBar(
        showUpButton = true,
        navigateUp = onCloseClick,
    ) {
       RentalsTourSuccess(
           state = state,
           onPhoneNumberClick = onPhoneNumberClick,
           onAddToCalendarClick = onAddToCalendarClick,
           onBackToPropertyListClick = onBackToPropertyListClick,
       )
    }
}

/**
 * Orders the sections from top to bottom and spreads the fields of the state among the child
 * composables.
 */
@Composable
private fun RentalsTourSuccess(
    state: RentalsTourSuccessState,
    onPhoneNumberClick: (String) -> Unit,
    onAddToCalendarClick: () -> Unit,
    onBackToPropertyListClick: () -> Unit,
) {
    // verticalScroll lets content taller than the screen scroll. Padding is applied only at the
    // start and end; all vertical spacing comes from the Spacers between sections.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                start = largeSpacerWidth,
                end = largeSpacerWidth
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        SuccessTitle(
            propertyTitle = state.propertyTitle
        )
        Spacer(modifier = Modifier.height(mediumSpacerHeight))
        SuccessLocationAndTime(
            datePicker = state.datePicker,
            propertyAddress = state.propertyAddress
        )
        // The contact line and the spacer above it are skipped together when the phone number is
        // empty, so no extra gap is left under the schedule.
        if (state.managerPhoneNumber.isNotEmpty()) {
            Spacer(modifier = Modifier.height(mediumSpacerHeight))
            PropertyManagerContact(
                managerPhoneNumber = state.managerPhoneNumber,
                onClick = onPhoneNumberClick
            )
        }

        Spacer(modifier = Modifier.height(largeSpacerHeight))
        // The 2dp elevation sets the image and the details apart as a raised card. The Spacer at
        // the end of the inner column gives the card space below the address.
        Surface(
            elevation = 2.dp,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PropertyImage(
                    imageUrl = state.imageUrl
                )
                Spacer(modifier = Modifier.height(mediumSmallSpacer))
                PropertyDetails(
                    propertyAddress = state.propertyAddress,
                    priceRange = state.priceRange,
                    bedRange = state.bedRange,
                    bathRange = state.bathRange,
                    sqFtRange = state.sqFtRange,
                    propertyTypeIndicator = state.propertyTypeIndicator,
                )
                Spacer(modifier = Modifier.height(largeSpacerHeight))
            }
        }
        Spacer(modifier = Modifier.height(largeSpacerHeight))
        BottomButtons(
            onAddToCalendarClick = onAddToCalendarClick,
            onBackToPropertyListClick = onBackToPropertyListClick
        )
        Spacer(modifier = Modifier.height(largeSpacerHeight))
    }
}

@Composable
private fun SuccessTitle(
    propertyTitle: String
) {
    // The formatted title string takes the property title as its only argument.
    Text(
        text = stringResource(
            id = R.string.rentals_tour_success_title,
            propertyTitle
        ),
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 30.sp
    )
}

@Composable
private fun SuccessLocationAndTime(
    datePicker: DatePicker?,
    propertyAddress: String
) {
    // With a date picker, the schedule string gets the date, the time and the address. A missing
    // date or time is replaced by an empty string, so a picked date with no time still renders and
    // leaves the time slot blank. Without a date picker, the string that takes only the address is
    // used.
    val text = datePicker?.let {
        stringResource(
            id = R.string.rentals_tour_success_schedule,
            (datePicker.selectedTourDate?.formattedDate ?: ""),
            (datePicker.selectedTourTime?.formattedTime ?: ""),
            propertyAddress
        )
    } ?: stringResource(
        id = R.string.rentals_tour_success_schedule_no_date_time,
        propertyAddress
    )
    Text(
        text = text,
        style = redfinTypography.subtitle1,
        fontSize = 14.sp
    )
}

@Composable
private fun PropertyManagerContact(
    managerPhoneNumber: String,
    onClick: (String) -> Unit
) {
    // Only the display text is formatted; the raw managerPhoneNumber is kept for the tap callback.
    val formattedPhoneNumber = PhoneNumberVisualTransformation()
        .filter(managerPhoneNumber).text.text
    // The formatted number is put into the sentence and also given as linkNumberLocations, so both
    // receive the same string. The click handler ignores the string passed to it and calls onClick
    // with the raw, unformatted number.
    HyperlinkText(
        linkNumberLocations = listOf(formattedPhoneNumber),
        fullText = stringResource(
            id = R.string.rentals_tour_success_contact,
            (formattedPhoneNumber)
        ),
        style = redfinTypography.subtitle1,
        onPhoneNumberClick = { onClick(managerPhoneNumber) }
    )
}

@Composable
private fun PropertyImage(
    imageUrl: String,
) {
    // Coil's rememberImagePainter loads the URL. The fixed 224dp height with ContentScale.Crop
    // fills the full width and trims whatever falls outside. The test tag lets UI tests find the
    // image.
    Image(
        painter = rememberImagePainter(
            data = imageUrl
        ),
        contentDescription = stringResource(R.string.rentals_tour_property_image_content_description),
        modifier = Modifier
            .fillMaxWidth()
            .height(224.dp)
            .testTag("RentalsTourSuccessScreenTestTags.MAIN_IMAGE"),
        contentScale = ContentScale.Crop
    )
}

/**
 * Stacks the price, a row of bed, bath and area figures, the selectable address and, if present, a
 * property-type line. All of them are indented by largeHorizontalPadding inside the card.
 */
@Composable
private fun PropertyDetails(
    propertyAddress: String,
    priceRange: String,
    bedRange: String,
    bathRange: String,
    sqFtRange: String,
    propertyTypeIndicator: PropertyTypeIndicator? = null,
) {
    Column(
        modifier = Modifier.padding(
            horizontal = largeHorizontalPadding
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = priceRange,
                    style = redfinTypography.h6,
                    fontWeight = FontWeight.Bold,
                    fontSize = 22.sp
                )
                Spacer(modifier = Modifier.height(spacerHeight))
                // The three attributes sit side by side 10dp apart in one Row, which does not wrap
                // onto a second line.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    KeyAttributesText(
                        attribute = bedRange
                    )
                    KeyAttributesText(
                        attribute = bathRange
                    )
                    KeyAttributesText(
                        attribute = sqFtRange
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(spacerHeight))
        // SelectionContainer lets the user select and copy the address text.
        SelectionContainer(
            content = {
                Text(
                    text = propertyAddress,
                    color = body,
                    style = redfinTypography.body1
                )
            }
        )
        // The property-type row, and the spacer above it, appear only when an indicator is given.
        // The 2dp spacer indents the 13dp icon, the 6dp spacer separates it from the label, and
        // the 1dp top padding lines the small label up with the icon.
        propertyTypeIndicator?.let {
            Spacer(modifier = Modifier.height(spacerHeight))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Spacer(modifier = Modifier.size(2.dp))
                Image(
                    painter = painterResource(
                        id = it.iconId
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .width(13.dp)
                        .height(13.dp)
                        .testTag("RentalsTourSuccessScreenTestTags.PROPERTY_TYPE_IMAGE"),
                )
                Spacer(modifier = Modifier.size(6.dp))
                Text(
                    modifier = Modifier.padding(
                        top = 1.dp
                    ),
                    text = it.text,
                    style = redfinTypography.button.copy(
                        fontSize = 10.sp,
                    ),
                    color = subtext
                )
            }
        }
    }
}

/**
 * Of the two buttons, the calendar button passes no background and so stays transparent, while the
 * return-to-results button gets a light grey fill.
 */
@Composable
private fun BottomButtons(
    onAddToCalendarClick: () -> Unit,
    onBackToPropertyListClick: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomButton(
            buttonText = stringResource(id = R.string.rentals_tour_add_to_calendar),
            onClick = onAddToCalendarClick
        )

        Spacer(modifier = Modifier.height(mediumSpacerHeight))
        BottomButton(
            buttonText = stringResource(id = R.string.rentals_tour_return_to_search_results),
            backgroundColor = Color(0xFFF5F5F5),
            onClick = onBackToPropertyListClick
        )
    }
}

/**
 * Draws one 44dp full-width button with a 1dp grey border and centred content. A null
 * backgroundColor becomes fully transparent. A null iconId draws no icon, and neither call in this
 * file passes one.
 */
@Composable
private fun BottomButton(
    buttonText: String,
    iconId: Int? = null,
    backgroundColor: Color? = null,
    onClick: () -> Unit,
) {
    // background and border come before clickable in the chain, and the size modifiers come first,
    // so the whole 44dp box takes taps, not just the text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(
                color = backgroundColor ?: Color(0x00000000)
            )
            .border(
                border = BorderStroke(
                    width = 1.dp, color = Color(0xFFCCCCCC)
                )
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // When an icon is given, it is drawn at 24dp square to the left of the label and
            // spaced 10dp from it by the Row's arrangement.
            iconId?.let {
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                )
            }
            Text(
                text = buttonText,
                color = Color(0xFF585858),
                style = redfinTypography.button.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                ),
            )
        }
    }
}

/**
 * Preview of the state overload with fixed sample data, a light theme (RedfinTheme(false)) and
 * no-op callbacks. onCloseClick is left at its default.
 */
@Preview
@Composable
private fun RentalsTourSuccessScreenPreview() {
    // The sample state sits in remember with mutableStateOf but is never reassigned, so the
    // preview always shows the same values.
    val state by remember {
        mutableStateOf(
            RentalsTourSuccessState(
                propertyTitle = "Avalon Bonterra apartments",
                propertyAddress = "123 Main St, Miami, FL 98121",
                imageUrl = "https://photos.example/photo/rent/sample/genMbmob.33_1.jpg",
                priceRange = "$2,500-$3,800/mo",
                bedRange = "0-2 Beds",
                bathRange = "1-2 Baths",
                sqFtRange = "1,000-1,266 SqFt",
                propertyTypeIndicator = PropertyTypeIndicator(
                    iconId = R.drawable.icon_townhouse,
                    text = "Townhouse - 2 units available"
                ),
                managerPhoneNumber = "(555) 555-5555"
            )
        )
    }
    RedfinTheme(false) {
        Surface {
            RentalsTourSuccessScreen(
                state = state,
                onPhoneNumberClick = {},
                onAddToCalendarClick = {},
                onBackToPropertyListClick = {}
            )
        }
    }
}
