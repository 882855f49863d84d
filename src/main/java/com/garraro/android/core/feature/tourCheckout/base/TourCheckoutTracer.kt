/*
 * Starts and stops the brokerage tour checkout load trace on a TracerCache. The start call tags
 * the trace with a feature-flag entry resolved through the Bouncer, while the stop call builds its
 * tracker with no attributes.
 */
package com.garraro.android.core.feature.tourCheckout.base

import android.util.Log
import com.garraro.android.core.analytics.performance.TracerCache
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.bouncer.ext.toMapEntry
import com.garraro.android.core.util.Bouncer
import com.garraro.android.feature.statsd.StatsTracker

internal fun TracerCache.trackBrokerageTourCheckoutLoadStart(bouncer: Bouncer) {
    // Any exception from resolving the flag or starting the trace is logged and swallowed, so
    // tracing cannot break the caller.
    try {
        val attr = Feature.ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025
            .toMapEntry(bouncer)

        start(StatsTracker.BrokerageTourCheckoutLoad(mapOf(attr)))
    } catch (error: Exception) {
        Log.e(
            "StatsTracker.BrokerageTourCheckoutLoad",
            "Error starting BrokerageTourCheckoutLoad trace",
            error,
        )
    }
}

/**
 * Not wrapped in try, so failures here reach the caller.
 */
internal fun TracerCache.trackBrokerageTourCheckoutLoadStop() {
    stop(StatsTracker.BrokerageTourCheckoutLoad())
}
