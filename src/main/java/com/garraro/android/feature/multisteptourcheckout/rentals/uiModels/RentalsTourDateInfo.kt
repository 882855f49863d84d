/*
 * Pairs the tour dates offered for selection with a disclaimer text.
 */
package com.garraro.android.feature.multisteptourcheckout.rentals.uiModels

import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate

data class RentalsTourDateInfo(
    val tourDateList: List<UiDate>,
    val disclaimer: String
)
