/*
 * Draws a 110dp-wide date tile with the upper-cased weekday, the day number and the short month
 * for localDate. It only reads selectedDate, so reading it during composition makes each tile
 * recompose when the shared selection changes. A tile whose date equals the selection gets a 1dp
 * subtext-colored border, and other tiles get 0.5dp in color400.
 */
package com.garraro.android.core.compose.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP

import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
fun DateBox(
    modifier: Modifier = Modifier,
    localDate: LocalDate,
    selectedDate: MutableState<LocalDate>
) {
    // The pattern uses the default locale, so a Monday gives MONDAY in English.
    val dayOfWeekText = localDate.format(DateTimeFormatter.ofPattern("EEEE")).uppercase()
    // "LLL" is the standalone short month form, so 5 January gives JAN.
    val monthText = localDate.format(DateTimeFormatter.ofPattern("LLL")).uppercase()
    // LocalDate equality compares the calendar date only, so any two instances for the same day
    // count as selected.
    val (borderWidth, borderColor) = if (selectedDate.value == localDate) {
        1.dp to colorThemeNonBPinBP.subtext
    } else {
        0.5.dp to colorThemeNonBPinBP.color400
    }
    // The text is not upper-cased and pads the day, so it reads "Monday January 05" for
    // accessibility services.
    val description = localDate.format(DateTimeFormatter.ofPattern("EEEE MMMM dd"))

    Surface(
        modifier = modifier
            .width(110.dp)
            .defaultMinSize(minHeight = 110.dp)
            .border(
                width = borderWidth,
                color = borderColor,
                shape = RoundedCornerShape(4.dp),
            )
            .semantics { contentDescription = description },
        color = colorThemeNonBPinBP.background,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = dayOfWeekText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The day number is unpadded, so 5 January shows "5".
            Text(
                text = localDate.dayOfMonth.toString(),
                fontSize = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = monthText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
