/*
 * Holds seven composable lambdas that are each created once, when this object is first loaded, and
 * then reused. Callers therefore get the same function instance on every recomposition rather than
 * a new allocation. Three of them take a ColumnScope receiver and four take none. Each one wraps
 * the INSTANCE of a singleton class and is cast to the matching function type.
 */
package com.garraro.android.core.feature.tourConfirmation.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$TourConfirmationUIKt` {
  /**
   * Every entry is built the same way: a fixed integer key, false for the tracked flag, and the
   * singleton body. The cast must match the arity of that body, or a call to it fails at runtime.
   */
  internal val lambda_1: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(-647968731,  false,
    `ComposableSingletons$TourConfirmationUIKt$1`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(-121862336,  false,
    `ComposableSingletons$TourConfirmationUIKt$2`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(555943611,  false,
    `ComposableSingletons$TourConfirmationUIKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_4: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(1179719491,  false,
    `ComposableSingletons$TourConfirmationUIKt$4`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  internal val lambda_5: Function3<ColumnScope, Composer, Int, Unit> = composableLambdaInstance(-1322218606,  false,
    `ComposableSingletons$TourConfirmationUIKt$5`.INSTANCE) as Function3<ColumnScope, Composer, Int, Unit>

  internal val lambda_6: Function2<Composer, Int, Unit> = composableLambdaInstance(-141230163,  false,
    `ComposableSingletons$TourConfirmationUIKt$6`.INSTANCE) as Function2<Composer, Int, Unit>

  internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-1980902360,  false,
    `ComposableSingletons$TourConfirmationUIKt$7`.INSTANCE) as Function2<Composer, Int, Unit>
}
