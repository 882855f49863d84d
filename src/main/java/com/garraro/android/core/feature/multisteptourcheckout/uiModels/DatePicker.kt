/*
 * Parcelable date picker state holding available dates, the chosen date and time, and bin times
 * state.
 */
package com.garraro.android.core.feature.multisteptourcheckout.uiModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defaults give no dates, no selection and NotFilledOut.
 */
@Parcelize
data class DatePicker(
    val tourDates: List<UiDate> = emptyList(),
    val selectedTourDate: UiDate? = null,
    val selectedTourTime: UiTime? = null,
    val binTimesState: BinTimesState = BinTimesState.NotFilledOut
): Parcelable
