/*
 * Renders a tappable date field that opens the platform DatePickerDialog and passes the chosen day
 * to onDatePicked as a LocalDate. The field does not keep the chosen date itself: the caller must
 * pass it back in as date, or the field keeps showing the old value. Both public composables
 * follow the same steps. They format date or fall back to a placeholder, build a dialog that
 * starts on that date and cannot go below minDate, and wrap the caller's content plus a private
 * box composable in one clickable Column that exposes a single accessibility description.
 * BPDatePicker adds a spacer and a hasError state that recolours its box and shows a
 * required-field message below it.
 */
package com.garraro.android.uikit.compose.component

import android.app.DatePickerDialog
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.PreviewBPRedfinThemeWithSurface
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontBodySmall
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.compose.smallSpacerWidth
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Placeholder text shown when date is null or formatting throws. Both box composables compare
 * against this exact text to choose placeholder styling.
 */
private const val EMPTY_DATE_STRING = "MM/DD/YYYY"
/**
 * Tag passed to Logger.exception when the formatter throws.
 */
private const val TAG = "DatePickerTag"

/**
 * Stateless picker with the plain bordered box. onClick runs before the dialog is shown, so
 * callers can react to the tap first, and onDatePicked fires only when the user confirms a day.
 */
@Composable
fun DatePicker(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    onClick: () -> Unit = {},
    label: String? = null,
    formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy"),
    date: LocalDate? = null,
    minDate: LocalDate = LocalDate.now(),
    onDatePicked: (LocalDate) -> Unit
) {
    // Sets the dialog's starting selection, so a field with no date opens on today.
    val localDate = date ?: LocalDate.now()
    // A pattern that asks for a field LocalDate does not have, such as an hour, makes format
    // throw. The error is logged and the placeholder is shown instead of crashing composition.
    val formattedCalendarDate: String = date?.let { selectedDate ->
        try {
            formatter.format(selectedDate)
        } catch (e: Exception) {
            Logger.exception(TAG, "Couldn't format date", e)
            EMPTY_DATE_STRING
        }
    } ?: EMPTY_DATE_STRING

    val context = LocalContext.current
    val dialogTheme = R.style.DatePickerDialogTheme
    // The dialog is built during composition from the current date and minDate. It takes a
    // zero-based month, so a monthValue of 3 is passed as 2.
    val datePickerDialog = DatePickerDialog(
        context,
        dialogTheme,
        { _, year, month, dayOfMonth ->
            // The dialog reports zero-based months
            onDatePicked(LocalDate.of(year, month + 1, dayOfMonth))
        },
        localDate.year,
        localDate.monthValue - 1,
        localDate.dayOfMonth
    ).apply {
        // DatePicker.minDate takes epoch milliseconds, so minDate becomes local midnight in the
        // system zone. With the default of today, every earlier day is disabled.
        datePicker.minDate = minDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    val noDateSelectedStringId = stringResource(id = R.string.no_date_selected)
    val selectDateStringId = stringResource(id = R.string.select_date_action)
    // The dialog is only shown from this tap handler and never opens on its own.
    val safeOnClick = {
        onClick()
        datePickerDialog.show()
    }
    // clearAndSetSemantics drops the semantics of content() and the box text. Screen readers then
    // hear one node with the click label and the description built below.
    Column(
        modifier = modifier
            .clickable(onClickLabel = selectDateStringId, onClick = safeOnClick)
            .clearAndSetSemantics {
                // Example: with label "Pick a move in date" and no date, this gives "Pick a move
                // in date, " followed by the no_date_selected string. Without a label, only the
                // date part is read.
                val contentDescription = buildString {
                    label?.let {
                        append("$it, ")
                    }
                    // The check is on date, not on the formatted text. A date that failed to
                    // format is therefore read as the placeholder "MM/DD/YYYY", not as the no-date
                    // string.
                    if (date != null) {
                        append(formattedCalendarDate)
                    } else {
                        append(noDateSelectedStringId)
                    }
                }

                this.contentDescription = contentDescription
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
        // Only the formatted string reaches the box, so its placeholder styling depends on text
        // equality with EMPTY_DATE_STRING.
        DatePickerBox(date = formattedCalendarDate)
    }
}

/**
 * Same dialog, formatting and semantics flow as DatePicker, with a different box. hasError only
 * changes colours and adds the message; it does not block the dialog or the callback.
 */
@Composable
fun BPDatePicker(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit = {},
    onClick: () -> Unit = {},
    label: String? = null,
    formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy"),
    date: LocalDate? = null,
    minDate: LocalDate = LocalDate.now(),
    onDatePicked: (LocalDate) -> Unit,
    hasError: Boolean = false
) {
    val localDate = date ?: LocalDate.now()
    val formattedCalendarDate: String = date?.let { selectedDate ->
        try {
            formatter.format(selectedDate)
        } catch (e: Exception) {
            Logger.exception(TAG, "Couldn't format date", e)
            EMPTY_DATE_STRING
        }
    } ?: EMPTY_DATE_STRING

    val context = LocalContext.current
    val dialogTheme = R.style.DatePickerDialogTheme
    val datePickerDialog = DatePickerDialog(
        context,
        dialogTheme,
        { _, year, month, dayOfMonth ->
            // The dialog reports zero-based months
            onDatePicked(LocalDate.of(year, month + 1, dayOfMonth))
        },
        localDate.year,
        localDate.monthValue - 1,
        localDate.dayOfMonth
    ).apply {
        datePicker.minDate = minDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    val noDateSelectedStringId = stringResource(id = R.string.no_date_selected)
    val selectDateStringId = stringResource(id = R.string.select_date_action)
    val safeOnClick = {
        onClick()
        datePickerDialog.show()
    }
    Column(
        modifier = modifier
            .clickable(onClickLabel = selectDateStringId, onClick = safeOnClick)
            .clearAndSetSemantics {
                val contentDescription = buildString {
                    label?.let {
                        append("$it, ")
                    }
                    if (date != null) {
                        append(formattedCalendarDate)
                    } else {
                        append(noDateSelectedStringId)
                    }
                }

                this.contentDescription = contentDescription
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
        // The bottom padding on an empty Spacer gives a fixed gap of spacing300 between the
        // caller's content and the box.
        Spacer(modifier = Modifier.padding(bottom = spacing300))
        BPDatePickerBox(
            date = formattedCalendarDate,
            hasError = hasError
        )
    }
}

/**
 * Full-width, square-bordered row with the text on the left and a calendar icon on the right.
 */
@Composable
private fun DatePickerBox(date: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(width = 1.dp, color = colorTheme.colorBorderSecondary)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(smallSpacerWidth),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The placeholder uses the base font and the secondary colour, while a real date uses
            // the smaller font and the primary colour.
            Text(
                text = date,
                style = if (date == EMPTY_DATE_STRING) {
                    fontBodyBase()
                } else {
                    fontBodySmall()
                },
                color = if (date == EMPTY_DATE_STRING) colorTheme.colorTextSecondary else colorTheme.colorTextPrimary
            )

            // contentDescription is null because the parent's clearAndSetSemantics already
            // supplies the only description.
            Image(
                painter = painterResource(id = R.drawable.ic_appointments),
                contentDescription = null
            )
        }
    }
}

@Composable
private fun BPDatePickerBox(date: String, hasError: Boolean) {
    // The border and the background use the same rounded shape, so the fill corners match the
    // outline. hasError switches both to the negative colours at a fixed height of 54.dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                border = BorderStroke(width = 1.dp, color = if (hasError) colorTheme.colorBorderNegative else colorTheme.colorBorderPrimary),
                shape = RoundedCornerShape(borderRadius75)
            )
            .height(54.dp)
            .background(color = if (hasError) colorTheme.colorOverlayNegative else colorTheme.colorBackgroundPrimary, shape = RoundedCornerShape(borderRadius75)),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing300),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The error colour takes precedence, so even the placeholder turns negative-coloured
            // when hasError is true.
            Text(
                text = date,
                color = if (hasError) {
                    colorTheme.colorBorderNegative
                } else if (date == EMPTY_DATE_STRING) {
                    colorTheme.colorTextSecondary
                } else {
                    colorTheme.colorTextPrimary
                },
                style = fontBodyBase()
            )

            // The icon is tinted to match the error state and is otherwise drawn in the secondary
            // icon colour.
            Image(
                painter = painterResource(id = R.drawable.bp_calendar),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(
                    color = if (hasError) {
                        colorTheme.colorBorderNegative
                    } else {
                        colorTheme.colorIconSecondary
                    }
                )
            )
        }
    }

    // This row is emitted as a sibling after the Box, so inside the caller's Column it lays out
    // below the box with 2.dp of top spacing. Its text is always the move_in_date_required
    // resource, whatever the field is for.
    if (hasError) {
        Row(
            modifier = Modifier
                .padding(
                    top = 2.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.bp_error_filled),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(
                    color = colorTheme.colorBorderNegative
                )
            )

            Text(
                text = stringResource(R.string.move_in_date_required),
                style = fontBodySmall(),
                color = colorTheme.colorBorderNegative
            )
        }
    }
}

