package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.feature.filters.FiltersTracker
import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.view.controller.SearchTypeFilter
import com.garraro.android.feature.search.data.repo.getTypeFilter
import com.garraro.android.feature.search.ui.filters.screen.logic.GetRangeMenuValues
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersStateHolder.Mutation

class SearchFiltersIntentExecutor(
    private val getRangeMenuValues: GetRangeMenuValues,
    private val resources: SearchFiltersResources,
    private val tracker: FiltersTracker,
) {

    private fun trackSearchType(
        searchType: SearchType?,
        oldParams: SearchParameters,
    ) {
        // A null searchType is tracked and named as FOR_SALE.
        val newSearchTypeFilter = searchType?.let { getTypeFilter(it) } ?: SearchTypeFilter.FOR_SALE
        // The click is tracked from the old filter to the new one before the page name provider is
        // swapped, so this event is not tied to the new page name.
        tracker.trackFilterSearchModeTabClicked(getTypeFilter(oldParams.searchType), newSearchTypeFilter)
        setTrackerPageName(newSearchTypeFilter)
    }

    private fun setTrackerPageName(searchTypeFilter: SearchTypeFilter) {
        // The provider captures searchTypeFilter. Later page name lookups return this value until
        // another call replaces it.
        tracker.setPageNameProvider {
            if (searchTypeFilter.isRental) {
                "rentals_search_filters"
            } else {
                "search_filters"
            }
        }
    }

    /**
     * Turns a price intent into a Mutation. Selections also update the filters query; expand
     * toggles only change UI state.
     */
    private suspend fun Intent.Price.execute(
        state: SearchFiltersState.Ready,
    ): Mutation {
        // Brokerage searches filter on priceRange. Every other search uses rentalPriceRange, which
        // has its own validValues list.
        val priceRangeQueryParam = if (state.isBrokerage) {
            SearchQueryParam.priceRange
        } else {
            SearchQueryParam.rentalPriceRange
        }
        // The cast throws ClassCastException if the chosen param is not a
        // LongRangeSearchQueryParam. Its validValues are what the menu's sqp indices point into.
        val validValues = (priceRangeQueryParam as SearchQueryParam.LongRangeSearchQueryParam).validValues

        return when (this) {
            is Intent.Price.SelectMin -> {
                // We apply new selection to the current selected max index
                val selectedCoreRanges = getRangeMenuValues.invoke(
                    state.priceState.coreValues,
                    state.priceState.minDefaultValue,
                    text,
                    state.priceState.maxDefaultValue,
                    state.priceState.maxValues[state.priceState.maxSelectedIndex],
                )
                val sqpMinIndex = selectedCoreRanges.minSqpIndex
                // Index 0 stands for "no limit" and becomes null, so validValues[0] is never sent.
                // The same rule holds for every range below except the stories minimum.
                val min = if (sqpMinIndex == 0) null else validValues[sqpMinIndex]
                val sqpMaxIndex = selectedCoreRanges.maxSqpIndex
                // If both the min and max indices are 0, the param is set to LongRange(null,
                // null), an open range.
                val max = if (sqpMaxIndex == 0) null else validValues[sqpMaxIndex]

                setSearchParamForFiltersQuery(priceRangeQueryParam, LongRange(min, max))

                Mutation.Price.SelectMin(
                    selectedCoreRanges,
                    resources.footer.defaultLabel,
                )
            }
            is Intent.Price.SelectMax -> {
                // We apply new selection to the current selected min index
                val selectedCoreRanges = getRangeMenuValues.invoke(
                    state.priceState.coreValues,
                    state.priceState.minDefaultValue,
                    state.priceState.minValues[state.priceState.minSelectedIndex],
                    state.priceState.maxDefaultValue,
                    text,
                )
                val sqpMinIndex = selectedCoreRanges.minSqpIndex
                val min = if (sqpMinIndex == 0) null else validValues[sqpMinIndex]
                val sqpMaxIndex = selectedCoreRanges.maxSqpIndex
                val max = if (sqpMaxIndex == 0) null else validValues[sqpMaxIndex]

                setSearchParamForFiltersQuery(priceRangeQueryParam, LongRange(min, max))

                Mutation.Price.SelectMax(
                    selectedCoreRanges,
                    resources.footer.defaultLabel,
                )
            }
            is Intent.Price.SetMinExpand -> Mutation.Price.SetMinExpand(expand)
            is Intent.Price.SetMaxExpand -> Mutation.Price.SetMaxExpand(expand)
        }
    }

    /**
     * Turns a property details intent into a Mutation. Range selections and checkbox toggles write
     * to the filters query before returning.
     */
    private suspend fun Intent.PropertyDetails.execute(
        state: SearchFiltersState.Ready,
    ): Mutation {
        // Both range params are cast as in the price handler. Their validValues give the values
        // for the sqp indices.
        val yearBuiltQueryParam = SearchQueryParam.yearBuiltRange
        val yearBuiltValidValues = (yearBuiltQueryParam as SearchQueryParam.LongRangeSearchQueryParam).validValues
        val storiesQueryParam = SearchQueryParam.storiesRange
        val storiesValidValues = (storiesQueryParam as SearchQueryParam.LongRangeSearchQueryParam).validValues

        return when (this) {
            is Intent.PropertyDetails.SelectMinYearBuilt -> {
                // Year built uses the same min/max rule as price: index 0 on either side leaves
                // that bound unset.
                val selectedCoreRanges = getRangeMenuValues.invoke(
                    state.propertyDetailsState.yearBuiltCoreValues,
                    state.propertyDetailsState.yearBuiltMinDefaultValue,
                    text,
                    state.propertyDetailsState.yearBuiltMaxDefaultValue,
                    state.propertyDetailsState.yearBuiltMaxValues[state.propertyDetailsState.yearBuiltMaxSelectedIndex],
                )
                val sqpMinIndex = selectedCoreRanges.minSqpIndex
                val min = if (sqpMinIndex == 0) null else yearBuiltValidValues[sqpMinIndex]
                val sqpMaxIndex = selectedCoreRanges.maxSqpIndex
                val max = if (sqpMaxIndex == 0) null else yearBuiltValidValues[sqpMaxIndex]

                setSearchParamForFiltersQuery(yearBuiltQueryParam, LongRange(min, max))

                Mutation.PropertyDetails.SelectMinYearBuilt(
                    selectedCoreRanges,
                    resources.footer.defaultLabel,
                )
            }
            is Intent.PropertyDetails.SelectMaxYearBuilt -> {
                val selectedCoreRanges = getRangeMenuValues.invoke(
                    state.propertyDetailsState.yearBuiltCoreValues,
                    state.propertyDetailsState.yearBuiltMinDefaultValue,
                    state.propertyDetailsState.yearBuiltMinValues[state.propertyDetailsState.yearBuiltMinSelectedIndex],
                    state.propertyDetailsState.yearBuiltMaxDefaultValue,
                    text,
                )
                val sqpMinIndex = selectedCoreRanges.minSqpIndex
                val min = if (sqpMinIndex == 0) null else yearBuiltValidValues[sqpMinIndex]
                val sqpMaxIndex = selectedCoreRanges.maxSqpIndex
                val max = if (sqpMaxIndex == 0) null else yearBuiltValidValues[sqpMaxIndex]

                setSearchParamForFiltersQuery(yearBuiltQueryParam, LongRange(min, max))

                Mutation.PropertyDetails.SelectMaxYearBuilt(
                    selectedCoreRanges,
                    resources.footer.defaultLabel,
                )
            }
            is Intent.PropertyDetails.SetMinYearBuiltExpand -> Mutation.PropertyDetails.SetMinYearBuiltExpand(
                expand,
            )
            is Intent.PropertyDetails.SetMaxYearBuiltExpand -> Mutation.PropertyDetails.SetMaxYearBuiltExpand(
                expand,
            )
            is Intent.PropertyDetails.SelectMinStories -> {
                // Stories passes two extra arguments to getRangeMenuValues that the year built
                // calls leave out.
                val selectedCoreRanges = getRangeMenuValues.invoke(
                    state.propertyDetailsState.storiesCoreValues,
                    state.propertyDetailsState.storiesMinDefaultValue,
                    text,
                    state.propertyDetailsState.storiesMaxDefaultValue,
                    state.propertyDetailsState.storiesMaxValues[state.propertyDetailsState.storiesMaxSelectedIndex],
                    false,
                    true,
                )
                // The stories minimum is always set, taken one position further into the valid values
                val min = storiesValidValues[selectedCoreRanges.minSqpIndex + 1]
                val sqpMaxIndex = selectedCoreRanges.maxSqpIndex
                val max = if (sqpMaxIndex == 0) null else storiesValidValues[sqpMaxIndex]

                setSearchParamForFiltersQuery(storiesQueryParam, LongRange(min, max))

                Mutation.PropertyDetails.SelectMinStories(
                    selectedCoreRanges,
                    resources.footer.defaultLabel,
                )
            }
            is Intent.PropertyDetails.SelectMaxStories -> {
                val selectedCoreRanges = getRangeMenuValues.invoke(
                    state.propertyDetailsState.storiesCoreValues,
                    state.propertyDetailsState.storiesMinDefaultValue,
                    state.propertyDetailsState.storiesMinValues[state.propertyDetailsState.storiesMinSelectedIndex],
                    state.propertyDetailsState.storiesMaxDefaultValue,
                    text,
                    false,
                    true,
                )
                // Same offset as SelectMinStories: the minimum is always sent, never null, so
                // minSqpIndex + 1 has to stay below storiesValidValues.size or this throws.
                val min = storiesValidValues[selectedCoreRanges.minSqpIndex + 1]
                val sqpMaxIndex = selectedCoreRanges.maxSqpIndex
                val max = if (sqpMaxIndex == 0) null else storiesValidValues[sqpMaxIndex]

                setSearchParamForFiltersQuery(storiesQueryParam, LongRange(min, max))

                Mutation.PropertyDetails.SelectMaxStories(
                    selectedCoreRanges,
                    resources.footer.defaultLabel,
                )
            }
            is Intent.PropertyDetails.SetMinStoriesExpand -> Mutation.PropertyDetails.SetMinStoriesExpand(
                expand,
            )
            is Intent.PropertyDetails.SetMaxStoriesExpand -> Mutation.PropertyDetails.SetMaxStoriesExpand(
                expand,
            )
            is Intent.PropertyDetails.ToggleCheckbox -> {
                // This is the value before the toggle. The query param gets its negation, which
                // matches the checked flag the mutation builds below.
                val selected = state.propertyDetailsState.checkboxStates[index].checked
                // Both checkboxStates and PropertyDetailsBooleanParam.entries are read at the same
                // index, so their order must match.
                val sqp = SearchFiltersData.PropertyDetailsBooleanParam.entries[index].sqp
                setSearchParamForFiltersQuery(sqp, !selected)

                // Only the box at index flips. Every other box keeps its current checked value.
                Mutation.PropertyDetails.SetCheckboxes(
                    state.propertyDetailsState.checkboxStates.mapIndexed { i, checkboxState ->
                        checkboxState.copy(
                            checked = if (i == index) !checkboxState.checked else checkboxState.checked,
                        )
                    },
                    resources.footer.defaultLabel,
                )
            }
        }
    }
}
