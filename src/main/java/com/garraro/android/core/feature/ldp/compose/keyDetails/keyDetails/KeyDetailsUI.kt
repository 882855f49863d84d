package com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.feature.ldp.uimodels.BannerData
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.feature.ldp.uimodels.PriceInsights
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.core.listingdetails.viewmodel.KeyDetailsItemState
import com.garraro.android.core.listingdetails.viewmodel.KeyDetailsItemViewModel
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.model.homes.amenities.AmenityEntryDisplayInfo
import com.garraro.android.core.model.homes.amenities.AmenityGroupDisplayInfo
import com.garraro.android.core.model.homes.amenities.SuperGroup
import com.garraro.android.uikit.common.UiText

// Shows the key details section only once the item has loaded.
@Composable
fun KeyDetailsSectionUI(model: KeyDetailsItemViewModel = viewModel()) {
    val itemState = model.item
    if (itemState is KeyDetailsItemState.Loaded) {
        // The ListingInfoViewModel is requested only after the item has loaded. Any other state
        // emits nothing.
        val listingInfoViewModel = viewModel<ListingInfoViewModel>()

        KeyDetailsSectionUI(
            listingInfoViewModel = listingInfoViewModel,
            onMonthlyPaymentClick = model::onMonthlyPaymentClick,
            onRedfinEstimateClick = model::onRedfinEstimateClick,
            launchSignInScreen = model::launchSignInScreen,
            onAmenitiesSectionButtonClick = { expanded ->
                listingInfoViewModel.onAmenitiesSectionButtonClicked(expanded)
            },
            expandAmenities = false,
        )
    }
}

/**
 * Reads state from the view model and forwards it with the callbacks. Amenities default to
 * expanded here.
 */
@Composable
fun KeyDetailsSectionUI(
    listingInfoViewModel: ListingInfoViewModel,
    onMonthlyPaymentClick: () -> Unit,
    onRedfinEstimateClick: () -> Unit,
    launchSignInScreen: () -> Unit,
    onAmenitiesSectionButtonClick: (Boolean) -> Unit,
    expandAmenities: Boolean = true,
) {
    KeyDetailsSectionUI(
        listingInfoState = listingInfoViewModel.listingInfoState,
        homeFactsState = listingInfoViewModel.homeFactsState,
        amenitiesInfoState = listingInfoViewModel.amenitiesInfoState,
        accessLevel = listingInfoViewModel.accessLevel,
        onMonthlyPaymentClick = onMonthlyPaymentClick,
        launchSignInScreen = launchSignInScreen,
        onAmenitiesSectionButtonClick = onAmenitiesSectionButtonClick,
        onRedfinEstimateClick = onRedfinEstimateClick,
        onKeyDetailsPreviewImpression = { listingInfoViewModel.trackKeyDetailsPreviewImpression() },
        expandAmenities = expandAmenities,
        amenitiesBottomSheetExpanded = listingInfoViewModel.amenitiesBottomSheetExpanded,
    )
}

private val sectionPadding = 20.dp

/**
 * These four labels are public, so code outside this file can use them. The rest stay
 * file-private.
 */
const val MLS = "MLS"
const val HOA = "HOA"
const val BUILT = "Built"
const val PROPERTY_TYPE = "Property Type"
private const val AGENT = "Agent"
private const val PARKING = "Parking"
private const val HEATING = "Heating"
private const val LAUNDRY = "Laundry"
private const val COMMUNITY = "Community"
/**
 * Square feet in one acre.
 */
const val ACRE_SQ_FEET = 43_560
/**
 * Integer division gives exactly 43,560 / 4 = 10,890 square feet, with no remainder lost.
 */
const val QUARTER_ACRE = ACRE_SQ_FEET / 4

/**
 * Fixed sample values, built on first access and then reused.
 */
private val stubbedPriceInsights: PriceInsights by lazy {
    PriceInsights(
        homePrice = "$1,045,000",
        estimatedPayment = "$5,747",
        householdIncomeNeeded = "$1,058,666",
        avgHomePrice = UiText.DynamicString("$658 / Sq. Ft."),
        returnOnInvestment = UiText.DynamicString("$658"),
    )
}

private val listingInfoSample: ListingInfo by lazy {
    ListingInfo(
        bedCount = "3",
        bathCount = "2.5",
        sqFt = "2,439",
        address = "123 Sample Ave Unit B",
        addressSubLine = "Austin, TX 78721",
        priceInsights = stubbedPriceInsights,
        listingId = DisplayLevelValue(30L, DisplayLevel.ACCESSIBLE),
        bannerData = BannerData(
            bannerText = "Recently Sold",
            bannerSubText = "Sold on 12/31/2020",
            bannerUrl = null,
            isHot = true,
            triggeringBannerKey = null,
        ),
    )
}

private val homeFactsSample = listOf(
    SelectedAmenitiesDisplay(name = PROPERTY_TYPE, value = "Single Family Home"),
    SelectedAmenitiesDisplay(name = "View", value = "Neighborhood"),
    SelectedAmenitiesDisplay(name = BUILT, value = "1954 Year built"),
)

private val amenitiesSample = AmenitiesSectionInfo(
    groups = listOf(
        SuperGroup(
            groups = listOf(
                AmenityGroupDisplayInfo(
                    groupName = PARKING,
                    amenities = listOf(
                        AmenityEntryDisplayInfo(
                            description = "Parking Total",
                            details = listOf("1", "2")
                        )
                    )
                )
            ),
            name = PARKING
        ),
        SuperGroup(groups = listOf(), name = "Interior"),
        SuperGroup(
            groups = listOf(
                AmenityGroupDisplayInfo(
                    groupName = "Utility Information",
                    amenities = listOf(
                        AmenityEntryDisplayInfo(
                            description = "Water Source",
                            details = listOf("Public")
                        )
                    )
                )
            ),
            name = "Utilities"
        )
    )
)
