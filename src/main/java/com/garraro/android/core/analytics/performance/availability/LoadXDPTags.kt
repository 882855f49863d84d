/*
 * Lists the LoadXDP tag names, each held as a lowercase string in tagName.
 */
package com.garraro.android.core.analytics.performance.availability

enum class LoadXDPTags(val tagName: String) {
    LISTING_ID("listing_id"),
    PROPERTY_ID("property_id"),
    PAGE_TYPE("page_type"),
    LOGIN_ID("login_id"),
}
