/*
 * Pairs a header and body UiText, each defaulting to an empty dynamic string.
 */
package com.garraro.android.uikit.samples

import com.garraro.android.uikit.common.UiText

private data class SomeUIState(
    val header: UiText = UiText.DynamicString(""),
    val body: UiText = UiText.DynamicString(""),
)
