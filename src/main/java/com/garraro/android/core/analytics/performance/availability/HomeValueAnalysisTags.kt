/*
 * Lists the tag names for home value analysis, each held as a lowercase string in tagName.
 */
package com.garraro.android.core.analytics.performance.availability

enum class HomeValueAnalysisTags(val tagName: String) {
    ENTRYPOINT("entrypoint"),
    PROPERTY_ID("property_id"),
    LOGIN_ID("login_id"),
    EMAIL("email")
}
