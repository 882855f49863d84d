/*
 * Draws a tappable date tile that stacks the weekday, the day number and the short month, and
 * highlights itself when its date equals the selected date. The tour variant fixes a palette and
 * hands everything to the generic tile, which takes any DateBoxColorTheme. The tiles hold no
 * selection state: the caller passes selectedDate in and updates it from onDateClick, as the
 * preview does with saveable state.
 */
package com.garraro.android.core.compose.home

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpHeadLineLarge
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorBorderAction
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.colorTeal600
import com.garraro.android.uikit.blueprint.colorTextAction
import com.garraro.android.uikit.blueprint.colorTextPrimary
import com.garraro.android.uikit.blueprint.fontBodyXsmall

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

@Composable
fun KeyListingTourDateBox(
    modifier: Modifier = Modifier,
    localDate: LocalDate,
    selectedDate: LocalDate,
    onDateClick: (selectedDate: LocalDate) -> Unit,
) {
    // The selected background is the teal color at 8% alpha, so the selected tile is only lightly
    // tinted.
    KeyListingDateBox(
        modifier = modifier,
        localDate = localDate,
        selectedDate = selectedDate,
        onDateClick = onDateClick,
        colorTheme = DateBoxColorTheme(
            contentColor = colorBackgroundPrimary,
            borderColor = colorBorderSecondary,
            textColor = colorTextPrimary,
            selectedContentColor = colorTeal600.copy(alpha = 0.08f),
            selectedBorderColor = colorBorderAction,
            selectedTextColor = colorTextAction,
        ),
    )
}

@Composable
fun KeyListingDateBox(
    modifier: Modifier = Modifier,
    localDate: LocalDate,
    selectedDate: LocalDate,
    onDateClick: (selectedDate: LocalDate) -> Unit,
    colorTheme: DateBoxColorTheme,
) {
    // ofPattern without a locale uses the default locale for the names, and then the text is
    // uppercased with root rules; a Tuesday in March under an English locale gives "TUESDAY" and
    // "MAR".
    val dayOfWeek = DateTimeFormatter.ofPattern("EEEE").format(localDate).uppercase(Locale.ROOT)
    val month = DateTimeFormatter.ofPattern("MMM").format(localDate).uppercase(Locale.ROOT)
    // These start as the unselected look and are overwritten together only when this tile's date
    // is the selected one.
    var contentColor = colorTheme.contentColor
    var borderColor = colorTheme.borderColor
    var textColor = colorTheme.textColor
    var borderWidth = 1.dp
    val shape = RoundedCornerShape(borderRadius100)

    // The selected date is drawn with the selected colors and a thicker border
    if (selectedDate == localDate) {
        contentColor = colorTheme.selectedContentColor
        borderColor = colorTheme.selectedBorderColor
        textColor = colorTheme.selectedTextColor
        borderWidth = 2.dp
    }

    // The spoken description keeps normal case and pads the day to two digits, so the 5th reads as
    // "Tuesday March 05".
    val dateDescription = DateTimeFormatter.ofPattern("EEEE MMMM dd").format(localDate)

    // Order matters: the caller's modifier goes first, the tile can grow beyond its 90 by 90
    // minimum, and clip comes before clickable so the press ripple stays inside the rounded
    // corners.
    Box(
        modifier = modifier
            .defaultMinSize(90.dp, 90.dp)
            .semantics { contentDescription = dateDescription }
            .clip(shape)
            .background(contentColor, shape)
            .border(borderWidth, borderColor, shape)
            .clickable { onDateClick(localDate) },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The weekday sets its own 11sp size and line height on top of the shared style, and
            // long day names are ellipsized to one line.
            Text(
                text = dayOfWeek,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = fontBodyXsmall().copy(color = textColor, fontSize = 11.sp, lineHeight = 16.sp),
            )
            // The day number is not padded, so the 5th shows as "5" on the tile.
            Text(
                text = localDate.dayOfMonth.toString(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = bpHeadLineLarge().copy(color = textColor),
            )
            Text(
                text = month,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = fontBodyXsmall().copy(color = textColor),
            )
        }
    }
}

@Preview(showBackground = false, name = "ComponentTourDateBox")
@Composable
private fun SampleKeyListingTourDateBox() {
    // Today's date is both the shown and the initially selected date, so the preview renders in
    // the selected look.
    val date = LocalDate.now()

    BPRedfinTheme {
        // rememberSaveable keeps the chosen date across recreation, and the click lambda writes
        // the tapped date back to it.
        val selectedDate = rememberSaveable { mutableStateOf(date) }
        KeyListingTourDateBox(
            modifier = Modifier.padding(16.dp),
            localDate = date,
            selectedDate = selectedDate.value,
            onDateClick = {
                selectedDate.value = it
            },
        )
    }
}
