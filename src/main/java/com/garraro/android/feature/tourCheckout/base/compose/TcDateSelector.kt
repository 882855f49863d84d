/*
 * Shows a horizontally scrolling row of date boxes, highlights the selected date, and reports
 * which way the user is scrolling. TcDateSelector lays the dates out in a LazyRow of TcDateBox
 * items, and each TcDateBox passes its date to GenericDateBox with a fixed color theme. One effect
 * can animate the row to the selected date when the selection changes. Another watches the first
 * visible item and its offset, and passes a direction to the caller only when it differs from the
 * last one reported. Clicks go straight up through onDateClick, so the caller owns the selection.
 */
package com.garraro.android.feature.tourCheckout.base.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.compose.home.DateBoxColorTheme
import com.garraro.android.compose.home.GenericDateBox
import com.garraro.android.feature.tourCheckout.partner.pickDate.ScrollDirection
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorBorderAction
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.colorTeal600
import com.garraro.android.uikit.blueprint.colorTextAction
import com.garraro.android.uikit.blueprint.colorTextPrimary
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import java.time.LocalDate

@Composable
fun TcDateSelector(
    modifier: Modifier = Modifier,
    dates: List<LocalDate>,
    selectedDate: LocalDate,
    shouldScrollToSelectedDate: Boolean = false,
    onDateClick: (LocalDate) -> Unit,
    onScrollDirectionChanged: (direction: ScrollDirection) -> Unit,
) {
    // The LazyRow and both effects below share this list state, so scrolling and direction
    // tracking read the same position.
    val state = rememberLazyListState()

    // The last first-visible index and offset that were seen, compared with each new position to
    // work out the direction; both start at zero, the row's starting position.
    var lastScrollOffset = remember { 0 }
    var lastScrollIndex = remember { 0 }
    // The direction last sent to onScrollDirectionChanged; it is null until the row first moves,
    // so the first movement in either direction is reported.
    val lastReportedDirection = remember { mutableStateOf<ScrollDirection?>(null) }

    LazyRow(
        modifier = modifier
            .fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(horizontal = spacing500),
        horizontalArrangement = Arrangement.spacedBy(spacing400),
    ) {
        // Each item looks up its date by index, and every box gets the same selectedDate so it can
        // tell whether it is the highlighted one.
        items(dates.size) {
            TcDateBox(
                localDate = dates[it],
                selectedDate =  selectedDate,
                onDateClick = onDateClick,
            )
        }
    }

    // Keyed on selectedDate, so it runs on first composition and again on each selection change;
    // the flag is read at that moment, and when it is false the row does not scroll.
    LaunchedEffect(selectedDate) {
        if(shouldScrollToSelectedDate) {
            state.animateScrollToItem(
                index = dates.indexOf(selectedDate)
            )
        }
    }

    LaunchedEffect(state) {
        // snapshotFlow emits a new pair whenever the index or the offset changes while scrolling;
        // keying on state starts the collector once.
        snapshotFlow { state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset }.collect { (firstVisibleItemIndex, firstVisibleItemScrollOffset) ->
            val scrollDirection = when {
                // A change of index decides before the offset: going from index 2 offset 40 to
                // index 3 offset 5 counts as RIGHT even though the offset got smaller.
                firstVisibleItemIndex > lastScrollIndex -> ScrollDirection.RIGHT
                firstVisibleItemIndex < lastScrollIndex -> ScrollDirection.LEFT
                // Within the same item the offset decides: index 2 offset 40 to index 2 offset 10
                // is LEFT, and an unchanged pair gives null.
                firstVisibleItemScrollOffset > lastScrollOffset -> ScrollDirection.RIGHT
                firstVisibleItemScrollOffset < lastScrollOffset -> ScrollDirection.LEFT
                else -> null
            }

            // Only a change is reported, so a long swipe right fires one callback rather than one
            // per frame; a null step keeps the last reported direction.
            if (scrollDirection != null && scrollDirection != lastReportedDirection.value) {
                onScrollDirectionChanged(scrollDirection)
                lastReportedDirection.value = scrollDirection
            }

            // The baseline is updated after every emission, reported or not, so each comparison is
            // against the position just before it.
            lastScrollIndex = firstVisibleItemIndex
            lastScrollOffset = firstVisibleItemScrollOffset
        }
    }
}

@Composable
internal fun TcDateBox(
    modifier: Modifier = Modifier,
    localDate: LocalDate,
    selectedDate: LocalDate?,
    onDateClick: (LocalDate) -> Unit,
) {
    GenericDateBox(
        modifier = modifier,
        date = localDate,
        selectedDate = selectedDate,
        onDateClick = onDateClick,
        dateBoxColorTheme = DateBoxColorTheme(
            colorBackground = colorBackgroundPrimary,
            colorBorder = colorBorderSecondary,
            colorText = colorTextPrimary,
            colorBackgroundSelected = colorTeal600.copy(alpha = 0.08f),
            colorBorderSelected = colorBorderAction,
            colorTextSelected = colorTextAction,
        )
    )
}

@Preview
@Composable
private fun TcDateSelectorPreview() {
    // Six consecutive dates with the first one selected and auto-scroll off, giving a still row to
    // look at.
    val list = listOf(
        LocalDate.parse("2000-01-01"),
        LocalDate.parse("2000-01-02"),
        LocalDate.parse("2000-01-03"),
        LocalDate.parse("2000-01-04"),
        LocalDate.parse("2000-01-05"),
        LocalDate.parse("2000-01-06")
    )

    BPRedfinTheme {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(spacing500))
            TcDateSelector(
                dates = list,
                selectedDate = list.first(),
                shouldScrollToSelectedDate = false,
                onDateClick = {},
                onScrollDirectionChanged = {}
            )
        }
    }
}
