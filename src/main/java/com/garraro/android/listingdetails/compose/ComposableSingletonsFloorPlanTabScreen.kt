/*
 * Holds one composable lambda in a singleton object, so every reference shares one instance.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$FloorPlanTabScreenKt` {
    // Emits nothing.
    internal val lambda_1: @Composable () -> Unit =
        @Composable
          {
          }
}
