package com.garraro.android.analytics

/** Analytics track the event based on the meta-data. */
interface TrackingDispatcher {

    /** Based on the meta data the tracking dispatcher picks and chooses what to do. */
    fun trackEvent(trackingEventData: TrackingEventData, defaultPage: String)

}
