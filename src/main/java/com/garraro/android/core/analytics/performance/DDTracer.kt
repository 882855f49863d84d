package com.garraro.android.core.analytics.performance

import com.datadog.android.trace.setError
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.ChildSpan
import com.garraro.android.core.analytics.performance.availability.TracerInterface
import com.garraro.android.core.analytics.performance.availability.VoidTracer
import com.garraro.android.core.feature.ldp.tour.domain.TourCheckoutKnownException
import com.garraro.android.core.feature.login.LoginKnownException
import com.garraro.android.core.feature.rentalcontactbox.RentalContactKnownException
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.shared.SyhSubmissionKnownException
import com.garraro.android.core.model.blockBoxes.BlockedFromTouringException
import com.garraro.android.core.model.blockBoxes.TourIneligibleBrokerageException
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import io.opentracing.Span
import io.opentracing.Tracer
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.SSLException
import kotlin.concurrent.write
import kotlin.sequences.generateSequence
import retrofit2.HttpException

/**
 * Holds at most one root trace at a time. The root span is stored in activeSpans under its
 * operation name, and each child span under its child value, so all these names share one key
 * space.
 */
@Suppress("TooGenericExceptionCaught")
@Singleton
class DDTracer @Inject constructor(private val datadogTracer: Tracer, bouncer: Bouncer) : TracerInterface {
    // Log cat log tag
    private val LOG_TAG = "DDTracer"

    // Lock to synchronize access to span maps
    private val lock = ReentrantReadWriteLock()

    // Maps operation names to active spans
    private val activeSpans = ConcurrentHashMap<String, Span>()

    // Current active root span
    private var activeRootSpan: Span? = null

    /** When true, the active trace should remain active across host lifecycle
     *  events such as Activity stop/start.
     */
    private var isActiveRootSpanLifecycleExempt: Boolean = false

    // Flag to check if tracing is enabled from the bouncer feature
    private val isTracingEnabled: Boolean = bouncer.isOn(Feature.ANDROID_DATADOG_TRACE_SAMPLING)

    // Provides the shared Void or Datadog tracer
    fun sharedTracer(): TracerInterface {
        // The bouncer flag is read once at construction. Toggling the feature later does not
        // switch an existing instance between this tracer and VoidTracer.
        return if (isTracingEnabled) this else VoidTracer
    }

    // Start a new root span
    override fun start(
        trace: AvailabilityTrace,
        tags: Map<String, Any>?,
        exemptFromLifecycleEvents: Boolean
    ) {
        // Starting always ends any previous trace first, tagging its spans as cancelled, so only
        // one root is ever tracked.
        lock.write {
            // Cancel current traces
            cancelAll()

            // Remove old spans
            activeSpans.clear()

            // Set new root span
            val spanBuilder = datadogTracer.buildSpan(trace.operationName).also { builder ->
                tags?.forEach { (key, value) ->
                    when (value) {
                        is String -> builder.withTag(key, value)
                        is Boolean -> builder.withTag(key, value)
                        is Number -> builder.withTag(key, value)
                        else -> builder.withTag(key, value.toString())
                    }
                }
            }
            // Strings, booleans and numbers keep their type as tags. Any other value is stored as
            // text, so a null value becomes the tag "null".
            val newRootSpan = spanBuilder.start()
            activeSpans[trace.operationName] = newRootSpan
            activeRootSpan = newRootSpan
            isActiveRootSpanLifecycleExempt = exemptFromLifecycleEvents
        }
    }

    // Add a child span to the root trace
    override fun addChildSpan(
        trace: AvailabilityTrace,
        tags: Map<String, Any>?
    ) {
        // Validate child trace is not null
        val child = trace.child ?: return

        lock.write {
            // Check if root span is active
            val rootSpan = activeSpans[trace.operationName]
            // A child is only attached while its own operation's root span is present and some
            // root is active. Otherwise the call is dropped.
            if (rootSpan == null || activeRootSpan == null) {
                return
            }
            // Verify no existing span with same name
            if (activeSpans[child.value] != null) {
                // A second child with a name already in the map is ignored, and the first span is
                // kept.
                return
            }

            // Child names must differ from every root and sibling name, because they share the
            // same map.
            val childSpanBuilder = datadogTracer.buildSpan(child.value)
                .asChildOf(rootSpan).also { builder ->
                    tags?.forEach { (key, value) ->
                        when (value) {
                            is String -> builder.withTag(key, value)
                            is Boolean -> builder.withTag(key, value)
                            is Number -> builder.withTag(key, value)
                            else -> builder.withTag(key, value.toString())
                        }
                    }
                }
            val datadogChildSpan = childSpanBuilder.start()
            activeSpans[child.value] = datadogChildSpan
        }
    }

    // Log error to the active root span
    override fun addError(error: Throwable, file: String, line: Int) {
        lock.write {
            // Errors reported with no active root are dropped.
            if (activeRootSpan != null) {
                // Common errors cancel the trace instead of marking it as failed.
                if (shouldIgnoreError(error)) {
                    // An ignorable error anywhere in the cause chain ends the whole trace as
                    // cancelled, not failed.
                    cancelAll()
                    return
                }
                activeRootSpan?.setError(error)
                activeRootSpan?.setTag("error", true)
                // A null message is recorded as an empty string.
                activeRootSpan?.setTag("error.message", error.message ?: "")
                activeRootSpan?.setTag("error.kind", error.javaClass.simpleName)
                if (file.isNotEmpty()) {
                    activeRootSpan?.setTag("error.file", file)
                }
                // Lines of zero or below and empty file names mean "unknown" and are not tagged.
                if (line > 0) {
                    activeRootSpan?.setTag("error.line", line)
                }
            }
        }
    }

