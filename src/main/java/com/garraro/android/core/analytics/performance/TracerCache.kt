package com.garraro.android.core.analytics.performance

import com.garraro.android.feature.statsd.StatsTracker
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Cache of traces from the current session. Makes it easy to create traces with a consistent
 * name and extras.
 */
@Singleton
class TracerCache @Inject constructor(
    private val tracer: RfTracer,
) {

    /**
     * Starts a trace if it isn't started already and updates any extras from the given tracker.
     * Call this as many times as you need with new extras and they will be applied
     */
    fun start(statsTracker: StatsTracker) {
        // Extras are applied on every call, including to a trace that is already running.
        val trace = get(statsTracker)
        statsTracker.extras.forEach { (key, value) ->
            trace.set(key, value)
        }

        // Only a new trace is started. A trace that was already stopped is never restarted.
        if (!trace.isStarted && !trace.isStopped) {
            trace.start()
        }
    }

    fun stop(statsTracker: StatsTracker) {
        // The trace is removed before it is stopped, so a later start creates a fresh trace under
        // the same name.
        val trace = remove(statsTracker)
        if (trace?.isStarted == true && !trace.isStopped) {
            trace.stop()
        }
    }

    fun remove(statsTracker: StatsTracker) = traces.remove(statsTracker.eventName)

    fun contains(statsTracker: StatsTracker): Boolean = traces.containsKey(statsTracker.eventName)

    fun get(statsTracker: StatsTracker): RfTracer.RfTrace {
        val eventName = statsTracker.eventName
        var trace = traces[eventName]
        if (trace == null) {
            // The new trace is cached but not started.
            trace = tracer.trace(statsTracker)
            traces[eventName] = trace
        }
        return trace
    }

    companion object {
        /**
         * This is shared by all instances and keyed only by eventName. Trackers with equal names
         * share one trace.
         */
        private val traces = mutableMapOf<String, RfTracer.RfTrace>()
    }
}
