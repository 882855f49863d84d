/*
 * Decides whether two CompareStates snapshots hold the same filter choices by checking 23 section
 * states one after another. Most sections use ==, but schools go through a hand-written check of
 * selected properties. GetCompareStatesUseCase builds the snapshots, and its field list mirrors
 * the one here.
 */
package com.garraro.android.feature.search.ui.filters.screen.logic

import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import javax.inject.Inject

class FiltersAreEqualUseCase @Inject constructor() {

    /**
     * The && chain stops at the first section that differs, so later sections are not evaluated.
     * The result is true only when all 23 sections listed match. A section that is missing from
     * this chain never affects the result, even if it is present in CompareStates.
     */
    operator fun invoke(
        compareStates1: SearchFiltersState.CompareStates,
        compareStates2: SearchFiltersState.CompareStates
    ): Boolean = compareStates1.amenitiesState == compareStates2.amenitiesState &&
        compareStates1.homeFeaturesState == compareStates2.homeFeaturesState &&
        compareStates1.priceState == compareStates2.priceState &&
        compareStates1.bathState == compareStates2.bathState &&
        compareStates1.bedState == compareStates2.bedState &&
        compareStates1.costAndFinanceState == compareStates2.costAndFinanceState &&
        compareStates1.keywordsState == compareStates2.keywordsState &&
        compareStates1.listingTypeState == compareStates2.listingTypeState &&
        compareStates1.moveInDateState == compareStates2.moveInDateState &&
        compareStates1.openHouseAndTourState == compareStates2.openHouseAndTourState &&
        compareStates1.propertyDetailsState == compareStates2.propertyDetailsState &&
        compareStates1.propertyTypeState == compareStates2.propertyTypeState &&
        schoolsAreEqual(compareStates1.schoolsState, compareStates2.schoolsState) &&
        compareStates1.sizeState == compareStates2.sizeState &&
        compareStates1.statusState == compareStates2.statusState &&
        compareStates1.timeOnRedfinState == compareStates2.timeOnRedfinState &&
        compareStates1.walkScoreState == compareStates2.walkScoreState &&
        compareStates1.soldWithinState == compareStates2.soldWithinState &&
        compareStates1.dealsState == compareStates2.dealsState &&
        compareStates1.otherState == compareStates2.otherState &&
        compareStates1.petsState == compareStates2.petsState &&
        compareStates1.squareFeetState == compareStates2.squareFeetState &&
        compareStates1.virtualTourState == compareStates2.virtualTourState

    /**
     * Two school states count as equal when these nine properties match, whatever else
     * SchoolsState holds. For example, states that differ only in a property outside this list
     * still compare as true. A new school property has to be added here to count.
     */
    private fun schoolsAreEqual(
        state1: SearchFiltersState.SchoolsState,
        state2: SearchFiltersState.SchoolsState
    ): Boolean = state1.title == state2.title &&
        state1.greatSchoolsRatingLabel == state2.greatSchoolsRatingLabel &&
        state1.greatSchoolsRatingDisplayValue == state2.greatSchoolsRatingDisplayValue &&
        state1.greatSchoolsRatingMin == state2.greatSchoolsRatingMin &&
        state1.greatSchoolsSliderRange == state2.greatSchoolsSliderRange &&
        state1.greatSchoolsStartLabel == state2.greatSchoolsStartLabel &&
        state1.greatSchoolsEndLabel == state2.greatSchoolsEndLabel &&
        state1.includeUnratedCheckbox == state2.includeUnratedCheckbox &&
        state1.schoolTypeCheckboxStates == state2.schoolTypeCheckboxStates
}
