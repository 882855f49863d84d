/*
 * Another plain no-op lambda; calling it has no effect whatsoever.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

internal val ComposableSingletonsTourCheckoutCommonUiKt10112: () -> Unit = {}
