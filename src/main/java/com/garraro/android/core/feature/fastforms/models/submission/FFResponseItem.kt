/*
 * Bundles one component's hidden and visible flags, metadata and value for submission; the
 * secondary constructor builds one directly from an FFComponent.
 */
package com.garraro.android.core.feature.fastforms.models.submission

import com.google.gson.annotations.SerializedName
import com.garraro.android.core.feature.fastforms.models.FFComponent

data class FFResponseItem(
    @SerializedName("fieldHidden") val isHidden: Boolean,
    @SerializedName("fieldVisible") val isVisible: Boolean,
    @SerializedName("metadata") val ffMetadata: FFMetadata,
    @SerializedName("response") val ffResponseValue: FFResponseValue,
) {
    /**
     * isVisible is always the negation of hideComponent, and the metadata gets an all-default
     * FFMetadataVisibility, so every rule and layout flag reads false.
     */
    constructor(ffComponent: FFComponent) : this(
        isHidden = ffComponent.hideComponent,
        isVisible = !ffComponent.hideComponent,
        ffMetadata = FFMetadata(
            componentId = ffComponent.id, ffComponentType = ffComponent.ffComponentType,
            ffMetadataVisibility = FFMetadataVisibility()
        ),
        ffResponseValue = FFResponseValue(ffComponent.value)
    )
}
