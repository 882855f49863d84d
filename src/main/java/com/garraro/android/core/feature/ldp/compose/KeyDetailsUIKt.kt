/*
 * Renders a listing's key details block from four separate UI states, showing each part only when
 * its own state is DataLoaded. Listing info controls the price insights, the optional time item,
 * the amenities section and the closing note, while home facts depend only on their own state.
 * Headers and spacers are always drawn, so the section's frame appears before any data arrives.
 * Nearly all callbacks are handed straight to child composables. The only one called here is
 * onAmenitiesPreviewDisplayed, from a LaunchedEffect.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.model.internetData.InternetDataInfo
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.compose.largeSpacerHeight
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.spacerHeight
import com.garraro.android.uikit.compose.verticalPadding

/**
 * Gap placed between the price insights row and the home facts header.
 */
private val sectionPadding = 20.dp

// Key details section: header, price insights, home facts, amenities and the provider note.
@Suppress("LongParameterList")
@Composable
fun KeyDetailsSectionUI(
    listingInfoState: UiState<ListingInfo>,
    homeFactsState: UiState<List<SelectedAmenitiesDisplay>>,
    amenitiesInfoState: UiState<AmenitiesSectionInfo>,
    internetDataState: UiState<InternetDataInfo>,
    accessLevel: AccessLevel,
    onMonthlyPaymentClick: () -> Unit,
    launchSignInScreen: () -> Unit,
    onAmenitiesSectionButtonClick: (Boolean) -> Unit,
    onRedfinEstimateClick: () -> Unit,
    onInternetDataClick: () -> Unit,
    onInternetEntryPointDisplayed: (String) -> Unit,
    onAmenitiesPreviewDisplayed: () -> Unit,
    showDivider: Boolean = true,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Callers pass false to drop the top divider, for example when the section already follows
        // another separator.
        if (showDivider) {
            Divider()
        }
        // Wraps all section text so the user can select and copy it.
        SelectionContainer {
            // Padding comes before background in the chain, so the primary background fills only
            // the area inside the padding.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(mediumSpacerWidth)
                    .background(colorBackgroundPrimary),
            ) {
                // The header and the spacer below it do not depend on any state, so they show
                // while data is still loading.
                SectionHeader(stringResource(id = R.string.ldp_key_details_header))
                Spacer(modifier = Modifier.size(largeSpacerHeight))

                // Listing info is checked again at each use site so it is smart-cast there. Any
                // state other than DataLoaded simply leaves that part out.
                if (listingInfoState is UiState.DataLoaded) {
                    // The Unit key makes this run once, when listing info first becomes
                    // DataLoaded. Later recompositions do not run it again. It fires again only if
                    // the state leaves DataLoaded and then comes back.
                    LaunchedEffect(Unit) {
                        onAmenitiesPreviewDisplayed()
                    }
                    PriceInsightsRow(
                        listingInfoState.data.priceInsights,
                        onMonthlyPaymentClick,
                        onRedfinEstimateClick,
                    )
                }
                Spacer(modifier = Modifier.size(sectionPadding))
                // This header renders even when home facts or listing info have not loaded yet.
                Header(stringResource(id = R.string.ldp_key_details_home_facts))
                Spacer(modifier = Modifier.size(spacerHeight))
                if (listingInfoState is UiState.DataLoaded) {
                    // Shown only when the loaded listing info has a non-null value.
                    listingInfoState.data.timeOnRedfin?.let {
                        TimeOnRedfinItem(it, launchSignInScreen)
                    }
                }
                // Home facts are gated by their own state, so they can appear before listing info
                // has loaded.
                if (homeFactsState is UiState.DataLoaded) {
                    HomeFacts(homeFactsState.data)
                }
                if (listingInfoState is UiState.DataLoaded) {
                    // The amenities and internet states go through unchanged. This composable does
                    // not check them, so the callee decides how to handle loading.
                    AmenitiesSectionUI(
                        amenitiesInfoState,
                        internetDataState,
                        listingInfoState.data.isActivish,
                        accessLevel,
                        listingInfoState.data.listing,
                        onAmenitiesSectionButtonClick,
                        onInternetDataClick,
                        onInternetEntryPointDisplayed,
                    )
                }
                // The && lets the smart cast reach the listing access, so the note appears only
                // for loaded listings that pass the new-construction check.
                if (listingInfoState is UiState.DataLoaded && VisibilityHelper.isNewConstructionListing(listingInfoState.data.listing)) {
                    Text(
                        text = stringResource(id = R.string.ldp_key_details_provided_by_zillow),
                        modifier = Modifier.padding(top = verticalPadding),
                        fontSize = fontSize300,
                    )
                }
            }
        }
    }
}
