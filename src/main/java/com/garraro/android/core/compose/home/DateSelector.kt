/*
 * Renders a horizontally scrolling row of date boxes where tapping a box writes its date into a
 * caller-owned MutableState, plus a preview of that row. DateSelector keeps a nullable offset: the
 * first layout pass that places the box for the selected date records its x position, and that
 * change relaunches an effect that scrolls the row there. Each DateBox receives the same
 * selectedDate state.
 */
package com.garraro.android.core.compose.home

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DarkModeProvider
import java.time.LocalDate

internal const val DATE_SELECTOR_TEST_TAG = "DateRow"

/**
 * Allow client to select a [LocalDate] via horizontal date selector
 */
@Composable
internal fun DateSelector(
    modifier: Modifier = Modifier,
    days: List<LocalDate>,
    selectedDate: MutableState<LocalDate>,
) {
    // The row scrolls to the selected date once, when that date is first placed. A later
    // change to selectedDate does not move the row.
    val scrollState = rememberScrollState()
    // Null means no offset recorded yet; once set it stays set, because the write below only
    // happens while it is null.
    val initialOffset = remember { mutableStateOf<Int?>(null) }
    // Keyed on the offset, so the effect runs first with null and does nothing, then again once
    // the offset is recorded.
    LaunchedEffect(initialOffset.value) {
        initialOffset.value?.let { scrollState.scrollTo(it) }
    }
    Row(
        modifier = modifier
            .horizontalScroll(scrollState)
            .semantics {
                testTag = DATE_SELECTOR_TEST_TAG
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Dates are compared with ==, so a date listed twice marks both boxes selected, and
        // whichever is reported first sets the offset.
        days.forEach { date ->
            DateBox(
                modifier = Modifier
                    .onGloballyPositioned { coordinates ->
                        if (initialOffset.value == null && selectedDate.value == date) {
                            // This x is measured within the Row's content, so it serves directly
                            // as a scroll distance: a box at 300 px gives scrollTo(300), which
                            // clamps near the row's end.
                            initialOffset.value = coordinates.positionInParent().x.toInt()
                        }
                    }
                    .padding(end = 8.dp)
                    .selectable(
                        selected = selectedDate.value == date,
                        onClick = { selectedDate.value = date },
                    ),
                localDate = date,
                selectedDate = selectedDate
            )
        }
    }
}

@Preview
@Composable
private fun DateSelectorSample(
    @PreviewParameter(provider = DarkModeProvider::class) isDarkMode: Boolean
) {
    // Seven consecutive days; the three selectors below start on index 0, 6 and 3 to show each
    // scroll position.
    val days = (0..6).map {
        LocalDate.of(2010, 1, 1).plusDays(it.toLong())
    }

    BPRedfinTheme(isDarkMode) {
        Column {
            DateSelector(
                days = days,
                selectedDate = remember { mutableStateOf(days.first()) }
            )
            DateSelector(
                days = days,
                selectedDate = remember { mutableStateOf(days.last()) }
            )
            DateSelector(
                days = days,
                selectedDate = remember { mutableStateOf(days[days.size / 2]) }
            )

        }
    }
}
