/*
 * Pairs the list of tour dates with a disclaimer string.
 */
package com.garraro.android.core.feature.multisteptourcheckout.rentals.uiModels

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.UiDate

data class RentalsTourDateInfo(val tourDateList: List<UiDate>, val disclaimer: String)
