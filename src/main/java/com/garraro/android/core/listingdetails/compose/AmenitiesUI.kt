/*
 * Renders the amenities section of a listing page from an AmenitiesState, showing a loading bar,
 * nothing, or the loaded content. The view-model overload collects the model's state flow and
 * passes its two parts to the stateless overload, together with the model itself as the
 * AmenitiesUiHandler; the previews call that stateless overload directly. Loaded content goes
 * through LoadedAmenitiesUI, which branches on isRdpRedesign. The redesign shows at most one
 * collapsible section each for in-unit and community amenities. The other layout lists every item
 * with a header, an optional note and an ExpandableList, followed by contact options when the
 * inquiry state enables them. User actions flow back only through the handler's callbacks.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.AmenitiesItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.AmenitiesState
import com.garraro.android.core.listingdetails.viewmodel.AmenitiesUiHandler
import com.garraro.android.core.listingdetails.viewmodel.AmenityItem
import com.garraro.android.core.listingdetails.viewmodel.AmenityType
import com.garraro.android.core.listingdetails.viewmodel.SendRentalInquiryState
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.baseBodyBoldLarge
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.rdpAmenitiesHeader
import com.garraro.android.uikit.blueprint.rdpAmenitiesSectionNote
import com.garraro.android.uikit.blueprint.rdpAmenityItems
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingNone
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.component.BlueLinearProgressIndicator
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.core.listingdetails.viewmodel.trivialAmenitiesUiHandler

/**
 * Entry point bound to a view model; with no argument, viewModel() supplies the instance scoped to
 * the current owner.
 */
@Composable
fun AmenitiesUI(
    model: AmenitiesItemViewModel = viewModel()
) {
    // collectAsState recomposes this function on every emission, so the amenities state and the
    // inquiry state passed below always come from the same snapshot.
    val state by model.state.collectAsState()
    // The model doubles as the uiHandler, so impressions and clicks in the stateless tree call
    // straight back into it.
    AmenitiesUI(state.amenitiesState, state.sendInquiryState, model)
}

/**
 * Stateless overload that renders only from its arguments, which lets the previews drive it with
 * fixed state and trivialAmenitiesUiHandler.
 */
@Composable
fun AmenitiesUI(
    state: AmenitiesState,
    sendRentalInquiryState: SendRentalInquiryState,
    uiHandler: AmenitiesUiHandler,
    modifier: Modifier = Modifier
) {
    // Each of the three states gives a different output; HideAmenities emits nothing, so the
    // section takes no space at all.
    when (state) {
        is AmenitiesState.Loaded ->
            Box(
                modifier = modifier.onFirstAppear {
                    // The impression callback is attached only to the Box of the loaded state, so
                    // the loading and hidden states never report it; onFirstAppear decides when it
                    // fires.
                    uiHandler.trackAmenitiesImpression()
                }
            ) {
                // isRdpRedesign comes from the loaded state, not from the caller, so the chosen
                // layout can change from one load to the next.
                LoadedAmenitiesUI(
                    state.items,
                    sendRentalInquiryState,
                    uiHandler,
                    modifier,
                    state.isRdpRedesign,
                )
            }

        // While loading, a full-width progress bar inset by spacingLarge stands in for the
        // section.
        AmenitiesState.Loading ->
            BlueLinearProgressIndicator(modifier = modifier
                .padding(spacingLarge)
                .fillMaxWidth())

        AmenitiesState.HideAmenities -> {}
    }
}

@Composable
fun LoadedAmenitiesUI(
    items: List<AmenityItem>,
    sendRentalInquiryState: SendRentalInquiryState,
    uiHandler: AmenitiesUiHandler,
    modifier: Modifier,
    isRdpRedesign: Boolean,
) {
    // Both layouts sit inside one ExpandableSection titled with the amenities string, and the
    // redesign flag is passed to that section as well.
    ExpandableSection(
        stringResource(R.string.amenities),
        isRdpRedesign
    ) {
        Column {
            // The flag picks exactly one body; the inquiry state and the handler are used only by
            // the non-redesign layout.
            if (isRdpRedesign) {
                RdpRedesignAmenities(items, modifier)
            } else {
                BPLoadedAmenitiesUI(items, sendRentalInquiryState, uiHandler, modifier)
            }
        }
    }
}

