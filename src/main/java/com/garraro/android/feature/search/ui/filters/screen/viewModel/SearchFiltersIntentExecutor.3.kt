package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.SearchFormListingTypesLongSet
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.RentalSearchParameters
import com.garraro.android.core.model.searchparams.SearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersData.HomeFeaturesBooleanParam
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersData.ListingTypeParam
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState.Ready
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersStateHolder.Mutation
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersStateHolder.Mutation.HomeFeatures
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersStateHolder.Mutation.ListingType

class SearchFiltersIntentExecutor(
    private val resources: SearchFiltersResources
) {

    @Suppress("DuplicatedCode", "ComplexMethod")
    private suspend fun execute(
        intent: Intent.HomeFeatures,
        state: Ready
    ): Mutation = when (intent) {
        is Intent.HomeFeatures.SelectPoolOption -> {
            setSearchParamForFiltersQuery(SearchQueryParam.poolTypes, intent.index)
            HomeFeatures.SelectPoolOption(
                selectedPoolIndex = intent.index,
                footerMessage = resources.footer.defaultLabel
            )
        }

        is Intent.HomeFeatures.SelectGarageSpotsOption -> {
            // The selected index is passed as the lower bound with a null upper bound, so index 2
            // gives the range from 2 with no upper limit.
            setSearchParamForFiltersQuery(SearchQueryParam.numParkingSpots, LongRange(intent.index, null))
            HomeFeatures.SelectGarageSpotsOption(
                selectedParkingIndex = intent.index,
                footerMessage = resources.footer.defaultLabel
            )
        }

        is Intent.HomeFeatures.SetPoolExpand -> {
            HomeFeatures.SetPoolExpand(expand = intent.expand)
        }

        is Intent.HomeFeatures.ToggleCheckbox -> {
            execute(
                intent = intent,
                state = state
            )
        }
    }

    @Suppress("ComplexMethod", "UNCHECKED_CAST")
    private suspend fun execute(
        intent: Intent.HomeFeatures.ToggleCheckbox,
        state: Ready
    ): HomeFeatures.SetCheckboxes {
        // A fresh parameter object of the current search type supplies the default values that
        // paramValue derives the unchecked value from, so rental and brokerage defaults stay
        // separate.
        val searchParametersToDefaultValue: SearchParameters =
            if (state.searchTypeState.searchType == SearchType.Rental) {
                RentalSearchParameters()
            } else {
                BrokerageSearchParameters()
            }

        // This is the state before the toggle, so !isSelected is the new value. The same index
        // also picks the HomeFeaturesBooleanParam entry, so checkbox order must match the entry
        // order, and an index past either list throws.
        val isSelected = state.homeFeaturesState.checkboxStates[intent.index].checked
        HomeFeaturesBooleanParam.entries[intent.index].apply {
            val searchParamValue = paramValue(!isSelected, searchParametersToDefaultValue)
            if (isLongSet) {
                // If the value is not a LongSet, as? gives null, so the parameter is set to null
                // instead of throwing.
                setSearchParamForFiltersQuery(sqp as SearchQueryParam<LongSet?>, searchParamValue as? LongSet)
            } else {
                // Unlike the LongSet branch, this cast throws when paramValue does not return a
                // Boolean.
                setSearchParamForFiltersQuery(sqp as SearchQueryParam<Boolean>, searchParamValue as Boolean)
            }
        }

        return HomeFeatures.SetCheckboxes(
            checkboxStates = state.homeFeaturesState.checkboxStates
                .mapIndexed { index, checkboxState ->
                    checkboxState.copy(
                        checked = if (index == intent.index) { // Let's toggle the item that was selected
                            !checkboxState.checked
                        } else {
                            checkboxState.checked
                        }
                    )
                },
            footerMessage = resources.footer.defaultLabel
        )
    }

    private suspend fun execute(
        intent: Intent.Keywords
    ): Mutation? {
        when (intent) {
            is Intent.Keywords.SetKeywordsSearch -> {
                setSearchParamForFiltersQuery(SearchQueryParam.fullTextConstraint, intent.text)
            }
        }
        // Keyword changes only update the query and produce no state mutation.
        return null
    }

    private suspend fun execute(
        intent: Intent.ListingType,
        state: Ready,
    ): Mutation = when (intent) {
        is Intent.ListingType.ToggleCheckbox -> {
            // The toggled states are built first so the query reflects the selection after this
            // tap.
            val newRangeStates = state.listingTypeState.checkboxStates
                .mapIndexed { index, checkboxState ->
                    checkboxState.copy(
                        checked = if (index == intent.index) {
                            !checkboxState.checked
                        } else {
                            checkboxState.checked
                        }
                    )
                }

            // Collect the listing types of every checked option
            val targetLongSet = SearchFormListingTypesLongSet()
            // Checkbox positions index straight into the entries, so both must keep the same
            // order, and a checkbox list longer than the entries throws.
            val listingTypeParams = ListingTypeParam.entries.toTypedArray()
            newRangeStates.forEachIndexed { index, checkboxState ->
                if (checkboxState.checked) {
                    listingTypeParams[index].listingTypes.forEach { type ->
                        targetLongSet.add(type)
                    }
                }
            }
            // With no option checked, an empty set is sent, not null.
            setSearchParamForFiltersQuery(SearchQueryParam.sourceAndForeclosureStatuses, targetLongSet)

            ListingType.SetCheckboxes(
                checkboxes = newRangeStates,
                footerMessage = resources.footer.defaultLabel
            )
        }

        is Intent.ListingType.ToggleExpand -> {
            ListingType.ToggleExpand
        }

        is Intent.ListingType.ToggleExcludeShortSales -> {
            // The checked value comes from the intent rather than being flipped, so repeating the
            // same intent leaves the result unchanged.
            val checkbox = state.listingTypeState.shortSaleCheckboxState.copy(checked = intent.checked)
            setSearchParamForFiltersQuery(SearchQueryParam.excludeShortSales, intent.checked)
            ListingType.SetExcludeShortSalesCheckbox(
                checkbox = checkbox,
                footerMessage = resources.footer.defaultLabel
            )
        }

        is Intent.ListingType.ToggleRedfinListing -> {
            val checkbox = state.listingTypeState.redfinListingCheckbox.copy(checked = intent.checked)
            setSearchParamForFiltersQuery(SearchQueryParam.redfinListingsOnly, intent.checked)
            ListingType.SetRedfinListingCheckbox(
                checkbox = checkbox,
                footerMessage = resources.footer.defaultLabel
            )
        }

        is Intent.ListingType.ShowShortSaleInfoDialog -> {
            ListingType.ShowShortSaleInfoDialog
        }

        is Intent.ListingType.DismissShortSaleInfoDialog -> {
            ListingType.DismissShortSaleInfoDialog
        }
    }

}
