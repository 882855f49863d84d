package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.uikit.blueprint.compose.ItemPickerData

/**
 * PropertyDetailsState and PropertyTypeState are nested here but do not extend SearchFiltersState,
 * so a when over this type never matches them; they are only carried as fields of Ready.
 */
sealed class SearchFiltersState {

    /**
     * Stories and year built each keep separate min and max pickers. The indexes are plain Ints,
     * and nothing here ties them to the size of their values list.
     */
    data class PropertyDetailsState(
        val visible: Boolean,
        val title: String,
        val optionSeparator: String,
        val storiesTitle: String,
        val storiesCoreValues: List<String>,
        val storiesMinDefaultValue: String,
        val storiesMaxDefaultValue: String,
        val storiesMinValues: List<String>,
        val storiesMinSqpIndex: Int,
        val storiesMinSelectedIndex: Int,
        val storiesMinExpanded: Boolean,
        val storiesMaxValues: List<String>,
        val storiesMaxSqpIndex: Int,
        val storiesMaxSelectedIndex: Int,
        val storiesMaxExpanded: Boolean,
        val yearBuiltTitle: String,
        val yearBuiltCoreValues: List<String>,
        val yearBuiltMinDefaultValue: String,
        val yearBuiltMaxDefaultValue: String,
        val yearBuiltMinValues: List<String>,
        val yearBuiltMinSqpIndex: Int,
        val yearBuiltMinSelectedIndex: Int,
        val yearBuiltMinExpanded: Boolean,
        val yearBuiltMaxValues: List<String>,
        val yearBuiltMaxSqpIndex: Int,
        val yearBuiltMaxSelectedIndex: Int,
        val yearBuiltMaxExpanded: Boolean,
        val checkboxStates: List<CheckboxState>,
    )

    /**
     * Being a Set, a repeated index is stored once. No type is selected by default.
     */
    data class PropertyTypeState(
        val title: String,
        val propertyTypeList: List<ItemPickerData>,
        val selectedPropertyTypeIndexes: Set<Int> = emptySet(),
    )

    /**
     * Holds every filter section at once. As a data class, copy() swaps one section and keeps the
     * rest, and equality compares all fields.
     */
    data class Ready(
        val amenitiesState: SearchFiltersState.AmenitiesState,
        val appBarState: AppBarState,
        val saveSearchBarState: SaveSearchBarState,
        val searchTypeState: SearchTypeState,
        val homeFeaturesState: SearchFiltersState.HomeFeaturesState,
        val priceState: SearchFiltersState.PriceState,
        val bathState: SearchFiltersState.BathState,
        val bedState: SearchFiltersState.BedState,
        val costAndFinanceState: SearchFiltersState.CostAndFinanceState,
        val keywordsState: SearchFiltersState.KeywordsState,
        val listingTypeState: ListingTypeState,
        val moveInDateState: MoveInDateState,
        val openHouseAndTourState: OpenHouseAndTourState,
        val propertyDetailsState: PropertyDetailsState,
        val propertyTypeState: PropertyTypeState,
        val footerState: FooterState,
        val schoolsState: SchoolsState,
        val sizeState: SearchFiltersState.SizeState,
        val statusState: StatusState,
        val timeOnRedfinState: TimeOnRedfinState,
        val walkScoreState: SearchFiltersState.WalkScoreState,
        val soldWithinState: SearchFiltersState.SoldWithinState,
        val dealsState: DealsState,
        val otherState: OtherState,
        val petsState: PetsState,
        val squareFeetState: SearchFiltersState.SquareFeetState,
        val virtualTourState: SearchFiltersState.VirtualTourState,
        val showDiscardDialog: Boolean,
    ) : SearchFiltersState()
}
