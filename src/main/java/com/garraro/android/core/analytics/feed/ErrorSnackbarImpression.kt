/*
 * Sets only the section of an impression, by property assignment.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object ErrorSnackbarImpression : (TrackingEventDataBuilder) -> Unit by
    { it.section = "unable_to_load_more_homes_toast" }
