/*
 * Four composables draw a tappable option: content is laid out in a centered Row or Column inside
 * a Card, and the Card is raised only while the option is selected. The Row and Column get a
 * border-and-click modifier that receives the selection, disabled flag and click handler.
 * SelectableRow and SelectableColumn use buttonBorder with fixed dp sizes and theme colors. The BP
 * variants use bpButtonBorder with blueprint tokens. Each composable has a preview showing the
 * selected state.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.compose.bpButtonBorder
import com.garraro.android.compose.buttonBorder
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorGray300
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.cardElevation
import com.garraro.android.uikit.compose.color400
import com.garraro.android.uikit.compose.subtext

/**
 * Shows a horizontal option; the caller owns isSelected and must flip it in onClick, because
 * nothing here holds selection state, so a tap changes nothing on screen unless the caller
 * recomposes with a new value.
 */
@Composable
fun SelectableRow(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isDisabled: Boolean = false,
    content: @Composable() (RowScope.() -> Unit),
    onClick: () -> Unit,
) {
    // Elevation depends only on isSelected: a selected card uses cardElevation, any other card
    // sits flat at 0.dp, and isDisabled has no effect on elevation.
    Card(
        elevation = if (isSelected) cardElevation else 0.dp
    ) {
        // The caller's modifier goes on the Row, not the Card, and is chained before buttonBorder,
        // so caller padding or size wraps outside the border but still sits inside the card; the
        // Row centers its children on both axes.
        Row(
            modifier = modifier
                .buttonBorder(
                    width = 2.dp,
                    edgeRadius = 4.dp,
                    edgeColor = color400,
                    isEnabled = isSelected,
                    enabledBorderWidth = 2.dp,
                    enabledBorderColor = subtext,
                    isDisabled = isDisabled,
                    disabledBorderWidth = 2.dp,
                    onClick = onClick
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Content runs in RowScope, so children can use Row-only modifiers such as weight.
            content()
        }
    }
}

/**
 * Same structure as SelectableRow, but the border comes from bpButtonBorder with a 1.dp base
 * width, the blueprint gray edge and teal selected edge, with spacing100 as the selected and
 * disabled widths.
 */
@Composable
fun BPSelectableRow(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isDisabled: Boolean = false,
    content: @Composable() (RowScope.() -> Unit),
    onClick: () -> Unit,
) {
    Card(
        elevation = if (isSelected) cardElevation else 0.dp
    ) {
        Row(
            modifier = modifier
                .bpButtonBorder(
                    width = 1.dp,
                    edgeRadius = borderRadius75,
                    edgeColor = colorGray300,
                    isEnabled = isSelected,
                    enabledBorderWidth = spacing100,
                    enabledBorderColor = colorTeal700,
                    isDisabled = isDisabled,
                    disabledBorderWidth = spacing100,
                    onClick = onClick
                ),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            content()
        }
    }
}

/**
 * Vertical counterpart of SelectableRow with the same border values; children are stacked and
 * centered horizontally.
 */
@Composable
fun SelectableColumn(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isDisabled: Boolean = false,
    content: @Composable() (ColumnScope.() -> Unit),
    onClick: () -> Unit,
) {
    Card(
        elevation = if (isSelected) cardElevation else 0.dp
    ) {
        // Column arrangement is swapped relative to the Row: verticalArrangement centers along the
        // main axis and horizontalAlignment centers across it.
        Column(
            modifier = modifier
                .buttonBorder(
                    width = 2.dp,
                    edgeRadius = 4.dp,
                    edgeColor = color400,
                    isEnabled = isSelected,
                    enabledBorderWidth = 2.dp,
                    enabledBorderColor = subtext,
                    isDisabled = isDisabled,
                    disabledBorderWidth = 2.dp,
                    onClick = onClick
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}

/**
 * Vertical counterpart of BPSelectableRow, but it passes literal sizes (6.dp radius, 2.dp selected
 * and disabled widths) instead of the borderRadius75 and spacing100 tokens used by the row.
 */
@Composable
fun BPSelectableColumn(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    isDisabled: Boolean = false,
    content: @Composable() (ColumnScope.() -> Unit),
    onClick: () -> Unit,
) {
    Card(
        elevation = if (isSelected) cardElevation else 0.dp
    ) {
        Column(
            modifier = modifier
                .bpButtonBorder(
                    width = 1.dp,
                    edgeRadius = 6.dp,
                    edgeColor = colorGray300,
                    isEnabled = isSelected,
                    enabledBorderWidth = 2.dp,
                    enabledBorderColor = colorTeal700,
                    isDisabled = isDisabled,
                    disabledBorderWidth = 2.dp,
                    onClick = onClick
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            content()
        }
    }
}

/**
 * The previews cover only the selected, enabled case with a no-op click, so they never show the
 * flat or disabled styling.
 */
@Preview(
    showBackground = true,
    name = "SelectableRowPreview"
)
@Composable
private fun SelectableRowPreview() {
    // Wrapping in the app theme lets theme-provided values such as the card elevation and colors
    // resolve in the preview.
    RedfinTheme {
        SelectableRow(
            onClick = {},
            isSelected = true,
            content = {
                Text(text = "Text")
            }
        )
    }
}

@Preview(
    showBackground = true,
    name = "BPSelectableRowPreview"
)
@Composable
private fun BPSelectableRowPreview() {
    RedfinTheme {
        BPSelectableRow(
            onClick = {},
            isSelected = true,
            content = {
                Text(text = "Text")
            }
        )
    }
}

@Preview(
    showBackground = true,
    name = "SelectableColumnPreview"
)
@Composable
private fun SelectableColumnPreview() {
    RedfinTheme {
        SelectableColumn(
            onClick = {},
            isSelected = true,
            content = {
                Text(text = "Text")
            }
        )
    }
}

@Preview(
    showBackground = true,
    name = "BPSelectableColumnPreview"
)
@Composable
private fun BPSelectableColumnPreview() {
    RedfinTheme {
        BPSelectableColumn(
            onClick = {},
            isSelected = true,
            content = {
                Text(text = "Text")
            }
        )
    }
}
