/*
 * Implements a two-argument composable body as a singleton Lambda object. When it is not skipped,
 * it only brackets a trace section keyed 1453837312 and emits no UI of its own.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Represents a remnant lambda composable (Lambda #2) from
 * TourDatePickerUi.kt.
 */
internal object ComposableSingletonsTourDatePickerUiKt2 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  override fun invoke(composer: Composer, `$changed`: Int) {
    // With $changed = 6, 6 and 11 is 2, so this call may skip if the composer allows it.
    if (`$changed` and 11 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1453837312,
            `$changed`, -1, "com.garraro.android.feature.multisteptourcheckout.compose.ComposableSingletons\$TourDatePickerUiKt.lambda-2.<anonymous> (TourDatePickerUi.kt:152)")
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
