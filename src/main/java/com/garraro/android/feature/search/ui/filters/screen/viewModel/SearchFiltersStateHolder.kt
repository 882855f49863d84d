/*
 * Holds the search-filters screen state as a StateFlow and moves it forward by applying Mutation
 * values through reduce. The state starts as Loading, and only a Load mutation leaves it: Load
 * asks the injected translator to build each section of a full Ready state from the search
 * parameters and resources. Once the state is Ready, each mutation goes to a private reducer that
 * copies the current Ready state with one section changed. When the mutation carries text, that
 * reducer also sets a new footer label. A second flow keeps snapshots from the compare-states use
 * case: the first state seen for each search type, and the last state left behind when the search
 * type changes.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.ui.filters.screen.logic.GetCompareStatesUseCase
import com.garraro.android.feature.search.ui.filters.screen.logic.GetLabeledSliderState
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemType
import com.garraro.android.feature.search.ui.filters.screen.logic.RangeMenuValues
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources
import java.time.LocalDate

/**
 * Owns the single mutable copy of the filter screen state and the tracking snapshots. Every change
 * goes through reduce, so observers of state and trackingStates see only values built by the
 * reducers below. The translator builds whole sections on Load. The slider use case is used only
 * for the score sliders, and the compare-states use case only for tracking snapshots.
 */
