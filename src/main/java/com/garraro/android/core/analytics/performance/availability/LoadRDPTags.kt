/*
 * Lists the LoadRDP tag names, each held as a lowercase string in tagName.
 */
package com.garraro.android.core.analytics.performance.availability

enum class LoadRDPTags(val tagName: String) {
    PROPERTY_ID("property_id"),
    RENTAL_ID("rental_id"),
    LOGIN_ID("login_id"),
    ;
}
