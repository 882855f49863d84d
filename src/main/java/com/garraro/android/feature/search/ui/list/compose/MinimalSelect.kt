/*
 * Renders a compact dropdown select: a header showing the chosen label and a dropdown arrow, with
 * a menu that lists every option when opened. MinimalSelect holds no state of its own. The caller
 * passes in the list, the selected index and the expanded flag, and gets three callbacks back.
 * Header draws the closed control, and MenuItem draws each row of the menu. SelectPreview shows
 * the expected wiring: expand on click, collapse on dismiss, and on selection store the index and
 * collapse.
 */
package com.garraro.android.feature.search.ui.list.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.garraro.android.feature.search.ui.R
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.borderRadius50
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyLarge
import com.garraro.android.uikit.blueprint.fontBodySmallBoldCompact
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall

/**
 * selectedIndex must be a valid position in items, because the header reads items[selectedIndex]
 * directly; an empty list or an out-of-range index throws. Choosing an entry only calls
 * onSelectItem, so the caller must clear expanded itself if the menu should close.
 */
@Composable
fun MinimalSelect(
    items: List<String>,
    selectedIndex: Int,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    onExpandClick: () -> Unit,
    onDismissRequest: () -> Unit,
    onSelectItem: (Int) -> Unit,
) {

    // TopStart alignment puts the menu's anchor at the header's top-left corner.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Header(
            text = items[selectedIndex],
            expanded = expanded,
            modifier = Modifier.clickable(onClick = onExpandClick),
            icon = UikitR.drawable.bp_dropdown,
        )

        // Only extraSmall is replaced here, so the menu container gets the borderRadius50 rounding
        // while the rest of the app's shapes stay unchanged.
        MaterialTheme(
            shapes = MaterialTheme.shapes.copy(
                extraSmall = RoundedCornerShape(borderRadius50)
            )
        ) {
            // The menu is shown or hidden purely by expanded; a tap outside or a back press calls
            // onDismissRequest, and it stays open until the caller sets expanded to false.
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = onDismissRequest,
                modifier = Modifier.background(colorTheme.colorBackgroundSubtle)
            ) {
                items.forEachIndexed { index, value ->
                    // Only the selected entry shows a checkmark
                    val (itemIcon, contentDescription) = if (selectedIndex == index) {
                        // For example, with selectedIndex 2, only the third entry gets the
                        // checkmark and its spoken description; every other entry gets null for
                        // both and shows no trailing icon.
                        UikitR.drawable.bp_checkmark to R.string.search_list_sort_selected_icon_content_description
                    } else {
                        null to null
                    }

                    // onClick reports the position rather than the label, so items with duplicate
                    // labels can still be told apart.
                    DropdownMenuItem(
                        text = { MenuItem(value) },
                        onClick = { onSelectItem(index) },
                        trailingIcon = {
                            itemIcon?.let {
                                Icon(
                                    painter = painterResource(it),
                                    contentDescription = contentDescription?.let { stringResource(it) }
                                )
                            }
                        },
                        colors = MenuDefaults.itemColors(
                            textColor = colorTheme.colorTextPrimary,
                            trailingIconColor = colorTheme.colorIconPrimary,
                            disabledTextColor = colorTheme.colorTextDisabled,
                        )
                    )
                }
            }
        }
    }
}

/**
 * Shows one option label in the body-large font; the row's colour comes from the item colours set
 * in MinimalSelect.
 */
@Composable
private fun MenuItem(text: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacingXxSmall)
    ) {
        Text(
            text = text,
            style = bpFontBodyLarge()
        )
    }
}

/**
 * MinimalSelect does not pass contentDescription, so the dropdown arrow is drawn without an
 * accessibility label there.
 */
@Composable
private fun Header(
    text: String,
    expanded: Boolean,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    @StringRes contentDescription: Int? = null,
) {
    // While the menu is open, the header switches to the pressed accent background, so it looks
    // held down.
    val bg = if (expanded) colorTheme.colorOverlayAccentPressed else colorTheme.colorBackgroundSubtle

    // The header has padding only at the start, so the arrow icon sits at the rounded end edge.
    Row(
        modifier = modifier
            .background(
                color = bg,
                shape = RoundedCornerShape(borderRadius75)
            )
            .padding(start = spacingXSmall),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacingXxSmall),
    ) {

        Text(
            text = text,
            style = fontBodySmallBoldCompact().copy(
                color = colorTheme.colorTextAccent
            )
        )

        Icon(
            painter = painterResource(icon),
            contentDescription = contentDescription?.let { stringResource(it) },
            tint = colorTheme.colorTextAccent
        )
    }
}

@Preview
@Composable
fun DemoSelectOpen() {
    SelectPreview(initialExpanded = true)
}

@Preview
@Composable
fun DemoSelectClosed() {
    SelectPreview(initialExpanded = false)
}

/**
 * Keeps expanded and selectedIndex in remembered local state so both previews can be clicked
 * through. Index 0 starts as "Apple", and picking "Cherry" stores 2 and closes the menu.
 */
@Composable
private fun SelectPreview(initialExpanded: Boolean) {
    val items = listOf("Apple", "Banana", "Cherry", "Durian", "Egg fruit", "Fig")
    var expanded by remember { mutableStateOf(initialExpanded) }
    var selectedIndex by remember { mutableIntStateOf(0) }

    BPRedfinTheme {
        Surface(
            modifier = Modifier
                .background(colorTheme.colorBackgroundPrimary)
                .padding(spacingLarge)
        ) {
            MinimalSelect(
                items = items,
                selectedIndex = selectedIndex,
                expanded = expanded,
                onExpandClick = { expanded = true },
                onDismissRequest = { expanded = false },
                onSelectItem = {
                    selectedIndex = it
                    expanded = false
                },
            )
        }
    }
}
