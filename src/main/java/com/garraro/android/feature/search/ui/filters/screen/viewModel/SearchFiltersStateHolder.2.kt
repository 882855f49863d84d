package com.garraro.android.feature.search.ui.filters.screen.viewModel

// Private reducers that turn each cost-and-finance mutation, and the bed, bath and property
// type mutations, into a new ready state. A mutation that carries searching text also updates
// the footer; otherwise the current footer is kept.
internal class SearchFiltersStateHolder {

    /**
     * Select mutations write their value and collapse that dropdown, except the min
     * price-per-sq-ft selection, which leaves its expansion as is. Set...Expand mutations only
     * toggle expansion and never touch the footer.
     */
    private fun Mutation.CostAndFinance.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState = when (val mutation = this) {
        is Mutation.CostAndFinance.SelectMinPricePerSqFt -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                minPricePerSqFtInputsState = mutation.rangeMenuValues.minValues,
                minPricePerSqFtSliderPercentage = mutation.rangeMenuValues.minSqpIndex,
                minPricePerSqFtInputsDialogueSelectedIndex = mutation.rangeMenuValues.minSelectedIndex,
                maxPricePerSqFtInputsState = mutation.rangeMenuValues.maxValues,
                maxPricePerSqFtInputDialogueSelectedIndex = mutation.rangeMenuValues.maxSelectedIndex
            ),
            footerState = mutation.isSearchingText?.let {
                // A null searching text keeps the current footer. Any non-null value replaces only
                // its searchingText, so the other footer fields carry over.
                state.footerState.copy(searchingText = it)
            } ?: state.footerState
        )
        is Mutation.CostAndFinance.SelectMaxPricePerSqFt -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                minPricePerSqFtInputsState = mutation.rangeMenuValues.minValues,
                minPricePerSqFtInputsDialogueSelectedIndex = mutation.rangeMenuValues.minSelectedIndex,
                maxPricePerSqFtInputsState = mutation.rangeMenuValues.maxValues,
                maxPricePerSqFtSliderPercentage = mutation.rangeMenuValues.maxSqpIndex,
                maxPricePerSqFtInputDialogueSelectedIndex = mutation.rangeMenuValues.maxSelectedIndex,
                expandMaxPricePerSqFt = false
            ),
            footerState = mutation.isSearchingText?.let {
                // Both price-per-sq-ft selections overwrite the min and max input lists and
                // selected indices together. Only the slider for the moved side is updated, and
                // only this max selection collapses its menu.
                state.footerState.copy(searchingText = it)
            } ?: state.footerState
        )
        is Mutation.CostAndFinance.SetMinPricePerSqFtExpand -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                expandMinPricePerSqFt = mutation.expand
            )
        )
        is Mutation.CostAndFinance.SetMaxPricePerSqFtExpand -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                expandMaxPricePerSqFt = mutation.expand
            )
        )
        is Mutation.CostAndFinance.SelectHoaFeesOption -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                hoaFeesSelectedIndex = mutation.index,
                expandHoaFees = false
            ),
            footerState = mutation.isSearchingText?.let {
                state.footerState.copy(searchingText = it)
            } ?: state.footerState
        )

        is Mutation.CostAndFinance.SetHoaFeesExpand -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                expandHoaFees = mutation.expand
            )
        )
        is Mutation.CostAndFinance.SelectAcceptedFinancingOption -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                acceptedFinancingSelectedIndex = mutation.index,
                expandAcceptedFinancing = false
            ),
            footerState = mutation.isSearchingText?.let {
                state.footerState.copy(searchingText = it)
            } ?: state.footerState
        )
        is Mutation.CostAndFinance.SetAcceptedFinancingExpand -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                expandAcceptedFinancing = mutation.expand
            )
        )
        is Mutation.CostAndFinance.SelectPropertyTaxesOption -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                propertyTaxesSelectedIndex = mutation.index,
                expandPropertyTaxes = false
            ),
            footerState = mutation.isSearchingText?.let {
                state.footerState.copy(searchingText = it)
            } ?: state.footerState
        )
        is Mutation.CostAndFinance.SetPropertyTaxesExpand -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                expandPropertyTaxes = mutation.expand
            )
        )
        is Mutation.CostAndFinance.SetExcludeLandLeasesCheckbox -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                excludeLandLeasesCheckbox = mutation.checkbox
            ),
            footerState = mutation.isSearchingText?.let {
                state.footerState.copy(searchingText = it)
            } ?: state.footerState
        )
        is Mutation.CostAndFinance.SetPriceReducedCheckbox -> state.copy(
            costAndFinanceState = if (mutation.checkbox.checked) {
                // Checking the box resets the option to the first one and collapses it
                state.costAndFinanceState.copy(
                    priceReducedCheckbox = mutation.checkbox,
                    priceReducedSelectedIndex = 0,
                    expandPriceReduced = false
                )
            } else {
                // Unchecking keeps the earlier selected index and expansion in state. Only
                // checking resets them to 0 and collapsed.
                state.costAndFinanceState.copy(priceReducedCheckbox = mutation.checkbox)
            },
            footerState = mutation.isSearchingText?.let {
                state.footerState.copy(searchingText = it)
            } ?: state.footerState
        )
        is Mutation.CostAndFinance.SelectPriceReducedOption -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                priceReducedSelectedIndex = mutation.index,
                expandPriceReduced = false
            ),
            footerState = mutation.isSearchingText?.let {
                state.footerState.copy(searchingText = it)
            } ?: state.footerState
        )
        is Mutation.CostAndFinance.SetPriceReducedExpand -> state.copy(
            costAndFinanceState = state.costAndFinanceState.copy(
                expandPriceReduced = mutation.expand
            )
        )
    }

    /**
     * The bed selection replaces the whole index collection rather than merging with the previous
     * one, so an empty selection is stored as given.
     */
    private fun Mutation.SelectBedRange.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState = state.copy(
        bedState = state.bedState.copy(
            selectedIndices = selectedIndices
        ),
        footerState = isSearchingText?.let {
            state.footerState.copy(searchingText = it)
        } ?: state.footerState
    )

    /**
     * Bath takes one minimum index, not a range, so each selection overwrites the last.
     */
    private fun Mutation.SelectBathMinimum.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState = state.copy(
        bathState = state.bathState.copy(
            selectedIndex = index
        ),
        footerState = isSearchingText?.let {
            state.footerState.copy(searchingText = it)
        } ?: state.footerState
    )

    /**
     * The mutation's selectedIndexes becomes the state's selectedIndices as a whole, with no merge
     * into earlier picks.
     */
    private fun Mutation.SelectPropertyTypes.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState = state.copy(
        propertyTypeState = state.propertyTypeState.copy(
            selectedIndices = selectedIndexes
        ),
        footerState = isSearchingText?.let {
            state.footerState.copy(searchingText = it)
        } ?: state.footerState
    )
}
