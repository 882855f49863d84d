/*
 * Holds a button's label, optional secondary text and click handler.
 */
package com.garraro.android.feature.ldp.compose

data class ButtonData (
    val text: String,
    val subtext: String? = null,
    val onClick: () -> Unit
)
