/*
 * Builds the outer exposed dropdown for picking a unit and hands the text field and menu to
 * DropdownWithTopLabelBoxScopeContent, running inside the box's scope. The caller owns the
 * expanded and selectedOptionText states. They are passed down unchanged, so the inner content and
 * its menu items read and write the same values.
 */
package com.garraro.feature.rentalfees.ui.activity.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.garraro.feature.rentalfees.model.UnitSelectorDto

/**
 * Content of the ExposedDropdownMenuBox.
 * Handles the visual representation of the dropdown including the text field and menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DropdownWithTopLabelBoxContent(
    hasUnits: Boolean,
    expanded: MutableState<Boolean>,
    shape: RoundedCornerShape,
    selectedOptionText: MutableState<String>,
    unitSelectors: List<UnitSelectorDto>,
    onUnitSelected: (UnitSelectorDto) -> Unit
) {
    // The arrow target is 180 degrees only while the dropdown is expanded and units exist, and 0
    // otherwise. With no units it stays at 0 even if expanded.value is true. The State is passed
    // on whole so the icon reads the animated value.
    val rotationAngle = animateFloatAsState(
        targetValue = if (expanded.value && hasUnits) 180f else 0f,
        label = "DropdownRotation"
    )

    // The box counts as open only when both flags are true, but onExpandedChange flips
    // expanded.value whatever hasUnits is.
    ExposedDropdownMenuBox(
        expanded = expanded.value && hasUnits,
        onExpandedChange = { expanded.value = !expanded.value },
        modifier = Modifier.background(color = Color.Transparent)
    ) {
        DropdownWithTopLabelBoxScopeContent(
            hasUnits = hasUnits,
            shape = shape,
            selectedOptionText = selectedOptionText,
            rotationAngle = rotationAngle,
            expanded = expanded,
            unitSelectors = unitSelectors,
            onUnitSelected = onUnitSelected
        )
    }
}
