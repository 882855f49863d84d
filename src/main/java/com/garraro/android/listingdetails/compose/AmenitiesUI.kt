/*
 * Renders the amenities section of a listing details screen with Jetpack Compose. The view-model
 * overload collects the rental inquiry state and passes the model itself as the handler to the
 * stateless overload. The stateless overload switches on AmenitiesState: it draws nothing when
 * hidden, a progress bar while loading, and a divider with an expandable section once loaded. Each
 * amenity group gets an icon header, an optional note and a list whose toggle reports expansion to
 * the handler. Contact buttons follow the groups when the inquiry state asks for them.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.listingdetails.viewmodel.AmenitiesItemViewModel
import com.garraro.android.listingdetails.viewmodel.AmenitiesState
import com.garraro.android.listingdetails.viewmodel.AmenitiesUiHandler
import com.garraro.android.listingdetails.viewmodel.AmenityItem
import com.garraro.android.listingdetails.viewmodel.AmenityType
import com.garraro.android.listingdetails.viewmodel.SendRentalInquiryState
import com.garraro.android.listingdetails.viewmodel.trivialAmenitiesUiHandler
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.rdpAmenitiesHeader
import com.garraro.android.uikit.blueprint.rdpAmenitiesSectionNote
import com.garraro.android.uikit.blueprint.rdpAmenityItems
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.largeHorizontalPadding
import com.garraro.android.uikit.compose.largeVerticalPadding
import com.garraro.android.uikit.compose.minIconTouchTargetSize
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator

import com.garraro.android.R

/**
 * Stateful entry point. viewModel() resolves the model from the nearest ViewModelStoreOwner, so
 * callers can omit it; the model must also implement AmenitiesUiHandler because it is passed as
 * uiHandler below.
 */
@Composable
fun AmenitiesUI(
    model: AmenitiesItemViewModel = viewModel()
) {
    // collectAsState subscribes to the flow and recomposes on each emission; item, by contrast, is
    // read as a plain value on each recomposition.
    val sendRentalInquiryState by model.sendRentalInquiryState.collectAsState()

    AmenitiesUI(
        state = model.item,
        sendRentalInquiryState = sendRentalInquiryState,
        uiHandler = model
    )
}

/**
 * Stateless overload, usable from previews and tests by supplying the state and handler directly.
 */
@Composable
fun AmenitiesUI(
    state: AmenitiesState,
    sendRentalInquiryState: SendRentalInquiryState,
    uiHandler: AmenitiesUiHandler,
    modifier: Modifier = Modifier
) {
    // Any state other than the three listed subtypes falls to the else branch and draws nothing.
    when (state) {
        AmenitiesState.HideAmenities -> Unit
        is AmenitiesState.Loaded -> {
            // Keyed on Unit, the impression is tracked once each time the Loaded branch enters
            // composition. Recompositions with new items do not repeat it, but leaving and
            // re-entering Loaded does.
            LaunchedEffect(Unit) {
                uiHandler.trackAmenitiesImpression()
            }
            LoadedAmenitiesUI(state.items, sendRentalInquiryState, uiHandler, modifier)
        }
        // The caller's modifier is applied here and in the loaded branch; the hidden case ignores
        // it.
        AmenitiesState.Loading -> BlueLinearProgressIndicator(
            modifier.padding(
                horizontal = largeHorizontalPadding,
                vertical = largeVerticalPadding
            )
                .fillMaxWidth())
        else -> Unit
    }
}

/**
 * Draws a divider above a titled section whose content is the full amenity list.
 */
@Composable
fun LoadedAmenitiesUI(items: List<AmenityItem>, sendRentalInquiryState: SendRentalInquiryState, uiHandler: AmenitiesUiHandler, modifier: Modifier) {
    Divider()
    ExpandableSection(stringResource(R.string.amenities)) {
        BPLoadedAmenitiesUI(items, sendRentalInquiryState, uiHandler, modifier)
    }
}

/**
 * Lays out every amenity group in order, then the optional contact options, in one column.
 */
