/*
 * Renders a collapsible card of one-time rental fees, with a title row and a toggle button that
 * switches between a collapsed view and a fuller breakdown. Fee data, the estimated total string
 * and all the callbacks come from the caller. The only state the card holds is the expanded flag.
 * When expanded, it lists required fees as fixed cost rows and optional fees as selectors. Count
 * changes and info-icon taps are forwarded to the caller with the fee's label. The estimated total
 * row closes both views.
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
 * The caller recomputes estimatedTotal after updateOptionalFeeTotal runs, since the card only
 * displays the string it is given. Optional fees are reported by label alone, so two optional fees
 * with the same label report under the same name.
 */
@Composable
fun OneTimeFeeCard(
    title: String,
    requiredFees: List<FeeUiModel>,
    optionalFees: List<FeeUiModel>,
    estimatedTotal: String,
    updateOptionalFeeTotal: (selectedFeeName: String, totalSelected: Int) -> Unit,
    formatAsCurrency: (optionalSelectedTotal: Double, pricePerUnit: Double) -> String,
    onInfoIconClick: (feeName: String, partnerDisclaimers: List<String>) -> Unit = { _, _ -> },
) {
    // The card starts collapsed, showing only the estimated total
    var expanded by remember { mutableStateOf(false) }
    // One shape drives the border, the clip and the card itself, so the outline, the clipped
    // content and the container corners all line up.
    val cardShape = RoundedCornerShape(borderRadius100)

    // The border is drawn with the card shape, and clip then keeps content inside the rounded
    // corners. Elevation reuses a spacing token as its depth value.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .border(1.dp, colorTheme.colorBorderSecondary, cardShape)
            .clip(cardShape),
        shape = cardShape,
        colors = CardDefaults.cardColors(
            containerColor = colorTheme.colorSurfacePrimary,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = spacingXxSmall)
    ) {
        Column(
            modifier = Modifier.padding(spacingSmall)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // A weight of 1f gives the title all the remaining width, which keeps the toggle
                // button pinned to the row's end.
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = bpFontHeadlineXS()
                )

                // Flipping the remembered flag triggers recomposition, which swaps the icon, its
                // accessibility description and the body below.
                IconButton(onClick = { expanded = !expanded }) {
                    val icon =
                        if (expanded) Icons.Sharp.KeyboardArrowUp else Icons.Sharp.KeyboardArrowDown
                    val contentDescription =
                        stringResource(if (expanded) R.string.collapse else R.string.expand)

                    Icon(
                        imageVector = icon,
                        contentDescription = contentDescription,
                        tint = colorTheme.colorIconSecondary,
                    )
                }
            }

            if (expanded) {
                // An empty required list skips both the heading and its spacer, so no empty
                // section is shown.
                if (requiredFees.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.required),
                        style = bpFontBodyBaseBold().copy(
                            fontSize = fontSize200
                        )
                    )

                    Spacer(modifier = Modifier.height(spacingMedium))

                    // Each required fee's info tap forwards its label and partnerDisclaimers. The
                    // entries of its zillowDisclaimers list are always printed as small secondary
                    // text under the row, with no tap needed.
                    requiredFees.forEach { feeItem ->

                        CostRow(
                            label = feeItem.label,
                            value = feeItem.formattedValue,
                            showInfoIcon = feeItem.showInfoIcon,
                            onInfoIconClick = {
                                onInfoIconClick(feeItem.label, feeItem.partnerDisclaimers)
                            }
                        )

                        feeItem.zillowDisclaimers.forEach { disclaimer ->
                            Text(
                                text = disclaimer,
                                style = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary)
                            )
                        }
                    }
                }

                if (optionalFees.isNotEmpty()) {
                    // This spacer is outside the required block, so it also appears when there are
                    // no required fees.
                    Spacer(modifier = Modifier.height(spacingMedium))
                    Text(
                        text = stringResource(R.string.optional),
                        style = bpFontBodyBaseBold().copy(
                            fontSize = fontSize200
                        )
                    )

                    // Each selector gets no list, uses unitPriceMin and unitPriceMax as its two
                    // rates and is bounded by minCount and maxCount. Count changes are reported
                    // together with the fee's label, and formatAsCurrency is passed through
                    // unchanged.
                    optionalFees.forEach { feeItem ->
                        FeeSelector(
                            label = feeItem.label,
                            list = null,
                            rate = feeItem.unitPriceMin,
                            secondaryRate = feeItem.unitPriceMax,
                            minCount = feeItem.minCount,
                            maxCount = feeItem.maxCount,
                            showInfoIcon = feeItem.showInfoIcon,
                            onInfoIconClick = {
                                onInfoIconClick(feeItem.label, feeItem.partnerDisclaimers)
                            },
                            onCountChanged = { totalSelected ->
                                updateOptionalFeeTotal(feeItem.label, totalSelected)
                            },
                            formatAsCurrency = formatAsCurrency
                        )
                    }
                }

                HorizontalDivider(
                    modifier = Modifier.padding(vertical = spacingMedium)
                )

                // The total row passes a no-op info handler and sets no showInfoIcon, so any icon
                // behaviour here depends on CostRow's defaults.
                CostRow(
                    label = stringResource(R.string.estimated_total),
                    value = estimatedTotal,
                    bold = true,
                    onInfoIconClick = {}
                )

            } else {
                // The collapsed branch repeats the divider and total row from the expanded branch,
                // so the estimated total appears in both states.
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
