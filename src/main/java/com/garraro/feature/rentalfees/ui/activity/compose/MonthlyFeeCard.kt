/*
 * Renders a card of monthly fees that starts collapsed and shows only its title and the estimated
 * total until the header arrow is tapped. When expanded, it lists every required fee as a
 * read-only row with its disclaimers, then a selector for each optional fee. The card keeps no
 * totals of its own: count changes go out through updateOptionalFeeTotal, and the caller is
 * expected to pass back a new estimatedTotal string. Info-icon taps are forwarded with the fee
 * label and its partner disclaimers.
 */
package com.garraro.feature.rentalfees.ui.activity.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.KeyboardArrowDown
import androidx.compose.material.icons.sharp.KeyboardArrowUp
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBold
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontSize200
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.feature.rentalfees.model.FeeUiModel
import com.garraro.feature.rentalfees.ui.R

/**
 * Callers can leave onInfoIconClick out. Its default ignores taps, so info icons then do nothing.
 * formatAsCurrency is not used here; it is passed unchanged to each optional fee selector.
 */
@Composable
fun MonthlyFeeCard(
    title: String,
    requiredFees: List<FeeUiModel>,
    optionalFees: List<FeeUiModel>,
    estimatedTotal: String,
    updateOptionalFeeTotal: (String, Int) -> Unit,
    formatAsCurrency: (Double, Double) -> String,
    onInfoIconClick: (String, List<String>) -> Unit = { _, _ -> }
) {
    // This flag is the only state the card owns. Because it uses plain remember, it resets to
    // collapsed whenever the card leaves and re-enters composition.
    var expanded by remember { mutableStateOf(false) }
    // A single shape is shared by the border, the clip and the Card. This keeps the outline, the
    // clipped content and the surface on the same rounded corners.
    val cardShape = RoundedCornerShape(borderRadius100)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colorTheme.colorBorderSecondary,
                shape = cardShape
            )
            .clip(cardShape),
        shape = cardShape,
        colors = CardDefaults.cardColors(containerColor = colorTheme.colorSurfacePrimary),
        elevation = CardDefaults.cardElevation(defaultElevation = spacingXxSmall)
    ) {
        Column(modifier = Modifier.padding(spacingSmall)) {
            // Collapsible Header
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the title take all the width the icon button does not use, which
                // pushes the arrow to the far end of the row.
                Text(
                    text = title,
                    style = bpFontHeadlineXS(),
                    modifier = Modifier.weight(1f)
                )
                // The icon and its accessibility label both read the expanded flag. An open card
                // shows an up arrow labelled "collapse", and a closed card shows a down arrow
                // labelled "expand".
                IconButton(onClick = { expanded = !expanded }) {
                    Icon(
                        imageVector = if (expanded) Icons.Sharp.KeyboardArrowUp else Icons.Sharp.KeyboardArrowDown,
                        contentDescription = stringResource(if (expanded) R.string.collapse else R.string.expand),
                        tint = colorTheme.colorIconSecondary
                    )
                }
            }

            // Expandable Content
            if (expanded) {
                // Required Fees Section
                Text(
                    text = stringResource(R.string.required),
                    style = bpFontBodyBaseBold().copy(fontSize = fontSize200)
                )
                // The "required" heading and its spacer appear even when requiredFees is empty,
                // unlike the optional heading below.
                Spacer(modifier = Modifier.height(spacingMedium))

                // Each required fee gets one cost row. Its first set of disclaimers is shown as
                // small secondary text under the row, while partnerDisclaimers only go out through
                // the info callback.
                requiredFees.forEach { fee ->
                    CostRow(
                        label = fee.label,
                        value = fee.formattedValue,
                        showInfoIcon = fee.showInfoIcon,
                        onInfoIconClick = { onInfoIconClick(fee.label, fee.partnerDisclaimers) }
                    )
                    fee.zillowDisclaimers.forEach { disclaimer ->
                        Text(
                            text = disclaimer,
                            style = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary)
                        )
                    }
                }

                // Optional Fees Section
                if (optionalFees.isNotEmpty()) {
                    // The optional heading and spacer are drawn only when at least one optional
                    // fee exists, so an empty list leaves no stray heading.
                    Spacer(modifier = Modifier.height(spacingMedium))
                    Text(
                        text = stringResource(R.string.optional),
                        style = bpFontBodyBaseBold().copy(fontSize = fontSize200)
                    )

                    // Each selector receives the fee's minimum and maximum unit prices and count
                    // bounds. A changed count is reported with the fee's label as its only
                    // identifier, so two fees with the same label cannot be told apart by the
                    // caller.
                    optionalFees.forEach { fee ->
                        FeeSelector(
                            label = fee.label,
                            list = fee.zillowDisclaimers,
                            rate = fee.unitPriceMin,
                            secondaryRate = fee.unitPriceMax,
                            minCount = fee.minCount,
                            maxCount = fee.maxCount,
                            showInfoIcon = fee.showInfoIcon,
                            onInfoIconClick = { onInfoIconClick(fee.label, fee.partnerDisclaimers) },
                            onCountChanged = { count ->
                                updateOptionalFeeTotal(fee.label, count)
                            },
                            formatAsCurrency = formatAsCurrency
                        )
                    }
                }

                HorizontalDivider(
                    modifier = Modifier.padding(vertical = spacingMedium)
                )

                // The total row is bold and passes an empty info callback.
                CostRow(
                    label = stringResource(R.string.estimated_total),
                    value = estimatedTotal,
                    bold = true,
                    onInfoIconClick = {}
                )
            } else {
                // The collapsed branch repeats the same divider and total row as the expanded one.
                // As a result, the estimated total is visible in both states.
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = spacingMedium)
                )

                CostRow(
                    label = stringResource(R.string.estimated_total),
                    value = estimatedTotal,
                    bold = true,
                    onInfoIconClick = {}
                )
            }
        }
    }
}
