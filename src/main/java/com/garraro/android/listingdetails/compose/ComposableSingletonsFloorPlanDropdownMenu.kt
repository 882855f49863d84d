/*
 * Holds one shared composable lambda that draws a down-arrow icon. Its content description is
 * null, so accessibility services treat it as decorative.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$FloorPlanDropdownMenuKt` {
    internal val lambda_1: @Composable () -> Unit =
        @Composable
          {
              Icon(Icons.Filled.KeyboardArrowDown, null)
          }
}
