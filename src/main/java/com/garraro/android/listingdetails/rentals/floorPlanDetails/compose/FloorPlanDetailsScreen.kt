/*
 * Renders a rental floor plan detail screen in Jetpack Compose. The overload bound to the view
 * model reads its state, sends share and close clicks to it, and builds a contact box for the
 * current floor plan. The stateless overload lays out several parts in one full-size column: an
 * app bar, summary text, a zoomable photo, a scrolling table of units and the contact box. Nothing
 * is drawn while the state holds no floor plan. The column headers and the unit rows both go
 * through ApartmentRow, so their four weighted columns line up, and the preview feeds a fixed
 * two-unit plan through the stateless overload.
 */
package com.garraro.android.listingdetails.rentals.floorPlanDetails.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.garraro.android.R
import com.garraro.android.listingdetails.compose.ContactBoxUI
import com.garraro.android.listingdetails.rentals.floorPlanDetails.FloorPlanDetailsState
import com.garraro.android.listingdetails.rentals.floorPlanDetails.FloorPlanDetailsViewModel
import com.garraro.android.listingdetails.viewmodel.Apartment
import com.garraro.android.listingdetails.viewmodel.ContactBoxItemViewModel
import com.garraro.android.listingdetails.viewmodel.FloorPlan
import com.garraro.android.uikit.blueprint.colorGray900
import com.garraro.android.uikit.blueprint.rdpFloorPlanDetailsStyle
import com.garraro.android.uikit.blueprint.rdpFloorPlanNameStyle
import com.garraro.android.uikit.blueprint.rdpFloorPlanPriceRangeStyle
import com.garraro.android.uikit.blueprint.rdpFloorPlanUnitDetails
import com.garraro.android.uikit.blueprint.rdpUnitDetailsHeaderStyle
import com.garraro.android.uikit.blueprint.rdpUnitPriceStyle
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.BPBackButton
import com.garraro.android.uikit.compose.component.ZoomableImage

/**
 * The contact box lambda checks floorPlan for null again on its own, then passes the plan name, a
 * true flag and unitTypeID by position after the named viewModel argument.
 */
@Composable
fun FloorPlanDetailsScreen(model: FloorPlanDetailsViewModel = viewModel(), contactBoxItemViewModel: ContactBoxItemViewModel) {
    FloorPlanDetailsScreen(
        state = model.state,
        contactBoxUi = {
            model.state.floorPlan?.let {
                ContactBoxUI(viewModel = contactBoxItemViewModel,
                it.floorPlanName,
                true,
                it.unitTypeID)
            }
        },
        onShareClick = { model.onShareClick() },
        onClose = { model.onClose() }
    )
}

/**
 * The preview calls this overload directly with plain state, so the layout needs no view model;
 * contactBoxUi and onClose default to empty lambdas.
 */
@Composable
fun FloorPlanDetailsScreen(
    state: FloorPlanDetailsState,
    contactBoxUi: @Composable ColumnScope.() -> Unit = {},
    onShareClick: () -> Unit,
    onClose: () -> Unit = {}
) {
    // When floorPlan is null the whole screen composes nothing, including the app bar, so back and
    // share are also absent.
    state.floorPlan?.let { floorPlan ->
        Column(Modifier.fillMaxSize()) {
            AppBar(onShareClick, onClose)
            Divider()
            FloorPlanDetails(floorPlan)
            FloorPlanImage(floorPlan)
            OpenEndedDivider()
            // weight(1f) gives this inner column whatever height is left after the fixed parts
            // above and the contact box below. The unit list then scrolls inside that area instead
            // of pushing the contact box off screen.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)) {
                ApartmentList(floorPlan)
            }
            Divider()
            // contactBoxUi is a ColumnScope extension, so it is invoked here in the outer column's
            // scope and can use column modifiers.
            contactBoxUi()
        }
    }
}

@Composable
private fun AppBar(onShareClick: () -> Unit, onClose: () -> Unit = {}) {
    // The owner can be absent, for example in a preview, so the safe call skips the system back
    // press, but onClose still runs after it either way.
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        BPBackButton { backDispatcher?.onBackPressed() ; onClose() }
        // The weighted spacer takes all free width, pushing the share icon to the end edge.
        Spacer(Modifier.weight(1f))
        // clickable comes before padding in the chain, so the end padding is part of the touch
        // area.
        Icon(
            painter = painterResource(com.garraro.android.uikit.R.drawable.bp_share_android),
            contentDescription = null,
            modifier = Modifier
                .clickable(onClick = onShareClick)
                .padding(end = spacing700),
            tint = colorGray900
        )
    }
}

@Composable
private fun FloorPlanDetails(plan: FloorPlan) {
    Column(
        modifier = Modifier.padding(
            start = spacing500,
            top = spacing500,
            end = spacing500
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = plan.floorPlanName, style = rdpFloorPlanNameStyle)
        Text(text = plan.rentPriceRange, style = rdpFloorPlanPriceRangeStyle)
        // This is an exact string match, so only a value of exactly "Studio" picks the studio
        // format; a value such as "2 Bedroom" uses the general one. Both formats get beds, baths
        // and square footage in the same order.
        if (plan.numberOfBeds == "Studio") {
            Text(text = stringResource(R.string.bp_floor_plan_info_studios, plan.numberOfBeds, plan.numberOfBaths, plan.sqftRange), style = rdpFloorPlanDetailsStyle)
        }
        else {
            Text(text = stringResource(R.string.bp_floor_plan_info, plan.numberOfBeds, plan.numberOfBaths, plan.sqftRange), style = rdpFloorPlanDetailsStyle)
        }
    }
}

