/*
 * Renders a floor plan detail screen in Jetpack Compose from the FloorPlanDetailsState exposed by
 * the view model. FloorPlanDetailsScreen passes that state on only when it holds a floor plan.
 * FloorPlanDetailsContent then stacks an app bar with the plan header, a main body, a flexible
 * spacer and a caller-supplied bottom slot, which the screen fills with the contact box. The main
 * body shows an optional zoomable plan image and a unit table when the plan has units, and a
 * contact-for-availability card when it has none. Share, close, phone and rental calculator
 * callbacks pass down unchanged, and the only local state is a remembered zoom scale and a scroll
 * state.
 */
package com.garraro.android.core.listingdetails.rentals.floorPlanDetails.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.rememberAsyncImagePainter
import com.garraro.android.core.R
import com.garraro.android.core.compose.noRippleClickable
import com.garraro.android.core.listingdetails.compose.ContactBoxUI
import com.garraro.android.core.listingdetails.rentals.floorPlanDetails.FloorPlanDetailsState
import com.garraro.android.core.listingdetails.rentals.floorPlanDetails.FloorPlanDetailsUiHandler
import com.garraro.android.core.listingdetails.rentals.floorPlanDetails.FloorPlanDetailsViewModel
import com.garraro.android.core.listingdetails.viewmodel.Apartment
import com.garraro.android.core.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FloorPlan
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.fontSize400
import com.garraro.android.uikit.blueprint.iconXsmall
import com.garraro.android.uikit.blueprint.rdpFloorPlanDetailsStyle
import com.garraro.android.uikit.blueprint.rdpFloorPlanNameStyle
import com.garraro.android.uikit.blueprint.rdpFloorPlanUnitDetails
import com.garraro.android.uikit.blueprint.rdpUnitDetailsHeaderStyle
import com.garraro.android.uikit.blueprint.rdpUnitPriceStyle
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingNone
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.component.BPBackButton
import com.garraro.android.uikit.compose.component.ZoomableImage
import com.garraro.android.uikit.compose.pluralStringResource

/**
 * Sample plan shared by the previews. Its photo is an empty string, so the image card is skipped.
 * numberOfBeds and availabilityCount must be integer strings because both are parsed with toInt
 * further down.
 */
@VisibleForTesting
internal val previewFloorPlan = FloorPlan(
    floorPlanName = "The Magnolia",
    rentPriceRange = "$1,800 - $2,100",
    numberOfBeds = "2",
    numberOfBaths = "2",
    sqftRange = "950 - 1100",
    availabilityCount = "2",
    floorPlanPhoto = "",
    units = listOf(
        Apartment("A1", "$1,850", "950", "Available"),
        Apartment("B3", "$2,000", "1050", "Available Soon")
    ),
    unitTypeID = "unit-1"
)

/**
 * Draws nothing until the state carries a floor plan. Share and close go to the view model, while
 * phone and calculator taps go to the UI handler. The contact box in the bottom slot is keyed by
 * the current plan's unitTypeID.
 */
@Composable
fun FloorPlanDetailsScreen(
    model: FloorPlanDetailsViewModel = viewModel(),
    contactBoxItemViewModel: ContactBoxItemViewModel,
    uiHandler: FloorPlanDetailsUiHandler
) {
    val state = model.state

    // The non-null plan is passed separately from the state, so child composables never have to
    // unwrap state.floorPlan again.
    state.floorPlan?.let { floorPlan ->
        FloorPlanDetailsContent(
            state = state,
            plan = floorPlan,
            onShareClick = model::onShareClick,
            onClose = model::onClose,
            onPhoneClick = uiHandler::onPhoneNumberClick,
            onCalculatorClick = uiHandler::launchRentalFeesCalculator,
            content = {
                ContactBoxUI(
                    model = contactBoxItemViewModel,
                    unitTypeId = floorPlan.unitTypeID
                )
            }
        )
    }
}

/**
 * Top section: the action row, a divider, then the bold beds/name header with the price and size
 * line.
 */
