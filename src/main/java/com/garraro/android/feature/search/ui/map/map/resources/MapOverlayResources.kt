/*
 * Reads the overlay's total-homes suffix format string from resources once, so holders of this
 * value need no Context.
 */
package com.garraro.android.feature.search.ui.map.map.resources

import android.content.Context
import com.garraro.android.feature.search.ui.R
import javax.inject.Inject

data class MapOverlayResources(
    val totalHomesSuffix: String,
) {
    @Inject
    constructor(context: Context): this(
        context.getString(R.string.map_overlay_total_home_suffix_format),
    )
}