class SearchFiltersStateHolder @Inject constructor(
    private val stateTranslator: SearchFiltersStateTranslator,
    private val getLabeledSliderState: GetLabeledSliderState,
    private val getCompareStates: GetCompareStatesUseCase,
) {
    /**
     * Used only to warn when a non-Load mutation arrives while the state is still Loading.
     */
    private val log = Lager("SearchFiltersStateHolder")

    /**
     * Starts as Loading. Reducers only ever produce Ready values from here on, so once a Load has
     * run the state never returns to Loading.
     */
    private val _state = MutableStateFlow<SearchFiltersState>(SearchFiltersState.Loading)

    /**
     * Read-only view of the screen state. Load also reads its current value to carry over fields
     * from the previous Ready state.
     */
    val state: StateFlow<SearchFiltersState> = _state

    /**
     * Starts from the default TrackingStates. The code treats a null initial snapshot as not yet
     * captured, and fills it the first time a non-reset Load arrives for that search type.
     */
    private val _trackingStates = MutableStateFlow(SearchFiltersState.TrackingStates())

    /**
     * Read-only view of the tracking snapshots. Only non-reset Load mutations change it.
     */
    val trackingStates: StateFlow<SearchFiltersState.TrackingStates> = _trackingStates

    /**
     * Update the state with the new mutation.
     */
    fun reduce(mutation: Mutation) {
        // The branch and every reducer input come from this single read. Two reduce calls racing
        // on different threads can therefore each base their copy on the same starting value.
        val currentState = state.value
        // Only the Loading and Ready states are handled. In Loading, Load is the only accepted
        // mutation. In Ready, every mutation type has its own branch.
        when (currentState) {
            is SearchFiltersState.Loading -> _state.update { previousState ->
                when (mutation) {
                    is Mutation.Load -> reduce(mutation)
                    else -> {
                        // Any other mutation is dropped before data exists. For example, a price
                        // selection sent while still Loading leaves the state as Loading and only
                        // logs this warning.
                        log.w("in State.Loading; unexpected Mutation: $mutation")
                        // Returning the unchanged Loading value makes the update a no-op for this
                        // mutation.
                        currentState
                    }
                }
            }
            // Reducers work on the state read before the update, not on the value inside the update loop
            is SearchFiltersState.Ready -> _state.update { previousState ->
                when (mutation) {

                    is Mutation.HomeFeatures -> mutation.reduce(currentState)
                    is Mutation.Price -> mutation.reduce(currentState)
                    is Mutation.SelectBathMinimum -> mutation.reduce(currentState)
                    is Mutation.SelectBedRange -> mutation.reduce(currentState)
                    is Mutation.Footer -> reduce(mutation, currentState)
                    is Mutation.CostAndFinance -> mutation.reduce(currentState)
                    is Mutation.ListingType -> mutation.reduce(currentState)
                    is Mutation.Load -> reduce(mutation)
                    is Mutation.NoOp -> reduce(mutation, currentState)
                    is Mutation.OpenHouseAndTour -> mutation.reduce(currentState)
                    is Mutation.PropertyDetails -> mutation.reduce(currentState)
                    is Mutation.Schools -> mutation.reduce(currentState)
                    is Mutation.SelectPropertyTypes -> mutation.reduce(currentState)
                    is Mutation.SetStatusCheckboxes -> mutation.reduce(currentState)
                    is Mutation.Size -> mutation.reduce(currentState)
                    is Mutation.SquareFeet -> mutation.reduce(currentState)
                    is Mutation.TimeOnRedfin -> mutation.reduce(currentState)
                    is Mutation.WalkScore -> mutation.reduce(currentState)
                    is Mutation.SoldWithin -> mutation.reduce(currentState)
                    is Mutation.SelectMoveInDate -> mutation.reduce(currentState)
                    is Mutation.SetAmenitiesCheckboxes -> mutation.reduce(currentState)
                    is Mutation.SetDealsCheckbox -> mutation.reduce(currentState)
                    is Mutation.SetOtherCheckboxes -> mutation.reduce(currentState)
                    is Mutation.SetPetsCheckboxes -> mutation.reduce(currentState)
                    is Mutation.VirtualTour -> mutation.reduce(currentState)
                    is Mutation.SetShowDiscardDialog -> mutation.reduce(currentState)
                    is Mutation.SetFiltersSetToDefault -> mutation.reduce(currentState)
                }
            }
        }
    }

    /**
     * Reduce footer mutations.
     */
    private fun reduce(mutation: Mutation.Footer, state: SearchFiltersState.Ready): SearchFiltersState {
        // ApplyChanges changes nothing here, so whatever acts on it must happen outside this
        // reducer. SetApplyText replaces only the footer's apply label and keeps the rest of the
        // footer state.
        return when (mutation) {
            is Mutation.Footer.ApplyChanges -> state
            is Mutation.Footer.SetApplyText -> state.copy(
                footerState = state.footerState.copy(
                    applyLabel = mutation.text,
                )
            )
        }
    }

    /**
     * Build a fresh ready state from the search parameters and, unless resetting, update the tracking states.
     */
    private fun reduce(mutation: Mutation.Load): SearchFiltersState {
        // When this runs from the Loading branch, the cast yields null. Then the discard-dialog
        // flag defaults to false, the defaults map starts empty, and no current snapshots are
        // recorded.
        val prevState = state.value as? SearchFiltersState.Ready
        // Built first and kept in a local because its search type is needed three times: as the
        // defaults map key, in the Ready state, and for the tracking comparisons below.
        val searchTypeState = stateTranslator.getSearchTypeState(
            resources = mutation.resources,
            params = mutation.searchParams,
        )
        // Every section is rebuilt from the mutation's parameters and resources, so earlier edits
        // in the old Ready state are replaced. Only the discard-dialog flag and the
        // per-search-type defaults map carry over. In the map, the new search type's entry
        // overwrites any older one. Example: the old map is {Brokerage to true}, and a Load with
        // Rental and filtersSetToDefaults false gives {Brokerage to true, Rental to false}.
        val newState = SearchFiltersState.Ready(
            amenitiesState = stateTranslator.getAmenitiesState(
                resources = mutation.resources,
                params = mutation.searchParams,
            ),
            appBarState = stateTranslator.getAppBarState(mutation.resources),
            saveSearchBarState = stateTranslator.getSaveSearchBarState(
                resources = mutation.resources,
                isEdit = mutation.isSavedSearch,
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

        // A reset Load rebuilds the screen state but leaves every tracking snapshot as it was. A
        // reset therefore does not move the recorded initial or current states.
        if (!mutation.isReset) {
            // Null on the first Load because no Ready state existed yet. In that case none of the
            // current snapshots below change.
            val oldSearchType = prevState?.searchTypeState?.searchType
            val newSearchType = searchTypeState.searchType
            // Initial fields are write-once. initialSearchType keeps the first search type, and
            // each initial snapshot keeps the first state built for its type. Current fields take
            // a snapshot of the state being replaced, filed under its old type. Example: a first
            // Load with Brokerage sets initialSearchType to Brokerage and initialForSale from the
            // new state. A later Load with Rental sets initialForRent from the new state and
            // currentForSale from the previous Brokerage state.
            _trackingStates.update { previousTrackingStates ->
                previousTrackingStates.copy(
                    initialSearchType = previousTrackingStates.initialSearchType ?: newSearchType,
                    initialForSale = if (newSearchType == SearchType.Brokerage && previousTrackingStates.initialForSale == null) {
                        // The snapshot is taken from the freshly built state, so it reflects the
                        // parameters passed with this Load.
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
                        // prevState is non-null here, because oldSearchType can only be set when a
                        // previous Ready state existed. The snapshot records the edits made before
                        // this Load replaced them.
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

        // The tracking flow has already been updated at this point, before the caller's update
        // stores this new screen state.
        return newState
    }

    /**
     * A no-op mutation leaves the state unchanged.
     */
    private fun reduce(mutation: Mutation.NoOp, state: SearchFiltersState.Ready): SearchFiltersState {
        // Returning the same instance means the update stores an equal value, so StateFlow
        // observers are not notified.
        return state
    }

    /**
     * Select mutations write their value and collapse that dropdown. Set...Expand mutations only
     * toggle expansion and never touch the footer.
     */
    private fun Mutation.CostAndFinance.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState = when (val mutation = this) {
        is Mutation.CostAndFinance.SelectMinPricePerSqFt -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                pricePerSqFtMinValues = mutation.rangeMenuValues.minValues,
                pricePerSqFtMinSqpIndex = mutation.rangeMenuValues.minSqpIndex,
                pricePerSqFtMinSelectedIndex = mutation.rangeMenuValues.minSelectedIndex,
                pricePerSqFtMaxValues = mutation.rangeMenuValues.maxValues,
                pricePerSqFtMaxSelectedIndex = mutation.rangeMenuValues.maxSelectedIndex,
                pricePerSqFtMinExpanded = false
            ),
            footerState = mutation.isSearchingText?.let {
                // Every Select or Set branch that carries isSearchingText follows this pattern. A
                // non-null text replaces only the footer's apply label, and a null text keeps the
                // footer as it was.
                state.footerState.copy(applyLabel = it)
            } ?: state.footerState
        )
        is Mutation.CostAndFinance.SelectMaxPricePerSqFt -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                pricePerSqFtMinValues = mutation.rangeMenuValues.minValues,
                pricePerSqFtMinSelectedIndex = mutation.rangeMenuValues.minSelectedIndex,
                pricePerSqFtMaxValues = mutation.rangeMenuValues.maxValues,
                pricePerSqFtMaxSqpIndex = mutation.rangeMenuValues.maxSqpIndex,
                pricePerSqFtMaxSelectedIndex = mutation.rangeMenuValues.maxSelectedIndex,
                pricePerSqFtMaxExpanded = false
            ),
            footerState = mutation.isSearchingText?.let {
                // Both price-per-sq-ft selections overwrite the min and max input lists and
                // selected indices together. Only the slider for the moved side is updated, and
                // each selection collapses its own menu.
                state.footerState.copy(applyLabel = it)
            } ?: state.footerState
        )
        is Mutation.CostAndFinance.SetMinPricePerSqFtExpand -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                pricePerSqFtMinExpanded = mutation.expand
            )
        )
        is Mutation.CostAndFinance.SetMaxPricePerSqFtExpand -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                pricePerSqFtMaxExpanded = mutation.expand
            )
        )
        is Mutation.CostAndFinance.SelectHoaFeesOption -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                hoaFeesSelectedIndex = mutation.index,
                hoaFeesSelectionExpanded = false
            ),
            footerState = mutation.isSearchingText?.let {
                // The HOA, accepted-financing and property-taxes selections each store a single
                // index and then collapse their own dropdown.
                state.footerState.copy(applyLabel = it)
            } ?: state.footerState
        )

        is Mutation.CostAndFinance.SetHoaFeesExpand -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                hoaFeesSelectionExpanded = mutation.expand
            )
        )
        is Mutation.CostAndFinance.SelectAcceptedFinancingOption -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                acceptedFinancingSelectedIndex = mutation.index,
                acceptedFinancingSelectionExpanded = false
            ),
            footerState = mutation.isSearchingText?.let {
                state.footerState.copy(applyLabel = it)
            } ?: state.footerState
        )
        is Mutation.CostAndFinance.SetAcceptedFinancingExpand -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                acceptedFinancingSelectionExpanded = mutation.expand
            )
        )
        is Mutation.CostAndFinance.SelectPropertyTaxesOption -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                propertyTaxesSelectedIndex = mutation.index,
                propertyTaxesSelectionExpanded = false
            ),
            footerState = mutation.isSearchingText?.let {
                state.footerState.copy(applyLabel = it)
            } ?: state.footerState
        )
        is Mutation.CostAndFinance.SetPropertyTaxesExpand -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                propertyTaxesSelectionExpanded = mutation.expand
            )
        )
        is Mutation.CostAndFinance.SetExcludeLandLeasesCheckbox -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                excludeLandLeasesCheckbox = mutation.checkbox
            ),
            footerState = mutation.isSearchingText?.let {
                state.footerState.copy(applyLabel = it)
            } ?: state.footerState
        )
        is Mutation.CostAndFinance.SetPriceReducedCheckbox -> state.copy(
            costAndFinanceState = if (mutation.checkbox.checked) {
                // Checking the box resets the option to the first one and collapses it
                state.costAndFinanceState.copy(
                    priceReducedCheckbox = mutation.checkbox,
                    priceReducedSelectedIndex = 0,
                    priceReducedSelectionExpanded = false
                )
            } else {
                // Unchecking keeps the previously chosen price-reduced option and its expansion,
                // and changes only the checkbox.
                state.costAndFinanceState.copy(priceReducedCheckbox = mutation.checkbox)
            },
            footerState = mutation.isSearchingText?.let {
                state.footerState.copy(applyLabel = it)
            } ?: state.footerState
        )
        is Mutation.CostAndFinance.SelectPriceReducedOption -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                priceReducedSelectedIndex = mutation.index,
                priceReducedSelectionExpanded = false
            ),
            footerState = mutation.isSearchingText?.let {
                state.footerState.copy(applyLabel = it)
            } ?: state.footerState
        )
        is Mutation.CostAndFinance.SetPriceReducedExpand -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                priceReducedSelectionExpanded = mutation.expand
            )
        )
    }

    /**
     * The given set replaces the whole bed selection rather than being merged in. An empty set
     * therefore clears every selected bed index.
     */
    private fun Mutation.SelectBedRange.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState = state.copy(
        bedState = state.bedState.copy(
            selectedIndices = selectedIndices
        ),
        footerState = isSearchingText?.let {
            state.footerState.copy(applyLabel = it)
        } ?: state.footerState
    )

    /**
     * Stores a single minimum bath index, so choosing another index replaces the earlier choice.
     */
    private fun Mutation.SelectBathMinimum.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState = state.copy(
        bathState = state.bathState.copy(
            selectedIndex = index
        ),
        footerState = isSearchingText?.let {
            state.footerState.copy(applyLabel = it)
        } ?: state.footerState
    )

    /**
     * The given set replaces all selected property type indexes, so the caller must pass the full
     * selection each time.
     */
    private fun Mutation.SelectPropertyTypes.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState = state.copy(
        propertyTypeState = state.propertyTypeState.copy(
            selectedPropertyTypeIndexes = selectedIndexes
        ),
        footerState = isSearchingText?.let {
            state.footerState.copy(applyLabel = it)
        } ?: state.footerState
    )

    private fun Mutation.PropertyDetails.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        when (this) {
            is Mutation.PropertyDetails.SelectMinStories -> {
                // The stories range writes both value lists and both selected indices from the
                // computed RangeMenuValues. Only the min side's slider index is taken, and only
                // the min menu collapses.
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        storiesMinValues = rangeMenuValues.minValues,
                        storiesMinSqpIndex = rangeMenuValues.minSqpIndex,
                        storiesMinSelectedIndex = rangeMenuValues.minSelectedIndex,
                        storiesMaxValues = rangeMenuValues.maxValues,
                        storiesMaxSelectedIndex = rangeMenuValues.maxSelectedIndex,
                        storiesMinExpanded = false,
                    ),
                    footerState = isSearchingText?.let { text ->
                        state.footerState.copy(
                            applyLabel = text
                        )
                    } ?: state.footerState
                )
            }

            is Mutation.PropertyDetails.SelectMaxStories -> {
                // This is the max-side mirror of the min stories case. It takes maxSqpIndex, keeps
                // the stored min slider index, and collapses only the max menu.
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        storiesMinValues = rangeMenuValues.minValues,
                        storiesMinSelectedIndex = rangeMenuValues.minSelectedIndex,
                        storiesMaxValues = rangeMenuValues.maxValues,
                        storiesMaxSqpIndex = rangeMenuValues.maxSqpIndex,
                        storiesMaxSelectedIndex = rangeMenuValues.maxSelectedIndex,
                        storiesMaxExpanded = false,
                    ),
                    footerState = isSearchingText?.let { text ->
                        state.footerState.copy(
                            applyLabel = text
                        )
                    } ?: state.footerState
                )
            }

            is Mutation.PropertyDetails.SetMinStoriesExpand -> {
                // Expand toggles for stories and year built change only the open flag and never
                // the footer.
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        storiesMinExpanded = expand,
                    )
                )
            }

            is Mutation.PropertyDetails.SetMaxStoriesExpand -> {
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        storiesMaxExpanded = expand,
                    )
                )
            }

            is Mutation.PropertyDetails.SelectMinYearBuilt -> {
                // The year-built range follows the same min/max pattern as stories: both lists and
                // both selected indices are overwritten, and only the min side's slider index and
                // menu are touched.
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        yearBuiltMinValues = rangeMenuValues.minValues,
                        yearBuiltMinSqpIndex = rangeMenuValues.minSqpIndex,
                        yearBuiltMinSelectedIndex = rangeMenuValues.minSelectedIndex,
                        yearBuiltMaxValues = rangeMenuValues.maxValues,
                        yearBuiltMaxSelectedIndex = rangeMenuValues.maxSelectedIndex,
                        yearBuiltMinExpanded = false,
                    ),
                    footerState = isSearchingText?.let { text ->
                        state.footerState.copy(
                            applyLabel = text
                        )
                    } ?: state.footerState
                )
            }

            is Mutation.PropertyDetails.SelectMaxYearBuilt -> {
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        yearBuiltMinValues = rangeMenuValues.minValues,
                        yearBuiltMinSelectedIndex = rangeMenuValues.minSelectedIndex,
                        yearBuiltMaxValues = rangeMenuValues.maxValues,
                        yearBuiltMaxSqpIndex = rangeMenuValues.maxSqpIndex,
                        yearBuiltMaxSelectedIndex = rangeMenuValues.maxSelectedIndex,
                        yearBuiltMaxExpanded = false,
                    ),
                    footerState = isSearchingText?.let { text ->
                        state.footerState.copy(
                            applyLabel = text
                        )
                    } ?: state.footerState
                )
            }

            is Mutation.PropertyDetails.SetMinYearBuiltExpand -> {
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        yearBuiltMinExpanded = expand,
                    )
                )
            }

            is Mutation.PropertyDetails.SetMaxYearBuiltExpand -> {
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(
                        yearBuiltMaxExpanded = expand,
                    )
                )
            }

            is Mutation.PropertyDetails.SetCheckboxes -> {
                // The checkbox list is replaced whole, so its order and length must match what the
                // screen renders.
                state.copy(
                    propertyDetailsState = state.propertyDetailsState.copy(checkboxStates = states),
                    footerState = isSearchingText?.let { text -> state.footerState.copy(applyLabel = text) } ?: state.footerState
                )
            }
        }

    private fun Mutation.Schools.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        when (this) {
            is Mutation.Schools.SetRatingMin -> {
                // A positive minimum rating enables the include-unrated box and the school type
                // boxes, and a rating of 0 disables them. The display text is recomputed through
                // the state's own formatter from the raw slider value.
                state.copy(
                    schoolsState = state.schoolsState.copy(
                        greatSchoolsRatingMin = sliderValue.toFloat(),
                        includeUnratedCheckbox = state.schoolsState.includeUnratedCheckbox.copy(
                            enabled = sliderValue > 0
                        ),
                        schoolTypeCheckboxStates = if (sliderValue > 0) {
                            // School type ids are taken as the list position plus one. Example:
                            // with three boxes and activeSchoolTypes {1, 3}, the boxes at
                            // positions 0 and 2 are checked and the one at position 1 is
                            // unchecked. When activeSchoolTypes is null, each box keeps its
                            // current checked value.
                            state.schoolsState.schoolTypeCheckboxStates.mapIndexed { index, checkboxState ->
                                checkboxState.copy(
                                    enabled = true,
                                    checked = activeSchoolTypes?.contains(index.toLong() + 1)
                                        ?: checkboxState.checked
                                )
                            }
                        } else {
                            // A rating of 0 disables the type boxes but keeps their checked
                            // values, so raising the rating later without active types brings the
                            // same boxes back.
                            state.schoolsState.schoolTypeCheckboxStates.map { it.copy(enabled = false) }
                        },
                        greatSchoolsRatingDisplayValue = state.schoolsState.greatSchoolsRatingFormatter(sliderValue),
                    ),
                    footerState = isSearchingText?.let { text ->
                        state.footerState.copy(
                            applyLabel = text
                        )
                    } ?: state.footerState
                )
            }

            is Mutation.Schools.SetIncludeUnratedSchoolsCheckbox -> {
                state.copy(
                    footerState = isSearchingText?.let { text ->
                        state.footerState.copy(
                            applyLabel = text,
                        )
                    } ?: state.footerState,
                    schoolsState = state.schoolsState.copy(
                        includeUnratedCheckbox = checkboxState,
                    )
                )
            }

            is Mutation.Schools.SetCheckboxes -> {
                // Locals start from the current schools state so that, without resetRating, the
                // rating, display text and unrated box stay the same and only the given checkbox
                // list is stored.
                var ratingMin = state.schoolsState.greatSchoolsRatingMin
                var displayVal = state.schoolsState.greatSchoolsRatingDisplayValue
                var includeUnratedCheckbox = state.schoolsState.includeUnratedCheckbox
                var states = states
                // A reset sets the rating back to 0 and formats it again. It also disables the
                // incoming type boxes and the unrated box, which matches what SetRatingMin does
                // for a rating of 0.
                if (resetRating) {
                    ratingMin = 0F
                    displayVal =
                        state.schoolsState.greatSchoolsRatingFormatter(ratingMin.toLong())
                    states = states.map { it.copy(enabled = false) }
                    includeUnratedCheckbox = state.schoolsState.includeUnratedCheckbox.copy(
                        enabled = false
                    )
                }
                // The footer and the schools state change in one copy, so observers never see the
                // new checkboxes with an old label.
                state.copy(
                    footerState = isSearchingText?.let { text ->
                        state.footerState.copy(
                            applyLabel = text
                        )
                    } ?: state.footerState,
                    schoolsState = state.schoolsState.copy(
                        greatSchoolsRatingMin = ratingMin,
                        greatSchoolsRatingDisplayValue = displayVal,
                        includeUnratedCheckbox = includeUnratedCheckbox,
                        schoolTypeCheckboxStates = states,
                    )
                )
            }
        }

    /**
     * Replaces the whole status checkbox list and applies the optional footer label.
     */
    private fun Mutation.SetStatusCheckboxes.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        state.copy(
            footerState = isSearchingText?.let { text -> state.footerState.copy(applyLabel = text) } ?: state.footerState,
            statusState = state.statusState.copy(checkboxStates = states)
        )

    private fun Mutation.HomeFeatures.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        when (this) {
            is Mutation.HomeFeatures.SelectPoolOption -> {
                // Choosing a pool option stores the index and closes the pool dropdown in the same
                // copy.
                state.copy(
                    footerState = isSearchingText?.let { text -> state.footerState.copy(applyLabel = text) }
                        ?: state.footerState,
                    homeFeaturesState = state.homeFeaturesState.copy(
                        poolSelectedIndex = index,
                        poolSelectionExpanded = false
                    )
                )
            }

            is Mutation.HomeFeatures.SetPoolExpand -> {
                state.copy(
                    homeFeaturesState = state.homeFeaturesState.copy(
                        poolSelectionExpanded = expand
                    )
                )
            }

            is Mutation.HomeFeatures.SelectGarageSpotsOption -> {
                // Only the garage spots index is stored, and no expand flag is changed.
                state.copy(
                    homeFeaturesState = state.homeFeaturesState.copy(
                        garageSpotsIndex = index
                    ),
                    footerState = isSearchingText?.let { text -> state.footerState.copy(applyLabel = text) }
                        ?: state.footerState
                )
            }

            is Mutation.HomeFeatures.SetCheckboxes -> {
                // The home feature checkbox list is replaced whole, together with the optional
                // footer label.
                state.copy(
                    footerState = isSearchingText?.let { text -> state.footerState.copy(applyLabel = text) }
                        ?: state.footerState,
                    homeFeaturesState = state.homeFeaturesState.copy(checkboxStates = states)
                )
            }
        }

    private fun Mutation.ListingType.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState =
        when (this) {
            is Mutation.ListingType.SetCheckboxes -> {
                // The listing type checkbox list is replaced whole. The separate listing and
                // short-sale boxes are left alone.
                state.copy(
                    listingTypeState = state.listingTypeState.copy(
                        checkboxStates = this.states
                    ),
                    footerState = this.isSearchingText?.let {
                        state.footerState.copy(applyLabel = it)
                    } ?: state.footerState
                )
            }

            is Mutation.ListingType.ToggleExpand -> {
                // Flips the flag from the current state instead of taking a value, so two
                // ToggleExpand mutations in a row bring it back to where it started.
                state.copy(
                    listingTypeState = state.listingTypeState.copy(
                        isExpanded = !state.listingTypeState.isExpanded
                    )
                )
            }

            is Mutation.ListingType.SetExcludeShortSalesCheckbox -> {
                // Inside this branch, this.state is the mutation's checkbox and state is the
                // reducer's Ready argument. The names differ only by the this qualifier.
                state.copy(
                    listingTypeState = state.listingTypeState.copy(
                        shortSaleCheckboxState = this.state
                    ),
                    footerState = this.isSearchingText?.let {
                        state.footerState.copy(applyLabel = it)
                    } ?: state.footerState
                )
            }

            is Mutation.ListingType.SetRedfinListingCheckbox -> {
                state.copy(
                    listingTypeState = state.listingTypeState.copy(
                        redfinListingCheckbox = this.state
                    ),
                    footerState = this.isSearchingText?.let {
                        state.footerState.copy(applyLabel = it)
                    } ?: state.footerState
                )
            }

            is Mutation.ListingType.ShowShortSaleInfoDialog -> {
                // The short-sale info dialog flag is set to true by Show and to false by Dismiss.
                // Neither changes the footer.
                state.copy(
                    listingTypeState = state.listingTypeState.copy(
                        showShortSaleInfoDialog = true
                    )
                )
            }

            is Mutation.ListingType.DismissShortSaleInfoDialog -> {
                state.copy(
                    listingTypeState = state.listingTypeState.copy(
                        showShortSaleInfoDialog = false
                    )
                )
            }
        }

    private fun Mutation.OpenHouseAndTour.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState =
        when (this) {
            is Mutation.OpenHouseAndTour.ToggleOpenHouseCheckbox -> {
                // Only the checked value of the existing open-house checkbox changes, so its other
                // properties stay as they were.
                state.copy(
                    openHouseAndTourState = state.openHouseAndTourState.copy(
                        openHouseCheckbox = state.openHouseAndTourState.openHouseCheckbox.copy(
                            checked = this.checked
                        )
                    ),
                    footerState = this.isSearchingText?.let {
                        state.footerState.copy(applyLabel = it)
                    } ?: state.footerState
                )
            }
            is Mutation.OpenHouseAndTour.Toggle3DAndVideoTourCheckbox -> {
                // Same pattern for the tour checkbox: checked is copied in and the rest of the
                // existing checkbox is kept.
                state.copy(
                    openHouseAndTourState = state.openHouseAndTourState.copy(
                        threeDAndVideoTourCheckbox = state.openHouseAndTourState.threeDAndVideoTourCheckbox.copy(
                            checked = this.checked
                        )
                    ),
                    footerState = this.isSearchingText?.let {
                        state.footerState.copy(applyLabel = it)
                    } ?: state.footerState
                )
            }
        }

    // Selecting a min or max value also collapses that value's menu.
    private fun Mutation.Price.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState =
        when (this) {
            is Mutation.Price.SelectMin -> state.copy(
                priceState = state.priceState.copy(
                    minValues = this.rangeMenuValues.minValues,
                    maxValues = this.rangeMenuValues.maxValues,
                    minSqpIndex = this.rangeMenuValues.minSqpIndex,
                    minSelectedIndex = this.rangeMenuValues.minSelectedIndex,
                    minExpanded = false,
                    maxSelectedIndex = this.rangeMenuValues.maxSelectedIndex
                ),
                footerState = this.isSearchingText?.let {
                    // Price min selection takes minSqpIndex from the range values and keeps the
                    // stored max slider index. Both value lists and both selected indices are
                    // overwritten.
                    state.footerState.copy(applyLabel = it)
                } ?: state.footerState
            )
            is Mutation.Price.SelectMax -> state.copy(
                priceState = state.priceState.copy(
                    minValues = this.rangeMenuValues.minValues,
                    maxValues = this.rangeMenuValues.maxValues,
                    minSelectedIndex = this.rangeMenuValues.minSelectedIndex,
                    maxSqpIndex = this.rangeMenuValues.maxSqpIndex,
                    maxSelectedIndex = this.rangeMenuValues.maxSelectedIndex,
                    maxExpanded = false
                ),
                footerState = this.isSearchingText?.let {
                    // Price max selection takes maxSqpIndex and keeps the stored min slider index,
                    // and it collapses only the max menu.
                    state.footerState.copy(applyLabel = it)
                } ?: state.footerState
            )
            is Mutation.Price.SetMinExpand -> state.copy(
                priceState = state.priceState.copy(
                    minExpanded = this.expand
                )
            )
            is Mutation.Price.SetMaxExpand -> state.copy(
                priceState = state.priceState.copy(
                    maxExpanded = this.expand
                )
            )
        }

    /**
     * The lot size and square feet ranges follow the same min/max pattern as price. A selection
     * overwrites both lists and both selected indices of its range, takes the slider index only
     * for the moved side, and collapses that side's menu. Expand mutations only set their flag.
     */
    private fun Mutation.Size.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState =
        when (this) {
            is Mutation.Size.SelectMinLotSize -> state.copy(
                sizeState = state.sizeState.copy(
                    lotSizeMinValues = this.rangeMenuValues.minValues,
                    lotSizeMaxValues = this.rangeMenuValues.maxValues,
                    lotSizeMinSqpIndex = this.rangeMenuValues.minSqpIndex,
                    lotSizeMinSelectedIndex = this.rangeMenuValues.minSelectedIndex,
                    lotSizeMinExpanded = false,
                    lotSizeMaxSelectedIndex = this.rangeMenuValues.maxSelectedIndex
                ),
                footerState = this.isSearchingText?.let {
                    // Only the lot size fields change here. The square feet range in the same size
                    // state keeps its values.
                    state.footerState.copy(applyLabel = it)
                } ?: state.footerState
            )
            is Mutation.Size.SelectMaxLotSize -> state.copy(
                sizeState = state.sizeState.copy(
                    lotSizeMinValues = this.rangeMenuValues.minValues,
                    lotSizeMaxValues = this.rangeMenuValues.maxValues,
                    lotSizeMinSelectedIndex = this.rangeMenuValues.minSelectedIndex,
                    lotSizeMaxSqpIndex = this.rangeMenuValues.maxSqpIndex,
                    lotSizeMaxSelectedIndex = this.rangeMenuValues.maxSelectedIndex,
                    lotSizeMaxExpanded = false
                ),
                footerState = this.isSearchingText?.let {
                    state.footerState.copy(applyLabel = it)
                } ?: state.footerState
            )
            is Mutation.Size.SetMinLotSizeExpand -> state.copy(
                sizeState = state.sizeState.copy(
                    lotSizeMinExpanded = this.expand
                )
            )
            is Mutation.Size.SetMaxLotSizeExpand -> state.copy(
                sizeState = state.sizeState.copy(
                    lotSizeMaxExpanded = this.expand
                )
            )
            is Mutation.Size.SelectMinSqFt -> state.copy(
                sizeState = state.sizeState.copy(
                    sqFtMinValues = this.rangeMenuValues.minValues,
                    sqFtMaxValues = this.rangeMenuValues.maxValues,
                    sqFtMinSqpIndex = this.rangeMenuValues.minSqpIndex,
                    sqFtMinSelectedIndex = this.rangeMenuValues.minSelectedIndex,
                    sqFtMinExpanded = false,
                    sqFtMaxSelectedIndex = this.rangeMenuValues.maxSelectedIndex
                ),
                footerState = this.isSearchingText?.let {
                    state.footerState.copy(applyLabel = it)
                } ?: state.footerState
            )
            is Mutation.Size.SelectMaxSqFt -> state.copy(
                sizeState = state.sizeState.copy(
                    sqFtMinValues = this.rangeMenuValues.minValues,
                    sqFtMaxValues = this.rangeMenuValues.maxValues,
                    sqFtMinSelectedIndex = this.rangeMenuValues.minSelectedIndex,
                    sqFtMaxSqpIndex = this.rangeMenuValues.maxSqpIndex,
                    sqFtMaxSelectedIndex = this.rangeMenuValues.maxSelectedIndex,
                    sqFtMaxExpanded = false
                ),
                footerState = this.isSearchingText?.let {
                    state.footerState.copy(applyLabel = it)
                } ?: state.footerState
            )

            is Mutation.Size.SetMinSqFtExpand -> state.copy(
                sizeState = state.sizeState.copy(
                    sqFtMinExpanded = this.expand
                )
            )
            is Mutation.Size.SetMaxSqFtExpand -> state.copy(
                sizeState = state.sizeState.copy(
                    sqFtMaxExpanded = this.expand
                )
            )
        }

    /**
     * Selecting an option stores its index and closes the dropdown. SetExpand only sets the open
     * flag.
     */
    private fun Mutation.TimeOnRedfin.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState =
        when (this) {
            is Mutation.TimeOnRedfin.SelectOption -> state.copy(
                timeOnRedfinState = state.timeOnRedfinState.copy(
                    selectedIndex = this.index,
                    selectionExpanded = false
                ),
                footerState = this.isSearchingText?.let {
                    // A null text keeps the current footer.
                    state.footerState.copy(applyLabel = it)
                } ?: state.footerState
            )
            is Mutation.TimeOnRedfin.SetExpand -> state.copy(
                timeOnRedfinState = state.timeOnRedfinState.copy(
                    selectionExpanded = this.expand
                )
            )
        }

    /**
     * Each score mutation rebuilds its slider state through the labeled-slider use case, passing
     * the float value as a Double together with the matching neighborhood item type. The other two
     * sliders are left as they were.
     */
    private fun Mutation.WalkScore.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        when (this) {
            is Mutation.WalkScore.SelectBikeScoreMin -> {
                // footerState.copy(it) is a positional copy: the text goes into the first property
                // of the footer state.
                state.copy(
                    walkScoreState = state.walkScoreState.copy(
                        bikeScore = getLabeledSliderState(value.toDouble(), NeighborhoodInfoItemType.BikerScore)
                    ),
                    footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
                )
            }

            is Mutation.WalkScore.SelectTransitScoreMin -> {
                state.copy(
                    walkScoreState = state.walkScoreState.copy(
                        transitScore = getLabeledSliderState(value.toDouble(), NeighborhoodInfoItemType.TransitScore)
                    ),
                    footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
                )
            }

            is Mutation.WalkScore.SelectWalkScoreMin -> {
                state.copy(
                    walkScoreState = state.walkScoreState.copy(
                        walkScore = getLabeledSliderState(value.toDouble(), NeighborhoodInfoItemType.WalkScore)
                    ),
                    footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
                )
            }
        }

    /**
     * Choosing an option stores the index and collapses the dropdown. SetExpand changes only the
     * open flag.
     */
    private fun Mutation.SoldWithin.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        when (this) {
            is Mutation.SoldWithin.SelectOption -> {
                // The footer label uses the same positional copy as the score sliders.
                state.copy(
                    footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState,
                    soldWithinState = state.soldWithinState.copy(selectedIndex = index, selectionExpanded = false)
                )
            }

            is Mutation.SoldWithin.SetExpand -> {
                // Changes only the open flag, never the footer.
                state.copy(
                    soldWithinState = state.soldWithinState.copy(selectionExpanded = expand)
                )
            }
        }

    /**
     * Same min/max pattern as price, applied to the standalone square-feet range rather than the
     * square feet fields inside the size state.
     */
    private fun Mutation.SquareFeet.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        when (this) {
            is Mutation.SquareFeet.SelectMinSquareFeet -> {
                // A min selection takes minSqpIndex, overwrites both lists and selected indices,
                // and collapses the min menu.
                state.copy(
                    footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState,
                    squareFeetState = state.squareFeetState.copy(
                        squareFeetMinValues = rangeMenuValues.minValues,
                        squareFeetMinSqpIndex = rangeMenuValues.minSqpIndex,
                        squareFeetMinSelectedIndex = rangeMenuValues.minSelectedIndex,
                        squareFeetMinExpanded = false,
                        squareFeetMaxValues = rangeMenuValues.maxValues,
                        squareFeetMaxSelectedIndex = rangeMenuValues.maxSelectedIndex
                    )
                )
            }

            is Mutation.SquareFeet.SelectMaxSquareFeet -> {
                // A max selection takes maxSqpIndex and collapses only the max menu.
                state.copy(
                    footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState,
                    squareFeetState = state.squareFeetState.copy(
                        squareFeetMinValues = rangeMenuValues.minValues,
                        squareFeetMinSelectedIndex = rangeMenuValues.minSelectedIndex,
                        squareFeetMaxValues = rangeMenuValues.maxValues,
                        squareFeetMaxSqpIndex = rangeMenuValues.maxSqpIndex,
                        squareFeetMaxSelectedIndex = rangeMenuValues.maxSelectedIndex,
                        squareFeetMaxExpanded = false
                    )
                )
            }

            is Mutation.SquareFeet.SetMinSquareFeetExpand -> {
                state.copy(
                    squareFeetState = state.squareFeetState.copy(squareFeetMinExpanded = expand)
                )
            }

            is Mutation.SquareFeet.SetMaxSquareFeetExpand -> {
                state.copy(
                    squareFeetState = state.squareFeetState.copy(squareFeetMaxExpanded = expand)
                )
            }
        }

    /**
     * This reducer has one branch, which copies only the checked value into the existing tour
     * checkbox.
     */
    private fun Mutation.VirtualTour.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        when (this) {
            is Mutation.VirtualTour.Toggle3DAndVideoTourCheckbox -> {
                // The optional footer text is applied with a positional copy.
                state.copy(
                    footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState,
                    virtualTourState = state.virtualTourState.copy(
                        threeDAndVideoTourCheckbox = state.virtualTourState.threeDAndVideoTourCheckbox.copy(
                            checked = checked
                        )
                    )
                )
            }
        }

    /**
     * A null moveInDate is stored as it is, so passing null clears the selected date.
     */
    private fun Mutation.SelectMoveInDate.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        state.copy(
            moveInDateState = state.moveInDateState.copy(selectedDate = moveInDate),
            footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
        )

    /**
     * The amenity checkbox list is replaced whole.
     */
    private fun Mutation.SetAmenitiesCheckboxes.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        state.copy(
            amenitiesState = state.amenitiesState.copy(checkboxStates = states),
            footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
        )

    /**
     * A single deals checkbox replaces the stored one.
     */
    private fun Mutation.SetDealsCheckbox.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        state.copy(
            dealsState = state.dealsState.copy(checkboxState = checkboxState),
            footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
        )

    /**
     * The other-filters checkbox list is replaced whole.
     */
    private fun Mutation.SetOtherCheckboxes.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        state.copy(
            otherState = state.otherState.copy(checkboxStates = states),
            footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
        )

    /**
     * The pets checkbox list is replaced whole.
     */
    private fun Mutation.SetPetsCheckboxes.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        state.copy(
            petsState = state.petsState.copy(checkboxStates = states),
            footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
        )

    /**
     * Sets only the discard dialog flag. A later Load carries this flag over from the previous
     * Ready state.
     */
    private fun Mutation.SetShowDiscardDialog.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        state.copy(
            showDiscardDialog = show
        )

    /**
     * Records, per search type, whether the filters were set to defaults, so a value for one type
     * does not affect the others.
     */
    private fun Mutation.SetFiltersSetToDefault.reduce(state: SearchFiltersState.Ready): SearchFiltersState {
        // Map plus returns a new map, and an existing entry for the same search type is replaced.
        // Example: {Sold to false} plus Sold to true gives {Sold to true}.
        return state.copy(
            filtersSetToDefaultsMap = state.filtersSetToDefaultsMap.plus(searchType to isSetToDefaults)
        )
    }

    /**
     * Sealed class defining all possible mutations to the filter UI state.
     *
     * The nested structure organizes mutations by feature area.
     */
    sealed class Mutation {
        /**
         * Cost and finance changes. Select and checkbox mutations may carry footer text, while
         * expand mutations carry only the flag.
         */
        sealed class CostAndFinance : Mutation() {
            /**
             * index is the chosen position in the HOA fees options.
             */
            data class SelectHoaFeesOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : CostAndFinance()

            data class SelectAcceptedFinancingOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : CostAndFinance()

            /**
             * rangeMenuValues holds both lists, both selected indices and the slider indices, and
             * the reducer copies them as a set.
             */
            data class SelectMinPricePerSqFt(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : CostAndFinance()

            data class SelectMaxPricePerSqFt(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : CostAndFinance()

            data class SetMinPricePerSqFtExpand(val expand: Boolean) : CostAndFinance()

            data class SetMaxPricePerSqFtExpand(val expand: Boolean) : CostAndFinance()

            data class SelectPriceReducedOption(val index: Int, val isSearchingText: String? = null) : CostAndFinance()

            /**
             * The checked value of this checkbox decides whether the price-reduced option is reset
             * to its first entry.
             */
            data class SetPriceReducedCheckbox(
                val checkbox: SearchFiltersState.CheckboxState,
                val isSearchingText: String? = null,
            ) : CostAndFinance()

            data class SetHoaFeesExpand(val expand: Boolean) : CostAndFinance()

            data class SetAcceptedFinancingExpand(val expand: Boolean) : CostAndFinance()

            data class SelectPropertyTaxesOption(val index: Int, val isSearchingText: String? = null) : CostAndFinance()

            data class SetExcludeLandLeasesCheckbox(
                val checkbox: SearchFiltersState.CheckboxState,
                val isSearchingText: String? = null,
            ) : CostAndFinance()

            data class SetPriceReducedExpand(
                val expand: Boolean
            ) : CostAndFinance()

            data class SetPropertyTaxesExpand(
                val expand: Boolean
            ) : CostAndFinance()
        }

        // Footer mutations
        sealed class Footer : Mutation() {
            /**
             * Carries no data. The footer reducer returns the state unchanged for it.
             */
            object ApplyChanges : Footer()

            /**
             * Replaces the footer's apply label directly, without any other section change.
             */
            data class SetApplyText(
                val text: String
            ) : Footer()
        }

        /**
         * Home feature changes for the checkbox list, garage spots index and pool dropdown.
         */
        sealed class HomeFeatures : Mutation() {
            // Checkbox-specific mutations
            data class SetCheckboxes(
                val states: List<SearchFiltersState.CheckboxState>,
                val isSearchingText: String? = null
            ) : HomeFeatures()

            // Garage spots-specific mutations
            data class SelectGarageSpotsOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : HomeFeatures()

            // Pool-specific mutations
            data class SetPoolExpand(
                val expand: Boolean
            ) : HomeFeatures()

            data class SelectPoolOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : HomeFeatures()
        }

        /**
         * A mutation the Ready branch accepts without changing the state. In Loading it only
         * triggers the warning.
         */
        data object NoOp : Mutation()

        /**
         * isReset stops the tracking snapshots from being updated. isSavedSearch is passed to the
         * save-search bar builder. filtersSetToDefaults is stored under the built search type in
         * the defaults map.
         */
        data class Load(
            val resources: SearchFiltersResources,
            val searchParams: SearchParameters,
            val isReset: Boolean,
            val isSavedSearch: Boolean,
            val filtersSetToDefaults: Boolean
        ) : Mutation()

        /**
         * Listing type changes, covering the checkbox list, two single checkboxes, the expand
         * toggle and the short-sale info dialog.
         */
        sealed class ListingType : Mutation() {
            data class SetCheckboxes(val states: List<SearchFiltersState.CheckboxState>, val isSearchingText: String? = null) : ListingType()
            data class SetRedfinListingCheckbox(val state: SearchFiltersState.CheckboxState, val isSearchingText: String? = null) : ListingType()
            data class SetExcludeShortSalesCheckbox(val state: SearchFiltersState.CheckboxState, val isSearchingText: String? = null) : ListingType()
            /**
             * Has no payload because the reducer flips the current expanded flag.
             */
            data object ToggleExpand : ListingType()
            data object ShowShortSaleInfoDialog : ListingType()
            data object DismissShortSaleInfoDialog : ListingType()
        }

        /**
         * Each mutation carries only the new checked value, which is copied into the existing
         * checkbox.
         */
        sealed class OpenHouseAndTour : Mutation() {
            data class ToggleOpenHouseCheckbox(val checked: Boolean, val isSearchingText: String? = null) : OpenHouseAndTour()
            data class Toggle3DAndVideoTourCheckbox(val checked: Boolean, val isSearchingText: String? = null) : OpenHouseAndTour()
        }

        /**
         * Select mutations carry the full range values, and expand mutations carry only the new
         * open flag.
         */
        sealed class Price : Mutation() {
            data class SetMinExpand(val expand: Boolean) : Price()
            /**
             * isSearchingText defaults to null, which leaves the footer label as it is.
             */
            data class SelectMin(val rangeMenuValues: RangeMenuValues, val isSearchingText: String? = null) : Price()
            data class SelectMax(val rangeMenuValues: RangeMenuValues, val isSearchingText: String? = null) : Price()
            data class SetMaxExpand(val expand: Boolean) : Price()
        }

        /**
         * Changes to the range menus, checkbox lists and expand flags of the
         * property details filters.
         */
        sealed class PropertyDetails : Mutation() {

            /**
             * states replaces the property details checkbox list whole.
             */
            data class SetCheckboxes(
                val states: List<SearchFiltersState.CheckboxState>,
                val isSearchingText: String? = null,
            ) : PropertyDetails()

            /**
             * Year built and stories selections carry full RangeMenuValues and are applied to
             * their side as described in the reducer.
             */
            data class SelectMaxYearBuilt(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : PropertyDetails()

            data class SelectMinYearBuilt(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : PropertyDetails()

            data class SelectMaxStories(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : PropertyDetails()

            data class SelectMinStories(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : PropertyDetails()

            data class SetMinYearBuiltExpand(val expand: Boolean) : PropertyDetails()

            data class SetMaxYearBuiltExpand(
                val expand: Boolean,
                val isSearchingText: String? = null,
            ) : PropertyDetails()

            data class SetMinStoriesExpand(val expand: Boolean) : PropertyDetails()

            data class SetMaxStoriesExpand(val expand: Boolean) : PropertyDetails()
        }

        /**
         * The amenities checkbox list replaces the stored one whole.
         */
        data class SetAmenitiesCheckboxes(
            val states: List<SearchFiltersState.CheckboxState>,
            val isSearchingText: String? = null,
        ) : Mutation()

        /**
         * School filter changes: the type checkbox list with an optional rating reset, the
         * include-unrated box, and the minimum rating slider.
         */
        sealed class Schools : Mutation() {
            /**
             * resetRating defaults to false, which keeps the current rating, display value and
             * unrated box.
             */
            data class SetCheckboxes(
                val states: List<SearchFiltersState.CheckboxState>,
                val resetRating: Boolean = false,
                val isSearchingText: String? = null,
            ) : Schools()

            data class SetIncludeUnratedSchoolsCheckbox(
                val checkboxState: SearchFiltersState.CheckboxState,
                val isSearchingText: String? = null,
            ) : Schools()

            /**
             * sliderValue above 0 enables the type and unrated boxes. activeSchoolTypes holds
             * position-plus-one ids, and null keeps the current checked values.
             */
            data class SetRatingMin(
                val sliderValue: Long,
                val activeSchoolTypes: Set<Long>? = null,
                val isSearchingText: String? = null,
            ) : Schools()
        }

        /**
         * A nullable date, where null clears the selection.
         */
        data class SelectMoveInDate(
            val moveInDate: LocalDate?,
            val isSearchingText: String? = null,
        ) : Mutation()

        /**
         * The full set of selected bed indices, replacing any earlier set.
         */
        data class SelectBedRange(
            val selectedIndices: Set<Int>,
            val isSearchingText: String? = null,
        ) : Mutation()

        data class SelectBathMinimum(
            val index: Int,
            val isSearchingText: String? = null,
        ) : Mutation()

        data class SelectPropertyTypes(
            val selectedIndexes: Set<Int>,
            val isSearchingText: String? = null,
        ) : Mutation()

        /**
         * Controls only the discard dialog flag and never touches the footer.
         */
        data class SetShowDiscardDialog(val show: Boolean) : Mutation()

        /**
         * Stored as one entry, keyed by searchType, in the Ready state's defaults map.
         */
        data class SetFiltersSetToDefault(
            val searchType: SearchType,
            val isSetToDefaults: Boolean,
        ) : Mutation()

        /**
         * The full status checkbox list plus optional footer text.
         */
        data class SetStatusCheckboxes(
            val states: List<SearchFiltersState.CheckboxState>,
            val isSearchingText: String? = null,
        ) : Mutation()

        data class SetDealsCheckbox(
            val checkboxState: SearchFiltersState.CheckboxState,
            val isSearchingText: String? = null,
        ) : Mutation()

        data class SetPetsCheckboxes(
            val states: List<SearchFiltersState.CheckboxState>,
            val isSearchingText: String? = null,
        ) : Mutation()

        data class SetOtherCheckboxes(
            val states: List<SearchFiltersState.CheckboxState>,
            val isSearchingText: String? = null,
        ) : Mutation()

        /**
         * Size changes for the square feet and lot size ranges inside the size state, with one
         * Select and one Expand mutation per side.
         */
        sealed class Size : Mutation() {
            data class SelectMinSqFt(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null
            ) : Size()

            data class SelectMaxSqFt(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null
            ) : Size()

            data class SelectMinLotSize(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null
            ) : Size()

            data class SelectMaxLotSize(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null
            ) : Size()

            data class SetMinSqFtExpand(val expand: Boolean) : Size()

            data class SetMaxSqFtExpand(val expand: Boolean) : Size()

            data class SetMinLotSizeExpand(val expand: Boolean) : Size()

            data class SetMaxLotSizeExpand(val expand: Boolean) : Size()
        }

        /**
         * Sold-within changes: an option index with optional footer text, or an expand flag.
         */
        sealed class SoldWithin : Mutation() {
            data class SelectOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : SoldWithin()

            data class SetExpand(val expand: Boolean) : SoldWithin()
        }

        /**
         * Standalone square-feet range changes, each Select carrying full range values.
         */
        sealed class SquareFeet : Mutation() {
            data class SelectMinSquareFeet(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : SquareFeet()

            data class SetMinSquareFeetExpand(val expand: Boolean, val isSearchingText: String? = null) : SquareFeet()
            data class SelectMaxSquareFeet(
                val rangeMenuValues: RangeMenuValues,
                val isSearchingText: String? = null,
            ) : SquareFeet()

            data class SetMaxSquareFeetExpand(val expand: Boolean) : SquareFeet()
        }

        /**
         * Option index selection with optional footer text, or an expand flag.
         */
        sealed class TimeOnRedfin : Mutation() {
            data class SelectOption(val index: Int, val isSearchingText: String? = null) : TimeOnRedfin()
            data class SetExpand(val expand: Boolean) : TimeOnRedfin()
        }

        sealed class VirtualTour : Mutation() {
            data class Toggle3DAndVideoTourCheckbox(val checked: Boolean, val isSearchingText: String? = null) :
                VirtualTour()
        }

        /**
         * Each score mutation carries the slider position as a Float, which the reducer turns into
         * a Double before building the slider state.
         */
        sealed class WalkScore : Mutation() {
            data class SelectTransitScoreMin(val value: Float, val isSearchingText: String? = null) : WalkScore()
            data class SelectBikeScoreMin(val value: Float, val isSearchingText: String? = null) : WalkScore()
            data class SelectWalkScoreMin(val value: Float, val isSearchingText: String? = null) : WalkScore()
        }
    }
}
