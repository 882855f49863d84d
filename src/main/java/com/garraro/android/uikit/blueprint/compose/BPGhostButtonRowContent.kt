/*
 * Fills a ghost button's row content with a single Text that shows the string in the given style.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

@Composable
internal fun RowScope.BPGhostButtonRowContent(
    text: String,
    textStyle: TextStyle
) {
    Text(text = text, style = textStyle)
}
