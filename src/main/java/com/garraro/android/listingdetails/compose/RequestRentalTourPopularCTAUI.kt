/*
 * Shows a tour-request prompt made of a heading line above a single row of up to three tappable
 * date labels, each followed by a bullet, and a final tappable "more dates" label. Taps are not
 * handled here; each one is forwarded to the RentalPromotionsUiHandler with the source tag
 * "popularity_messaging", date taps also passing the date's one-based position.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.RentalPromotionsUiHandler
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.rdpPromotionsText
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700

@Composable
fun BPRequestRentalTourPopularCTA(
    dateList: List<String>,
    uiHandler: RentalPromotionsUiHandler,
) {
    val horizontalPadding = spacing500
    // Only the sides and bottom are inset, and the top inset is zero.
    val prevPadding = 0.dp

    Column(
        modifier = Modifier
            .padding(
                start = horizontalPadding,
                top = prevPadding,
                end = horizontalPadding,
                bottom = spacing700
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.request_a_tour_on),
            style = rdpPromotionsText
        )

        Spacer(modifier = Modifier.height(spacing200))

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Only the first three dates are shown; a shorter list shows all of them, and an empty
            // list leaves just the "more dates" label in the row.
            dateList.take(3).forEachIndexed { index, date ->
                Text(
                    text = date,
                    modifier = Modifier.clickable {
                        // The position is one-based, so tapping the second date reports 2 rather
                        // than its list index 1.
                        uiHandler.requestATourDateClick("popularity_messaging", index + 1)
                    },
                    style = bpFontBodyBaseBoldCompact.copy(
                        color = colorTeal700,
                        fontSize = fontSize300
                    )
                )

                Spacer(modifier = Modifier.width(spacing100))

                // A bullet follows every date, including the last, so the bullet after the final
                // date separates it from the "more dates" label.
                Text(
                    text = "•"
                )

                Spacer(modifier = Modifier.width(spacing100))
            }

            Text(
                text = stringResource(id = R.string.more_dates),
                modifier = Modifier.clickable {
                    // Uses the same source tag as the date taps but passes no position.
                    uiHandler.moreTourDatesClick("popularity_messaging")
                },
                style = bpFontBodyBaseBoldCompact.copy(
                    color = colorTeal700,
                    fontSize = fontSize300
                )
            )
        }
    }
}
