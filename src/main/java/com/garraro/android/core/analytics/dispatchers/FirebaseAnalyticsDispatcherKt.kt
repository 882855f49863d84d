/*
 * Decides which events are dropped while custom Firebase events are disabled: every click, and
 * every impression not marked as a page view.
 */
package com.garraro.android.core.analytics.dispatchers

import com.garraro.android.analytics.TrackingEventData

internal fun TrackingEventData.shouldExcludeCustomEvent(): Boolean {
    if (action == "click") {
        return true
    }
    // A null faIsPageView counts as not a page view, so such an impression is excluded.
    if (action == "impression" && faIsPageView != true) {
        return true
    }

    return false
}
