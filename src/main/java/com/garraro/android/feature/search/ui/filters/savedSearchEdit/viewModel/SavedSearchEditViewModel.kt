/*
 * Drives a screen that edits one saved search: its name and notification settings go through an
 * edit executor and state holder pair, and its search filters through a filters executor and state
 * holder pair. Each UI callback becomes an intent; the matching executor receives the current
 * state plus that intent and may return a mutation, which the holder reduces into the StateFlow
 * the screen observes. On creation the saved search is loaded first, as a rental when a rental id
 * is in the SavedStateHandle and as brokerage otherwise, and filters load only once the edit state
 * is Ready. Delete, update and close outcomes leave through a SharedFlow of side effects carrying
 * the saved search id.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel

import androidx.compose.material3.DatePickerState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.feature.search.ui.filters.screen.viewModel.FiltersScreenUiHandler
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersIntentExecutor
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersState
import com.garraro.android.feature.search.ui.filters.screen.viewModel.SearchFiltersStateHolder
import com.garraro.android.logging.Lager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Implements both the edit-screen and the filters-screen handler interfaces, so one instance
 * serves both halves of the screen; the state itself lives in the injected holders, and this class
 * only routes intents, applies a few direct mutations and decides which side effect to emit.
 */
class SavedSearchEditViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val editExecutor: SavedSearchEditIntentExecutor,
    private val editStateHolder: SavedSearchEditStateHolder,
    private val filtersExecutor: SearchFiltersIntentExecutor,
    private val filtersStateHolder: SearchFiltersStateHolder,
) : ViewModel(), EditScreenUiHandler, FiltersScreenUiHandler {
    private val log = Lager("SavedSearchEditViewModel")

    /**
     * Created with no replay and no extra buffer, so emit suspends until every current collector
     * has taken the effect, and an effect emitted while nothing is collecting is dropped rather
     * than kept for a later subscriber.
     */
    private val _sideEffects = MutableSharedFlow<SideEffect>()
    val sideEffects: SharedFlow<SideEffect> = _sideEffects

    /**
     * Exposes the holder's flow through a getter, so each read of editState.value shows the latest
     * reduced mutation; the success checks after delete and update rely on reading it again right
     * after the executor returns.
     */
    val editState: StateFlow<EditState>
        get() = editStateHolder.state

    val filtersState: StateFlow<SearchFiltersState>
        get() = filtersStateHolder.state

    /**
     * Read fresh from the SavedStateHandle on each access; when the key is absent the id falls
     * back to -1, which is then handed to LoadBrokerage unchanged.
     */
    private val brokerageSavedSearchId: Long
        get() = savedStateHandle.get<Long>(EXTRA_BROKERAGE_SAVED_SEARCH_ID) ?: -1L

    /**
     * A non-null value here selects rental mode everywhere it matters: the load intent, the
     * filters search type and the fallback id in onCloseClick.
     */
    private val rentalSavedSearchId: String?
        get() = savedStateHandle.get<String>(EXTRA_RENTAL_SAVED_SEARCH_ID)

    private val isRental: Boolean
        get() = rentalSavedSearchId != null

    /**
     * Loading starts as soon as the ViewModel is created and runs in viewModelScope, so it is
     * cancelled together with the ViewModel.
     */
    init {
        viewModelScope.launch {
            load()
        }
    }

    /**
     * Runs the edit load to completion first, then the filters load; the filters executor starts
     * from SearchFiltersState.Loading rather than the current filters state, and the search type
     * is forced to match the kind of saved search. For example, with only the brokerage key set to
     * 42, the edit intent is LoadBrokerage(42) and the filters load with SearchType.Brokerage.
     */
    private suspend fun load() {
        // Copied into a local so the null check and the LoadRental argument see one value, since
        // the property re-reads the handle on every access.
        val rentalId = rentalSavedSearchId
        val editIntent = if (rentalId != null) {
            SavedSearchEditIntentExecutor.Intent.LoadRental(rentalId)
        } else {
            SavedSearchEditIntentExecutor.Intent.LoadBrokerage(brokerageSavedSearchId)
        }
        editExecuteAndReduce(editIntent)

        // Filters are loaded only for a successfully loaded saved search; if the edit load ends in
        // any other state, the filters holder is not touched at all.
        if (editState.value !is EditState.Ready) return

        val searchType = if (isRental) SearchType.Rental else SearchType.Brokerage
        // A null result from the executor means there is nothing to reduce, so the filters state
        // stays as it was.
        filtersExecutor.execute(
            SearchFiltersState.Loading,
            SearchFiltersIntentExecutor.Intent.Load(
                searchTypeOverride = searchType
            )
        )?.let { filtersStateHolder.reduce(it) }
    }

    /**
     * Shared path for edit intents: the executor gets the state as it is at call time and may
     * return one mutation. Because this suspends until the executor returns and the mutation is
     * reduced, callers can inspect editState on the next line to see the outcome.
     */
    private suspend fun editExecuteAndReduce(intent: SavedSearchEditIntentExecutor.Intent) {
        editExecutor.execute(editState.value, intent)?.let { editStateHolder.reduce(it) }
    }

    // EditScreenUiHandler

    override fun onNameChanged(name: String) {
        // Each edit callback launches its own coroutine, so the caller returns at once and each
        // intent reads whatever edit state exists when its coroutine reaches the executor.
        viewModelScope.launch { editExecuteAndReduce(SavedSearchEditIntentExecutor.Intent.ChangeName(name)) }
    }

    override fun onAppNotificationsToggle(enabled: Boolean) {
        viewModelScope.launch { editExecuteAndReduce(SavedSearchEditIntentExecutor.Intent.ToggleAppNotifications(enabled)) }
    }

    override fun onEmailNotificationsToggle(enabled: Boolean) {
        viewModelScope.launch { editExecuteAndReduce(SavedSearchEditIntentExecutor.Intent.ToggleEmailNotifications(enabled)) }
    }

    override fun onEmailFrequencyChanged(frequency: EmailFrequency) {
        viewModelScope.launch { editExecuteAndReduce(SavedSearchEditIntentExecutor.Intent.ChangeEmailFrequency(frequency)) }
    }

    /**
     * ClickDelete only goes to the executor; the delete itself and its side effect are handled in
     * onConfirmDelete.
     */
    override fun onDeleteClick() {
        viewModelScope.launch { editExecuteAndReduce(SavedSearchEditIntentExecutor.Intent.ClickDelete) }
    }

    override fun onConfirmDelete() {
        // The dialog is hidden and the deleting flag raised before the Ready check, so these two
        // mutations are applied even when the state is not Ready and the coroutine then returns
        // with no side effect.
        viewModelScope.launch {
            editStateHolder.reduce(SavedSearchEditStateHolder.Mutation.SetShowDeleteConfirmDialog(false))
            editStateHolder.reduce(SavedSearchEditStateHolder.Mutation.SetDeleting(true))
            val ready = editState.value as? EditState.Ready ?: return@launch
            // Captured before ConfirmDelete runs because the state may no longer be Ready
            // afterwards, yet Finish still needs the id.
            val savedSearchId = ready.savedSearchId
            editExecuteAndReduce(SavedSearchEditIntentExecutor.Intent.ConfirmDelete)
            // Only a state that is still Ready with isDeleting cleared counts as failure; a state
            // that left Ready, or one still marked deleting, leads to Finish with isDeleted =
            // true.
            val current = editState.value as? EditState.Ready
            if (current != null && !current.isDeleting) {
                _sideEffects.emit(SideEffect.ShowError("Failed to delete saved search"))
            } else {
                _sideEffects.emit(SideEffect.Finish(savedSearchId, isDeleted = true))
            }
        }
    }

    /**
     * Dismissal goes through the executor, whereas onConfirmDelete hides the same dialog with a
     * direct holder mutation.
     */
    override fun onDismissDeleteDialog() {
        viewModelScope.launch {
            editExecuteAndReduce(SavedSearchEditIntentExecutor.Intent.DismissDeleteDialog)
        }
    }

    override fun onUpdateClick() {
        viewModelScope.launch {
            val ready = editState.value as? EditState.Ready ?: return@launch
            // A blank name, empty or whitespace only such as "  ", skips the saving flag and goes
            // straight to ClickUpdate, and this path emits no side effect whatever the executor
            // does.
            if (ready.savedSearchName.isBlank()) {
                editExecuteAndReduce(SavedSearchEditIntentExecutor.Intent.ClickUpdate)
                return@launch
            }
            // The saving flag is raised before the executor runs; the check below reads a
            // still-Ready state with isSaving cleared as a failed update, and anything else as
            // success.
            editStateHolder.reduce(SavedSearchEditStateHolder.Mutation.SetSaving(true))
            editExecuteAndReduce(SavedSearchEditIntentExecutor.Intent.ClickUpdate)
            val current = editState.value as? EditState.Ready
            if (current != null && !current.isSaving) {
                _sideEffects.emit(SideEffect.ShowError("Failed to update saved search"))
            } else {
                // Id and name come from the snapshot taken before the update, not from the state
                // the update produced.
                _sideEffects.emit(SideEffect.Finish(ready.savedSearchId, isEdited = true, savedSearchName = ready.savedSearchName))
            }
        }
    }

    override fun onCloseClick() {
        viewModelScope.launch {
            val state = editState.value
            // Prefers the loaded id; without a Ready state it falls back to the navigation
            // arguments, the rental id first, otherwise the brokerage id as text, so a missing
            // brokerage key yields "-1".
            val savedSearchId = if (state is EditState.Ready) {
                state.savedSearchId
            } else {
                rentalSavedSearchId ?: brokerageSavedSearchId.toString()
            }
            _sideEffects.emit(SideEffect.Finish(savedSearchId))
        }
    }

    // FiltersScreenUiHandler

    private fun filtersExecuteAndReduce(intent: SearchFiltersIntentExecutor.Intent) {
        // Unlike the edit path, this helper launches the coroutine itself, so callers return
        // immediately and cannot observe the result; the filters state is read inside the
        // coroutine when it runs, not when the callback fired.
        viewModelScope.launch {
            filtersExecutor.execute(filtersState.value, intent)?.let { filtersStateHolder.reduce(it) }
        }
    }

    /**
     * Applying filters here saves the whole saved search through the same path as the update
     * button, including the blank-name check and the resulting side effects.
     */
    override fun onApplyButtonClick() { onUpdateClick() }
    /**
     * These filters-screen callbacks have no effect in this ViewModel.
     */
    override fun onSaveSearchClick() { /* no-op */ }
    override fun onScreenImpression() { /* no-op */ }
    override fun onDismissDiscardDialog() { /* no-op */ }
    override fun onConfirmDiscardChanges() { /* no-op */ }
    override fun onSearchAssistantClick() { /* no-op */ }

    override fun onResetClick() {
        // Reset reloads filters with isReset = true starting from the current filters state; no
        // searchTypeOverride is passed, unlike the initial load in load().
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Load(isReset = true))
    }

    override fun onSearchTypeClick(index: Int) {
        // The index is forwarded unchanged; what it refers to is decided by the executor.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.SelectSearchType(index))
    }

    override fun onMinPriceExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Price.SetMinExpand(true))
    }

    override fun onMinPriceDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Price.SetMinExpand(false))
    }

    override fun onSelectMinPrice(index: Int, text: String) {
        // Price selections pass only the displayed option text; the index parameter is not used
        // here.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Price.SelectMin(text))
    }

    override fun onMaxPriceExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Price.SetMaxExpand(true))
    }

    override fun onMaxPriceDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Price.SetMaxExpand(false))
    }

    override fun onSelectMaxPrice(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Price.SelectMax(text))
    }

    override fun onBedClick(index: Int) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.SelectBedRange(index))
    }

    override fun onBathMinimumClick(index: Int) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.SelectBathMinimum(index))
    }

    override fun onPoolExpandClick() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.HomeFeatures.SetPoolExpand(true))
    }

    override fun onPoolDismissClick() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.HomeFeatures.SetPoolExpand(false))
    }

    override fun onPoolSelect(index: Int, text: String) {
        // Pool selection is the reverse of the price pickers: the index is forwarded and the text
        // is ignored.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.HomeFeatures.SelectPoolOption(index))
    }

    override fun onGarageSpotsSelect(index: Int) {
        // Garage spots take only an index from the UI, forwarded as is.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.HomeFeatures.SelectGarageSpotsOption(index))
    }

    override fun onHomeFeaturesCheckboxToggle(index: Int) {
        // No checked value is passed for index-based toggles, so the new value has to come from
        // the state the executor already holds.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.HomeFeatures.ToggleCheckbox(index))
    }

    override fun onKeywordsChanged(text: String) {
        // Each change sends the complete text, not a delta, so the executor sees the whole keyword
        // string every time.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Keywords.SetKeywordsSearch(text))
    }

    override fun onListingTypeCheckboxToggle(index: Int) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.ListingType.ToggleCheckbox(index))
    }

    override fun onListingTypeExpandClick() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.ListingType.ToggleExpand)
    }

    override fun onExcludeShortSalesCheckboxToggle(checked: Boolean) {
        // Boolean checkbox callbacks pass the new checked value itself rather than asking the
        // executor to flip the stored one.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.ListingType.ToggleExcludeShortSales(checked))
    }

    override fun onRedfinListingCheckboxToggle(checked: Boolean) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.ListingType.ToggleRedfinListing(checked))
    }

    override fun onShortSaleInfoIconClick() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.ListingType.ShowShortSaleInfoDialog)
    }

    override fun onShortSaleInfoDialogDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.ListingType.DismissShortSaleInfoDialog)
    }

    override fun onOpenHouseCheckboxToggle(checked: Boolean) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.OpenHouseAndTour.ToggleOpenHouseCheckbox(checked))
    }

    override fun onOpenHouse3DAndVirtualTourCheckboxToggle(checked: Boolean) {
        // Routes to the OpenHouseAndTour group's Toggle3DAndVideoTourCheckbox, a different intent
        // from the VirtualTour one used by onToggleVirtualTourCheckbox.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.OpenHouseAndTour.Toggle3DAndVideoTourCheckbox(checked))
    }

    override fun onPropertyTypeClick(index: Int) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.SelectPropertyType(index))
    }

    override fun onMinStoriesExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMinStoriesExpand(true))
    }

    override fun onMinStoriesDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMinStoriesExpand(false))
    }

    override fun onSelectMinStories(index: Int, text: String) {
        // Like the price pickers, story selections forward the text and drop the index; year
        // built, price per square foot, lot size and square-feet pickers below do the same.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.PropertyDetails.SelectMinStories(text))
    }

    override fun onMaxStoriesExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMaxStoriesExpand(true))
    }

    override fun onMaxStoriesDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMaxStoriesExpand(false))
    }

    override fun onSelectMaxStories(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.PropertyDetails.SelectMaxStories(text))
    }

    override fun onMinYearBuiltExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMinYearBuiltExpand(true))
    }

    override fun onMinYearBuiltDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMinYearBuiltExpand(false))
    }

    override fun onSelectMinYearBuilt(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.PropertyDetails.SelectMinYearBuilt(text))
    }

    override fun onMaxYearBuiltExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMaxYearBuiltExpand(true))
    }

    override fun onMaxYearBuiltDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.PropertyDetails.SetMaxYearBuiltExpand(false))
    }

    override fun onSelectMaxYearBuilt(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.PropertyDetails.SelectMaxYearBuilt(text))
    }

    override fun onPropertyDetailsCheckboxToggle(index: Int) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.PropertyDetails.ToggleCheckbox(index))
    }

    override fun onHoaFeesExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SetHoaFeesExpand(true))
    }

    override fun onHoaFeesDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SetHoaFeesExpand(false))
    }

    override fun onSelectHoaFees(index: Int, text: String) {
        // HOA fees forward the index and drop the text, as do property taxes, accepted financing,
        // price reduced and the two option pickers further down with SelectOption.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SelectHoaFeesOption(index))
    }

    override fun onPropertyTaxesExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SetPropertyTaxesExpand(true))
    }

    override fun onPropertyTaxesDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SetPropertyTaxesExpand(false))
    }

    override fun onSelectPropertyTaxes(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SelectPropertyTaxesOption(index))
    }

    override fun onMinPricePerSqFtExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SetMinPricePerSqFtExpand(true))
    }

    override fun onMinPricePerSqFtDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SetMinPricePerSqFtExpand(false))
    }

    override fun onSelectMinPricePerSqFt(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SelectMinPricePerSqFt(text))
    }

    override fun onMaxPricePerSqFtExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SetMaxPricePerSqFtExpand(true))
    }

    override fun onMaxPricePerSqFtDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SetMaxPricePerSqFtExpand(false))
    }

    override fun onSelectMaxPricePerSqFt(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SelectMaxPricePerSqFt(text))
    }

    override fun onAcceptedFinancingExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SetAcceptedFinancingExpand(true))
    }

    override fun onAcceptedFinancingDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SetAcceptedFinancingExpand(false))
    }

    override fun onSelectAcceptedFinancing(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SelectAcceptedFinancingOption(index))
    }

    override fun onToggleExcludeLandLeases(checked: Boolean) {
        // The checked value from the UI is passed through directly, so the executor receives the
        // target state, not a request to toggle.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.ToggleExcludeLandLeasesCheckbox(checked))
    }

    override fun onTogglePriceReduced(checked: Boolean) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.TogglePriceReducedCheckbox(checked))
    }

    override fun onPriceReducedExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SetPriceReducedExpand(true))
    }

    override fun onPriceReducedDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SetPriceReducedExpand(false))
    }

    override fun onSelectPriceReduced(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.CostAndFinance.SelectPriceReducedOption(index))
    }

    override fun onSchoolsRatingMinChanged(value: Long) {
        // The Long rating is forwarded as received; no range check or conversion happens here.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Schools.SetRatingMin(value))
    }

    override fun onToggleIncludeUnratedSchools(checked: Boolean) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Schools.ToggleIncludeUnratedSchoolsCheckbox(checked))
    }

    override fun onSchoolsCheckboxToggle(index: Int) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Schools.ToggleSchoolTypeCheckbox(index))
    }

    override fun onSizeMinLotSizeExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Size.SetMinLotSizeExpand(true))
    }

    override fun onSizeMinLotSizeDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Size.SetMinLotSizeExpand(false))
    }

    override fun onSizeSelectMinLotSize(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Size.SelectMinLotSize(text))
    }

    override fun onSizeMaxLotSizeExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Size.SetMaxLotSizeExpand(true))
    }

    override fun onSizeMaxLotSizeDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Size.SetMaxLotSizeExpand(false))
    }

    override fun onSizeSelectMaxLotSize(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Size.SelectMaxLotSize(text))
    }

    override fun onSizeMinSqFtExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Size.SetMinSqFtExpand(true))
    }

    override fun onSizeMinSqFtDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Size.SetMinSqFtExpand(false))
    }

    override fun onSizeSelectMinSqFt(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Size.SelectMinSqFt(text))
    }

    override fun onSizeMaxSqFtExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Size.SetMaxSqFtExpand(true))
    }

    override fun onSizeMaxSqFtDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Size.SetMaxSqFtExpand(false))
    }

    override fun onSizeSelectMaxSqFt(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.Size.SelectMaxSqFt(text))
    }

    override fun onStatusCheckboxToggle(index: Int) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.ToggleStatusCheckbox(index))
    }

    override fun onTimeOnRedfinExpand() {
        // Expand and collapse share one intent, distinguished only by its flag, as with the other
        // pickers.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.TimeOnRedfin.SetExpand(true))
    }

    override fun onTimeOnRedfinCollapse() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.TimeOnRedfin.SetExpand(false))
    }

    override fun onTimeOnRedfinSelectOption(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.TimeOnRedfin.SelectOption(index))
    }

    override fun onWalkScoreMinChanged(value: Float) {
        // Slider values arrive as Float and are forwarded without clamping or rounding.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.WalkScore.SelectWalkScoreMin(value))
    }

    override fun onTransitScoreMinChanged(value: Float) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.WalkScore.SelectTransitScoreMin(value))
    }

    override fun onBikeScoreMinChanged(value: Float) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.WalkScore.SelectBikeScoreMin(value))
    }

    override fun onSoldWithinExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.SoldWithin.SetExpand(true))
    }

    override fun onSoldWithinCollapse() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.SoldWithin.SetExpand(false))
    }

    override fun onSoldWithinSelectOption(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.SoldWithin.SelectOption(index))
    }

    override fun onToggleAmenitiesCheckbox(index: Int) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.ToggleAmenitiesCheckbox(index))
    }

    override fun onToggleDealsCheckbox(checked: Boolean) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.ToggleDealsCheckbox(checked))
    }

    override fun onMoveInDateSelected(datePickerState: DatePickerState?) {
        // The picker state object itself is forwarded and may be null; no date is read from it
        // here.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.SelectMoveInDate(datePickerState))
    }

    override fun onOtherCheckboxToggle(index: Int) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.ToggleOtherCheckbox(index))
    }

    override fun onTogglePetsCheckbox(index: Int) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.TogglePetsCheckbox(index))
    }

    override fun onMinSquareFeetExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.SquareFeet.SetMinSquareFeetExpand(true))
    }

    override fun onMinSquareFeetDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.SquareFeet.SetMinSquareFeetExpand(false))
    }

    override fun onSelectMinSquareFeet(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.SquareFeet.SelectMinSquareFeet(text))
    }

    override fun onMaxSquareFeetExpand() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.SquareFeet.SetMaxSquareFeetExpand(true))
    }

    override fun onMaxSquareFeetDismiss() {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.SquareFeet.SetMaxSquareFeetExpand(false))
    }

    override fun onSelectMaxSquareFeet(index: Int, text: String) {
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.SquareFeet.SelectMaxSquareFeet(text))
    }

    override fun onToggleVirtualTourCheckbox(checked: Boolean) {
        // Uses the VirtualTour group's Toggle3DAndVideoTourCheckbox, distinct from the
        // OpenHouseAndTour intent used by onOpenHouse3DAndVirtualTourCheckboxToggle.
        filtersExecuteAndReduce(SearchFiltersIntentExecutor.Intent.VirtualTour.Toggle3DAndVideoTourCheckbox(checked))
    }

    /**
     * The rental key takes precedence: whenever it holds a value, neither load nor onCloseClick
     * reads the brokerage key.
     */
    companion object {
        const val EXTRA_BROKERAGE_SAVED_SEARCH_ID = "extra_brokerage_saved_search_id"
        const val EXTRA_RENTAL_SAVED_SEARCH_ID = "extra_rental_saved_search_id"
    }
}
