/*
 * Holds a button's label, its optional subtext (null by default) and its click action.
 */
package com.garraro.android.core.feature.ldp.compose

data class ButtonData(
    val text: String,
    val subtext: String? = null,
    val onClick: () -> Unit
)
