/*
 * Draws a horizontally scrollable tab row from a list of titles, inside a full-width column with
 * side padding. The caller owns the selected index: tapping a tab reports its position through the
 * callback, and the row highlights only the index the caller passes back in. Two previews keep
 * that index in saveable state to show the loop.
 */
package com.garraro.android.uikit.blueprint.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing500

@Composable
fun BPTabBar(
    titles: List<String>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = spacing500),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Zero edgePadding keeps the first tab flush with the column's horizontal padding instead
        // of adding an extra inset.
        ScrollableTabRow(
            selectedTabIndex = selectedIndex,
            containerColor = colorTheme.colorBackgroundPrimary,
            contentColor = colorTheme.colorTextPrimary,
            edgePadding = 0.dp,
            // No divider under the tabs
            divider = {},
        ) {
            // Each tab's index is its list position, so with five titles, tapping the third
            // reports 2; only the tab equal to selectedIndex is marked selected.
            titles.forEachIndexed { index, text ->
                BPTab(
                    title = text,
                    onClick = { onTabSelected(index) },
                    selected = selectedIndex == index
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewBPTabBarOverflow() {
    val data = listOf("Earth", "Fire", "Wind", "Water", "Heart")
    // rememberSaveable keeps the selection across recreation; the callback writes it back so the
    // highlight follows taps.
    var selectedIndex by rememberSaveable { mutableStateOf(0) }
    BPTabBar(
        titles = data,
        selectedIndex = selectedIndex,
        onTabSelected = { selectedIndex = it }
    )
}

@Preview
@Composable
fun PreviewBPTabBarFew() {
    val data = listOf("Ginger", "Hibiscus", "Clove")
    var selectedIndex by rememberSaveable { mutableStateOf(0) }
    BPTabBar(
        titles = data,
        selectedIndex = selectedIndex,
        onTabSelected = { selectedIndex = it }
    )
}
