/*
 * Builds the confirmation screen shown once a rental tour is booked, using Jetpack Compose. The
 * view-model overload reads the view model's state and forwards it to a stateless overload. The
 * stateless overload wraps the scrolling content in a navigation app bar that has a close button.
 * The content is a vertical stack: a title, a schedule line, an optional manager contact link, an
 * elevated card with the listing image and details, and two full-width buttons. Every user action
 * leaves this file only through lambdas (phone, calendar, back to list, close), so no composable
 * here holds or changes state.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.rememberAsyncImagePainter
import com.garraro.android.core.R
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.PropertyTypeIndicator
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourCalendarEvent
import com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels.RentalsTourSuccessState
import com.garraro.android.core.feature.multisteptourcheckout.rentals.viewModels.RentalsTourSuccessViewModel
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.transparent
import com.garraro.android.uikit.compose.component.HyperlinkText
import com.garraro.android.uikit.compose.component.SimpleNavigationAppBar
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.uikit.util.PhoneNumberVisualTransformation
import kotlin.collections.listOf

/**
 * Adapts the view model to the stateless overload. The calendar lambda calls getCalendarEvent only
 * when the button is tapped, so the caller gets an event built at click time, not at composition.
 * Close is routed to the view model instead of to the caller.
 */
@Composable
fun RentalsTourSuccessScreen(
    viewModel: RentalsTourSuccessViewModel,
    onPhoneNumberClick: (String) -> Unit,
    onAddToCalendarClick: (RentalsTourCalendarEvent) -> Unit,
    onBackToPropertyListClick: () -> Unit,
) {
    RentalsTourSuccessScreen(
        state = viewModel.state,
        onPhoneNumberClick = onPhoneNumberClick,
        onAddToCalendarClick = { onAddToCalendarClick(viewModel.getCalendarEvent()) },
        onBackToPropertyListClick = onBackToPropertyListClick,
        onCloseClick = { viewModel.onCloseClick() }
    )
}

/**
 * onCloseClick defaults to a no-op so previews and tests can leave it out. The close button is
 * still always shown, because showCloseButton is hard-coded to true.
 */
@Composable
fun RentalsTourSuccessScreen(
    state: RentalsTourSuccessState,
    onPhoneNumberClick: (String) -> Unit,
    onAddToCalendarClick: () -> Unit,
    onBackToPropertyListClick: () -> Unit,
    onCloseClick: () -> Unit = {}
) {
    SimpleNavigationAppBar(
        content = {
            RentalsTourSuccess(
                state = state,
                onPhoneNumberClick = onPhoneNumberClick,
                onAddToCalendarClick = onAddToCalendarClick,
                onBackToPropertyListClick = onBackToPropertyListClick
            )
        },
        showCloseButton = true,
        onCloseClick = onCloseClick
    )
}

/**
 * Lays out the whole scrolling body in a fixed order. Only the contact block and the property-type
 * row in the card can drop out, depending on state.
 */
