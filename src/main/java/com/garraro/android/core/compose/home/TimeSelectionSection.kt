/*
 * Renders a tour-booking section: a title, a date strip, tour-type buttons, an availability
 * message or call-to-action button, a note and a refund row. The caller owns the selected date as
 * a MutableState shared with DateSelector and CtaNotAvailable, and a change from either one
 * recomposes the section. Whether the selected day is even or odd decides what is shown and in
 * what order. Two remembered flags open the in-person and video-chat dialogs, and each dialog's
 * button clears its own flag.
 */
package com.garraro.android.core.compose.home

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.core.R
import com.garraro.android.uikit.compose.RedfinTheme

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Reads selectedDate.value while composing, so any write to that state, such as from DateSelector
 * or the next-date link, recomposes this function and re-runs the even/odd check.
 */
@Composable
fun ScrollingDaysWithReaction(
    selectedDate: MutableState<LocalDate>,
    days: List<LocalDate>
) {
    RedfinTheme {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                "Go Tour This Home",
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
                style = TextStyle(fontSize = 24.sp)
            )

            DateSelector(Modifier.padding(bottom = 8.dp), days, selectedDate)

            // Uses remember rather than rememberSaveable, so an open dialog survives recomposition
            // but closes after a configuration change.
            var showInPersonDialog by remember { mutableStateOf(false) }
            var showVideoChatDialog by remember { mutableStateOf(false) }

            if (showInPersonDialog) {
                ShowInPersonDialog { showInPersonDialog = false }
            }

            if (showVideoChatDialog) {
                ShowVideoChatDialog { showVideoChatDialog = false }
            }

            // Declared once as a composable lambda so both branches below can place the same
            // buttons, above or below the message.
            val tourOptions = @Composable {
                TourOptions(
                    { showInPersonDialog = true },
                    { showVideoChatDialog = true })
            }

            // Even days of the month are treated as unavailable for touring
            if (selectedDate.value.dayOfMonth % 2 == 0) {
                // An even day plus one is always odd: 14 gives 15, 30 gives 31 or the 1st, and the
                // last day of February gives 1 March. Tapping this date therefore always lands on
                // the available branch.
                val date = selectedDate.value.plusDays(1)
                CtaNotAvailable(date, selectedDate)
                tourOptions()
            } else {
                tourOptions()
                CtaAvailable(onClick = { })
            }

            // Label, CtaNotAvailable and RedfinRefund emit their children with no container of
            // their own, so this Column stacks them vertically.
            Label("It's free, cancel anytime", Modifier.padding(start = 8.dp, top = 16.dp))

            RedfinRefund(refundAmount = "$3000")
        }
    }
}

/**
 * Builds 14 consecutive dates, today through today plus 13, because the range 0..13 includes both
 * ends. The selection starts at today and is remembered, so later recompositions keep the user's
 * pick even though date and days are recomputed.
 */
@Composable
fun ScrollingDaysWithReaction() {
    val date = LocalDate.now()
    val days = (0..13).map { date.plusDays(it.toLong()) }
    val selectedDate = remember { mutableStateOf(date) }
    ScrollingDaysWithReaction(selectedDate, days)
}

/**
 * onDismissRequest does nothing, so tapping outside or pressing back leaves the dialog open. Only
 * the confirm button runs onDismiss and clears the caller's flag.
 */
@Composable
private fun ShowInPersonDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(id = R.string.dialog_dismiss))
            }
        },
        title = {
            Text(stringResource(id = R.string.in_person_tour_dialog_title))
        },
        text = {
            Text(stringResource(id = R.string.in_person_tour_dialog_description))
        }
    )
}

/**
 * Behaves like ShowInPersonDialog, with the video-chat title and description strings.
 */
@Composable
private fun ShowVideoChatDialog(onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = {},
        confirmButton = {
            Button(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(id = R.string.dialog_dismiss))
            }
        },
        title = {
            Text(stringResource(id = R.string.video_chat_tour_dialog_title))
        },
        text = {
            Text(stringResource(id = R.string.video_chat_tour_dialog_description))
        }
    )
}

@Composable
private fun CtaAvailable(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = Modifier
            .padding(start = 8.dp, top = 24.dp, end = 8.dp)
            .fillMaxWidth()
            .height(48.dp)
    ) {
        Text("Ask a Redfin Agent who knows this area")
    }
}


/**
 * The three Texts share one modifier whose spring animation resizes them smoothly when their
 * content changes size.
 */
@Composable
private fun CtaNotAvailable(date: LocalDate, selectedDate: MutableState<LocalDate>) {
    val contentModifier = Modifier
        .padding(start = 8.dp)
        .animateContentSize(animationSpec = spring(stiffness = 200f))

    Text("This home is unavailable to tour on this day.", modifier = contentModifier)
    Text("Next available date:", modifier = contentModifier)
    // The pattern gives the standalone month name, the full weekday and the day number in the
    // default locale, for example "March, Tuesday 15" in English.
    Text(
        date.format(DateTimeFormatter.ofPattern("LLLL, EEEE d")),
        modifier = contentModifier
            .clickable {
                // Writing the shared state here is what moves the selection to the next day and
                // recomposes the parent section.
                selectedDate.value = date
            }
            .semantics {
                // Gives tests a stable tag for finding and clicking this link.
                testTag = "Next available day"
            },
        style = TextStyle(color = Color.Blue)
    )
}

@Composable
internal fun TourOptions(inPerson: () -> Unit, videoChat: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .animateContentSize(animationSpec = spring(stiffness = 200f)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // 0.45f takes 45% of the row's width. The second button's fillMaxWidth then takes whatever
        // width is left.
        OutlinedButton(
            onClick = inPerson,
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth(0.45f)
        ) {
            Text(stringResource(id = R.string.in_person_tour_action_title))
        }

        OutlinedButton(
            onClick = videoChat,
            modifier = Modifier
                .padding(end = 8.dp)
                .fillMaxWidth()
        ) {
            Text(stringResource(id = R.string.video_chat_tour_action_title))
        }
    }
}

@Composable
fun RedfinRefund(refundAmount: String) {
    // Tapping the info icon sets this flag to true, and nothing in this function reads it.
    var showDialog by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .padding(start = 8.dp, top = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            "Redfin Refund: $refundAmount",
            modifier = Modifier.align(Alignment.CenterVertically),
            style = TextStyle(fontWeight = FontWeight.Bold)
        )
        Image(
            painter = painterResource(R.drawable.ic_info),
            contentDescription = "Info",
            modifier = Modifier
                .padding(start = 8.dp)
                .clickable { showDialog = true }
        )
    }

    Text("Save when you buy with a Redfin Agent.", modifier = Modifier.padding(start = 8.dp))

    OutlinedButton(
        onClick = { },
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
    ) {
        Text("Get your refund")
    }
}

@Composable
private fun Label(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier = modifier,
        style = TextStyle(color = Color.Gray, fontSize = 14.sp)
    )
}

/**
 * Preview that renders DateSelector by itself, with the same 14-day range and a selection that
 * starts at today.
 */
@Preview
@Composable
private fun SampleScrollingDays() {
    val date = LocalDate.now()
    val dates = (0..13).map { date.plusDays(it.toLong()) }
    DateSelector(Modifier.padding(bottom = 8.dp), dates, remember { mutableStateOf(date) })
}
