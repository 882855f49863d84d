/*
 * Keeps one composable lambda that draws AgentIcon with a fixed image URL. It is built once as an
 * object property and reused rather than rebuilt on each call.
 */
package com.garraro.android.feature.tourConfirmation.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Stateless composable lambdas for the AgentIcon preview.
internal object `ComposableSingletons$AgentIconKt` {
  /**
   * The cast exposes the lambda as a plain function that takes the Composer and an Int of change
   * flags.
   */
  @Suppress("UNCHECKED_CAST")
  internal var lambda_1: Function2<Composer, Int, Unit> =
    composableLambdaInstance(
      1907315720,
      false,
      @Composable {
        AgentIcon(
          "https://photos.example/system_files/images/19300/150x150/1_3.jpg",
        )
      },
    ) as Function2<Composer, Int, Unit>
}
