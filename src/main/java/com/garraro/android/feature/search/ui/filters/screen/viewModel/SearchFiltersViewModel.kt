/*
 * Drives the search filters screen. Each UI callback becomes an intent;
 * SearchFiltersIntentExecutor turns it into an optional mutation, and SearchFiltersStateHolder
 * applies that mutation to the shared state flow. On creation it loads the filters. When the state
 * first becomes Ready, it starts one long-lived observer that feeds valid result predictions into
 * the footer's apply text. Closing compares initial and current filters per search type and either
 * closes the dialog or shows a discard dialog. Applying waits for its mutation to be reduced
 * before closing.
 */
package com.garraro.android.feature.search.ui.filters.screen.viewModel

import androidx.compose.material3.DatePickerState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.filters.FiltersTracker
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.search.data.logic.SetActiveSearch
import com.garraro.android.feature.search.data.map.filters.logic.CloseFiltersDialog
import com.garraro.android.feature.search.data.map.filters.logic.OpenSearchAssistant
import com.garraro.android.feature.search.ui.filters.screen.logic.FiltersAreEqualUseCase
import com.garraro.android.feature.search.ui.filters.screen.logic.GetCompareStatesUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Holds no filter state of its own. The state, trackingStates and every mutation live in the
 * injected SearchFiltersStateHolder, and the executor computes each mutation from the holder's
 * current state value.
 */
