/*
 * Renders the back-button app bar labelled "2 of 2", with a back handler that does nothing.
 */
package com.garraro.android.feature.multisteptourcheckout.builder.compose

import androidx.compose.runtime.Composable

internal val ComposableSingletonsBuilderTourUserInfoScreenKtLambda1: @Composable () -> Unit = {
    AppBarWithBackButton(ComposableSingletonsBuilderTourUserInfoScreenKtLambda1BackClick, "2 of 2")
}
