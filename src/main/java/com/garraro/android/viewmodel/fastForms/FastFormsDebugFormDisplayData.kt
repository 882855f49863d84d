/*
 * One debug form with a numeric id, an optional title and its top-level component nodes.
 */
package com.garraro.android.viewmodel.fastForms

data class FastFormsDebugFormDisplayData(
    val id: Long,
    val title: String?,
    val children: List<FastFormsDebugComponentDisplayData>,
)
