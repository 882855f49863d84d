/*
 * Holds an empty composable lambda that renders nothing when invoked.
 */
package com.garraro.android.feature.multisteptourcheckout.compose

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:class-naming")
internal val ComposableSingletonsTourCheckoutCommonUiKt1: @Composable () -> Unit = {}
