/*
 * Carries a form template's name, ID and version, mapped from JSON field names by Gson and
 * passable between Android components as a Parcelable.
 */
package com.garraro.android.core.feature.fastforms.debugmenu.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FFTemplateInfo(
    @SerializedName("formName")
    val name: String,
    @SerializedName("fastFormTemplateId")
    val id: String = "0",
    @SerializedName("versionId")
    val versionId: String = "1",
) : Parcelable
