/*
 * Shows caller-supplied content either when the text fits within initialTextSize characters or
 * after the user expands it. Longer text gets a clickable toggle below the column, and the
 * toggle's label receives the current expanded flag.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ExpandableText(
    content: @Composable () -> Unit,
    buttonText: @Composable (isExpanded: Boolean) -> Unit,
    text: String,
    initialTextSize: Int,
) {
    // Starts collapsed; remember keeps the flag across recompositions but not across configuration
    // changes.
    var expanded by remember { mutableStateOf(false) }
    // animateContentSize animates the column's height when content appears or disappears.
    Column(
        modifier = Modifier.animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Short text is always shown; longer text only once expanded.
        if (expanded || text.length <= initialTextSize) {
            content()
        }
    }

    // With initialTextSize 100, a 120-character text shows the toggle, while a 100-character text
    // shows the content with no toggle.
    if (text.length > initialTextSize) {
        Box(
            modifier = Modifier
                .clickable {
                    expanded = !expanded
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Passing expanded lets the label switch, for example between "more" and "less".
            buttonText(expanded)
        }
    }
}
