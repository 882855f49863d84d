/*
 * Shows a horizontal, scrollable row of selectable date boxes for tour checkout, and tells the
 * caller which way the user is scrolling. TcDateSelector draws one TcDateBox per date in a
 * LazyRow. One effect can animate the row to the selected date, and another watches the first
 * visible item's index and offset to work out the scroll direction. TcDateBox only maps theme
 * colors onto GenericDateBox. The preview shows three dates starting today, with a dark-mode flag
 * supplied by DarkModeProvider.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.garraro.android.core.compose.home.DateBoxColorTheme
import com.garraro.android.core.compose.home.GenericDateBox
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.util.DarkModeProvider
import java.time.LocalDate

@Composable
fun TcDateSelector(
    modifier: Modifier = Modifier,
    dates: List<LocalDate>,
    selectedDate: LocalDate?,
    shouldScrollToSelectedDate: Boolean = false,
    onDateClick: (LocalDate) -> Unit,
    isEnabled: Boolean = true,
    onScrollDirectionChanged: (TcScrollDirection) -> Unit
) {
    val lazyListState = rememberLazyListState()
    // These hold the last position the collector saw and start at 0, the head of the row.
    // Assigning them from the collector does not trigger recomposition.
    var lastScrollOffset = remember { 0 }
    var lastScrollIndex = remember { 0 }
    // This is null until the first movement, so the first direction detected is always reported.
    var lastReportedDirection by remember { mutableStateOf<TcScrollDirection?>(null) }

    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = spacing500),
        horizontalArrangement = Arrangement.spacedBy(spacing400)
    ) {
        items(dates) { date ->
            TcDateBox(
                date = date,
                selectedDate = selectedDate,
                onDateClick = onDateClick,
                isEnabled = isEnabled
            )
        }
    }

    // Keyed on selectedDate, this runs on first composition and again whenever the selection
    // changes. It scrolls only when the caller asked for it and a date is selected.
    LaunchedEffect(selectedDate) {
        if (shouldScrollToSelectedDate && selectedDate != null) {
            lazyListState.animateScrollToItem(dates.indexOf(selectedDate))
        }
    }

    // Report scroll direction only when it changes
    LaunchedEffect(lazyListState) {
        // snapshotFlow emits a new pair only when the index or the offset differs from the
        // previous emission.
        snapshotFlow { lazyListState.firstVisibleItemIndex to lazyListState.firstVisibleItemScrollOffset }
            .collect { (index, offset) ->
                val currentDirection = when {
                    // The index is compared before the offset because the offset restarts when a
                    // new item becomes first. For example, going from index 2 offset 80 to index 3
                    // offset 5 counts as RIGHT even though the offset fell.
                    index > lastScrollIndex -> TcScrollDirection.RIGHT
                    index < lastScrollIndex -> TcScrollDirection.LEFT
                    offset > lastScrollOffset -> TcScrollDirection.RIGHT
                    offset < lastScrollOffset -> TcScrollDirection.LEFT
                    else -> null
                }
                // Repeated movement the same way is not re-sent. The sequence RIGHT, RIGHT, LEFT
                // produces two callbacks.
                if (currentDirection != null && currentDirection != lastReportedDirection) {
                    onScrollDirectionChanged(currentDirection)
                    lastReportedDirection = currentDirection
                }
                // The baseline is updated on every emission, even unreported ones, so the next
                // comparison is against the latest position.
                lastScrollIndex = index
                lastScrollOffset = offset
            }
    }
}

/**
 * Passes the date and the current selection through unchanged, and no comparison is made here.
 */
@Composable
private fun TcDateBox(
    modifier: Modifier = Modifier,
    date: LocalDate,
    selectedDate: LocalDate?,
    onDateClick: (LocalDate) -> Unit,
    isEnabled: Boolean
) {
    GenericDateBox(
        modifier = modifier,
        localDate = date,
        selectedDate = selectedDate,
        onDateClick = onDateClick,
        colorTheme = DateBoxColorTheme(
            contentColor = colorTheme.colorBackgroundPrimary,
            borderColor = colorTheme.colorBorderSecondary,
            textColor = colorTheme.colorTextPrimary,
            selectedContentColor = colorTheme.colorUiAccent.copy(alpha = 0.08f),
            selectedBorderColor = colorTheme.colorBorderAccent,
            selectedTextColor = colorTheme.colorTextAction,
            disabledContentColor = colorTheme.colorSurfaceInset,
            disabledTextColor = colorTheme.colorTextDisabled
        ),
        enabled = isEnabled
    )
}

@Preview
@Composable
private fun TcDateSelectorPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        // shouldScrollToSelectedDate keeps its false default, so the scroll effect does nothing
        // here.
        TcDateSelector(
            modifier = Modifier.background(colorTheme.colorSurfacePrimary),
            dates = listOf(
                LocalDate.now(),
                LocalDate.now().plusDays(1),
                LocalDate.now().plusDays(2)
            ),
            selectedDate = LocalDate.now(),
            onDateClick = {},
            onScrollDirectionChanged = {}
        )
    }
}
