/*
 * Draws a select field that holds no state of its own: the caller passes the item list, the
 * selected index and whether the menu is open, and receives clicks through callbacks. BPSelect
 * stacks a bordered SelectionRow showing the current item with a dropdown menu that lists every
 * item, and SelectMenuItem marks the selected one with a checkmark. Tapping the row only calls
 * onExpandClick, and choosing an item only calls onSelectItem, so the caller must update the index
 * and expanded flag itself. SelectPreview shows that loop, keeping both values in remembered state
 * for the open and closed previews.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall

/**
 * Select field showing the selected item, with a dropdown menu listing all items.
 */
@Composable
fun BPSelect(
    items: List<String>,
    selectedIndex: Int,
    isExpanded: Boolean,
    modifier: Modifier = Modifier,
    onExpandClick: () -> Unit,
    onDismissRequest: () -> Unit,
    onSelectItem: (index: Int, item: String) -> Unit,
) {
    // The menu sits in the same Box as the row, so it is placed relative to the row.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // selectedIndex must lie in 0 until items.size. An empty list or an index out of range
        // throws here. The click does not open the menu by itself; it waits for the caller to pass
        // isExpanded = true.
        SelectionRow(
            items[selectedIndex],
            modifier = Modifier.clickable(onClick = onExpandClick),
            icon = R.drawable.bp_dropdown,
            iconDescription = null,
        )
        // The menu height is capped at 480 dp, whatever the number of items.
        DropdownMenu(
            expanded = isExpanded,
            onDismissRequest = onDismissRequest,
            modifier = Modifier
                .heightIn(max = 480.dp)
                .background(colorTheme.colorBackgroundPrimary),
        ) {
            // The selected mark compares indices, not strings, so two equal items never both show
            // a checkmark. A click does not close the menu; the caller must set isExpanded to
            // false, as SelectPreview does.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    text = {
                        SelectMenuItem(
                            item,
                            selected = index == selectedIndex,
                        )
                    },
                    onClick = { onSelectItem(index, item) },
                )
            }
        }
    }
}

/**
 * The weighted Spacer pushes the checkmark to the trailing edge of the menu item. Unspecified tint
 * keeps the drawable's own colours.
 */
@Composable
internal fun SelectMenuItem(
    text: String,
    selected: Boolean = false
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(text, style = bpFontBodyBase().copy(color = colorTheme.colorTextPrimary))
        Spacer(modifier = Modifier.weight(1f))
        if (selected) {
            Icon(
                painter = painterResource(R.drawable.bp_checkmark),
                contentDescription = null,
                modifier = Modifier.size(size700),
                tint = Color.Unspecified,
            )
        }
    }
}

/**
 * Draws the closed field as a rounded, bordered and padded row, with the text filling the width
 * and an optional trailing icon.
 */
@Composable
private fun SelectionRow(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    @StringRes iconDescription: Int? = null,
) {
    // The caller's modifier comes first in the chain, so its clickable area covers the border and
    // padding as well.
    Row(
        modifier = modifier
            .border(
                1.dp,
                colorTheme.colorBorderPrimary,
                RoundedCornerShape(borderRadius75)
            )
            .background(
                colorTheme.colorBackgroundPrimary,
                RoundedCornerShape(borderRadius75)
            )
            .padding(
                horizontal = spacingMedium,
                vertical = spacingSmall,
            ),
        horizontalArrangement = Arrangement.spacedBy(spacingMedium, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val textStyle = bpFontBodyBase().copy(
            color = colorTheme.colorTextPrimary
        )
        // weight(1f) gives the text all width left after the icon, which keeps the icon at the
        // end.
        Text(
            text,
            style = textStyle,
            modifier = Modifier.weight(1f),
        )
        // With no iconDescription the icon gets a null contentDescription.
        if (icon != null) {
            Icon(
                painter = painterResource(icon),
                contentDescription = if (iconDescription != null) {
                    stringResource(id = iconDescription)
                } else {
                    null
                },
                tint = colorTheme.colorIconSecondary
            )
        }
    }
}

/**
 * Demo Select preview for open state.
 */
@Preview
@Composable
fun DemoSelectOpen() {
    SelectPreview(true)
}

/**
 * Demo Select preview for closed state.
 */
@Preview
@Composable
fun DemoSelectClosed() {
    SelectPreview(false)
}

/**
 * Holds the state that BPSelect expects its caller to own, starting from isOpenByDefault.
 */
@Composable
private fun SelectPreview(isOpenByDefault: Boolean) {
    val items = listOf("A", "B", "C", "D", "E", "F")
    var isExpanded by remember { mutableStateOf(isOpenByDefault) }
    // Index 1 starts with "B" selected.
    var selectedIndex by remember { mutableIntStateOf(1) }
    BPRedfinTheme {
        Surface(
            modifier = Modifier
                .background(
                    colorTheme.colorBackgroundPrimary,
                )
                .padding(
                    start = spacingLarge,
                    top = spacingLarge * 6,
                    end = spacingLarge,
                    bottom = spacingLarge,
                )
        ) {
            // Choosing an item stores its index and closes the menu, which completes the state
            // loop that BPSelect leaves to its caller.
            BPSelect(
                items = items,
                selectedIndex = selectedIndex,
                isExpanded = isExpanded,
                onExpandClick = { isExpanded = true },
                onDismissRequest = { isExpanded = false },
                onSelectItem = { index, _ ->
                    selectedIndex = index
                    isExpanded = false
                },
            )
        }
    }
}
