/*
 * Renders a horizontal, scrollable row of tour time slots in Compose, or a row of shimmering
 * placeholder cells while no times are available. BtcTimeSelector owns the LazyRow state and hands
 * each model to BPTimeItem, deciding which cell is selected. It can also report item visibility
 * through LazyListScrollListener and animate the row to the selected slot. BPTimeItem draws one
 * bordered cell and, for models flagged isBin, a bolt badge on its top-right corner. The lazily
 * built sample list feeds the preview.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.pickDateTime

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseAction
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorBorderAction
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.colorTeal600
import com.garraro.android.uikit.blueprint.size300
import com.garraro.android.uikit.blueprint.size500
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.component.LazyListScrollListener
import com.garraro.android.uikit.compose.component.LoadingShimmer
import com.garraro.android.uikit.compose.white

import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Number of placeholder items shown while loading
private const val LOADING_ITEM_COUNT = 9

/**
 * Built on first read, and all six entries share the single Date captured here.
 */
internal val sampleTimeList by lazy {
    val date = Date()
    listOf(
        BtcTourTimeDisplayModel(date, "11:00 am", true),
        BtcTourTimeDisplayModel(date, "12:00 am"),
        BtcTourTimeDisplayModel(date, "1:00 pm", true),
        BtcTourTimeDisplayModel(date, "2:00 pm"),
        BtcTourTimeDisplayModel(date, "3:00 pm"),
        BtcTourTimeDisplayModel(date, "4:00 pm")
    )
}

/**
 * Shows the row of time cells; showShimmer matters only when timeDisplayModels is empty, and
 * shouldScrollToSelectedTime enables a one-time animated scroll to the selection.
 */
@Composable
public fun BtcTimeSelector(
    timeDisplayModels: List<BtcTourTimeDisplayModel>,
    selectedTime: BtcTourTimeDisplayModel? = null,
    onTimeClick: (BtcTourTimeDisplayModel) -> Unit,
    onItemScroll: ((isVisible: Boolean) -> Unit)? = null,
    showShimmer: Boolean = false,
    shouldScrollToSelectedTime: Boolean = false
) {
    val lazyRowState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // The scroll listener is composed only when a callback is supplied, so callers that pass null
    // add no tracking.
    onItemScroll?.let {
        LazyListScrollListener(
            lazyListState = lazyRowState,
            items = timeDisplayModels,
            onItemScroll = it
        )
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = lazyRowState,
        contentPadding = PaddingValues(horizontal = spacing500),
        horizontalArrangement = Arrangement.spacedBy(spacing400)
    ) {
        // Real items take precedence over placeholders; an empty list with showShimmer false
        // leaves the row empty.
        if (timeDisplayModels.isNotEmpty()) {
            // Selection is matched on the date field alone, so every model whose date equals the
            // selected one is highlighted.
            itemsIndexed(timeDisplayModels) { index, it ->
                BPTimeItem(
                    it,
                    onTimeClick = onTimeClick,
                    isSelected = it.date == selectedTime?.date
                )
            }
        } else if (showShimmer) {
            // Nine placeholder cells with empty text and a no-op click stand in for times while
            // loading.
            items(LOADING_ITEM_COUNT) {
                BPTimeItem(
                    time = BtcTourTimeDisplayModel(Date(), ""),
                    onTimeClick = {},
                    isSelected = false,
                    showShimmer = true
                )
            }
        }
    }
    if (shouldScrollToSelectedTime && timeDisplayModels.isNotEmpty()) {
        // Unlike the highlight above, this lookup uses full equality, and a null selectedTime
        // yields -1, so no scroll happens.
        val selectedTimeIndex = timeDisplayModels.indexOfFirst { it == selectedTime }

        if (selectedTimeIndex != -1) {
            // The suspend lambda is remembered per state and index, so it is rebuilt only when one
            // of them changes.
            val scrollToSelectedTime: suspend CoroutineScope.() -> Unit = remember(
                key1 = lazyRowState,
                key2 = selectedTimeIndex
            ) {
                { lazyRowState.animateScrollToItem(selectedTimeIndex) }
            }
            // Keyed on the same values, the effect restarts only when the index changes; for
            // example, moving the selection from index 2 to 4 animates once to item 4, and later
            // recompositions with index 4 do not scroll again.
            LaunchedEffect(lazyRowState, selectedTimeIndex) { scrollToSelectedTime() }
        }
    }
}

