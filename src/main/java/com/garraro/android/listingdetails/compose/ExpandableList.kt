/*
 * Two composables show the first initialItemCount items and reveal the rest when a clickable
 * toggle flips a remembered expanded flag, which buttonText receives to label itself. The column
 * animates its height as items appear or disappear, and the second composable adds a header row
 * given the item count.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@Composable
fun <T> ExpandableList(
    content: @Composable (T) -> Unit,
    buttonText: @Composable (Boolean) -> Unit,
    items: List<T>,
    initialItemCount: Int
) {
    var expanded by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier
            .animateContentSize()
    ) {
        // With five items and initialItemCount 3, collapsed shows indices 0 to 2; a count of zero
        // or less shows nothing until expanded.
        items.forEachIndexed { i, item ->
            if (expanded || i < initialItemCount) {
                content(item)
            }
        }
    }
    // With no more items than the initial count, every item already shows, so the toggle is left
    // out.
    if (items.size > initialItemCount) {
        Box(
            modifier = Modifier
                .clickable { expanded = !expanded }
        ) {
            buttonText(expanded)
        }
    }
}

@Composable
fun <T> FloorPlanExpandableList(
    contentHeader: @Composable (Int) -> Unit,
    content: @Composable (T) -> Unit,
    buttonText: @Composable (Boolean) -> Unit,
    items: List<T>,
    initialItemCount: Int
) {
    var expanded by remember { mutableStateOf(false) }
    Row(
    ) {
        // The header gets the full list size, not the number currently shown.
        contentHeader(items.size)
    }
    Column(
        modifier = Modifier
            .animateContentSize()
    ) {
        items.forEachIndexed { i, item ->
            if (expanded || i < initialItemCount) {
                content(item)
            }
        }
    }
    if (items.size > initialItemCount) {
        Box(
            modifier = Modifier
                .clickable { expanded = !expanded }
        ) {
            buttonText(expanded)
        }
    }
}
