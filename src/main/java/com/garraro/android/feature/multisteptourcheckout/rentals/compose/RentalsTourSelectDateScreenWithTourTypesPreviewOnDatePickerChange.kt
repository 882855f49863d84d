/*
 * Date picker callback for the preview that ignores every change, so the picker state stays put.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import com.garraro.android.feature.multisteptourcheckout.uiModels.DatePicker

private object RentalsTourSelectDateScreenWithTourTypesPreviewOnDatePickerChange : (DatePicker) -> Unit {
    override fun invoke(datePicker: DatePicker) {}
}
