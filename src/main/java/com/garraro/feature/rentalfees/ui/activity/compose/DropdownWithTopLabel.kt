/*
 * Builds the rental-fees unit picker and a bounded pet-count stepper. DropdownWithTopLabel
 * resolves the label and selected text, then hands shared open/closed state to
 * DropdownWithTopLabelBoxContent. The arrow icon reads its turn from a State the caller supplies.
 * The stepper keeps no count of its own: it reports proposed values and shows whatever count it is
 * given next.
 */
package com.garraro.feature.rentalfees.ui.activity.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.feature.rentalfees.model.UnitSelectorDto
import com.garraro.feature.rentalfees.ui.R

/**
 * The unit picker: a label above a dropdown of the units. With no units the dropdown is disabled.
 */
@Composable
internal fun DropdownWithTopLabel(
    units: List<UnitSelectorDto>,
    selectedUnit: UnitSelectorDto?,
    onUnitSelected: (UnitSelectorDto) -> Unit,
) {
    // Used as the selected text whenever selectedUnit, its selector or its displayName is null.
    val allUnits = stringResource(R.string.all_units)
    // Starts closed and survives recomposition. It is passed as a state object, so the box content
    // works on this same value.
    val expanded = remember { mutableStateOf(false) }
    // Keyed on selectedUnit, so a new selection from the caller rebuilds the text and a
    // recomposition with the same unit keeps it.
    val selectedOptionText = remember(selectedUnit) {
        mutableStateOf(selectedUnit?.selector?.displayName ?: allUnits)
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = stringResource(R.string.unit_header),
            style = bpFontBodySmall(),
            color = colorTheme.colorTextSecondary,
        )
        // An empty units list gives hasUnits false, the flag that disables the dropdown and greys
        // its arrow.
        DropdownWithTopLabelBoxContent(
            hasUnits = units.isNotEmpty(),
            expanded = expanded,
            shape = RoundedCornerShape(spacingXSmall),
            selectedOptionText = selectedOptionText,
            unitSelectors = units,
            onUnitSelected = onUnitSelected,
        )
    }
}

/**
 * The dropdown's arrow, turned by rotationAngle; drawn in the disabled colour when there are no
 * units.
 */
@Composable
internal fun DropdownWithTopLabelTrailingIcon(hasUnits: Boolean, rotationAngle: State<Float>) {
    // Reads rotationAngle.value during composition, so the icon redraws whenever the caller's
    // angle state changes.
    Icon(
        painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_chevron_down),
        contentDescription = null,
        modifier = Modifier.rotate(rotationAngle.value),
        tint = if (hasUnits) colorTheme.colorTextPrimary else colorTheme.colorTextDisabled,
    )
}

/**
 * A minus button, the count and a plus button; each press reports count - 1 or count + 1, and the
 * buttons turn off at minPetCount and maxPetCount.
 */
@Composable
internal fun StepperCounter(
    modifier: Modifier = Modifier,
    count: Int,
    onCountChange: (Int) -> Unit,
    minPetCount: Int,
    maxPetCount: Int,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacingXSmall),
    ) {
        // Enabled only while count is above the minimum: with min 0 and count 1, a press reports
        // 0, and at 0 the button turns off. The caller must pass the new count back in, or the
        // display will not change.
        IconButton(onClick = { onCountChange(count - 1) }, enabled = count > minPetCount) {
            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_minus),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
        }
        // Shows the count exactly as passed in, with no clamping.
        Text(text = count.toString(), style = bpFontBodyBase())
        // Disabled once count reaches maxPetCount: with max 3 and count 3, the plus button is off.
        IconButton(onClick = { onCountChange(count + 1) }, enabled = count < maxPetCount) {
            Icon(
                painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_add),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
            )
        }
    }
}
