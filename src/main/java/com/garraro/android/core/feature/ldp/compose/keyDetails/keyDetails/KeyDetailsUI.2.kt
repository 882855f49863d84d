package com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.compose.LdpSectionHeader
import com.garraro.android.core.feature.ldp.compose.keyDetails.getKeyFactsList
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.SpacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.SpacingMedium

// Key details section: lays out the key facts, the amenities preview and an optional bottom sheet,
// depending on the loaded state. Nothing is shown below the divider when neither the listing info
// nor any complete amenity entry is available.
@Composable
fun KeyDetailsSectionUI(
    listingInfoState: UiState<ListingInfo>,
    homeFactsState: UiState<List<SelectedAmenitiesDisplay>>,
    amenitiesInfoState: UiState<AmenitiesSectionInfo>,
    accessLevel: AccessLevel,
    onMonthlyPaymentClick: () -> Unit,
    launchSignInScreen: () -> Unit,
    onAmenitiesSectionButtonClick: (isOpen: Boolean) -> Unit,
    onRedfinEstimateClick: () -> Unit,
    onAmenitiesPreviewDisplayed: () -> Unit,
    showDivider: Boolean = true,
    fullScreenSheet: Boolean = false
) {
    Column(
        modifier = Modifier.background(color = colorTheme.colorSurfacePrimary)
    ) {
        if (showDivider) {
            HorizontalDivider()
        }
        val context = LocalContext.current
        val themeManager = ThemeManager(context = context)
        val isDarkTheme = themeManager.isDarkTheme()

        val keyFactsArrayList = getKeyFactsList(listingInfoState = listingInfoState, homeFactsState = homeFactsState, accessLevel = accessLevel)
        val isListingInfoLoaded = listingInfoState is UiState.DataLoaded
        // True only for DataLoaded state whose non-null list has at least one entry with both
        // header and content. A null list, an empty list or only partial entries leave this false.
        val isAmenitiesLoaded = (homeFactsState as? UiState.DataLoaded)?.let { loaded ->
            loaded.data?.any { it.header != null && it.content != null }
        } ?: false
        if (isListingInfoLoaded || isAmenitiesLoaded) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SpacingMedium)
            ) {
                // A loaded listing with an empty key facts list gets no header, but the content
                // below still renders.
                if (isListingInfoLoaded && keyFactsArrayList.isNotEmpty()) {
                    LdpSectionHeader(title = stringResource(id = R.string.ldp_key_details_header))
                    Spacer(modifier = Modifier.size(SpacingLarge))
                }
                if(isListingInfoLoaded){
                    // The loaded check is held in a separate val, so the compiler cannot
                    // smart-cast here. The cast relies on the isListingInfoLoaded guard above.
                    val contentState = listingInfoState as UiState.DataLoaded
                    KeyDetailsSectionIaExpEnabled(
                        listingInfoState = contentState,
                        homeFactsState = homeFactsState,
                        accessLevel = accessLevel,
                        onAmenitiesSectionButtonClick = onAmenitiesSectionButtonClick,
                        launchSignInScreen = launchSignInScreen,
                        onAmenitiesPreviewDisplayed
                    )
                    // Passing true skips the partially expanded state, so the sheet opens fully
                    // expanded. Both values are remembered even when fullScreenSheet is false,
                    // which keeps the composition structure the same either way.
                    val sheetState = rememberModalBottomSheetState(true)
                    val scope = rememberCoroutineScope()
                    if(fullScreenSheet) {
                        // System bar icons are set to light appearance only outside dark theme, so
                        // they contrast with colorSurfacePrimary behind the full-height sheet.
                        ModalBottomSheet(
                            onDismissRequest = { onAmenitiesSectionButtonClick(true) },
                            modifier = Modifier
                                .fillMaxSize()
                                .statusBarsPadding()
                                .padding(top = SpacingMedium),
                            sheetState = sheetState,
                            containerColor = colorTheme.colorSurfacePrimary,
                            properties = ModalBottomSheetProperties(
                                isAppearanceLightStatusBars = !isDarkTheme,
                                isAppearanceLightNavigationBars = !isDarkTheme
                            )
                        ) {
                            // Receives the same sheetState and scope as the sheet itself, so the
                            // content drives this sheet instance.
                            KeyDetailsSectionUISheetContent(
                                fullScreenSheet = fullScreenSheet,
                                listingInfoState = listingInfoState,
                                amenitiesInfoState = amenitiesInfoState,
                                accessLevel = accessLevel,
                                scope = scope,
                                sheetState = sheetState,
                                onAmenitiesSectionButtonClick = onAmenitiesSectionButtonClick
                            )
                        }
                    }
                } else {
                    // Reached only when amenities are loaded but listing info is not, because the
                    // outer condition requires one of the two. The raw, not-yet-loaded listing
                    // state is passed through.
                    KeyDetailsSectionIaExpDisabled(
                        state = listingInfoState,
                        homeFactsState = homeFactsState,
                        amenitiesInfoState = amenitiesInfoState,
                        accessLevel = accessLevel,
                        onMonthlyPaymentClick = onMonthlyPaymentClick,
                        launchSignInScreen = launchSignInScreen,
                        onAmenitiesSectionButtonClick = onAmenitiesSectionButtonClick,
                        onRedfinEstimateClick = onRedfinEstimateClick,
                        onAmenitiesPreviewDisplayed = onAmenitiesPreviewDisplayed
                    )
                }
            }
        }
    }
}
