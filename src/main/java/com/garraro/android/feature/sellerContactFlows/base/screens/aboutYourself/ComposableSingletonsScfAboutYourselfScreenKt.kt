/*
 * Holds two composable lambdas built once from fixed keys; lambda_2 draws a Surface whose content
 * is lambda_1, which draws the about-yourself screen.
 */
package com.garraro.android.feature.sellerContactFlows.base.screens.aboutYourself

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsScfAboutYourselfScreenKt {
  /**
   * The cast to a Function2 returning Unit cannot be checked at run time because of type erasure.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-851577728, false, ComposableSingletonsScfAboutYourselfScreenKtLambda1()) as Function2<Composer, Int, Unit>

  @Suppress("UNCHECKED_CAST")
  internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1913548092, false, ComposableSingletonsScfAboutYourselfScreenKtLambda2()) as Function2<Composer, Int, Unit>
}
