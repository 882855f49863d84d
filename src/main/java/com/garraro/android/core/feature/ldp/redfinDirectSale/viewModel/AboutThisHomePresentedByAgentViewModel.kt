/*
 * Decides whether the "presented by agent" line for a listing shows an agent name, and tracks its
 * impressions. On init it waits for above-the-fold data from the shared listing-details state and
 * sends the main house info to the agent-info use case. The result becomes a Compose-backed
 * `UiState`. Login updates can also force that state to Disabled. Both paths write the same
 * holder, so whichever write lands last decides what is shown. Name clicks go to the shared
 * listing-details event manager.
 */
package com.garraro.android.core.feature.ldp.redfinDirectSale.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.redfinDirectSale.analytics.AboutThisHomePresentedByAgentTracker
import com.garraro.android.core.feature.ldp.redfinDirectSale.domain.GetRedfinDirectSaleAgentInfoUseCase
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.usecase.GetDetailPageRiftNameUseCase
import com.garraro.android.core.listingdetails.viewmodel.RedfinDirectSaleLdpAgentInfoCardContract
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.CustomerAgentStatus
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.SearchStatus
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.UiState

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class AboutThisHomePresentedByAgentViewModel @AssistedInject constructor(
    private val getRedfinDirectSaleAgentInfoUseCase: GetRedfinDirectSaleAgentInfoUseCase,
    private val aboutThisHomePresentedByAgentTracker: AboutThisHomePresentedByAgentTracker,
    private val getDetailPageRiftNameUseCase: GetDetailPageRiftNameUseCase,
    loginManager: LoginManager,
    private val ldpStateHolder: LDPStateHolder,
    @Assisted("propertyId") private val propertyId: Long,
    @Assisted("listingId") private val listingId: Long?,
    @Assisted("searchStatus") private val searchStatus: SearchStatus?,
    private val eventManager: ListingDetailsEventManager,
    private val bouncer: Bouncer,
) : ViewModel(), CollectDisposable by CollectDisposableImpl() {
    /**
     * Starts as Loading. Because it is Compose state, composables that read `uiState` recompose
     * when it changes.
     */
    private val uiStateHolder: MutableState<UiState<AgentState>> = mutableStateOf(UiState.Loading())
    val uiState: UiState<AgentState>
        get() = uiStateHolder.value

    private fun setUiState(state: UiState<AgentState>) {
        uiStateHolder.value = state
    }

    private val _events = LiveEventProcessor<Event>()
    val events: LiveEvent<Event> = _events.asLiveEvent()

    init {
        // `collectLatest` cancels only its own block on a new emission.
        // `onReceiveMainHouseInfoData` launches a separate coroutine, so an earlier use-case call
        // keeps running and can still set the state.
        viewModelScope.launch {
            ldpStateHolder.state
                .filter { it.aboveTheFoldInfo != null }
                .collectLatest {
                    it.aboveTheFoldInfo?.mainHouseInfo?.let(::onReceiveMainHouseInfoData)
                    // Sets the tracker's page name on each emission that carries a home.
                    // Impressions tracked before the first such emission use whatever page name
                    // the tracker already holds.
                    it.home?.let { property ->
                        aboutThisHomePresentedByAgentTracker.pageName = getDetailPageRiftNameUseCase(
                                property,
                                AnalyticsDetailsPageType.ACTIVE_LISTING.analyticsDescription,
                            )
                    }
            }
        }

        // Only `LoginUpdate` and `NewLogin` are handled; every other login event is ignored. The
        // subscription comes from the `CollectDisposable` delegate.
        loginManager
            .loginEventProcessor
            .subscribeScoped { loginEvent ->
                when (loginEvent) {
                    is LoginEvent.LoginUpdate -> disableUiIfCustomerHasAssignedAgent(loginEvent.login)
                    is LoginEvent.NewLogin -> disableUiIfCustomerHasAssignedAgent(loginEvent.login)
                    else -> {}
                }
            }
    }

    private fun onReceiveMainHouseInfoData(data: MainHouseInfo) {
        val isRedfinDirectSaleEligible = data.isRedfinDirectSaleEligible
        viewModelScope.launch {
            // If eligibility is unknown or there is no listing id, the use case is not called and
            // the card stays disabled.
            if (isRedfinDirectSaleEligible == null || listingId == null) {
                setUiState(UiState.Disabled())
                return@launch
            }
            val state = getRedfinDirectSaleAgentInfoUseCase(
                propertyId,
                listingId,
                isRedfinDirectSaleEligible,
                searchStatus,
            )
            // Only a `RedfinDirectSaleAgentInfoState` result becomes DataLoaded. Any other state
            // the use case returns disables the UI.
            setUiState(
                when (state) {
                    is RedfinDirectSaleLdpAgentInfoCardContract.State.RedfinDirectSaleAgentInfoState -> UiState.DataLoaded(
                        data = AgentState.RedfinDirectSale(
                            fullName = state.fullName,
                            brokerage = state.brokerage,
                        ),
                    )
                    else -> UiState.Disabled()
                },
            )
        }
    }

    /**
     * Can only disable, never re-enable. For example, a null login, a null status or
     * `NOT_A_CUSTOMER` leaves the state unchanged, while any other status sets Disabled.
     */
    private fun disableUiIfCustomerHasAssignedAgent(login: Login?) {
        val buySideAgentStatus = login
            ?.customerAgentsAndStatuses
            ?.buysideAgentStatus?.takeIf { it != CustomerAgentStatus.NOT_A_CUSTOMER }
        if (buySideAgentStatus != null) {
            setUiState(UiState.Disabled())
        }
    }

    /**
     * Goes to the shared event manager, so the page can scroll to the agent info card; nothing is
     * emitted on `events`.
     */
    fun onAgentNameClick() {
        eventManager.emitEvent(
            ListingDetailsEventManager.Event.ScrollToRedfinDirectSaleAgentInfoCard,
        )
    }

    /**
     * Tracks only when the state is DataLoaded with a `RedfinDirectSale` agent. Loading, Disabled
     * or `Standard` return without tracking.
     */
    fun onAgentPresentedByImpression() {
        val agentState = (uiState as? UiState.DataLoaded<AgentState>)?.data
            ?.let { it as? AgentState.RedfinDirectSale }
            ?: return
        aboutThisHomePresentedByAgentTracker.trackLdpPresentedByAgentImpression(propertyId)
    }

    sealed class Event {
        data object OnAgentNameClicked : Event()
    }

    sealed class AgentState {
        data object Standard : AgentState()
        data class RedfinDirectSale(
            val fullName: String,
            val brokerage: String?,
        ) : AgentState()
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("propertyId")propertyId: Long,
            @Assisted("listingId")listingId: Long?,
            @Assisted("searchStatus")searchStatus: SearchStatus?
        ): AboutThisHomePresentedByAgentViewModel
    }
}
