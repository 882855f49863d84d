/*
 * Draws tappable date tiles in Jetpack Compose. Each tile shows the weekday, the day of the month
 * and the month abbreviation, and switches to a selected look when its date equals the selected
 * date. GenericDateBox does the layout and styling from a DateBoxColorTheme, while
 * BuilderTourCheckoutDateBox and BuilderDateBox only build a theme and hand off to it.
 * PremierDateBox repeats the same formatting but builds its own Surface with fixed premier colors
 * and puts the month first. No tile keeps selection state: callers pass selectedDate and update it
 * from onDateClick, as the two private samples do.
 */
package com.garraro.android.compose.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorBackgroundPrimary
import com.garraro.android.uikit.blueprint.colorBackgroundSecondary
import com.garraro.android.uikit.blueprint.colorBorderAction
import com.garraro.android.uikit.blueprint.colorBorderSecondary
import com.garraro.android.uikit.blueprint.colorTeal600
import com.garraro.android.uikit.blueprint.colorTextAction
import com.garraro.android.uikit.blueprint.colorTextPrimary
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.fontBodyXsmallBold
import com.garraro.android.uikit.blueprint.fontH1XL
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.premier.premierColorBackgroundAccent1
import com.garraro.android.uikit.premier.premierColorBackgroundAccent2
import com.garraro.android.uikit.premier.premierColorBorderDivider
import com.garraro.android.uikit.premier.premierColorTextLink
import com.garraro.android.uikit.premier.premierColorTextPrimary

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Selection is plain LocalDate equality, so exactly the tile whose date equals selectedDate gets
 * the selected colors and a 2 dp border, and every other tile keeps the unselected colors and a 1
 * dp border. Clicking reports the tile's own date, not the selected one.
 */
@Composable
fun GenericDateBox(
    modifier: Modifier = Modifier,
    localDate: LocalDate,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit,
    colorTheme: DateBoxColorTheme,
) {
    // ofPattern uses the default locale, so weekday and month names follow the device language.
    // Kotlin's uppercase() is locale-invariant, so in English a Tuesday becomes TUESDAY and "Mar"
    // becomes MAR.
    val dayOfTheWeekFormatter = DateTimeFormatter.ofPattern("EEEE")
    val dayOfTheWeek = dayOfTheWeekFormatter.format(localDate).uppercase()
    val monthFormatter = DateTimeFormatter.ofPattern("MMM")
    val monthOfTheYear = monthFormatter.format(localDate).uppercase()

    // These start from the unselected theme entries and are overwritten only in the branch below,
    // so the theme's selected entries are read only when the dates match.
    var containerColor = colorTheme.contentColor
    var containerBorderColor = colorTheme.borderColor
    var textColor = colorTheme.textColor
    var borderThickness = 1.dp
    val shape = RoundedCornerShape(borderRadius100)
    if (selectedDate == localDate) {
        containerColor = colorTheme.selectedContentColor
        containerBorderColor = colorTheme.selectedBorderColor
        textColor = colorTheme.selectedTextColor
        borderThickness = 2.dp
    }

    // This gives screen readers a fuller form than the visible text: mixed-case full names and a
    // two-digit day, so the 5th of a month reads like "Tuesday March 05".
    val contentDescriptionFormat = DateTimeFormatter.ofPattern("EEEE MMMM dd")
    val contentDescription = contentDescriptionFormat.format(localDate)

    // The caller's modifier comes first, and the 91 by 96 dp size is only a minimum, so larger
    // content or caller constraints can grow the tile. Clip, background and border all use one
    // shape, and clickable comes after clip, so the fill, outline and press ripple all stay inside
    // the rounded corners.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 91.dp, minHeight = 96.dp)
            .semantics {
                this.contentDescription = contentDescription
            }
            .clip(shape)
            .background(containerColor, shape)
            .border(
                width = borderThickness,
                color = containerBorderColor,
                shape = shape,
            )
            .clickable { onDateClick(localDate) },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each line is limited to one line with an ellipsis, so a long weekday name is cut off
            // instead of wrapping and making this tile taller than its neighbours.
            Text(
                text = dayOfTheWeek,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = fontBodyXsmall.copy(
                    color = textColor,
                    fontSize = 11.sp,
                    lineHeight = 16.sp,
                ),
            )
            Text(
                text = localDate.dayOfMonth.toString(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = fontH1XL.copy(color = textColor),
            )
            Text(
                text = monthOfTheYear,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = fontBodyXsmall.copy(color = textColor),
            )
        }
    }
}

