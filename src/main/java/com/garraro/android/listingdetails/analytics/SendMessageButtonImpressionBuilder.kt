/*
 * Stateless singleton that tags a tracking event as a send-message button impression in the
 * contact sticky footer, leaving params untouched.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object SendMessageButtonImpressionBuilder : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(tb: TrackingEventDataBuilder) {
        tb.section = "contact_sticky_footer"
        tb.target = "send_a_message"
    }
}
