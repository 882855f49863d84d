/*
 * Declares the tracing operations: start a trace with optional tags, add child spans and errors
 * for an AvailabilityTrace, then finish or cancel. When left out, file, line and tags default to
 * "", 0 and null.
 */
package com.garraro.android.core.analytics.performance.availability

interface TracerInterface {

    fun addError(error: Throwable, file: String = "", line: Int = 0)

    fun addChildSpan(trace: AvailabilityTrace, tags: Map<String, Any>? = null)

    fun addChildError(
        error: Throwable,
        trace: AvailabilityTrace,
        file: String = "",
        line: Int = 0
    )

    fun start(trace: AvailabilityTrace, tags: Map<String, Any>? = null, exemptFromLifecycleEvents: Boolean = false)

    fun finishChild(trace: AvailabilityTrace)

    fun finish()

    /**
     * The trace parameter defaults to null, so cancel() can be called without naming a trace.
     */
    fun cancel(trace: AvailabilityTrace? = null)

    fun finishAndCheckFinal(trace: AvailabilityTrace)
}
