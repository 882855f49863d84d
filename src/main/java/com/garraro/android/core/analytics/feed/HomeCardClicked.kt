/*
 * Records a tap on a home card photo, forwarding the caller's params map unchanged as event
 * params.
 */
package com.garraro.android.core.analytics.feed

import com.garraro.android.analytics.TrackingEventDataBuilder

internal class HomeCardClicked(private val params: Map<String, String>) :
    (TrackingEventDataBuilder) -> Unit by {
        it.section("home_card")
        it.target("home_photo")
        it.params(params)
    }
