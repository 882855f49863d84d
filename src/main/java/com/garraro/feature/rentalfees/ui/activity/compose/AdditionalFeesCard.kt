/*
 * Draws a collapsible card of extra rental fees. A header row holds the title and a toggle button
 * that flips the local expanded state. While collapsed, the card shows a fixed subtitle. Once
 * expanded, it lists each fee as a cost row followed by its disclaimer lines. Tapping a fee's info
 * icon passes that fee's label and partner disclaimers back to the caller, and the card never
 * draws those partner disclaimers itself.
 */
package com.garraro.feature.rentalfees.ui.activity.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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

import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.borderRadius100
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.feature.rentalfees.model.FeeUiModel
import com.garraro.feature.rentalfees.ui.R

/**
 * The title falls back to a localized string, and the info callback defaults to a no-op, so
 * callers only need to supply the fee list.
 */
@Composable
fun AdditionalFeesCard(
    title: String = stringResource(R.string.additional_fees),
    fees: List<FeeUiModel>,
    onInfoIconClick: (label: String, disclaimers: List<String>) -> Unit = {_, _ -> }
) {
    // `remember` keeps the toggle across recompositions, but the card starts collapsed again
    // whenever it leaves and re-enters composition.
    var isExpanded by remember { mutableStateOf(false) }
    // One shape is shared by the border, the clip and the card itself, so the outline and the
    // clipped content have the same corner radius.
    val shape = RoundedCornerShape(borderRadius100)

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = colorTheme.colorBorderSecondary,
                shape = shape,
            )
            .clip(shape),
        colors = CardDefaults.cardColors(
            containerColor = colorTheme.colorSurfacePrimary
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = spacingXxSmall),
        shape = shape,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(spacingSmall)
        ) {
            // Header
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A weight of 1f gives the title all the width the button leaves, so a long title
                // wraps instead of pushing the toggle off the row.
                Text(
                    modifier = Modifier.weight(1f),
                    text = title,
                    style = bpFontHeadlineXS()
                )

                IconButton(onClick = { isExpanded = !isExpanded }) {
                    // Both the arrow and its content description follow `isExpanded`, so the
                    // accessibility label names the action a tap will perform.
                    Icon(
                        imageVector = if (isExpanded)
                            Icons.Sharp.KeyboardArrowUp
                        else
                            Icons.Sharp.KeyboardArrowDown,
                        contentDescription = stringResource(if (isExpanded) R.string.collapse else R.string.expand),
                        tint = colorTheme.colorIconSecondary
                    )
                }
            }

            // Expandable content
            if (isExpanded) {

                // With an empty fee list, the expanded card shows only the header.
                fees.forEach { fee ->
                    Column(modifier = Modifier.padding(vertical = spacingXxSmall),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start) {

                        // Keyed on the callback and the fee, this keeps the same lambda instance
                        // across recompositions until either one changes, so `CostRow` gets an
                        // unchanged argument.
                        val onInfoClick = remember(onInfoIconClick, fee) {
                            {
                                onInfoIconClick(fee.label, fee.partnerDisclaimers)
                            }
                        }
                        CostRow(
                            label = fee.label,
                            value = fee.formattedValue,
                            showInfoIcon = fee.showInfoIcon,
                            onInfoIconClick = onInfoClick
                        )

                        // These lines appear in secondary text colour under the cost row, and a
                        // fee whose list is empty adds nothing here.
                        fee.zillowDisclaimers.forEach { disclaimer ->
                            Text(
                                text = disclaimer,
                                style = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary),
                                modifier = Modifier.padding(top = spacingXxSmall)
                            )
                        }
                        // The spacer follows every fee, including the last, so the expanded list
                        // ends with this gap plus the column's own padding.
                        Spacer(modifier = Modifier.height(spacingMedium))
                    }
                }
            } else {
                // Subtitle
                Text(
                    text = stringResource(R.string.additional_fees_subtitle),
                    style = bpFontBodySmall(),
                )
            }
        }
    }
}
