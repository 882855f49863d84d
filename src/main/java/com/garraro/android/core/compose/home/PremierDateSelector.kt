/*
 * Shows a horizontally scrolling row with one date box per entry of days and passes box clicks to
 * onDateClick. The two selectors differ only in the box composable they use and in
 * PremierDateSelector making every box as tall as the tallest one. In both, the first time the box
 * equal to selectedDate is placed, a coroutine scrolls the row to that box's offset. A saveable
 * flag keeps this scroll from happening again. A preview renders the Premier variant over a month
 * of dates.
 */
package com.garraro.android.core.compose.home

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DarkModeProvider
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * Both selectors use this same tag, so a test that finds it cannot tell which variant it matched.
 */
const val PREMIER_DATE_SELECTOR_TEST_TAG = "PremierDateRow"

@Composable
fun PremierDateSelector(
    modifier: Modifier = Modifier,
    days: List<LocalDate>,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit
) {
    // The row is scrolled to the selected date only once, so a later
    // selectedDate change does not scroll the row.
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps the flag through state restoration, so the one-time scroll is not run
    // again after it.
    var initialScrollDone by rememberSaveable { mutableStateOf(false) }
    // height(IntrinsicSize.Max) together with fillMaxHeight on each box makes all boxes share the
    // tallest box's height.
    Row(
        modifier = modifier
            .horizontalScroll(scrollState)
            .height(IntrinsicSize.Max)
            .semantics {
                testTag = PREMIER_DATE_SELECTOR_TEST_TAG
            },
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // If selectedDate is absent from days, no box matches and the row stays at its start; an
        // empty list gives an empty row.
        days.forEach { day ->
            PremierDateBox(
                modifier = Modifier
                    .onPlaced { coordinates ->
                        if (day == selectedDate && !initialScrollDone) {
                            // The flag is set before launching because onPlaced fires on every
                            // placement; without it the row would snap back to the selected date
                            // while the user scrolls.
                            initialScrollDone = true
                            // positionInParent().x is the box's offset inside the scrolled Row
                            // content, so a box at x = 300 gives scrollTo(300), which puts its
                            // left edge at the viewport start, limited by the row's scroll range.
                            scope.launch { scrollState.scrollTo(coordinates.positionInParent().x.toInt()) }
                        }
                    }
                    .fillMaxHeight()
                    .padding(end = 8.dp),
                localDate = day,
                selectedDate = selectedDate,
                onDateClick = onDateClick
            )
        }
    }
}

@Composable
fun BuilderDateSelector(
    modifier: Modifier = Modifier,
    days: List<LocalDate>,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit
) {
    val scrollState = rememberScrollState()
    val scope = rememberCoroutineScope()
    var initialScrollDone by rememberSaveable { mutableStateOf(false) }
    // Unlike PremierDateSelector, no intrinsic height is applied here, so each box keeps its own
    // measured height.
    Row(
        modifier = modifier
            .horizontalScroll(scrollState)
            .semantics {
                testTag = PREMIER_DATE_SELECTOR_TEST_TAG
            },
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        days.forEach { day ->
            BuilderDateBox(
                modifier = Modifier
                    .onPlaced { coordinates ->
                        if (day == selectedDate && !initialScrollDone) {
                            initialScrollDone = true
                            scope.launch { scrollState.scrollTo(coordinates.positionInParent().x.toInt()) }
                        }
                    }
                    .padding(end = 8.dp),
                localDate = day,
                selectedDate = selectedDate,
                onDateClick = onDateClick
            )
        }
    }
}

@Preview
@Composable
private fun DateSelectorSample(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    // 0..30L is inclusive, giving 31 dates from today through thirty days ahead, and today is the
    // selected date.
    val days = (0..30L).map {
        LocalDate.now().plusDays(it)
    }
    BPRedfinTheme(darkMode) {
        PremierDateSelector(
            days = days,
            selectedDate = LocalDate.now(),
            onDateClick = {}
        )
    }
}
