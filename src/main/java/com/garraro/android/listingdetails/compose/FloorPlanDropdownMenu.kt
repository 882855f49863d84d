/*
 * Draws a full-width outlined selector that shows the selected floor plan and a drop-down arrow,
 * and opens a menu listing every entry of the state's items. Tapping the row or the arrow toggles
 * a local expanded flag, which drives both the menu's visibility and the arrow's rotation. Picking
 * an entry hands its string to the caller and closes the menu; the shown text changes only when
 * the caller supplies a new state.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.garraro.android.listingdetails.viewmodel.FloorPlanDropdownState
import com.garraro.android.uikit.compose.black
import com.garraro.android.uikit.compose.minIconTouchTargetSize

@Composable
fun FloorPlanDropdownMenu(
    state: FloorPlanDropdownState,
    onDropdownItemSelected: (String) -> Unit
) {
    // Held with remember, so the menu starts closed whenever this composable enters composition.
    var expanded by remember { mutableStateOf(false) }
    val items = state.items
    // Animates toward 180 degrees while open, turning the arrow upside down, and back to 0 when
    // closed.
    val rotation: Float by animateFloatAsState(targetValue = if (expanded) 180f else 0f)

    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
        horizontalAlignment = Alignment.End,
    ) {
        Box(
            // Main button
            modifier = Modifier.fillMaxWidth().border(1.dp, black, RoundedCornerShape(3.dp))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterEnd)
                    .clickable { expanded = !expanded },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = state.selected, modifier = Modifier.padding(start = 15.dp))
                // The icon button handles its own taps with the same toggle, so tapping the arrow
                // or the rest of the row has the same effect.
                IconButton(
                    modifier = Modifier.requiredSize(minIconTouchTargetSize)
                        .graphicsLayer(rotationZ = rotation), // making it rotate -> Composables/Modifiers transformations.
                    onClick = { expanded = !expanded },
                    content = { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) }
                )
            }
        }

        // Tapping outside the open menu or pressing back calls onDismissRequest, which only closes
        // it and reports no selection.
        DropdownMenu(
            // Behaviour of dropdown.
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // An empty items list yields an open but empty menu.
            items.forEach { // populate the dropdown menu
                val itemName = it
                DropdownMenuItem(
                    onClick = {
                        onDropdownItemSelected(itemName)
                        expanded = false
                    }
                ) {
                    Text(text = itemName)
                }
            }
        }
    }
}
