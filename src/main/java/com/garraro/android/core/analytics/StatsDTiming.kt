package com.garraro.android.core.analytics

import android.content.Context
import android.util.Pair
import com.garraro.android.core.BuildConfigData
import com.garraro.android.core.R
import com.garraro.android.core.domain.RedfinUrlUseCase
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.statsd.StatsTracker
import com.garraro.android.logging.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Random
import java.util.UUID
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/** This isn't really a timer,.. it is a way to just track the amount of time between two events*/
@Singleton
@Deprecated(
    message = "This has been deprecated for the StatsDUseCase",
    replaceWith = ReplaceWith(
        "StatsDUseCase",
        "com.garraro.android.feature.statsd"
    )
)
/**
 * Events reach batchController only when the web server differs from the default string resource
 * or the build is production.
 */
class StatsDTiming @Inject constructor(
    private val batchController: StatsDBatchController,
    private val bouncer: Provider<Bouncer>,
    private val redfinUrlUseCase: RedfinUrlUseCase,
    @ApplicationContext private val context: Context,
    private val buildConfigData: BuildConfigData
) {

    companion object {
        const val STATSD_TAG = "redfin-STATSD"
        /**
         * Increments are sent as timings with value 0.
         */
        private const val INCREMENT_TIME = 0f
        private const val DEFAULT_SAMPLE_RATE = 1f
    }

    //Holds a tracking key along with the start time to calculate the StatsD timing values
    private val timingValues = mutableMapOf<String, Pair<String, Long>>()

    //The random number generator that assists in sampling the metric
    private val rand = Random()

    /**
     * The key doubles as the metric name, so starting the same key again overwrites the earlier
     * start time.
     */
    fun timeitStartByKey(key: String) {
        timeitStart(key, key, DEFAULT_SAMPLE_RATE)
    }

    /**
     * Returns a random UUID key for timeitEnd. Returns null when statsd is off, the rate is
     * invalid or the sample is skipped.
     */
    @JvmOverloads
    fun timeitStart(functionName: String, sampleRate: Float = DEFAULT_SAMPLE_RATE): String? {
        return timeitStart(UUID.randomUUID().toString(), functionName, sampleRate)
    }

    /**
     * Both feature flags must be on, each defaulting to off. Otherwise nothing is recorded and
     * null is returned.
     */
    @Suppress("DEPRECATION")
    private fun timeitStart(key: String, functionName: String, sampleRate: Float = DEFAULT_SAMPLE_RATE): String? {
        // only do if statsd stats mark is on
        if (!bouncer.get().isOn(Feature.STATSD_ON_ANDROID, false) || !bouncer.get().isOn(
                Feature.STATSD_BATCHING_ON_ANDROID, false)) {
            return null
        }

        // Sample rate cannot be outside the range [0,1].
        if (sampleRate < 0 || sampleRate > 1) {
            Logger.exception(STATSD_TAG, "Sampling rate must be between 0 and 1")
            return null
        }

        // sample the metric
        return if (rand.nextFloat() < sampleRate * DEFAULT_SAMPLE_RATE) {
            // Reached with probability sampleRate; for example, 0.25 records about one start in
            // four, and 0 never records.
            val now = System.currentTimeMillis()
            // The map is shared across threads, so every access locks it.
            synchronized(timingValues) {
                timingValues.put(key, Pair(functionName, now))
            }
            key
        } else {
            null
        }
    }

    /**
     * Accepts the nullable key that timeitStart returns.
     */
    fun timeitEnd(key: String?): Long? {
        return timeitEndWithDividedValue(key ?: "", 1f)
    }

    @Suppress("DEPRECATION")
    @JvmOverloads
    fun timeitEndWithDividedValue(key: String, divisor: Float = 1f): Long? {
        synchronized(timingValues) {
            if (!timingValues.containsKey(key)) {
                return null
            }
            val end = System.currentTimeMillis()
            // The entry is removed, so each start ends at most once; a second call returns null.
            val pair = timingValues.remove(key)
            pair?.let { metricPair ->
                val metricKey = metricPair.first
                val metricStartTime = metricPair.second
                // Elapsed ms divided by divisor; for example, 900 ms with divisor 3 gives 300.
                val metricRunTime: Float = (end - metricStartTime) / divisor
                //only send if we're not on the production server or if we are running a production build
                if (redfinUrlUseCase.webServer != context.getString(R.string.webserver) || buildConfigData.isProduction) {
                    val statsDEvent = StatsDEvent(metricKey, metricRunTime)
                    batchController.pushEvent(statsDEvent)
                    // Non-production builds also log each event sent.
                    if (!buildConfigData.isProduction) {
                        Logger.d(STATSD_TAG, statsDEvent.toString())
                    }
                }
                // Returns the measured value even when the send was skipped.
                return metricRunTime.toLong()
            }
        }
        return null
    }

    // only called to remove key
    fun removeKey(uuid: String) {
        // Discards a pending start without sending anything.
        synchronized(timingValues) {
            if (timingValues.containsKey(uuid)) {
                timingValues.remove(uuid)
            }
        }
    }

    /**
     * Send a timing StatsD tracker.
     *
     * @param functionName Identifies the metric to track
     * @param time Track Time in Milliseconds
     */
    fun sendTiming(functionName: String, time: Float) {
        //only send if we're not on the production server or if we are running a release
        //build
        if (redfinUrlUseCase.webServer != context.getString(R.string.webserver) || buildConfigData.isProduction) {
            val statsDEvent = StatsDEvent(functionName, time)
            batchController.pushEvent(statsDEvent)
            if (!buildConfigData.isProduction) {
                Logger.d(STATSD_TAG, statsDEvent.toString())
            }
        }
    }

    /**
     * Send a timing StatsD tracker.
     *
     * @param statsTracker Identifies the metric to track
     * @param time Track Time in Milliseconds
     */
    fun sendTiming(statsTracker: StatsTracker, time: Float) {
        val functionName = statsTracker.eventName
        sendTiming(functionName, time)
    }

    /**
     * Send a increment StatsD tracker which is tracking how many times a given metric
     * has happened
     *
     * @param metric Metric Name
     */
    fun increment(metric: String) {
        // use same function as sendTiming with 0 time to increment key name
        sendTiming(metric, INCREMENT_TIME)
    }

    /**
     * Send an increment StatsD tracker which is tracking how many times a given metric
     * has happened
     *
     * @param metric Metric Name
     * @param suffix Suffix of Metric Name
     */
    fun increment(metric: String, suffix: String?) {
        // Joins with a dot, so "a" and "b" give "a.b"; a null suffix leaves the metric unchanged.
        var fullMetric = metric
        suffix?.let {
            fullMetric = "$metric.$it"
        }
        increment(fullMetric)
    }

    /**
     * Send an increment StatsD tracker which is tracking how many times a given metric
     * has happened
     *
     * @param statsTracker Metric Name
     * @param suffix Suffix of Metric Name
     */
    fun increment(statsTracker: StatsTracker, suffix: String? = null) {
        val metric = statsTracker.eventName
        increment(metric, suffix)
    }
}
