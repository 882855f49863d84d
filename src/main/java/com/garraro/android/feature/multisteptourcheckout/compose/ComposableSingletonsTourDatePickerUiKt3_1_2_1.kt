package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.runtime.MutableState
import com.garraro.android.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiDate

/**
 * Stores a copy of the current date picker state with the given date selected.
 */
internal class ComposableSingletonsTourDatePickerUiKt3_1_2_1(
  val `$tourCheckoutDatePicker`: MutableState<DatePicker>
) : Function1<UiDate, Unit> {
  /**
   * Only selectedTourDate is replaced. The copy keeps every other field of the current state, and
   * the new value is written back through the shared state.
   */
  override operator fun invoke(it: UiDate) {
    ComposableSingletonsTourDatePickerUiKt3.`invoke$lambda$1`(`$tourCheckoutDatePicker`,
        ComposableSingletonsTourDatePickerUiKt3.`invoke$lambda$0`(
        `$tourCheckoutDatePicker`).copy(selectedTourDate = it))
  }
}
