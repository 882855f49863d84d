/*
 * Supplies a do-nothing implementation of FiltersScreenUiHandler: every override returns Unit
 * straight away and ignores its arguments. Because it is a Kotlin object there is a single shared
 * instance, and since none of its methods reads or writes any state, its methods can be called in
 * any order and any number of times with the same result. A component typed against the interface
 * can be given this object when its events need no response. Each method added to the interface
 * needs a matching no-op override here, or this object stops compiling.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel

import androidx.compose.material3.DatePickerState

/**
 * Declared as an object rather than a class, so there is nothing to construct and no per-instance
 * state. It must override every abstract member of FiltersScreenUiHandler to compile.
 */
object FiltersScreenTrivialUiHandler : FiltersScreenUiHandler {
    /**
     * Each override is an expression body equal to Unit. This matches the interface's Unit return
     * type and does no work, so a reset tap changes nothing anywhere.
     */
    override fun onResetClick() = Unit

    override fun onApplyButtonClick() = Unit

    override fun onSaveSearchClick() = Unit

    override fun onCloseClick() = Unit

    /**
     * Index-taking callbacks ignore the value entirely, so a negative or out-of-range index raises
     * no error here.
     */
    override fun onSearchTypeClick(index: Int) = Unit

    override fun onWalkScoreMinChanged(value: Float) = Unit

    override fun onTransitScoreMinChanged(value: Float) = Unit

    override fun onToggleDealsCheckbox(checked: Boolean) = Unit

    override fun onRedfinListingCheckboxToggle(checked: Boolean) = Unit

    override fun onToggleExcludeLandLeases(checked: Boolean) = Unit

    override fun onListingTypeCheckboxToggle(index: Int) = Unit

    override fun onListingTypeExpandClick() = Unit

    override fun onBathMinimumClick(index: Int) = Unit

    override fun onBedClick(index: Int) = Unit

    /**
     * The text argument is dropped along with the index. Neither an empty string nor an index and
     * text that do not match each other is checked.
     */
    override fun onSelectMinPrice(index: Int, text: String) = Unit

    override fun onSelectMaxPrice(index: Int, text: String) = Unit

    override fun onStatusCheckboxToggle(index: Int) = Unit

    override fun onKeywordsChanged(text: String) = Unit

    override fun onToggleVirtualTourCheckbox(checked: Boolean) = Unit

    override fun onToggleIncludeUnratedSchools(checked: Boolean) = Unit

    override fun onOpenHouseCheckboxToggle(checked: Boolean) = Unit

    override fun onOpenHouse3DAndVirtualTourCheckboxToggle(checked: Boolean) = Unit

    override fun onExcludeShortSalesCheckboxToggle(checked: Boolean) = Unit

    override fun onHomeFeaturesCheckboxToggle(index: Int) = Unit

    override fun onToggleAmenitiesCheckbox(index: Int) = Unit

    override fun onTogglePriceReduced(checked: Boolean) = Unit

    override fun onPropertyDetailsCheckboxToggle(index: Int) = Unit

    override fun onOtherCheckboxToggle(index: Int) = Unit

    override fun onPropertyTypeClick(index: Int) = Unit

    override fun onSelectMinSquareFeet(index: Int, text: String) = Unit

    override fun onSelectMaxSquareFeet(index: Int, text: String) = Unit

    override fun onSizeSelectMinSqFt(index: Int, text: String) = Unit

    override fun onSizeSelectMaxSqFt(index: Int, text: String) = Unit

    override fun onSizeSelectMinLotSize(index: Int, text: String) = Unit

    override fun onSizeSelectMaxLotSize(index: Int, text: String) = Unit

    override fun onSelectMinYearBuilt(index: Int, text: String) = Unit

    override fun onSelectMaxYearBuilt(index: Int, text: String) = Unit

    override fun onGarageSpotsSelect(index: Int) = Unit

    override fun onPoolExpandClick() = Unit

    override fun onPoolSelect(index: Int, text: String) = Unit

    override fun onPoolDismissClick() = Unit

    override fun onSchoolsCheckboxToggle(index: Int) = Unit

