/*
 * Renders the tour-scheduling section of a home screen: a heading, a date picker over the given
 * days, tour-type buttons, a call-to-action that depends on the selected date, and a refund block.
 * The caller owns the selected date as a MutableState, which is shared with DateSelector and
 * CtaNotAvailable, and each write to it recomposes the section. Tapping a tour button sets a local
 * flag that shows the matching dialog, and that dialog's OK button clears the flag again. Two
 * previews build a 14-day list starting today.
 */
package com.garraro.android.compose.home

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
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garraro.android.R
import com.garraro.android.uikit.compose.RedfinTheme
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Reads selectedDate.value while composing, so any change made by DateSelector or by the
 * next-available link reruns this body and picks the matching branch below. days is passed
 * straight to DateSelector and is not otherwise checked here.
 */
@Composable
fun ScrollingDaysWithReaction(
    selectedDate: MutableState<LocalDate>,
    days: List<LocalDate>
) {
    RedfinTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "Go Tour This Home",
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 16.dp),
                style = TextStyle(fontSize = 24.sp)
            )
            DateSelector(
                modifier = Modifier.padding(bottom = 8.dp),
                days = days,
                selectedDate = selectedDate
            )
            // Remembered flags keep dialog visibility across recompositions. Only one dialog is
            // shown per flag, and each dialog is emitted only while its flag is true.
            var showInPersonDialog by remember { mutableStateOf(false) }
            var showVideoChatDialog by remember { mutableStateOf(false) }
            if (showInPersonDialog) {
                ShowInPersonDialog {
                    showInPersonDialog = false
                }
            }
            if (showVideoChatDialog) {
                ShowVideoChatDialog {
                    showVideoChatDialog = false
                }
            }
            // Wrapping TourOptions in a lambda lets both branches place the same buttons, in a
            // different order relative to the call-to-action.
            val tourOptions: @Composable () -> Unit = {
                TourOptions(
                    inPerson = {
                        showInPersonDialog = true
                    },
                    videoChat = {
                        showVideoChatDialog = true
                    }
                )
            }
            // Days with an even day of month are shown as unavailable
            if (selectedDate.value.dayOfMonth % 2 == 0) {
                // The day after an even day of month is always odd, even across a month end,
                // because 28 and 30 roll over to 1. So the suggested date always lands in the
                // available branch: selecting day 14 suggests day 15, and selecting day 30 of a
                // 30-day month suggests day 1.
                val date =
                    selectedDate.value.plusDays(1)
                CtaNotAvailable(date, selectedDate)
                tourOptions()
            } else {
                tourOptions()
                CtaAvailable {

                }
            }
            Label(text = "It's free, cancel anytime", Modifier.padding(start = 8.dp, top = 16.dp))

            // The amount string is shown verbatim after the label, with no formatting or parsing.
            RedfinRefund("$3000")
        }
    }
}

/**
 * Shares its name with the stateful overload, but takes no arguments, so the two do not clash.
 */
@Preview(name = "TimeSelectionSection")
@Composable
fun ScrollingDaysWithReaction() {
    val date = LocalDate.now()
    // Offsets 0 to 13 give today plus the next 13 days.
    val days: List<LocalDate> = (0 until 14).map {
        date.plusDays(it.toLong())
    }
    ScrollingDaysWithReaction(remember { mutableStateOf(date) }, days)
}

@Composable
private fun ShowInPersonDialog(onDismiss: () -> Unit) {
    // onDismissRequest does nothing, so tapping outside or pressing back leaves the dialog open.
    // Only the OK button calls onDismiss and clears the caller's flag.
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            Button(onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text("OK")
            }
        },
        title = {
            Text("In Person Tour Selection")
        },
        text = {
            Text(
                "Would you like to schedule an in person tour for the date/time you've selected? " +
                    "Contact this agent or you can use this CTA label to start the flow",
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    )
}