@Composable
private fun FloorPlanDetailsAppBar(
    plan: FloorPlan,
    onShareClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacingXSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppBar(onShareClick, onBackClick)
        HorizontalDivider(
            color = colorTheme.colorBorderSecondary
        )
        FloorPlanHeader(plan)
    }
}

@Composable
private fun AppBar(
    onShareClick: () -> Unit,
    onBackClick: () -> Unit = {}
) {
    // Null when no dispatcher owner is present in the composition, such as in previews. In that
    // case the back button only runs onBackClick.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // System back is dispatched first and the caller's callback runs after it, so both the
        // navigation pop and onBackClick happen on one tap.
        BPBackButton(
            onClick = {
                onBackPressedDispatcher?.onBackPressed()
                onBackClick()
            }
        )

        // The weighted spacer takes all the leftover width, which pins the share icon to the
        // trailing edge.
        Spacer(modifier = Modifier.weight(1f))

        Icon(
            painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_share_android),
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = onShareClick)
                .padding(end = spacingLarge),
            tint = colorTheme.colorIconPrimary
        )
    }
}

/**
 * The state and the plan are taken as separate arguments, so a caller or preview can render any
 * plan against any state without a view model. onClose defaults to a no-op, and the previews rely
 * on that.
 */
@Composable
internal fun FloorPlanDetailsContent(
    modifier: Modifier = Modifier,
    state: FloorPlanDetailsState,
    plan: FloorPlan,
    content: @Composable ColumnScope.() -> Unit = {},
    onShareClick: () -> Unit,
    onClose: () -> Unit = {},
    onPhoneClick: (String) -> Unit,
    onCalculatorClick: () -> Unit
) {
    // Top and bottom padding come from the status bar and navigation bar insets, which keeps the
    // app bar and the bottom slot clear of the system bars when the window draws behind them.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorTheme.colorBackgroundSubtle)
            .padding(
                top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
                bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FloorPlanDetailsAppBar(
            plan,
            onShareClick,
            onClose
        )
        HorizontalDivider(
            color = colorTheme.colorBorderSecondary
        )
        FloorPlanDetailsMainContent(state, plan, onPhoneClick, onCalculatorClick)
        // This column does not scroll, so the weighted spacer absorbs the remaining height and
        // pushes the divider and the bottom slot to the bottom of the screen.
        Spacer(modifier = Modifier.weight(1f))
        HorizontalDivider(
            color = colorTheme.colorBorderSecondary
        )
        // The slot runs in this ColumnScope, so its children are laid out as further rows of the
        // column.
        content()
    }
}

/**
 * Chooses the body from the plan. Units present means image plus table, and no units means contact
 * details. Nullable state fields become empty strings or false before they are passed down.
 */
@Composable
private fun FloorPlanDetailsMainContent(
    state: FloorPlanDetailsState,
    plan: FloorPlan,
    onPhoneClick: (String) -> Unit,
    onCalculatorClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is shown only when the photo URL is non-null and not blank. An empty or
        // whitespace-only value skips both the card and the spacer after it.
        plan.floorPlanPhoto?.takeIf { it.isNotBlank() }?.let {
            ContainerizedFloorPlanImage(plan)
            Spacer(modifier = Modifier.height(spacingMedium))
        }

        if (plan.units.isNotEmpty()) {
            ContainerizedApartmentList(
                plan,
                rentalFeesCtaTitle = state.rentalFeesCta?.title ?: "",
                rentalCalculatorEnabled = state.rentalFeesCta?.enabled ?: false,
                isRentalFeesFeatureOn = state.isRentalFeesFeatureOn,
                isTotalPrice = state.isTotalPrice,
                isInTotalPriceState = state.isInTotalPriceState,
                onCalculatorClick = onCalculatorClick
            )
        } else {
            // Null name, phone or schedule become "", which PropertyContactDetails treats as a
            // line to omit.
            PropertyContactDetails(
                propertyName = state.propertyName ?: "",
                phoneNumber = state.formattedPhoneNumberString ?: "",
                schedule = state.schedule ?: "",
                onPhoneClick = onPhoneClick
            )
        }
    }
}

