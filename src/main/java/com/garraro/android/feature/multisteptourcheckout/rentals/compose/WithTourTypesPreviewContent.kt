/*
 * Renders RentalsTourSelectDateScreen from the current value held in state, wiring every screen
 * callback to a fixed WithTourTypesPreview object.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourSelectDateState

internal class WithTourTypesPreviewContent(
    private val state: MutableState<RentalsTourSelectDateState>,
) {
    /**
     * Reading state.value during composition subscribes this call to the state, so assigning a new
     * value redraws the screen.
     */
    @Composable
    operator fun invoke() {
        // The First object feeds the virtual toggle and the Second object feeds the video toggle.
        RentalsTourSelectDateScreen(
            state = state.value,
            onTourTypeClick = WithTourTypesPreviewOnTourTypeClick,
            onDateSelected = WithTourTypesPreviewOnDateSelected,
            onDatePickerChange = WithTourTypesPreviewOnDatePickerChange,
            onConfirm = WithTourTypesPreviewOnConfirm,
            onVirtualToggleChange = WithTourTypesPreviewOnFirstToggle,
            onVideoToggleChange = WithTourTypesPreviewOnSecondToggle,
        )
    }
}
