/*
 * Drives the flood-risk card on a listing details page. Unless either listing-type check excludes
 * the home, it watches the shared page state for parcel bounds and fetches flood data each time
 * the bounds change. It hands that data to a lazily created FloodRiskViewModel and maps its
 * LiveData state back into the Compose-backed item. Click handlers forward to that inner view
 * model, the tracker or the event manager. onCleared detaches the forever-observer and disposes
 * any pending request.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModel
import com.garraro.android.core.feature.climateFactor.flood.viewModel.FloodRiskViewModel.State
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.ListingDetailsEventManager.Event
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.listingdetails.usecase.IsCentauriListingUseCase
import com.garraro.android.core.listingdetails.usecase.IsEarlyAccessListingUseCase
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.net.retrofit.ParcelBoundsResult
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class FloodRiskItemViewModel @Inject constructor(
    override val home: IHome,
    private val homeUseCase: HomeUseCase,
    private val loginManager: LoginManager,
    private val eventManager: ListingDetailsEventManager,
    private val listingDetailsTracker: ListingDetailsTracker,
    private val isCentauriListingUseCase: IsCentauriListingUseCase,
    private val isEarlyAccessListingUseCase: IsEarlyAccessListingUseCase,
    private val floodRiskViewModelFactory: FloodRiskViewModel.Factory,
    private val ldpStateHolder: LDPStateHolder
) : ViewModel(), ListingDetailsItemViewModel<FloodRiskItem>, FloodRiskItemUiHandler {

    /**
     * Computed once at construction from the home and the current login's access level, so a later
     * login change does not alter it.
     */
    private val trackingPageName: String = AnalyticsDetailsPageType
        .getPageTypeForHome(home, Login.getAccessLevel(loginManager.currentLogin))
        .analyticsDescription
    private var floodInfoDisposable: Disposable? = null

    /**
     * Compose state, so each assignment triggers recomposition; starts Hidden until the first
     * inner state arrives.
     */
    override var item: FloodRiskItem by mutableStateOf(FloodRiskItem.Hidden)
    /**
     * Lazy, so excluded listings never create it; the first access requires home.propertyTypeRaw
     * to be non-null because of the !!.
     */
    private val floodRiskViewModel by lazy {
        floodRiskViewModelFactory.create(
            home.propertyId,
            home.propertyTypeRaw!!,
            false,
        )
    }
    /**
     * Error, NoData and Blocked all hide the card; the two ready states build the same Loaded item
     * and differ only in isExpanded.
     */
    private val stateObserver = Observer<State> { state ->
        item = when (state) {
            is State.Error -> FloodRiskItem.Hidden
            is State.Loading -> FloodRiskItem.Loading
            is State.ReadyCollapsed -> FloodRiskItem.Loaded(
                initialData = state.initialData,
                additionalData = state.additionalData,
                isExpanded = false,
                trackingPageName = trackingPageName,
            )
            is State.ReadyExpanded -> FloodRiskItem.Loaded(
                initialData = state.initialData,
                additionalData = state.additionalData,
                isExpanded = true,
                trackingPageName = trackingPageName,
            )
            is State.NoData -> {
                // Fires the missing-info tracking on every NoData state received, not just the
                // first.
                onNoData()
                FloodRiskItem.Hidden
            }
            is State.Blocked -> FloodRiskItem.Hidden
        }
    }

    init {
        // If either check is true, the card stays Hidden and no observer or collection is set up.
        val isHidden = isCentauriListingUseCase(home) || isEarlyAccessListingUseCase(home)
        if (isHidden) {
            item = FloodRiskItem.Hidden
        } else {
            // observeForever has no lifecycle owner, so this observer stays attached until
            // onCleared removes it.
            floodRiskViewModel.state.observeForever(stateObserver)
            viewModelScope.launch {
                // Mapping to parcelBounds and then applying distinctUntilChanged means that only a
                // change in bounds starts a request, and null bounds are skipped.
                ldpStateHolder.state
                    .map { it.parcelBounds }
                    .distinctUntilChanged()
                    .collect {
                        it?.let { bounds -> requestFloodInfo(bounds) }
                    }
            }
        }
    }

    internal fun requestFloodInfo(parcelBounds: ParcelBoundsResult) {
        // Disposing the previous subscription keeps a response for older bounds from arriving
        // after a newer request.
        floodInfoDisposable?.dispose()
        floodInfoDisposable = homeUseCase
            .getFloodInfo(home.geoPoint, parcelBounds)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The inner view model gets the result on the main thread because of
                    // observeOn.
                    floodRiskViewModel.onFloodInfoResult(it)
                },
                {
                    // A failure is passed on as a null result; the item is not set here.
                    floodRiskViewModel.onFloodInfoResult(null)
                },
            )
    }

    override fun onCleared() {
        // Must run before super.onCleared; otherwise the forever-observer would keep writing to
        // this cleared instance.
        floodRiskViewModel.state.removeObserver(stateObserver)
        floodInfoDisposable?.dispose()
        super.onCleared()
    }

    fun onFloodRiskImpression() {
        listingDetailsTracker.trackFloodRiskImpression(home.propertyId)
    }

    override fun onShowMoreButtonClicked() {
        // The item is not changed here; any state the inner view model emits reaches it through
        // stateObserver.
        floodRiskViewModel.onShowMoreButtonClicked()
        listingDetailsTracker.trackFloodShowMoreImpression()
    }

    override fun onFloodFactorInfoClicked() {
        // The page name is read from pageNameProvider at click time, unlike trackingPageName,
        // which is fixed at construction.
        eventManager.emitEvent(
            Event.LaunchFloodFactorInformation(
                listingDetailsTracker.pageNameProvider.invoke(),
            ),
        )
    }

    override fun onFloodLikelihoodInfoClicked() {
        eventManager.emitEvent(
            Event.LaunchFloodLikelihoodInformation(
                listingDetailsTracker.pageNameProvider.invoke(),
            ),
        )
    }

    override fun onFemaZoneInfoClicked() {
        eventManager.emitEvent(
            Event.LaunchFemaZoneInformation(
                listingDetailsTracker.pageNameProvider.invoke(),
            ),
        )
    }

    override fun onInsuranceInfoClicked() {
        eventManager.emitEvent(
            Event.LaunchFloodRiskInsurance(
                listingDetailsTracker.pageNameProvider.invoke(),
            ),
        )
    }

    private fun onNoData() {
        listingDetailsTracker.trackFloodMissingInfoImpression()
    }
}
