/*
 * Times named operations by pairing each Firebase Performance trace with its own epoch-millisecond
 * start and stop times, and sends the timing of SLO-marked traces to StatsD on stop. Callers can
 * get an unstarted trace from trace(statsTracker) and drive it themselves. They can also pass a
 * block to traceBlock or the suspend trace, which start the trace, run the block and stop the
 * trace even when the block throws.
 */
package com.garraro.android.analytics.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.garraro.android.feature.statsd.StatsDRepo
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RfTracer @Inject constructor(
    private val firebasePerformance: FirebasePerformance,
    private val statsDRepo: StatsDRepo
) {

    companion object {
        private const val TAG = "RfTracer"
    }

    fun traceBlock(
        statsTracker: StatsTracker,
        block: (RfTrace) -> Unit
    ): RfTrace {
        val trace = trace(statsTracker)
        trace.start()
        try {
            block(trace)
        } finally {
            trace.stop()
        }
        return trace
    }

    /**
     * Stops the trace before rethrowing any error, coroutine cancellation included, and stops it
     * after the block on a normal return, so stop runs once on either path.
     */
    suspend fun trace(
        statsTracker: StatsTracker,
        block: suspend (RfTrace) -> Unit
    ): RfTrace {
        val trace = trace(statsTracker)
        trace.start()
        try {
            block(trace)
        } catch (e: Throwable) {
            trace.stop()
            throw e
        }
        trace.stop()
        return trace
    }

    fun trace(statsTracker: StatsTracker): RfTrace {
        return RfTrace(
            name = statsTracker.eventName,
            firebaseTrace = firebasePerformance.newTrace(statsTracker.eventName),
            isSlo = statsTracker.isSLO
        )
    }

    /**
     * Being an inner class, each trace reaches the tracer's Firebase and StatsD instances without
     * holding its own references.
     */
    inner class RfTrace(
        val name: String,
        private val firebaseTrace: Trace,
        private val isSlo: Boolean = false
    ) {

        /**
         * Zero means not yet set, and isStarted and isStopped rely on that.
         */
        private var startTime: Long = 0L
        private var endTime: Long = 0L

        val isStarted: Boolean
            get() = startTime > 0L

        val isStopped: Boolean
            get() = endTime > 0L

        fun start() {
            startTime = Instant.now().toEpochMilli()
            firebaseTrace.start()
            Logger.i(TAG, "start: $name, $startTime")
        }

        /**
         * For SLO traces, StatsD receives the same start and end times the log shows; a start of
         * 1000 and an end of 1250 log a duration of 250.
         */
        fun stop() {
            endTime = Instant.now().toEpochMilli()
            firebaseTrace.stop()
            if (isSlo) {
                statsDRepo.trackEvent(
                    eventKey = name,
                    startTimeMillis = startTime,
                    stopTimeMillis = endTime
                )
            }
            Logger.i(
                tag = TAG,
                msg = "stop: $name, $startTime, $endTime, ${endTime - startTime}"
            )
        }

        fun set(attr: String, value: String) {
            firebaseTrace.putAttribute(attr, value)
            Logger.i(TAG, "attr: $attr, $value")
        }

        fun set(metric: String, value: Long) {
            firebaseTrace.putMetric(metric, value)
            Logger.i(TAG, "metric: $metric, $value")
        }

        fun inc(metric: String, amount: Long = 1L) {
            firebaseTrace.incrementMetric(metric, amount)
            Logger.i(TAG, "inc: $metric, $amount")
        }
    }
}
