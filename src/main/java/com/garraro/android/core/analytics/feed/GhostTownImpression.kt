/*
 * Sets only the "ghost_town" section shared by both ghost town clicks.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object GhostTownImpression: (TrackingEventDataBuilder) -> Unit by
    { it.section("ghost_town") }
