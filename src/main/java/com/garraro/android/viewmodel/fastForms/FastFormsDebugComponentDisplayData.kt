/*
 * A tree node pairing a data key and description with optional nested child nodes.
 */
package com.garraro.android.viewmodel.fastForms

data class FastFormsDebugComponentDisplayData(
    val dataKey: String,
    val description: String,
    val children: List<FastFormsDebugComponentDisplayData>?,
)