@Composable
private fun RentalsTourSuccess(
    state: RentalsTourSuccessState,
    onPhoneNumberClick: (String) -> Unit,
    onAddToCalendarClick: () -> Unit,
    onBackToPropertyListClick: () -> Unit
) {
    // Modifier order matters here. verticalScroll comes before padding, so the side gutters scroll
    // with the content. background comes after padding, so it fills only the inner area and not
    // the largeSpacerWidth gutters.
    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(
                start = largeSpacerWidth,
                top = 0.dp,
                end = largeSpacerWidth,
                bottom = 0.dp
            )
            .background(color = colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SuccessTitle(propertyTitle = state.propertyTitle)
        Spacer(Modifier.height(mediumSpacerHeight))
        SuccessLocationAndTime(datePicker = state.datePicker, propertyAddress = state.propertyAddress)
        // The spacer sits inside the condition together with the contact row. An empty number
        // therefore removes both, and no doubled gap is left between the schedule line and the
        // card.
        if (state.managerPhoneNumber.isNotEmpty()) {
            Spacer(Modifier.height(mediumSpacerHeight))
            PropertyManagerContact(
                phone = state.managerPhoneNumber,
                onPhoneNumberClick = onPhoneNumberClick
            )
        }
        Spacer(Modifier.height(largeSpacerHeight))

        // The Surface gives the card a 2.dp shadow, and the inner Column paints it gray. Image,
        // details and a bottom spacer all share that gray background.
        Surface(shadowElevation = 2.dp) {
            Column(
                Modifier
                    .background(
                        color = colorThemeNonBPinBP.gray
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                PropertyImage(imageUrl = state.imageUrl)
                Spacer(Modifier.height(mediumSmallSpacer))
                PropertyDetails(
                    propertyAddress = state.propertyAddress,
                    priceRange = state.priceRange,
                    bedRange = state.bedRange,
                    bathRange = state.bathRange,
                    sqFtRange = state.sqFtRange,
                    propertyTypeIndicator = state.propertyTypeIndicator
                )
                // This spacer gives the details breathing room at the bottom inside the gray card,
                // separate from the spacer that follows the card.
                Spacer(Modifier.height(largeSpacerHeight))
            }
        }

        Spacer(Modifier.height(largeSpacerHeight))
        BottomButtons(
            onAddToCalendarClick = onAddToCalendarClick,
            onBackToPropertyListClick = onBackToPropertyListClick
        )
        Spacer(Modifier.height(largeSpacerHeight))
    }
}

@Composable
private fun SuccessTitle(
    propertyTitle: String
) {
    // propertyTitle is passed as a format argument, so where it appears in the sentence is set by
    // the string resource, not by this code.
    Text(
        text = stringResource(R.string.rentals_tour_success_title, propertyTitle),
        color = colorTheme.colorTextPrimary,
        fontSize = 22.sp,
        fontWeight = FontWeight.SemiBold,
        lineHeight = 30.sp,
    )
}

@Composable
private fun SuccessLocationAndTime(
    datePicker: DatePicker?,
    propertyAddress: String
) {
    // Without a date picker only the address is shown
    val schedule = datePicker?.let {
        // If a date picker exists but nothing is selected, empty strings fill the slots and the
        // dated template is still used. For example, a picked date with no picked time renders the
        // date followed by an empty time slot, not the no-date template.
        val formattedDate = it.selectedTourDate?.formattedDate ?: ""
        val formattedTime = it.selectedTourTime?.formattedTime ?: ""
        stringResource(
            R.string.rentals_tour_success_schedule,
            formattedDate,
            formattedTime,
            propertyAddress
        )
    } ?: stringResource(
        R.string.rentals_tour_success_schedule_no_date_time,
        propertyAddress
    )
    Text(
        text = schedule,
        color = colorTheme.colorTextPrimary,
        fontSize = 14.sp,
        style = bpRedfinTypography().titleMedium
    )
}

@Composable
private fun PropertyManagerContact(
    phone: String,
    onPhoneNumberClick: (String) -> Unit
) {
    // Runs the visual transformation's filter directly to get display text outside any text field.
    // filter returns a TransformedText; its text is an AnnotatedString, and the second .text is
    // the plain String.
    val formattedPhoneNumber = PhoneNumberVisualTransformation().filter(phone).text.text
    val contactText =
        stringResource(R.string.rentals_tour_success_contact, formattedPhoneNumber)
    // The clickable span must be the formatted number, because that is the form that appears
    // inside contactText. The click handler still passes back the raw phone value, not the
    // formatted one.
    val expectedLinks = listOf(formattedPhoneNumber)
    HyperlinkText(
        fullText = contactText,
        clickableTexts = expectedLinks,
        style = bpRedfinTypography().titleMedium,
        onClicked = { onPhoneNumberClick(phone) }
    )
}

@Composable
private fun PropertyImage(
    imageUrl: String
) {
    // Coil's rememberAsyncImagePainter loads the URL asynchronously and keeps the painter across
    // recompositions. ContentScale.Crop fills the full width at a fixed 224.dp height, cutting off
    // any overflow instead of letterboxing.
    Image(
        painter = rememberAsyncImagePainter(model = imageUrl),
        contentDescription = stringResource(R.string.rentals_tour_property_image_content_description),
        modifier = Modifier
            .fillMaxWidth()
            .height(224.dp)
            .testTag("RentalsTourSuccessScreenTestTags.MAIN_IMAGE"),
        contentScale = ContentScale.Crop
    )
}

/**
 * Shows price, then the bed, bath and size figures on one row, then the address, then an optional
 * type row. All strings arrive pre-formatted from state.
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
        Modifier.padding(
            horizontal = largeHorizontalPadding,
            vertical = 0.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = priceRange,
                    color = colorTheme.colorTextPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    style = bpRedfinTypography().headlineSmall
                )
                Spacer(Modifier.height(spacerHeight))
                // The three figures sit in one row 10.dp apart with no wrapping setup. Long values
                // all share the single line's width.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = bedRange,
                        style = bpRedfinTypography().bodyMedium.copy(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    )
                    Text(
                        text = bathRange,
                        style = bpRedfinTypography().bodyMedium.copy(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    )
                    Text(
                        text = sqFtRange,
                        style = bpRedfinTypography().bodyMedium.copy(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    )
                }
            }
        }
        Spacer(Modifier.height(spacerHeight))
        // Only the address is wrapped in a SelectionContainer, so it is the one text in the card
        // the user can select and copy.
        SelectionContainer {
            Text(
                text = propertyAddress,
                color = colorTheme.colorTextPrimary,
                style = bpRedfinTypography().bodyMedium,
            )
        }
        // The type row and its leading spacer appear only when an indicator is given, since the
        // parameter defaults to null. iconId is read from the outer parameter and text from it,
        // but both come from the same object.
        propertyTypeIndicator?.let {
            Spacer(Modifier.height(spacerHeight))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A 2.dp lead-in, a 13.dp icon, a 6.dp gap, and a 1.dp top padding on the 10.sp
                // label together nudge the text into line with the small icon.
                Spacer(Modifier.size(2.dp))
                Image(
                    painter = painterResource(propertyTypeIndicator.iconId),
                    contentDescription = null,
                    modifier = Modifier
                        .width(13.dp)
                        .height(13.dp)
                        .testTag("RentalsTourSuccessScreenTestTags.PROPERTY_TYPE_IMAGE"),
                )
                Spacer(Modifier.size(6.dp))
                Text(
                    text = it.text,
                    modifier = Modifier.padding(top = 1.dp),
                    color = colorTheme.colorTextSecondary,
                    style = bpRedfinTypography().labelMedium.copy(fontSize = 10.sp)
                )
            }
        }
    }
}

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
        // Only text and onClick are passed to each button, so iconId and iconTint stay null. Both
        // buttons therefore render text-only on a transparent background.
        BottomButton(
            text = stringResource(R.string.rentals_tour_add_to_calendar),
            onClick = onAddToCalendarClick
        )
        Spacer(Modifier.height(mediumSpacerHeight))
        BottomButton(
            text = stringResource(R.string.rentals_tour_return_to_search_results),
            onClick = onBackToPropertyListClick
        )
    }
}

/**
 * A bordered, full-width, 44.dp tall tap target. Its optional icon is drawn before the label,
 * 10.dp apart, and the pair is centered in the box.
 */
@Composable
private fun BottomButton(
    text: String,
    iconId: Int? = null,
    iconTint: Color? = null,
    onClick: () -> Unit
) {
    // iconTint is used as the box's fill color, not as a tint on the icon, and falls back to
    // transparent when null. clickable is applied last, over the full box size including the
    // border.
    Box(
        Modifier
            .fillMaxWidth()
            .height(44.dp)
            .background(color = iconTint ?: transparent)
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = colorThemeNonBPinBP.color400
                ),
            )
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            // With no iconId, the row holds only the label, and spacedBy adds no gap before it.
            iconId?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                )
            }
            Text(
                text = text,
                color = colorThemeNonBPinBP.blackLight,
                style = bpRedfinTypography().labelMedium.copy(
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            )
        }
    }
}

/**
 * Rendered once per value from DarkModeProvider, so light and dark themes can be checked side by
 * side.
 */
@Preview
@Composable
private fun RentalsTourSuccessScreenPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // datePicker is null here, so the preview shows the no-date schedule template. A non-empty
    // manager number makes the contact link appear. onCloseClick is left at its default.
    BPRedfinTheme(darkTheme = isDarkMode) {
        RentalsTourSuccessScreen(
            state = RentalsTourSuccessState(
                imageUrl = "",
                propertyAddress = "100 Sample St, Unit 1, Sampletown, WA 00000",
                propertyTitle = "100 Sample St, Unit 1, Sampletown, WA 00000",
                priceRange = "$2,700",
                bedRange = "2 beds",
                bathRange = "1 bath",
                sqFtRange = "703 sq ft",
                managerPhoneNumber = "5550100000",
                propertyTypeIndicator = PropertyTypeIndicator(
                    iconId = R.drawable.baseline_rentals_templated_home_24,
                    text = "Apartment",
                ),
                datePicker = null
            ),
            onPhoneNumberClick = {},
            onAddToCalendarClick = {},
            onBackToPropertyListClick = {}
        )
    }
}