@Composable
private fun RdpRedesignAmenities(
    items: List<AmenityItem>,
    modifier: Modifier,
) {
    // Items are split by type, and an item whose type is neither InUnit nor Community is not shown
    // in this layout. For example, [InUnit, Community, InUnit] yields two in-unit entries and one
    // community entry.
    val amenityItems = items.filter { it.amenityType == AmenityType.InUnit }
    val communityItems = items.filter { it.amenityType == AmenityType.Community }
    // Only the first entry of each type is rendered, so in the example above the second InUnit
    // entry is ignored; a type with no entries produces no section.
    if (amenityItems.isNotEmpty()) {
        // The in-unit section opens expanded.
        RdpAmenitySection(
            amenityItems.first(),
            modifier,
            startExpanded = true,
            showSeparator = false,
        )
    }
    if (communityItems.isNotEmpty()) {
        // The community section starts collapsed.
        RdpAmenitySection(
            communityItems.first(),
            modifier,
            startExpanded = false,
            showSeparator = true,
        )
    }
}

@Composable
private fun RdpAmenitySection(
    amenityItem: AmenityItem,
    modifier: Modifier,
    startExpanded: Boolean,
    showSeparator: Boolean,
) {
    // Local expansion flag, seeded once from startExpanded and kept across recompositions by
    // remember; here it only drives the background colour.
    var isExpanded by remember {
        mutableStateOf(startExpanded)
    }
    // An expanded section uses the inset surface colour and a collapsed one uses the primary
    // surface colour.
    val surfaceBackgroundColor = if (isExpanded) {
        colorTheme.colorSurfaceInset
    } else {
        colorTheme.colorSurfacePrimary
    }
    Column(
        modifier = modifier
            .background(color = surfaceBackgroundColor)
            .padding(all = spacingNone)
    ) {
        // The summary holds up to three entries. For example, ["Washer/Dryer in unit",
        // "Dishwasher", "Private Exterior", "Gym"] gives "Washer/Dryer in unit, Dishwasher,
        // Private Exterior". A one-entry list gives just that entry, and an empty list gives an
        // empty subtext.
        val summaryText = amenityItem.items.take(3).joinToString(separator = ", ")
        // expanded receives the initial value rather than isExpanded; the content lambda receives
        // the current flag and copies it into isExpanded, which triggers a recomposition with the
        // matching background.
        ExpandableSectionWithIcon(
            title = stringResource(amenityItem.amenityType.sectionRes),
            subtext = summaryText,
            expanded = startExpanded,
            painter = painterResource(amenityItem.amenityType.iconRes),
        ) { expanded ->
            isExpanded = expanded
            Column {
                // The note is optional per type; when sectionNote is null, nothing is emitted
                // before the list.
                amenityItem.amenityType.sectionNote?.let { sectionNote ->
                    Text(
                        text = stringResource(sectionNote),
                        modifier = modifier.padding(bottom = spacingMedium),
                        style = rdpAmenitiesSectionNote()
                    )
                }
                // Every entry is listed here with a bullet, unlike the summary, which stops at
                // three.
                amenityItem.items.forEach { item ->
                    Text(
                        text = "• $item",
                        modifier = modifier.padding(vertical = spacingXSmall),
                        style = rdpAmenityItems()
                    )
                }
            }
        }
    }
}

/**
 * Non-redesign layout: one block per AmenityItem in list order, with the contact options at the
 * end.
 */