/**
 * Card asking the user to contact the property. The heading always shows. Each of the three
 * following lines is rendered only when its string is non-empty, and the name and phone lines each
 * bring their own trailing spacer.
 */
@Composable
internal fun PropertyContactDetails(
    propertyName: String,
    phoneNumber: String,
    schedule: String,
    onPhoneClick: (String) -> Unit
) {
    FloorPlanCard(horizontalAlignment = Alignment.Start) {
        Text(
            text = stringResource(id = R.string.floorplan_contact_for_availability),
            style = bpFontHeadlineSmall().copy(fontSize = fontSize400)
        )

        Spacer(modifier = Modifier.height(spacingSmall))

        if (propertyName.isNotEmpty()) {
            Text(
                text = propertyName,
                style = bpFontBodyBase().copy(fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.height(spacingSmall))
        }

        if (phoneNumber.isNotEmpty()) {
            // Tapping passes the formatted display string, exactly as shown, to onPhoneClick.
            Text(
                text = phoneNumber,
                modifier = Modifier.clickable { onPhoneClick(phoneNumber) },
                style = bpFontBodyBase().copy(color = colorTheme.colorTextAccent, fontWeight = FontWeight.Bold)
            )
            Spacer(modifier = Modifier.height(spacingSmall))
        }

        if (schedule.isNotEmpty()) {
            Text(
                text = schedule,
                style = bpFontBodyBase()
            )
        }
    }
}

/**
 * Light-theme preview of the contact card with all three lines present. Its phone callback is
 * empty.
 */
@Preview(name = "PropertyContactDetails", showBackground = true)
@VisibleForTesting
@Composable
fun PreviewPropertyContactDetails() {
    val state = FloorPlanDetailsState(
        propertyName = "Redwood Apartments",
        formattedPhoneNumberString = "(206) 555-1234",
        schedule = "Open Today: 9:00 AM - 6:00 PM"
    )

    BPRedfinTheme(darkTheme = false) {
        Surface(contentColor = colorTheme.colorBackgroundPrimary) {
            PropertyContactDetails(
                state.propertyName ?: "",
                state.formattedPhoneNumberString ?: "",
                state.schedule ?: ""
            ) { }
        }
    }
}

/**
 * Same sample as the light preview, rendered in the dark theme.
 */
@Preview(name = "PropertyContactDetails - Dark Mode", showBackground = true)
@Composable
@VisibleForTesting
fun PreviewPropertyContactDetailsDarkMode() {
    val state = FloorPlanDetailsState(
        propertyName = "Redwood Apartments",
        formattedPhoneNumberString = "(206) 555-1234",
        schedule = "Open Today: 9:00 AM - 6:00 PM"
    )

    BPRedfinTheme(darkTheme = true) {
        Surface(contentColor = colorTheme.colorBackgroundPrimary) {
            PropertyContactDetails(
                state.propertyName ?: "",
                state.formattedPhoneNumberString ?: "",
                state.schedule ?: ""
            ) { }
        }
    }
}

/**
 * Header text for the plan. The first line is a bold bed label followed by a space and the plan
 * name. The second line has the rent range at the start and the baths/sqft summary at the end.
 */
@Composable
private fun FloorPlanHeader(plan: FloorPlan) {
    Column(
        modifier = Modifier.padding(spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // "Studio" in any letter case is shown exactly as stored. Any other value must be an
        // integer string, because toInt throws NumberFormatException otherwise, for example on ""
        // or "1.5".
        val beds: String = if (plan.numberOfBeds.equals("Studio", ignoreCase = true)) {
            plan.numberOfBeds
        } else {
            val bedCount = plan.numberOfBeds.toInt()
            // The count is used both to pick the plural form and as the format argument. For "2",
            // the beds plural is looked up with quantity 2 and formatted with 2.
            pluralStringResource(R.plurals.key_attributes_beds_plural, bedCount, bedCount)
        }
        val text = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(beds)
            }
            append(" ")
            append(plan.floorPlanName)
        }

        Text(
            text = text,
            style = rdpFloorPlanNameStyle()
        )

        // IntrinsicSize.Min makes the row only as tall as its tallest text, so the two differently
        // styled texts center against each other.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = plan.rentPriceRange,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = bpFontHeadlineSmall()
            )

            Spacer(modifier = Modifier.weight(1f))

            // Baths and sqft range are the two format arguments of the summary string, passed in
            // that order.
            Text(
                text = stringResource(
                    R.string.containerized_floor_plan_info,
                    plan.numberOfBaths,
                    plan.sqftRange
                ),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = rdpFloorPlanDetailsStyle()
            )
        }
    }
}

