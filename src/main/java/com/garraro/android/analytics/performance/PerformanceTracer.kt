package com.garraro.android.analytics.performance

/**
 * Every call names its trace by the id given to startTrace. By default, startTrace always samples
 * (rate 1) and incrementTraceMetric adds 1.
 */
interface PerformanceTracer {

    /**
     * Start a trace and track it
     * Each trace must have a unique id
     * Returns true if successful (this was the only call to start trace), false otherwise
     * sampleRate range: [0.0, 1.0]
     */
    fun startTrace(traceId: String, sampleRate: Float = 1f): Boolean

    /**
     * Add an attribute with [attributeId] to an open trace
     */
    fun addTraceAttribute(traceId: String, attributeId: String, attributeValue: String)

    /**
     * Remove a trace attribute from the trace
     */
    fun removeTraceAttribute(traceId: String, attributeId: String)

    /**
     * Set a trace metric [metricId] to a [metricValue]
     */
    fun setTraceMetric(traceId: String, metricId: String, metricValue: Long)

    /**
     * Update the value of metric [metricId] with [incrementBy]
     */
    fun incrementTraceMetric(traceId: String, metricId: String, incrementBy: Long = 1L)

    /**
     * Stop a trace and stop tracking it
     * Returns true if successful, false otherwise
     */
    fun endTrace(traceId: String): Boolean


}
