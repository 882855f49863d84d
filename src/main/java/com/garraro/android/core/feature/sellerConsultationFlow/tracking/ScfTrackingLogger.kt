package com.garraro.android.core.feature.sellerConsultationFlow.tracking

import androidx.annotation.VisibleForTesting
import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.usecases.ScfCompleteTrackingUseCase
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.usecases.ScfSaveTrackingUseCase
import com.garraro.android.core.feature.sellerConsultationFlow.tracking.usecases.ScfStartTrackingUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

/**
 * Business logic for the SCF Tracking.
 */
class ScfTrackingLogger @AssistedInject constructor(
    private val startUseCase: ScfStartTrackingUseCase,
    private val saveUseCase: ScfSaveTrackingUseCase,
    private val completeUseCase: ScfCompleteTrackingUseCase,
    private val loginManager: LoginManager,
    private val dispatchers: RedfinDispatchers,
    @Assisted private val viewModelScope: CoroutineScope,
    @Assisted flowType: SellerFlowType,
    @Assisted propertyData: PropertyData,
) {

    companion object {
        const val TAG: String = "ScfTracking"

        /**
         * Keys match the route exactly, including case, and both confirmation spellings are
         * listed. Routes missing from the map are ignored.
         */
        private val ROUTE_TO_ACTION: Map<String, RouteAction> = mapOf(
            "HowSoon" to RouteAction.Stage("timelineStage"),
            "Concierge" to RouteAction.Stage("conciergeStage"),
            "AboutYourself" to RouteAction.Stage("contactInfoStage"),
            "form" to RouteAction.Stage("contactInfoStage"),
            "Confirmation" to RouteAction.Complete,
            "confirmation" to RouteAction.Complete,
        )
    }

    /** Only non-null when processing the work queue. */
    private var processingJob: Job? = null

    private val loggerState: MutableStateFlow<ScfTrackingState> =
        MutableStateFlow(ScfTrackingState(flowType, propertyData))

    /**
     * Events are processed only once a flowId has been received. Until then they are buffered
     * in this unbounded channel.
     */
    private val workChannel = Channel<String>(Channel.UNLIMITED)

    // ---------- PUBLIC API ------------------------------------------------------------------------

    suspend fun onScreenChange(screenChange: ScfScreenChange) {
        when (ROUTE_TO_ACTION[screenChange.route]) {
            is RouteAction.Stage -> handleStage(stage = (ROUTE_TO_ACTION[screenChange.route] as RouteAction.Stage).stage)
            // A completion that arrives before any stage leaves the state at None, and nothing is
            // tracked.
            RouteAction.Complete -> processComplete()
            else -> Unit
        }
    }

    private fun handleStage(stage: String) {
        prepareForEvents()
        // The channel is unlimited, so this never suspends while it is open. Stages queue up until
        // a flowId exists.
        workChannel.trySend(stage)
    }

    /**
     * Update any state or initiate any asynchronous processing required before events can be accepted.
     */
    private fun prepareForEvents() {
        // Start the creation of a new flow
        loggerState.getAndUpdate { state ->
            if (state.trackingState == TrackingState.None) {
                state.copy(trackingState = TrackingState.Initializing)
            } else {
                state
            }
        }.apply {
            // The old state is checked, so only the first caller that moved None to Initializing
            // starts the observer and the creation.
            if (trackingState == TrackingState.None) {
                // The state transition above ensures this will only run once
                observePageState()
                viewModelScope.launch(dispatchers.IO) {
                    createNewTrackingFlow()
                }
            }
        }
    }

    private suspend fun processComplete() {
        // getAndUpdate returns the old state. Only the caller that saw Recording goes on to
        // complete the flow, and any later call sees NoRecord and does nothing.
        val previousState = loggerState.getAndUpdate { scfTrackingState ->
            when (scfTrackingState.trackingState) {
                TrackingState.Initializing -> {
                    // Tracking flow creation is in progress; mark it complete so it is closed
                    // once created, and push no events to the queue.
                    scfTrackingState.copy(trackingState = TrackingState.InitializingAndComplete)
                }

                is TrackingState.Recording -> {
                    // Since the flow is complete and tracking was initialized, stop recording
                    // and mark the flow complete.
                    scfTrackingState.copy(trackingState = TrackingState.NoRecord)
                }

                else -> {
                    // There's nothing to process at this point
                    scfTrackingState
                }
            }
        }

        val trackingState = previousState.trackingState
        if (trackingState is TrackingState.Recording) {
            ensureWorkQueueDisabledAndEmpty()
            completeUseCase(trackingState.flowId)
        } else {
            return
        }
    }

    // ---------- PROCESSING ------------------------------------------------------------------------

    /**
     * Cancel the work channel, dropping any queued events, and wait for the processing job to finish.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    suspend fun ensureWorkQueueDisabledAndEmpty() {
        // Cancelling drops every buffered stage, and later trySend calls fail without throwing.
        // Stages sent after completion are therefore silently ignored.
        workChannel.cancel()
        // Joining waits for any in-flight processEvent to stop, so no save is still running when
        // completeUseCase is called.
        processingJob?.cancelAndJoin()
        processingJob = null
    }

    private fun observePageState() {
        viewModelScope.launch(dispatchers.IO) {
            loggerState
                .map { it.trackingState }
                .distinctUntilChanged()
                .collect { trackingState ->
                    when (trackingState) {
                        is TrackingState.Recording -> {
                            processWorkQueue()
                        }

                        TrackingState.NoRecord -> {
                            // This can also run after processComplete has already cancelled and
                            // joined. Cancelling again is harmless, and processingJob is then
                            // already null.
                            ensureWorkQueueDisabledAndEmpty()
                        }

                        TrackingState.None,
                        TrackingState.Initializing,
                        TrackingState.InitializingAndComplete,
                            -> {
                            // no work to do
                        }
                    }
                }
        }
    }


    /**
     * Update the state to show that a flow has been created.
     */
    private suspend fun createNewTrackingFlow() {
        // flowType and propertyData never change after construction, so reading the current value
        // is enough.
        val scfTrackingScreenState = loggerState.value

        val flowId = startUseCase(
            scfTrackingScreenState.flowType,
            scfTrackingScreenState.propertyData,
            loginId = loginManager.currentLogin?.loginId,
        ).getOrNull()

        // A failed or null start goes straight to NoRecord. The observer then cancels the queue,
        // so buffered stages are never saved.
        if (flowId == null) {
            // Starting the flow failed; nothing will be recorded
            loggerState.update { it.copy(trackingState = TrackingState.NoRecord) }
            return
        }

        loggerState.updateAndGet { state ->
            when (state.trackingState) {
                TrackingState.InitializingAndComplete -> {
                    // User isn't going to be able to provide info at this point
                    state.copy(trackingState = TrackingState.NoRecord)
                }

                TrackingState.Initializing -> {
                    // The user can provide info now; when data comes in, it'll be processed
                    state.copy(trackingState = TrackingState.Recording(flowId))
                }

                else -> {
                    state
                }
            }
        }.apply {
            // The flow was marked complete while it was being created, so it is closed here
            // instead of in processComplete.
            if (trackingState == TrackingState.NoRecord) {
                // The flow was completed before it was created, immediately complete it
                completeUseCase(flowId)
            }
        }
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun processWorkQueue() {
        // The elvis keeps a single consumer on the channel. The for loop ends once
        // ensureWorkQueueDisabledAndEmpty cancels the channel, and stages buffered before
        // Recording are drained here in send order.
        processingJob = processingJob ?: viewModelScope.launch(dispatchers.IO) {
            for (stage in workChannel) {
                ensureActive()
                processEvent(stage)
            }
        }
    }

    private suspend fun processEvent(stage: String) {
        // The state is read when the event is processed, not when it was queued. Once it leaves
        // Recording, remaining stages are skipped.
        val trackingState = loggerState.value.trackingState as? TrackingState.Recording ?: return

        // Each stage is saved at most once per logger. For example, AboutYourself followed by form
        // saves contactInfoStage once.
        if (stage in loggerState.value.stagesReported) {
            return
        } else {
            loggerState.value.stagesReported.add(stage)
        }

        saveUseCase(trackingState.flowId, stage)
    }

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted viewModelScope: CoroutineScope,
            @Assisted flowType: SellerFlowType,
            @Assisted propertyData: PropertyData,
        ): ScfTrackingLogger
    }

    private sealed class RouteAction {
        data class Stage(val stage: String) : RouteAction()
        data object Complete : RouteAction()
    }
}
