/*
 * Logs each event's toString at verbose level under LOG_TAG, substituting defaultPage only when
 * the event has no page. It does not check trackingDestinations, so every event passed in is
 * logged.
 */
package com.garraro.android.analytics.dispatchers

import com.garraro.android.analytics.TrackingDispatcher
import com.garraro.android.analytics.TrackingEventData
import com.garraro.android.logging.Logger

/**
 * Simply logs the event data.
 */
internal class LoggerDispatcher : TrackingDispatcher {
    override fun trackEvent(trackingEventData: TrackingEventData, defaultPage: String) {
        Logger.v(
            LOG_TAG,
            (
                trackingEventData.page?.let {
                    trackingEventData
                } ?: trackingEventData.copy(page = defaultPage)
                ).toString()
        )
    }
}
