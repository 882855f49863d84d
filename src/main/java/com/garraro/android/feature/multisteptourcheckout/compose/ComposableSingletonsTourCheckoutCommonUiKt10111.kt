/*
 * Holds a plain, non-composable lambda that does nothing when called.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

internal val ComposableSingletonsTourCheckoutCommonUiKt10111: () -> Unit = {}
