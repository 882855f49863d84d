/*
 * Stateless singleton that tags a tracking event as a send-message click in the contact sticky
 * footer, leaving params untouched.
 */
package com.garraro.android.listingdetails.analytics

import com.garraro.android.analytics.TrackingEventDataBuilder

internal object SendMessageClickBuilder : (TrackingEventDataBuilder) -> Unit {

    override fun invoke(tb: TrackingEventDataBuilder) {
        tb.section = "contact_sticky_footer"
        tb.target = "send_a_message"
    }
}
