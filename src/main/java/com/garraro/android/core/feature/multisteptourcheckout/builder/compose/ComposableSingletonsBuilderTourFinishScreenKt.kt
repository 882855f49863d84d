/*
 * Keeps one composable lambda that draws the finish screen with a fixed sample address and a
 * finish callback that does nothing.
 */
package com.garraro.android.core.feature.multisteptourcheckout.builder.compose

import androidx.compose.runtime.Composable

@Suppress("KotlinClassName")
object `ComposableSingletons$BuilderTourFinishScreenKt` {
    internal val lambda_1: @Composable (() -> Unit) = {
        BuilderTourFinishScreen(
            onFinishClick = {},
            address = "123 Sesame Street")
    }
}
