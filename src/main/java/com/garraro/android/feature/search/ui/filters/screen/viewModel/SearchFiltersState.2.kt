package com.garraro.android.feature.search.ui.filters.screen.viewModel

/**
 * Being sealed, every direct subclass must be declared in this module and package, so a when over
 * it can be exhaustive without an else branch.
 */
sealed class SearchFiltersState {

    /**
     * The generated equals compares every section state, so two instances are equal only when all
     * sections match; a section not listed here takes no part in that comparison.
     */
    data class CompareStates(
        val amenitiesState: AmenitiesState,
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
    )

    /**
     * Equality also covers the label lists and the expanded flags, so toggling one expansion alone
     * produces an unequal state.
     */
    data class CostAndFinanceState(
        val visible: Boolean,
        val title: String,
        val optionSeparator: String,
        val hoaFeesTitle: String,
        val hoaFeesLabels: List<String>,
        val hoaFeesSelectedIndex: Int,
        val hoaFeesSelectionExpanded: Boolean,
        val propertyTaxesTitle: String,
        val propertyTaxesLabels: List<String>,
        val propertyTaxesSelectedIndex: Int,
        val propertyTaxesSelectionExpanded: Boolean,
        val pricePerSqFtTitle: String,
        val pricePerSqFtCoreValues: List<String>,
    )

}