@Suppress("TooManyFunctions")
internal class SearchFiltersViewModel @Inject constructor(
    private val setActiveSearch: SetActiveSearch,
    private val closeFiltersDialog: CloseFiltersDialog,
    private val openSearchAssistant: OpenSearchAssistant,
    private val filtersAreEqual: FiltersAreEqualUseCase,
    private val getCompareStates: GetCompareStatesUseCase,
    private val executor: SearchFiltersIntentExecutor,
    private val stateHolder: SearchFiltersStateHolder,
    private val tracker: FiltersTracker,
    private val bouncer: Bouncer,
) : ViewModel(), FiltersScreenUiHandler {

    /**
     * Read from the holder on every access, so state.value and collectors always see the holder's
     * own flow.
     */
    val state: StateFlow<SearchFiltersState> get() = stateHolder.state

    /**
     * Evaluated on each read rather than cached, so it follows the bouncer's current value for the
     * flag.
     */
    val showSearchAssistant: Boolean
        get() = bouncer.isOn(Feature.ANDROID_SEARCH_ASSISTANT_MVP)

    init {
        // The Load intent runs in its own launched coroutine, so collection below begins without
        // waiting for the load. Collecting a StateFlow never completes, so this coroutine lasts as
        // long as viewModelScope and keeps collecting after the observer has started.
        viewModelScope.launch {
            executeAndReduce(SearchFiltersIntentExecutor.Intent.Load())
            var resultsJob: Job? = null
            state.collect { state ->
                if (state is SearchFiltersState.Ready && resultsJob == null) {
                    resultsJob = observeSearchResults()
                }
            }
        }
    }

    /**
     * Only predictions marked valid reach the footer, so an invalid result leaves the previous
     * apply text in place. The returned Job is kept only so the observer starts once, and the
     * observer lasts as long as viewModelScope.
     */
    private fun observeSearchResults(): Job = viewModelScope.launch {
        // Each prediction that passes the filter becomes a footer intent and goes through
        // executeAndReduce like any UI event.
        setActiveSearch(true)
            .filter { it.valid }
            .collect { prediction ->
                executeAndReduce(SearchFiltersIntentExecutor.Intent.Footer.SetApplyTextFromResult(prediction))
            }
    }

    /**
     * Fire-and-forget: the caller returns at once. The executor receives state.value as read when
     * the launched coroutine runs, not when the handler was called. A null result means the intent
     * needs no change, so nothing is reduced.
     */
    private fun executeAndReduce(intent: SearchFiltersIntentExecutor.Intent) {
        viewModelScope.launch {
            executor.execute(state.value, intent)?.let { stateHolder.reduce(it) }
        }
    }

    /**
     * Same work as executeAndReduce, but it runs in the caller's coroutine. Anything the caller
     * does next therefore happens only after the mutation has been applied.
     */
    private suspend fun executeAndReduceSuspend(intent: SearchFiltersIntentExecutor.Intent) {
        executor.execute(state.value, intent)?.let { stateHolder.reduce(it) }
    }

    /**
     * Only records the impression; the state is not touched.
     */
    override fun onScreenImpression() {
        tracker.trackFiltersScreenImpression()
    }

    override fun onApplyButtonClick() {
        viewModelScope.launch {
            // Apply is reduced first and the dialog closed second. With the launching variant, the
            // close could run before the applied state had been reduced.
            executeAndReduceSuspend(SearchFiltersIntentExecutor.Intent.Footer.ApplyChanges)
            closeFiltersDialog()
        }
    }

    override fun onCloseClick() {
        // Unsaved edits show the discard dialog through a direct holder mutation, bypassing the
        // executor; with no edits the dialog closes right away.
        if (hasChanges()) {
            stateHolder.reduce(SearchFiltersStateHolder.Mutation.SetShowDiscardDialog(true))
        } else {
            viewModelScope.launch { closeFiltersDialog() }
        }
    }

    /**
     * Any state other than Ready counts as unchanged, so close acts at once while loading. Only
     * the active search type is read live from the UI; the other types use the current values the
     * holder tracks. Example: opened on Rental, then switched to Sold with no edits.
     * initialSearchType Rental differs from Sold, so the result is true from the type check alone.
     */
    private fun hasChanges(): Boolean = (state.value as? SearchFiltersState.Ready)?.let { ready ->
        val searchType = ready.searchTypeState.searchType
        val trackingStates = stateHolder.trackingStates.value
        val currentStatesInUi = getCompareStates(ready)
        // At most one of these three takes the live snapshot. A SearchType other than Brokerage,
        // Rental or Sold leaves all three on the tracked values.
        val currentForSale = if (searchType == SearchType.Brokerage) currentStatesInUi else trackingStates.currentForSale
        val currentForRent = if (searchType == SearchType.Rental) currentStatesInUi else trackingStates.currentForRent
        val currentSold = if (searchType == SearchType.Sold) currentStatesInUi else trackingStates.currentSold

        // A switched search type on its own counts as a change, even when every filter set
        // compares equal.
        val hasSearchTypeChanged = trackingStates.initialSearchType != searchType
        val hasForSaleChanged =
            getCompareStatesAreDifferent(trackingStates.initialForSale, currentForSale)
        val hasForRentChanged =
            getCompareStatesAreDifferent(trackingStates.initialForRent, currentForRent)
        val hasSoldChanged = getCompareStatesAreDifferent(trackingStates.initialSold, currentSold)
        hasSearchTypeChanged || hasForSaleChanged || hasForRentChanged || hasSoldChanged
    } ?: false

    /**
     * A missing snapshot on either side never counts as a difference. For example, a null
     * initialSold with a non-null currentSold gives false, so a type without an initial snapshot
     * cannot trigger the discard dialog.
     */
    private fun getCompareStatesAreDifferent(
        initial: SearchFiltersState.CompareStates?,
        current: SearchFiltersState.CompareStates?,
    ): Boolean = initial != null && current != null && !filtersAreEqual(initial, current)

    /**
     * Only hides the dialog; the screen and its edits stay as they are.
     */
    override fun onDismissDiscardDialog() {
        stateHolder.reduce(SearchFiltersStateHolder.Mutation.SetShowDiscardDialog(false))
    }

    override fun onConfirmDiscardChanges() {
        // The flag is cleared before closing, so it is not left set in the holder once the dialog
        // is closed.
        stateHolder.reduce(SearchFiltersStateHolder.Mutation.SetShowDiscardDialog(false))
        viewModelScope.launch { closeFiltersDialog() }
    }

    override fun onSearchAssistantClick() {
        // The click is tracked before the assistant is opened.
        tracker.trackSearchAssistantClick()
        viewModelScope.launch { openSearchAssistant() }
    }

    override fun onResetClick() {
        // Reset reuses the Load path with isReset set, so it goes through the executor like the
        // first load. The results observer is not started again, because resultsJob is already set
        // by then.
        executeAndReduce(SearchFiltersIntentExecutor.Intent.Load(isReset = true))
    }

    override fun onSearchTypeClick(index: Int) {
        // Only the tapped position is sent; turning it into a search type happens in the executor.
        executeAndReduce(SearchFiltersIntentExecutor.Intent.SelectSearchType(index))
    }

    override fun onSaveSearchClick() {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.SaveSearch)
    }

    override fun onMinPriceExpand() {
        // Each dropdown's expand and dismiss send the same intent with true or false, so its open
        // flag is held in the screen state through the executor.
        executeAndReduce(SearchFiltersIntentExecutor.Intent.Price.SetMinExpand(true))
    }

    override fun onMinPriceDismiss() {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.Price.SetMinExpand(false))
    }

    override fun onSelectMinPrice(index: Int, text: String) {
        // Only the option text reaches the executor; the index argument is not passed on. The
        // stories, year built, price per square foot, lot size and square feet pickers follow the
        // same pattern.
        executeAndReduce(SearchFiltersIntentExecutor.Intent.Price.SelectMin(text))
    }

    override fun onMaxPriceExpand() {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.Price.SetMaxExpand(true))
    }

    override fun onMaxPriceDismiss() {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.Price.SetMaxExpand(false))
    }

    override fun onSelectMaxPrice(index: Int, text: String) {
        // Max selection mirrors min: only the text is sent.
        executeAndReduce(SearchFiltersIntentExecutor.Intent.Price.SelectMax(text))
    }

    override fun onBedClick(index: Int) {
        // The tapped bed option's position is sent as is.
        executeAndReduce(SearchFiltersIntentExecutor.Intent.SelectBedRange(index))
    }

    override fun onBathMinimumClick(index: Int) {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.SelectBathMinimum(index))
    }

    override fun onPoolExpandClick() {
        // Pool expand and dismiss share SetPoolExpand and differ only in the flag.
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.HomeFeatures.SetPoolExpand(true),
        )
    }

    override fun onPoolDismissClick() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.HomeFeatures.SetPoolExpand(false),
        )
    }

    override fun onPoolSelect(index: Int, text: String) {
        // Here the reverse holds: the index is sent and the text is not. HOA fees, property taxes,
        // accepted financing, price reduced, time on Redfin and sold within work the same way.
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.HomeFeatures.SelectPoolOption(index),
        )
    }

    override fun onGarageSpotsSelect(index: Int) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.HomeFeatures.SelectGarageSpotsOption(index),
        )
    }

    override fun onHomeFeaturesCheckboxToggle(index: Int) {
        // Carries only the position, so which feature flips is resolved against the current state.
        executeAndReduce(SearchFiltersIntentExecutor.Intent.HomeFeatures.ToggleCheckbox(index))
    }

    override fun onKeywordsChanged(text: String) {
        // Called on each text change, so every keystroke launches its own intent.
        executeAndReduce(
            (SearchFiltersIntentExecutor.Intent.Keywords.SetKeywordsSearch(text)),
        )
    }

    override fun onListingTypeCheckboxToggle(index: Int) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.ListingType.ToggleCheckbox(index),
        )
    }

    override fun onListingTypeExpandClick() {
        // Carries no value, so what it toggles is read from the state passed to the executor.
        executeAndReduce(SearchFiltersIntentExecutor.Intent.ListingType.ToggleExpand)
    }

    override fun onExcludeShortSalesCheckboxToggle(checked: Boolean) {
        // Checkbox handlers with a Boolean forward the new checked value from the UI rather than
        // flipping the stored one.
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.ListingType.ToggleExcludeShortSales(checked),
        )
    }

    override fun onRedfinListingCheckboxToggle(checked: Boolean) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.ListingType.ToggleRedfinListing(checked),
        )
    }

    override fun onShortSaleInfoIconClick() {
        // Unlike the discard dialog, this dialog's visibility goes through the executor.
        executeAndReduce(SearchFiltersIntentExecutor.Intent.ListingType.ShowShortSaleInfoDialog)
    }

    override fun onShortSaleInfoDialogDismiss() {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.ListingType.DismissShortSaleInfoDialog)
    }

    override fun onOpenHouseCheckboxToggle(checked: Boolean) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.OpenHouseAndTour.ToggleOpenHouseCheckbox(checked),
        )
    }

    override fun onOpenHouse3DAndVirtualTourCheckboxToggle(checked: Boolean) {
        // This handler and onToggleVirtualTourCheckbox both send Toggle3DAndVideoTourCheckbox, but
        // from different intent groups, OpenHouseAndTour and VirtualTour.
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.OpenHouseAndTour.Toggle3DAndVideoTourCheckbox(checked),
        )
    }

    override fun onPropertyTypeClick(index: Int) {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.SelectPropertyType(index))
    }

    override fun onMinStoriesExpand() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMinStoriesExpand(true),
        )
    }

    override fun onMinStoriesDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMinStoriesExpand(false),
        )
    }

    override fun onSelectMinStories(index: Int, text: String) {
        // Text only, as with the price pickers.
        executeAndReduce(SearchFiltersIntentExecutor.Intent.PropertyDetails.SelectMinStories(text))
    }

    override fun onMaxStoriesExpand() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMaxStoriesExpand(true),
        )
    }

    override fun onMaxStoriesDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMaxStoriesExpand(false),
        )
    }

    override fun onSelectMaxStories(index: Int, text: String) {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.PropertyDetails.SelectMaxStories(text))
    }

    override fun onMinYearBuiltExpand() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMinYearBuiltExpand(true),
        )
    }

    override fun onMinYearBuiltDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMinYearBuiltExpand(false),
        )
    }

    override fun onSelectMinYearBuilt(index: Int, text: String) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.PropertyDetails.SelectMinYearBuilt(text),
        )
    }

    override fun onMaxYearBuiltExpand() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMaxYearBuiltExpand(true),
        )
    }

    override fun onMaxYearBuiltDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMaxYearBuiltExpand(false),
        )
    }

    override fun onSelectMaxYearBuilt(index: Int, text: String) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.PropertyDetails.SelectMaxYearBuilt(text),
        )
    }

    override fun onPropertyDetailsCheckboxToggle(index: Int) {
        // The index picks which property detail checkbox the executor flips.
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.PropertyDetails.ToggleCheckbox(index),
        )
    }

    override fun onHoaFeesExpand() {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SetHoaFeesExpand(true))
    }

    override fun onHoaFeesDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SetHoaFeesExpand(false),
        )
    }

    override fun onSelectHoaFees(index: Int, text: String) {
        // The HOA option is chosen by position; the displayed text is ignored.
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SelectHoaFeesOption(index),
        )
    }

    override fun onPropertyTaxesExpand() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SetPropertyTaxesExpand(true),
        )
    }

    override fun onPropertyTaxesDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SetPropertyTaxesExpand(false),
        )
    }

    override fun onSelectPropertyTaxes(index: Int, text: String) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SelectPropertyTaxesOption(index),
        )
    }

    override fun onMinPricePerSqFtExpand() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SetMinPricePerSqFtExpand(true),
        )
    }

    override fun onMinPricePerSqFtDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SetMinPricePerSqFtExpand(false),
        )
    }

    override fun onSelectMinPricePerSqFt(index: Int, text: String) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SelectMinPricePerSqFt(text),
        )
    }

    override fun onMaxPricePerSqFtExpand() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SetMaxPricePerSqFtExpand(true),
        )
    }

    override fun onMaxPricePerSqFtDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SetMaxPricePerSqFtExpand(false),
        )
    }

    override fun onSelectMaxPricePerSqFt(index: Int, text: String) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SelectMaxPricePerSqFt(text),
        )
    }

    override fun onAcceptedFinancingExpand() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SetAcceptedFinancingExpand(true),
        )
    }

    override fun onAcceptedFinancingDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SetAcceptedFinancingExpand(false),
        )
    }

    override fun onSelectAcceptedFinancing(index: Int, text: String) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SelectAcceptedFinancingOption(index),
        )
    }

    override fun onToggleExcludeLandLeases(checked: Boolean) {
        // The checked value is forwarded unchanged.
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.ToggleExcludeLandLeasesCheckbox(checked),
        )
    }

    override fun onTogglePriceReduced(checked: Boolean) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.TogglePriceReducedCheckbox(checked),
        )
    }

    override fun onPriceReducedExpand() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SetPriceReducedExpand(true),
        )
    }

    override fun onPriceReducedDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SetPriceReducedExpand(false),
        )
    }

    override fun onSelectPriceReduced(index: Int, text: String) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.CostAndFinance.SelectPriceReducedOption(index),
        )
    }

    override fun onSchoolsRatingMinChanged(value: Long) {
        // The rating arrives as a Long, while the score sliders below send Float. Neither is
        // clamped here.
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.Schools.SetRatingMin(value),
        )
    }

    override fun onToggleIncludeUnratedSchools(checked: Boolean) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.Schools.ToggleIncludeUnratedSchoolsCheckbox(checked),
        )
    }

    override fun onSchoolsCheckboxToggle(index: Int) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.Schools.ToggleSchoolTypeCheckbox(index),
        )
    }

    override fun onSizeMinLotSizeExpand() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.Size.SetMinLotSizeExpand(true),
        )
    }

    override fun onSizeMinLotSizeDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.Size.SetMinLotSizeExpand(false),
        )
    }

    override fun onSizeSelectMinLotSize(index: Int, text: String) {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.Size.SelectMinLotSize(text))
    }

    override fun onSizeMaxLotSizeExpand() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.Size.SetMaxLotSizeExpand(true),
        )
    }

    override fun onSizeMaxLotSizeDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.Size.SetMaxLotSizeExpand(false),
        )
    }

    override fun onSizeSelectMaxLotSize(index: Int, text: String) {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.Size.SelectMaxLotSize(text))
    }

    override fun onSizeMinSqFtExpand() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.Size.SetMinSqFtExpand(true),
        )
    }

    override fun onSizeMinSqFtDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.Size.SetMinSqFtExpand(false),
        )
    }

    override fun onSizeSelectMinSqFt(index: Int, text: String) {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.Size.SelectMinSqFt(text))
    }

    override fun onSizeMaxSqFtExpand() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.Size.SetMaxSqFtExpand(true),
        )
    }

    override fun onSizeMaxSqFtDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.Size.SetMaxSqFtExpand(false),
        )
    }

    override fun onSizeSelectMaxSqFt(index: Int, text: String) {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.Size.SelectMaxSqFt(text))
    }

    override fun onStatusCheckboxToggle(index: Int) {
        // The index identifies which status checkbox flips.
        executeAndReduce(SearchFiltersIntentExecutor.Intent.ToggleStatusCheckbox(index))
    }

    override fun onTimeOnRedfinExpand() {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.TimeOnRedfin.SetExpand(true))
    }

    override fun onTimeOnRedfinCollapse() {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.TimeOnRedfin.SetExpand(false))
    }

    override fun onTimeOnRedfinSelectOption(index: Int, text: String) {
        // Selection by index, like the other time-range dropdowns.
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.TimeOnRedfin.SelectOption(index),
        )
    }

    override fun onWalkScoreMinChanged(value: Float) {
        // Each slider change is forwarded immediately, so a drag produces one intent per reported
        // value.
        executeAndReduce(SearchFiltersIntentExecutor.Intent.WalkScore.SelectWalkScoreMin(value))
    }

    override fun onTransitScoreMinChanged(value: Float) {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.WalkScore.SelectTransitScoreMin(value))
    }

    override fun onBikeScoreMinChanged(value: Float) {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.WalkScore.SelectBikeScoreMin(value))
    }

    override fun onSoldWithinExpand() {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.SoldWithin.SetExpand(true))
    }

    override fun onSoldWithinCollapse() {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.SoldWithin.SetExpand(false))
    }

    override fun onSoldWithinSelectOption(index: Int, text: String) {
        // Sold-within uses the option index, not its text.
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.SoldWithin.SelectOption(index),
        )
    }

    override fun onToggleAmenitiesCheckbox(index: Int) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.ToggleAmenitiesCheckbox(index),
        )
    }

    override fun onToggleDealsCheckbox(checked: Boolean) {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.ToggleDealsCheckbox(checked))
    }

    override fun onMoveInDateSelected(datePickerState: DatePickerState?) {
        // The picker state itself, possibly null, is handed over; any date is read from it in the
        // executor.
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.SelectMoveInDate(datePickerState),
        )
    }

    override fun onOtherCheckboxToggle(index: Int) {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.ToggleOtherCheckbox(index),
        )
    }

    override fun onTogglePetsCheckbox(index: Int) {
        // The index is forwarded as is; the pets options are resolved against the current state.
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.TogglePetsCheckbox(index),
        )
    }

    override fun onMinSquareFeetExpand() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.SquareFeet.SetMinSquareFeetExpand(true),
        )
    }

    override fun onMinSquareFeetDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.SquareFeet.SetMinSquareFeetExpand(false),
        )
    }

    override fun onSelectMinSquareFeet(index: Int, text: String) {
        // Square feet pickers send text, like the size pickers above.
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.SquareFeet.SelectMinSquareFeet(text),
        )
    }

    override fun onMaxSquareFeetExpand() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.SquareFeet.SetMaxSquareFeetExpand(true),
        )
    }

    override fun onMaxSquareFeetDismiss() {
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.SquareFeet.SetMaxSquareFeetExpand(false),
        )
    }

    override fun onSelectMaxSquareFeet(index: Int, text: String) {
        executeAndReduce(SearchFiltersIntentExecutor.Intent.SquareFeet.SelectMaxSquareFeet(text))
    }

    override fun onToggleVirtualTourCheckbox(checked: Boolean) {
        // The checked value goes to the VirtualTour group.
        executeAndReduce(
            SearchFiltersIntentExecutor.Intent.VirtualTour.Toggle3DAndVideoTourCheckbox(checked),
        )
    }
}
