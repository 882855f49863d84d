package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.feature.search.ui.filters.screen.logic.GetRangeMenuValues
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources

class SearchFiltersIntentExecutor(
    private val getRangeMenuValues: GetRangeMenuValues,
    private val resources: SearchFiltersResources,
) {
    // Applies a cost and finance intent: stores the matching search param (if any) and
    // returns the mutation for the filters state.
    private suspend fun Intent.CostAndFinance.execute(
        state: SearchFiltersState.Ready,
    ): SearchFiltersStateHolder.Mutation = when (val intent = this) {
        is Intent.CostAndFinance.SelectMinPricePerSqFt -> {
            val pricePerSqFtState = state.costAndFinanceState
            // The typed text becomes the new minimum, while the maximum is read from the current
            // max selection, so changing one bound keeps the other.
            val pricePerSqFtRangeState = getRangeMenuValues(
                pricePerSqFtState.pricePerSqFtCoreValues,
                pricePerSqFtState.pricePerSqFtMinDefaultValue,
                intent.text,
                pricePerSqFtState.pricePerSqFtMaxDefaultValue,
                pricePerSqFtState.pricePerSqFtMaxValues[
                    pricePerSqFtState.pricePerSqFtMaxSelectedIndex,
                ],
            )
            // This cast throws ClassCastException unless pricePerSqftRange is a
            // LongRangeSearchQueryParam. The indices returned by getRangeMenuValues are used
            // directly as positions in this list.
            val values =
                (SearchQueryParam.pricePerSqftRange as SearchQueryParam.LongRangeSearchQueryParam).validValues
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.pricePerSqftRange,
                value = LongRange(
                    min = if (pricePerSqFtRangeState.minSqpIndex == 0) {
                        // Index 0 means no bound, so it is stored as null. For example,
                        // minSqpIndex 0 and maxSqpIndex 4 give LongRange(null, values[4]), which
                        // leaves only an upper limit.
                        null
                    } else {
                        values[pricePerSqFtRangeState.minSqpIndex]
                    },
                    max = if (pricePerSqFtRangeState.maxSqpIndex == 0) {
                        null
                    } else {
                        values[pricePerSqFtRangeState.maxSqpIndex]
                    },
                ),
            )
            SearchFiltersStateHolder.Mutation.CostAndFinance.SelectMinPricePerSqFt(
                pricePerSqFtRangeState,
                resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.SelectMaxPricePerSqFt -> {
            val pricePerSqFtState = state.costAndFinanceState
            // This mirrors the min case: the typed text becomes the new maximum, and the minimum
            // comes from the current min selection.
            val pricePerSqFtRangeState = getRangeMenuValues(
                pricePerSqFtState.pricePerSqFtCoreValues,
                pricePerSqFtState.pricePerSqFtMinDefaultValue,
                pricePerSqFtState.pricePerSqFtMinValues[
                    pricePerSqFtState.pricePerSqFtMinSelectedIndex,
                ],
                pricePerSqFtState.pricePerSqFtMaxDefaultValue,
                intent.text,
            )
            val values =
                (SearchQueryParam.pricePerSqftRange as SearchQueryParam.LongRangeSearchQueryParam).validValues
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.pricePerSqftRange,
                value = LongRange(
                    min = if (pricePerSqFtRangeState.minSqpIndex == 0) {
                        null
                    } else {
                        values[pricePerSqFtRangeState.minSqpIndex]
                    },
                    max = if (pricePerSqFtRangeState.maxSqpIndex == 0) {
                        null
                    } else {
                        values[pricePerSqFtRangeState.maxSqpIndex]
                    },
                ),
            )
            SearchFiltersStateHolder.Mutation.CostAndFinance.SelectMaxPricePerSqFt(
                pricePerSqFtRangeState,
                resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.SetMinPricePerSqFtExpand -> {
            // Expand intents only change menu state and store no search param.
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetMinPricePerSqFtExpand(intent.expand)
        }

        is Intent.CostAndFinance.SetMaxPricePerSqFtExpand -> {
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetMaxPricePerSqFtExpand(intent.expand)
        }

        is Intent.CostAndFinance.SelectHoaFeesOption -> {
            // Index 0 clears the param. Any other index i stores validValues[i], so the menu
            // options must follow the same order as validValues.
            val param =
                SearchQueryParam.hoaDues as SearchQueryParam.SimpleDiscreteSearchQueryParam<Int>
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.hoaDues,
                value = if (intent.index == 0) null else param.validValues[intent.index],
            )
            SearchFiltersStateHolder.Mutation.CostAndFinance.SelectHoaFeesOption(
                intent.index,
                resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.SetHoaFeesExpand -> {
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetHoaFeesExpand(intent.expand)
        }

        is Intent.CostAndFinance.SelectPropertyTaxesOption -> {
            val param =
                SearchQueryParam.propertyTaxes as SearchQueryParam.SimpleDiscreteSearchQueryParam<Int>
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.propertyTaxes,
                value = if (intent.index == 0) null else param.validValues[intent.index],
            )
            SearchFiltersStateHolder.Mutation.CostAndFinance.SelectPropertyTaxesOption(
                intent.index,
                resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.SetPropertyTaxesExpand -> {
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetPropertyTaxesExpand(intent.expand)
        }

        is Intent.CostAndFinance.SelectAcceptedFinancingOption -> {
            // The index is stored as it is, with no mapping from 0 to null, unlike the other
            // option menus here.
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.acceptedFinancingTypes,
                value = intent.index,
            )
            SearchFiltersStateHolder.Mutation.CostAndFinance.SelectAcceptedFinancingOption(
                intent.index,
                resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.SetAcceptedFinancingExpand -> {
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetAcceptedFinancingExpand(intent.expand)
        }

        is Intent.CostAndFinance.ToggleExcludeLandLeasesCheckbox -> {
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.excludeLandLeases,
                value = intent.checked,
            )
            // The copy keeps every other checkbox field and changes only checked.
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetExcludeLandLeasesCheckbox(
                checkbox = state.costAndFinanceState.excludeLandLeasesCheckbox.copy(
                    checked = intent.checked,
                ),
                defaultLabel = resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.TogglePriceReducedCheckbox -> {
            // The date range is cleared whether the box is being checked or unchecked. A range
            // value is stored only through SelectPriceReducedOption.
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.lastPriceReductionDateRange,
                value = null,
            )
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetPriceReducedCheckbox(
                checkbox = state.costAndFinanceState.priceReducedCheckbox.copy(
                    checked = intent.checked,
                ),
                defaultLabel = resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.SelectPriceReducedOption -> {
            // This cast throws unless lastPriceReductionDateRange is a
            // SimpleDiscreteSearchQueryParam; the same index rule applies, with 0 giving null.
            val param =
                SearchQueryParam.lastPriceReductionDateRange as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange>
            setSearchParamForFiltersQuery(
                sqp = SearchQueryParam.lastPriceReductionDateRange,
                value = if (intent.index == 0) null else param.validValues[intent.index],
            )
            SearchFiltersStateHolder.Mutation.CostAndFinance.SelectPriceReducedOption(
                intent.index,
                resources.footer.defaultLabel,
            )
        }

        is Intent.CostAndFinance.SetPriceReducedExpand -> {
            SearchFiltersStateHolder.Mutation.CostAndFinance.SetPriceReducedExpand(intent.expand)
        }
    }
}
