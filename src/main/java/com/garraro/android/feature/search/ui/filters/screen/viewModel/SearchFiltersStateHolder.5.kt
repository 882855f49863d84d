package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.listingdetails.viewmodel.NeighborhoodInfoItemType
import com.garraro.android.feature.search.ui.filters.screen.logic.GetLabeledSliderState

// Reduces search filter mutations into new screen state.
class SearchFiltersStateHolder(
    private val getLabeledSliderState: GetLabeledSliderState
) {

    /**
     * Each slider's state is rebuilt from the raw value by getLabeledSliderState, keyed by its
     * item type. Only the slider named by the mutation changes.
     */
    private fun Mutation.WalkScore.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        when (this) {
            is Mutation.WalkScore.SelectBikeScoreMin -> {
                // When isSearchingText is null, the footer stays as it was. Otherwise the text is
                // passed as the first positional argument of the footer's copy. Every reducer that
                // takes isSearchingText follows this rule.
                state.copy(
                    walkScoreState = state.walkScoreState.copy(
                        bikeScore = getLabeledSliderState(value, NeighborhoodInfoItemType.BikerScore)
                    ),
                    footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
                )
            }

            is Mutation.WalkScore.SelectTransitScoreMin -> {
                state.copy(
                    walkScoreState = state.walkScoreState.copy(
                        transitScore = getLabeledSliderState(value, NeighborhoodInfoItemType.TransitScore)
                    ),
                    footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
                )
            }

            is Mutation.WalkScore.SelectWalkScoreMin -> {
                state.copy(
                    walkScoreState = state.walkScoreState.copy(
                        walkScore = getLabeledSliderState(value, NeighborhoodInfoItemType.WalkScore)
                    ),
                    footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
                )
            }
        }

    private fun Mutation.SoldWithin.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        when (this) {
            is Mutation.SoldWithin.SelectOption -> {
                // Selecting an option also collapses the menu.
                state.copy(
                    footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState,
                    soldWithinState = state.soldWithinState.copy(index = index, expand = false)
                )
            }

            is Mutation.SoldWithin.SetExpand -> {
                // Expanding or collapsing the menu does not touch the footer.
                state.copy(
                    soldWithinState = state.soldWithinState.copy(expand = expand)
                )
            }
        }

    private fun Mutation.SquareFeet.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        when (this) {
            is Mutation.SquareFeet.SelectMinSquareFeet -> {
                // Both the min and max value lists and selected indexes are replaced from
                // rangeMenuValues. Only minSqpIndex and minExpand change on the min side, so
                // maxSqpIndex and maxExpand keep their previous values.
                state.copy(
                    footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState,
                    squareFeetState = state.squareFeetState.copy(
                        minValues = rangeMenuValues.minValues,
                        minSqpIndex = rangeMenuValues.minSqpIndex,
                        minSelectedIndex = rangeMenuValues.minSelectedIndex,
                        minExpand = false,
                        maxValues = rangeMenuValues.maxValues,
                        maxSelectedIndex = rangeMenuValues.maxSelectedIndex
                    )
                )
            }

            is Mutation.SquareFeet.SelectMaxSquareFeet -> {
                // This mirrors the min case: both lists and both selections are replaced, while
                // minSqpIndex and minExpand are kept unchanged.
                state.copy(
                    footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState,
                    squareFeetState = state.squareFeetState.copy(
                        minValues = rangeMenuValues.minValues,
                        minSelectedIndex = rangeMenuValues.minSelectedIndex,
                        maxValues = rangeMenuValues.maxValues,
                        maxSqpIndex = rangeMenuValues.maxSqpIndex,
                        maxSelectedIndex = rangeMenuValues.maxSelectedIndex,
                        maxExpand = false
                    )
                )
            }

            is Mutation.SquareFeet.SetMinSquareFeetExpand -> {
                state.copy(
                    squareFeetState = state.squareFeetState.copy(minExpand = expand)
                )
            }

            is Mutation.SquareFeet.SetMaxSquareFeetExpand -> {
                state.copy(
                    squareFeetState = state.squareFeetState.copy(maxExpand = expand)
                )
            }
        }

    private fun Mutation.VirtualTour.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        when (this) {
            is Mutation.VirtualTour.Toggle3DAndVideoTourCheckbox -> {
                // The nested copy keeps every checkbox field except checked.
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

    private fun Mutation.SelectMoveInDate.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        state.copy(
            moveInDateState = state.moveInDateState.copy(moveInDate = moveInDate),
            footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
        )

    /**
     * The whole states collection is replaced, not merged with the previous one.
     */
    private fun Mutation.SetAmenitiesCheckboxes.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        state.copy(
            amenitiesState = state.amenitiesState.copy(states = states),
            footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
        )

    private fun Mutation.SetDealsCheckbox.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        state.copy(
            dealsState = state.dealsState.copy(checkboxState = checkboxState),
            footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
        )

    private fun Mutation.SetOtherCheckboxes.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        state.copy(
            otherState = state.otherState.copy(states = states),
            footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
        )

    private fun Mutation.SetPetsCheckboxes.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        state.copy(
            petsState = state.petsState.copy(states = states),
            footerState = isSearchingText?.let { state.footerState.copy(it) } ?: state.footerState
        )

    /**
     * Only the dialog flag changes; the footer is left as it was.
     */
    private fun Mutation.SetShowDiscardDialog.reduce(state: SearchFiltersState.Ready): SearchFiltersState =
        state.copy(
            showDiscardDialog = show
        )

    /**
     * plus returns a new map and overwrites any existing entry for searchType, so each search type
     * holds exactly one flag.
     */
    private fun Mutation.SetFiltersSetToDefault.reduce(state: SearchFiltersState.Ready): SearchFiltersState {
        return state.copy(
            filtersSetToDefaultsMap = state.filtersSetToDefaultsMap.plus(searchType to isSetToDefaults)
        )
    }

    sealed class Mutation {

        sealed class CostAndFinance : Mutation() {
            /**
             * isSearchingText defaults to null, so a mutation built without it leaves the footer
             * unchanged when reduced.
             */
            data class SelectHoaFeesOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : CostAndFinance()

            data class SelectAcceptedFinancingOption(
                val index: Int,
                val isSearchingText: String? = null
            ) : CostAndFinance()
        }

    }
}
