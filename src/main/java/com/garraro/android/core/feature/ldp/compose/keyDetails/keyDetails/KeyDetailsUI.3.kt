package com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.compose.keyDetails.KeyFactsIaSection
import com.garraro.android.core.feature.ldp.compose.keyDetails.getKeyFactsList
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.ext.onFirstAppear

/**
 * Used as a square spacer size, giving a 20dp gap before the home facts header.
 */
private val sectionPadding = 20.dp

@Composable
internal fun KeyDetailsSectionIaExpEnabled(
    loadingDetails: UiState.DataLoaded<ListingInfo>,
    amenities: UiState<List<SelectedAmenitiesDisplay>>,
    accessLevel: AccessLevel,
    showAll: (Boolean) -> Unit,
    onKeyDetailsAvailable: () -> Unit,
    onAppear: () -> Unit,
) {
    val listingInfo: UiState<ListingInfo> = loadingDetails
    val keyFacts = getKeyFactsList(listingInfo, amenities, accessLevel)
    // With no key facts nothing is emitted, so onAppear never fires and the show link is not
    // drawn.
    if (keyFacts.isEmpty()) return

    Column(
        modifier = Modifier.onFirstAppear { onAppear() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        KeyFactsIaSection(
            listingInfo,
            amenities,
            accessLevel,
            onKeyDetailsAvailable,
        )

        Spacer(modifier = Modifier.height(spacingMedium))
        Text(
            text = stringResource(id = R.string.ldp_key_facts_details_show),
            modifier = Modifier.clickable { showAll(false) },
            style = bpFontBodyBaseBold().copy(color = colorTheme.colorTextLink),
        )
    }
}

@Composable
private fun KeyDetailsSectionIaExpDisabled(
    loadingDetails: UiState<ListingInfo>,
    amenities: UiState<List<SelectedAmenitiesDisplay>>,
    amenitiesSectionInfoState: UiState<AmenitiesSectionInfo>,
    accessLevel: AccessLevel,
    onInsightsClick: () -> Unit,
    onTimeOnRedfinClick: () -> Unit,
    showAll: (Boolean) -> Unit,
    onInsightsDetailsClick: () -> Unit,
    onAppear: () -> Unit,
) {
    Box(
        modifier = Modifier.onFirstAppear { onAppear() },
        contentAlignment = Alignment.TopStart,
    ) {
        // Every cast to DataLoaded below is reached only when this is true.
        val isDataLoaded = loadingDetails is UiState.DataLoaded
        // display price insights
        if (isDataLoaded) {
            PriceInsightsRow(
                (loadingDetails as UiState.DataLoaded<ListingInfo>).data.priceInsights,
                onInsightsClick,
                onInsightsDetailsClick,
            )
        }

        // display home facts
        val timeOnRedfin = if (isDataLoaded) {
            (loadingDetails as UiState.DataLoaded<ListingInfo>).data.timeOnRedfin
        } else {
            // While loading there is no time on Redfin, so the home facts block can appear from
            // amenities alone.
            null
        }
        val amenitiesList = (amenities as? UiState.DataLoaded)?.data
        // True only when amenities are loaded and at least one entry has both a header and
        // content; an empty list or any non-loaded state gives false.
        val hasValidAmenities = amenitiesList?.any { it.header != null && it.content != null } == true
        // The header and its spacers are drawn only if at least one row will follow it.
        if (timeOnRedfin != null || hasValidAmenities) {
            Spacer(modifier = Modifier.size(sectionPadding))
            Header(stringResource(R.string.ldp_key_details_home_facts))
            Spacer(modifier = Modifier.size(spacingXSmall))

            if (timeOnRedfin != null) {
                TimeOnRedfinItem(timeOnRedfin, onTimeOnRedfinClick)
            }
            if (hasValidAmenities) {
                // hasValidAmenities being true implies amenitiesList is non-null; the whole list
                // is passed, including entries missing a header or content.
                HomeFacts(amenitiesList)
            }
        }

        // display amenities section
        if (isDataLoaded) {
            val listingInfo = loadingDetails as UiState.DataLoaded<ListingInfo>
            AmenitiesSectionUI(
                amenitiesSectionInfoState,
                listingInfo.data.isActivish(),
                accessLevel,
                listingInfo.data.listing,
                showAll,
            )
        }

        // provided by zillow disclaimer
        val shouldShowNewConstructionDisclaimer = isDataLoaded &&
            VisibilityHelper.isNewConstructionListing((loadingDetails as UiState.DataLoaded<ListingInfo>).data.listing)
        // Shown only for loaded listings that isNewConstructionListing accepts.
        if (shouldShowNewConstructionDisclaimer) {
            Text(
                text = stringResource(id = R.string.ldp_key_details_provided_by_zillow),
                modifier = Modifier.padding(top = spacingXSmall),
                fontSize = fontSize300,
                style = fontBodyBase(),
            )
        }
    }
}
