/*
 * Draws a segmented picker in one row. Each item becomes an equal-width 54 dp box with a 1 dp
 * outline, and 1 dp dividers sit between neighbouring boxes. Each box paints over its own inner
 * side borders with the background colour, so the shared edge between two boxes is the divider
 * alone. An item is selected when it equals selectedValue, and both its outline and any divider
 * touching it switch to subtext colour. A tap reports the item through onClick, and the highlight
 * moves only when the caller passes a new selectedValue back.
 */
package com.garraro.android.compose.home

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.color100
import com.garraro.android.uikit.compose.color400
import com.garraro.android.uikit.compose.subtext
import com.garraro.android.uikit.compose.text
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.RedfinTheme

const val FILTER_SELECTOR_TEST_TAG = "FilterRow"

@Composable
fun <T> FilterSelector(
    items: List<T>,
    selectedValue: T,
    modifier: Modifier = Modifier,
    onClick: ((T) -> Unit)? = null
) {
    Row(
        modifier = modifier.wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Items are compared with ==, so every duplicate equal to selectedValue is drawn as
        // selected. An empty list draws an empty row.
        items.forEachIndexed { index, item ->
            val color = if (selectedValue == item) subtext else color400

            // RoundedCornerShape takes top-start, top-end, bottom-end and bottom-start, so only
            // the first box rounds its start corners and only the last box rounds its end corners.
            // A one-item list matches index 0 first, so its end corners stay square.
            val borderShape = when (index) {
                0 -> RoundedCornerShape(3.dp, 0.dp, 0.dp, 3.dp)
                items.size - 1 -> RoundedCornerShape(0.dp, 3.dp, 3.dp, 0.dp)
                else -> RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp)
            }

            // With weight 1 and fill true, each box gets an equal share of the width left after
            // the fixed 1 dp dividers. For five items in a 304 dp row, each box is (304 - 4) / 5 =
            // 60 dp wide.
            Box(modifier = Modifier
                .weight(1f, true)
                .height(54.dp)
                .selectable(selected = selectedValue == item) {
                    // With no onClick, the box is still marked selectable, but a tap does nothing.
                    onClick?.invoke(item)
                }
                .background(background)
                // Drawing at the end since we want to draw on top of the background
                .drawWithContent {
                    // drawWithContent comes before border in the chain, so drawContent here
                    // already draws the border, and the lines below are painted over it.
                    drawContent()
                    // Cover the inner side borders with the background color
                    clipRect(
                        right = size.width,
                        bottom = size.height
                    ) {
                        // Dp values are converted to pixels with toPx. The 2 dp stroke
                        // centred 1 dp from the edge covers x from width - 2 dp to width. With the
                        // square cap adding 1 dp at each end, y runs from 1 dp to height - 1 dp, so
                        // only the 1 dp side border between the top and bottom borders is covered.
                        if (index != items.size - 1) {
                            val rightEdgeX = size.width - 1.dp.toPx()
                            val leftEdgeY1 = 2.dp.toPx()
                            val leftEdgeY2 = size.height - 2.dp.toPx()
                            drawLine(
                                color = background,
                                start = Offset(rightEdgeX, leftEdgeY1),
                                end = Offset(rightEdgeX, leftEdgeY2),
                                strokeWidth = 2.dp.toPx(),
                                cap = StrokeCap.Square
                            )
                        }
                        // The first box keeps its left border. Every other box covers its left
                        // side border in the same way, at x = 1 dp.
                        if (index != 0) {
                            drawLine(
                                color = background,
                                start = Offset(1.dp.toPx(), 2.dp.toPx()),
                                end = Offset(1.dp.toPx(), size.height - 2.dp.toPx()),
                                strokeWidth = 2.dp.toPx(),
                                cap = StrokeCap.Square
                            )
                        }
                    }
                }
                .border(
                    width = 1.dp,
                    color = color,
                    shape = borderShape
                )

                , contentAlignment = Alignment.TopStart
            ) {
                // The label is item.toString(), centred in the box.
                Text(
                    item.toString(),
                    Modifier
                        .align(Alignment.Center),
                    style = redfinTypography.body1
                )
            }
            // For example, with items "1" to "5" and "4" selected, the dividers after index 2 and
            // index 3 are subtext and the others are color400, so both sides of the selected box
            // are highlighted. getOrNull keeps the last index from reading past the list.
            val dividerColor =
                if (items[index] == selectedValue || items.getOrNull(index + 1) == selectedValue) subtext else color400
            // No divider follows the last box, so n items give n - 1 dividers.
            if (index != items.size - 1) {
                Divider(
                    Modifier
                        .width(1.dp)
                        .height(54.dp), dividerColor
                )
            }
        }
    }
}

/**
 * Shows five items with the last, the second to last and the first item selected, in light and
 * dark mode.
 */
@Preview(name = "Sample", backgroundColor = 0x00F6F2EE, showBackground = true)
@Preview(name = "Sample_Dark", backgroundColor = 0x1E1E1FFF, uiMode = UI_MODE_NIGHT_YES, showBackground = true)
@Composable
private fun FilterSelectorSample() {
    RedfinTheme {
        val items = listOf("1", "2", "3", "4", "5+")

        Column(Modifier.background(color100).padding(16.dp)) {
            Text(text = "All selected", style= redfinTypography.h5, color = text)
            FilterSelector(items = items, selectedValue = "5+") {  }
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = "Top selected", style= redfinTypography.h5, color = text)
            FilterSelector(items = items, selectedValue = "4") {  }
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = "Bottom selected", style= redfinTypography.h5, color = text)
            FilterSelector(items = items, selectedValue = "1") {  }
        }
    }
}
