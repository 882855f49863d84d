/*
 * Draws a full-width row with a text label on the left and a BpSwitch on the right, and the whole
 * row acts as one switch control. The caller owns the state: checked is passed in, and a tap on
 * the row or on the switch reports the requested new value through onCheckedChange. The row only
 * changes when the caller recomposes it with that value, and when onCheckedChange is null, taps
 * report nothing.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun BpSwitchTextRow(
    text: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null,
) {
    // Remembered so the same interaction source survives recompositions of the row.
    val interactionSource = remember { MutableInteractionSource() }
    // size(30.dp) comes after fillMaxWidth, so the width stays at the full width already fixed and
    // only the height becomes 30dp. A click sends the inverse of the current value, so checked =
    // true sends false, and indication = null shows no ripple.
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
                onClick = { onCheckedChange?.invoke(checked.not()) },
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Both columns have weight 1f, so the label gets half the row's width and wraps instead of
        // pushing the switch aside.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // fillMaxHeight followed by wrapContentHeight centers the text vertically within the
            // 30dp row.
            Text(
                modifier = Modifier
                    .fillMaxHeight()
                    .wrapContentHeight(Alignment.CenterVertically),
                text = text,
                style = fontBodyBase(),
            )
        }

        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .padding(end = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End,
        ) {
            // Gets the same callback, so a tap on the switch itself also reports the change.
            BpSwitch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.fillMaxHeight(),
            )
        }
    }
}

@Composable
@Preview(backgroundColor = 0xFFFFFFFF)
fun BpSwitchTextRowPreview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    BPRedfinTheme(isDarkMode) {
        // The empty trailing lambda is onCheckedChange, so the preview stays checked when tapped.
        BpSwitchTextRow(
            text = "This could be a long Switch w/ Text description",
            checked = true,
        ) {}
    }
}
