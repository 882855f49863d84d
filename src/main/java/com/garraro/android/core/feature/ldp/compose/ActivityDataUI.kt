/*
 * Renders listing activity metrics as a single line of text, with each metric's leading number in
 * bold and bullets between the first metrics. ActivityDataRow turns every metric into a string and
 * builds an AnnotatedString from them. It can also draw a divider and a gap above the line.
 * ActivityDataCard forwards to it without that divider, and the previews render both with sample
 * data.
 */
package com.garraro.android.core.feature.ldp.compose

import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.uikit.common.UiText
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import com.garraro.android.core.feature.ldp.uimodels.ActivityData
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium

@Composable
fun ActivityDataRow(
    activityData: ActivityData,
    modifier: Modifier = Modifier,
    topSpacer: Boolean = false,
) {
    // Resolves the metrics to strings once, before building, so the loop below can use
    // metrics.size to decide where separators go.
    val metrics = activityData.metrics.map { it.asString() }
    // The divider and gap are emitted before the Row, not inside it, so they are placed by the
    // caller's layout as siblings of the row.
    if (topSpacer) {
        HorizontalDivider()
        Spacer(modifier = Modifier.height(spacingMedium))
    }
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The leading number of each metric is bold, the rest of it plain
        val textToDisplay = AnnotatedString.Builder().apply {
            metrics.forEachIndexed { index, metric ->
                val firstSpace = metric.indexOf(' ')
                val number = if (firstSpace > 0) metric.substring(0, firstSpace) else metric
                val text = if (firstSpace > 0) metric.substring(firstSpace) else ""

                // Adds the bullet in front of the second metric, so two metrics read "7 days on
                // Redfin • 12 views".
                if (index == 1 && metrics.size >= 2) {
                    append(" • ")
                }
                // Records where the number starts, so the bold span ends exactly at the builder's
                // length after the number is appended.
                val start = length
                append(number)
                addStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                    ),
                    start = start,
                    end = length,
                )
                // The rest of the metric is appended after the span's end and stays in the plain
                // style.
                append(text)
                // A second bullet follows the second metric only when there are exactly three
                // metrics, giving "7 days • 12 views • 2 favorites". A single metric gets no
                // bullets.
                if (index == 1 && metrics.size == 3) {
                    append(" • ")
                }
            }
        }.toAnnotatedString()

        Text(
            text = textToDisplay,
            style = bpFontBodyBase(),
            color = colorTheme.colorTextPrimary,
        )
    }
}

@Composable
fun ActivityDataCard(
    modifier: Modifier = Modifier,
    activityData: ActivityData,
) {
    // Always passes topSpacer = false, so the card form never shows the divider or the gap.
    ActivityDataRow(activityData = activityData, modifier = modifier, topSpacer = false)
}

@Preview
@Composable
private fun ActivityDataRowPreview() {
    BPRedfinTheme {
        ActivityDataRow(
            activityData = ActivityData(
                daysOnRedfin = UiText.DynamicString("7 days on Redfin"),
                viewCount = UiText.DynamicString("12 views"),
                favoriteCount = UiText.DynamicString("2 favorites"),
                showInUrgencyMessage = false,
                showInAboutThisHome = true,
            )
        )
    }
}

@Preview
@Composable
private fun ActivityDataRowOnlyDaysPreview() {
    BPRedfinTheme {
        // Same data shape as the full preview, but viewCount and favoriteCount are null.
        ActivityDataRow(
            activityData = ActivityData(
                daysOnRedfin = UiText.DynamicString("5 days on Redfin"),
                viewCount = null,
                favoriteCount = null,
                showInUrgencyMessage = false,
                showInAboutThisHome = true,
            )
        )
    }
}

@Preview
@Composable
private fun ActivityDataCardPreview() {
    BPRedfinTheme {
        ActivityDataCard(
            activityData = ActivityData(
                daysOnRedfin = UiText.DynamicString("5 days on Redfin"),
                viewCount = null,
                favoriteCount = null,
                showInUrgencyMessage = false,
                showInAboutThisHome = true,
            )
        )
    }
}
