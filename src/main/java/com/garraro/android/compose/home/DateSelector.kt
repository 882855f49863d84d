/*
 * Shows the dates as a horizontally scrolling row of DateBox tiles that all share one selectedDate
 * state. Tapping a tile writes its date into that state, and every tile reads it for its border
 * and selected flag. On first layout, the starting tile reports its x offset, and an effect
 * scrolls the row by that amount.
 */
package com.garraro.android.compose.home

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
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
 * Placed on the scrolling row so UI tests can find it.
 */
public const val DATE_SELECTOR_TEST_TAG: String = "DateRow"

@Composable
public fun DateSelector(
    modifier: Modifier = Modifier,
    days: List<LocalDate>,
    selectedDate: MutableState<LocalDate>,
) {
    // The row scrolls once to the date selected on first composition. Later changes to the selection
    // do not move the row.
    val scrollState = rememberScrollState()
    // remember keeps the first value, so the positioning callback keeps comparing against the
    // starting date.
    val initialDate = remember { selectedDate.value }
    // Stays null until the starting tile is laid out; if that date is not in days, the row stays
    // at offset 0.
    var initialOffset by remember { mutableStateOf<Int?>(null) }
    // Keyed on the offset, so the effect runs again when it turns from null to a number; the first
    // run with null does nothing.
    LaunchedEffect(initialOffset) {
        initialOffset?.let { scrollState.scrollTo(it) }
    }
    Row(
        modifier.horizontalScroll(
            scrollState,
        )
            .semantics(mergeDescendants = false) {
                testTag = DATE_SELECTOR_TEST_TAG
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        days.forEach { localDate ->
            DateBox(
                modifier = Modifier.onGloballyPositioned { coordinates ->
                    if (localDate == initialDate && initialOffset == null) {
                        // The x position inside the row content equals the scroll that brings this
                        // tile to the left edge; the null check makes it fire once, though the
                        // callback runs on every layout.
                        initialOffset = coordinates.positionInParent().x.roundToInt()
                    }
                }.padding(end = 8.dp).selectable(
                    selected = selectedDate.value == localDate,
                    onClick = { selectedDate.value = localDate },
                ),
                localDate = localDate,
                selectedDate = selectedDate,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun DateSelectorSample() {
    RedfinTheme {
    }
}
