/*
 * Recursive tree node: a component uid plus child nodes of the same type, empty by default.
 */
package com.garraro.android.core.feature.fastforms.models

import com.google.gson.annotations.SerializedName

class FFStructure(
    @SerializedName("uid")
    val componentId: String = "",

    @SerializedName("children")
    val children: List<FFStructure> = emptyList(),

)
