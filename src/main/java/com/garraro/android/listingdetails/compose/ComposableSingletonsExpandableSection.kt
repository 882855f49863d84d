/*
 * Holds two composable lambdas in one object, so each exists as a single shared instance: a
 * down-arrow icon button drawn in blackDark at high content alpha, and an ExpandedSectionContent
 * showing the text foo.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.garraro.android.uikit.compose.blackDark

internal object `ComposableSingletons$ExpandableSectionKt` {
    /**
     * The Boolean argument is never read, so the arrow looks the same for either value, and
     * tapping the button does nothing.
     */
    internal val lambda_1: @Composable (Boolean) -> Unit =
        @Composable
          { it: Boolean ->
              CompositionLocalProvider(
                LocalContentAlpha provides
                  ContentAlpha.high,
                LocalContentColor provides
                  blackDark,
                content = {
                    IconButton(onClick = { }, content = { Icon(Icons.Filled.KeyboardArrowDown, contentDescription = null) })
                }
              )
          }

    internal val lambda_2: @Composable () -> Unit =
        @Composable
          {
              ExpandedSectionContent({ Text(text = "foo") })
          }
}
