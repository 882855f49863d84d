/*
 * Builds a text-only ghost button. It passes its settings unchanged to BPGhostButton and fills the
 * button's content slot with the text in the given style.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

@Composable
internal fun BPGhostButtonContent(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    isRoundedButton: Boolean,
    text: String,
    textStyle: TextStyle
) {
    BPGhostButton(
        onClick, modifier, enabled,
        isRoundedButton, content = {
            BPGhostButtonRowContent(text, textStyle)
        }
    )
}
