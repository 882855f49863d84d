/*
 * Shows a description cut to a leading number of characters, plus a tappable control that toggles
 * the full text, with the column animating its size change.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

@Composable
fun ExpandableDescription(
    content : @Composable (String) -> Unit,
    buttonText: @Composable (Boolean) -> Unit,
    fullDescription: String,
    initialTextSize: Int
){
    // Saved across recreation, so an expanded description stays expanded.
    var expanded by rememberSaveable { mutableStateOf(false) }

    Column(
        Modifier.animateContentSize()
    ) {
        // collapsed descriptions are cut to the first initialTextSize characters
        val rest =
            if (expanded || fullDescription.length < initialTextSize) fullDescription
            else fullDescription.substring(0, initialTextSize)
        content(rest)
    }

    // A description exactly initialTextSize long, say 100 of 100, is shown whole anyway, so no
    // toggle appears.
    if (fullDescription.length > initialTextSize) {
        // Each tap flips expanded, recomposing the column with the other text.
        Box(modifier = Modifier.clickable { expanded = !expanded }) {
            buttonText(expanded)
        }
    }
}
