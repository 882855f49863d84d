/*
 * Holds one stored composable lambda that renders BlockUserUi with a fixed sample phone number.
 */
package com.garraro.android.core.feature.multisteptourcheckout.brokerage.compose

import androidx.compose.runtime.Composable

@Suppress("LabeledExpression")
internal object ComposableSingletonsBlockUserUiKt {
    val lambda1: @Composable () -> Unit = {
        BlockUserUi("(555) 555-0100")
    }
}