/**
 * Three pickers share one state, so confirming a day in any of them updates all three on
 * recomposition.
 */
@Preview
@Composable
fun DatePickerPreview() {
    // Starts on today, so every field shows a formatted date rather than the placeholder.
    var localDate by remember { mutableStateOf(LocalDate.now()) }

    PreviewBPRedfinThemeWithSurface {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            DatePicker(
                modifier = Modifier.fillMaxWidth(),
                content = {},
                label = "Pick a move in date",
                date = localDate,
                onDatePicked = {
                    localDate = it
                }
            )
            DatePicker(
                modifier = Modifier.fillMaxWidth(),
                content = {},
                label = "Pick a move in date",
                date = localDate,
                onDatePicked = {
                    localDate = it
                }
            )
            DatePicker(
                modifier = Modifier.fillMaxWidth(),
                content = {},
                label = "Pick a move in date",
                date = localDate,
                onDatePicked = {
                    localDate = it
                }
            )
        }
    }
}

@Preview
@Composable
fun EmptyDatePickerPreview() {
    // Starts as null to show the placeholder styling. After a pick, the state becomes non-null and
    // the field switches to the formatted date.
    var localDate by remember { mutableStateOf<LocalDate?>(null) }

    PreviewBPRedfinThemeWithSurface {
        DatePicker(
            modifier = Modifier.fillMaxWidth(),
            content = {},
            label = "Pick a move in date",
            date = localDate,
            onDatePicked = {
                localDate = it
            }
        )
    }
}
