/*
 * Renders a fee option with a checkbox, optional info icon and sub-lines, a price on the right
 * and, when allowed, a stepper for the count. The checked flag, count and two computed amounts are
 * remembered locally, so changes to the rate parameters show only after the next toggle or step.
 * The checkbox and stepper each set the count first and then call recalculateTotal, which derives
 * both amounts and reports the effective count through onCountChanged.
 */
package com.garraro.feature.rentalfees.ui.activity.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.feature.rentalfees.ui.R
import kotlin.ranges.coerceIn

@Composable
fun FeeSelector(
    label: String,
    list: List<String>? = null,
    rate: Double,
    secondaryRate: Double,
    minCount: Int = 1,
    maxCount: Int = 1,
    showInfoIcon: Boolean = false,
    onInfoIconClick: () -> Unit,
    onCountChanged: (Int) -> Unit,
    formatAsCurrency: (rate: Double, countDouble: Double) -> String,
) {
    // Starts unchecked with a count of 0, so the price first shows the zero-dollars string.
    var isChecked by remember { mutableStateOf(false) }
    var count by remember { mutableIntStateOf(0) }
    // Holds rate times the effective count; it drives the choice of price text.
    var total by remember { mutableDoubleStateOf(0.0) }
    // Holds secondaryRate times the effective count; it is passed as the second argument to
    // formatAsCurrency.
    var actualFee by remember { mutableDoubleStateOf(0.0) }

    // Count applied when the box gets checked; never below 1
    val maxPetCount = maxOf(1, minCount)

    // Reads isChecked, so callers must update the checked flag and count before calling it.
    // Example: rate 10.0, secondaryRate 8.0, checked with count 3 gives total 30.0 and actualFee
    // 24.0, then reports 3. When unchecked it reports 0 even if count is nonzero.
    fun recalculateTotal() {
        val newCount = if (isChecked) count else 0
        total = rate * newCount
        actualFee = secondaryRate * newCount
        onCountChanged(newCount)
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacingXSmall),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A weight without fill lets the label side shrink while the price text keeps its
            // width.
            Row(
                modifier = Modifier.weight(1f, fill = false),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Checking sets the count to max(1, minCount), so minCount 0 gives 1 and minCount
                // 2 gives 2. Unchecking sets it to 0. The flag is assigned before recalculateTotal
                // runs because that function reads it.
                Checkbox(
                    checked = isChecked,
                    onCheckedChange = { isChecked = it
                        count = if (!it) 0 else maxPetCount
                        recalculateTotal()
                    },
                    modifier = Modifier.size(24.dp)
                        .padding(start = spacingXSmall),
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorTheme.colorIconAccent,
                        uncheckedColor = colorTheme.colorIconSecondary,
                        checkmarkColor = colorTheme.colorIconStaticLight,
                    ),
                )

                Spacer(modifier = Modifier.width(spacingSmall))

                Column(modifier = Modifier) {
                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = label,
                            style = bpFontBodyBase(),
                        )
                        // The icon is clickable only within its own 16dp bounds.
                        if (showInfoIcon) {
                            Spacer(modifier = Modifier.width(spacingXxSmall))
                            Icon(
                                imageVector = Icons.Default.Info,
                                contentDescription = stringResource(R.string.more_info),
                                modifier = Modifier.size(16.dp)
                                    .clickable(
                                        onClick = { onInfoIconClick() },
                                    ),
                                tint = colorTheme.colorIconPrimary,
                            )
                        }
                    }
                    // A null or empty list adds no sub-lines.
                    list?.forEach {
                        Text(
                            text = it,
                            style = bpFontBodySmall().copy(color = colorTheme.colorTextSecondary),
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.width(spacingSmall))

            Text(
                text = when {
                    // A checked box whose total is 0.0, as with a rate of 0.0, shows the contact
                    // string. This branch is tested before the currency branch.
                    isChecked && total == 0.0 -> stringResource(R.string.contact)
                    // The formatter receives total and actualFee, not the raw rate and count.
                    total > 0.0 -> formatAsCurrency(total, actualFee)
                    else -> stringResource(R.string.zero_dollars) },
                style = bpFontBodyBase(),
            )
        }

        // The stepper appears only while checked and when more than one unit is allowed. Clamping
        // with coerceIn needs maxCount to be at least max(1, minCount). For example, minCount 5
        // with maxCount 3 makes coerceIn throw on the first step.
        if (isChecked && maxCount > 1) {
            StepperCounter(
                modifier = Modifier.height(40.dp).padding(start = spacingLarge),
                count = count,
                onCountChange = {
                    count = it.coerceIn(maxPetCount, maxCount)
                    recalculateTotal()
                },
                minPetCount = maxPetCount,
                maxPetCount = maxCount,
            )
        }
    }
}