@Composable
fun BuilderTourCheckoutDateBox(
    modifier: Modifier = Modifier,
    localDate: LocalDate,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit,
) {
    // The selected fill is the teal token at 8% opacity, so the background behind the tile shows
    // through faintly.
    val tealColor = colorTeal600
    val semiTransparentTealColor = tealColor.copy(alpha = .08f)

    val colorTheme = DateBoxColorTheme(
        // Default
        contentColor = colorBackgroundPrimary,
        borderColor = colorBorderSecondary,
        textColor = colorTextPrimary,
        // Selected
        selectedContentColor = semiTransparentTealColor,
        selectedBorderColor = colorBorderAction,
        selectedTextColor = colorTextAction,
    )

    GenericDateBox(
        modifier = modifier,
        localDate = localDate,
        selectedDate = selectedDate,
        onDateClick = onDateClick,
        colorTheme = colorTheme,
    )
}

@Composable
fun BuilderDateBox(
    modifier: Modifier = Modifier,
    localDate: LocalDate,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit,
) {
    // This theme differs from the checkout one only in its unselected border token and in a
    // selected fill given as a fixed ARGB literal instead of a derived theme color.
    val colorTheme = DateBoxColorTheme(
        // Default
        contentColor = colorBackgroundPrimary,
        borderColor = colorBackgroundSecondary,
        textColor = colorTextPrimary,
        // Selected
        selectedContentColor = Color(0x142689C5),
        selectedBorderColor = colorBorderAction,
        selectedTextColor = colorTextAction,
    )

    GenericDateBox(
        modifier = modifier,
        localDate = localDate,
        selectedDate = selectedDate,
        onDateClick = onDateClick,
        colorTheme = colorTheme,
    )
}

/**
 * This tile differs from GenericDateBox in several ways: its width is fixed at 90 dp, its border
 * stays 1 dp even when selected, its text is left-aligned, and it runs month, day, weekday from
 * top to bottom. Selection still uses LocalDate equality.
 */
@Composable
fun PremierDateBox(
    modifier: Modifier = Modifier,
    localDate: LocalDate,
    selectedDate: LocalDate,
    onDateClick: (LocalDate) -> Unit,
) {
    val dayOfTheWeekFormatter = DateTimeFormatter.ofPattern("EEEE")
    val dayOfTheWeek = dayOfTheWeekFormatter.format(localDate).uppercase()
    val monthFormatter = DateTimeFormatter.ofPattern("MMM")
    val monthOfTheYear = monthFormatter.format(localDate).uppercase()

    var containerColor = premierColorBackgroundAccent2
    var containerBorderColor = colorBorderSecondary
    var textColor = premierColorTextPrimary
    if (selectedDate == localDate) {
        containerColor = premierColorBackgroundAccent1
        containerBorderColor = premierColorBorderDivider
        textColor = premierColorTextLink
    }

    val contentDescriptionFormat = DateTimeFormatter.ofPattern("EEEE MMMM dd")
    val contentDescription = contentDescriptionFormat.format(localDate)

    // Surface applies the rounded shape and the border, while the fill color is painted on the
    // inner Column below.
    Surface(
        modifier = modifier
            .width(width = 90.dp)
            .defaultMinSize(minHeight = 90.dp)
            .semantics {
                this.contentDescription = contentDescription
            }
            .clickable { onDateClick(localDate) },
        shape = RoundedCornerShape(borderRadius100),
        border = BorderStroke(1.dp, containerBorderColor),
    ) {
        // The start padding is twice the end padding, which pushes the left-aligned text away from
        // the curved left edge.
        Column(
            modifier = Modifier
                .background(containerColor)
                .padding(
                    start = 14.dp,
                    top = 9.dp,
                    end = 7.dp,
                    bottom = 9.dp,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = monthOfTheYear,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = fontBodyXsmallBold.copy(color = textColor),
            )
            Text(
                text = localDate.dayOfMonth.toString(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = fontH1XL.copy(color = textColor),
            )
            Text(
                text = dayOfTheWeek,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = fontBodyXsmall.copy(
                    color = textColor,
                    fontSize = 11.sp,
                    lineHeight = 16.sp,
                ),
            )
        }
    }
}

/**
 * The saved state starts at today's date, which is also the tile's date, so the sample starts out
 * selected. A tap writes the same date back to the state, so the selection does not change.
 */
@Composable
private fun SampleDateSelector() {
    val sampleDate = LocalDate.now()
    RedfinTheme {
        val date = rememberSaveable { mutableStateOf(sampleDate) }
        PremierDateBox(
            modifier = Modifier.padding(16.dp),
            localDate = sampleDate,
            selectedDate = date.value,
            onDateClick = { date.value = it },
        )
    }
}

/**
 * This mirrors SampleDateSelector but uses the blueprint theme wrapper and the builder tile, so
 * the builder colors can be checked in the same selected starting state.
 */
@Composable
private fun SampleBuilderDateSelector() {
    val sampleDate = LocalDate.now()
    BPRedfinTheme {
        val date = rememberSaveable { mutableStateOf(sampleDate) }
        BuilderDateBox(
            modifier = Modifier.padding(16.dp),
            localDate = sampleDate,
            selectedDate = date.value,
            onDateClick = { date.value = it },
        )
    }
}
