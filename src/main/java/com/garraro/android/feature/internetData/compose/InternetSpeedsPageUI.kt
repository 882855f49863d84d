/*
 * Draws a static page explaining internet speed tiers: a header, then three rows built by
 * SpeedRow, separated by dividers. Each row puts a bold speed label and its summary in a narrow
 * left column and a longer description in a wider right column. All text comes from string
 * resources, so the page takes no input and holds no state.
 */
package com.garraro.android.feature.internetData.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.R
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.subTextStyle

@Composable
fun InternetSpeedsPageUI() {
    // Padding is applied only at the start, top and end, so the last row's bottom spacer is the
    // page's only bottom gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = largeSpacerWidth,
                top = 20.dp,
                end = largeSpacerWidth
            )
    ) {
        Text(
            text = stringResource(R.string.internet_speeds_header),
            style = redfinTypography.subtitle1
        )
        // Arguments go in the order label, info, summary, matching SpeedRow's parameters; dividers
        // sit only between rows, so three rows get two dividers.
        SpeedRow(R.string.internet_speed_25, R.string.internet_speed_25_info, R.string.internet_speed_25_summary)
        Divider()
        SpeedRow(R.string.internet_speed_25_99, R.string.internet_speed_25_99_info, R.string.internet_speed_25_99_summary)
        Divider()
        SpeedRow(R.string.internet_speed_100, R.string.internet_speed_100_info, R.string.internet_speed_100_summary)
    }
}

@Composable
fun SpeedRow(speedStringId: Int, infoSpeedStringId: Int, summaryStringId: Int) {
    Column {
        // Equal spacers above and below the content give every divider the same gap on both sides.
        Spacer(Modifier.height(mediumSpacerHeight))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // With weights 1f and 2f, the left column takes one third and the right column two
            // thirds of the width left after the spacer; the weight, not fillMaxWidth, sets the
            // size.
            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {
                Text(
                    text = stringResource(speedStringId),
                    style = redfinTypography.subtitle2.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                )
                Text(
                    text = stringResource(summaryStringId),
                    style = subTextStyle.copy(
                        lineHeight = 24.sp
                    )
                )
            }
            Spacer(Modifier.width(mediumSpacerWidth))
            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(2f)) {
                // The description uses the default text style, unlike the styled label and
                // summary.
                Text(text = stringResource(infoSpeedStringId))
            }
        }
        Spacer(Modifier.height(mediumSpacerHeight))
    }
}

@Preview
@Composable
fun InternetSpeedsPagePreview() {
    // The preview wraps the page in the app theme so the typography renders as it does in the app.
    RedfinTheme {
        InternetSpeedsPageUI()
    }
}
