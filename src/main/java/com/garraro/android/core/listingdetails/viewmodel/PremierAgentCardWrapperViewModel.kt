/*
 * Builds a chain of view models for one home and turns the outermost one's state and events into
 * listing-details output. Reading `viewModel` in `init` creates the whole lazy chain at
 * construction, in this order: question, unified tour, date picker, premier, then AAQ. A snapshot
 * flow keeps `item` in step with the AAQ UI state. A forever observer, registered in `init` and
 * removed in `onCleared`, maps premier agent events onto `eventManager`.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.analytics.TrackingController
import com.garraro.android.core.feature.ldp.aaq.viewModels.AaqLdpViewModel
import com.garraro.android.core.feature.ldp.viewmodels.PremierLdpViewModel
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.agent.AgentType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.util.extensions.toFlowable
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.android.core.viewmodel.home.TourDatePickerViewModel
import com.garraro.android.core.viewmodel.home.UnifiedTourViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PremierAgentCardWrapperViewModel @Inject constructor(
    override val home: IHome,
    aaqLdpViewModelFactory: AaqLdpViewModel.Factory,
    premierLdpViewModelFactory: PremierLdpViewModel.Factory,
    tourDatePickerViewModelFactory: TourDatePickerViewModel.Factory,
    unifiedTourViewModelFactory: UnifiedTourViewModel.Factory,
    askAQuestionViewModelFactory: AskAQuestionViewModel.Factory,
    private val eventManager: ListingDetailsEventManager,
    private val listingDetailsTracker: ListingDetailsTracker
) : ViewModel(), ListingDetailsItemViewModel<PremierAgentCardWrapperState> {

    /**
     * First link of the lazy chain, created when `unifiedTourViewModel` reads its state.
     */
    private val askAQuestionViewModel by lazy {
        askAQuestionViewModelFactory.create(home)
    }

    private val unifiedTourViewModel by lazy {
        unifiedTourViewModelFactory.create(askAQuestionViewModel.state.toFlowable(), home)
    }
    /**
     * Feeds the unified tour state in as a flowable, with a tracking controller built on the
     * tracker's page name provider.
     */
    private val tourDatePickerViewModel: TourDatePickerViewModel by lazy {
        tourDatePickerViewModelFactory.create(
            unifiedTourViewModel.unifiedTourState.toFlowable(),
            TrackingController(true, listingDetailsTracker.pageNameProvider),
            home
        )
    }

    val premierLdpViewModel by lazy {
        premierLdpViewModelFactory.create(home, tourDatePickerViewModel)
    }

    /**
     * Outermost view model; `init` reads it, so every lazy above is built when this class is
     * constructed.
     */
    val viewModel by lazy {
        aaqLdpViewModelFactory.create(premierLdpViewModel)
    }

    /**
     * Backed by Compose state, so composables reading `item` recompose when it changes; it stays
     * Hidden until a premier load arrives.
     */
    override var item: PremierAgentCardWrapperState by mutableStateOf<PremierAgentCardWrapperState>(PremierAgentCardWrapperState.Hidden)
        private set

    /**
     * Only Premier-wrapped events are handled; every other AAQ event is ignored.
     */
    private val aaqPremierEventObserver: Observer<AaqLdpViewModel.Event> = Observer { aaqEvent ->
        when (aaqEvent) {
            is AaqLdpViewModel.Event.Premier -> {
                val result = aaqEvent.event.askAnAgentResult
                when (val event = aaqEvent.event) {
                    is PremierLdpViewModel.Event.Aaq.HeaderClicked -> {
                        val agentInfo = result.agent
                        eventManager.emitEvent(
                            ListingDetailsEventManager.Event.DisplayAgentDetails(
                                home = home,
                                agentId = agentInfo?.id,
                                agentFirstName = agentInfo?.firstName,
                                agentUrl = agentInfo?.agentUrl,
                                isRedfin = agentInfo?.agentType == AgentType.REDFIN,
                                contactPhoneNumber = agentInfo?.contactPhoneNumber,
                                agentCity = result.city
                            )
                        )
                    }
                    is PremierLdpViewModel.Event.Aaq.SubmitClicked -> {
                        val agentInfo = result.agent
                        // A Redfin agent sets isRedfin, and a missing or non-Redfin agent sets
                        // isPartnerTour instead, so exactly one of the two is true.
                        val isAssigned = agentInfo?.agentType == AgentType.REDFIN
                        // A missing agent falls back to id 0.
                        val agentId = agentInfo?.id  ?: 0L
                        // Response time shown is never below two minutes
                        val optimalResponseTimeMinutes = result.avgResponseMinutes?.coerceAtLeast(2)
                        // A null average stays null; 1 becomes 2, and 5 stays 5.
                        eventManager.emitEvent(
                            ListingDetailsEventManager.Event.LaunchBuySideAAQLegacy(
                                home = home,
                                agentId = agentId,
                                agentResponseTime = optimalResponseTimeMinutes,
                                isRedfin = isAssigned,
                                isVideoTour = false,
                                isPartnerTour = !isAssigned,
                                tourDay = null,
                                inquirySource = InquirySource.LDP_EMBEDDED_FORM
                            )
                        )
                    }
                    is PremierLdpViewModel.Event.Aaq.PhoneCallClicked -> {
                        // A null phone number is replaced by an empty string before the dialog
                        // event is sent.
                        eventManager.emitEvent(
                            ListingDetailsEventManager.Event.DisplayAgentPhoneDialog(result.phoneNumber ?: "")
                        )
                    }
                }
            }
            else -> {
                // no-op
            }
        }
    }

    init {
        // `observeForever` is not tied to any lifecycle, so the observer stays active until
        // `onCleared` removes it.
        viewModel.events.observeForever(aaqPremierEventObserver)
        // Re-emits whenever the snapshot-backed `uiState` changes, and collection stops when
        // `viewModelScope` is cancelled.
        snapshotFlow { viewModel.uiState }
            .onEach {
                // Loaded only when data has loaded and that data is the Premier state; loading,
                // error or other data all map to Hidden.
                item =
                    if (it is UiState.DataLoaded && it.data is AaqLdpViewModel.State.Premier) {
                        PremierAgentCardWrapperState.Loaded(viewModel)
                    } else {
                        PremierAgentCardWrapperState.Hidden
                    }
            }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        // Without this removal, the forever observer would keep this view model reachable from
        // `viewModel.events` after it is cleared.
        viewModel.events.removeObserver(aaqPremierEventObserver)
        super.onCleared()
    }
}
