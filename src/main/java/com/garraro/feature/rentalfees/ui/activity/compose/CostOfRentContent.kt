/*
 * Lays out the costs-and-fees breakdown screen as one vertically scrolling column over a subtle
 * background. It only renders the given RentalFeesUiModel and keeps no state but its scroll
 * position. Unit selection, optional-fee changes, info-icon taps and currency formatting all go
 * back through the caller's lambdas. Sections stack in a fixed order: heading, unit dropdown,
 * monthly card and one-time card. The additional-fees card and the disclaimer follow only when
 * their data is present.
 */
package com.garraro.feature.rentalfees.ui.activity.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.bpFontBodyXS
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontSize600
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.feature.rentalfees.model.RentalFeesUiModel
import com.garraro.feature.rentalfees.model.UnitSelectorDto
import com.garraro.feature.rentalfees.ui.R

/**
 * Cost of Renting UI.
 * Includes unit selector dropdown, monthly rent + recurring fees card,
 * one-time fees card, additional fees card, and optional disclaimer text.
 */
@Composable
fun CostOfRentingContent(
    data: RentalFeesUiModel,
    onUnitSelected: (UnitSelectorDto) -> Unit,
    onOptionalFeeChanged: (feeId: String, value: Int) -> Unit,
    formatAsCurrency: (amount: Double, roundTo: Double) -> String,
    onInfoIconClick: (title: String, body: List<String>) -> Unit,
) {
    // Remembered so the scroll position survives recomposition when new data arrives, for example
    // after a different unit is selected.
    val scrollState = rememberScrollState()
    // Padding comes before verticalScroll, so the horizontal inset stays fixed while the content
    // scrolls; vertical padding is zero because Spacers supply the top and bottom gaps.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(colorTheme.colorBackgroundSubtle)
                .padding(
                    horizontal = spacingMedium,
                    vertical = 0.dp,
                ).verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(spacingMedium))

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The headline style is copied with a larger font size and W700 weight rather than
            // used as it is.
            Text(
                text = stringResource(R.string.costs_and_fees_breakdown),
                style =
                    bpFontHeadlineSmall().copy(
                        fontSize = fontSize600,
                        fontWeight = FontWeight.W700,
                    ),
            )
        }

        Spacer(modifier = Modifier.height(spacingLarge))

        // The dropdown only reports the picked unit upward; the shown selection changes only when
        // the caller supplies a new data.selectedUnit.
        DropdownWithTopLabel(
            units = data.unitOptions,
            selectedUnit = data.selectedUnit,
            onUnitSelected = onUnitSelected,
        )
        Spacer(modifier = Modifier.height(spacingLarge))

        // Both fee cards get the same onOptionalFeeChanged callback, so the caller must tell fees
        // apart by feeId, not by which card sent the change.
        MonthlyFeeCard(
            title = stringResource(R.string.monthly_rent_and_fees),
            requiredFees = data.requiredMonthlyFees,
            optionalFees = data.optionalMonthlyFees,
            estimatedTotal = data.monthlyTotal,
            updateOptionalFeeTotal = onOptionalFeeChanged,
            formatAsCurrency = formatAsCurrency,
            onInfoIconClick = onInfoIconClick,
        )
        Spacer(modifier = Modifier.height(spacingLarge))

        OneTimeFeeCard(
            title = stringResource(R.string.one_time_fees),
            requiredFees = data.requiredMoveInFees,
            optionalFees = data.optionalMoveInFees,
            estimatedTotal = data.oneTimeTotal,
            updateOptionalFeeTotal = onOptionalFeeChanged,
            formatAsCurrency = formatAsCurrency,
            onInfoIconClick = onInfoIconClick,
        )
        // Show the additional fees card only when there are additional fees.
        if (data.additionalFees.isNotEmpty()) {
            // The spacer sits inside the check, so no empty gap is left when the card is hidden.
            Spacer(modifier = Modifier.height(spacingLarge))
            AdditionalFeesCard(
                fees = data.additionalFees,
                onInfoIconClick = onInfoIconClick,
            )
        }

        // Render the disclaimer below all fee cards when one is present.
        data.disclaimer?.let { disclaimer ->
            Spacer(modifier = Modifier.height(spacingSmall))
            // The disclaimer text is shown as given, in the smaller body style with the secondary
            // text colour.
            Text(
                text = disclaimer,
                style = bpFontBodyXS().copy(color = colorTheme.colorTextSecondary),
            )
            // This trailing spacer adds bottom space only when a disclaimer exists; without one,
            // the column ends right after the last card.
            Spacer(modifier = Modifier.height(spacingMedium))
        }
    }
}
