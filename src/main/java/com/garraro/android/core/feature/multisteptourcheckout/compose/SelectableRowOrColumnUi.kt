package com.garraro.android.core.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.compose.cardElevation
import com.garraro.android.uikit.util.DarkModeProvider

@Composable
fun SelectableRow(
    modifier: Modifier = Modifier,
    elevated: Boolean = false,
    selected: Boolean = false,
    content: @Composable RowScope.() -> Unit,
    onClick: () -> Unit
) {
    // A non-elevated row gets 0.dp, so it draws flat instead of with the Card's default elevation.
    Card(
        elevation = CardDefaults.cardElevation(defaultElevation = if (elevated) cardElevation else 0.dp),
    ) {
        // The modifier goes to the inner content rather than the Card, so a caller's size, padding
        // or click modifiers apply inside the card's shape and elevation.
        SelectableRowContent(modifier, elevated, selected, onClick, content)
    }
}

@Composable
fun BPSelectableRow(
    modifier: Modifier = Modifier,
    elevated: Boolean = false,
    selected: Boolean = false,
    content: @Composable RowScope.() -> Unit,
    onClick: () -> Unit
) {
    Card(
        elevation = CardDefaults.cardElevation(defaultElevation = if (elevated) cardElevation else 0.dp),
    ) {
        BPSelectableRowContent(modifier, elevated, selected, onClick, content)
    }

}

@Composable
fun SelectableColumn(
    modifier: Modifier = Modifier,
    elevated: Boolean = false,
    selected: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit
) {
    // Only this variant replaces the Card's default container color, using the background from
    // colorThemeNonBPinBP; the other three keep the Card default.
    val elevation = CardDefaults.cardElevation(defaultElevation = if (elevated) cardElevation else 0.dp)
    Card(
        colors = CardDefaults.cardColors(
            containerColor = colorThemeNonBPinBP.background,
        ),
        elevation = elevation
    ) {
        SelectableColumnContent(modifier, elevated, selected, onClick, content)
    }
}

@Composable
fun BPSelectableColumn(
    modifier: Modifier = Modifier,
    elevated: Boolean = false,
    selected: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit
) {
    Card(elevation = CardDefaults.cardElevation(defaultElevation = if (elevated) cardElevation else 0.dp)
    ) {
        BPSelectableColumnContent(modifier, elevated, selected, onClick, content)
    }
}

@Composable
private fun SelectableRowPreview() = BPRedfinTheme {
    SelectableRowPreviewContent()
}

/**
 * DarkModeProvider supplies the darkMode values, so this preview renders once per theme mode.
 */
@Composable
private fun BPSelectableRowPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) = BPRedfinTheme(darkTheme = darkMode) {
    BPSelectableRowPreviewContent()
}

@Composable
private fun SelectableColumnPreview(@PreviewParameter(DarkModeProvider::class) darkMode: Boolean) = BPRedfinTheme(darkTheme = darkMode) {
    SelectableColumnPreviewContent()
}

@Composable
private fun BPSelectableColumnPreview() = BPRedfinTheme {
    BPSelectableColumnPreviewContent()
}
