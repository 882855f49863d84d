/*
 * Wraps caller content in a selectable, bordered Material3 Card, laid out as a centered Row or
 * Column. Each public composable builds the Card and its elevation, then passes its arguments to a
 * private content composable that draws the Row or Column. The content composable adds a border
 * modifier after the caller's modifier and gives that border the selected and disabled state and
 * the click handler. The plain variants use labelLargeBorder and the BP variants use
 * bpButtonBorder. The private previews render each variant inside BPRedfinTheme.
 */
package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.compose.bpButtonBorder
import com.garraro.android.core.compose.labelLargeBorder
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorGray300
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.cardElevation
import com.garraro.android.uikit.compose.color400
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Row-shaped selectable card with the labelLargeBorder style; it has no enabled flag, so its
 * border is always given isDisabled = false.
 */
@Composable
fun SelectableRow(
    modifier: Modifier = Modifier,
    elevated: Boolean = false,
    selected: Boolean = false,
    content: @Composable RowScope.() -> Unit,
    onClick: () -> Unit
) {
    // The Card gets no modifier; the caller's modifier goes to the inner Row, so size or padding
    // set by the caller lands inside the card's shape.
    Card(
        elevation = CardDefaults.cardElevation(defaultElevation = if (elevated) cardElevation else 0.dp),
    ) {
        // The arguments are reordered here, with onClick before content, to match the private
        // signature.
        SelectableRowContent(modifier, elevated, selected, onClick, content)
    }
}

/**
 * Same Row card as SelectableRow, but the selected border comes from bpButtonBorder with gray and
 * teal tokens.
 */
@Composable
fun BPSelectableRow(
    modifier: Modifier = Modifier,
    elevated: Boolean = false,
    selected: Boolean = false,
    content: @Composable RowScope.() -> Unit,
    onClick: () -> Unit
) {
    // elevated = false gives 0.dp elevation and so no shadow, and true gives cardElevation; the
    // same rule holds in all four variants.
    Card(
        elevation = CardDefaults.cardElevation(defaultElevation = if (elevated) cardElevation else 0.dp),
    ) {
        BPSelectableRowContent(modifier, elevated, selected, onClick, content)
    }

}

/**
 * Column-shaped selectable card; enabled defaults to true and is turned into the border's
 * isDisabled flag.
 */
@Composable
fun SelectableColumn(
    modifier: Modifier = Modifier,
    elevated: Boolean = false,
    selected: Boolean = false,
    enabled: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit
) {
    // Only this variant replaces the Card's default container color, using the background from
    // colorThemeNonBPinBP; the other three keep the Card default.
    val elevation = CardDefaults.cardElevation(defaultElevation = if (elevated) cardElevation else 0.dp)
    // The elevation is computed above and passed in, so it follows the same elevated rule as the
    // other variants.
    Card(
        colors = CardDefaults.cardColors(
            containerColor = colorThemeNonBPinBP.background,
        ),
        elevation = elevation
    ) {
        // enabled is passed last, after content, to match the private signature.
        SelectableColumnContent(modifier, elevated, selected, onClick, content, enabled)
    }
}

/**
 * BP Column card, which keeps the Card's default container color unlike SelectableColumn.
 */
@Composable
fun BPSelectableColumn(
    modifier: Modifier = Modifier,
    elevated: Boolean = false,
    selected: Boolean = false,
    enabled: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit
) {
    Card(elevation = CardDefaults.cardElevation(defaultElevation = if (elevated) cardElevation else 0.dp)
    ) {
        BPSelectableColumnContent(modifier, elevated, selected, onClick, content, enabled)
    }
}

/**
 * Renders once in the default BPRedfinTheme, with no dark-mode parameter.
 */
@Composable
private fun SelectableRowPreview() = BPRedfinTheme {
    SelectableRowPreviewContent()
}

@Composable
private fun BPSelectableRowPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) = BPRedfinTheme(darkTheme = darkMode) {
    BPSelectableRowPreviewContent()
}

/**
 * Dark-mode variants matter here because SelectableColumn takes its container color from
 * colorThemeNonBPinBP.
 */
