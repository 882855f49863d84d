package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.feature.sellerContactFlows.base.screens.commonCompose.OnScreenImpression
import com.garraro.android.core.listingdetails.ListingDetailsViewModel
import com.garraro.android.core.listingdetails.rentals.similarNearbyRentals.SimilarNearbyRentalsViewModel
import com.garraro.android.core.listingdetails.viewmodel.AboutThisPropertyItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.ActionItemsBarItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.AmenitiesItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FeesAndPoliciesItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FloorPlanItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.FraudReportItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.KeyAttributesItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PromotionsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.RecommendedHomesViewModel
import com.garraro.android.core.listingdetails.viewmodel.RentalContactItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.SchoolsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.SimilarHomesViewModel

/**
 * Defaults to null, so readers of this local must handle the case where no enclosing provider has
 * supplied a LazyListState.
 */
val LocalLazyListState = compositionLocalOf<LazyListState?> {
    null
}

private val stubbedListOfUIs by lazy {
    listOf(
        MediaBrowserItemViewModel::class,
        KeyAttributesItemViewModel::class,
        PromotionsItemViewModel::class,
        ActionItemsBarItemViewModel::class,
        FloorPlanItemViewModel::class,
        RentalContactItemViewModel::class,
        FeesAndPoliciesItemViewModel::class,
        AmenitiesItemViewModel::class,
        SchoolsItemViewModel::class,
        AboutThisPropertyItemViewModel::class,
        NeighborhoodInfoItemViewModel::class,
        RecommendedHomesViewModel::class,
        SimilarHomesViewModel::class,
        SimilarNearbyRentalsViewModel::class,
        FraudReportItemViewModel::class,
    )
}

/**
 * With no arguments, both view models come from viewModel() for the nearest ViewModelStoreOwner.
 * Layout flags default to false.
 */
@Composable
fun ListingDetailsUI(
    model: ListingDetailsViewModel = viewModel(),
    actionItemsModel: ActionItemsBarItemViewModel = viewModel(),
    isExpanded: Boolean = false,
    isCompact: Boolean = false,
    hasMedia: Boolean = false
) {
    // Calling onViewLoad directly here would repeat it on every recomposition, so the call is
    // handed to OnScreenImpression to decide when it runs.
    OnScreenImpression { model.onViewLoad() }

    // Each val delegates to a property reference, so every read calls the model's getter again
    // rather than keeping a copy taken once. If the getter is backed by Compose state, the read is
    // also tracked for recomposition.
    val allItems by model::aboveTheFoldItems
    val rentalUnitItems by model::belowTheFoldItems
    val actionItemsBarItem by actionItemsModel::item
    val photoCarouselIndex by model::photoCarouselIndex
    val actionItemBarIndex by model::actionItemBarIndex
    val showBottomPadding by model::showBottomPadding
    val footerItem by model::footerItem
    val scrollToItem by model::scrollToItem

    // Only current values and bound method references on the two view models are passed to the
    // stateless overload.
    ListingDetailsUI(
        allItems = allItems,
        rentalUnitItems = rentalUnitItems,
        actionItemsBarItem = actionItemsBarItem,
        photoCarouselIndex = photoCarouselIndex,
        actionItemBarIndex = actionItemBarIndex,
        onBackClick = model::onBackClicked,
        onFavoriteClicked = actionItemsModel::onFavoriteClicked,
        onXOutClicked = actionItemsModel::onXOutClicked,
        onShareClicked = actionItemsModel::onShareClicked,
        onEditClicked = actionItemsModel::onEditClicked,
        handleClaim = actionItemsModel::handleClaim,
        additionalBottomPadding = showBottomPadding,
        isExpanded = isExpanded,
        isCompact = isCompact,
        footerItem = footerItem,
        scrollToItem = scrollToItem,
        hasMedia = hasMedia
    )
}