@Composable
fun BPLoadedAmenitiesUI(
    items: List<AmenityItem>,
    sendRentalInquiryState: SendRentalInquiryState,
    uiHandler: AmenitiesUiHandler,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(vertical = spacing300),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each group becomes a header row, an optional note, a spacer and its own list with a
        // toggle.
        items.forEach { amenityItem ->
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(vertical = spacing300),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative: a null contentDescription makes accessibility services
                // skip it, and the header text carries the meaning.
                Image(
                    painter = painterResource(
                        id = amenityItem.amenityType.iconRes,

                        ),
                    contentDescription = null,
                    modifier = modifier.padding(end = spacing400)
                )
                Text(
                    text = stringResource(id = amenityItem.amenityType.sectionRes),
                    style = rdpAmenitiesHeader
                )
            }
            // sectionNote is a nullable string resource id. Its spacer and text appear only when
            // it is set, so groups without a note have no extra gap.
            amenityItem.amenityType.sectionNote?.let { sectionNote ->
                Spacer(modifier.height(spacing500))
                Text(
                    text = stringResource(id = sectionNote),
                    style = rdpAmenitiesSectionNote
                )
            }
            Spacer(modifier.height(spacing500))
            // Each entry string is drawn with a leading bullet. The actionItem lambda receives a
            // Boolean that chooses between the less and more labels below.
            ExpandableList(
                item = {
                    Text(
                        text = "• $it",
                            modifier = modifier.padding(vertical = spacing300),
                            style = rdpAmenityItems
                        )
                },
                actionItem = {
                    LaunchedEffect(it) {
                        // Keyed on the flag, this effect reruns whenever it changes, but only true
                        // calls the handler. Collapsing is never reported; first composition
                        // reports only if the flag is already true.
                        if (it) uiHandler.onMoreAmenitiesClick(amenityItem.amenityType)
                    }

                    Spacer(modifier.padding(top = spacing500))
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .height(minIconTouchTargetSize),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Both labels are resolved before branching, so each group's type must
                        // supply valid moreText and lessText resource ids.
                        val showMoreText = stringResource(id = amenityItem.amenityType.moreText)
                        val showLessText = stringResource(id = amenityItem.amenityType.lessText)

                        // When the flag is true the row shows the less label with ic_show_less;
                        // otherwise it shows the more label with ic_show_more, both tinted teal.
                        if (it) {
                            Text(
                                text = showLessText,
                                style = bpFontBodyBaseBoldCompact.copy(
                                    color = colorTeal700,
                                    fontSize = fontSize300
                                )
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.ic_show_less),
                                contentDescription = null,
                                modifier = modifier.padding(start = spacing300),
                                tint = colorTeal700
                            )
                        } else {
                            Text(
                                text = showMoreText,
                                style = bpFontBodyBaseBoldCompact.copy(
                                    color = colorTeal700,
                                    fontSize = fontSize300
                                )
                            )
                            Icon(
                                painter = painterResource(id = R.drawable.ic_show_more),
                                contentDescription = null,
                                modifier = modifier.padding(start = spacing300),
                                tint = colorTeal700
                            )
                        }
                    }
                },
                items = amenityItem.items,
                5
            )
        }
        // Contact options come after all groups and only when the inquiry state enables them.
        if (sendRentalInquiryState.showRentalInquiryButtons) {
            // The handler callbacks are passed as bound method references. The buttons get a fresh
            // Modifier rather than the caller's, so caller padding does not stack here.
            BPAdditionalContactOptions(
                phone = sendRentalInquiryState.phone,
                uiHandler::onSendAMessageClick,
                uiHandler::onPhoneNumberClick,
                Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = verticalPadding
                    )
            )
            // Leaves space below the buttons only when they are shown.
            Spacer(modifier.height(verticalPadding))
        }
    }
}

/**
 * Preview on a white background; it has no view model, so it calls the stateless overload
 * directly.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun AmenitiesUIPreview() {
    // Sample data has three groups, seven entries each for in-unit and community and a single
    // entry for other, so both long and short lists appear.
    val items = listOf(
        AmenityItem(
            AmenityType.InUnit,
            listOf("Dishwasher", "Washer & Dryer", "Air Conditioning", "Ceiling Fan(s)", "Cable Ready", "Balcony", "Patio")
        ),
        AmenityItem(
            AmenityType.Community,
            listOf("Swimming pool", "Security", "Disability Access", "University Shuttle Service", "Corporate Billing Address", "Gym", "Clubhouse")
        ),
        AmenityItem(
            AmenityType.Other,
            listOf("Other")
        )

    )
    // The theme wrapper supplies the theme context that styled components inside expect.
    RedfinTheme {
        // A default-constructed SendRentalInquiryState and the trivial handler let the preview
        // render without live data.
        AmenitiesUI(
            AmenitiesState.Loaded(items),
            SendRentalInquiryState(),
            uiHandler = trivialAmenitiesUiHandler
        )
    }
}
