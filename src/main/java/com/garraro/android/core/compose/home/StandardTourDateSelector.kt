/*
 * Shows a horizontally scrolling row with one day box per given date, framed by spacers of the
 * given width, and on first layout scrolls so the selected day's box sits at the left edge. A
 * positioning callback saves that box's x offset into state, and a launched effect passes it to
 * the scroll state. Taps go straight to the caller, who owns the selection.
 */
package com.garraro.android.core.compose.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import java.time.LocalDate
import kotlin.math.roundToInt

@Composable
fun StandardTourDateSelector(
    modifier: Modifier = Modifier,
    days: List<LocalDate>,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit,
    spacing: Dp = spacingSmall
) {
    val scrollState = rememberScrollState()
    // A value of -1 means not yet measured. The offset is written only once, so later selection
    // changes do not scroll again, and it stays -1 if selectedDate is not in days.
    var selectedOffset by remember { mutableStateOf(-1) }
    // Runs when the offset is first captured. scrollTo clamps to the row's scroll range, so a box
    // near the end scrolls only as far as the range allows.
    LaunchedEffect(selectedOffset) {
        if (selectedOffset >= 0) scrollState.scrollTo(selectedOffset)
    }
    Row(
        modifier = modifier.horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.width(spacing))
        days.forEach { date ->
            StandardDateBox(
                modifier = Modifier.padding(0.dp).onGloballyPositioned { coordinates ->
                    if (date == selectedDate && selectedOffset < 0) {
                        // The x is measured within the row's content, so it already includes the
                        // leading spacer and every gap before this box.
                        selectedOffset = coordinates.positionInParent().x.roundToInt()
                    }
                },
                localDate = date,
                selectedDate = selectedDate,
                onDateClick = onDateClick
            )
        }
        Spacer(modifier = Modifier.width(spacing))
    }
}

@Preview
@Composable
fun PreviewStandardTourDateSelector() {
    val today = LocalDate.now()
    // Fifteen consecutive days, starting today.
    val days = (0..14).map { offset ->
        today.plusDays(offset.toLong())
    }
    // rememberSaveable keeps the tapped day when the preview is recreated.
    var selectedDate by rememberSaveable { mutableStateOf(today) }
    StandardTourDateSelector(
        days = days,
        selectedDate = selectedDate,
        onDateClick = { selectedDate = it }
    )
}
