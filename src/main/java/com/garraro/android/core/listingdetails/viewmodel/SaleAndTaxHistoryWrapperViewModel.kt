/*
 * Drives the sale and tax history section of the listing details screen from the shared listing
 * state. The first non-null home decides the path: Centauri or early-access listings are hidden at
 * once. Any other home makes this class observe an inner SaleAndTaxHistoryViewModel and feed it
 * below-the-fold public records and property history. The inner states are mapped onto the
 * Compose-observable item. UI callbacks either forward to the inner view model and the tracker, or
 * emit events through the event manager. onCleared undoes the observer registration and disposes
 * the price-notify subscription.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.res.Resources
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.R
import com.garraro.android.core.domain.NotifyWhenPriceChangesUseCase
import com.garraro.android.core.domain.PropertyHistoryUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event.FavoritePropertyToggled
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event.NotifyWhenPriceChanges
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event.ShowNetworkError
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event.ShowToast
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event.SignInOrAcceptTOS
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.core.viewmodel.LiveStateProcessor
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.SaleAndTaxHistoryViewModel
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SaleAndTaxHistoryWrapperViewModel @Inject constructor(
    private val ldpStateHolder: LDPStateHolder,
    private val resources: Resources,
    private val propertyHistoryUseCase: PropertyHistoryUseCase,
    private val notifyOnPriceChangesUseCase: NotifyWhenPriceChangesUseCase,
    private val eventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker,
    val bouncer: Bouncer,
    val visibilityHelper: VisibilityHelper,
    val listingDetailsTracker: ListingDetailsTracker,
    private val isCentauriListingUseCase: IsCentauriListingUseCase,
    private val isEarlyAccessListingUseCase: IsEarlyAccessListingUseCase
) : ListingDetailsItemViewModel<SaleAndTaxHistoryState>,
    SaleAndTaxHistoryUiHandler,
    ViewModel(),
    CollectDisposable by CollectDisposableImpl() {

    /**
     * Reassigned on every distinct home emission; handlers that read it before the first emission
     * throw UninitializedPropertyAccessException.
     */
    override lateinit var home: IHome

    /**
     * Set in initialize and read again in onCleared, so the observer is removed only when it was
     * actually registered.
     */
    private var isCentauri: Boolean = false

    /**
     * Makes initialize run once; later distinct homes only update the home field and do not
     * re-evaluate hiding or re-register the observer.
     */
    private var isInitialized = false

    /**
     * Backed by Compose snapshot state, so composables reading item recompose whenever the
     * observer or initialize replaces it.
     */
    override var item: SaleAndTaxHistoryState by mutableStateOf<SaleAndTaxHistoryState>(SaleAndTaxHistoryState.Loading)
        private set

    sealed class Event {
        data class ShowAlertDialog(val messageId: Int) : Event()
        data object NotifyOnPriceChange : Event()
        data object SignIn : Event()
        data object None : Event()
    }

    private val _event = LiveStateProcessor<Event>(Event.None)
    val event = _event.asLiveState()

    /**
     * Created on first access, so a hidden listing does not construct it during initialize or
     * onCleared.
     */
    internal val saleAndTaxHistoryViewModel: SaleAndTaxHistoryViewModel by lazy {
        SaleAndTaxHistoryViewModel(resources, propertyHistoryUseCase)
    }

    /**
     * Error and NoData both hide the section. ReadyExpanded and TaxHistoryReady only amend an
     * existing Loaded value and are dropped while item is Loading or Hidden. For example,
     * Loaded(canShowMoreSaleHistory = true) followed by ReadyExpanded keeps visibleData, turns the
     * flag off and adds additionalDisplayData.
     */
    private val stateObserver = Observer<SaleAndTaxHistoryViewModel.State> { state ->
        when (state) {
            is SaleAndTaxHistoryViewModel.State.Error -> item = SaleAndTaxHistoryState.Hidden
            SaleAndTaxHistoryViewModel.State.NoData -> item = SaleAndTaxHistoryState.Hidden
            is SaleAndTaxHistoryViewModel.State.Loading -> item = SaleAndTaxHistoryState.Loading
            is SaleAndTaxHistoryViewModel.State.SaleHistory.ReadyCollapsed -> item =
                SaleAndTaxHistoryState.Loaded(
                    visibleData = state.visibleData,
                    showSignInButton = state.canSignInForMoreSaleHistory,
                    canShowMoreSaleHistory = state.canShowMoreSaleHistory
                )
            is SaleAndTaxHistoryViewModel.State.SaleHistory.ReadyExpanded -> (item as? SaleAndTaxHistoryState.Loaded)?.let {
                item = it.copy(
                    canShowMoreSaleHistory = false,
                    additionalDisplayData = state.additionalDisplayData
                )
            }
            is SaleAndTaxHistoryViewModel.State.TaxHistoryReady -> (item as? SaleAndTaxHistoryState.Loaded)?.let {
                item = it.copy(taxRecords = state.taxRecords)
            }
        }
    }

    init {
        // The collection is tied to viewModelScope. It is cancelled when the view model is
        // cleared, so no explicit teardown is needed for it.
        viewModelScope.launch {
            ldpStateHolder.state
                .map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { home ->
                    this@SaleAndTaxHistoryWrapperViewModel.home = home

                    // The flag is set only after initialize returns.
                    if (!isInitialized) {
                        initialize(home)
                        isInitialized = true
                    }
                }
        }
    }

    internal fun initialize(home: IHome) {
        // Either use case returning true is enough to hide the whole section.
        isCentauri = isCentauriListingUseCase(home) || isEarlyAccessListingUseCase(home)
        if (isCentauri) {
            item = SaleAndTaxHistoryState.Hidden
            // Returning here skips the below-the-fold collection and leaves the observer
            // unregistered, which matches the isCentauri check in onCleared.
            return
        } else {
            // observeForever has no lifecycle owner, so this registration lasts until onCleared
            // removes it.
            saleAndTaxHistoryViewModel.state.observeForever(stateObserver)
        }
        // There is no distinctUntilChanged here, so every non-null belowTheFoldInfo emission
        // forwards its data again. collectLatest cancels an unfinished block when a newer value
        // arrives.
        viewModelScope.launch {
            ldpStateHolder.state
                .map { it.belowTheFoldInfo }
                .filterNotNull()
                .collectLatest {
                    // Public records are forwarded before property history, and each is skipped
                    // when null.
                    it.publicRecordsInfo?.let { publicRecordsInfo ->
                        saleAndTaxHistoryViewModel.onReceivePublicRecordsData(
                            HomeDetails.Some(publicRecordsInfo)
                        )
                    }

                    it.propertyHistoryInfo?.let { propertyHistoryInfo ->
                        saleAndTaxHistoryViewModel.onReceiveData(
                            HomeDetails.Some(propertyHistoryInfo)
                        )
                    }
                }
        }
    }

    /**
     * Removes the forever-observer and disposes pending Rx work before the base class clears.
     */
    override fun onCleared() {
        if (!isCentauri) {
            saleAndTaxHistoryViewModel.state.removeObserver(stateObserver)
        }
        compositeDisposable.dispose()
        super.onCleared()
    }

    ///region SaleAndTaxHistoryUiHandler
    override fun onShowMoreButtonClicked() {
        saleAndTaxHistoryViewModel.onShowMoreButtonClicked()
        listingDetailsTracker.trackSaleHistoryShowMoreClick()
    }

    override fun onSaleHistoryTabClicked() {
        saleAndTaxHistoryViewModel.onSaleHistoryTabClicked()
        listingDetailsTracker.trackSaleHistoryTabClick()
    }

    override fun onTaxHistoryTabClicked() {
        saleAndTaxHistoryViewModel.onTaxHistoryTabClicked()
        listingDetailsTracker.trackTaxHistoryTabClick()
    }

    /**
     * Shows the assessment explanation through the screen-wide event manager rather than through
     * this class's own event stream.
     */
    override fun onTaxInfoClicked() {
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.ShowAlertDialog(
                messageId = R.string.ldp_tax_history_assessment_info_explanation
            )
        )
        listingDetailsTracker.trackTaxInfoClick()
    }

    /**
     * Hands the screen two callbacks: one starts the notify request, the other records a failed
     * notify click.
     */
    override fun onNotifyButtonClicked() {
        eventManager.emitEvent(
            NotifyWhenPriceChanges(
                { notifyOnPriceChange() },
                { tracker.trackPropertyHistoryNotifyClick(success = false) }
            )
        )
    }

    /**
     * The result is handled on the main thread. Success tracks the click, then emits the
     * confirmation toast. A failure is logged and surfaced as a network error with a short
     * description of the action.
     */
    private fun notifyOnPriceChange() {
        val disposable = notifyOnPriceChangesUseCase.notifyWhenPriceChanges(home.propertyId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                tracker.trackPropertyHistoryNotifyClick(success = true)
                // When favoriteType is anything other than 1, a favorite toggle with isFavorite =
                // true is emitted; all of its callbacks are no-ops.
                if (home.favoriteType != 1) {
                    eventManager.emitEvent(
                        FavoritePropertyToggled(
                            home = home,
                            isFavorite = true,
                            setFavorite = {},
                            onFavoriteEvent = {},
                            addShortListEvent = {},
                            updateShortListEvent = {}
                        )
                    )
                }
                eventManager.emitEvent(ShowToast(R.string.ldp_sale_history_notify_confirmed))
            }, { e ->
                Logger.exception(e)
                eventManager.emitEvent(ShowNetworkError(e, "notify you about price changes"))
            })
        // Kept in compositeDisposable so onCleared disposes an in-flight request.
        compositeDisposable.add(disposable)
    }

    override fun onSignInButtonClicked() {
        tracker.trackPropertyHistorySignInClick()
        // A null data source id is sent as 0 in the sign-in event.
        val sourceId = visibilityHelper.getDataSourceIdForIHome(home)
        val event = SignInOrAcceptTOS(
            RegistrationReason.UNLOCK_LISTING_CONTENT,
            "property_history",
            faEventTargetEntryPoint = "login_button",
            dataSourceId = sourceId ?: 0
        )
        eventManager.emitEvent(event)
    }

    /**
     * The row count is sent as a string under the num_years_displayed key.
     */
    override fun onTaxHistoryImpression(rowsDisplayed: Int) {
        listingDetailsTracker.trackTaxHistoryImpression(
            riftParams = mapOf("num_years_displayed" to rowsDisplayed.toString())
        )
    }

    /**
     * Reads the lateinit home, so it must not fire before the first home arrives.
     */
    override fun onPropertyHistoryImpression() {
        listingDetailsTracker.trackPropertyHistoryImpression(home.propertyId)
    }
    //endregion
}
