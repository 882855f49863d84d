/*
 * Draws a full-width row with a text label in the left half and a Switch in the right half. The
 * caller owns the state: `checked` is only displayed, and a tap on the row or the switch reports a
 * new value through `onCheckedChange`. A preview function shows the row inside the theme wrapper
 * for each dark-mode value.
 */
package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun SwitchTextRow(
    text: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // Remembered so the same source survives recomposition; with indication = null, row taps show
    // no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Because fillMaxWidth comes first, size(30.dp) leaves the width full and sets the content
    // height to 30dp, below 15dp of bottom padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 15.dp)
            .size(30.dp)
            .selectable(
                selected = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                role = Role.Switch,
                onClick = {
                    if (onCheckedChange != null) {
                        // Sends the inverse of the shown value, so with checked = true the
                        // callback gets false. A null callback makes taps do nothing, though the
                        // row stays enabled.
                        onCheckedChange(!checked)
                    }
                },
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Both columns use weight 1f, so each takes half of the row's width.
        Column(
            modifier = Modifier.weight(1f).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.fillMaxHeight(),
                text = text,
                style = fontBodySmall(),
            )
        }

        Column(
            modifier = Modifier.weight(1f).fillMaxSize().padding(end = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            // Gets the same callback as the row, so it only changes when the caller passes a new
            // `checked`.
            Switch(
                modifier = Modifier.fillMaxHeight(),
                checked = checked,
                onCheckedChange = onCheckedChange,
            )
        }
    }

}

@Composable
fun SwitchTextRowPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean
) {
    // Runs once for each value from DarkModeProvider.
    PreviewBPRedfinThemeWithBackground(isDarkMode) {
        SwitchTextRow(text = "Something", checked = true, onCheckedChange = null)
    }
}