/**
 * Card with zero content padding, so the image reaches the card's rounded edges.
 */
@Composable
private fun ContainerizedFloorPlanImage(floorPlan: FloorPlan) {
    FloorPlanCard(contentPadding = PaddingValues(spacingNone)) {
        ZoomableImageWithIcon(floorPlan)
    }
}

/**
 * Unit table card. It has an availability headline, an optional rental fees link, a header row,
 * and a scrollable list of units separated by dividers.
 */
@Composable
internal fun ContainerizedApartmentList(
    floorPlan: FloorPlan,
    rentalFeesCtaTitle: String,
    rentalCalculatorEnabled: Boolean,
    isRentalFeesFeatureOn: Boolean,
    isTotalPrice: Boolean,
    isInTotalPriceState: Boolean,
    onCalculatorClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    // Built once here and attached to the fees text only when the calculator is enabled.
    val clickable = Modifier.clickable { onCalculatorClick() }

    // The check mark needs both flags. Either one alone hides it.
    val showCheckMark = isTotalPrice && isInTotalPriceState
    FloorPlanCard(horizontalAlignment = Alignment.Start) {
        // availabilityCount is parsed as an integer, and a non-integer string throws. Counts above
        // 1 take the plural string. "1" and "0" both take the singular string, and the raw string
        // is the format argument.
        val unitText = if (floorPlan.availabilityCount.toInt() > 1) {
            stringResource(R.string.floorplan_units_available, floorPlan.availabilityCount)
        } else {
            stringResource(R.string.floorplan_unit_available, floorPlan.availabilityCount)
        }

        Text(
            text = unitText,
            modifier = Modifier.padding(spacingXSmall),
            style = rdpUnitDetailsHeaderStyle()
        )

        // The fees row is omitted entirely when the feature flag is off, whatever the CTA state
        // is.
        if (isRentalFeesFeatureOn) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = spacingXSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (showCheckMark) {
                    val debug = "isTotalPrice: $isTotalPrice"
                    println(debug)
                    // The confirm icon sits before the CTA text when showCheckMark holds.
                    Icon(
                        painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_confirm_filled),
                        contentDescription = null,
                        modifier = Modifier.size(iconXsmall),
                        tint = colorTheme.colorIconAccent
                    )
                }
                // When the calculator is disabled, the text gets no click handler and uses the
                // disabled color. When enabled, it gets the action color and calls
                // onCalculatorClick on tap.
                Text(
                    modifier = if (rentalCalculatorEnabled) clickable else Modifier,
                    text = rentalFeesCtaTitle,
                    style = bpFontHeadlineSmall().copy(
                        color = if (rentalCalculatorEnabled) colorTheme.colorTextAction else colorTheme.colorTextDisabled,
                        fontSize = fontSize300
                    )
                )
            }
        }

        // The four column labels are resolved here and handed to the header row in the same order
        // as ApartmentRow's cells.
        val apartmentPrice = stringResource(R.string.floor_plan_item_price)
        val apartmentSqFt = stringResource(R.string.floor_plan_item_sqft)
        val apartmentAvailability = stringResource(R.string.floor_plan_item_availability)
        val apartmentUnit = stringResource(R.string.floor_plan_item_unit)

        ApartmentRowHeader(apartmentPrice, apartmentSqFt, apartmentAvailability, apartmentUnit)
        OpenEndedHorizontalDivider()

        // Past three units, the list is capped at 70% of the available height and scrolls. With
        // three or fewer units it takes its natural height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (floorPlan.units.size > 3) Modifier.fillMaxHeight(0.7f) else Modifier)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each row gets isContainer = true, which selects the smaller row padding.
            floorPlan.units.forEachIndexed { index, apartment ->
                ApartmentRow(
                    apartment.monthlyRent,
                    apartment.sqft,
                    apartment.availability,
                    apartment.apartmentNumber,
                    true
                )

                // Dividers go only between rows. With two units, one divider follows index 0 and
                // none follows the last row.
                if (index < floorPlan.units.lastIndex) {
                    OpenEndedHorizontalDivider()
                }
            }
        }
    }
}

