/*
 * Renders a horizontally scrolling row of tour time tiles, highlights the tile matching the
 * selected time, and reports taps through a callback. BtcTimeSelector owns one list state, which
 * it shares with the LazyRow, an optional scroll listener and a scroll effect. It shows the real
 * items, or shimmer placeholders while loading, or an empty row. BPTimeItem draws each tile and
 * adds a bolt badge for items flagged isBin. When scrollToSelected is set, an effect animates the
 * row to the selected item after composition.
 */
package com.garraro.android.core.feature.tourCheckout.brokerage.screens.pickDateTime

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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseAction
import com.garraro.android.uikit.blueprint.colorTeal600
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.size300
import com.garraro.android.uikit.blueprint.size500
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.component.LazyListScrollListener
import com.garraro.android.uikit.compose.component.LoadingShimmer
import kotlinx.coroutines.launch
import java.util.Date

@Composable
fun BtcTimeSelector(
    timeDisplayModels: List<BtcTourTimeDisplayModel>,
    selectedTime: BtcTourTimeDisplayModel? = null,
    onTimeClick: (BtcTourTimeDisplayModel) -> Unit,
    onScrollingChanged: ((Boolean) -> Unit)? = null,
    isLoading: Boolean = false,
    scrollToSelected: Boolean = false
) {
    // The remembered state keeps the scroll position across recompositions and is the same object
    // the listener reads and the effect scrolls.
    val timeListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // The listener is only composed when a callback is supplied; passing the models lets it react
    // when the item list changes.
    onScrollingChanged?.let {
        LazyListScrollListener(
            listState = timeListState,
            redrawIfElementListChanges = timeDisplayModels,
            onScrollChange = it
        )
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = timeListState,
        contentPadding = PaddingValues(horizontal = spacing500),
        horizontalArrangement = Arrangement.spacedBy(spacing400)
    ) {
        // Real items take precedence over the loading flag, so a non-empty list never shows
        // shimmer; an empty list that is not loading yields a row with no items.
        if (timeDisplayModels.isNotEmpty()) {
            // Highlighting compares only the date of each model with the selected one, so every
            // item sharing that date is drawn as selected.
            itemsIndexed(timeDisplayModels) { _, time ->
                BPTimeItem(time, onTimeClick, time.date == selectedTime?.date)
            }
        } else if (isLoading) {
            // Placeholders cycle through the sample list by modulo: with six samples, item 7 uses
            // index 1 ("12:00 am"). Their click handler does nothing and they are never selected.
            items(LOADING_ITEM_COUNT) {
                BPTimeItem(sampleTimeList[it % sampleTimeList.size], {}, false, isLoading = true)
            }
        }
    }

    // Bring the selected time into view
    LaunchedEffect(scrollToSelected, timeDisplayModels, selectedTime) {
        if (scrollToSelected && timeDisplayModels.isNotEmpty()) {
            // This lookup uses equality on the whole model, unlike the date-only highlight above,
            // so a selection equal by date but not by model is highlighted without being scrolled
            // to.
            val index = timeDisplayModels.indexOfFirst { it == selectedTime }
            if (index != -1) {
                // animateScrollToItem suspends, so it runs in an effect keyed on its inputs rather
                // than inline in composition.
                timeListState.animateScrollToItem(index)
            }
        }
    }
}

@Composable
private fun BPTimeItem(
    displayDate: BtcTourTimeDisplayModel,
    onClick: (BtcTourTimeDisplayModel) -> Unit,
    isSelected: Boolean,
    isLoading: Boolean = false
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // Selected styling is suppressed while loading, so shimmer tiles always get the thin
        // secondary border and the primary background.
        val borderWidth = if (isSelected && !isLoading) 2.dp else 1.dp
        val borderColor = if (isSelected && !isLoading) colorTheme.colorBorderAccent else colorTheme.colorBorderSecondary
        val fontStyle = if (isSelected) bpFontBodyBaseAction else bpFontBodyBase
        val shape = RoundedCornerShape(borderRadius75)
        val backgroundColor = if (isSelected && !isLoading) colorTeal600.copy(alpha = 0.08f) else colorTheme.colorBackgroundPrimary

        // Clipping before the background and clickable keeps both the fill and the touch ripple
        // inside the rounded shape.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .defaultMinSize(minWidth = 102.dp, minHeight = 56.dp)
                .clip(shape)
                .background(backgroundColor, shape)
                .border(borderWidth, borderColor, shape)
                .clickable { onClick.invoke(displayDate) },
            contentAlignment = Alignment.Center
        ) {
            // The same minimum size is repeated here so the shimmer covers the whole tile rather
            // than just the text.
            LoadingShimmer(
                modifier = Modifier.defaultMinSize(minWidth = 102.dp, minHeight = 56.dp),
                isLoading = isLoading
            ) {
                Text(
                    text = displayDate.localTime,
                    modifier = Modifier
                        .padding(spacing300)
                        .align(Alignment.Center),
                    style = fontStyle
                )
            }
        }

        // The bolt badge is drawn after the tile so it sits on top. The offset pushes it past the
        // tile's top-right corner.
        if (displayDate.isBin && !isLoading) {
            // Tinting the bolt white when selected keeps it visible against the accent-coloured
            // circle drawn behind it.
            Image(
                painter = painterResource(id = R.drawable.bp_bolt),
                contentDescription = null,
                modifier = Modifier
                    .size(size500)
                    .align(Alignment.TopEnd)
                    .padding(top = spacing200)
                    .offset(x = spacing200, y = (-6).dp)
                    .drawBehind {
                        // The circle reuses the tile's border colour, so the badge follows the
                        // tile's selected or unselected state.
                        drawCircle(
                            color = borderColor,
                            radius = size300.toPx()
                        )
                    },
                colorFilter = if (isSelected) ColorFilter.tint(colorThemeNonBPinBP.white) else null
            )
        }
    }
}

@Preview
@Composable
private fun BPTourTimeSelectorPreview() {
    BPRedfinTheme {
        // The preview passes no selection, so every tile renders unselected.
        BtcTimeSelector(
            timeDisplayModels = sampleTimeList,
            onTimeClick = {}
        )
    }
}

/**
 * The lazy delegate creates the list on first access, and every entry shares one Date. If any
 * sample were selected, all of them would highlight, because matching is by date.
 */
private val sampleTimeList by lazy {
    val date = Date()
    listOf(
        BtcTourTimeDisplayModel(date, "11:00 am", true),
        BtcTourTimeDisplayModel(date, "12:00 am"),
        BtcTourTimeDisplayModel(date, "1:00 pm", true),
        BtcTourTimeDisplayModel(date, "2:00 pm"),
        BtcTourTimeDisplayModel(date, "3:00 pm"),
        BtcTourTimeDisplayModel(date, "4:00 pm"),
    )
}

/**
 * The number of shimmer tiles shown when the list is empty and loading.
 */
private const val LOADING_ITEM_COUNT = 9
