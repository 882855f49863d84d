/*
 * Marks a "refresh" click on the same section the error snackbar impression uses.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object ErrorSnackbarRefreshClick : (TrackingEventDataBuilder) -> Unit by {
    it.section = "unable_to_load_more_homes_toast"
    it.target = "refresh"
}
