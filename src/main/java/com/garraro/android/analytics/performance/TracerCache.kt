/*
 * Keeps at most one trace per event name, in insertion order, so start and stop for the same
 * tracker can come from separate places. start creates or reuses the trace and starts it only
 * once. stop removes the trace and stops it only if it was started and not yet stopped.
 */
package com.garraro.android.analytics.performance

import com.garraro.android.feature.statsd.StatsTracker

class TracerCache(
    private val tracer: RfTracer
) {
    private val traces = linkedMapOf<String, RfTracer.RfTrace>()

    fun start(statsTracker: StatsTracker) {
        val trace = get(statsTracker)
        if (!trace.isStarted && !trace.isStopped) {
            trace.start()
        }
    }

    fun stop(statsTracker: StatsTracker) {
        val trace = remove(statsTracker)
        if (trace?.isStarted == true && !trace.isStopped) {
            trace.stop()
        }
    }

    /**
     * Removing a trace this way drops it without stopping it.
     */
    fun remove(statsTracker: StatsTracker): RfTracer.RfTrace? {
        return traces.remove(statsTracker.eventName)
    }

    operator fun contains(statsTracker: StatsTracker): Boolean {
        return traces.containsKey(statsTracker.eventName)
    }

    /**
     * On the first lookup for a name, creates and stores an unstarted trace.
     */
    operator fun get(statsTracker: StatsTracker): RfTracer.RfTrace {
        val name = statsTracker.eventName
        return traces.getOrPut(name) {
            tracer.trace(statsTracker)
        }
    }
}
