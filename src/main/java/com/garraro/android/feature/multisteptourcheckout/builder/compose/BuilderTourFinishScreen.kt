/*
 * Renders the last screen of a tour-request flow: a close bar on top, then either a confirmation
 * or an error message, chosen by the success flag. BuilderTourFinishScreen holds no state. It
 * takes plain strings and a close callback from its caller, replaces an empty builder name, and
 * passes the values to getAnnotatedRequestMessage, which builds the mixed-weight summary sentence
 * and replaces an empty address. AppBarWithXButton wraps BPXButton, a clickable close icon, and
 * forwards the callback unchanged.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorGray900
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.spacing900
import com.garraro.android.uikit.blueprint.spacing1000

@Composable
fun BuilderTourFinishScreen(
    onCloseClicked: () -> Unit,
    success: Boolean = true,
    builderName: String = "the builder",
    selectedDate: String = "the date",
    selectedTime: String = "the time",
    homeAddress: String,
) {
    // The parameter default covers only an omitted argument, while ifEmpty also catches an
    // explicit "". Without it the sentence would read "request to  for".
    val notEmptyBuilderName = builderName.ifEmpty { "the builder" }
    Column {
        AppBarWithXButton(onCloseClicked)

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = spacing500)
        ) {
            // When success is false, the timeline image and summary are not shown, and the
            // annotated message is never built.
            if (success) {
                // The string is built again on every recomposition of this branch, because nothing
                // caches it.
                val annotatedRequestMessage = getAnnotatedRequestMessage(
                    notEmptyBuilderName,
                    selectedDate,
                    selectedTime,
                    homeAddress,
                )

                Text(
                    text = "Tour request received!",
                    style = bpFontHeadlineSmall,
                )

                Spacer(modifier = Modifier.height(spacing1000))

                Row(modifier = Modifier.fillMaxWidth()) {
                    Image(
                        painter = painterResource(id = R.drawable.builder_tour_checkout_timeline),
                        contentDescription = "",
                    )

                    Spacer(modifier = Modifier.width(spacing500))

                    Column {
                        Text(
                            text = "Requested",
                            style = bpFontBodyBaseBold,
                        )
                        Text(text = annotatedRequestMessage)
                        Spacer(modifier = Modifier.height(spacing1000))

                        Text(
                            text = "Your tour is not yet confirmed!",
                            style = bpFontBodyBaseBold,
                        )
                        Text(
                            text = "The builder will get in touch soon to confirm your tour.",
                            style = bpFontBodyBase,
                        )
                    }
                }
            } else {
                Text(
                    text = "Error submitting tour request",
                    style = bpFontHeadlineSmall,
                )

                Spacer(modifier = Modifier.height(spacing900))

                Text(
                    text = "We were unable to submit your tour request. Please try again later.",
                    style = bpFontBodyBase,
                )
            }
        }
    }
}

/**
 * Builds one AnnotatedString from six appended spans that alternate regular and bold. Each
 * withStyle pushes its span style, appends the text, then pops the style, so no style leaks into
 * the next span. Example: ("A", "D", "T", "") gives "We have sent your tour request to A for the
 * selected address on D at T." Here A, the fallback address and "D at T." are bold.
 */
fun getAnnotatedRequestMessage(
    builderName: String,
    selectedDate: String,
    selectedTime: String,
    homeAddress: String,
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    builder.withStyle(bpFontBodyBase.toSpanStyle()) {
        append("We have sent your tour request to ")
    }
    builder.withStyle(bpFontBodyBaseBold.toSpanStyle()) {
        append(builderName)
    }
    builder.withStyle(bpFontBodyBase.toSpanStyle()) {
        append(" for ")
    }
    builder.withStyle(bpFontBodyBaseBold.toSpanStyle()) {
        // The empty-address fallback lives here rather than in the screen. Date and time get no
        // such check, so empty values yield " at ."
        append(homeAddress.ifEmpty { "the selected address" })
    }
    builder.withStyle(bpFontBodyBase.toSpanStyle()) {
        append(" on ")
    }
    builder.withStyle(bpFontBodyBaseBold.toSpanStyle()) {
        // Date, time and the closing period share one bold span.
        append("$selectedDate at $selectedTime.")
    }
    return builder.toAnnotatedString()
}

@Composable
fun AppBarWithXButton(onClose: () -> Unit) {
    // The Row's only child is the button, so the vertical centering matters only if more items are
    // added.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BPXButton(
            onClick = { onClose() },
        )
    }
}

@Composable
fun BPXButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The clickable modifier comes before padding, so the padded area (spacing700 left and right,
    // 18dp top and bottom) lies inside the touch target and enlarges it beyond the icon itself.
    Icon(
        imageVector = Icons.Filled.Close,
        contentDescription = null,
        modifier = modifier
            .clickable(onClick = onClick)
            .padding(start = spacing700, top = 18.dp, end = spacing700, bottom = 18.dp),
        tint = colorGray900,
    )
}

@Preview
@Composable
fun BuilderTourFinishScreenPreview() {
    // Only the required arguments are passed. The preview therefore shows the success layout with
    // the default placeholder name, date and time.
    BuilderTourFinishScreen(
        onCloseClicked = { },
        homeAddress = "123 Sesame Street",
    )
}
