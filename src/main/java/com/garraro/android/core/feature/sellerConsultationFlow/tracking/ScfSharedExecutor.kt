/*
 * Routes page events to a per-property tracking logger. `execute` dispatches by event type, and
 * both handlers hold one mutex, so the page state, the pending list and the logger change one
 * event at a time. Until home data arrives, routing reads Buffer. When a new property arrives, the
 * state is replaced: on Track a logger is made and held changes are replayed in order, and on
 * Reject they are discarded.
 */
package com.garraro.android.core.feature.sellerConsultationFlow.tracking

import com.garraro.android.core.util.Bouncer
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The [ScfSharedExecutor] routes [ScfPageEvent]s to a [ScfTrackingLogger].
 *
 * Screen changes are buffered until [ScfPageEvent.HomeDataAcquired] provides the property,
 * after which they are either tracked or dropped.
 */
class ScfSharedExecutor @Inject constructor(
    private val bouncer: Bouncer,
    private val loggerFactory: ScfTrackingLogger.Factory,
) {

    private val mutex = Mutex()
    private var scfSharedPageState: ScfSharedPageState? = null
    private val pendingScreenChanges = mutableListOf<ScfScreenChange>()
    private var logger: ScfTrackingLogger? = null

    suspend fun execute(event: ScfPageEvent) {
        when (event) {
            is ScfPageEvent.ScreenChange -> onScreenChange(event.screenChange)
            is ScfPageEvent.HomeDataAcquired -> onHomeDataAcquired(event)
        }
    }

    /**
     * With no page state yet this yields Buffer; once state exists it yields only Track or Reject.
     */
    private val trackingEventRouting: FlowTrackingDecision
        get() = scfSharedPageState?.trackingEventRouting ?: FlowTrackingDecision.Buffer

    private suspend fun onScreenChange(screenChange: ScfScreenChange) {
        mutex.withLock {
            deliverScreenChange(screenChange)
        }
    }

    /**
     * Takes no lock itself because both callers already hold the mutex, which is not reentrant, so
     * locking here would suspend forever.
     */
    private suspend fun deliverScreenChange(screenChange: ScfScreenChange) {
        val routing = trackingEventRouting
        when (routing) {
            // The feature switches are re-read on each call, so routing can change without new
            // home data; the ?. call skips delivery while logger is null.
            FlowTrackingDecision.Track -> logger?.onScreenChange(screenChange)
            FlowTrackingDecision.Buffer -> pendingScreenChanges.add(screenChange)
            FlowTrackingDecision.Reject -> {
                // Drop the screen change
            }
        }
    }

    /**
     * A new tracking session starts when [PropertyData] for a different property is passed in.
     */
    private suspend fun onHomeDataAcquired(event: ScfPageEvent.HomeDataAcquired) {
        mutex.withLock {
            val sharedPageState = scfSharedPageState
            // Only a new home sets new page state
            if (sharedPageState == null
                || sharedPageState.propertyData.propertyId != event.propertyData.propertyId
            ) {
                scfSharedPageState = ScfSharedPageState(
                    propertyData = event.propertyData,
                    flowType = event.flowType,
                    bouncer = bouncer,
                )
                // Read from the state just set, so Buffer cannot appear here.
                val routing = trackingEventRouting
                when (routing) {
                    FlowTrackingDecision.Track -> {
                        logger = loggerFactory.create(
                            viewModelScope = event.viewModelScope,
                            flowType = event.flowType,
                            propertyData = event.propertyData,
                        )
                        // The buffer is copied and emptied before replay, so each held change
                        // reaches the new logger once, in arrival order.
                        pendingScreenChanges.toList().also { copy ->
                            pendingScreenChanges.clear()
                        }.forEach {
                            deliverScreenChange(it)
                        }
                    }
                    FlowTrackingDecision.Buffer -> {
                        // Do nothing, this is impossible
                    }
                    FlowTrackingDecision.Reject -> pendingScreenChanges.clear()
                }
            }
        }
    }
}
