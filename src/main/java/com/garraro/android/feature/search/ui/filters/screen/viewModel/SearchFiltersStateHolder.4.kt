package com.garraro.android.feature.search.ui.filters.screen.viewModel

/**
 * Each reducer accepts only the Ready state and returns a new copy built with copy(); nothing is
 * changed in place, so callers must keep the returned state.
 */
class SearchFiltersStateHolder {
    /**
     * Set* branches replace the listing state's field wholesale with the value carried by the
     * mutation. ToggleExpand and the dialog branches never touch the footer.
     */
    private fun Mutation.ListingType.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState =
        when (this) {
            is Mutation.ListingType.SetCheckboxes -> {
                // The whole checkbox list is swapped in, not merged, so the mutation must carry
                // every checkbox state.
                state.copy(
                    listingTypeState = state.listingTypeState.copy(
                        listingCheckboxes = this.states
                    ),
                    footerState = this.isSearchingText?.let {
                        state.footerState.copy(isSearchingText = it)
                    } ?: state.footerState
                )
            }

            is Mutation.ListingType.ToggleExpand -> {
                // This flips the current value, so two ToggleExpand mutations in a row restore the
                // original state. Unlike the SetExpand mutations elsewhere, repeating it is not
                // harmless.
                state.copy(
                    listingTypeState = state.listingTypeState.copy(
                        isExpanded = !state.listingTypeState.isExpanded
                    )
                )
            }

            is Mutation.ListingType.SetExcludeShortSalesCheckbox -> {
                state.copy(
                    listingTypeState = state.listingTypeState.copy(
                        excludeShortSalesCheckbox = this.state
                    ),
                    footerState = this.isSearchingText?.let {
                        state.footerState.copy(isSearchingText = it)
                    } ?: state.footerState
                )
            }

            is Mutation.ListingType.SetRedfinListingCheckbox -> {
                state.copy(
                    listingTypeState = state.listingTypeState.copy(
                        redfinListingCheckbox = this.state
                    ),
                    footerState = this.isSearchingText?.let {
                        state.footerState.copy(isSearchingText = it)
                    } ?: state.footerState
                )
            }

            is Mutation.ListingType.ShowShortSaleInfoDialog -> {
                // The flag is set to a fixed value rather than toggled, so a repeated show, or a
                // dismiss with no dialog showing, has no further effect.
                state.copy(
                    listingTypeState = state.listingTypeState.copy(
                        shouldShowShortSaleInfoDialog = true
                    )
                )
            }

            is Mutation.ListingType.DismissShortSaleInfoDialog -> {
                state.copy(
                    listingTypeState = state.listingTypeState.copy(
                        shouldShowShortSaleInfoDialog = false
                    )
                )
            }
        }

