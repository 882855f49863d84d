/*
 * Identifies one form component in a submission by id, type and visibility flags; Gson reads and
 * writes the id under the key componentUid.
 */
package com.garraro.android.core.feature.fastforms.models.submission

import com.google.gson.annotations.SerializedName
import com.garraro.android.core.feature.fastforms.enums.FFComponentType

data class FFMetadata(
    @SerializedName("componentUid") val componentId: String,
    @SerializedName("type") val ffComponentType: FFComponentType,
    @SerializedName("visibility") val ffMetadataVisibility: FFMetadataVisibility,
)
