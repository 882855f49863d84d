/*
 * Draws a row of vertical bars, each with a text label above, a 75dp grey track, and a colored
 * fill sized by a fraction. TimeBarGraph lays the bars out left to right, and GraphBar builds each
 * bar in a column. The label texts are not derived from the fill fraction, so callers must keep
 * them consistent.
 */
package com.garraro.android.core.feature.climateFactor.detail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorRed400
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing1000
import com.garraro.android.uikit.blueprint.spacing200
import kotlin.math.roundToInt

private val barColor = colorRed400

/**
 * Preview data where each topLabel is its fillPortion rounded to a whole percent; 0.127 is shown
 * as "13%".
 */
internal val sampleBarData = listOf<BarData>(
    BarData("0%", "1y", 0.0f, barColor),
    BarData("13%", "5y", 0.127f, barColor),
    BarData("18%", "10y", 0.181f, barColor),
    BarData("22%", "15y", 0.220f, barColor),
    BarData("30%", "20y", 0.300f, barColor),
    BarData("79%", "25y", 0.789f, barColor),
    BarData("100%", "30y", 1.000f, barColor),
)

@Composable
fun TimeBarGraph(
    graphData: List<BarData>,
    modifier: Modifier = Modifier
) {
    // SpaceBetween only spreads the bars when the modifier gives the row extra width; otherwise
    // they sit side by side.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ){
        graphData.forEach { data ->
            GraphBar(data)
        }
    }
}

@Composable
internal fun GraphBar(data: BarData) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            data.topLabel,
            color = colorTheme.colorTextPrimary,
            style = bpFontBodySmall()
        )

        // The fixed 75dp track is the scale for the fill, and the clip rounds its corners before
        // the surface color is painted.
        Box(
            modifier = Modifier
                .padding(vertical = spacing200)
                .size(spacing1000, height = 75.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(colorTheme.colorSurfacePrimary),
            contentAlignment = Alignment.TopStart
        ) {
            // The inner colored height box
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The weighted spacer takes whatever height the fill leaves in the track, so the
                // fill sits at the bottom and grows upward.
                Spacer(modifier = Modifier.weight(1.0f))
                // Fill height is 75 × fillPortion rounded to whole dp: 0.127 gives 9.525, which
                // rounds to 10dp. A value of 0.789 gives 59dp, and 1.0 fills the full 75dp.
                Spacer(
                    modifier = Modifier
                        .size(spacing1000, (75f * data.fillPortion).roundToInt().dp)
                        .clip(RoundedCornerShape(0.dp, 0.dp, 2.dp, 2.dp))
                        .background(data.barColor)
                )
            }
        }

        Text(
            data.bottomLabel,
            color = colorTheme.colorTextSecondary,
            style = bpFontBodySmall()
        )
    }
}

@Preview(showBackground = true, name = "Full width")
@Composable
private fun SampleGraph() {
    BPRedfinTheme {
        // The full width makes SpaceBetween spread the bars evenly across the preview.
        TimeBarGraph(sampleBarData, modifier = Modifier.fillMaxWidth())
    }
}

@Preview(showBackground = true, name = "Single width")
@Composable
private fun SampleGraphBar() {
    BPRedfinTheme {
        // With no width modifier, the row wraps its bars, so they pack together.
        TimeBarGraph(sampleBarData, modifier = Modifier)
    }
}
