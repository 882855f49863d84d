package com.garraro.android.feature.multisteptourcheckout.builder.compose

import androidx.compose.runtime.Composable

/**
 * Holds the app bar composable lambda as a single shared instance.
 */
public object ComposableSingletonsBuilderTourUserInfoScreenKt {
  /**
   * Declared var, so this shared lambda can be reassigned; it starts as the app bar.
   */
  internal var `lambda-1`: @Composable () -> Unit = ComposableSingletonsBuilderTourUserInfoScreenKtLambda1
}
