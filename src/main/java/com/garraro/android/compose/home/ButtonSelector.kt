package com.garraro.android.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.color400
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.verticalPadding

const val BUTTON_SELECTOR_TEST_TAG = "ButtonRow"
/**
 * A composable function that creates a column of selectable buttons.

 * @param items The list of items to display as buttons.
 * @param selectedValue The currently selected item, or null if none is selected.
 * @param modifier The modifier to apply to the layout or root of the composable.
 * @param onClick The callback to invoke when a button is clicked.
 * @param value The function to map an item to its displayed text.
 * @param T The type of the items displayed as buttons.
 */
@Composable
fun <T> ButtonSelector(
    items: List<T>,
    selectedValue: T?,
    modifier: Modifier = Modifier,
    onClick: ((T) -> Unit)? = null,
    value: (T) -> String,
) {
    val itemHeight = 54.dp
    // Height is 54.dp per row plus verticalPadding between rows, e.g. five items take 5 × 54.dp
    // plus 4 gaps.
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(verticalPadding),
        horizontalAlignment = Alignment.Start
    ) {
        // Selection is by equals, so a null selectedValue highlights no row, and if items holds
        // duplicates, every copy equal to selectedValue shows as selected.
        items.forEach { item ->
            val borderColor = if (selectedValue?.equals(item) == true) subtext else color400
            // Background comes before border in the chain, so the 1.dp border is drawn on top of
            // the fill. When onClick is null, rows stay selectable but a click does nothing.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(itemHeight)
                    .selectable(
                        selected = selectedValue == item,
                        onClick = { onClick?.invoke(item) },
                    )
                    .background(background)
                    .border(1.dp, borderColor, shape = RectangleShape),
                contentAlignment = Alignment.TopStart
            ) {
                // Align.Center here takes precedence over the Box's TopStart alignment, so labels
                // are centred in each row.
                Text(
                    text = value(item),
                    modifier = Modifier.align(Alignment.Center),
                    style = redfinTypography.body1,
                    fontWeight = if (selectedValue == item) FontWeight.Bold else FontWeight.Normal,
                )
            }
        }
    }
}
@Preview
@Composable
private fun ButtonSelectorSample() = RedfinTheme {
    ButtonSelector(
        items = listOf("One", "Two", "Three", "Four", "Five"),
        selectedValue = "One",
        onClick = {},
        value = { it },
    )
}