    /**
     * This takes a Long, unlike the Float score callbacks, because the override must match the
     * interface signature exactly. The value is still discarded.
     */
    override fun onSchoolsRatingMinChanged(value: Long) = Unit

    override fun onSelectMinPricePerSqFt(index: Int, text: String) = Unit

    override fun onSelectMaxPricePerSqFt(index: Int, text: String) = Unit

    override fun onSelectHoaFees(index: Int, text: String) = Unit

    override fun onSelectPropertyTaxes(index: Int, text: String) = Unit

    override fun onSelectMinStories(index: Int, text: String) = Unit

    override fun onSelectMaxStories(index: Int, text: String) = Unit

    override fun onSelectAcceptedFinancing(index: Int, text: String) = Unit

    override fun onBikeScoreMinChanged(value: Float) = Unit

    /**
     * A null DatePickerState is accepted and ignored just like a non-null one, so no date is ever
     * read from it.
     */
    override fun onMoveInDateSelected(datePickerState: DatePickerState?) = Unit

    override fun onSoldWithinExpand() = Unit

    override fun onSoldWithinCollapse() = Unit

    override fun onSoldWithinSelectOption(index: Int, text: String) = Unit

    override fun onPriceReducedExpand() = Unit

    override fun onPriceReducedDismiss() = Unit

    override fun onSelectPriceReduced(index: Int, text: String) = Unit

    override fun onTimeOnRedfinExpand() = Unit

    override fun onTimeOnRedfinCollapse() = Unit

    override fun onTimeOnRedfinSelectOption(index: Int, text: String) = Unit

    override fun onTogglePetsCheckbox(index: Int) = Unit

    override fun onMinPriceExpand() = Unit

    override fun onMinPriceDismiss() = Unit

    override fun onMaxPriceExpand() = Unit

    override fun onMaxPriceDismiss() = Unit

    override fun onMinSquareFeetExpand() = Unit

    override fun onMinSquareFeetDismiss() = Unit

    override fun onMaxSquareFeetExpand() = Unit

    override fun onMaxSquareFeetDismiss() = Unit

    override fun onSizeMinSqFtExpand() = Unit

    override fun onSizeMinSqFtDismiss() = Unit

    override fun onSizeMaxSqFtExpand() = Unit

    override fun onSizeMaxSqFtDismiss() = Unit

    override fun onSizeMinLotSizeExpand() = Unit

    override fun onSizeMinLotSizeDismiss() = Unit

    override fun onSizeMaxLotSizeExpand() = Unit

    override fun onSizeMaxLotSizeDismiss() = Unit

    override fun onMinYearBuiltExpand() = Unit

    override fun onMinYearBuiltDismiss() = Unit

    override fun onMaxYearBuiltExpand() = Unit

    override fun onMaxYearBuiltDismiss() = Unit

    override fun onMinPricePerSqFtExpand() = Unit

    override fun onMinPricePerSqFtDismiss() = Unit

    override fun onMaxPricePerSqFtExpand() = Unit

    override fun onMaxPricePerSqFtDismiss() = Unit

    override fun onHoaFeesExpand() = Unit

    override fun onHoaFeesDismiss() = Unit

    override fun onPropertyTaxesExpand() = Unit

    override fun onPropertyTaxesDismiss() = Unit

    override fun onMinStoriesExpand() = Unit

    override fun onMinStoriesDismiss() = Unit

    override fun onMaxStoriesExpand() = Unit

    override fun onMaxStoriesDismiss() = Unit

    override fun onAcceptedFinancingExpand() = Unit

    override fun onAcceptedFinancingDismiss() = Unit

    /**
     * The impression callback has no side effect either, so nothing is recorded when the screen is
     * shown with this handler.
     */
    override fun onScreenImpression() = Unit

    /**
     * Confirming and dismissing the discard dialog are both no-ops here, so neither call changes
     * any state.
     */
    override fun onConfirmDiscardChanges() = Unit

    override fun onDismissDiscardDialog() = Unit

    override fun onShortSaleInfoIconClick() = Unit

    override fun onShortSaleInfoDialogDismiss() = Unit

    /**
     * This is the final override. The object stays a complete FiltersScreenUiHandler only while
     * its overrides cover every interface method.
     */
    override fun onSearchAssistantClick() = Unit
}
