/*
 * Renders two rental tour call-to-action blocks for a listing details screen and forwards taps on
 * them to a RentalPromotionsUiHandler. Each block is a heading above tappable accent-colored text.
 * The request variant shows up to three date strings followed by a "more dates" link. The schedule
 * variant shows a single schedule link. Two private sample functions render each block inside
 * BPRedfinTheme, with a dark-mode flag supplied by DarkModeProvider and a trivial handler.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.RentalPromotionsUiHandler
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.rdpPromotionsText
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.android.core.listingdetails.viewmodel.trivialRentalPromotionsUiHandler

@Composable
fun BPRequestRentalTourPopularCTA(dateList: List<String>, uiHandler: RentalPromotionsUiHandler) {
    // Top padding is zero, while the bottom gets the larger spacing700, so the block sits directly
    // under whatever precedes it.
    Column(
        modifier = Modifier.padding(
            start = spacing500,
            top = 0.dp,
            end = spacing500,
            bottom = spacing700,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.request_a_tour_on),
            style = rdpPromotionsText()
        )
        Spacer(modifier = Modifier.height(spacing200))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // At most three dates are shown; the handler receives a 1-based position
            dateList.take(3).forEachIndexed { index, tourType ->
                Text(
                    modifier = Modifier.clickable {
                        // The position is derived from the index within the first three dates. For
                        // example, tapping the third date sends selectedTourDate = 3, whatever
                        // text that date holds. The section label is fixed, so every date tap
                        // reports "popularity_messaging".
                        uiHandler.requestATourDateClick(
                            section = "popularity_messaging",
                            selectedTourDate = index + 1
                        )
                    },
                    text = tourType,
                    style = bpFontBodyBaseBoldCompact().copy(
                        color = colorTheme.colorTextAccent,
                        fontSize = fontSize300
                    ),
                )
                // A spacer and a bullet follow every date, including the last one, so the final
                // bullet separates the dates from the "more dates" link. When dateList is empty,
                // no bullet appears.
                Spacer(modifier = Modifier.width(spacing100))
                Text(
                    text = "•",
                    style = fontBodyBase()
                )
                Spacer(modifier = Modifier.width(spacing100))
            }
            // This link is drawn regardless of how many dates were passed, so an empty list still
            // leaves it as the only tappable item in the row.
            Text(
                modifier = Modifier.clickable {
                    uiHandler.moreTourDatesClick(section = "popularity_messaging")
                },
                text = stringResource(R.string.more_dates),
                style = bpFontBodyBaseBoldCompact().copy(
                    color = colorTheme.colorTextAccent,
                    fontSize = fontSize300
                ),
            )
        }
    }
}

/**
 * Unlike the request variant, this block takes no dates, and its single tap calls the handler with
 * no arguments.
 */
@Composable
fun BPScheduleRentalTourPopularCTA(uiHandler: RentalPromotionsUiHandler) {
    Column(
        modifier = Modifier.padding(
            start = spacing500,
            top = 0.dp,
            end = spacing500,
            bottom = spacing700,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.request_tour),
            style = rdpPromotionsText()
        )
        Spacer(modifier = Modifier.height(spacing200))
        Text(
            modifier = Modifier.clickable {
                uiHandler.scheduleATourClick()
            },
            text = stringResource(R.string.rentals_tour_schedule_a_tour),
            style = bpFontBodyBaseBoldCompact().copy(
                color = colorTheme.colorTextAccent,
                fontSize = fontSize300
            ),
        )
    }
}

@Composable
private fun SampleBPRequestRentalTourPopularCTA(
    @PreviewParameter(DarkModeProvider::class) inputDarkMode: Boolean,
) {
    // The dark-mode flag from the preview parameter drives BPRedfinTheme, so each sample renders
    // once per value the provider supplies.
    BPRedfinTheme(darkTheme = inputDarkMode) {
        // Five dates are passed, but only 06/01, 06/05 and 06/09 are drawn, because the composable
        // keeps just the first three.
        BPRequestRentalTourPopularCTA(
            dateList = listOf(
                "06/01",
                "06/05",
                "06/09",
                "06/12",
                "06/15",
            ),
            uiHandler = trivialRentalPromotionsUiHandler
        )
    }
}

@Composable
private fun SampleBPScheduleRentalTourPopularCTA(
    @PreviewParameter(DarkModeProvider::class) inputDarkMode: Boolean,
) {
    BPRedfinTheme(darkTheme = inputDarkMode) {
        BPScheduleRentalTourPopularCTA(
            uiHandler = trivialRentalPromotionsUiHandler
        )
    }
}
