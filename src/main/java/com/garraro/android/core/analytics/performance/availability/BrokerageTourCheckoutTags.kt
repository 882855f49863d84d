/*
 * Lists the tag names for brokerage tour checkout, each held as a lowercase string in tagName.
 */
package com.garraro.android.core.analytics.performance.availability

enum class BrokerageTourCheckoutTags(val tagName: String) {
    ENTRYPOINT("entrypoint"),
    LISTING_ID("listing_id"),
    LOGIN_ID("login_id"),
    DEEP_LINK_URI("deep_link_uri"),
    ;
}
