/*
 * Builds a static informational page that explains three internet speed tiers, each drawn from
 * string resources. InternetSpeedsPageUI stacks a header above three SpeedRow entries separated by
 * dividers, and SpeedRow lays out one tier as a label and summary on the left with a longer
 * description on the right. InternetSpeedsPagePreview renders the page for the IDE in light and
 * dark modes.
 */
package com.garraro.android.core.feature.internetData.compose

import android.content.res.Configuration
import androidx.annotation.StringRes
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

import com.garraro.android.core.R
import com.garraro.android.uikit.compose.largeSpacerWidth
import com.garraro.android.uikit.compose.mediumSpacerHeight
import com.garraro.android.uikit.compose.mediumSpacerWidth
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.subTextStyle

@Composable
fun InternetSpeedsPageUI() {

    Column (
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = largeSpacerWidth, end= largeSpacerWidth, top = 20.dp, bottom = 0.dp)
    ){
        Text(
            text = stringResource(R.string.internet_speeds_header),
            style = redfinTypography.subtitle1
        )

        // Arguments are passed by position as label, info and summary, matching SpeedRow's
        // parameter order; swapping the last two would put the long info text under the label.
        SpeedRow(
            R.string.internet_speed_25,
            R.string.internet_speed_25_info,
            R.string.internet_speed_25_summary
        )

        // Dividers go only between rows, so no line follows the last tier.
        Divider()

        SpeedRow(
            R.string.internet_speed_25_99,
            R.string.internet_speed_25_99_info,
            R.string.internet_speed_25_99_summary
        )

        Divider()

        SpeedRow(
            R.string.internet_speed_100,
            R.string.internet_speed_100_info,
            R.string.internet_speed_100_summary
        )
    }
}

@Composable
fun SpeedRow(
    @StringRes speedInt: Int,
    @StringRes infoInt: Int,
    @StringRes summaryInt: Int
){
    Column {
        // Each row pads itself above and below, so consecutive rows are separated by two medium
        // spacers with the divider between them.
        Spacer(modifier = Modifier.height(mediumSpacerHeight))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {

            // The 1f and 2f weights split the width left after the spacer in a 1:2 ratio, so 300dp
            // remaining gives about 100dp to this column and 200dp to the info column.
            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)) {

                    Text(
                        text = stringResource(speedInt),
                        style = redfinTypography.subtitle2.copy(fontSize = 14.sp, fontWeight = FontWeight.W700)
                    )

                    Text(
                        text = stringResource(summaryInt),
                        style = subTextStyle.copy(lineHeight = 24.sp)
                    )

            }

            Spacer(modifier = Modifier.width(mediumSpacerWidth))

            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(2f)) {

                Text(
                    text = stringResource(infoInt)
                )

            }
        }
        Spacer(modifier = Modifier.height(mediumSpacerHeight))
    }
}

/**
 * Both previews wrap the page in RedfinTheme so it is drawn under the app theme in each mode.
 */
@Preview(name = "InternetSpeedsPageUI Light")
@Preview(name = "InternetSpeedsPageUI Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun InternetSpeedsPagePreview(){
    RedfinTheme {
        InternetSpeedsPageUI()
    }
}
