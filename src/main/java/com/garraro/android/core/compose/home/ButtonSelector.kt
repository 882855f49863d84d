/*
 * Draws a vertical list of full-width, fixed-height rows, one per item, and highlights the row
 * matching the caller's selection with accent border, text and background colors plus bold text.
 * The selector keeps no state of its own. The caller passes the selected item in and gets clicks
 * back through onItemSelected. It must then pass the new selection on the next recomposition for
 * the highlight to move. The preview shows that round trip with a remembered string.
 */
package com.garraro.android.core.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.verticalPadding
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Each row's tag is this prefix, a space and the item's label, e.g. "ButtonRow Option 2", so two
 * items with the same label share a tag.
 */
const val BUTTON_SELECTOR_TEST_TAG = "ButtonRow"

/**
 * value supplies both the row label and the test tag suffix, so it runs twice per row. With a null
 * onItemSelected, rows still take clicks but nothing happens.
 */
@Composable
fun <T> ButtonSelector(
    items: List<T>,
    selected: T?,
    modifier: Modifier = Modifier,
    onItemSelected: ((T) -> Unit)? = null,
    value: (T) -> String,
) {
    val rowHeight = 54.dp
    // Rows are stacked with verticalPadding between them, and the column's own background fills
    // those gaps.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .background(colorTheme.colorBackgroundPrimary),
        verticalArrangement = Arrangement.spacedBy(verticalPadding),
        horizontalAlignment = Alignment.Start,
    ) {
        // selectable and the font weight use ==, which also matches a null item against a null
        // selection, while the color checks below need a non-null selection.
        items.forEach { item ->
            // Colors only count as selected when a non-null selection equals the item
            val alertToggleColor =
                if (selected?.equals(item) == true) colorTheme.colorBorderAccent else colorTheme.colorTextPrimary
            val textColor =
                if (selected?.equals(item) == true) colorTheme.colorTextAccent else colorTheme.colorTextPrimary
            val backgroundColor =
                if (selected?.equals(item) == true) colorTheme.colorOverlayAccentPressed else colorTheme.colorBackgroundPrimary

            val rectangleShape = RectangleShape
            // The 1 dp border is drawn after the background, so it sits on top of the row's fill.
            Box(
                modifier = Modifier
                    .testTag(BUTTON_SELECTOR_TEST_TAG + " " + value(item))
                    .fillMaxWidth()
                    .height(rowHeight)
                    .selectable(
                        selected = (selected == item),
                        onClick = {
                            onItemSelected?.let { it(item) }
                        },
                    )
                    .background(backgroundColor)
                    .border(
                        width = 1.dp,
                        color = alertToggleColor,
                        shape = rectangleShape,
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // The label is centered in the row even though the Box aligns content to the top
                // start, because align on the Text overrides that default.
                Text(
                    text = value(item),
                    modifier = Modifier.align(Alignment.Center),
                    fontWeight = if (selected == item) FontWeight.Bold else FontWeight.Normal,
                    style = bpFontBodyBase().copy(color = textColor),
                )
            }
        }
    }
}

@Preview
@Composable
private fun ButtonSelectorSample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkMode) {
        // Starts on "Option 1" so the first row shows selected. Each click writes the clicked
        // label back, which recomposes the selector with the new highlight.
        var selected by remember { mutableStateOf("Option 1") }
        ButtonSelector(
            items = listOf("Option 1", "Option 2", "Option 3"),
            selected = selected,
            onItemSelected = { item -> selected = item },
            value = { it },
        )
    }
}