@Composable
private fun SelectableColumnPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) = BPRedfinTheme(darkTheme = darkMode) {
    SelectableColumnPreviewContent()
}

@Composable
private fun BPSelectableColumnPreview() = BPRedfinTheme {
    BPSelectableColumnPreviewContent()
}

/**
 * The selectable body of a card: the caller's modifier, then the border that also handles the
 * click. elevated is drawn by the enclosing Card only.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun SelectableRowContent(
    modifier: Modifier,
    elevated: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Both border states use 2.dp with a 4.dp radius, so selection only changes the color from
    // color400 to subtext and the layout does not shift.
    Row(
        modifier = modifier.labelLargeBorder(
            width = 2.dp,
            radius = 4.dp,
            color = color400,
            isSelected = selected,
            selectedWidth = 2.dp,
            selectedColor = subtext,
            isDisabled = false,
            disabledWidth = 2.dp,
            onClick = onClick
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/**
 * BP row body: content is centered along and across the row, and the border also takes the click.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun BPSelectableRowContent(
    modifier: Modifier,
    elevated: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // When unselected the border is 1.dp colorGray300 with radius borderRadius75; when selected it
    // is spacing100 wide in colorTeal700.
    Row(
        modifier = modifier.bpButtonBorder(
            width = 1.dp,
            radius = borderRadius75,
            color = colorGray300,
            isSelected = selected,
            selectedWidth = spacing100,
            selectedColor = colorTeal700,
            isDisabled = false,
            disabledWidth = spacing100,
            onClick = onClick
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        content = content
    )
}

/**
 * Column counterpart of SelectableRowContent. Its enabled parameter is passed to the border as
 * isDisabled = !enabled, so enabled = false selects the disabled border.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun SelectableColumnContent(
    modifier: Modifier,
    elevated: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    enabled: Boolean
) {
    // The unselected, selected and disabled widths are all 2.dp, so enabling, disabling or
    // selecting only changes the colors.
    Column(
        modifier = modifier.labelLargeBorder(
            width = 2.dp,
            radius = 4.dp,
            color = color400,
            isSelected = selected,
            selectedWidth = 2.dp,
            selectedColor = subtext,
            isDisabled = !enabled,
            disabledWidth = 2.dp,
            onClick = onClick
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}

/**
 * BP column body. Unlike BPSelectableRowContent, it uses fixed dp sizes here rather than the
 * borderRadius75 and spacing100 tokens.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
private fun BPSelectableColumnContent(
    modifier: Modifier,
    elevated: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    enabled: Boolean
) {
    // For example, selected = true gives a 2.dp colorTeal700 border with a 6.dp radius, and
    // selected = false gives a 1.dp colorGray300 border with the same radius.
    Column(
        modifier = modifier.bpButtonBorder(
            width = 1.dp,
            radius = 6.dp,
            color = colorGray300,
            isSelected = selected,
            selectedWidth = 2.dp,
            selectedColor = colorTeal700,
            isDisabled = !enabled,
            disabledWidth = 2.dp,
            onClick = onClick
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}

// Each preview renders the selected state, so the selected border is visible.
@Composable
private fun SelectableRowPreviewContent() = SelectableRow(selected = true, content = { Text(text = "Text") }, onClick = {})

/**
 * The row preview uses the default elevated = false, so the card is drawn at 0.dp elevation.
 */
@Composable
private fun BPSelectableRowPreviewContent() = BPSelectableRow(selected = true, content = { Text(text = "Text") }, onClick = {})

/**
 * Passes no enabled argument, so the default true applies and the border is not in its disabled
 * state.
 */
@Composable
private fun SelectableColumnPreviewContent() = SelectableColumn(selected = true, content = { Text(text = "Text") }, onClick = {})

/**
 * BP column preview with the default enabled = true and elevated = false, selected so that the
 * 2.dp teal border is visible.
 */
@Composable
private fun BPSelectableColumnPreviewContent() = BPSelectableColumn(selected = true, content = { Text(text = "Text") }, onClick = {})
