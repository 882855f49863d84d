/*
 * Holds the multi-unit marker format string, read from app resources by the Context constructor.
 */
package com.garraro.android.model.map

import android.content.Context
import com.garraro.android.R

data class MapMarkerConfig(val multiUnitMarkerDescription: String) {
    constructor(context: Context) : this(context.getString(R.string.pushpin_multiunit))
}
