/*
 * Builds new GoogleMapOptions with lite mode on each time it is invoked.
 */
package com.garraro.android.core.listingdetails.compose

import com.google.android.gms.maps.GoogleMapOptions

internal object MinimapItemMapOptions : () -> GoogleMapOptions {
    override fun invoke() = GoogleMapOptions().liteMode(true)
}
