/*
 * Tags an impression with the section "prev_listings_divider" and nothing else.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object AllCaughtUpItemImpressionSection : (TrackingEventDataBuilder) -> Unit by
    { it.section("prev_listings_divider") }