/**
 * Light-theme preview of the table with the fees link enabled and the check mark showing.
 */
@Preview(name = "ApartmentList", showBackground = true)
@VisibleForTesting
@Composable
fun PreviewContainerizedApartmentList() {
    BPRedfinTheme(darkTheme = false) {
        ContainerizedApartmentList(
            floorPlan = previewFloorPlan,
            rentalFeesCtaTitle = "Rental Fees",
            rentalCalculatorEnabled = true,
            isRentalFeesFeatureOn = true,
            isTotalPrice = true,
            isInTotalPriceState = true,
            onCalculatorClick = {}
        )
    }
}

/**
 * Dark-theme version of the table preview with the same flags.
 */
@Preview(name = "ApartmentList - Dark Mode", showBackground = true)
@VisibleForTesting
@Composable
fun PreviewContainerizedApartmentListDarkMode() {
    BPRedfinTheme(darkTheme = true) {
        ContainerizedApartmentList(
            floorPlan = previewFloorPlan,
            rentalFeesCtaTitle = "Rental Fees",
            rentalCalculatorEnabled = true,
            isRentalFeesFeatureOn = true,
            isTotalPrice = true,
            isInTotalPriceState = true,
            onCalculatorClick = {}
        )
    }
}

/**
 * One unit row. The weights 0.3, 0.15, 0.3 and 0.25 add up to 1 and match ApartmentRowHeader, so
 * the cells line up under their labels. Rent uses the price style and the other cells use
 * textStyle.
 */
@Composable
private fun ApartmentRow(
    rent: String,
    sqft: String,
    availability: String,
    unit: String,
    isContainer: Boolean,
    textStyle: TextStyle = rdpFloorPlanUnitDetails()
) {
    // isContainer selects XSmall padding, and false would select Medium.
    Row(
        modifier = Modifier
            .padding(if (isContainer) spacingXSmall else spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(spacingXSmall), // Space between columns
        verticalAlignment = Alignment.Top
    ) {
        Text(rent, modifier = Modifier.weight(0.3f), style = rdpUnitPriceStyle())
        Text(sqft, modifier = Modifier.weight(0.15f), style = textStyle)
        Text(availability, modifier = Modifier.weight(0.3f), style = textStyle)
        Text(unit, modifier = Modifier.weight(0.25f), style = textStyle)
    }
}

/**
 * Header row using the same column weights as ApartmentRow. All four labels share one style.
 */
@Composable
private fun ApartmentRowHeader(
    rent: String,
    sqft: String,
    availability: String,
    unit: String,
    textStyle: TextStyle = rdpFloorPlanUnitDetails()
) {
    Row(
        modifier = Modifier
            .padding(spacingXSmall),
        horizontalArrangement = Arrangement.spacedBy(spacingXSmall), // Space between columns
        verticalAlignment = Alignment.Top
    ) {
        Text(rent, modifier = Modifier.weight(0.3f), style = textStyle)
        Text(sqft, modifier = Modifier.weight(0.15f), style = textStyle)
        Text(availability, modifier = Modifier.weight(0.3f), style = textStyle)
        Text(unit, modifier = Modifier.weight(0.25f), style = textStyle)
    }
}

/**
 * Divider padded by XSmall on every side, which insets it from the card edges and separates it
 * from the rows.
 */
@Composable
private fun OpenEndedHorizontalDivider() {
    HorizontalDivider(
        modifier = Modifier.padding(spacingXSmall),
        color = colorTheme.colorBorderSecondary
    )
}

/**
 * Rounded card used for every block on this screen. One shape drives the border, the clip and the
 * Card, so the outline and the content follow the same corners. isSubtleBackground switches the
 * container color from the primary surface to the subtle background.
 */
@Composable
fun FloorPlanCard(
    modifier: Modifier = Modifier,
    isSubtleBackground: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(spacingMedium),
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    content: @Composable ColumnScope.() -> Unit
) {
    val shape = RoundedCornerShape(borderRadius150)
    val backgroundColor = if (isSubtleBackground) {
        colorTheme.colorBackgroundSubtle
    } else {
        colorTheme.colorSurfacePrimary
    }

    Card(
        modifier = modifier
            .border(
                BorderStroke(
                    1.dp,
                    colorTheme.colorBorderSecondary
                ),
                shape
            )
            .clip(shape),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // The content is wrapped in a full-width column, so callers control padding and alignment
        // through parameters rather than by wrapping the content themselves.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(contentPadding),
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment
        ) {
            content()
        }
    }
}

