/*
 * Street view image URL with a flag for whether it is available.
 */
package com.garraro.android.core.net.retrofit

data class StreetViewImageDTO(
    val streetViewUrl: String,
    val streetViewAvailable: Boolean
)
