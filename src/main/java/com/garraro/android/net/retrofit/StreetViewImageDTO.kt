/*
 * Holds a street-view image URL together with a flag saying whether street view exists.
 */
package com.garraro.android.net.retrofit

data class StreetViewImageDTO(
    val streetViewUrl: String,
    val streetViewAvailable: Boolean,
)
