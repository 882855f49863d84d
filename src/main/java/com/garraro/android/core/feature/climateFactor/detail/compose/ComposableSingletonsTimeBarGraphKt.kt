/*
 * Holds four composable lambdas as object-level vals: one draws a full-width TimeBarGraph of
 * sampleBarData, one draws a GraphBar for its third entry, and two wrap those in a Surface. Each
 * wrapper passes the inner lambda itself as content, so the same instance is reused.
 */
package com.garraro.android.core.feature.climateFactor.detail.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing500

// Sample content for TimeBarGraph and GraphBar, each also wrapped in a themed Surface.
internal object `ComposableSingletons$TimeBarGraphKt` {
    val lambda_1: @Composable() () -> Unit =
        @Composable {
            TimeBarGraph(
                barData = sampleBarData,
                modifier = Modifier.fillMaxWidth()
            )
        }
    val lambda_2: @Composable() () -> Unit =
        @Composable {
            Surface(
                modifier = Modifier
                    .background(colorTheme.colorBackgroundPrimary)
                    .padding(spacing500),
                content = lambda_1
            )
        }
    val lambda_3: @Composable() () -> Unit =
        @Composable {
            GraphBar(
                data = sampleBarData[2]
            )
        }
    val lambda_4: @Composable() () -> Unit =
        @Composable {
            Surface(
                modifier = Modifier
                    .background(colorTheme.colorBackgroundPrimary)
                    .padding(spacing500),
                content = lambda_3
            )
        }
}
