/*
 * Pairs a button label with the action that runs when the button is clicked.
 */
package com.garraro.android.uikit.compose.component

data class ButtonData(
    val text: String,
    val onClick: () -> Unit
)
