/*
 * Renders a full-width bordered selector that shows the current floor-plan selection and a
 * chevron, plus a dropdown listing each tab title from the given state. Whether the menu is open
 * is local UI state, toggled by tapping the row or the chevron. Picking an item reports its title
 * to the caller and closes the menu. The shown text is read from state.selected, so it changes
 * only when the caller passes a new state.
 */
package com.garraro.android.core.listingdetails.compose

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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.FloorPlanDropdownState
import com.garraro.android.uikit.compose.black
import com.garraro.android.uikit.compose.minIconTouchTargetSize

@Composable
fun FloorPlanDropdownMenu(
    state: FloorPlanDropdownState,
    onDropdownItemSelected: (item: String) -> Unit
) {
    // remember keeps this across recompositions but not across configuration changes, so the menu
    // reopens collapsed after one.
    var expanded by remember { mutableStateOf(false) }
    // The titles are rebuilt on every recomposition, and duplicate titles appear as separate
    // entries that report the same string.
    val items = state.tabs.map { it.title }

    // Animates between 0 and 180 degrees, so the chevron turns upside down while the menu is open
    // and turns back when it closes.
    val arrowRotation by animateFloatAsState(targetValue = if (expanded) 180f else 0f)

    Column(
        modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
        horizontalAlignment = Alignment.End
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, black, RoundedCornerShape(3.dp))
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterEnd).clickable(
                    onClick = {
                        expanded = !expanded
                    }
                ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.padding(start = 15.dp),
                    text = state.selected
                )

                // Toggles the same flag as the row's click, so both taps act alike, and
                // requiredSize holds the button at the minimum touch size.
                IconButton(
                    onClick = { expanded = !expanded },
                    modifier = Modifier
                        .requiredSize(minIconTouchTargetSize)
                        .graphicsLayer(rotationZ = arrowRotation)
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.tiny_chevron),
                        contentDescription = stringResource(id = R.string.tiny_chevron),
                    )
                }
            }
        }

        // Tapping outside the menu collapses it without reporting a selection.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            items.forEach { item ->
                DropdownMenuItem(
                    onClick = {
                        onDropdownItemSelected(item)
                        expanded = false
                    },
                ) {
                    Text(text = item)
                }
            }
        }
    }
}
