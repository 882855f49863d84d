/*
 * Shows a horizontally scrolling row of date boxes and reports taps through a callback, with the
 * chosen date styled by a fixed color theme. BtcfDateSelector owns the scroll state and makes one
 * BtcfDateBox per date, and each box hands its date, the selection and the callback to
 * GenericDateBox. When enabled, a change of selection scrolls the row with animation to that date.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerageTourCheckoutFlow.pickDateTime

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.garraro.android.compose.home.DateBoxColorTheme
import com.garraro.android.compose.home.GenericDateBox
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
fun BtcfDateSelector(
    modifier: Modifier = Modifier,
    dates: List<LocalDate>,
    selectedDate: LocalDate,
    shouldScrollToSelectedDate: Boolean = false,
    onDateClick: (LocalDate) -> Unit,
) {
    // Remembered across recompositions and shared by the row and the effect below, so the effect
    // scrolls the same list the user sees.
    val state = rememberLazyListState()
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        state = state,
        contentPadding = PaddingValues(horizontal = spacing500),
        horizontalArrangement = Arrangement.spacedBy(spacing400),
    ) {
        // Every box gets the same selectedDate and onDateClick, so a tap only reports the date and
        // the caller must pass back a new selectedDate.
        items(dates) { date ->
            BtcfDateBox(
                localDate = date,
                selectedDate = selectedDate,
                onDateClick = onDateClick,
            )
        }
    }

    // Keyed on selectedDate, so it runs on first composition and again after each selection
    // change; shouldScrollToSelectedDate is not a key and is read only when the effect starts.
    LaunchedEffect(selectedDate) {
        if (shouldScrollToSelectedDate) {
            state.animateScrollToItem(dates.indexOf(selectedDate))
        }
    }
}

@Composable
internal fun BtcfDateBox(
    modifier: Modifier = Modifier,
    localDate: LocalDate,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit,
) {
    // The selected background is teal at 0.08 alpha, a faint tint, while the selected border and
    // text use the action colors.
    return GenericDateBox(
        modifier = modifier,
        localDate = localDate,
        selectedDate = selectedDate,
        onDateClick = onDateClick,
        colorTheme =
            DateBoxColorTheme(
                enabledBackground = colorBackgroundPrimary,
                enabledBorder = colorBorderSecondary,
                enabledTextWeekDay = colorTextPrimary,
                selectedBackground = colorTeal600.copy(alpha = 0.08f),
                selectedBorder = colorBorderAction,
                selectedText = colorTextAction,
            ),
    )
}
