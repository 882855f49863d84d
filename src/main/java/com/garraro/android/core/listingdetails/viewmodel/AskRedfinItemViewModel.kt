/*
 * Drives the Ask Redfin item on the listing details screen from the shared LDP state. Each new
 * distinct home from the state holder is stored in home and gets a freshly created
 * AskAQuestionViewModel, which is asked to fetch its status. A job then watches the LDP state for
 * blocked contact box data. Unless that data hides the item, the question view model's LiveData
 * state is observed and mapped to Hidden or Loaded. UI callbacks emit events through the event
 * manager, record tracking, or clear the video flag.
 */
package com.garraro.android.core.listingdetails.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.ldp.LDPStateHolder
import com.garraro.android.core.listingdetails.ListingDetailsEventManager
import com.garraro.android.core.listingdetails.analytics.ListingDetailsTracker
import com.garraro.android.core.model.AskAnAgentResult
import com.garraro.android.core.model.blockBoxes.BlockedContactBoxType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.viewmodel.home.AskAQuestionViewModel
import com.garraro.feature.askredfin.data.logic.IncrementAskRedfinVideoPlayedInDpUseCase
import com.garraro.feature.askredfin.data.logic.ShouldShowAskRedfinVideoInDpUseCase
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AskRedfinItemViewModel @Inject constructor(
    private val eventManager: ListingDetailsEventManager,
    private val tracker: ListingDetailsTracker,
    private val ldpStateHolder: LDPStateHolder,
    private val shouldShowAskRedfinVideoInDpUseCase: ShouldShowAskRedfinVideoInDpUseCase,
    private val incrementAskRedfinVideoPlayedInDpUseCase: IncrementAskRedfinVideoPlayedInDpUseCase,
    private val askAQuestionViewModelFactory: AskAQuestionViewModel.Factory,
) : ViewModel(), CollectDisposable by CollectDisposableImpl(),
    ListingDetailsItemViewModel<AskRedfinItem>,
    AskRedfinItemUiHandler {

    /**
     * The question view model that currently has stateObserver attached, kept so the observer can
     * be detached when a new home arrives; null means nothing is attached.
     */
    private var observedAskAQuestionViewModel: AskAQuestionViewModel? = null

    private var blockDataJob: Job? = null

    /**
     * Compose state behind item, so every write through item reaches Compose readers; it starts as
     * Hidden until a home is loaded.
     */
    private val itemState = mutableStateOf<AskRedfinItem>(AskRedfinItem.Hidden)

    override var item: AskRedfinItem
        get() = itemState.value
        set(value) { itemState.value = value }

    /**
     * Assigned by the init collector before initializeWithHome runs; reading it any earlier throws
     * because it is lateinit.
     */
    override lateinit var home: IHome

    /**
     * Only the AskRedfin state with a non-null agent on an activish home yields Loaded; every
     * other state yields Hidden.
     */
    private val stateObserver = Observer<AskAQuestionViewModel.State> { state ->
        item = if (state is AskAQuestionViewModel.State.AskRedfin) {
            if (shouldHideAskAgent(state.askAnAgentResult)) {
                AskRedfinItem.Hidden
            } else {
                AskRedfinItem.Loaded(
                    home,
                    state.askAnAgentResult,
                    getUserAutoplayVideoStatus())
            }
        } else AskRedfinItem.Hidden
    }

    override fun onAskRedfin(message: String?) {
        eventManager.emitEvent(ListingDetailsEventManager.Event.LaunchAskRedfin(home, message))
    }

    override fun onVideoPlayed() {
        // Precondition: item must be Loaded, otherwise this cast throws. Clearing shouldPlayVideo
        // before incrementing the play count stops the video from autoplaying again.
        val prevItem = item as AskRedfinItem.Loaded
        item = prevItem.copy(shouldPlayVideo = false)
        incrementAskRedfinVideoPlayedInDpUseCase()
    }

    init {
        viewModelScope.launch {
            ldpStateHolder.state
                .map { it.home }
                .filterNotNull()
                .distinctUntilChanged()
                .collect { newHome ->
                    home = newHome
                    // Runs once per distinct home, because distinctUntilChanged drops repeated
                    // equal homes.
                    initializeWithHome()
                }
        }
    }

    @VisibleForTesting
    internal fun initializeWithHome() {
        val askAQuestionViewModel: AskAQuestionViewModel =
            askAQuestionViewModelFactory.create(home)

        askAQuestionViewModel.fetchAskAQuestionStatus(false)
        getBlockData(askAQuestionViewModel)
    }

    private fun shouldHideAskAgent(askAnAgentResult: AskAnAgentResult): Boolean {
        return askAnAgentResult.agent == null || !home.isActivish
    }

    // determine autoplay video mode
    private fun getUserAutoplayVideoStatus() = shouldShowAskRedfinVideoInDpUseCase.invoke()

    private fun getBlockData(askAQuestionViewModel: AskAQuestionViewModel) {
        // Cancels the previous home's collector and detaches the observer from the previous
        // question view model, so a stale model can no longer overwrite item.
        blockDataJob?.cancel()
        observedAskAQuestionViewModel?.state?.removeObserver(stateObserver)
        observedAskAQuestionViewModel = null
        blockDataJob = viewModelScope.launch {
            ldpStateHolder.state.collect {
                val blockData = it.belowTheFoldInfo?.blockedContactBoxData

                if (blockData != null) {
                    // On an activish home, any blocked data hides the item; on other homes, only
                    // OUT_OF_AREA does. Returning here skips attaching the observer for this
                    // emission.
                    if (home.isActivish || blockData.blockedType == BlockedContactBoxType.OUT_OF_AREA) {
                        // blocked contact box present: hide the Ask Agent box
                        item = AskRedfinItem.Hidden
                        return@collect
                    }
                }

                // Attaches at most once per job, so later unblocked emissions do not add duplicate
                // observers.
                if (observedAskAQuestionViewModel == null) {
                    askAQuestionViewModel.state.observeForever(stateObserver)
                    observedAskAQuestionViewModel = askAQuestionViewModel
                }
            }
        }
    }

    /**
     * A null phone number reaches the dialog event as an empty string.
     */
    override fun onAgentPhoneNumberClicked(phoneNumber: String?) {
        tracker.trackAgentPhoneNumber()

        eventManager.emitEvent(ListingDetailsEventManager.Event.DisplayAgentPhoneDialog(
            phoneNumber = phoneNumber ?: ""
        ))
    }
}
