/*
 * Two composables show a horizontally scrollable row of date boxes and bring the selected date's
 * box into view once it has been laid out. Each one keeps a nullable pixel offset. It is set from
 * the selected box's first position report and then drives a single scrollTo through a
 * LaunchedEffect. PremierDateSelector makes every box as tall as the tallest one.
 * BuilderDateSelector lets each box keep its own height. A preview stacks both selectors over
 * twenty days starting today, with the third day selected.
 */
package com.garraro.android.compose.home

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.compose.RedfinTheme
import java.time.LocalDate
import kotlin.math.roundToInt

/**
 * Both selectors set this same tag, so a test that looks up this tag finds whichever selector is
 * on screen.
 */
const val PREMIER_DATE_SELECTOR_TEST_TAG = "PremierDateRow"

@Composable
fun PremierDateSelector(
    modifier: Modifier = Modifier,
    days: List<LocalDate>,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit,
) {
    val scrollState = rememberScrollState()
    // Stays null until the selected box reports its position, and is written only once because the
    // callback checks for null first. The value is remembered without keys, so a later change to
    // selectedDate does not scroll again.
    var selectedOffset by remember { mutableStateOf<Int?>(null) }
    // The key is a Boolean, so the effect starts again only when the offset goes from null to set.
    // For example, a selected box at x = 236.6 px gives an offset of 237, and scrollTo(237) moves
    // that box to the row's start. ScrollState keeps the value within its scroll range.
    LaunchedEffect(selectedOffset != null) { selectedOffset?.let { scrollState.scrollTo(it) } }
    Row(
        modifier = modifier
            .horizontalScroll(scrollState)
            .height(IntrinsicSize.Max)
            .semantics { testTag = PREMIER_DATE_SELECTOR_TEST_TAG },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        days.forEach {
            PremierDateBox(
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        if (it == selectedDate && selectedOffset == null) {
                            // The x position is in pixels and is rounded because scrollTo takes an
                            // Int.
                            selectedOffset = coordinates.positionInParent().x.roundToInt()
                        }
                    }
                    .fillMaxHeight()
                    .padding(end = 8.dp),
                date = it,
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
    onDateClick: (LocalDate) -> Unit,
) {
    val scrollState = rememberScrollState()
    var selectedOffset by remember { mutableStateOf<Int?>(null) }
    // Uses the same one-shot scroll to the selected box as PremierDateSelector.
    LaunchedEffect(selectedOffset != null) { selectedOffset?.let { scrollState.scrollTo(it) } }
    Row(
        modifier = modifier
            .horizontalScroll(scrollState)
            .semantics { testTag = PREMIER_DATE_SELECTOR_TEST_TAG },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Without intrinsic height or fillMaxHeight, boxes of different heights stay aligned to
        // the top.
        days.forEach {
            BuilderDateBox(
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        if (it == selectedDate && selectedOffset == null) {
                            selectedOffset = coordinates.positionInParent().x.roundToInt()
                        }
                    }
                    .padding(end = 8.dp),
                date = it,
                selectedDate = selectedDate,
                onDateClick = onDateClick
            )
        }
    }
}

@Composable
@Preview
private fun DateSelectorSample() {
    RedfinTheme {
        Column {
            // Both selectors get the same twenty dates and the same selection, which shows their
            // layouts side by side for comparison.
            BuilderDateSelector(
                selectedDate = LocalDate.now().plusDays(2L),
                days = List(20) { LocalDate.now().plusDays(it.toLong()) },
                onDateClick = {}
            )
            PremierDateSelector(
                selectedDate = LocalDate.now().plusDays(2L),
                days = List(20) { LocalDate.now().plusDays(it.toLong()) },
                onDateClick = {}
            )
        }
    }
}
