/*
 * Extracts the 23 filter section states of a Ready screen state into a CompareStates value.
 * FiltersAreEqualUseCase compares two such values, so the two classes must cover the same
 * sections. Nothing is transformed; each field is passed through as it is.
 */
package com.garraro.android.feature.search.ui.filters.screen.logic

import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import javax.inject.Inject

class GetCompareStatesUseCase @Inject constructor() {

    /**
     * Each argument takes the same-named Ready property. If a section is left out here, or its
     * name is crossed, filter comparison would miss changes to it or compare the wrong sections.
     */
    operator fun invoke(
        readyState: SearchFiltersState.Ready
    ): SearchFiltersState.CompareStates = SearchFiltersState.CompareStates(
        amenitiesState = readyState.amenitiesState,
        homeFeaturesState = readyState.homeFeaturesState,
        priceState = readyState.priceState,
        bathState = readyState.bathState,
        bedState = readyState.bedState,
        costAndFinanceState = readyState.costAndFinanceState,
        keywordsState = readyState.keywordsState,
        listingTypeState = readyState.listingTypeState,
        moveInDateState = readyState.moveInDateState,
        openHouseAndTourState = readyState.openHouseAndTourState,
        propertyDetailsState = readyState.propertyDetailsState,
        propertyTypeState = readyState.propertyTypeState,
        schoolsState = readyState.schoolsState,
        sizeState = readyState.sizeState,
        statusState = readyState.statusState,
        timeOnRedfinState = readyState.timeOnRedfinState,
        walkScoreState = readyState.walkScoreState,
        soldWithinState = readyState.soldWithinState,
        dealsState = readyState.dealsState,
        otherState = readyState.otherState,
        petsState = readyState.petsState,
        squareFeetState = readyState.squareFeetState,
        virtualTourState = readyState.virtualTourState
    )
}