/**
 * Draws one time cell; the selected border, border colour and tint are dropped while shimmering,
 * but the bold text style follows isSelected alone.
 */
@Composable
internal fun BPTimeItem(
    time: BtcTourTimeDisplayModel,
    onTimeClick: (BtcTourTimeDisplayModel) -> Unit,
    isSelected: Boolean,
    showShimmer: Boolean = false
) {
    // These values are minimum cell dimensions, 102 by 56 dp, also reused as the shimmer's minimum
    // size.
    val paddingWidth = 102.dp
    val paddingHeight = 56.dp
    val borderSize = if (isSelected && !showShimmer) 2.dp else 1.dp
    val borderColor = if (isSelected && !showShimmer) colorBorderAction else colorBorderSecondary
    val textStyle =
        if (isSelected) bpFontBodyBaseAction else bpFontBodyBase
    val roundedCornerShape = RoundedCornerShape(borderRadius75)
    // Selected cells get the teal colour at 8% opacity as background.
    val backgroundColor =
        if (isSelected && !showShimmer) colorTeal600.copy(alpha = 0.08f) else colorBackgroundPrimary
    // The outer TopStart box lets the badge below align to TopEnd over the cell's corner.
    Box(contentAlignment = Alignment.TopStart) {
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .defaultMinSize(minWidth = paddingWidth, minHeight = paddingHeight)
                .clip(roundedCornerShape)
                .background(color = backgroundColor, roundedCornerShape)
                .border(borderSize, borderColor, roundedCornerShape)
                .clickable {
                    onTimeClick(time)
                },
            contentAlignment = Alignment.Center
        ) {
            // LoadingShimmer receives the flag and wraps the text, so placeholders keep the same
            // footprint as real cells.
            LoadingShimmer(
                Modifier.defaultMinSize(minWidth = paddingWidth, minHeight = paddingHeight),
                showShimmer
            ) {
                Text(
                    text = time.localTime,
                    modifier = Modifier
                        .padding(spacing300)
                        .align(Alignment.Center),
                    style = textStyle
                )
            }
        }

        // The badge appears only on isBin items and is hidden during loading.
        if (time.isBin && !showShimmer) {
            // Draws a filled circle of radius size300 behind the icon in the cell's border colour,
            // so the badge matches the cell's selected or unselected outline; remembered per
            // colour.
            val onDrawBorder: DrawScope.() -> Unit = remember(borderColor) {
                {
                    drawCircle(
                        color = borderColor,
                        radius = size300.toPx()
                    )
                }
            }
            // The offset pushes the icon spacing200 right and 6 dp up so it overlaps the cell
            // corner; it is tinted white when selected to stand out on the coloured circle.
            Image(
                painter = painterResource(com.garraro.android.uikit.R.drawable.bp_bolt),
                contentDescription = null,
                modifier = Modifier
                    .size(size500)
                    .align(Alignment.TopEnd)
                    .padding(top = spacing200)
                    .offset(x = spacing200, y = (-6).dp)
                    .drawBehind(onDrawBorder),
                colorFilter = if (isSelected) ColorFilter.tint(white) else null
            )
        }
    }
}

/**
 * Although showShimmer is true, the sample list is non-empty, so the preview shows the six real
 * cells rather than placeholders.
 */
@Composable
private fun BPTourTimeSelectorPreview() {
    RedfinTheme {
        BtcTimeSelector(
            timeDisplayModels = sampleTimeList,
            onTimeClick = {},
            showShimmer = true
        )
    }
}
