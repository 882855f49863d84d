package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.modules.searchData.SearchType

/**
 * Sealed, so a when over this state can be exhaustive without an else branch.
 */
sealed class SearchFiltersState {

    /*
     * Holds the filter sub-states for the search filters screen, the per-search-type defaults map,
     * and the derived flag for whether the current search type uses default filters.
     */
    data class Ready(
        val amenitiesState: AmenitiesState,
        val appBarState: AppBarState,
        val saveSearchBarState: SaveSearchBarState,
        val searchTypeState: SearchTypeState,
        val homeFeaturesState: HomeFeaturesState,
        val priceState: PriceState,
        val bathState: BathState,
        val bedState: BedState,
        val costAndFinanceState: CostAndFinanceState,
        val keywordsState: KeywordsState,
        val listingTypeState: ListingTypeState,
        val moveInDateState: MoveInDateState,
        val openHouseAndTourState: OpenHouseAndTourState,
        val propertyDetailsState: PropertyDetailsState,
        val propertyTypeState: PropertyTypeState,
        val footerState: FooterState,
        val schoolsState: SchoolsState,
        val sizeState: SizeState,
        val statusState: StatusState,
        val timeOnRedfinState: TimeOnRedfinState,
        val walkScoreState: WalkScoreState,
        val soldWithinState: SoldWithinState,
        val dealsState: DealsState,
        val otherState: OtherState,
        val petsState: PetsState,
        val squareFeetState: SquareFeetState,
        val virtualTourState: VirtualTourState,
        val showDiscardDialog: Boolean = false,
        val filtersSetToDefaultsMap: Map<SearchType, Boolean> = emptyMap(),
    ) :
        SearchFiltersState() {
        /**
         * Looked up by the current search type on every read, so changing searchTypeState changes
         * the result without touching the map. A type with no entry, including every type while
         * the map is still empty, reads as false rather than as using defaults.
         */
        val filtersSetToDefaults: Boolean get() = filtersSetToDefaultsMap[searchTypeState.searchType] ?: false
    }

}
