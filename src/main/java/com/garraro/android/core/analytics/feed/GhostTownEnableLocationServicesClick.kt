/*
 * Marks an "enable_location_services" click in the "ghost_town" section, without params or
 * shouldSendToFA.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object GhostTownEnableLocationServicesClick : (TrackingEventDataBuilder) -> Unit by {
    it.section("ghost_town")
    it.target("enable_location_services")
}
