package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.feature.ldp.uimodels.PriceInsights
import com.garraro.android.core.feature.ldp.viewmodels.ListingInfoViewModel
import com.garraro.android.core.listingdetails.viewmodel.KeyDetailsItemState
import com.garraro.android.core.listingdetails.viewmodel.KeyDetailsItemViewModel
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.model.homes.amenities.AmenitiesSectionInfo
import com.garraro.android.core.model.homes.amenities.AmenityEntryDisplayInfo
import com.garraro.android.core.model.homes.amenities.AmenityGroupDisplayInfo
import com.garraro.android.core.model.homes.amenities.SuperGroup
import com.garraro.android.core.model.internetData.InternetDataInfo
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary

/**
 * One acre is 43,560 square feet; QUARTER_ACRE is that divided by four (43560 / 4 = 10890).
 */
private const val ACRE_SQ_FEET = 43560
private const val AGENT = "Agent"
private const val BUILT = "Built"
private const val COMMUNITY = "Community"
private const val HEATING = "Heating"
private const val HOA = "HOA"
private const val LAUNDRY = "Laundry"
private const val MLS = "MLS"
private const val PARKING = "Parking"
private const val PROPERTY_TYPE = "Property Type"
private const val QUARTER_ACRE = 10890

private val sectionPadding = 20.dp

/**
 * Built on first access only, so the empty PriceInsights is never created unless something reads
 * it.
 */
private val stubbedPriceInsights by lazy { PriceInsights() }

/**
 * Sample with a null listingInfo and empty lists, for a listing that has no details loaded.
 */
private val listingInfoSample by lazy {
    ListingInfoViewModel(
        listingInfo = null,
        propertyId = "123456",
        listingId = "654321",
        isFavorite = false,
        financingOptions = ArrayList(),
        showOpenHouseInfo = false,
        staticBaseMapUrl = null,
        overrideDisplayPrice = null,
        insightList = arrayListOf(),
        isAfh = false,
        isRedfinNow = false
    )
}

@Composable
fun KeyDetailsSectionUI(
    viewModel: KeyDetailsItemViewModel = viewModel()
) {
    val info = viewModel.item
    // Nothing is drawn until the item state is Loaded; any other state leaves this composable
    // empty.
    if (info is KeyDetailsItemState.Loaded) {
        // This lookup runs only inside the Loaded branch, so the listing view model is fetched
        // only once data has loaded.
        val listingInfoViewModel: ListingInfoViewModel = viewModel()

        KeyDetailsSectionUI(
            listingInfoViewModel = listingInfoViewModel,
            onMonthlyPaymentClick = viewModel::onMonthlyPaymentClick,
            onRedfinEstimateClick = viewModel::onRedfinEstimateClick,
            onSignInClick = viewModel::launchSignInScreen,
            onAmenitiesSectionClick = listingInfoViewModel::onAmenitiesSectionButtonClicked,
            redfinNowOverride = false
        )
    }
}

@Composable
fun KeyDetailsUI(
    priceInsights: PriceInsights,
    onMonthlyPaymentClick: () -> Unit,
    onRedfinEstimateClick: () -> Unit
) {
    // Text anywhere in the column can be selected and copied, including the price insights and
    // home facts.
    SelectionContainer {
        Column(
            modifier = Modifier.fillMaxWidth().background(colorBackgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PriceInsightsRow(priceInsights, onMonthlyPaymentClick, onRedfinEstimateClick)

            // size() sets both width and height, but inside a Column only the 20dp height shows,
            // as the gap between the two rows.
            Spacer(modifier = Modifier.size(sectionPadding))

            HomeFactsRow()
        }
    }
}

private val homeFactsSample = listOf(
    SelectedAmenitiesDisplay(
        label = "Property Type",
        value = "Single Family Home"
    ),
    SelectedAmenitiesDisplay(
        label = "View",
        value = "Neighborhood"
    )
)

/**
 * The "Interior" group has no entries, so the sample also covers an empty group.
 */
private val amenitiesSample = AmenitiesSectionInfo(
    listOf(
        SuperGroup(
            listOf(
                AmenityGroupDisplayInfo(
                    "Parking",
                    listOf(AmenityEntryDisplayInfo("Parking Total", amenityValues = listOf("1", "2")))
                )
            ),
            "Parking"
        ),
        SuperGroup(emptyList(), "Interior"),
        SuperGroup(
            listOf(
                AmenityGroupDisplayInfo(
                    "Utility Information",
                    listOf(AmenityEntryDisplayInfo("Water Source", amenityValues = listOf("Public")))
                )
            ),
            "Utilities"
        )
    )
)

private val internetDataSample = InternetDataInfo("High speed available", emptyList())
