/*
 * Holds thirteen composable lambdas for the tour checkout screens as object properties. Each is
 * wrapped by composableLambdaInstance with a fixed integer key and a false flag, and stored in a
 * val, so every reader of a property shares one instance. Five bodies are written inline, and the
 * other eight come from TourCheckoutCommonUiLambda singletons. Every inline body has the same
 * shape: a skip test on $changed and composer.skipping, then its work between paired trace calls.
 * lambda_13 composes BPTourCheckoutUi and passes it lambda_11 and lambda_12.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Properties are initialized top to bottom when the object is first accessed. lambda_13 reads
 * lambda_11 and lambda_12 only inside invoke, which cannot run before initialization finishes, so
 * their declaration order does not matter there.
 */
object `ComposableSingletons$TourCheckoutCommonUiKt` {
  /**
   * Represents a remnant lambda composable (Lambda #1) from
   * TourCheckoutCommonUi.kt.
   */
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1005260112, false,
    TourCheckoutCommonUiLambda1.INSTANCE
  ) as Function2<Composer, Int, Unit>

  /**
   * Represents a remnant lambda composable (Lambda #2) from
   * TourCheckoutCommonUi.kt.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
    2052067007, false,
    object : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

      override fun invoke(composer: Composer, `$changed`: Int) {
        // The body is skipped only if $changed masked with 11 equals 2 and the composer allows
        // skipping. For $changed = 2, 2 and 11 is 2, so it may skip. For $changed = 3, 3 and 11 is
        // 3, so the body runs even when skipping is allowed.
        if (`$changed` and 11 == 2 && composer.skipping) {
          // skipToGroupEnd keeps what this group emitted last time instead of running the body
          // again.
          composer.skipToGroupEnd()
        } else {
          // Trace start and end are each guarded by isTraceInProgress, and the key passed here
          // matches the one given to composableLambdaInstance above.
          if (isTraceInProgress()) {
            traceEventStart(2052067007,
                `$changed`, -1, "com.garraro.android.feature.multisteptourcheckout.compose.ComposableSingletons\$TourCheckoutCommonUiKt.lambda-2.<anonymous> (TourCheckoutCommonUi.kt:116)")
          }
          // This closes the section opened above. With nothing between the two calls, a run that
          // is not skipped only records this trace pair.
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    }
  ) as Function2<Composer, Int, Unit>

  /**
   * Represents a remnant lambda composable (Lambda #3) from
   * TourCheckoutCommonUi.kt.
   */
  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -56420659, false,
    object : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

      override fun invoke(composer: Composer, `$changed`: Int) {
        // This uses the same test as lambda_2. With $changed = 10, 10 and 11 is 10, not 2, so the
        // body runs.
        if (`$changed` and 11 == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-56420659,
                `$changed`, -1, "com.garraro.android.feature.multisteptourcheckout.compose.ComposableSingletons\$TourCheckoutCommonUiKt.lambda-3.<anonymous> (TourCheckoutCommonUi.kt:145)")
          }
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    }
  ) as Function2<Composer, Int, Unit>

  /**
   * Represents a remnant lambda composable (Lambda #4) from
   * TourCheckoutCommonUi.kt.
   */
  internal val lambda_4: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
    -878785395, false,
    object : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

      override fun invoke(column: ColumnScope, composer: Composer, `$changed`: Int) {
        // Three-argument lambdas mask with 81 and compare the result to 16. $changed = 16 and
        // $changed = 18 both give 16, so either may skip. $changed = 17 gives 17, so the body
        // always runs.
        if (`$changed` and 81 == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-878785395,
                `$changed`, -1, "com.garraro.android.feature.multisteptourcheckout.compose.ComposableSingletons\$TourCheckoutCommonUiKt.lambda-4.<anonymous> (TourCheckoutCommonUi.kt:289)")
          }

          // This draws the fixed label "Option 1" into the caller's column. The ColumnScope
          // receiver itself is never referenced.
          TextKt.Text__4IGK_g("Option 1", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    }
  ) as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * Represents a remnant lambda composable (Lambda #5) from
   * TourCheckoutCommonUi.kt.
   */
  internal val lambda_5: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
    1714247492, false,
    object : Lambda<Unit>(3), Function3<ColumnScope, Composer, Int, Unit> {

      override fun invoke(column: ColumnScope, composer: Composer, `$changed`: Int) {
        if (`$changed` and 81 == 16 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(1714247492,
                `$changed`, -1, "com.garraro.android.feature.multisteptourcheckout.compose.ComposableSingletons\$TourCheckoutCommonUiKt.lambda-5.<anonymous> (TourCheckoutCommonUi.kt:298)")
          }

          // This matches lambda_4 except that the label is "Option 2".
          TextKt.Text__4IGK_g("Option 2", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 6, 0, 131070)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    }
  ) as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * Represents a remnant lambda composable (Lambda #6) from
   * TourCheckoutCommonUi.kt.
   */
  internal val lambda_6: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
    -599934713, false,
    TourCheckoutCommonUiLambda10.INSTANCE
  ) as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * Represents a remnant lambda composable (Lambda #7) from
   * TourCheckoutCommonUi.kt.
   */
  internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -1772083593, false,
    TourCheckoutCommonUiLambda11.INSTANCE
  ) as Function2<Composer, Int, Unit>

  /**
   * Represents a remnant lambda composable (Lambda #8) from
   * TourCheckoutCommonUi.kt.
   */
  internal val lambda_8: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(
    231400245, false,
    TourCheckoutCommonUiLambda12.INSTANCE
  ) as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * Represents a remnant lambda composable (Lambda #9) from
   * TourCheckoutCommonUi.kt.
   */
  internal val lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1594472740, false,
    TourCheckoutCommonUiLambda13.INSTANCE
  ) as Function2<Composer, Int, Unit>

  /**
   * Represents a remnant lambda composable (Lambda #10) from
   * TourCheckoutCommonUi.kt.
   */
  internal val lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(
    193638341, false,
    TourCheckoutCommonUiLambda2.INSTANCE
  ) as Function2<Composer, Int, Unit>

  /**
   * Represents a remnant lambda composable (Lambda #11) from
   * TourCheckoutCommonUi.kt.
   */
  internal val lambda_11: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(-557372061, false,
      TourCheckoutCommonUiLambda3.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * Represents a remnant lambda composable (Lambda #12) from
   * TourCheckoutCommonUi.kt.
   */
  internal val lambda_12: Function2<Composer, Int, Unit> = composableLambdaInstance(
    1817228050, false,
    TourCheckoutCommonUiLambda4.INSTANCE
  ) as Function2<Composer, Int, Unit>

  /**
   * Represents a remnant lambda composable (Lambda #13) from
   * TourCheckoutCommonUi.kt.
   */
  internal val lambda_13: Function2<Composer, Int, Unit> = composableLambdaInstance(
    -816470207, false,
    object : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

      override fun invoke(composer: Composer, `$changed`: Int) {
        if (`$changed` and 11 == 2 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          if (isTraceInProgress()) {
            traceEventStart(-816470207,
                `$changed`, -1, "com.garraro.android.feature.multisteptourcheckout.compose.ComposableSingletons\$TourCheckoutCommonUiKt.lambda-13.<anonymous> (TourCheckoutCommonUi.kt:332)")
          }

          // This builds the checkout UI from stubbedTourCheckoutFooter, with lambda_11 as the
          // column-scoped slot and lambda_12 as the plain slot. It also passes true and a {}
          // callback that does nothing, and leaves the last two optional arguments null.
          BPTourCheckoutUi(stubbedTourCheckoutFooter, lambda_11,
            lambda_12, true, {}, null, null,
            composer, 28088, 96)
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        }
      }
    }
  ) as Function2<Composer, Int, Unit>
}