    /**
     * Both branches differ only in which checkbox they update, and both apply the footer rule.
     */
    private fun Mutation.OpenHouseAndTour.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState =
        when (this) {
            is Mutation.OpenHouseAndTour.ToggleOpenHouseCheckbox -> {
                // Only isSelected changes; the checkbox's other fields are copied from the current
                // state. The checked value is assigned rather than flipped, so a duplicate
                // mutation leaves the state unchanged.
                state.copy(
                    openHouseAndTourState = state.openHouseAndTourState.copy(
                        openHouseCheckbox = state.openHouseAndTourState.openHouseCheckbox.copy(
                            isSelected = this.checked
                        )
                    ),
                    footerState = this.isSearchingText?.let {
                        state.footerState.copy(isSearchingText = it)
                    } ?: state.footerState
                )
            }
            is Mutation.OpenHouseAndTour.Toggle3DAndVideoTourCheckbox -> {
                state.copy(
                    openHouseAndTourState = state.openHouseAndTourState.copy(
                        threeDAndVideoTourCheckbox = state.openHouseAndTourState.threeDAndVideoTourCheckbox.copy(
                            isSelected = this.checked
                        )
                    ),
                    footerState = this.isSearchingText?.let {
                        state.footerState.copy(isSearchingText = it)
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
                    minMenuValues = this.rangeMenuValues.minValues,
                    maxMenuValues = this.rangeMenuValues.maxValues,
                    minSqpIndex = this.rangeMenuValues.minSqpIndex,
                    minSelectedIndex = this.rangeMenuValues.minSelectedIndex,
                    isExpandedMin = false,
                    maxSelectedIndex = this.rangeMenuValues.maxSelectedIndex
                ),
                footerState = this.isSearchingText?.let {
                    state.footerState.copy(isSearchingText = it)
                } ?: state.footerState
            )
            is Mutation.Price.SelectMax -> state.copy(
                priceState = state.priceState.copy(
                    minMenuValues = this.rangeMenuValues.minValues,
                    maxMenuValues = this.rangeMenuValues.maxValues,
                    minSelectedIndex = this.rangeMenuValues.minSelectedIndex,
                    maxSqpIndex = this.rangeMenuValues.maxSqpIndex,
                    maxSelectedIndex = this.rangeMenuValues.maxSelectedIndex,
                    isExpandedMax = false
                ),
                footerState = this.isSearchingText?.let {
                    // Selecting a maximum keeps the previous minSqpIndex, mirroring SelectMin,
                    // which keeps maxSqpIndex.
                    state.footerState.copy(isSearchingText = it)
                } ?: state.footerState
            )
            is Mutation.Price.SetMinExpand -> state.copy(
                priceState = state.priceState.copy(
                    isExpandedMin = this.expand
                )
            )
            is Mutation.Price.SetMaxExpand -> state.copy(
                priceState = state.priceState.copy(
                    isExpandedMax = this.expand
                )
            )
        }

    /**
     * Selecting one bound replaces both menu value lists and both selected indices from
     * rangeMenuValues, but only that bound's sqp index. The other bound's sqp index is kept from
     * the previous state. Price follows the same rule.
     */
    private fun Mutation.Size.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState =
        when (this) {
            is Mutation.Size.SelectMinLotSize -> state.copy(
                sizeState = state.sizeState.copy(
                    minLotSizeMenuValues = this.rangeMenuValues.minValues,
                    maxLotSizeMenuValues = this.rangeMenuValues.maxValues,
                    minLotSizeSqpIndex = this.rangeMenuValues.minSqpIndex,
                    minLotSizeSelectedIndex = this.rangeMenuValues.minSelectedIndex,
                    isMinLotSizeExpanded = false,
                    maxLotSizeSelectedIndex = this.rangeMenuValues.maxSelectedIndex
                ),
                footerState = this.isSearchingText?.let {
                    // Selecting a minimum collapses only the min menu; the max menu keeps its
                    // expansion state.
                    state.footerState.copy(isSearchingText = it)
                } ?: state.footerState
            )
            is Mutation.Size.SelectMaxLotSize -> state.copy(
                sizeState = state.sizeState.copy(
                    minLotSizeMenuValues = this.rangeMenuValues.minValues,
                    maxLotSizeMenuValues = this.rangeMenuValues.maxValues,
                    minLotSizeSelectedIndex = this.rangeMenuValues.minSelectedIndex,
                    maxLotSizeSqpIndex = this.rangeMenuValues.maxSqpIndex,
                    maxLotSizeSelectedIndex = this.rangeMenuValues.maxSelectedIndex,
                    isMaxLotSizeExpanded = false
                ),
                footerState = this.isSearchingText?.let {
                    // Selecting a maximum collapses only the max menu; the min menu keeps its
                    // expansion state.
                    state.footerState.copy(isSearchingText = it)
                } ?: state.footerState
            )
            is Mutation.Size.SetMinLotSizeExpand -> state.copy(
                sizeState = state.sizeState.copy(
                    isMinLotSizeExpanded = this.expand
                )
            )
            is Mutation.Size.SetMaxLotSizeExpand -> state.copy(
                sizeState = state.sizeState.copy(
                    isMaxLotSizeExpanded = this.expand
                )
            )
            is Mutation.Size.SelectMinSqFt -> state.copy(
                sizeState = state.sizeState.copy(
                    minSqFtMenuValues = this.rangeMenuValues.minValues,
                    maxSqFtMenuValues = this.rangeMenuValues.maxValues,
                    minSqFtSqpIndex = this.rangeMenuValues.minSqpIndex,
                    minSqFtSelectedIndex = this.rangeMenuValues.minSelectedIndex,
                    isMinSqFtExpanded = false,
                    maxSqFtSelectedIndex = this.rangeMenuValues.maxSelectedIndex
                ),
                footerState = this.isSearchingText?.let {
                    // Square-footage selection uses its own menus and indices, independent of the
                    // lot-size fields above.
                    state.footerState.copy(isSearchingText = it)
                } ?: state.footerState
            )
            is Mutation.Size.SelectMaxSqFt -> state.copy(
                sizeState = state.sizeState.copy(
                    minSqFtMenuValues = this.rangeMenuValues.minValues,
                    maxSqFtMenuValues = this.rangeMenuValues.maxValues,
                    minSqFtSelectedIndex = this.rangeMenuValues.minSelectedIndex,
                    maxSqFtSqpIndex = this.rangeMenuValues.maxSqpIndex,
                    maxSqFtSelectedIndex = this.rangeMenuValues.maxSelectedIndex,
                    isMaxSqFtExpanded = false
                ),
                footerState = this.isSearchingText?.let {
                    state.footerState.copy(isSearchingText = it)
                } ?: state.footerState
            )

            is Mutation.Size.SetMinSqFtExpand -> state.copy(
                sizeState = state.sizeState.copy(
                    isMinSqFtExpanded = this.expand
                )
            )
            is Mutation.Size.SetMaxSqFtExpand -> state.copy(
                sizeState = state.sizeState.copy(
                    isMaxSqFtExpanded = this.expand
                )
            )
        }

    /**
     * The selected index is stored as given, with no range check here. Selecting an option
     * collapses the menu, while SetExpand changes only the expansion and keeps the selection.
     */
    private fun Mutation.TimeOnRedfin.reduce(
        state: SearchFiltersState.Ready
    ): SearchFiltersState =
        when (this) {
            is Mutation.TimeOnRedfin.SelectOption -> state.copy(
                timeOnRedfinState = state.timeOnRedfinState.copy(
                    selectedTimeOptionIndex = this.index,
                    isExpanded = false
                ),
                footerState = this.isSearchingText?.let {
                    state.footerState.copy(isSearchingText = it)
                } ?: state.footerState
            )
            is Mutation.TimeOnRedfin.SetExpand -> state.copy(
                timeOnRedfinState = state.timeOnRedfinState.copy(
                    isExpanded = this.expand
                )
            )
        }
}
