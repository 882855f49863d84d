package com.garraro.android.analytics

/**
 * Single stop to track analytics and direct them to the correct destination(s) with the right
 * payloads.
 */
object Tracker {
    /** Store of all the dispatchers, so they can be notified when necessary to dispatch an event. */
    private val dispatchers = mutableSetOf<TrackingDispatcher>()

    /** Register a dispatcher so it can be notified of an analytics pass to be sent. */
    fun registerDispatcher(trackingDispatcher: TrackingDispatcher) {
        // Set semantics: registering an equal dispatcher again does nothing, so it never receives
        // an event twice.
        dispatchers.add(trackingDispatcher)
    }

    /** Tracks an event by passing the metadata to all the registered tracking dispatchers. */
    fun trackEvent(trackingEventData: TrackingEventData, defaultPage: String) {
        // Every dispatcher gets every event and decides itself; with none registered, the event is
        // dropped.
        dispatchers.forEach { it.trackEvent(trackingEventData, defaultPage) }
    }
}
