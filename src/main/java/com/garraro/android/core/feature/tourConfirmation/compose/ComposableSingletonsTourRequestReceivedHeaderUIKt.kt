/*
 * Holds three composable lambdas that each draw TourRequestReceivedHeaderUI from the shared
 * stubbedTourRequestReceivedHeader. All three follow the same steps: skip when allowed, start a
 * trace only while tracing is on, draw the header, then end the trace. They differ only in the
 * header passed in and in the boolean third argument.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$TourRequestReceivedHeaderUIKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(22243287,  false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C111@4038L144:TourRequestReceivedHeaderUI.kt#o8vg3y")
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 3) == 2 && composer.skipping) {
      // Returning here leaves the previously emitted content in place, so nothing below runs on a
      // skipped pass.
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    // The trace start and end are guarded by the same check, so an event is never opened without
    // being closed.
    if (isTraceInProgress()) {
      traceEventStart(22243287, changed, -1,
        "com.garraro.android.core.feature.tourConfirmation.compose.ComposableSingletons\$TourRequestReceivedHeaderUIKt.lambda-1.<anonymous> (TourRequestReceivedHeaderUI.kt:111)")
    }
    // The first argument is null, the header is the unmodified stub and the third argument is
    // true. The trailing integers are forwarded to the callee together with the composer.
    TourRequestReceivedHeaderUI(null, stubbedTourRequestReceivedHeader, true, composer, 384, 1)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>

  /**
   * Differs from lambda_1 only in its header. copy keeps the stub's first component and replaces
   * the second with true, so the shared stub itself stays as it is.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(23308180,  false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C122@4366L197:TourRequestReceivedHeaderUI.kt#o8vg3y")
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    if (isTraceInProgress()) {
      traceEventStart(23308180, changed, -1,
        "com.garraro.android.core.feature.tourConfirmation.compose.ComposableSingletons\$TourRequestReceivedHeaderUIKt.lambda-2.<anonymous> (TourRequestReceivedHeaderUI.kt:122)")
    }
    // Stubbed header with only its second property set to true
    TourRequestReceivedHeaderUI(null,
      stubbedTourRequestReceivedHeader.let { it.copy(it.component1(), true) }, true, composer, 384, 1)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-1244929990,  false) { composer: Composer, changed: Int ->
    sourceInformation(composer, "C135@4746L145:TourRequestReceivedHeaderUI.kt#o8vg3y")
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return@composableLambdaInstance
    }
    if (isTraceInProgress()) {
      traceEventStart(-1244929990, changed, -1,
        "com.garraro.android.core.feature.tourConfirmation.compose.ComposableSingletons\$TourRequestReceivedHeaderUIKt.lambda-3.<anonymous> (TourRequestReceivedHeaderUI.kt:135)")
    }
    // Uses the same unmodified stub as lambda_1 but passes false as the third argument.
    TourRequestReceivedHeaderUI(null, stubbedTourRequestReceivedHeader, false, composer, 384, 1)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>
}
