package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.feature.search.ui.filters.screen.logic.GetRangeMenuValues
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersData.AmenitiesBooleanParam
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersData.PetsBooleanParam
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState.CheckboxState
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState.Ready
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersStateHolder.Mutation
import com.garraro.android.uikit.blueprint.getSelectedLocalDate

// This file shows part of the class SearchFiltersIntentExecutor. This part holds the private
// execute handlers for the move-in date, square feet and checkbox intents, each of which
// builds a state mutation.
//
// Members used here, declared in other parts:
//   private suspend fun <T> setSearchParamForFiltersQuery(sqp: SearchQueryParam<T>, value: T): Long
class SearchFiltersIntentExecutor(
    private val getRangeMenuValues: GetRangeMenuValues,
    private val resources: SearchFiltersResources,
) {

    //region Move in date
    private suspend fun execute(intent: Intent.SelectMoveInDate): Mutation {
        // This is null when there is no picker state or no date is selected, and the query
        // parameter is then set to null.
        val selectedDate = intent.datePickerState?.getSelectedLocalDate()

        // update SQP value in search query
        setSearchParamForFiltersQuery(
            SearchQueryParam.moveInDate,
            selectedDate?.let { "${it.month.value}/${it.dayOfMonth}/${it.year}" }
        )

        // Every mutation here carries the footer default label along with its own change.
        return Mutation.SelectMoveInDate(
            date = selectedDate,
            defaultLabel = resources.footer.defaultLabel
        )
    }
    //endregion

    //region Square feet
    private suspend fun execute(intent: Intent.SquareFeet, state: Ready): Mutation {
        // The cast throws if rentalSquareFootage is not a LongRangeSearchQueryParam. validValues
        // is indexed by the minSqpIndex and maxSqpIndex that getRangeMenuValues returns.
        val validValues =
            (SearchQueryParam.rentalSquareFootage as SearchQueryParam.LongRangeSearchQueryParam).validValues
        return when (intent) {
            is Intent.SquareFeet.SelectMinSquareFeet -> {
                // The new min comes from the intent text, and the max is the entry currently
                // selected in the max menu, so both bounds are recomputed together.
                getRangeMenuValues(
                    values = state.squareFeetState.squareFeetCoreValues,
                    minPrefix = state.squareFeetState.squareFeetMinDefaultValue,
                    minValue = intent.text,
                    maxPrefix = state.squareFeetState.squareFeetMaxDefaultValue,
                    maxValue = state.squareFeetState.squareFeetMaxValues[
                        state.squareFeetState.squareFeetMaxSelectedIndex
                    ]
                ).run {
                    // Update the min value in search query
                    setSearchParamForFiltersQuery(
                        sqp = SearchQueryParam.rentalSquareFootage,
                        value = LongRange(
                            if (minSqpIndex == 0) null else validValues[minSqpIndex],
                            if (maxSqpIndex == 0) null else validValues[maxSqpIndex]
                        )
                    )
                    // This return exits execute from inside run, so this branch never yields a
                    // value to the when.
                    return Mutation.SquareFeet.SelectMinSquareFeet(
                        calculatedValues = this,
                        defaultLabel = resources.footer.defaultLabel
                    )
                }
            }
            is Intent.SquareFeet.SelectMaxSquareFeet -> {
                // Mirror of the min case: the min stays at its current selection and only the max
                // comes from the intent.
                getRangeMenuValues(
                    values = state.squareFeetState.squareFeetCoreValues,
                    minPrefix = state.squareFeetState.squareFeetMinDefaultValue,
                    minValue = state.squareFeetState.squareFeetMinValues[
                        state.squareFeetState.squareFeetMinSelectedIndex
                    ],
                    maxPrefix = state.squareFeetState.squareFeetMaxDefaultValue,
                    maxValue = intent.text
                ).run {
                    // Update the max value in search query
                    setSearchParamForFiltersQuery(
                        sqp = SearchQueryParam.rentalSquareFootage,
                        value = LongRange(
                            if (minSqpIndex == 0) null else validValues[minSqpIndex],
                            if (maxSqpIndex == 0) null else validValues[maxSqpIndex]
                        )
                    )
                    return Mutation.SquareFeet.SelectMaxSquareFeet(
                        calculatedValues = this,
                        defaultLabel = resources.footer.defaultLabel
                    )
                }
            }
            is Intent.SquareFeet.SetMinSquareFeetExpand -> {
                // Opening or closing a menu changes only UI state and leaves the search query
                // untouched.
                Mutation.SquareFeet.SetMinSquareFeetExpand(
                    expand = intent.expand
                )
            }
            is Intent.SquareFeet.SetMaxSquareFeetExpand -> {
                Mutation.SquareFeet.SetMaxSquareFeetExpand(
                    expand = intent.expand
                )
            }
        }
    }
    //endregion

    //region Amenities
    private suspend fun execute(intent: Intent.ToggleAmenitiesCheckbox, state: Ready): Mutation {
        // update the SQP value in search query
        setSearchParamForFiltersQuery(
            sqp = AmenitiesBooleanParam.entries[intent.index].sqp,
            value = !state.amenitiesState.checkboxStates[intent.index].checked
        )

        // Only the entry at intent.index is flipped, and every other entry is copied unchanged. It
        // negates the same checked value that was written to the query above, so state and query
        // agree. intent.index must name the same checkbox in AmenitiesBooleanParam.entries and in
        // checkboxStates. An index outside either list throws.
        val updatedCheckboxStates = mutableListOf<CheckboxState>()
        repeat(state.amenitiesState.checkboxStates.size) {
            updatedCheckboxStates.add(
                state.amenitiesState.checkboxStates[it].run {
                    copy(
                        // update the selected value
                        checked = if (it == intent.index) !checked else checked
                    )
                }
            )
        }

        return Mutation.SetAmenitiesCheckboxes(
            checkboxStates = updatedCheckboxStates,
            defaultLabel = resources.footer.defaultLabel,
        )
    }
    //endregion

    //region Deals
    private suspend fun execute(intent: Intent.ToggleDealsCheckbox, state: Ready): Mutation {
        // Unlike the other checkboxes, the new value is taken from intent.checked rather than by
        // negating the current state. The search query is updated after the mutation is built, in
        // also.
        return Mutation.SetDealsCheckbox(
            checkboxState = state.dealsState.checkboxState.copy(
                checked = intent.checked
            ),
            defaultLabel = resources.footer.defaultLabel,
            // update the SQP value in search query
        ).also { setSearchParamForFiltersQuery(SearchQueryParam.hasDeal, intent.checked) }
    }
    //endregion

    //region Other
    private suspend fun execute(intent: Intent.ToggleOtherCheckbox, state: Ready): Mutation {
        // update the SQP value in search query
        setSearchParamForFiltersQuery(
            sqp = resources.other.checkboxes[intent.index].param.sqp,
            value = !state.otherState.checkboxStates[intent.index].checked
        )

        // Same as the amenities toggle, except the parameter is looked up in
        // resources.other.checkboxes. That list and checkboxStates must line up by index.
        val updatedCheckboxStates = mutableListOf<CheckboxState>()
        repeat(state.otherState.checkboxStates.size) {
            updatedCheckboxStates.add(
                state.otherState.checkboxStates[it].run {
                    copy(
                        // update the selected value
                        checked = if (it == intent.index) !checked else checked
                    )
                }
            )
        }

        return Mutation.SetOtherCheckboxes(
            checkboxStates = updatedCheckboxStates,
            defaultLabel = resources.footer.defaultLabel
        )
    }
    //endregion

    //region Pets
    private suspend fun execute(intent: Intent.TogglePetsCheckbox, state: Ready): Mutation {
        // update the SQP value in search query
        setSearchParamForFiltersQuery(
            sqp = PetsBooleanParam.entries[intent.index].sqp,
            value = !state.petsState.checkboxStates[intent.index].checked
        )

        // Same as the amenities toggle, keyed by PetsBooleanParam.entries order.
        val updatedCheckboxStates = mutableListOf<CheckboxState>()
        repeat(state.petsState.checkboxStates.size) {
            updatedCheckboxStates.add(
                state.petsState.checkboxStates[it].run {
                    copy(
                        // update the selected value
                        checked = if (it == intent.index) !checked else checked
                    )
                }
            )
        }

        return Mutation.SetPetsCheckboxes(
            checkboxStates = updatedCheckboxStates,
            defaultLabel = resources.footer.defaultLabel
        )
    }
    //endregion
}
