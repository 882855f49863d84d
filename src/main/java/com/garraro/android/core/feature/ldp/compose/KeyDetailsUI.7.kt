package com.garraro.android.core.feature.ldp.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.util.extensions.roundTo
import com.garraro.android.core.util.time.DurationUtil
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.getColorBackgroundPrimary
import com.garraro.android.uikit.compose.getMediumSpacerWidth
import com.garraro.android.uikit.compose.getRedesignLink

/**
 * Matched as a substring of a home-fact header, like the literal headers below.
 */
private const val AGENT = "Agent"

/**
 * Shows the key-fact rows in a fixed order, each only when its data is present, followed by a link
 * that always calls onClickExpandButton with false.
 */
@Composable
fun RemodeledKeyFacts(
    listingInfoState: UiState<ListingInfo>,
    homeFactsState: UiState<List<SelectedAmenitiesDisplay>>,
    accessLevel: AccessLevel,
    onClickExpandButton: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(
                top = getMediumSpacerWidth()
            )
            .background(getColorBackgroundPrimary()),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Until the listing info is loaded, only the expand link is shown.
        if (listingInfoState is UiState.DataLoaded) {
            val listingInfo = listingInfoState.data
            listingInfo.timeOnRedfin?.let {
                // If the duration cannot be formatted, a dash is shown in its place, so the row
                // still appears.
                val duration =
                    (DurationUtil.formatDurationString(it.value, true, LocalContext.current)
                        ?: "—")
                // The duration comes first, then a space and the localized label. Only the plain
                // text is passed on.
                val stringBuilder = buildAnnotatedString {
                    append(duration)
                    append(" ")
                    append(stringResource(com.garraro.android.core.R.string.ldp_key_facts_on_redfin))
                }
                RemodelListItem(
                    icon = com.garraro.android.uikit.R.drawable.bp_clock,
                    text = stringBuilder.toString()
                )
            }
            // Home-fact rows, including lot size and price per sqft, need both states loaded. The
            // time-on-Redfin row needs only the listing info.
            if (homeFactsState is UiState.DataLoaded) {
                val homeFacts = homeFactsState.data
                // Headers are matched by substring, and the first match wins. A missing header or
                // null content leaves the row out.
                homeFacts.firstOrNull { it.header?.contains("Property Type") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_house,
                        text = it
                    )
                }
                homeFacts.firstOrNull { it.header?.contains("Built") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_wrench,
                        text = it
                    )
                }
                listingInfo.listing?.lotSize?.let { lotSize ->
                    var lotSizeDisplay: String
                    // Lots above a quarter acre are shown in acres (43560 sq ft per acre)
                    if (lotSize > 10890) {
                        // Acre values are rounded to three decimals before formatting, so 10891 sq
                        // ft gives 0.25.
                        lotSizeDisplay = String.format(
                            stringResource(com.garraro.android.core.R.string.ldp_key_facts_acres_lot),
                            (lotSize.toDouble() / 43560).roundTo(3)
                        )
                    } else {
                        lotSizeDisplay = String.format(
                            stringResource(com.garraro.android.core.R.string.ldp_key_facts_sqf_lot),
                            lotSize
                        )
                    }
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_fence,
                        text = lotSizeDisplay
                    )
                }

                // A blank formatted price per sqft leaves the row out, so no empty row is shown.
                if (listingInfo.priceInsights.priceSqftFormatted.isNotBlank())
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_ruler,
                        text = listingInfo.priceInsights.priceSqftFormatted
                    )
                homeFacts.firstOrNull { it.header?.contains("Parking") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_car,
                        text = it
                    )
                }
                homeFacts.firstOrNull { it.header?.contains("Heating") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_temperature,
                        text = it
                    )
                }
                homeFacts.firstOrNull { it.header?.contains("Laundry") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_washer,
                        text = it
                    )
                }
                homeFacts.firstOrNull { it.header?.contains("HOA") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_high_end_tour,
                        text = it
                    )
                }
                homeFacts.firstOrNull { it.header?.contains("Community") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_new_construction,
                        text = it
                    )
                }
                // The matched content is placed in the agent-fees format string rather than shown
                // as-is.
                homeFacts.firstOrNull { it.header?.contains(AGENT) == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_agent,
                        text = String.format(
                            stringResource(com.garraro.android.core.R.string.ldp_key_facts_agent_fees),
                            it
                        )
                    )
                }
                // The star is shown only at AGENT access level or higher.
                homeFacts.firstOrNull { it.header?.contains("MLS") == true }?.content?.let {
                    RemodelListItem(
                        icon = com.garraro.android.uikit.R.drawable.bp_hash,
                        text = String.format(
                            stringResource(com.garraro.android.core.R.string.ldp_key_facts_mls),
                            it
                        ),
                        showStar = accessLevel.isAtLeastRequiredAccessLevel(AccessLevel.AGENT)
                    )
                }
            }
        }

        Text(
            text = stringResource(com.garraro.android.core.R.string.ldp_key_facts_details_show),
            modifier = Modifier.clickable {
                onClickExpandButton(false)
            },
            color = getRedesignLink(),
            fontSize = 16.sp,
            fontWeight = FontWeight.W700
        )
    }
}
