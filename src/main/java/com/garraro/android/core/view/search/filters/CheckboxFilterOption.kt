package com.garraro.android.core.view.search.filters

/**
 * Represents a simple checkbox option for use in a [ChecklistSearchFilterView].
 */
data class CheckboxFilterOption(

    val displayName: String,

    val filterValueId: Int,

    val riftTarget: String,

    val idRes: Int? = null

)
