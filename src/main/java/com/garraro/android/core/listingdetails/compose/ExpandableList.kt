/*
 * Renders a list that shows only the first maxVisibleItems entries until expanded, with a
 * clickable toggle that appears only when some entries are hidden. ExpandableList keeps its
 * expanded flag in remembered local state, while the other two read it from isExpanded and report
 * toggles through onExpandedChange. FloorPlanExpandableList also draws a header above the list.
 */
package com.garraro.android.core.listingdetails.compose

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
fun<T> ExpandableList(
    content: @Composable ((T) -> Unit),
    buttonText: @Composable ((Boolean) -> Unit),
    items: List<T>,
    maxVisibleItems: Int
) {
    // Starts collapsed; the flag lasts only while this call stays in composition.
    var expanded by remember { mutableStateOf(false) }
    Column(modifier = Modifier.animateContentSize()) {
        // While collapsed, items at index maxVisibleItems or above are skipped: with 5 items and a
        // limit of 3, indexes 0 to 2 show. A limit of 0 or less shows nothing.
        items.forEachIndexed { index, item ->
            if (expanded || index < maxVisibleItems) {
                content(item)
            }
        }
    }
    // With 3 items and a limit of 3, nothing is hidden, so no toggle is drawn.
    if (items.size > maxVisibleItems) {
        Box (modifier = Modifier.clickable {
            expanded = !expanded
        }) {
            buttonText(expanded)
        }
    }
}

@Composable
fun<T> ExpandableFloorPlanSectionList(
    content: @Composable ((T) -> Unit),
    buttonText: @Composable ((Boolean) -> Unit),
    items: List<T>,
    maxVisibleItems: Int,
    isExpanded: Boolean,
    onExpandedChange: ((Boolean) -> Unit)
) {
    Column(modifier = Modifier.animateContentSize()) {
        items.forEachIndexed { index, item ->
            if (isExpanded || index < maxVisibleItems) {
                content(item)
            }
        }
    }

    if (items.size > maxVisibleItems) {
        Box(modifier = Modifier.clickable {
            // The view changes only after the caller passes the flipped value back as isExpanded.
            onExpandedChange(!isExpanded)
        }) {
            buttonText(isExpanded)
        }
    }
}

@Composable
fun<T> FloorPlanExpandableList(
    contentHeader: @Composable ((size: Int) -> Unit),
    content: @Composable ((T) -> Unit),
    buttonText: @Composable ((Boolean) -> Unit),
    items: List<T>,
    maxVisibleItems: Int,
    isExpanded: Boolean,
    onExpandedChange: ((Boolean) -> Unit)
) {
    Row (modifier = Modifier) {
        // The header gets the full item count, not the visible count.
        contentHeader(items.size)
    }

    Column(modifier = Modifier.animateContentSize()) {
        items.forEachIndexed { index, item ->
            if (isExpanded || index < maxVisibleItems) {
                content(item)
            }
        }
    }
    if (items.size > maxVisibleItems) {
        Box (modifier = Modifier.clickable {
            onExpandedChange(!isExpanded)
        }) {
            buttonText(isExpanded)
        }
    }
}
