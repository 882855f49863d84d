/*
 * Shows a description cut to a set number of lines with an ellipsis, plus a toggle that swaps in
 * caller-supplied full content. The collapsed Text reports after each layout whether its lines
 * were clipped. That flag and the expanded state decide whether the toggle is shown, and each
 * click calls the matching callback before flipping the state.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.listingdetails.viewmodel.Promotion
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Expandable text.
 *
 * @param content The content to display once expanded, given the full description.
 * @param buttonText The toggle button content, given whether the view is expanded.
 * @param fullDescription The full description text.
 * @param maxLines The lines shown while collapsed; more lines than these show the toggle button.
 * @param onExpand Callback for when the view is expanded.
 * @param onCollapse Callback for when the view is collapsed.
 */
@Composable
fun ExpandableDescription(
    content: @Composable (String) -> Unit,
    buttonText: @Composable (Boolean) -> Unit,
    fullDescription: String,
    maxLines: Int,
    onExpand: () -> Unit = {},
    onCollapse: () -> Unit = {},
) {
    // Saveable, so the expanded choice survives activity recreation, unlike the two layout-derived
    // values below.
    var expanded by rememberSaveable { mutableStateOf(false) }
    var textLayoutResult by remember { mutableStateOf<TextLayoutResult?>(null) }
    // Starts false, so the toggle stays hidden until the first collapsed layout reports clipping.
    // While expanded, no Text layout runs here, so the flag keeps its last collapsed value.
    var isOverflowing by remember { mutableStateOf(false) }

    // animateContentSize animates the height change when collapsed text is swapped for the
    // expanded content.
    Column(
        modifier = Modifier
            .animateContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (expanded) {
            content(fullDescription)
        } else {
            // hasVisualOverflow turns true when maxLines cuts the text, for example a 10-line text
            // with maxLines 3.
            Text(
                text = fullDescription,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = {
                    textLayoutResult = it
                    isOverflowing = it.hasVisualOverflow
                },
            )
        }
    }
    // The toggle is emitted outside the Column, so the caller's layout places it; in the preview's
    // Row it sits beside the text, not below it. Keeping it while expanded lets the user collapse
    // even after content that has no clipping.
    if (isOverflowing || expanded) {
        Box(
            modifier = Modifier.clickable {
                // The callback matches the state before the flip, so onCollapse fires when leaving
                // the expanded view.
                if (expanded) {
                    onCollapse()
                } else {
                    onExpand()
                }
                expanded = !expanded
            },
            contentAlignment = Alignment.TopStart
        ) {
            buttonText(expanded)
        }
    }
}

/**
 * Preview at 300 dp width, run once per value from the dark-mode provider.
 */
@Composable
fun PreviewExpandableDescription(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    val promotion =
        Promotion(
            "Deal",
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui officia deserunt mollit anim id est laborum."
        )

    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        Row(
            modifier = Modifier.width(300.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With maxLines 150, the toggle appears only if the text needs more than 150 lines at
            // this width.
            ExpandableDescription(
                content = { text ->
                    Text(
                        text = text,
                    )
                },
                buttonText = { expanded ->
                    if (expanded) {
                        Text("less")
                    } else {
                        Text("more")
                    }
                },
                fullDescription = promotion.text,
                maxLines = 150,
            )
        }
    }
}
