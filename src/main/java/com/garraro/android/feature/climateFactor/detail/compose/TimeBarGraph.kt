/*
 * Draws a row of vertical bars, each with a label above and below, and fills each bar to a
 * fraction of a fixed 75 dp track. TimeBarGraph lays the BarData entries out side by side and
 * hands each one to GraphBar. GraphBar stacks the top label, a rounded track with the filled part
 * pinned to its bottom, and the bottom label. Sample data and two private composables show the
 * whole graph and a single bar inside BPRedfinTheme.
 */
package com.garraro.android.feature.climateFactor.detail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorBackgroundSecondary
import com.garraro.android.uikit.blueprint.colorRed700
import com.garraro.android.uikit.blueprint.colorTextPrimary
import com.garraro.android.uikit.blueprint.colorTextSecondary
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.spacing1000
import com.garraro.android.uikit.blueprint.spacing200

import kotlin.math.roundToInt

/**
 * One colour shared by every sample entry, passed as the fourth BarData argument without a name.
 */
private val barColor = colorRed700

/**
 * Seven sample bars. Each topLabel is written by hand to match its fillPortion, so 0.127f is shown
 * as "13%". The labels are never derived from the fraction.
 */
internal val sampleBarData = listOf(
    BarData(
        topLabel = "0%",
        bottomLabel = "1y",
        fillPortion = 0f,
        barColor,
    ),
    BarData(
        topLabel = "13%",
        bottomLabel = "5y",
        fillPortion = 0.127f,
        barColor,
    ),
    BarData(
        topLabel = "18%",
        bottomLabel = "10y",
        fillPortion = 0.181f,
        barColor,
    ),
    BarData(
        topLabel = "22%",
        bottomLabel = "15y",
        fillPortion = 0.22f,
        barColor,
    ),
    BarData(
        topLabel = "30%",
        bottomLabel = "20y",
        fillPortion = 0.300f,
        barColor,
    ),
    BarData(
        topLabel = "79%",
        bottomLabel = "25y",
        fillPortion = 0.789f,
        barColor,
    ),
    BarData(
        topLabel = "100%",
        bottomLabel = "30y",
        fillPortion = 1f,
        barColor,
    ),
)

@Composable
fun TimeBarGraph(
    graphData: List<BarData>,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween puts the first and last bars at the row's edges and spreads the rest evenly.
    // Top alignment starts every top label at the same height.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Bars appear left to right in list order. An empty list draws an empty row.
        graphData.forEach {
            GraphBar(data = it)
        }
    }
}

@Composable
internal fun GraphBar(data: BarData) {
    // The top of the fill stays square, while its bottom corners match the track's 2 dp rounding.
    val flatCornerRadius = 0.dp
    val cornerRadius = 2.dp

    // This is both the track height in dp and the scale that fillPortion is multiplied by.
    val totalDefaultHeight = 75f

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = data.topLabel, color = colorTextPrimary, style = bpFontBodySmall)

        // The grey track has a fixed width and height. The vertical padding keeps it apart from
        // both labels.
        Box(
            modifier = Modifier
                .padding(vertical = spacing200)
                .size(width = spacing1000, height = totalDefaultHeight.dp)
                .clip(shape = RoundedCornerShape(cornerRadius))
                .background(colorBackgroundSecondary),
        ) {
            Column {
                // Pushes the filled bar to the bottom of the track
                Spacer(modifier = Modifier.weight(1f))

                // Filled height is proportional to the fill portion
                val heightDp = (data.fillPortion * totalDefaultHeight).roundToInt().dp
                // For example, 0.127 × 75 = 9.525 rounds to 10 dp, so the weighted Spacer above
                // takes the remaining 65 dp.
                Spacer(
                    modifier = Modifier
                        .size(width = spacing1000, height = heightDp)
                        .clip(
                            shape = RoundedCornerShape(
                                topStart = flatCornerRadius,
                                topEnd = flatCornerRadius,
                                bottomEnd = cornerRadius,
                                bottomStart = cornerRadius,
                            ),
                        )
                        .background(data.barColor),
                )
            }
        }
        // The bottom label uses the secondary text colour, unlike the top label.
        Text(text = data.bottomLabel, color = colorTextSecondary, style = bpFontBodySmall)
    }
}

/**
 * Renders the full sample list in the theme. It is private, so it is only reachable from this
 * file.
 */
@Composable
private fun SampleGraph() = BPRedfinTheme {
    TimeBarGraph(graphData = sampleBarData)
}

@Composable
private fun SampleGraphBar() = BPRedfinTheme {
    // With a fillPortion of 0.9, 0.9 × 75 = 67.5, and roundToInt rounds that to a 68 dp fill.
    GraphBar(
        data = BarData(
            topLabel = "90%",
            bottomLabel = "30y",
            fillPortion = 0.9f,
            barColor = colorRed700,
        ),
    )
}
