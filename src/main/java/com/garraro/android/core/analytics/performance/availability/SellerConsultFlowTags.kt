/*
 * Lists the tag names for the seller consult flow, each held as a lowercase string in tagName.
 */
package com.garraro.android.core.analytics.performance.availability

enum class SellerConsultFlowTags(val tagName: String) {
    DEEP_LINK("deep_link"),
    PROPERTY_ID("property_id"),
    LOGIN_ID("login_id"),
    EMAIL("email"),
    ;
}
