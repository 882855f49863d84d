/*
 * Builds the Compose layout for a listing's estimate section from values the caller has already
 * formatted. RedfinEstimateSectionBody uses hasRedfinEstimate to choose between a summary, graph
 * and comparable-homes heading, or an empty-state block. Graph selections and taps on the edit
 * link go back through RedfinEstimateUiHandler, so no state is kept in these composables. The
 * comparable homes list and edit link depend only on comps being non-empty, whether or not an
 * estimate exists.
 */
package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.redfinEstimate.viewModel.RedfinEstimateUiHandler
import com.garraro.android.core.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel
import com.garraro.android.core.model.AvmHistoricalDataV2
import com.garraro.android.core.model.homes.avm.AvmData
import com.garraro.android.core.util.Bouncer
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.fontBodyBase
import com.garraro.android.uikit.blueprint.fontSize100
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.compose.white

/**
 * Stateless entry point that takes only plain strings, numbers and data objects, plus a handler
 * for events. selectedMonthInGraph defaults to null and is passed unchanged to the summary.
 */
@Composable
fun RedfinEstimateSectionBody(
    imageUrl: String,
    hasRedfinEstimate: Boolean,
    listingPrice: String,
    predictedValue: String,
    compSummary: String,
    priceDifferenceString: String,
    priceDifference: Double,
    lastSoldYear: String,
    beds: String,
    baths: String,
    sqft: String,
    pricePerSqft: Double,
    pricePerSqftString: String,
    comps: List<RedfinEstimateViewModel.ComparableHome>,
    uiHandler: RedfinEstimateUiHandler,
    bouncer: Bouncer,
    avmData: AvmData?,
    avmHistoricalDataV2: AvmHistoricalDataV2?,
    selectedMonthInGraph: String? = null
) {
    Column {
        Divider()
        // Padding comes before background in this chain, so the white fill covers only the area
        // inside the 500-spacing inset.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = spacing500, top = spacing500, end = spacing500)
                .background(white)
        ) {
            // Has REP
            if (hasRedfinEstimate) {
                RedfinEstimateSummarySection(
                    predictedValue,
                    priceDifferenceString,
                    priceDifference,
                    lastSoldYear,
                    uiHandler,
                    selectedMonthInGraph
                )
                Spacer(Modifier.size(spacing500))
                // The trailing lambda passes the graph's selected value (possibly null) and
                // formatted date to the handler. Any change in the summary's displayed month has
                // to come back through the caller's parameters.
                RedfinEstimateGraphSection(
                    bouncer,
                    avmData,
                    avmHistoricalDataV2
                ) { value: Double?, formattedDate: String ->
                    uiHandler.onValueSelectedChanged(value, formattedDate)
                }
                Spacer(modifier = Modifier.height(spacing700))
                // Starts from the small headline style and overrides only the size and line
                // height, to 18sp and 24sp.
                Text(
                    text = stringResource(id = R.string.estimate_section_nearby_comparable_homes_text),
                    style = bpFontHeadlineSmall().copy(fontSize = 18.sp, lineHeight = 24.sp)
                )
                // compSummary is shown whenever an estimate exists, even if comps is empty and no
                // comparable homes list is drawn below it.
                Text(
                    text = compSummary,
                    style = fontBodyBase()
                )
            } else {    // No REP
                EmptyRedfinEstimateSection()
            }
        }
        // This gap is drawn in both branches and whether or not comps is empty.
        Spacer(Modifier.size(spacing500))
        // Check if we have nearby comparable homes data
        if (comps.isNotEmpty()) {
            // Both hasRedfinEstimate and predictedValue are passed in, so this section is also
            // drawn when there is no estimate, as long as comps has entries.
            ComparableHomesSection(imageUrl, hasRedfinEstimate, listingPrice, predictedValue,
                beds, baths, sqft, pricePerSqft, pricePerSqftString, comps, uiHandler
            )
            // Uses the same inset as the upper column but no background, so the edit link sits on
            // whatever colour the parent draws.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = spacing500, top = spacing500, end = spacing500)
            ) {
                EditHomeFactsSection(uiHandler)
            }
            Spacer(modifier = Modifier.height(spacing700))
        }
    }
}

/**
 * Empty-state branch, used when hasRedfinEstimate is false. It shows the no-estimate summary
 * followed by the larger 700 spacing.
 */
@Composable
fun EmptyRedfinEstimateSection() {
    Column() {
        NoRedfinEstimateSummarySection()
        Spacer(modifier = Modifier.height(spacing700))
    }
}

/**
 * A feedback prompt and a link on one row, vertically centred, with a 300-spacing gap between
 * them.
 */
@Composable
fun EditHomeFactsSection(uiHandler: RedfinEstimateUiHandler) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.estimate_section_feedback_text),
            style = bpFontBodySmall()
        )
        Spacer(modifier = Modifier.width(spacing300))
        // Only this text is clickable, not the whole row. It is styled in bold teal at fontSize100
        // to set it apart from the prompt.
        Text(
            text = stringResource(id = R.string.estimate_section_edit_home_facts_text),
            modifier = Modifier.clickable { uiHandler.launchEditHomeFacts() },
            style = bpFontBodySmall().copy(
                color = colorTeal700,
                fontSize = fontSize100,
                fontWeight = FontWeight.W700
            )
        )
    }
}
