/*
 * Gson model of a template: version, title, components keyed by string, structure trees, rules and
 * experiments; every field is defaulted, so absent JSON keys give zero, empty text or empty
 * collections.
 */
package com.garraro.android.core.feature.fastforms.models

import com.google.gson.annotations.SerializedName

data class FFTemplate(

    @SerializedName("versionId")
    val versionId: Long = 0L,

    @SerializedName("title")
    val title: String = "",

    @SerializedName("components")
    val componentsMap: Map<String, FFComponent> = emptyMap(),

    @SerializedName("structure")
    val structures: List<FFStructure> = emptyList(),

    @SerializedName("rules")
    val ffRules: List<FFRule> = emptyList(),

    @SerializedName("experiments")
    val ffExperiments: List<FFExperiment> = emptyList(),

)
