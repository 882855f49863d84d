/*
 * Adds a supported_virtualtour_sources query parameter listing all supported virtual tour source
 * ids, comma-joined.
 */
package com.garraro.android.util.extensions

import android.net.Uri

import com.garraro.android.model.VirtualTourSource

fun Uri.Builder.appendVirtualTourSources(): Uri.Builder {
    return appendQueryParameter(
        "supported_virtualtour_sources",
        VirtualTourSource.getAllSupportedIds().joinToString(",")
    )
}
