/*
 * Draws one 110 dp wide date tile that stacks the upper-cased weekday, the day of the month and
 * the upper-cased short month. It only reads the shared selectedDate state: the tile whose date
 * equals it gets a thicker, differently coloured border. A spoken description is attached for
 * accessibility.
 */
package com.garraro.android.compose.home

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.uikit.compose.background
import com.garraro.android.uikit.compose.color400
import com.garraro.android.uikit.compose.subtext

import java.time.LocalDate
import java.time.format.DateTimeFormatter

@Composable
public fun DateBox(
    modifier: Modifier = Modifier,
    localDate: LocalDate,
    selectedDate: MutableState<LocalDate>,
) {
    // Pattern EEEE gives the full weekday name in the default locale, so in English a Friday shows
    // as FRIDAY.
    val dayOfWeek =
        DateTimeFormatter.ofPattern("EEEE").format(localDate).uppercase()
    // LLL is the stand-alone short month form, so in English the third month shows as MAR.
    val month =
        DateTimeFormatter.ofPattern("LLL").format(localDate).uppercase()
    // LocalDate equality compares year, month and day, so only the matching tile gets 1 dp and
    // every other tile gets 0.5 dp.
    val (borderThickness, borderColor) =
        if (selectedDate.value == localDate) Pair(1.dp, subtext) else Pair(
            0.5.dp,
            color400,
        )

    // Unlike the visible labels, this keeps normal case and zero-pads the day, so the fifth is
    // read as 05.
    val contentDescription =
        DateTimeFormatter.ofPattern("EEEE MMMM dd").format(localDate)
    Surface(
        modifier = modifier
            .width(110.dp)
            .defaultMinSize(minHeight = 110.dp)
            .border(
                width = borderThickness,
                color = borderColor,
                shape = RoundedCornerShape(4.dp),
            )
            .semantics(mergeDescendants = false) {
                this.contentDescription = contentDescription
            },
        color = background,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each label is kept to one ellipsized line, so a long weekday name cannot widen the
            // tile; the tile can only grow taller.
            Text(
                text = dayOfWeek,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = localDate.dayOfMonth.toString(),
                fontSize = 24.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = month,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
