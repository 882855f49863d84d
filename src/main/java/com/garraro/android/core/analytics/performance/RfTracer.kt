/*
 * Wraps Firebase Performance traces named after a StatsTracker's event name, recording wall-clock
 * start and stop times alongside them and logging each call. RfTracer creates the trace; callers
 * then start it, set or increment attributes and metrics on the returned RfTrace, and stop it.
 */
package com.garraro.android.core.analytics.performance

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import com.garraro.android.pkg.VersionUtil
import java.time.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@Suppress("PrintStackTrace")
class RfTracer @Inject constructor(private val firebasePerformance: FirebasePerformance, private val versionUtil: VersionUtil) {

    /**
     * Creates the Firebase trace without starting it, so the caller must call start on the
     * returned RfTrace.
     */
    fun trace(statsTracker: StatsTracker): RfTrace {
        val name = statsTracker.eventName
        val trace = firebasePerformance.newTrace(statsTracker.eventName)
        return RfTrace(name, trace)
    }

    inner class RfTrace(val name: String, private val firebaseTrace: Trace) {
        /**
         * Zero means not yet recorded; isStarted and isStopped compare these against zero.
         */
        private var startTime: Long = 0
        private var endTime: Long = 0

        val isStarted
            get() = startTime > 0

        val isStopped
            get() = endTime > 0

        fun start() {
            startTime = Instant.now().toEpochMilli()
            firebaseTrace.start()
            Logger.i(TAG, "start: $name, $startTime")
        }

        fun stop() {
            endTime = Instant.now().toEpochMilli()
            firebaseTrace.stop()
            // The logged duration is endTime minus startTime in milliseconds, for example 1000 and
            // 1250 log 250.
            Logger.i(TAG, "stop: $name, $startTime, $endTime, ${endTime - startTime}")
        }

        fun set(attr: String, value: String) {
            firebaseTrace.putAttribute(attr, value)
            Logger.i(TAG, "attr: $attr, $value")
        }

        fun set(metric: String, value: Long) {
            firebaseTrace.putMetric(metric, value)
            Logger.i(TAG, "metric: $metric, $value")
        }

        fun inc(metric: String, amount: Long = 1) {
            firebaseTrace.incrementMetric(metric, amount)
            Logger.i(TAG, "inc: $metric, $amount")
        }
    }

    companion object {
        private const val TAG = "RfTracer"
    }
}
