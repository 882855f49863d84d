package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.model.internetData.InternetDataInfo
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.compose.mediumSmallSpacer

// Row containing various facts about a home when available.
@Composable
private fun HomeFactsRow() {
    Column {
        Header(stringResource(R.string.ldp_key_details_home_facts))
        Spacer(Modifier.size(mediumSmallSpacer))
    }
}

// Section entry point containing all the key details about a home(Area, status, type, etc.).
@Composable
fun KeyDetailsSectionUI(
    listingInfoViewModel: ListingInfoViewModel,
    onMonthlyPaymentClick: () -> Unit,
    onRedfinEstimateClick: () -> Unit,
    launchSignInScreen: () -> Unit,
    onAmenitiesSectionButtonClick: (Boolean) -> Unit,
    showDivider: Boolean = true,
) {
    // The state is read from the view model here so that the overload receives plain values and
    // bound callbacks instead of the view model.
    val listingInfoState: UiState<ListingInfo> = listingInfoViewModel.listingInfoState
    val homeFactsState: UiState<List<SelectedAmenitiesDisplay>> = listingInfoViewModel.homeFactsState
    val amenitiesInfoState: UiState<AmenitiesSectionInfo> = listingInfoViewModel.amenitiesInfoState
    val internetData: UiState<InternetDataInfo> = listingInfoViewModel.internetDataState
    val accessLevel: AccessLevel = listingInfoViewModel.accessLevel

    // Arguments are positional, and the callbacks are passed in a different order from this
    // function's own parameters (monthly payment, sign-in, amenities, then estimate). Several
    // share the type () -> Unit, so a swap would still compile while wiring clicks to the wrong
    // handler.
    KeyDetailsSectionUI(
        listingInfoState,
        homeFactsState,
        amenitiesInfoState,
        internetData,
        accessLevel,
        onMonthlyPaymentClick,
        launchSignInScreen,
        onAmenitiesSectionButtonClick,
        onRedfinEstimateClick,
        listingInfoViewModel::onInternetDataClicked,
        listingInfoViewModel::onInternetEntrypointDisplayed,
        listingInfoViewModel::trackKeyDetailsPreviewImpression,
        showDivider,
    )
}
