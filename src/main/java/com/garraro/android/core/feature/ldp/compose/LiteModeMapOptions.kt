/*
 * Supplies a new GoogleMapOptions with lite mode turned on each time the object is invoked as a
 * function.
 */
package com.garraro.android.core.feature.ldp.compose

import com.google.android.gms.maps.GoogleMapOptions

object LiteModeMapOptions : () -> GoogleMapOptions {
    override fun invoke(): GoogleMapOptions {
        return GoogleMapOptions().liteMode(true)
    }
}
