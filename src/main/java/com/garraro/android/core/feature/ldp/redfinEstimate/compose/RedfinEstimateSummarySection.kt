/*
 * Renders the estimate summary block of a listing detail screen: a section header, a subheader
 * with an info icon, the predicted value as a headline, and below it either a colored price-change
 * line or the month label picked in the graph. Taps on the info icon are handed to the ui handler,
 * and this file keeps no state of its own. The second composable shows the same header with a
 * restricted-estimate message in place of any value or change line.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import com.garraro.android.core.feature.ldp.compose.SectionHeader
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.redfinEstimate.viewModel.RedfinEstimateUiHandler
import com.garraro.android.uikit.blueprint.colorGray700
import com.garraro.android.uikit.blueprint.colorGreen700
import com.garraro.android.uikit.blueprint.colorRed700
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.R as UikitR

/**
 * The sign of priceDifference alone picks the up or down row, while priceDifferenceString is the
 * text that row shows. A null or empty selectedMonthInGraph means no graph month is picked.
 */
@Composable
internal fun RedfinEstimateSummarySection(
    predictedValue: String,
    priceDifferenceString: String,
    priceDifference: Double,
    lastSoldYear: String,
    uiHandler: RedfinEstimateUiHandler,
    selectedMonthInGraph: String? = null,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(stringResource(id = R.string.ldp_key_details_redfin_estimate))
        Spacer(modifier = Modifier.size(spacing300))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(id = R.string.estimate_section_sub_header),
                color = colorGray700,
                style = fontBodyBase()
            )
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = stringResource(id = R.string.estimate_section_title),
                modifier = Modifier.clickable {
                    // The click is only forwarded, so whatever the info icon opens is decided by
                    // the handler.
                    uiHandler.infoIconClick()
                },
                tint = colorGray700
            )
        }
        Spacer(modifier = Modifier.size(spacing700))
        Text(
            text = predictedValue,
            style = bpFontHeadlineSmall()
        )
        // Both annotated strings are built on every composition, even though at most one is shown.
        // Each one styles only the price part and appends the year unstyled.
        val priceDecreaseText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colorRed700,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700
                )
            ) {
                // The first character of the string is dropped, so a value such as "-$12K" would
                // show as "$12K " plus the year. The red down arrow beside it carries the
                // direction.
                append(priceDifferenceString.drop(1).plus(" "))
            }
            append(lastSoldYear)
        }
        val priceIncreasedText = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colorGreen700,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W700
                )
            ) {
                // The increase text keeps the whole string, with no character removed.
                append(priceDifferenceString.plus(" "))
            }
            append(lastSoldYear)
        }
        // Any non-empty month label from the graph takes the place of the change line entirely.
        if (selectedMonthInGraph.isNullOrEmpty()) {
            // A priceDifference of exactly zero, or NaN, fails both checks, so no change row
            // appears under the value.
            if (priceDifference > 0) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = UikitR.drawable.bp_sort_up_sm),
                        contentDescription = "",
                        modifier = Modifier.size(14.dp),
                        tint = colorGreen700
                    )
                    Text(text = priceIncreasedText)
                }
            }
            if (priceDifference < 0) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        painter = painterResource(id = UikitR.drawable.bp_sort_down_sm),
                        contentDescription = "",
                        modifier = Modifier.size(14.dp),
                        tint = colorRed700
                    )
                    Text(text = priceDecreaseText)
                }
            }
        } else {
            // The smart cast to a non-null String works here because isNullOrEmpty returned false
            // in the branch above.
            Text(
                text = selectedMonthInGraph,
                style = bpFontBodyBase().copy(fontSize = 14.sp, lineHeight = 20.sp)
            )
        }
    }
}

/**
 * This composable needs no data or handler, and it uses the larger spacing directly after the
 * header because it has no subheader row.
 */
@Composable
internal fun NoRedfinEstimateSummarySection() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(stringResource(id = R.string.ldp_key_details_redfin_estimate))
        Spacer(modifier = Modifier.size(spacing700))
        Text(
            text = stringResource(id = R.string.estimate_section_sub_header_estimate_restricted),
            color = colorGray700,
            style = fontBodyBase()
        )
    }
}
