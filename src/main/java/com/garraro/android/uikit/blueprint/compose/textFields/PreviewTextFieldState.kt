/*
 * Bundles a field's title, value, optional error text and enabled flag; by default there is no
 * error and the field is enabled.
 */
package com.garraro.android.uikit.blueprint.compose.textFields

import com.garraro.android.uikit.common.UiText

internal data class PreviewTextFieldState(
    val title: UiText,
    val value: String,
    val errorText: UiText? = null,
    val enabled: Boolean = true
)
