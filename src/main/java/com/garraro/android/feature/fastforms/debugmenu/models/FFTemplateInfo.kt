/*
 * Carries a form template's name, id and version as a Parcelable between screens, with Gson
 * mapping them from the formName, fastFormTemplateId and versionId JSON fields.
 */
package com.garraro.android.feature.fastforms.debugmenu.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class FFTemplateInfo(
    @SerializedName(value = "formName")
    val name: String,
    @SerializedName(value = "fastFormTemplateId")
    val id: String = "0",
    @SerializedName(value = "versionId")
    val versionId: String = "1"
) : Parcelable
