/*
 * Renders content only when expanded or when text fits within maxLength, and adds a clickable
 * toggle for longer text; the expanded flag is remembered and starts collapsed.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@Composable
fun ExpandableText(
    content: @Composable () -> Unit,
    buttonText: @Composable (isExpanded: Boolean) -> Unit,
    text: String,
    maxLength: Int,
) {
    // keep track of whether the text section is expanded or collapsed
    var expanded by remember { mutableStateOf(false) }

    Column (
        modifier = Modifier.animateContentSize()
    ) {
        // With maxLength 100, an 80-character text always shows, while a 150-character text shows
        // only after expanding; animateContentSize animates the change.
        if (expanded || text.length <= maxLength) {
            content()
        }
    }

    if (text.length > maxLength) {
        // buttonText receives the current state so it can pick its label.
        Box(modifier = Modifier.clickable { expanded = !expanded }) {
            buttonText(expanded)
        }
    }
}