    // Log error to the active child span
    override fun addChildError(
        error: Throwable,
        trace: AvailabilityTrace,
        file: String,
        line: Int
    ) {
        val child = trace.child ?: return

        // The child span is marked with the raw error before the ignore check. The root only gets
        // the wrapped error, and only when the error is not ignorable.
        lock.write {
            val rootSpan = activeSpans[trace.operationName]
            val childSpan = activeSpans[child.value]
            if (rootSpan == null || childSpan == null || activeRootSpan == null) {
                return
            }

            // Log error to the child span
            childSpan.setError(error)
            if (file.isNotEmpty()) {
                childSpan.setTag("file", file)
            }
            if (line > 0) {
                childSpan.setTag("line", line)
            }

            // Common errors cancel the trace instead of marking it as failed.
            if (shouldIgnoreError(error)) {
                cancelAll()
                return
            }

            // Log wrapped error to the root span
            rootSpan.setError(child.wrappedChildError(error))
            if (file.isNotEmpty()) {
                rootSpan.setTag("file", file)
            }
            if (line > 0) {
                rootSpan.setTag("line", line)
            }
        }
    }

    // Finish all spans
    override fun finish() {
        // Finishes the root and every child still open, then resets all state, including the
        // lifecycle exemption.
        lock.write {
            activeSpans.values.forEach { span ->
                span.finish()
            }
            activeSpans.clear()
            activeRootSpan = null
            isActiveRootSpanLifecycleExempt = false
        }
    }

    // Finish a child span
    override fun finishChild(
        trace: AvailabilityTrace
    ) {
        // Validate child trace is not null
        val child = trace.child ?: return

        lock.write {
            // Finish the child span
            val datadogChildSpan = activeSpans[child.value]
            if (datadogChildSpan != null) {
                // Unlike finishAndCheckFinal, this never finishes the root, even when this was the
                // last child.
                datadogChildSpan.finish()
                activeSpans.remove(child.value)
            }
        }
    }

    // Finish child span and complete service call trace if all child spans finished
    override fun finishAndCheckFinal(
        trace: AvailabilityTrace
    ) {
        // Validate child trace is not null
        val child = trace.child ?: return

        lock.write {
            // Finish the child span
            val datadogChildSpan = activeSpans[child.value]
            if (datadogChildSpan != null) {
                datadogChildSpan.finish()
                activeSpans.remove(child.value)

                // Finish root span if no child spans remain
                if (activeSpans.size == 1) {
                    activeRootSpan?.finish()
                    activeSpans.clear()
                    activeRootSpan = null
                }
            }
        }
    }

    // Cancel a specific trace if it exists
    override fun cancel(trace: AvailabilityTrace?) {
        lock.write {
            // Cancel all traces if no specific trace provided
            if (trace == null) {
                cancelAll()
                return
            }
            // Cancel the specific trace if it exists
            val rootSpan = activeSpans[trace.operationName]
            // Cancelling a matching trace ends every active span, not just that trace's. An
            // unknown operation name leaves everything running.
            if (rootSpan != null) {
                cancelAll()
                return
            }
        }
    }

    /**
     * Lifecycle-driven cancels are skipped for exempt traces, while direct calls always cancel.
     * Spans are finished with cancel=true, so they are still reported.
     */
    fun cancelAll(fromLifecycleEvent: Boolean = false) {
        lock.write {
            if (fromLifecycleEvent && isActiveRootSpanLifecycleExempt) {
                return
            }
            // Cancel all active spans
            activeSpans.values.forEach { span ->
                span.setTag("cancel", true)
                span.finish()
            }
            activeSpans.clear()
            activeRootSpan = null
            isActiveRootSpanLifecycleExempt = false
        }
    }

    // Filter out common Error types, walking the cause chain
    private fun shouldIgnoreError(error: Throwable): Boolean {
        // Walks the error and each of its causes until a null cause.
        return generateSequence(error) { it.cause }.any { t -> isIgnorableError(t) }
    }

    /**
     * SocketTimeoutException is itself an InterruptedIOException.
     */
    private fun isIgnorableError(error: Throwable): Boolean {
        return when (error) {
            is CancellationException -> true
            is BlockedFromTouringException -> true
            is TourIneligibleBrokerageException -> true
            is SyhSubmissionKnownException -> true
            is LoginKnownException -> true
            is RentalContactKnownException -> true
            is TourCheckoutKnownException -> true
            // Only request timeouts are ignorable HTTP errors
            is HttpException -> {
                // Only 408 is ignored. Every other HTTP status marks the trace as failed.
                when (error.code()) {
                    408 -> true
                    else -> false
                }
            }

            // Common exceptions to filter
            is UnknownHostException,
            is SocketTimeoutException,
            is ConnectException,
            is InterruptedIOException,
            is SSLException -> true
            else -> false
        }
    }
}
