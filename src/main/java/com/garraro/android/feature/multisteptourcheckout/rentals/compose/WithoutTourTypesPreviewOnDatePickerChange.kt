/*
 * Date-picker handler for WithoutTourTypesPreviewContent; the given DatePicker is ignored and
 * nothing changes.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import com.garraro.android.feature.multisteptourcheckout.uiModels.DatePicker

internal object WithoutTourTypesPreviewOnDatePickerChange : (DatePicker) -> Unit {
    override fun invoke(datePicker: DatePicker) = Unit
}
