package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.modules.searchData.SearchType

/**
 * Screen state for the filters page. Being sealed, a when over it can be exhaustive without an
 * else branch. SaveSearchBarState is nested only for grouping: it does not extend
 * SearchFiltersState, so such a when never needs a branch for it. Ready is a data class, so
 * changing any one field yields an unequal state.
 */
internal sealed class SearchFiltersState {
    // Full filter screen state: one sub-state per filter section, plus the discard dialog flag
    // and which search types currently have their filters at defaults.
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
        val showDiscardDialog: Boolean,
        val filtersSetToDefaultsMap: Map<SearchType, Boolean>,
    ) : SearchFiltersState()

    // region Shared components state
    data class SaveSearchBarState(
        val title: String,
        val buttonText: String,
        val isEdit: Boolean,
    )
    // endregion Shared components state
}
