package com.garraro.android.uikit.compose.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A heading row with an expand/collapse chevron over a body that is shown only while expanded.
 * The caller owns the expanded state: a tap on the heading reports the requested state through
 * onToggle.
 */
@Composable
fun ExpandableSection(
    heading: @Composable () -> Unit,
    body: @Composable () -> Unit,
    onToggle: (Boolean) -> Unit,
    toggleContentDescription: String = "",
    isExpanded: Boolean = false,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onToggle(!isExpanded) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.weight(1f)) { heading() }
            Icon(
                imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = toggleContentDescription,
            )
        }
        if (isExpanded) {
            body()
        }
    }
}

/**
 * A section whose header (collapsedWidget) is always shown and whose body (expandedWidget) is
 * shown while expanded; a tap on the header toggles it and reports the new state through onClick.
 * Both widgets receive the current expanded state. The chevron shows when the section is enabled
 * or forceExpandable is set.
 */
@Composable
fun ExpandableSection(
    collapsedWidget: @Composable (Boolean) -> Unit,
    expandedWidget: @Composable (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
    isEnabled: Boolean = true,
    forceExpandable: Boolean = true,
    onClick: (Boolean) -> Unit = {},
    semanticsDescription: String = "",
) {
    var expanded by remember(isExpanded) { mutableStateOf(isExpanded) }
    Column(modifier = modifier) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    expanded = !expanded
                    onClick(expanded)
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(modifier = Modifier.weight(1f)) { collapsedWidget(expanded) }
            if (isEnabled || forceExpandable) {
                Icon(
                    imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = semanticsDescription,
                )
            }
        }
        if (expanded) {
            expandedWidget(expanded)
        }
    }
}
