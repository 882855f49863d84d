/*
 * Adds one query parameter holding every supported virtual tour source id joined by commas, and
 * returns the builder for chaining.
 */
package com.garraro.android.core.util.extensions

import android.net.Uri

import com.garraro.android.core.model.VirtualTourSource

fun Uri.Builder.appendVirtualTourSources(): Uri.Builder {
    return appendQueryParameter(
        "supported_virtualtour_sources",
        VirtualTourSource.allSupportedIds.joinToString(",")
    )
}
