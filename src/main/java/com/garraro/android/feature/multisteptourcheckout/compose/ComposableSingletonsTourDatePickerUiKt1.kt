/*
 * Implements a two-argument composable body as a singleton Lambda object. When the $changed and
 * composer.skipping test does not skip it, the body only opens and closes a trace section keyed
 * -971817033 and draws nothing of its own.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Represents a remnant lambda composable (Lambda #1) from
 * TourDatePickerUi.kt.
 */
internal object ComposableSingletonsTourDatePickerUiKt1 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

  override fun invoke(composer: Composer, `$changed`: Int) {
    // The body may be skipped only when $changed and 11 equals 2, for example when $changed = 2.
    if (`$changed` and 11 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-971817033,
            `$changed`, -1, "com.garraro.android.feature.multisteptourcheckout.compose.ComposableSingletons\$TourDatePickerUiKt.lambda-1.<anonymous> (TourDatePickerUi.kt:46)")
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
