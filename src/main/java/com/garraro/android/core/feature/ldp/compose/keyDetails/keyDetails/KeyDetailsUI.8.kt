package com.garraro.android.core.feature.ldp.compose.keyDetails.keyDetails

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.uimodels.ListingInfo
import com.garraro.android.core.model.AccessLevel
import com.garraro.android.core.model.homes.SelectedAmenitiesDisplay
import com.garraro.android.core.util.extensions.roundTo
import com.garraro.android.core.util.time.DurationUtil
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.compose.mediumSpacerWidth

@Composable
fun RemodeledKeyFacts(
    listingInfoState: UiState<ListingInfo>,
    homeFactsState: UiState<List<SelectedAmenitiesDisplay>>,
    accessLevel: AccessLevel,
    onClickExpandButton: (isExpand: Boolean) -> Unit,
) {
    // spacedBy puts 12.dp between the rows that render, so skipped rows leave no gap.
    Column(
        modifier = Modifier
            .padding(top = mediumSpacerWidth)
            .background(colorTheme.colorSurfacePrimary),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // No rows render until listing info is loaded. Row order follows the order of these
        // statements, not the order of the home facts list.
        if (listingInfoState is UiState.DataLoaded<ListingInfo>) {
            // A null timeOnRedfin skips this row.
            listingInfoState.data.timeOnRedfin?.let { timeOnRedfin ->
                RemodelListItem(
                    iconRes = com.garraro.android.uikit.R.drawable.bp_clock,
                    description = buildAnnotatedString {
                        // A null from the formatter falls back to an em dash, so the row still
                        // shows with the "on Redfin" suffix.
                        append(
                            DurationUtil.formatDurationString(
                                durationInHours = timeOnRedfin.value,
                                roundUpToNearestDay = true,
                                context = LocalContext.current
                            ) ?: "—"
                        )
                        append(" ")
                        append(stringResource(R.string.ldp_key_facts_on_redfin))
                    }.toString()
                )
            }
            // Lot size and price per square foot are inside this check, so they appear only when
            // both states are loaded, even though they read from listing info alone.
            if (homeFactsState is UiState.DataLoaded<List<SelectedAmenitiesDisplay>>) {
                homeFactsState.data.firstOrNull {
                    // Rows are picked by substring match on the header. The first matching entry
                    // wins, null headers never match, and a missing entry or null content drops
                    // the row.
                    it.header?.contains("Property Type") == true
                }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_house,
                        description = it
                    )
                }
                homeFactsState.data.firstOrNull {
                    it.header?.contains("Built") == true
                }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_wrench,
                        description = it
                    )
                }
                listingInfoState.data.listing?.lotSize?.let { lotSizeInSqf ->
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_fence,
                        description = if (lotSizeInSqf > 10_890) {
                            String.format(
                                stringResource(R.string.ldp_key_facts_acres_lot),
                                // Square feet to acres, rounded to at most 3 decimal places
                                (lotSizeInSqf.toDouble() / 43_560).roundTo(3)
                            )
                        } else {
                            String.format(
                                stringResource(R.string.ldp_key_facts_sqf_lot),
                                lotSizeInSqf
                            )
                        }
                    )
                }
                // A blank price per square foot string skips the row rather than showing an empty
                // line.
                if (listingInfoState.data.priceInsights.priceSqftFormatted.asString().isNotBlank()) {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_ruler,
                        description = listingInfoState.data.priceInsights.priceSqftFormatted.asString()
                    )
                }
                homeFactsState.data.firstOrNull {
                    it.header?.contains("Parking") == true
                }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_car,
                        description = it
                    )
                }

                homeFactsState.data.firstOrNull {
                    it.header?.contains("Heating") == true
                }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_temperature,
                        description = it
                    )
                }
                homeFactsState.data.firstOrNull {
                    it.header?.contains("Laundry") == true
                }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_washer,
                        description = it
                    )
                }
                homeFactsState.data.firstOrNull {
                    it.header?.contains("HOA") == true
                }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_high_end_tour,
                        description = it
                    )
                }
                homeFactsState.data.firstOrNull {
                    it.header?.contains("Community") == true
                }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_new_construction,
                        description = it
                    )
                }
                homeFactsState.data.firstOrNull {
                    // The matched content is wrapped in the agent-fees format string, not shown as
                    // it is.
                    it.header?.contains("Agent") == true
                }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_agent,
                        description = String.format(
                            stringResource(R.string.ldp_key_facts_agent_fees),
                            it
                        )
                    )
                }
                // The MLS row is highlighted only for users at the AGENT access level or above.
                homeFactsState.data.firstOrNull { it.header?.contains("MLS") == true }?.content?.let {
                    RemodelListItem(
                        iconRes = com.garraro.android.uikit.R.drawable.bp_hash,
                        description = String.format(
                            stringResource(R.string.ldp_key_facts_mls),
                            it
                        ),
                        highlighted = accessLevel.isAtLeastRequiredAccessLevel(AccessLevel.AGENT)
                    )
                }
            }
        }
    }
    // This text comes after the Column, so it gets neither the 12.dp spacing nor the surface
    // background. Tapping it reports false to onClickExpandButton.
    Text(
        text = stringResource(R.string.ldp_key_facts_details_show),
        modifier = Modifier.clickable { onClickExpandButton(false) },
        style = bpFontBodyBaseBold().copy(
            color = colorTheme.colorTextLink
        )
    )
}
