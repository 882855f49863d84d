/*
 * Renders a tappable calendar-day tile showing weekday, day of month and month, and restyles it
 * when the tile's date equals the selected date. GenericDateBox does the drawing and state logic
 * and takes its colors from a DateBoxColorTheme. BuilderTourCheckoutDateBox, StandardDateBox and
 * BuilderDateBox only build a theme from the shared colorTheme tokens and forward their arguments.
 * PremierDateBox draws its own layout with premier colors, stacks its text in reverse order and
 * has no disabled state. A click reports the tile's own date, so the caller owns the selection and
 * passes it back in as selectedDate.
 */
package com.garraro.android.core.compose.home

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
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemePremier
import com.garraro.android.uikit.blueprint.fontBodyXsmall
import com.garraro.android.uikit.blueprint.fontBodyXsmallBold
import com.garraro.android.uikit.blueprint.fontH1XL
import com.garraro.android.uikit.util.DarkModeProvider

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Draws one date tile whose colors come from three tiers in the given theme. Inside this function
 * the colorTheme parameter shadows the imported colorTheme tokens, so every color here comes from
 * the passed DateBoxColorTheme. A null selectedDate never equals localDate, so the tile then shows
 * the default or disabled look.
 */
@Composable
fun GenericDateBox(
    modifier: Modifier = Modifier,
    localDate: LocalDate,
    selectedDate: LocalDate?,
    onDateClick: (selectedDate: LocalDate) -> Unit,
    colorTheme: DateBoxColorTheme,
    enabled: Boolean = true
) {
    // Pattern letters follow the default locale: "EEEE" gives the full weekday name and "MMM" the
    // short month, and both are uppercased, so a Thursday shows THURSDAY above the day number.
    val dayOfWeek = DateTimeFormatter.ofPattern("EEEE").format(localDate).uppercase()
    val month = DateTimeFormatter.ofPattern("MMM").format(localDate).uppercase()

    // Start from the default tier, and let the branch below overwrite only what the current state
    // changes; these vars are recomputed on every recomposition.
    var surfaceColor = colorTheme.contentColor
    var borderColor = colorTheme.borderColor
    var textColor = colorTheme.textColor
    var borderWidth = 1.dp

    val cornerRadiusShapeValue = RoundedCornerShape(borderRadius100)

    // Disabled takes precedence over selected, so a disabled tile that matches selectedDate gets
    // no selected colors and no 2 dp border. A disabled tile keeps the default border and width,
    // and a null disabled color falls back to the default. A theme without disabled colors
    // therefore looks unchanged when disabled, apart from ignoring taps. Selection thickens the
    // border from 1 dp to 2 dp.
    if (enabled.not()) {
        surfaceColor = colorTheme.disabledContentColor ?: surfaceColor
        textColor = colorTheme.disabledTextColor ?: textColor
    } else if (selectedDate == localDate) {
        surfaceColor = colorTheme.selectedContentColor
        borderColor = colorTheme.selectedBorderColor
        textColor = colorTheme.selectedTextColor
        borderWidth = 2.dp
    }

    // Screen readers get the full weekday and month with a zero-padded day, so the 7th is read as
    // 07, while the visible number from dayOfMonth shows 7.
    val contentDescription = DateTimeFormatter.ofPattern("EEEE MMMM dd").format(localDate)

    // defaultMinSize applies only where the caller's constraints allow smaller sizes, and then
    // makes the tile at least 91 by 96 dp. clip comes before background, border and clickable so
    // the press ripple stays inside the rounded corners. When enabled is false, clickable drops
    // taps and onDateClick is not called.
    Box(
        modifier = modifier.defaultMinSize(91.dp, 96.dp).semantics { this.contentDescription = contentDescription }
            .clip(cornerRadiusShapeValue)
            .background(surfaceColor, cornerRadiusShapeValue)
            .border(
                width = borderWidth,
                color = borderColor,
                shape = cornerRadiusShapeValue
            )
            .clickable(enabled = enabled) { onDateClick(localDate) },
        contentAlignment = Alignment.Center
    ) {
        Column(
            Modifier.padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // softWrap false, together with one line and an ellipsis, stops a long weekday name in
            // a narrow tile from wrapping and making the column taller; the font size and line
            // height override the base style.
            Text(
                text = dayOfWeek,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = fontBodyXsmall().copy(
                    color = textColor,
                    fontSize = 11.sp,
                    lineHeight = 16.sp
                )
            )

            // The day number comes straight from dayOfMonth, so it has no padding and no locale
            // formatting, unlike the spoken description.
            Text(
                text = localDate.dayOfMonth.toString(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = fontH1XL().copy(
                    color = textColor
                )
            )

            Text(
                text = month,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = fontBodyXsmall().copy(
                    color = textColor
                )
            )
        }
    }
}

/**
 * Colors for a date tile's three states; the disabled pair is optional and falls back to the
 * default colors in GenericDateBox when null.
 */
data class DateBoxColorTheme(
    // default
    val contentColor: Color,
    val borderColor: Color,
    val textColor: Color,
    // selected
    val selectedContentColor: Color,
    val selectedBorderColor: Color,
    val selectedTextColor: Color,
    // disabled
    val disabledContentColor: Color? = null,
    val disabledTextColor: Color? = null,
)

/**
 * The selected fill is the accent color at 8 percent alpha. This theme sets no disabled colors,
 * and enabled is left at its default, so the tile is always tappable.
 */
@Composable
fun BuilderTourCheckoutDateBox(
    modifier: Modifier = Modifier,
    localDate: LocalDate,
    selectedDate: LocalDate,
    onDateClick: (selectedDate: LocalDate) -> Unit
) {
    GenericDateBox(
        modifier = modifier,
        localDate = localDate,
        selectedDate = selectedDate,
        onDateClick = onDateClick,
        colorTheme = DateBoxColorTheme(
            // default
            contentColor = colorTheme.colorSurfacePrimary,
            borderColor = colorTheme.colorBorderSecondary,
            textColor = colorTheme.colorTextPrimary,
            // selected
            selectedContentColor = colorTheme.colorUiAccent.copy(alpha = 0.08f),
            selectedBorderColor = colorTheme.colorBorderAccent,
            selectedTextColor = colorTheme.colorTextAction
        )
    )
}

/**
 * Uses the same tokens as the checkout wrapper except for the selected fill, which is a fixed ARGB
 * literal rather than a colorTheme token.
 */
@Composable
fun StandardDateBox(
    modifier: Modifier = Modifier,
    localDate: LocalDate,
    selectedDate: LocalDate,
    onDateClick: (selectedDate: LocalDate) -> Unit
) {
    GenericDateBox(
        modifier = modifier,
        localDate = localDate,
        selectedDate = selectedDate,
        onDateClick = onDateClick,
        colorTheme = DateBoxColorTheme(
            // default
            contentColor = colorTheme.colorSurfacePrimary,
            borderColor = colorTheme.colorBorderSecondary,
            textColor = colorTheme.colorTextPrimary,
            // selected
            selectedContentColor = Color(0x142689C5),
            selectedBorderColor = colorTheme.colorBorderAccent,
            selectedTextColor = colorTheme.colorTextAction
        )
    )
}

/**
 * Builds its theme from the same values as StandardDateBox, including the literal selected fill.
 */
@Composable
fun BuilderDateBox(
    modifier: Modifier = Modifier,
    localDate: LocalDate,
    selectedDate: LocalDate,
    onDateClick: (selectedDate: LocalDate) -> Unit
) {
    GenericDateBox(
        modifier = modifier,
        localDate = localDate,
        selectedDate = selectedDate,
        onDateClick = onDateClick,
        colorTheme = DateBoxColorTheme(
            // default
            contentColor = colorTheme.colorSurfacePrimary,
            borderColor = colorTheme.colorBorderSecondary,
            textColor = colorTheme.colorTextPrimary,
            // selected
            selectedContentColor = Color(0x142689C5),
            selectedBorderColor = colorTheme.colorBorderAccent,
            selectedTextColor = colorTheme.colorTextAction
        )
    )
}

/**
 * Premier variant that does not reuse GenericDateBox. It has a fixed 90 dp width, a height of at
 * least 90 dp, start-aligned text ordered month, day, weekday, and a border that stays 1 dp when
 * selected. It has no enabled flag, so every tap calls onDateClick.
 */
@Composable
fun PremierDateBox(
    modifier: Modifier = Modifier,
    localDate: LocalDate,
    selectedDate: LocalDate,
    onDateClick: (selectedDate: LocalDate) -> Unit
) {
    val dayOfWeek = DateTimeFormatter.ofPattern("EEEE").format(localDate).uppercase()
    val month = DateTimeFormatter.ofPattern("MMM").format(localDate).uppercase()

    var surfaceColor = colorThemePremier.premierColorSurfacePremierAccent2
    var borderColor = colorTheme.colorBorderSecondary
    var textColor = colorThemePremier.premierColorTextPrimary

    // Selection only swaps colors: premier surface, divider border and link text replace the
    // defaults, which mix premier tokens with the standard border token.
    if (selectedDate == localDate) {
        surfaceColor = colorThemePremier.premierColorSurfacePremierAccent1
        borderColor = colorThemePremier.premierColorBorderDivider
        textColor = colorThemePremier.premierColorTextLink
    }

    val contentDescription = DateTimeFormatter.ofPattern("EEEE MMMM dd").format(localDate)

    // Surface clips its content to the rounded shape, which rounds the Column's background, and it
    // draws the 1 dp border on top.
    Surface(
        modifier = modifier.width(90.dp).defaultMinSize(minHeight = 90.dp)
            .semantics { this.contentDescription = contentDescription }
            .clickable { onDateClick(localDate) },
        shape = RoundedCornerShape(borderRadius100),
        border = BorderStroke(1.dp, borderColor)
    ) {
        // Padding is asymmetric, 14 dp at the start and 7 dp at the end, so the start-aligned text
        // sits inset from the left edge. The fill is set on this Column rather than on the
        // Surface, so the selection color is applied here.
        Column(
            Modifier.background(surfaceColor)
                .padding(start = 14.dp, top = 9.dp, end = 7.dp, bottom = 9.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The month uses the bold small style without size overrides, while the weekday below
            // keeps the 11 sp override used in GenericDateBox.
            Text(
                text = month,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = fontBodyXsmallBold().copy(
                    color = textColor
                )
            )

            Text(
                text = localDate.dayOfMonth.toString(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = fontH1XL().copy(
                    color = textColor
                )
            )

            Text(
                text = dayOfWeek,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = fontBodyXsmall().copy(
                    color = textColor,
                    fontSize = 11.sp,
                    lineHeight = 16.sp
                )
            )
        }
    }
}

/**
 * localDate and selectedDate are equal, so this preview shows the selected state. The tile is
 * rendered once for each value DarkModeProvider supplies.
 */
@Preview(showBackground = true)
@Composable
private fun PremierDateBoxPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        PremierDateBox(
            localDate = LocalDate.of(2022, 11, 17),
            selectedDate = LocalDate.of(2022, 11, 17),
            onDateClick = { _ -> }
        )
    }
}

/**
 * Shows the selected builder tile in each dark-mode setting supplied by the provider.
 */
@Preview(showBackground = true)
@Composable
private fun BuilderDateBoxPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        BuilderDateBox(
            localDate = LocalDate.of(2022, 11, 17),
            selectedDate = LocalDate.of(2022, 11, 17),
            onDateClick = { _ -> }
        )
    }
}

/**
 * Shows the selected standard tile in each dark-mode setting supplied by the provider.
 */
@Preview(showBackground = true)
@Composable
private fun StandardDateBoxPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkMode) {
        StandardDateBox(
            localDate = LocalDate.of(2022, 11, 17),
            selectedDate = LocalDate.of(2022, 11, 17),
            onDateClick = { _ -> }
        )
    }
}