@Composable
private fun ShowVideoChatDialog(onDismiss: () -> Unit) {
    // Same layout and dismissal behaviour as the in-person dialog; only the title and message
    // differ.
    AlertDialog(
        onDismissRequest = { },
        confirmButton = {
            Button(onDismiss, modifier = Modifier.fillMaxWidth()) {
                Text("OK")
            }
        },
        title = {
            Text("Video Chat Selection")
        },
        text = {
            Text(
                "Would you like to schedule a video chat for the date/time you've selected? " +
                    "Contact this agent or you can use this CTA label to start the flow",
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    )
}

@Composable
private fun CtaAvailable(onClick: () -> Unit) {
    Button(
        modifier = Modifier
            .padding(start = 8.dp, end = 8.dp, top = 24.dp)
            .fillMaxWidth()
            .height(48.dp),
        onClick = onClick
    ) {
        Text("Contact agent")
    }
}

/**
 * Emits three sibling Texts with no container of its own, so they stack because the caller places
 * them in a Column.
 */
@Composable
private fun CtaNotAvailable(date: LocalDate, selectedDate: MutableState<LocalDate>) {
    val modifier = Modifier
        .padding(start = 8.dp)
        .animateContentSize(animationSpec = spring(stiffness = 200f))
    Text("This home is unavailable to tour on this day.", modifier)
    Text("Next available date:", modifier)
    // Pattern prints the full stand-alone month name, a comma, the full weekday name, then the day
    // of month, in the default locale.
    val nextAvailable = date.format(DateTimeFormatter.ofPattern("LLLL, EEEE d"))
    Text(
        nextAvailable,
        modifier = modifier
            .clickable {
                // Writing the shared state makes the caller recompose with this date, which
                // switches it to the available branch.
                selectedDate.value = date
            }
            .semantics {
                // Lets UI tests find the next-available link.
                testTag = "Next available day"
            },
        style = TextStyle(
            color = Color.Blue
        )
    )
}

/**
 * The shared spring on animateContentSize animates the row's size changes instead of jumping.
 */
@Composable
private fun TourOptions(inPerson: () -> Unit, videoChat: () -> Unit) {
    val modifier = Modifier
        .padding(top = 8.dp)
        .animateContentSize(animationSpec = spring(stiffness = 200f))
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Takes 45% of the row width. Its start padding and the second button's end padding give
        // the row 8dp margins on both outer edges.
        OutlinedButton(
            onClick = inPerson,
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth(0.45f)
        ) {
            Text("In person")
        }
        // Row measures children in order, so fillMaxWidth here takes only the width left after the
        // first button.
        OutlinedButton(
            onClick = videoChat,
            modifier = Modifier
                .padding(end = 8.dp)
                .fillMaxWidth()
        ) {
            Text("Video Chat")
        }
    }
}

/**
 * Emits a Row followed by two siblings at the top level, so their vertical stacking comes from the
 * caller's Column.
 */
@Composable
fun RedfinRefund(refundAmount: String) {
    var showDialog by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier.padding(start = 8.dp, top = 24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            "Redfin Refund: $refundAmount",
            modifier = Modifier.align(Alignment.CenterVertically),
            style = TextStyle(fontWeight = FontWeight.Bold)
        )
        Image(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = "Info",
            modifier = Modifier
                .padding(start = 8.dp)
                .clickable {
                    showDialog = true
                }
        )
    }
    Text("Save when you buy with a Redfin Agent.", modifier = Modifier.padding(start = 8.dp))
    OutlinedButton(
        onClick = {

        },
        modifier = Modifier
            .padding(all = 8.dp)
            .fillMaxWidth()
    ) {
        Text("View Homes")
    }
}

/**
 * Small gray caption text; the caller supplies any padding through modifier.
 */
@Composable
private fun Label(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        modifier = modifier,
        style = TextStyle(color = Color.Gray, fontSize = 14.sp)
    )
}

/**
 * Previews DateSelector on its own with the same 14-day list, starting with today selected.
 */
@Preview(name = "DateSelector")
@Composable
private fun SampleScrollingDays() {
    val date = LocalDate.now()
    val days: List<LocalDate> = (0 until 14).map {
        date.plusDays(it.toLong())
    }
    val selectedDate = remember { mutableStateOf(date) }
    DateSelector(
        modifier = Modifier.padding(bottom = 8.dp),
        days = days,
        selectedDate = selectedDate
    )
}
