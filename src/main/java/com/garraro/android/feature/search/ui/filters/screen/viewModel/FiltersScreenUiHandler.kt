/*
 * Declares the full set of user-event callbacks for the filters screen, each returning Unit, so
 * the screen reports events without getting a result back. Checkbox callbacks pass either the new
 * checked state as a Boolean or the position of the toggled option as an Int. Dropdown selections
 * pass both the option's index and its text, and score sliders pass the chosen minimum. Many
 * dropdowns come as Expand and Dismiss pairs, which give an implementation separate open and close
 * events. Every implementation must supply all of these methods, as the trivial handler does with
 * no-op bodies.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel

import androidx.compose.material3.DatePickerState

/**
 * Defines the interface for handling UI events in the filters screen.
 */
interface FiltersScreenUiHandler {
    /**
     * Screen-wide actions take no arguments, so the implementation decides which current filter
     * state to reset, apply, save or close with.
     */
    fun onResetClick()
    fun onApplyButtonClick()
    fun onSaveSearchClick()
    fun onCloseClick()
    fun onSearchTypeClick(index: Int)
    fun onWalkScoreMinChanged(value: Float)
    fun onTransitScoreMinChanged(value: Float)
    fun onToggleDealsCheckbox(checked: Boolean)
    fun onRedfinListingCheckboxToggle(checked: Boolean)
    /**
     * Boolean-parameter toggles deliver the checkbox's new value, so an implementation can assign
     * it directly instead of flipping stored state.
     */
    fun onToggleExcludeLandLeases(checked : Boolean)
    /**
     * Int-parameter toggles give only the option's position, which leaves the implementation to
     * map the index to an option and flip it.
     */
    fun onListingTypeCheckboxToggle(index: Int)
    fun onListingTypeExpandClick()
    fun onBathMinimumClick(index: Int)
    fun onBedClick(index: Int)
    /**
     * Both the index and the display text of the chosen option are passed, so an implementation
     * can use either one.
     */
    fun onSelectMinPrice(index: Int, text: String)
    fun onSelectMaxPrice(index: Int, text: String)
    fun onStatusCheckboxToggle(index: Int)
    fun onKeywordsChanged(text: String)
    fun onToggleVirtualTourCheckbox(checked: Boolean)
    fun onToggleIncludeUnratedSchools(checked: Boolean)
    fun onOpenHouseCheckboxToggle(checked: Boolean)
    fun onOpenHouse3DAndVirtualTourCheckboxToggle(checked: Boolean)
    fun onExcludeShortSalesCheckboxToggle(checked: Boolean)
    fun onHomeFeaturesCheckboxToggle(index: Int)
    fun onToggleAmenitiesCheckbox(index: Int)
    fun onTogglePriceReduced(checked: Boolean)
    fun onPropertyDetailsCheckboxToggle(index: Int)
    fun onOtherCheckboxToggle(index: Int)
    fun onPropertyTypeClick(index: Int)
    fun onSelectMinSquareFeet(index: Int, text: String)
    fun onSelectMaxSquareFeet(index: Int, text: String)
    fun onSizeSelectMinSqFt(index: Int, text: String)
    fun onSizeSelectMaxSqFt(index: Int, text: String)
    fun onSizeSelectMinLotSize(index: Int, text: String)
    fun onSizeSelectMaxLotSize(index: Int, text: String)
    fun onSelectMinYearBuilt(index: Int, text: String)
    fun onSelectMaxYearBuilt(index: Int, text: String)
    fun onGarageSpotsSelect(index: Int)
    fun onPoolExpandClick()
    fun onPoolSelect(index: Int, text: String)
    fun onPoolDismissClick()
    fun onSchoolsCheckboxToggle(index: Int)
    /**
     * Takes a Long, unlike the Float minimums for the walk, transit and bike scores.
     */
    fun onSchoolsRatingMinChanged(value: Long)
    fun onSelectMinPricePerSqFt(index: Int, text: String)
    fun onSelectMaxPricePerSqFt(index: Int, text: String)
    fun onSelectHoaFees(index: Int, text: String)
    fun onSelectPropertyTaxes(index: Int, text: String)
    fun onSelectMinStories(index: Int, text: String)
    fun onSelectMaxStories(index: Int, text: String)
    fun onSelectAcceptedFinancing(index: Int, text: String)
    fun onBikeScoreMinChanged(value: Float)
    /**
     * The parameter is nullable, so implementations must handle a call that carries no picker
     * state.
     */
    fun onMoveInDateSelected(datePickerState: DatePickerState?)
    fun onSoldWithinExpand()
    fun onSoldWithinCollapse()
    fun onSoldWithinSelectOption(index: Int, text: String)
    fun onPriceReducedExpand()
    fun onPriceReducedDismiss()
    fun onSelectPriceReduced(index: Int, text: String)
    fun onTimeOnRedfinExpand()
    fun onTimeOnRedfinCollapse()
    fun onTimeOnRedfinSelectOption(index: Int, text: String)
    fun onTogglePetsCheckbox(index: Int)
    fun onMinPriceExpand()
    fun onMinPriceDismiss()
    fun onMaxPriceExpand()
    fun onMaxPriceDismiss()
    fun onMinSquareFeetExpand()
    fun onMinSquareFeetDismiss()
    fun onMaxSquareFeetExpand()
    fun onMaxSquareFeetDismiss()
    fun onSizeMinSqFtExpand()
    fun onSizeMinSqFtDismiss()
    fun onSizeMaxSqFtExpand()
    fun onSizeMaxSqFtDismiss()
    fun onSizeMinLotSizeExpand()
    fun onSizeMinLotSizeDismiss()
    fun onSizeMaxLotSizeExpand()
    fun onSizeMaxLotSizeDismiss()
    fun onMinYearBuiltExpand()
    fun onMinYearBuiltDismiss()
    fun onMaxYearBuiltExpand()
    fun onMaxYearBuiltDismiss()
    fun onMinPricePerSqFtExpand()
    fun onMinPricePerSqFtDismiss()
    fun onMaxPricePerSqFtExpand()
    fun onMaxPricePerSqFtDismiss()
    fun onHoaFeesExpand()
    fun onHoaFeesDismiss()
    fun onPropertyTaxesExpand()
    fun onPropertyTaxesDismiss()
    fun onMinStoriesExpand()
    fun onMinStoriesDismiss()
    fun onMaxStoriesExpand()
    fun onMaxStoriesDismiss()
    fun onAcceptedFinancingExpand()
    fun onAcceptedFinancingDismiss()
    /**
     * Fired when the screen is shown, not in response to a tap.
     */
    fun onScreenImpression()
    fun onConfirmDiscardChanges()
    fun onDismissDiscardDialog()

    /**
     * The info-icon click and the dismiss callback below it form an open and close pair for the
     * short-sale information dialog.
     */
    fun onShortSaleInfoIconClick()

    fun onShortSaleInfoDialogDismiss()

    fun onSearchAssistantClick()
}
