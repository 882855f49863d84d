/*
 * Renders the create-tour loading UI with no arguments, taking no parameters and holding no state.
 */
package com.garraro.android.feature.multisteptourcheckout.brokerage.compose

import androidx.compose.runtime.Composable

@Composable
internal fun CreateTourLoadingUiLambda1() {
    CreateTourLoadingUi()
}
