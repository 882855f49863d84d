package com.garraro.android.analytics.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import javax.inject.Inject
import kotlin.random.Random

/**
 * Firebase Performance Traces Controller
 * Provides functionality to start, stop traces & add attributes and metrics
 */
class FirebasePerformanceController @Inject constructor(
    private val bouncer: Bouncer
) : PerformanceTracer {

    /**
     * Lazy, so the Firebase instance is fetched only once a trace is actually created (feature on
     * and sampled in).
     */
    private val firebasePerformance: FirebasePerformance by lazy {
        FirebasePerformance.getInstance()
    }

    // Maps trace id to a Trace object
    private val openTraceMap = mutableMapOf<String, Trace>()

    /**
     * Start a trace and track it in [openTraceMap]
     * Each trace must have a unique id (to prevent conflicts in the [openTraceMap]
     * Returns true if successful (this was the only call to start trace), false otherwise
     * sampleRate range: [0.0, 1.0]
     */
    override fun startTrace(traceId: String, sampleRate: Float): Boolean {
        // Checked before taking the lock. A call skipped by sampling returns false, and later
        // calls for that id find no entry, so they do nothing.
        if (!isEnabled() || !shouldSample(sampleRate)) return false

        // Check and insert share one lock, so two concurrent starts with the same id cannot both
        // create a trace.
        synchronized(openTraceMap) {
            // A duplicate id leaves the running trace untouched.
            if (openTraceMap.containsKey(traceId)) return false

            openTraceMap[traceId] = firebasePerformance.newTrace(traceId).apply {
                start()
            }
        }

        return true
    }

    /**
     * Add an attribute with [attributeId] to an open trace
     */
    override fun addTraceAttribute(traceId: String, attributeId: String, attributeValue: String) {
        if (!isEnabled()) return
        synchronized(openTraceMap) {
            openTraceMap[traceId]?.putAttribute(attributeId, attributeValue)
        }
    }

    /**
     * Remove a trace attribute from the trace
     */
    override fun removeTraceAttribute(traceId: String, attributeId: String) {
        if (!isEnabled()) return
        synchronized(openTraceMap) {
            openTraceMap[traceId]?.removeAttribute(attributeId)
        }
    }

    /**
     * Set a trace metric [metricId] to a [metricValue]
     */
    override fun setTraceMetric(traceId: String, metricId: String, metricValue: Long) {
        if (!isEnabled()) return
        synchronized(openTraceMap) {
            openTraceMap[traceId]?.putMetric(metricId, metricValue)
        }
    }

    /**
     * Update the value of metric [metricId] with [incrementBy]
     */
    override fun incrementTraceMetric(traceId: String, metricId: String, incrementBy: Long) {
        if (!isEnabled()) return
        synchronized(openTraceMap) {
            openTraceMap[traceId]?.incrementMetric(metricId, incrementBy)
        }
    }

    /**
     * Stop a trace and remove it from the [openTraceMap]
     * Returns true if successful, false otherwise
     */
    override fun endTrace(traceId: String): Boolean {
        if (!isEnabled()) return false
        synchronized(openTraceMap) {
            // Lookup and removal share one lock, so only one caller stops a given trace and gets
            // true.
            if (!openTraceMap.containsKey(traceId)) return false
            openTraceMap.remove(traceId)?.stop()
        }
        return true

    }

    /**
     * nextFloat is in [0, 1), so 1.0 always samples, 0.0 never, and 0.25 starts about one call in
     * four.
     */
    private fun shouldSample(sampleRate: Float) = (Random.nextFloat() < sampleRate)

    /**
     * Read on every call, so a toggle takes effect without recreating the controller.
     */
    private fun isEnabled() =
        bouncer.isOn(Feature.ANDROID_FIREBASE_PERFORMANCE)
}
