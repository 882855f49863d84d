/*
 * Shows the last step of a tour checkout: a close button row sits above either a confirmation or a
 * failure message, and isSubmitSuccessful picks which one. On success, getAnnotatedRequestMessage
 * builds the request summary by mixing regular and bold spans, and that text sits beside a
 * timeline image. The close tap goes from onCloseClicked through AppBarWithXButton to BPXButton. A
 * preview shows the success layout with sample values.
 */
package com.garraro.android.core.feature.multisteptourcheckout.builder.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing1000
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900

@Composable
fun BuilderTourFinishScreen(
    onCloseClicked: () -> Unit,
    isSubmitSuccessful: Boolean = true,
    builderName: String = "the builder",
    selectedDate: String = "the date",
    selectedTime: String = "the time",
    homeAddress: String,
) {
    // The default value applies only when the argument is left out, so a caller that passes an
    // empty string explicitly gets the same fallback here instead of an empty bold span.
    val builderNameString = if (builderName.isEmpty()) {
        "the builder"
    } else {
        builderName
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppBarWithXButton(onClose = onCloseClicked)

        Column(
            modifier = Modifier.fillMaxSize()
                .padding(horizontal = spacing500, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the success branch uses the builder, date, time and address; the failure branch
            // shows fixed text and ignores them.
            if (isSubmitSuccessful) {
                // For example, builderName "" (which becomes "the builder"), homeAddress "", date
                // "Mar 16" and time "10:00 AM" give "We have sent your tour request to the builder
                // for the selected address on Mar 16 at 10:00 AM.", with the name, the address and
                // the date-time part in bold.
                val annotatedRequestMessage = getAnnotatedRequestMessage(
                    builderName = builderNameString,
                    selectedDate = selectedDate,
                    selectedTime = selectedTime,
                    homeAddress = homeAddress
                )

                Text(
                    text = "Tour request received!",
                    style = bpFontHeadlineSmall()
                )

                Spacer(Modifier.height(spacing1000))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The timeline graphic is the first child of the Row, so it stays at the start
                    // edge, and the text column sits after it beyond a spacing500 gap.
                    Image(
                        painter = painterResource(R.drawable.builder_tour_checkout_timeline),
                        contentDescription = ""
                    )

                    Spacer(Modifier.width(spacing500))

                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = "Requested",
                            style = bpFontBodyBaseBold()
                        )

                        // No style argument is passed because the AnnotatedString carries its own
                        // span styles for each segment.
                        Text(text = annotatedRequestMessage)

                        Spacer(Modifier.height(spacing1000))

                        Text(
                            text = "Your tour is not yet confirmed!",
                            style = bpFontBodyBaseBold()
                        )

                        Text("The builder will get in touch soon to confirm your tour.", style = bpFontBodyBase())
                    }
                }

            } else {
                Text(
                    text = "Error submitting tour request",
                    style = bpFontHeadlineSmall()
                )

                Spacer(Modifier.height(spacing900))

                Text(
                    text = "We were unable to submit your tour request. Please try again later.",
                    style = bpFontBodyBase()
                )
            }
        }
    }
}

@Composable
fun getAnnotatedRequestMessage(
    builderName: String,
    selectedDate: String,
    selectedTime: String,
    homeAddress: String
): AnnotatedString = buildAnnotatedString {
    // Each literal or value gets its own withStyle block, so the text switches between the regular
    // and bold body styles; toSpanStyle keeps only the character-level parts of each TextStyle.
    withStyle(bpFontBodyBase().toSpanStyle()) {
        append("We have sent your tour request to ")
    }
    withStyle(bpFontBodyBaseBold().toSpanStyle()) {
        append(builderName)
    }
    withStyle(bpFontBodyBase().toSpanStyle()) {
        append(" for ")
    }
    withStyle(bpFontBodyBaseBold().toSpanStyle()) {
        // This is a second fallback, applied here rather than in the caller, so an empty address
        // still reads as a phrase.
        append(if (homeAddress.isEmpty()) "the selected address" else homeAddress)
    }
    withStyle(bpFontBodyBase().toSpanStyle()) {
        append(" on ")
    }
    withStyle(bpFontBodyBaseBold().toSpanStyle()) {
        // Date, time and the final period share one bold span, so the period is bold as well.
        append("$selectedDate at $selectedTime.")
    }
}

@Composable
fun AppBarWithXButton(onClose: () -> Unit) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The lambda wraps onClose, so each tap calls the callback that was passed in.
        BPXButton(
            onClick = { onClose() },
        )
    }
}

@Composable
fun BPXButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // With a null contentDescription, the icon offers no spoken label of its own.
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        modifier = modifier
            .clickable(
                onClick = onClick,
            )
            .padding(
                start = spacing700,
                top = 18.dp,
                end = spacing700,
                bottom = 18.dp
            ),
        tint = colorTheme.colorIconPrimary
    )
}

@Preview(showBackground = true)
@Composable
fun BuilderTourFinishScreenPreview() {
    BPRedfinTheme {
        // The preview leaves out builderName and isSubmitSuccessful, so it renders the success
        // branch with the default builder text.
        BuilderTourFinishScreen(
            onCloseClicked = {},
            selectedDate = "Mar 16",
            selectedTime = "10:00 AM",
            homeAddress = "123 Sample St"
        )
    }
}
