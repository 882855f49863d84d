/*
 * Holds an extra text field's value, texts, callbacks and character limit; only text, label and
 * onTextChanged lack defaults.
 */
package com.garraro.android.uikit.blueprint.compose

data class ExtraFieldData(
    val text: String,
    val label: String,
    val hint: String = "",
    val error: String = "",
    val onTextChanged: (String) -> Unit,
    val onFocusChanged: (Boolean) -> Unit = {},
    val maxCharacters: Int = 100,
    val hasError: Boolean = false
)