/**
 * Zoomable plan image with a zoom-in button overlaid at the bottom-start corner. The remembered
 * scale starts at 1 and is the same state object handed to ZoomableImage, so both the image and
 * the button read and write one value.
 */
@Composable
fun ZoomableImageWithIcon(
    floorPlan: FloorPlan
) {
    val scaleState = remember { mutableFloatStateOf(1f) }
    val maxScale = 3f
    // The image block takes 40% of the available height and the full width.
    val modifier = Modifier
        .fillMaxHeight(0.4f)
        .fillMaxWidth()
    ConstraintLayout(
        modifier = modifier
    ) {
        // One reference for the image and one for the overlaid icon.
        val (image, icon) = createRefs()

        ZoomableImage(
            modifier = Modifier
                .constrainAs(image) {
                    // Both dimensions fill the constraints and all four edges are linked to the
                    // parent, so the image covers the whole layout.
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxSize(),
            painter = rememberAsyncImagePainter(floorPlan.floorPlanPhoto),
            scale = scaleState,
            contentDescription = stringResource(id = R.string.floor_plan_image),
            maxScale = maxScale
        )
        // The button disappears once the scale reaches maxScale and comes back if the scale drops
        // below it.
        if (scaleState.floatValue < maxScale) {
            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_zoom_in),
                contentDescription = "Zoom In",
                modifier = Modifier
                    .constrainAs(icon) {
                        // Only the bottom and start edges are linked, which anchors the icon to
                        // the bottom-start corner on top of the image.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .padding(16.dp)
                    .noRippleClickable {
                        // Each tap multiplies the scale by 1.3 and caps it at 3. From 1 the
                        // sequence is 1.3, 1.69, 2.197, 2.856, then 3.0 instead of 3.713, and at
                        // that point the button hides.
                        scaleState.floatValue = (scaleState.floatValue * 1.3f).coerceAtMost(maxScale)
                    }
            )
        }
    }
}

/**
 * Full-screen preview built without a view model. The sample plan has units, so the unit table
 * shows instead of the contact card, and its empty photo skips the image.
 */
@Preview(name = "FloorPlan Details Full Screen", showBackground = true)
@Composable
@VisibleForTesting
fun PreviewFloorPlanDetailsFullScreen() {
    val state = FloorPlanDetailsState(
        floorPlan = previewFloorPlan,
        propertyName = "Redwood Apartments",
        formattedPhoneNumberString = "(206) 555-1234",
        schedule = "Open Today: 9:00 AM - 6:00 PM"
    )

    BPRedfinTheme(darkTheme = false) {
        Surface(color = colorTheme.colorBackgroundPrimary) {
            FloorPlanDetailsContent(
                modifier = Modifier.fillMaxSize(),
                state = state,
                plan = previewFloorPlan,
                onShareClick = {},
                onPhoneClick = {},
                onCalculatorClick = {}
            )
        }
    }
}
