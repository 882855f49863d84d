package com.garraro.android.feature.search.ui.filters.screen.viewModel

import com.garraro.android.core.model.LongRange
import com.garraro.android.core.model.LongSet
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.view.PropertyTypeFilter
import com.garraro.android.core.view.RentalPropertyTypeFilter
import com.garraro.android.feature.search.ui.filters.screen.logic.GetRangeMenuValues
import com.garraro.android.feature.search.ui.filters.screen.resources.SearchFiltersResources
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersStateHolder.Mutation
import com.garraro.android.logging.Lager

class SearchFiltersIntentExecutor(
    private val getRangeMenuValues: GetRangeMenuValues,
    private val resources: SearchFiltersResources,
    private val log: Lager
) {

    /**
     * Each select intent writes the search param first and then returns the mutation carrying the
     * footer's default label.
     */
    private suspend fun execute(
        intent: Intent.Size,
        state: SearchFiltersState.Ready,
    ): Mutation {
        // These casts throw ClassCastException if either param is not a LongRangeSearchQueryParam.
        // Both are read before the when, even for the expand intents that don't use them.
        val sqFtValidValues =
            (SearchQueryParam.listingApproxSizeRange as SearchQueryParam.LongRangeSearchQueryParam).validValues
        val lotValidValues =
            (SearchQueryParam.lotSqFtRange as SearchQueryParam.LongRangeSearchQueryParam).validValues
        return when (intent) {
            is Intent.Size.SetMaxSqFtExpand -> {
                return Mutation.Size.SetMaxSqFtExpand(intent.expand)
            }

            is Intent.Size.SetMinSqFtExpand -> {
                return Mutation.Size.SetMinSqFtExpand(intent.expand)
            }

            is Intent.Size.SelectMaxSqFt -> {
                // The max comes from the intent and the min from the current selection, so the
                // result reflects both bounds together. A stale sqFtMinSelectedIndex outside
                // sqFtMinValues throws here.
                val values = getRangeMenuValues(
                    coreValues = state.sizeState.sqFtCoreValues,
                    minValue = state.sizeState.sqFtMinDefaultValue,
                    minSelectedValue = state.sizeState.sqFtMinValues[state.sizeState.sqFtMinSelectedIndex],
                    maxValue = state.sizeState.sqFtMaxDefaultValue,
                    maxSelectedValue = intent.text
                )
                // Index 0 of the menu means no bound, so that side of the range is null and
                // validValues[0] is never sent. Other indexes read validValues directly, so the
                // menu order must match validValues.
                val sqpValue = LongRange(
                    if (values.minSqpIndex == 0) null else sqFtValidValues[values.minSqpIndex],
                    if (values.maxSqpIndex == 0) null else sqFtValidValues[values.maxSqpIndex]
                )
                setSearchParamForFiltersQuery(SearchQueryParam.listingApproxSizeRange, sqpValue)
                return Mutation.Size.SelectMaxSqFt(values, resources.footer.defaultLabel)
            }

            is Intent.Size.SelectMinSqFt -> {
                // Mirror of the max case: the min comes from the intent, and the max is read at
                // sqFtMaxSelectedIndex.
                val values = getRangeMenuValues(
                    coreValues = state.sizeState.sqFtCoreValues,
                    minValue = state.sizeState.sqFtMinDefaultValue,
                    minSelectedValue = intent.text,
                    maxValue = state.sizeState.sqFtMaxDefaultValue,
                    maxSelectedValue = state.sizeState.sqFtMaxValues[state.sizeState.sqFtMaxSelectedIndex]
                )
                val sqpValue = LongRange(
                    if (values.minSqpIndex == 0) null else sqFtValidValues[values.minSqpIndex],
                    if (values.maxSqpIndex == 0) null else sqFtValidValues[values.maxSqpIndex]
                )
                setSearchParamForFiltersQuery(SearchQueryParam.listingApproxSizeRange, sqpValue)
                return Mutation.Size.SelectMinSqFt(values, resources.footer.defaultLabel)
            }

            is Intent.Size.SetMinLotSizeExpand -> {
                return Mutation.Size.SetMinLotSizeExpand(intent.expand)
            }

            is Intent.Size.SetMaxLotSizeExpand -> {
                return Mutation.Size.SetMaxLotSizeExpand(intent.expand)
            }

            is Intent.Size.SelectMinLotSize -> {
                val values = getRangeMenuValues(
                    coreValues = state.sizeState.lotSizeCoreValues,
                    minValue = state.sizeState.lotSizeMinDefaultValue,
                    minSelectedValue = intent.text,
                    maxValue = state.sizeState.lotSizeMaxDefaultValue,
                    maxSelectedValue = state.sizeState.lotSizeMaxValues[state.sizeState.lotSizeMaxSelectedIndex]
                )
                val sqpValue = LongRange(
                    if (values.minSqpIndex == 0) null else lotValidValues[values.minSqpIndex],
                    if (values.maxSqpIndex == 0) null else lotValidValues[values.maxSqpIndex]
                )
                setSearchParamForFiltersQuery(SearchQueryParam.lotSqFtRange, sqpValue)
                return Mutation.Size.SelectMinLotSize(values, resources.footer.defaultLabel)
            }

            is Intent.Size.SelectMaxLotSize -> {
                val values = getRangeMenuValues(
                    coreValues = state.sizeState.lotSizeCoreValues,
                    minValue = state.sizeState.lotSizeMinDefaultValue,
                    minSelectedValue = state.sizeState.lotSizeMinValues[state.sizeState.lotSizeMinSelectedIndex],
                    maxValue = state.sizeState.lotSizeMaxDefaultValue,
                    maxSelectedValue = intent.text
                )
                val sqpValue = LongRange(
                    if (values.minSqpIndex == 0) null else lotValidValues[values.minSqpIndex],
                    if (values.maxSqpIndex == 0) null else lotValidValues[values.maxSqpIndex]
                )
                setSearchParamForFiltersQuery(SearchQueryParam.lotSqFtRange, sqpValue)
                return Mutation.Size.SelectMaxLotSize(values, resources.footer.defaultLabel)
            }
        }
    }

    private suspend fun execute(
        intent: Intent.TimeOnRedfin
    ): Mutation {
        // This throws if daysOnMarketRange is not a SimpleDiscreteSearchQueryParam.
        val validValues =
            (SearchQueryParam.daysOnMarketRange as SearchQueryParam.SimpleDiscreteSearchQueryParam<LongRange>).validValues
        return when (intent) {
            is Intent.TimeOnRedfin.SetExpand -> {
                Mutation.TimeOnRedfin.SetExpand(intent.expand)
            }
            is Intent.TimeOnRedfin.SelectOption -> {
                // Index 0 clears the days-on-market filter. Any other index picks that entry of
                // validValues.
                setSearchParamForFiltersQuery(
                    SearchQueryParam.daysOnMarketRange,
                    if (intent.index == 0) null else validValues[intent.index]
                )
                Mutation.TimeOnRedfin.SelectOption(intent.index, resources.footer.defaultLabel)
            }
        }
    }

    /**
     * Every search type except Rental counts as brokerage.
     */
    private fun isBrokerage(state: SearchFiltersState.Ready) =
        state.searchTypeState.searchTypes[state.searchTypeState.selectedIndex] != SearchType.Rental

    private suspend fun execute(
        intent: Intent.SelectPropertyType,
        state: SearchFiltersState.Ready?
    ): Mutation? {
        // When the state is not Ready, this logs a warning and returns null, so nothing is
        // applied.
        val ready = state as? SearchFiltersState.Ready
        if (ready == null) {
            log.w("attempting to change property type filters outside of a ready state")
            return null
        }
        val isBrokerage = isBrokerage(ready)

        val selected = ready.propertyTypeState.selectedPropertyTypeIndexes.toSet()
        // Tapping an index toggles it. Tapping a selected index removes it, and tapping any other
        // index adds it.
        val set = if (selected.contains(intent.index)) {
            selected - intent.index
        } else {
            selected + intent.index
        }

        with(SearchFiltersData) {
            // An empty selection is never stored as an empty set. It falls back to the default set
            // for the current search type, so clearing every chip restores the defaults.
            val sqpValue: LongSet = if (set.isEmpty()) {
                if (isBrokerage) {
                    PropertyTypeFilter.Values.defaultLongSet
                } else {
                    RentalPropertyTypeFilter.Values.defaultLongSet
                }
            } else {
                // Selected indexes are positions in the brokerage or rental list, chosen by search
                // type. Switching type without clearing the selection would read the wrong list.
                LongSet(set.map {
                    if (isBrokerage) {
                        brokeragePropertyTypeList[it].id
                    } else {
                        rentalsPropertyTypeList[it].id
                    }
                })
            }
            // Only the param for the current search type is written. The other type's param keeps
            // its last value.
            if (isBrokerage) {
                setSearchParamForFiltersQuery(SearchQueryParam.uiPropertyTypes, sqpValue)
            } else {
                setSearchParamForFiltersQuery(SearchQueryParam.rentalPropertyTypes, sqpValue)
            }
        }
        return Mutation.SelectPropertyTypes(set, resources.footer.defaultLabel)
    }

}
