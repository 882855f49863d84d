/*
 * Feeds true then false to Compose previews, rendering each parameterized preview twice.
 */
package com.garraro.android.uikit.util

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class DarkModeProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean> = sequenceOf(true, false)
}
