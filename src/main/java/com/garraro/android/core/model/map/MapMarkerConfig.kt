/*
 * Holds the multi-unit marker format pattern that MapMarkerTitleUtil fills with a count; the
 * Context constructor reads it from a string resource.
 */
package com.garraro.android.core.model.map

import android.content.Context

import com.garraro.android.core.R

@Deprecated(message = "no longer needed after search rewrite; will be removed by CAPPS-4527")
data class MapMarkerConfig(
        val multiUnitMarkerDescription: String) {

    constructor(context: Context) : this(
            context.getString(R.string.pushpin_multiunit)
    )
}
