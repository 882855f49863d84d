/*
 * Drives a "presented by agent" card on a listing page. It watches the main house info from a
 * shared HomeDetailsViewModel and, once the needed flags and listing id exist, calls the
 * agent-info use case. The result becomes a Compose-readable UiState. Login events can force that
 * state to Disabled when the customer already has a buyside agent. Agent-name clicks go either to
 * a LiveEvent or to the listing details event manager, depending on feature flags. The observer is
 * registered in init and removed in onCleared.
 */
package com.garraro.android.core.feature.ldp.keyListings.viewModel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.redfinDirectSale.analytics.AboutThisHomePresentedByAgentTracker
import com.garraro.android.core.feature.ldp.keyListings.domain.GetKeyListingAgentInfoUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.viewmodel.KeyListingLdpAgentInfoCardContract
import com.garraro.android.core.model.CustomerAgentStatus
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.core.viewmodel.home.HomeDetails
import com.garraro.android.core.viewmodel.home.HomeDetailsViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class AboutThisHomePresentedByAgentViewModel @AssistedInject constructor(
    private val getKeyListingAgentInfoUseCase: GetKeyListingAgentInfoUseCase,
    private val aboutThisHomePresentedByAgentTracker: AboutThisHomePresentedByAgentTracker,
    loginManager: LoginManager,
    @Assisted("homeDetailsViewModel") private val homeDetailsViewModel: HomeDetailsViewModel,
    @Assisted("propertyId") private val propertyId: Long,
    @Assisted("listingId") private val listingId: Long?,
    @Assisted("searchStatus") private val searchStatus: SearchStatus?,
    private val eventManager: ListingDetailsEventManager,
    private val bouncer: Bouncer
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {

    sealed class AgentState {
        data class KeyListing(
            val fullName: String,
            val brokerage: String?,
            val isRedfinDirectSale: Boolean
        ) : AgentState()
        object Standard : AgentState()
    }

    sealed class Event {
        object OnAgentNameClicked : Event()
    }

    /**
     * Starts as Loading until mainHouseInfo first delivers a Some value; composables reading
     * uiState recompose when this holder changes.
     */
    private val uiStateHolder = mutableStateOf<UiState<AgentState>>(UiState.Loading())
    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    /**
     * Emissions that are not HomeDetails.Some are ignored, so the previous state stays.
     */
    private val mainHouseInfoObserver = Observer<HomeDetails<MainHouseInfo>> { mainHouseInfoData ->
        if (mainHouseInfoData is HomeDetails.Some<MainHouseInfo>) {
            val shouldShowKeyListing = mainHouseInfoData.value.showKeyListing
            val isRedfinDirectSaleEligible = mainHouseInfoData.value.isRedfinDirectSaleEligible

            // Each emission launches its own coroutine, so with quick successive emissions the
            // last call to finish decides the state.
            viewModelScope.launch {
                // The use case needs both flags and a listing id; if any is null the card is
                // disabled without calling it.
                if (shouldShowKeyListing == null || isRedfinDirectSaleEligible == null || listingId == null) {
                    setUiState(UiState.Disabled())
                } else {
                    val result = getKeyListingAgentInfoUseCase(
                        propertyId,
                        listingId,
                        isRedfinDirectSaleEligible,
                        shouldShowKeyListing,
                        searchStatus
                    )

                    // Only KeyListingAgentInfoState produces data; Standard and any other state
                    // disable the card.
                    val currentUiState = when (result) {
                        is KeyListingLdpAgentInfoCardContract.State.KeyListingAgentInfoState ->
                            UiState.DataLoaded(AgentState.KeyListing(result.fullName, result.brokerage, result.isRedfinDirectSaleListing))
                        is KeyListingLdpAgentInfoCardContract.State.Standard ->
                            UiState.Disabled()
                        else -> UiState.Disabled()
                    }

                    setUiState(currentUiState)
                }
            }
        }
    }

    init {
        homeDetailsViewModel.mainHouseInfo.observeForever(mainHouseInfoObserver)

        // Both login updates and new logins recheck agent status, and other events are ignored.
        // This path can only disable the card, and a later mainHouseInfo emission can overwrite
        // that.
        loginManager.loginEventProcessor.subscribeScoped { loginEvent ->
            when (loginEvent) {
                is LoginEvent.LoginUpdate -> {
                    disableUiIfCustomerHasAssignedAgent(loginEvent.login)
                }
                is LoginEvent.NewLogin -> {
                    disableUiIfCustomerHasAssignedAgent(loginEvent.login)
                }
                else -> {}
            }
        }
    }

    /**
     * Single write point for the card state, shared by the house-info observer and the login
     * handler.
     */
    private fun setUiState(uiState: UiState<AgentState>) {
        uiStateHolder.value = uiState
    }

    val uiState: UiState<AgentState>
        get() = uiStateHolder.value

    /**
     * observeForever has no lifecycle owner, so without this removal the shared
     * HomeDetailsViewModel's LiveData would keep calling this observer after clearing.
     */
    override fun onCleared() {
        homeDetailsViewModel.mainHouseInfo.removeObserver(mainHouseInfoObserver)
        super.onCleared()
    }

    private fun disableUiIfCustomerHasAssignedAgent(login: Login?) {
        // If the user already has an assigned buyside agent, the UI is disabled.
        val buysideAgentStatus = login
            ?.customerAgentsAndStatuses
            ?.buysideAgentStatus

        // A null status or NOT_A_CUSTOMER leaves the state unchanged; any other status, meaning an
        // agent relationship exists, disables the card.
        if (buysideAgentStatus != null && buysideAgentStatus != CustomerAgentStatus.NOT_A_CUSTOMER) {
            setUiState(UiState.Disabled())
        }
    }

    /**
     * If neither flag is on, OnAgentNameClicked is posted to events. If ANDROID_XDP_COMPOSE_FIRST
     * is on, or containerization is on with its variant, the event manager is told to scroll to
     * the agent card instead.
     */
    fun onAgentNameClick() {
        if (!bouncer.isOn(Feature.ANDROID_XDP_COMPOSE_FIRST) && !bouncer.isOnAndOfVariant(
                Feature.ANDROID_XDP_CONTAINERIZATION
            )
        ) {
            _events.postEvent(Event.OnAgentNameClicked)
        } else {
            eventManager.emitEvent(ListingDetailsEventManager.Event.ScrollToRedfinDirectSaleAgentInfoCard)
        }
    }

    /**
     * Tracks nothing unless the state is DataLoaded with KeyListing data. The flag passed is the
     * negation of isRedfinDirectSale, so a direct-sale listing sends false.
     */
    fun onLdpKeyListingAgentPresentedByImpression() {
        val listing = (uiState as? UiState.DataLoaded)?.data as? AgentState.KeyListing
        if (listing != null) {
            aboutThisHomePresentedByAgentTracker.trackLdpPresentedByKeyListingAgentImpression(propertyId,
                    listing.isRedfinDirectSale.not())
        }
    }

    /**
     * Dagger supplies the injected dependencies, and callers pass the per-listing values here.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("homeDetailsViewModel") homeDetailsViewModel: HomeDetailsViewModel,
            @Assisted("propertyId") propertyId: Long,
            @Assisted("listingId") listingId: Long?,
            @Assisted("searchStatus") searchStatus: SearchStatus?
        ): AboutThisHomePresentedByAgentViewModel
    }
}
