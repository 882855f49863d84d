/*
 * Date handler for WithoutTourTypesPreviewContent; the selected UiDate is dropped without effect.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.compose

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate

internal object WithoutTourTypesPreviewOnDateSelected : (UiDate) -> Unit {
    override fun invoke(date: UiDate) = Unit
}