@Composable
private fun FloorPlanImage(plan: FloorPlan) {
    // fillMaxHeight(0.5f) asks for half of the largest height the parent column allows at this
    // point.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxHeight(0.5f)
            .fillMaxWidth()
    ) {
        // createRefs is destructured into a single reference, which the image then centers on the
        // parent.
        val (photo) = createRefs()
        val context = LocalContext.current
        val imageLoader = LocalImageLoader.current
        // The painter uses the image loader from the composition local rather than a new one, and
        // loads whatever floorPlanPhoto holds.
        val painter = rememberImagePainter(
            ImageRequest.Builder(context)
                .data(plan.floorPlanPhoto)
                .build(), imageLoader
        )
        // The padding sits inside the fixed 280dp height, so the two vertical spacing900 insets
        // come out of that height.
        ZoomableImage(
            modifier = Modifier
                .constrainAs(photo) {
                    this.centerTo(parent)
                }
                .fillMaxWidth()
                .height(280.dp)
                .padding(start = spacing300, top = spacing900, end = spacing300, bottom = spacing900),
            painter = painter,
            contentDescription = stringResource(R.string.floor_plan_image)
        )
    }
}

@Composable
private fun ApartmentList(plan: FloorPlan) {
    // These children go straight into the caller's weighted column. The title and the header row
    // stay fixed while only the LazyColumn scrolls below them.
    Text(
        text = stringResource(R.string.floor_plan_unit_details),
        modifier = Modifier.padding(start = spacing500, top = spacing300, bottom = spacing500),
        style = rdpUnitDetailsHeaderStyle
    )
    // The header reuses ApartmentRow so its labels get the same column weights. Its first label
    // also gets the price style, because that column's style is fixed.
    ApartmentRow(
        stringResource(R.string.floor_plan_item_price),
        stringResource(R.string.floor_plan_item_sqft),
        stringResource(R.string.floor_plan_item_availability),
        stringResource(R.string.floor_plan_item_unit)
    )
    OpenEndedDivider()
    LazyColumn {
        // Dividers go only between rows: with two units lastIndex is 1, so only the row at index 0
        // gets one beneath it.
        itemsIndexed(plan.units) { index, apartment ->
            ApartmentRow(
                apartment.monthlyRent,
                apartment.sqft,
                apartment.availability,
                apartment.apartmentNumber
            )
            // No divider after the last unit
            if (index < plan.units.lastIndex) {
                OpenEndedDivider()
            }
        }
    }
}

/**
 * The weights 0.3, 0.2, 0.3 and 0.2 add up to 1. After the three spacedBy gaps, the remaining
 * width is split 30/20/30/20 across price, sqft, availability and unit. fontStyle affects only the
 * last three columns, since the first always uses rdpUnitPriceStyle.
 */
@Composable
internal fun ApartmentRow(text1: String, text2: String, text3: String, text4: String, fontStyle: TextStyle = rdpFloorPlanUnitDetails) {
    Row(
        modifier = Modifier.padding(
            start = spacing500,
            top = spacing300,
            end = spacing500,
            bottom = spacing300
        ),
        horizontalArrangement = Arrangement.spacedBy(spacing500),
        verticalAlignment = Alignment.Top
    ) {
        Text(modifier = Modifier.weight(0.3f), text = text1, style = rdpUnitPriceStyle)
        Text(modifier = Modifier.weight(0.2f), text = text2, style = fontStyle)
        Text(modifier = Modifier.weight(0.3f), text = text3, style = fontStyle)
        Text(modifier = Modifier.weight(0.2f), text = text4, style = fontStyle)
    }
}

@Composable
internal fun OpenEndedDivider() {
    // The divider is inset by spacing300 on both sides, unlike the plain Divider used under the
    // app bar and above the contact box.
    Divider(modifier = Modifier.padding(start = spacing300, end = spacing300))
}

@Preview
@Composable
private fun FloorPlanDetailsScreenPreview() {

    // The state is kept with remember and mutableStateOf, but only its current value is read
    // below.
    val state =
        remember {
            mutableStateOf(
                FloorPlanDetailsState(
                    FloorPlan(
                        floorPlanName = "Two Bedroom B2C",
                        rentPriceRange = "$5,067 - $5,250/mo",
                        numberOfBeds = "2 Bedroom",
                        numberOfBaths = "2.0 Bath",
                        sqftRange = "1,222 SqFt",
                        unitTypeID = "2",
                        null,
                        units = listOf(
                            Apartment(
                                apartmentNumber = "718",
                                monthlyRent = "$5,250",
                                sqft = "1,222",
                                availability = "Contact for availability"
                            ),
                            Apartment(
                                apartmentNumber = "618",
                                monthlyRent = "$5,250",
                                sqft = "1,222",
                                availability = "Contact for availability"
                            )
                        ),
                        floorPlanPhoto = ""
                    )
                )
            )
        }
    // The preview forces the light theme, and Surface supplies the background and content color
    // that the screen itself does not set.
    RedfinTheme(isDarkTheme = false) {
        Surface {
            FloorPlanDetailsScreen(state.value, onShareClick = {})
        }
    }
}
