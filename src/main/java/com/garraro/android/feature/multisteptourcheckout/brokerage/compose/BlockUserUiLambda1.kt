/*
 * Renders the block-user UI with a fixed sample phone number, taking no parameters and holding no
 * state.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.compose

import com.garraro.android.core.feature.multisteptourcheckout.brokerage.compose.BlockUserUi
import androidx.compose.runtime.Composable

@Composable
internal fun BlockUserUiLambda1() {
    BlockUserUi(phoneNumber = "(555) 555-0100")
}
