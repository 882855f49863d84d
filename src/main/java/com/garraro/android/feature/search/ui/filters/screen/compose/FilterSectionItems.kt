/*
 * Builds the filter screen's scrolling list from a ready filter state, turning each filter section
 * into its own lazy list item in a fixed order, from the sold-within section through to keyword
 * search. Each item reads one sub-state from the same `SearchFiltersState.Ready` snapshot and
 * wires it to the shared `FiltersScreenUiHandler`. Some sections receive the whole handler, while
 * others receive only the specific handler methods they need, as callbacks. Those callbacks are
 * held in `remember` keyed on the handler, so the callback instances stay the same across
 * recompositions.
 */
package com.garraro.android.feature.search.ui.filters.screen.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState

/**
 * Must be called only once the filters are in the ready state. The order of the `item` calls below
 * is the order in which sections appear on screen. No item keys are given, so items are identified
 * by position, and reordering or inserting sections shifts the identity of every later item.
 */
fun LazyListScope.filterSectionItems(
    filtersReady: SearchFiltersState.Ready,
    uiHandler: FiltersScreenUiHandler
) {
    // Each section is a separate lazy item, so the list composes a section only when it scrolls
    // into view, rather than composing all of them up front.
    item {
        // Sections like this one take the whole handler and pick their own callbacks inside, so no
        // callbacks are remembered here.
        SoldWithin(
            state = filtersReady.soldWithinState,
            uiHandler = uiHandler
        )
    }
    item {
        Price(
            state = filtersReady.priceState,
            uiHandler = uiHandler
        )
    }
    // Beds and baths share one item and render together, but each keeps its own state and
    // callback.
    item {
        val bedUiState = filtersReady.bedState
        // A bound method reference such as `uiHandler::onBedClick` creates a new function object
        // on each evaluation. Remembering it keyed on `uiHandler` reuses the same instance until
        // the handler changes, so parameters stay equal between recompositions and the child
        // composable is not invalidated by a fresh lambda.
        val bedSectionOnClick = remember(uiHandler) { uiHandler::onBedClick }

        val bathUiState = filtersReady.bathState
        val bathSectionOnClick = remember(uiHandler) { uiHandler::onBathMinimumClick }

        BedsAndBaths(
            bathState = bathUiState,
            onBathMinimumClick = bathSectionOnClick,
            bedState = bedUiState,
            onBedClick = bedSectionOnClick
        )
    }
    item {
        val dealsUiState = filtersReady.dealsState
        val toggleDealsCheckbox = remember(uiHandler) { uiHandler::onToggleDealsCheckbox }
        Deals(
            state = dealsUiState,
            onCheckboxToggle = toggleDealsCheckbox
        )
    }
    item {
        val propertyTypeUiState = filtersReady.propertyTypeState
        val propertyTypeOnClick = remember(uiHandler) { uiHandler::onPropertyTypeClick }

        PropertyType(
            state = propertyTypeUiState,
            onOptionClick = propertyTypeOnClick
        )
    }
    item {
        MoveInDate(
            state = filtersReady.moveInDateState,
            uiHandler = uiHandler
        )
    }
    item {
        SquareFeet(
            state = filtersReady.squareFeetState,
            uiHandler = uiHandler
        )
    }
    item {
        Size(
            state = filtersReady.sizeState,
            uiHandler = uiHandler
        )
    }
    item {
        val statusUiState = filtersReady.statusState
        val statusOnClick = remember(uiHandler) { uiHandler::onStatusCheckboxToggle }
        Status(
            state = statusUiState,
            onCheckboxToggle = statusOnClick
        )
    }
    item {
        TimeOnRedfin(
            state = filtersReady.timeOnRedfinState,
            uiHandler = uiHandler
        )
    }
    item {
        PropertyDetails(
            state = filtersReady.propertyDetailsState,
            uiHandler = uiHandler
        )
    }
    // The home-features section takes five separate callbacks, covering the pool menu's expand,
    // dismiss and select actions, garage spots selection and checkbox toggles. Each one is
    // remembered on the same key, so all of them are replaced together only when the handler
    // changes.
    item {
        val homeFeaturesUiState = filtersReady.homeFeaturesState
        val homeFeaturesClickPoolClick = remember(uiHandler) { uiHandler::onPoolExpandClick }
        val homeFeaturesDismissPoolClick = remember(uiHandler) { uiHandler::onPoolDismissClick }
        val homeFeaturesOnSelectPoolClick = remember(uiHandler) { uiHandler::onPoolSelect }
        val homeFeaturesOnSelectGarageSpots = remember(uiHandler) { uiHandler::onGarageSpotsSelect }
        val homeFeaturesCheckboxToggle =
            remember(uiHandler) { uiHandler::onHomeFeaturesCheckboxToggle }

        HomeFeatures(
            state = homeFeaturesUiState,
            onPoolExpandClick = homeFeaturesClickPoolClick,
            onPoolDismissClick = homeFeaturesDismissPoolClick,
            onPoolSelect = homeFeaturesOnSelectPoolClick,
            onGarageSpotsClick = homeFeaturesOnSelectGarageSpots,
            onCheckboxToggle = homeFeaturesCheckboxToggle
        )
    }
    item {
        CostAndFinance(
            state = filtersReady.costAndFinanceState,
            uiHandler = uiHandler
        )
    }
    // Listing type has the largest callback set, six in all. Besides its own toggles and expand
    // action, it covers the short-sale checkbox and the open and dismiss actions of the short-sale
    // info dialog, so that dialog's visibility is driven through the handler and the state.
    item {
        val listingTypeUiState = filtersReady.listingTypeState
        val listingTypeCheckboxToggle =
            remember(uiHandler) { uiHandler::onListingTypeCheckboxToggle }
        val listingTypeExpandClick = remember(uiHandler) { uiHandler::onListingTypeExpandClick }

        val excludeShortSalesCheckboxToggle =
            remember(uiHandler) { uiHandler::onExcludeShortSalesCheckboxToggle }
        val redfinListingCheckboxToggle =
            remember(uiHandler) { uiHandler::onRedfinListingCheckboxToggle }
        val shortSaleInfoIconClick = remember(uiHandler) { uiHandler::onShortSaleInfoIconClick }
        val shortSaleInfoDialogDismiss =
            remember(uiHandler) { uiHandler::onShortSaleInfoDialogDismiss }

        ListingType(
            state = listingTypeUiState,
            onCheckboxToggle = listingTypeCheckboxToggle,
            onExpandClick = listingTypeExpandClick,
            onShortSaleCheckboxToggle = excludeShortSalesCheckboxToggle,
            onRedfinListingCheckboxToggle = redfinListingCheckboxToggle,
            onShortSaleInfoIconClick = shortSaleInfoIconClick,
            onShortSaleInfoDialogDismiss = shortSaleInfoDialogDismiss
        )
    }
    item {
        Pets(
            state = filtersReady.petsState,
            uiHandler = uiHandler,
        )
    }
    item {
        Amenities(
            state = filtersReady.amenitiesState,
            uiHandler = uiHandler
        )
    }
    item {
        Other(
            state = filtersReady.otherState,
            uiHandler = uiHandler
        )
    }
    item {
        val virtualTourUiState = filtersReady.virtualTourState
        val toggleVirtualTourCheckbox = remember(uiHandler) { uiHandler::onToggleVirtualTourCheckbox }

        // This parameter has the same name as one in `OpenHouseAndTour` below, but it is bound to
        // `onToggleVirtualTourCheckbox`, a different handler method from the one used there.
        VirtualTour(
            state = virtualTourUiState,
            onThreeDAndVideoTourCheckboxToggle = toggleVirtualTourCheckbox
        )
    }
    item {
        Schools(
            state = filtersReady.schoolsState,
            uiHandler = uiHandler
        )
    }
    item {
        WalkScore(
            state = filtersReady.walkScoreState,
            uiHandler = uiHandler
        )
    }
    item {
        val openHouseAndTourUiState = filtersReady.openHouseAndTourState

        val onOpenHouseCheckboxToggle = remember(uiHandler) { uiHandler::onOpenHouseCheckboxToggle }
        val onOpenHouse3DAndVirtualTourCheckboxToggle =
            remember(uiHandler) { uiHandler::onOpenHouse3DAndVirtualTourCheckboxToggle }

        // `onThreeDAndVideoTourCheckboxToggle` is bound here to
        // `onOpenHouse3DAndVirtualTourCheckboxToggle`, so this checkbox updates the open-house
        // state and not the virtual-tour section above.
        OpenHouseAndTour(
            state = openHouseAndTourUiState,
            onOpenHouseCheckboxToggle = onOpenHouseCheckboxToggle,
            onThreeDAndVideoTourCheckboxToggle = onOpenHouse3DAndVirtualTourCheckboxToggle
        )
    }
    // Keyword search is the last item. Each text change is forwarded through `onKeywordsChanged`,
    // and the field shows whatever `keywordsState` holds in the next ready state.
    item {
        val keywordsUiState = filtersReady.keywordsState
        val onKeywordsChanged = remember(uiHandler) { uiHandler::onKeywordsChanged }

        KeywordsSearch(
            state = keywordsUiState,
            onTextChanged = onKeywordsChanged
        )
    }
}
