package com.garraro.android.uikit.blueprint

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.garraro.android.logging.Logger
import com.garraro.android.uikit.R
import com.garraro.android.uikit.util.DarkModeProvider
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

private const val TAG = "DatePickerTag"
/**
 * Placeholder shown when there is no date or formatting fails.
 */
private const val EMPTY_DATE_STRING = "MM/DD/YYYY"

/**
 * A reusable date picker UI Kit component. It displays the date or allows the user to pick one.
 * @param label the label rendered above the displayed date
 * @param date the current date of the displayed date picker
 * @param modifier external modifiers set on the date picker
 * @param secondaryLabel the label rendered below the displayed date
 * @param formatter a formatter used to adjust the way the date is displayed in the Date Picker.
 * Defaults to showing the selected date as "MM/dd/yyyy"
 * @param minimumDate a minimum viable date for the date picker to limit the user's ability to pick
 * dates BEFORE a selected date. Defaults to today
 * @param onClick a callback function invoked on any user click event
 * @param onDatePicked a callback function invoked after the user selects their date.
 * Receives a [DatePickerState] representing the current state of the Date Picker at the time the
 * date is picked by the user
 * @param onDismissClicked a callback function invoked when the user clicks the dismiss button
 * @param confirmButtonText Text string to be displayed the [DatePickerDialog] Confirmation button
 * @param dismissButtonText Text string to be displayed the [DatePickerDialog] Dismiss button
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BPDatePicker(
    label: String,
    date: LocalDate?,
    onDatePicked: (DatePickerState) -> Unit,
    onDismissClicked: () -> Unit,
    modifier: Modifier = Modifier,
    secondaryLabel: String = "",
    formatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy"),
    minimumDate: LocalDate = LocalDate.now(),
    onClick: () -> Unit = {},
    confirmButtonText: String = "Ok",
    dismissButtonText: String = "Cancel"
) {
    val openDialog = remember { mutableStateOf(false) }

    // A null date and a formatter that throws both fall back to the placeholder. A pattern asking
    // for fields a LocalDate lacks, such as hours, throws here instead of crashing the screen.
    val formattedDate = date?.let {
        try {
            formatter.format(date)
        } catch (exception: Exception) {
            Logger.exception(TAG, "Couldn't format date", exception)

            EMPTY_DATE_STRING
        }
    } ?: EMPTY_DATE_STRING

    // The displayed date starts selected, as UTC midnight like the picker's own days, so confirming
    // at once returns it. The state is remembered, so a later opening shows
    // the previous pick.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = date?.atStartOfDay(ZoneId.of("UTC"))?.toInstant()?.toEpochMilli(),
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // The picker reports each day as UTC midnight in millis, so it is read back in
                // UTC. Read in a zone behind UTC, that midnight would fall on the previous day and
                // shift the bound by one.
                val selectedDate: LocalDate = Instant
                    .ofEpochMilli(utcTimeMillis)
                    .atZone(ZoneId.of("UTC"))
                    .toLocalDate()

                // The bound is inclusive: minimumDate itself can be picked, and any earlier day is
                // greyed out. With the default, today stays selectable and yesterday does not.
                return selectedDate >= minimumDate
            }
        }
    )

    Column(
        modifier = modifier.clickable {
            openDialog.value = true
            onClick()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Blank labels are skipped along with their spacer. The secondary label below is checked
        // only for emptiness, so whitespace still renders.
        if (label.isNotBlank()) {
            Text(
                label,
                style = bpFontBodySmall()
            )
            Spacer(Modifier.height(spacing200))
        }

        BPDatePickerDateBox(formattedDate)

        if (secondaryLabel.isNotEmpty()) {
            Spacer(Modifier.height(spacing200))
            Text(
                secondaryLabel,
                style = bpFontBodyXSCompactSecondary()
            )
        }

        if (openDialog.value) {

            // These colours apply to the dialog container. The picker inside takes its own colours
            // from bpDatePickerModalColors.
            val colors = DatePickerDefaults.colors(
                containerColor = colorTheme.colorBackgroundPrimary,
                navigationContentColor = colorTheme.colorTextPrimary
            )

            // Back presses and taps outside the dialog only close it. Neither callback runs, so
            // callers hear nothing on that path.
            DatePickerDialog(
                onDismissRequest = {
                    openDialog.value = false
                },
                confirmButton = {
                    TextButton(onClick = {
                        openDialog.value = false
                        onDatePicked(datePickerState)
                    }) {
                        Text(confirmButtonText)
                    }
                },
                dismissButton = {
                    TextButton(onClick = {
                        openDialog.value = false
                        onDismissClicked()
                    }) {
                        Text(dismissButtonText)
                    }
                },
                colors = colors
            ) {
                DatePicker(state = datePickerState, colors = bpDatePickerModalColors())
            }
        }
    }
}

@Composable
fun BPDatePickerDateBox(formattedDate: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                BorderStroke(1.dp, colorTheme.colorBorderPrimary),
                RoundedCornerShape(borderRadius75)
            )
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing500, vertical = spacing400),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(formattedDate, style = bpFontBodyBase())

            Image(
                painterResource(R.drawable.bp_calendar),
                contentDescription = stringResource(R.string.calendar_icon_content_description)
            )
        }
    }
}

@Preview
@Composable
fun BPDatePickerPreview(
    @PreviewParameter(DarkModeProvider::class) darkMode: Boolean
) {
    BPRedfinTheme(darkTheme = darkMode) {
        val date = remember { mutableStateOf<LocalDate?>(LocalDate.now()) }

        BPDatePicker(
            label = "Date of birth",
            date = date.value,
            onDatePicked = {
                it?.let {
                    date.value = it.getSelectedLocalDate()
                }
            },
            onDismissClicked = { }
        )
    }
}

@Preview
@Composable
fun BPDatePickerNoLabelPreview() {
    // Starts with no date so the placeholder is shown.
    val date: MutableState<LocalDate?> = remember { mutableStateOf(null) }

    BPRedfinTheme(false) {
        Surface(
            Modifier.padding(
                horizontal = 4.dp,
                vertical = 4.dp
            )
        ) {
            BPDatePicker(
                label = "",
                secondaryLabel = "Or not whatever works",
                date = date.value,
                onDatePicked = {
                    it?.let {
                        date.value = it.getSelectedLocalDate()
                    }
                },
                onDismissClicked = {}
            )
        }
    }
}
