/*
 * Shows a horizontally scrolling row of date boxes and scrolls once, on first composition, to the
 * selected date's box. The selected box reports its x offset from layout into local state. A
 * launched effect waits for the first reported value, then scrolls to it. The preview feeds
 * fifteen days starting today.
 */
package com.garraro.android.core.compose.home

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.uikit.blueprint.spacing500
import java.time.LocalDate
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

@Composable
fun KeyListingTourDateSelector(
    modifier: Modifier = Modifier,
    days: List<LocalDate>,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit
) {
    val scrollState = rememberScrollState()
    // Pixel x offset of the selected box, null until that box is laid out. Later updates from a
    // new selection change it but trigger no scroll.
    var selectedX by remember { mutableStateOf<Int?>(null) }
    // Keyed on Unit, so this runs once per entry into composition. It suspends until selectedX is
    // non-null and uses only that first value.
    LaunchedEffect(Unit) {
        scrollState.scrollTo(snapshotFlow { selectedX }.filterNotNull().first())
    }
    Row(
        modifier = modifier.horizontalScroll(
            scrollState
        ),
        horizontalArrangement = Arrangement.spacedBy(space = spacing500),
        verticalAlignment = Alignment.Top
    ) {
        days.forEach { date ->
            Box(
                modifier = Modifier.onGloballyPositioned {
                    // Runs after each layout pass. Only the box whose date equals selectedDate
                    // writes its position, rounded to whole pixels, so 312.6 becomes 313.
                    if (date == selectedDate) selectedX = it.positionInParent().x.roundToInt()
                }
            ) {
                KeyListingTourDateBox(
                    localDate = date,
                    selectedDate = selectedDate,
                    onDateClick = onDateClick
                )
            }
        }
    }
}

@Preview
@Composable
fun PreviewKeyListingTourDateSelector() {
    val today = LocalDate.now()
    // Today through today plus 14 days.
    val days = (0..14).map { today.plusDays(it.toLong()) }
    var selectedDate by rememberSaveable { mutableStateOf(today) }
    KeyListingTourDateSelector(
        days = days,
        selectedDate = selectedDate,
        onDateClick = { selectedDate = it }
    )
}
