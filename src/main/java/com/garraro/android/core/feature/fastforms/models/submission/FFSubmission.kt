/*
 * Carries one filled-in form to the server: browser and instance ids, template version,
 * per-component responses and optional user identity.
 */
package com.garraro.android.core.feature.fastforms.models.submission

import com.google.gson.annotations.SerializedName

/**
 * responseMap defaults to empty and the three user fields to null; Gson writes userId under the
 * key loggedInUserId.
 */
data class FFSubmission(
    @SerializedName("browserId") val browserId: String,
    @SerializedName("instanceId") val instanceId: Long,
    @SerializedName("templateVersionId") val ffTemplateVersionId: Long,
    @SerializedName("responseMap") val responseMap: Map<String, FFResponseItem> = emptyMap(),
    @SerializedName("loggedInUserId") val userId: Long? = null,
    @SerializedName("userEmail") val email: String? = null,
    @SerializedName("userFullName") val fullName: String? = null
)
