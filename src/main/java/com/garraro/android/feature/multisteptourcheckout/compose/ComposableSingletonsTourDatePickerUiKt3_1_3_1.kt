/*
 * Unlike the date-selection callback, which copies the current picker with a new selectedTourDate,
 * this passes the received DatePicker unchanged to invoke$lambda$1 with the shared state.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.runtime.MutableState
import com.garraro.android.feature.multisteptourcheckout.uiModels.DatePicker

/**
 * Replaces the date picker state with the given one.
 */
internal class ComposableSingletonsTourDatePickerUiKt3_1_3_1(
  val `$tourCheckoutDatePicker`: MutableState<DatePicker>
) : Function1<DatePicker, Unit> {
  override operator fun invoke(it: DatePicker) {
    ComposableSingletonsTourDatePickerUiKt3.`invoke$lambda$1`(`$tourCheckoutDatePicker`, it)
  }
}
