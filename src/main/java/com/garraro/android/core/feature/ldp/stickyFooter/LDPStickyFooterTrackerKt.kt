/*
 * Builds analytics params holding listing_id, or an empty map for null.
 */
package com.garraro.android.core.feature.ldp.stickyFooter

internal fun Long?.getDetailMap(): Map<String, String> =
    this?.let {
        mapOf(
            "listing_id" to toString()
        )
    } ?: mapOf()
