package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.ui.filters.screen.logic.GetCompareStatesUseCase
import com.garraro.android.feature.search.ui.filters.screen.logic.GetLabeledSliderState
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Holds the filters screen state, starting in Loading, and changes it only through reduce; the
 * tracking states are kept apart so a reset reload can leave them untouched.
 */
class SearchFiltersStateHolder @Inject constructor(
    private val stateTranslator: SearchFiltersStateTranslator,
    private val getLabeledSliderState: GetLabeledSliderState,
    private val getCompareStates: GetCompareStatesUseCase,
) {

    private val log = Lager("SearchFiltersStateHolder")

    private val _state = MutableStateFlow<SearchFiltersState>(SearchFiltersState.Loading)
    val state: StateFlow<SearchFiltersState> = _state

    /**
     * Per search type, keeps the compare states first seen on load (initial*) and the ones last in
     * place before the screen moved off that type (current*).
     */
    private val _trackingStates = MutableStateFlow(SearchFiltersState.TrackingStates())
    val trackingStates: StateFlow<SearchFiltersState.TrackingStates> = _trackingStates

    /**
     * Update the state with the new mutation.
     */
    fun reduce(mutation: Mutation) {
        // Snapshot taken once; the branch and the reducer arguments below come from this value,
        // and the update lambdas never read previousState.
        val currentState = state.value
        when (currentState) {
            is SearchFiltersState.Loading -> _state.update { previousState ->
                when (mutation) {
                    is Mutation.Load -> reduce(mutation)
                    else -> {
                        // Until a Load arrives there is no Ready state to change, so any other
                        // mutation is logged and dropped.
                        log.w("in State.Loading; unexpected Mutation: $mutation")
                        currentState
                    }
                }
            }
            // Reducers work on the state read before the update, not on the value inside the update loop
            is SearchFiltersState.Ready -> _state.update { previousState ->
                when (mutation) {

                    is Mutation.HomeFeatures -> reduce(mutation, currentState)
                    is Mutation.Price -> reduce(mutation, currentState)
                    is Mutation.SelectBathMinimum -> reduce(mutation, currentState)
                    is Mutation.SelectBedRange -> reduce(mutation, currentState)
                    is Mutation.Footer -> reduce(mutation, currentState)
                    is Mutation.CostAndFinance -> reduce(mutation, currentState)
                    is Mutation.ListingType -> reduce(mutation, currentState)
                    is Mutation.Load -> reduce(mutation)
                    is Mutation.NoOp -> reduce(mutation, currentState)
                    is Mutation.OpenHouseAndTour -> reduce(mutation, currentState)
                    is Mutation.PropertyDetails -> reduce(mutation, currentState)
                    is Mutation.Schools -> reduce(mutation, currentState)
                    is Mutation.SelectPropertyTypes -> reduce(mutation, currentState)
                    is Mutation.SetStatusCheckboxes -> reduce(mutation, currentState)
                    is Mutation.Size -> reduce(mutation, currentState)
                    is Mutation.SquareFeet -> reduce(mutation, currentState)
                    is Mutation.TimeOnRedfin -> reduce(mutation, currentState)
                    is Mutation.WalkScore -> reduce(mutation, currentState)
                    is Mutation.SoldWithin -> reduce(mutation, currentState)
                    is Mutation.SelectMoveInDate -> reduce(mutation, currentState)
                    is Mutation.SetAmenitiesCheckboxes -> reduce(mutation, currentState)
                    is Mutation.SetDealsCheckbox -> reduce(mutation, currentState)
                    is Mutation.SetOtherCheckboxes -> reduce(mutation, currentState)
                    is Mutation.SetPetsCheckboxes -> reduce(mutation, currentState)
                    is Mutation.VirtualTour -> reduce(mutation, currentState)
                    is Mutation.SetShowDiscardDialog -> reduce(mutation, currentState)
                    is Mutation.SetFiltersSetToDefault -> reduce(mutation, currentState)
                }
            }
        }
    }

    /**
     * Reduce footer mutations.
     */
    private fun reduce(mutation: Mutation.Footer, state: SearchFiltersState.Ready): SearchFiltersState {
        // ApplyChanges leaves the state as it is; SetApplyText replaces only the apply button
        // text.
        return when (mutation) {
            is Mutation.Footer.ApplyChanges -> state
            is Mutation.Footer.SetApplyText -> state.copy(
                footerState = state.footerState.copy(
                    applyBtnTxt = mutation.text,
                )
            )
        }
    }

    /**
     * Build a fresh ready state from the search parameters and, unless resetting, update the tracking states.
     */
    private fun reduce(mutation: Mutation.Load): SearchFiltersState {
        // Null while still Loading. In that case there is nothing to carry over, and the tracking
        // code below takes no current* snapshot.
        val prevState = state.value as? SearchFiltersState.Ready
        val searchTypeState = stateTranslator.getSearchTypeState(
            resources = mutation.resources,
            params = mutation.searchParams,
        )
        // Every section is rebuilt from the search params. Only showDiscardDialog and
        // filtersSetToDefaultsMap carry over from the previous Ready state, and the map keeps
        // entries for other search types. For example, {Brokerage=true} loaded as Rental with
        // false gives {Brokerage=true, Rental=false}, and a repeat Brokerage load overwrites only
        // its own key.
        val newState = SearchFiltersState.Ready(
            amenitiesState = stateTranslator.getAmenitiesState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            appBarState = stateTranslator.getAppBarState(mutation.resources),
            saveSearchBarState = stateTranslator.getSaveSearchBarState(
                resources = mutation.resources,
                isSaved = mutation.isSavedSearch,
            ),
            searchTypeState = searchTypeState,
            bathState = stateTranslator.getBathState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            bedState = stateTranslator.getBedState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            costAndFinanceState = stateTranslator.getCostAndFinanceState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            dealsState = stateTranslator.getDealsState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            footerState = stateTranslator.getFooterState(mutation.resources),
            homeFeaturesState = stateTranslator.getHomeFeaturesState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            keywordsState = stateTranslator.getKeywordsState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            listingTypeState = stateTranslator.getListingTypeState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            moveInDateState = stateTranslator.getMoveInDateState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            openHouseAndTourState = stateTranslator.getOpenHouseAndTourState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            otherState = stateTranslator.getOtherState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            petsState = stateTranslator.getPetsState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            priceState = stateTranslator.getPriceState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            propertyDetailsState = stateTranslator.getPropertyDetailsState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            propertyTypeState = stateTranslator.getPropertyTypeState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            schoolsState = stateTranslator.getSchoolsState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            sizeState = stateTranslator.getSizeState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            soldWithinState = stateTranslator.getSoldWithinState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            squareFeetState = stateTranslator.getSquareFeetState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            statusState = stateTranslator.getStatusState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            timeOnRedfinState = stateTranslator.getTimeOnRedfinState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            virtualTourState = stateTranslator.getVirtualTourState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            walkScoreState = stateTranslator.getWalkScoreState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            showDiscardDialog = prevState?.showDiscardDialog ?: false,
            filtersSetToDefaultsMap = (prevState?.filtersSetToDefaultsMap ?: emptyMap()) + (searchTypeState.searchType to mutation.filtersSetToDefaults)
        )

        // A reset reload rebuilds the screen state but leaves every tracking state as it was.
        if (!mutation.isReset) {
            // Null on the first load, so no current* field is written then.
            val oldSearchType = prevState?.searchTypeState?.searchType
            val newSearchType = searchTypeState.searchType
            // getCompareStates runs inside the update lambda, so it may run again if the update
            // retries.
            _trackingStates.update { previousTrackingStates ->
                previousTrackingStates.copy(
                    initialSearchType = previousTrackingStates.initialSearchType ?: newSearchType,
                    initialForSale = if (newSearchType == SearchType.Brokerage && previousTrackingStates.initialForSale == null) {
                        // The initial snapshot for a type is taken from the newly built state only
                        // the first time that type is loaded; later loads keep the first one.
                        getCompareStates(newState)
                    } else {
                        previousTrackingStates.initialForSale
                    },
                    initialForRent = if (newSearchType == SearchType.Rental && previousTrackingStates.initialForRent == null) {
                        getCompareStates(newState)
                    } else {
                        previousTrackingStates.initialForRent
                    },
                    initialSold = if (newSearchType == SearchType.Sold && previousTrackingStates.initialSold == null) {
                        getCompareStates(newState)
                    } else {
                        previousTrackingStates.initialSold
                    },
                    currentForSale = if (oldSearchType == SearchType.Brokerage) {
                        // Records the state being replaced for the type the screen is leaving.
                        // oldSearchType is non-null only when prevState is Ready, so this is never
                        // reached with a null prevState.
                        getCompareStates(prevState)
                    } else {
                        previousTrackingStates.currentForSale
                    },
                    currentForRent = if (oldSearchType == SearchType.Rental) {
                        getCompareStates(prevState)
                    } else {
                        previousTrackingStates.currentForRent
                    },
                    currentSold = if (oldSearchType == SearchType.Sold) {
                        getCompareStates(prevState)
                    } else {
                        previousTrackingStates.currentSold
                    },
                )
            }
        }

        // Returned to the caller's update, which stores it as the new state.
        return newState
    }

    /**
     * A no-op mutation leaves the state unchanged.
     */
    private fun reduce(mutation: Mutation.NoOp, state: SearchFiltersState.Ready): SearchFiltersState {
        // Returned unchanged, so update stores the same instance.
        return state
    }
}
