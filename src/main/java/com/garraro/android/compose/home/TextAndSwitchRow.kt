/*
 * Draws a settings-style row with a text label on the left half and a switch on the right half,
 * and makes the whole row tappable as one switch control. A tap on the row reports the inverted
 * checked value through onCheckedChange. The row keeps no checked state of its own, so the caller
 * must pass a new checked value for the switch to change.
 */
package com.garraro.android.compose.home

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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.component.Switch

@Composable
fun SwitchTextRow(
    text: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null
) {
    // Remembered so the same interaction source survives recomposition; indication is null below,
    // so a tap on the row shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Because fillMaxWidth fixes the width first, size(30.dp) in effect sets only the height: 30dp
    // of content above 15dp of bottom padding.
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
                    onCheckedChange?.invoke(!checked) // Delegate responsibility of updating state to other composables
                }
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {

        // Both columns use weight 1f, so on a 360dp row each gets about 180dp, and the label never
        // pushes the switch aside.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxHeight(),
                style = redfinTypography.body2
            )
        }
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxSize()
                .padding(end = 8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.End
        ) {
            // The switch gets the same callback as the row's onClick, so tapping the switch and
            // tapping the rest of the row report through one path.
            Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = Modifier.fillMaxHeight())
        }
    }
}
