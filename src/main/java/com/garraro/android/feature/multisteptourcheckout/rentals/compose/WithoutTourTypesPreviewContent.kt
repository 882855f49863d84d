/*
 * Renders RentalsTourSelectDateScreen from the current value of state, passing the
 * WithoutTourTypesPreview callback objects, each of which ignores its argument and returns Unit.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourSelectDateState

internal class WithoutTourTypesPreviewContent(
    private val state: MutableState<RentalsTourSelectDateState>,
) {
    /**
     * Reading state.value here ties this composable to the state, so writing a new value
     * recomposes the screen.
     */
    @Composable
    operator fun invoke() {
        RentalsTourSelectDateScreen(
            state = state.value,
            onTourTypeClick = WithoutTourTypesPreviewOnTourTypeClick,
            onDateSelected = WithoutTourTypesPreviewOnDateSelected,
            onDatePickerChange = WithoutTourTypesPreviewOnDatePickerChange,
            onConfirm = WithoutTourTypesPreviewOnConfirm,
            onVirtualToggleChange = WithoutTourTypesPreviewOnFirstToggle,
            onVideoToggleChange = WithoutTourTypesPreviewOnSecondToggle,
        )
    }
}
