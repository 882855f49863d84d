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