@Composable
fun BPLoadedAmenitiesUI(
    items: List<AmenityItem>,
    sendRentalInquiryState: SendRentalInquiryState,
    uiHandler: AmenitiesUiHandler,
    modifier: Modifier = Modifier
) = Column(modifier = modifier.padding(top = spacingXSmall)) {
    items.forEach { item ->
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = spacingXSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon has a null contentDescription, so screen readers skip it and rely on the
            // section title next to it.
            Image(
                modifier = modifier.padding(end = spacingSmall),
                painter = painterResource(id = item.amenityType.iconRes),
                contentDescription = null
            )

            Text(
                text = stringResource(item.amenityType.sectionRes),
                style = rdpAmenitiesHeader()
            )
        }


        // The spacer before the note sits inside let, so a type without a note gets only the
        // single spacer below.
        item.amenityType.sectionNote?.let { sectionNote ->
            Spacer(modifier = modifier.height(spacingMedium))
            Text(
                text = stringResource(sectionNote),
                style = rdpAmenitiesSectionNote()
            )
        }
        Spacer(modifier = modifier.height(spacingMedium))

        // ExpandableList receives all of item.items with a limit of 5. Clicking its show-all text
        // passes this block's amenityType to the handler, so the handler can tell which block's
        // button was pressed.
        ExpandableList(
            content = { data ->
                Text(
                    text = "\u2022 $data",
                    modifier = modifier.padding(vertical = spacingXSmall),
                    style = rdpAmenityItems()
                )
            },
            buttonText = {
                Text(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(top = spacingMedium)
                        .clickable(onClickLabel = "Show More") {
                            uiHandler.onMoreAmenitiesClick(item.amenityType)
                        },
                    text = stringResource(R.string.amenities_list_show_all),
                    style = baseBodyBoldLarge().copy(
                        color = colorTheme.colorTextLink
                    ),
                    textAlign = TextAlign.Center
                )
            },
            items = item.items,
            maxVisibleItems = 5,
        )
    }

    // The contact options are emitted once, after all the blocks, and only when the inquiry state
    // enables them; they take a fresh Modifier instead of the caller's.
    if (sendRentalInquiryState.showRentalInquiryButtons) {
        val description = stringResource(R.string.rental_contact_reach_out_for_more_information)
        // Method references forward send-message and phone taps straight to the handler.
        AdditionalContactOptions(
            header = description,
            phone = sendRentalInquiryState.phone,
            onButtonClick = uiHandler::onSendAMessageClick,
            onPhoneClick = uiHandler::onPhoneNumberClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacingXSmall)
        )
    }
}

/**
 * Preview of the non-redesign layout with two groups of ten entries and the contact buttons on,
 * rendered once for each value DarkModeProvider supplies.
 */
@Preview(showSystemUi = false, device = "id:pixel_6_pro")
@Composable
fun AmenitiesUIPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        AmenitiesUI(
            state = AmenitiesState.Loaded(
                items = listOf(
                    AmenityItem(
                        AmenityType.InUnit,
                        listOf(
                            "Washer/Dryer in unit",
                            "Dishwasher",
                            "Private Balcony/Patio",
                            "Private Balcony/Patio",
                            "Private balcony/patio",
                            "Private Balcony/Patio",
                            "Private Exterior",
                            "Private balcony/patio",
                            "Private Balcony/Patio",
                            "Private Balcony/Patio",
                        )
                    ),
                    AmenityItem(
                        AmenityType.Community,
                        listOf(
                            "Washer/Dryer in unit",
                            "Dishwasher",
                            "Private Balcony/Patio",
                            "Private Balcony/Patio",
                            "Private balcony/patio",
                            "Private Balcony/Patio",
                            "Private Exterior",
                            "Private balcony/patio",
                            "Private Balcony/Patio",
                            "Private Balcony/Patio",
                        )
                    ),
                ),
                isRdpRedesign = false,
            ),
            sendRentalInquiryState = SendRentalInquiryState(
                showRentalInquiryButtons = true,
                phone = "555-555-5555",
            ),
            uiHandler = trivialAmenitiesUiHandler,
        )
    }
}

/**
 * Same data with isRdpRedesign set to true, showing the in-unit section expanded and the community
 * section collapsed.
 */
@Preview()
@Composable
fun AmenitiesUIRdpRedesignPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    BPRedfinTheme(darkMode) {
        AmenitiesUI(
            state = AmenitiesState.Loaded(
                items = listOf(
                    AmenityItem(
                        AmenityType.InUnit,
                        listOf(
                            "Washer/Dryer in unit",
                            "Dishwasher",
                            "Private Balcony/Patio",
                            "Private Balcony/Patio",
                            "Private balcony/patio",
                            "Private Balcony/Patio",
                            "Private Exterior",
                            "Private balcony/patio",
                            "Private Balcony/Patio",
                            "Private Balcony/Patio",
                        )
                    ),
                    AmenityItem(
                        AmenityType.Community,
                        listOf(
                            "Washer/Dryer in unit",
                            "Dishwasher",
                            "Private Balcony/Patio",
                            "Private Balcony/Patio",
                            "Private balcony/patio",
                            "Private Balcony/Patio",
                            "Private Exterior",
                            "Private balcony/patio",
                            "Private Balcony/Patio",
                            "Private Balcony/Patio",
                        )
                    ),
                ),
                isRdpRedesign = true,
            ),
            sendRentalInquiryState = SendRentalInquiryState(
                showRentalInquiryButtons = true,
                phone = "555-555-5555",
            ),
            uiHandler = trivialAmenitiesUiHandler,
        )
    }
}

