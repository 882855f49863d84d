/*
 * Draws a row of equal-width, bordered segments, one per item, labelled by the item's toString,
 * with the item equal to selected outlined in the primary text color. FilterSelector stacks two
 * passes of FilterSelectorContent with the same items, height and modifier so that they line up.
 * The lower pass paints the labels and grey borders and ignores clicks. The upper pass paints only
 * the selected outline and forwards clicks to onSelected. The caller owns the selection and must
 * pass a new selected value back in.
 */
package com.garraro.android.core.compose.home

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithBackground
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Each label's test tag is this prefix, a space, then the item's toString, e.g. "FilterRow Condo";
 * both passes tag their labels, so every tag matches two nodes.
 */
const val FILTER_SELECTOR_TEST_TAG = "FilterRow"

@Composable
fun <T> FilterSelector(
    items: List<T>,
    selected: T,
    modifier: Modifier = Modifier,
    onSelected: ((str: T) -> Unit)? = null,
) {
    // Both passes use this one height so the outline in the upper pass lies exactly over the
    // segments below.
    val height = 54.dp
    // Two stacked layers: the bottom one draws the text and dividers, the top one the selection borders and clicks
    Box {
        // Visible base: every border and divider uses the divider color and labels are opaque; its
        // selectable gets a no-op handler, so clicking it does nothing.
        FilterSelectorContent(
            modifier = modifier,
            items = items,
            selected = selected,
            height = height,
            onSelected = {
                // no op
            },
            selectedBorderColor = colorTheme.colorBorderDivider,
            unselectedBorderColor = colorTheme.colorBorderDivider,
            textColor = colorTheme.colorTextPrimary,
        )

        // Overlay: labels and unselected borders are transparent, so only the selected outline
        // shows, on top of the grey borders it shares pixels with.
        FilterSelectorContent(
            modifier = modifier,
            items = items,
            selected = selected,
            height = height,
            onSelected = onSelected,
            selectedBorderColor = colorTheme.colorTextPrimary,
            unselectedBorderColor = Color.Transparent,
            textColor = Color.Transparent,
        )
    }
}

@Composable
private fun <T> FilterSelectorContent(
    items: List<T>,
    selected: T,
    height: Dp,
    selectedBorderColor: Color,
    unselectedBorderColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
    onSelected: ((str: T) -> Unit)? = null,
) {
    // A spacing of -1dp pulls every child one dp left, so a segment's right border, the following
    // 1dp divider and the next segment's left border all fall on the same column.
    Row(
        modifier = modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy((-1).dp),
    ) {
        items.forEachIndexed { index, it ->
            val shape = when (index) {
                0 -> RoundedCornerShape(
                    topStart = 3.dp,
                    topEnd = 0.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 3.dp,
                )

                items.size - 1 -> RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 3.dp,
                    bottomEnd = 3.dp,
                    bottomStart = 0.dp,
                )

                else -> RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 0.dp,
                    bottomStart = 0.dp,
                )
            }
            // Matching uses ==, so every item equal to selected is outlined; an empty list draws
            // nothing.
            val borderColor = if (selected == it) {
                selectedBorderColor
            } else {
                unselectedBorderColor
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(height)
                    .selectable(selected = (selected == it), onClick = { onSelected?.invoke(it) })
                    .border(
                        width = 1.dp,
                        color = borderColor,
                        shape = shape,
                    ),
            ) {
                Text(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .testTag("$FILTER_SELECTOR_TEST_TAG $it"),
                    style = bpRedfinTypography().bodyMedium.copy(
                        color = textColor,
                    ),
                    text = it.toString(),
                )
            }
            // No divider follows the last item. A divider takes the color of the segment before
            // it, so in the overlay the divider after the selected item is outlined too.
            if (index != items.size - 1) {
                VerticalDivider(
                    modifier = Modifier
                        .width(1.dp)
                        .height(height),
                    color = borderColor,
                )
            }
        }
    }
}

/**
 * Renders with "Condo" selected and no onSelected, so clicks in the preview change nothing;
 * darkMode comes from DarkModeProvider.
 */
@Preview
@Composable
private fun FilterSelectorSample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean,
) {
    PreviewBPRedfinThemeWithBackground(darkTheme = darkMode) {
        FilterSelector(
            selected = "Condo",
            items = listOf("Condo", "Rental", "Coming soon"),
        )
    }
}
