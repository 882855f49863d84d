/*
 * Records wall-clock durations and counters as StatsD events and pushes them to the batch
 * controller. A start call stores the function name and start time under a key, which is either a
 * random UUID or the caller's key, and returns that key. It returns null instead when a feature
 * flag is off, the rate is invalid or the sample is skipped. The matching end call removes the
 * entry and pushes the elapsed milliseconds, and all access to the shared map is synchronized.
 */
package com.garraro.android.analytics

import android.content.Context
import android.util.Pair
import com.garraro.android.R
import com.garraro.android.domain.RedfinUrlUseCase
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.util.Bouncer
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Random
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Deprecated(
    message = "This has been deprecated for the StatsDUseCase",
    replaceWith = ReplaceWith("StatsDUseCase", "com.garraro.android.feature.statsd")
)
@Singleton
class StatsDTiming @Inject constructor(
    private val batchController: StatsDBatchController,
    private val bouncer: Provider<Bouncer>,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    @ApplicationContext private val context: Context,
) {

    companion object {
        const val STATSD_TAG = "redfin-STATSD"
        private const val DEFAULT_SAMPLE_RATE = 1.0f
        private const val INCREMENT_TIME = 0.0f
    }

    /**
     * Pending timings by start key, each holding the event name and start time in epoch millis; an
     * entry stays until it is ended or removed.
     */
    private val timingValues = mutableMapOf<String, Pair<String, Long>>()
    private val rand = Random()

    // using timeitStartByKey(String) implies you want your timings
    // to be parsed out by key and not functionName
    fun timeitStartByKey(key: String) {
        // The key doubles as the event name, and starting the same key again before ending it
        // overwrites the earlier start.
        timeitStart(key, key, DEFAULT_SAMPLE_RATE)
    }

    // key is uuid
    @JvmOverloads
    fun timeitStart(functionName: String, sampleRate: Float = DEFAULT_SAMPLE_RATE): String? =
        timeitStart(UUID.randomUUID().toString(), functionName, sampleRate)

    private fun timeitStart(
        key: String,
        functionName: String,
        sampleRate: Float = DEFAULT_SAMPLE_RATE,
    ): String? {
        // Both flags must be on, otherwise nothing is stored and the caller gets null, so the
        // later end call does nothing.
        if (!bouncer.get().isOn(Feature.STATSD_ON_ANDROID, false) ||
            !bouncer.get().isOn(Feature.STATSD_BATCHING_ON_ANDROID, false)
        ) {
            return null
        }

        if (sampleRate < 0.0f || sampleRate > 1.0f) {
            Logger.exception(STATSD_TAG, "Sampling rate must be between 0 and 1")
            return null
        }

        val r = rand.nextFloat()
        // nextFloat is in [0, 1), so a rate of 1.0 always records, 0 never does, and 0.25 records
        // about one start in four.
        if (r < DEFAULT_SAMPLE_RATE * sampleRate) {
            val startVal = System.currentTimeMillis()
            val valuePair = Pair(functionName, startVal)
            synchronized(timingValues) {
                timingValues.put(key, valuePair)
            }

            return key
        }

        return null
    }

    /**
     * A null key becomes an empty string, which finds no entry unless a start used that key.
     */
    fun timeitEnd(key: String?): Long? =
        timeitEndWithDividedValue(key ?: "", DEFAULT_SAMPLE_RATE)

    @JvmOverloads
    fun timeitEndWithDividedValue(key: String, divisor: Float = 1.0f): Long? =
        synchronized(timingValues) {
            // Unknown, already-ended or unsampled keys return null and push nothing.
            if (!timingValues.containsKey(key)) return null

            val endVal = System.currentTimeMillis()
            val valuePair = timingValues.remove(key)
            if (valuePair != null) {
                val timeStart = valuePair.second
                // Example: a start at 1000 ms, an end at 1450 ms and divisor 3 give 150.0, which
                // is pushed as a float and returned as 150, because toLong drops any fraction.
                val timeDiff = (endVal - timeStart) / divisor
                // the comparison result is unused; the event is pushed for every web server
                redfinUrlUseCase.webServer == context.getString(R.string.webserver)
                batchController.pushEvent(StatsDEvent(valuePair.first, timeDiff))
                timeDiff.toLong()
            } else null
        }

    /**
     * Discards a pending start without reporting it.
     */
    fun removeKey(uuid: String) {
        synchronized(timingValues) {
            if (timingValues.containsKey(uuid)) {
                timingValues.remove(uuid)
            }
        }
    }

    fun sendTiming(functionName: String, time: Float) {
        // the comparison result is unused; the event is pushed for every web server
        redfinUrlUseCase.webServer == context.getString(R.string.webserver)
        batchController.pushEvent(StatsDEvent(functionName, time))
    }

    fun sendTiming(statsTracker: StatsTracker, time: Float) =
        sendTiming(statsTracker.eventName, time)

    /**
     * Counters reuse the timing path with a value of 0, so only the name tells them apart.
     */
    fun increment(metric: String) =
        sendTiming(metric, INCREMENT_TIME)

    /**
     * A non-null suffix is joined with a dot, so "search" and "map" give "search.map".
     */
    fun increment(metric: String, suffix: String?) =
        if (suffix == null) increment(metric) else increment("$metric.$suffix")

    fun increment(statsTracker: StatsTracker, suffix: String? = null) =
        increment(statsTracker.eventName, suffix)

}
