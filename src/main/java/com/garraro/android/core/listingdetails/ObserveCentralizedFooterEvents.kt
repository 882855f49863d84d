package com.garraro.android.core.listingdetails

/**
 * Observe and define behavior around feature specific footer events.
 */
internal suspend fun ComposeListingDetailsFragment.observeCentralizedFooterEvents() {
    // collect suspends the caller until the event stream ends or the coroutine is cancelled.
    ldpStickyFooterEventEmitter.event.collect(
        CentralizedFooterEventCollector(this)
    )
}
