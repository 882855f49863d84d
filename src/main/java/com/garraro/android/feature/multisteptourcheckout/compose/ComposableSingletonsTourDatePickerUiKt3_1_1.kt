/*
 * Composes the date picker footer from the time slots of the currently selected tour date. It
 * holds the MutableState<DatePicker> that it shares with the date-selection and picker-replacement
 * callbacks in this package. Reading goes through
 * ComposableSingletonsTourDatePickerUiKt3.invoke$lambda$0, and writing goes through
 * invoke$lambda$1 in the sibling classes.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.garraro.android.feature.multisteptourcheckout.uiModels.DatePicker
import com.garraro.android.feature.multisteptourcheckout.uiModels.UiTime

internal class ComposableSingletonsTourDatePickerUiKt3_1_1(
  val `$tourCheckoutDatePicker`: MutableState<DatePicker>
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(
    composer: Composer,
    `$changed`: Int
  ) {
    if (`$changed` and 0b1011 == 0b0010 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(932806047,
            `$changed`, -1, "com.garraro.android.feature.multisteptourcheckout.compose.ComposableSingletons\$TourDatePickerUiKt.lambda-3.<anonymous>.<anonymous>.<anonymous> (TourDatePickerUi.kt:306)")
      }

      // The current picker is fetched on every call that is not skipped, so the footer follows
      // whichever date was last stored in the state.
      val selectedTourDate = ComposableSingletonsTourDatePickerUiKt3.`invoke$lambda$0`(
          `$tourCheckoutDatePicker`).selectedTourDate
      // When no date is selected, selectedTourDate is null. The footer then gets an empty list and
      // still composes.
      val timeList: List<UiTime> = selectedTourDate?.timeList ?: emptyList()
      BrokerageDatePickerUiFooter(timeList, composer, 8)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
