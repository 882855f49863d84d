/*
 * Holds one stored composable lambda that renders CreateTourLoadingUi with no arguments.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.compose

import androidx.compose.runtime.Composable

@Suppress("LabeledExpression")
internal object ComposableSingletonsCreateTourLoadingUiKt {
    val lambda1: @Composable () -> Unit = {
        CreateTourLoadingUi()
    }
}
