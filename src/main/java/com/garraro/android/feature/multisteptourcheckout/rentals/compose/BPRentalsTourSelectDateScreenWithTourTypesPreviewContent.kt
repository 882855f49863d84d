/*
 * Renders the select-date screen with tour types for a preview, feeding it state held outside and
 * callbacks that do nothing.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

import com.garraro.android.feature.multisteptourcheckout.rentals.uiModels.RentalsTourSelectDateState

/**
 * Has the Function2<Composer, Int, Unit> shape of a composable lambda, so an instance can stand in
 * as screen content.
 */
private class BPRentalsTourSelectDateScreenWithTourTypesPreviewContent(
    private val state: MutableState<RentalsTourSelectDateState>
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Reading state.value here recomposes the screen whenever a new state is written; every
        // callback is a no-op, so taps never change it.
        RentalsTourSelectDateScreen(
            uiState = state.value,
            onTourTypeClick = BPRentalsTourSelectDateScreenWithTourTypesPreviewOnTourTypeClick,
            onDateSelect = BPRentalsTourSelectDateScreenWithTourTypesPreviewOnDateSelect,
            onDatePickerChange = BPRentalsTourSelectDateScreenWithTourTypesPreviewOnDatePickerChange,
            onDismiss = BPRentalsTourSelectDateScreenWithTourTypesPreviewOnDismiss,
            onFirstToggle = BPRentalsTourSelectDateScreenWithTourTypesPreviewOnFirstToggle,
            onSecondToggle = BPRentalsTourSelectDateScreenWithTourTypesPreviewOnSecondToggle
        )
    }
}
