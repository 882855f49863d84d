/*
 * Declares a composable that takes no parameters and draws nothing, because its body is empty.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.compose

import androidx.compose.runtime.Composable

@Composable
internal fun BrokerageVideoAppUiLambda1(){
}
