/*
 * Implements TracerInterface as a singleton in which every method has an empty body, so callers
 * can trace through it with no side effects.
 */
package com.garraro.android.core.analytics.performance.availability

/** A TracerInterface that records nothing and does nothing */
object VoidTracer: TracerInterface {
    /**
     * Kotlin overrides cannot redeclare default values, so calls through VoidTracer still use the
     * defaults declared in TracerInterface.
     */
    override fun addError(error: Throwable, file: String, line: Int) {}

    override fun addChildSpan(trace: AvailabilityTrace, tags: Map<String, Any>?) {}

    override fun addChildError(error: Throwable, trace: AvailabilityTrace, file: String, line: Int) {}

    override fun start(trace: AvailabilityTrace, tags: Map<String, Any>?, exemptFromLifecycleEvents: Boolean) {}

    override fun finishChild(trace: AvailabilityTrace) {}

    override fun finish() {}

    override fun cancel(trace: AvailabilityTrace?) {}

    override fun finishAndCheckFinal(trace: AvailabilityTrace) {}
}
