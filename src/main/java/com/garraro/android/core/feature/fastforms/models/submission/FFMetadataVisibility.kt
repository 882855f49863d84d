/*
 * Holds rule, default and layout visibility flags for a submitted component, with Gson keys
 * matching the property names.
 */
package com.garraro.android.core.feature.fastforms.models.submission

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to false, so a no-argument instance reports no hiding or showing of any
 * kind.
 */
data class FFMetadataVisibility(
    @SerializedName("isHiddenByRule") val isHiddenByRule: Boolean = false,
    @SerializedName("isShownByRule") val isShownByRule: Boolean = false,
    @SerializedName("isHiddenByDefault") val isHiddenByDefault: Boolean = false,
    @SerializedName("useValueIfHidden") val useValueIfHidden: Boolean = false,
    @SerializedName("isInNonVisibleLayout") val isInNonVisibleLayout: Boolean = false
)
