/*
 * Wraps the seller consultation partner view model so the listing details screen can show it as an
 * item. Three coroutines on viewModelScope run the wrapper. One keeps home in sync with the latest
 * non-null home from the shared LDPStateHolder state. One reacts to each distinct state that
 * carries an ask-an-agent result. One forwards the inner view model's events to
 * ListingDetailsEventManager. The item starts Hidden and becomes Loaded only after a qualifying
 * result starts collecting the inner uiState and that state reaches Loaded, AlreadyRequested or
 * PartnerAgentAssigned.
 */
package com.garraro.android.core.listingdetails.viewmodel

import android.content.res.Resources
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.domain.GetSellerConsultationStatusForUserUseCase
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.ShouldShowRoundedButtonsOnLdpUseCase
import com.garraro.android.core.domain.askAnAgent.GetFormattedPriceRangeFromAskAnAgentResultUseCase
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.feature.ldp.viewmodels.OmdpSellerConsultationFlowPartnerViewModel
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.agent.Agent
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SellerConsultFlowPartnerWrapperViewModel @Inject constructor(
    private val ldpStateHolder: LDPStateHolder,
    getFormattedPriceRangeFromAskAnAgentResultUseCase: GetFormattedPriceRangeFromAskAnAgentResultUseCase,
    getSellerConsultationStatusForUserUseCase: GetSellerConsultationStatusForUserUseCase,
    loginManager: LoginManager,
    private val eventManager: ListingDetailsEventManager,
    private val listingDetailsTracker: ListingDetailsTracker,
    private val resources: Resources,
    private val bouncer: Bouncer,
    private val shouldShowRoundedButtonsOnLdpUseCase: ShouldShowRoundedButtonsOnLdpUseCase
) : ViewModel(), ListingDetailsItemViewModel<SellerConsultFlowPartnerItem> {

    /**
     * Backed by Compose state, so composables reading item recompose when it changes; this class
     * only ever assigns Loaded to it.
     */
    override var item: SellerConsultFlowPartnerItem by mutableStateOf(
        SellerConsultFlowPartnerItem.Hidden
    )
    /**
     * Assigned by the first init collector; reading it before a non-null home arrives throws, and
     * both the result handler and the click event read it.
     */
    override lateinit var home: IHome

    /**
     * Holds the current uiState collection so that a new qualifying result replaces the old
     * collector instead of adding a second one.
     */
    private var uiStateJob: Job? = null
    /**
     * Built here from this wrapper's own dependencies; this single instance is the one wrapped by
     * Loaded items and refreshed after the consult flow.
     */
    private val viewModel = OmdpSellerConsultationFlowPartnerViewModel(
        ldpStateHolder,
        getFormattedPriceRangeFromAskAnAgentResultUseCase,
        getSellerConsultationStatusForUserUseCase,
        loginManager,
        bouncer,
        resources,
        listingDetailsTracker,
        shouldShowRoundedButtonsOnLdpUseCase
    )

    init {
        viewModelScope.launch {
            // A state without a home is skipped, so home keeps its previous value rather than
            // being cleared.
            ldpStateHolder.state
                .map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { home = it }
        }

        viewModelScope.launch {
            // distinctUntilChanged compares whole states, so a change to any other field re-runs
            // the handler even when the result is the same.
            ldpStateHolder.state
                .filter { it.askAnAgentResult != null }
                .distinctUntilChanged()
                .collectLatest { ldpState ->
                    ldpState.askAnAgentResult?.let { onReceiveAskAnAgentResult(it) }
                }
        }

        viewModelScope.launch {
            viewModel.event.collect { event ->
                when (event) {
                    OmdpSellerConsultationFlowPartnerViewModel.Event.OnButtonClick -> {
                        // Tracked on every button click, before the launch event is emitted.
                        listingDetailsTracker.trackSellerConsultantImpression()

                        eventManager.emitEvent(
                            ListingDetailsEventManager.Event.LaunchPartnerSellerConsultFlow(home) {
                                // Runs only when the receiver of the launch event invokes the
                                // callback, reloading the inner view model's data.
                                viewModel.refreshData()
                            }
                        )
                    }

                    is OmdpSellerConsultationFlowPartnerViewModel.Event.OpenPhoneDialer -> {
                        eventManager.emitEvent(
                            ListingDetailsEventManager.Event.OpenPhoneDialer(event.phone)
                        )
                    }

                    is OmdpSellerConsultationFlowPartnerViewModel.Event.OpenEmailClient -> {
                        eventManager.emitEvent(
                            ListingDetailsEventManager.Event.OpenEmailClient(event.email)
                        )
                    }

                    is OmdpSellerConsultationFlowPartnerViewModel.Event.OpenAgentDetails -> {
                        // Agent details open as a URL in a web view, not as a native screen.
                        eventManager.emitEvent(
                            ListingDetailsEventManager.Event.LaunchRedfinUrlInWebView(event.url)
                        )
                    }
                }
            }
        }
    }

    // Shows the item only for partner (non-Redfin) agents on homes with a known city and postal code.
    private fun onReceiveAskAnAgentResult(data: AskAnAgentResult) {
        // For example, an agent of type CONNECT with a city and postal code passes all three
        // checks, while a null agent fails because isPartnerAgent returns false.
        val isRedfin = data.agent?.agentType == AgentType.REDFIN
        val isPartnerAgent = data.agent.isPartnerAgent()
        val hasCityAndZipCode = home.address?.city != null &&
            home.address?.postalCode != null

        if (!isRedfin && isPartnerAgent && hasCityAndZipCode) {
            // Cancelling first keeps only one collector on the shared inner uiState.
            uiStateJob?.cancel()
            uiStateJob = viewModelScope.launch {
                viewModel.uiState.collect { newUiState ->
                    when (newUiState) {
                        is OmdpSellerConsultationFlowPartnerViewModel.UiState.Loaded,
                        is OmdpSellerConsultationFlowPartnerViewModel.UiState.AlreadyRequested,
                        is OmdpSellerConsultationFlowPartnerViewModel.UiState.PartnerAgentAssigned -> {
                            // All three states map to the same item, and other states are ignored,
                            // so a later state outside these three never hides an item already
                            // shown.
                            item = SellerConsultFlowPartnerItem.Loaded(viewModel)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    private fun Agent?.isPartnerAgent(): Boolean {
        // The safe call yields null for a null agent, and null never equals CONNECT, so the result
        // is false.
        return this?.agentType == AgentType.CONNECT
    }
}
