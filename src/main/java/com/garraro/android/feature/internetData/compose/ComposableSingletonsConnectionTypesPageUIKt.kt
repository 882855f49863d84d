package com.garraro.android.feature.internetData.compose

import androidx.compose.runtime.Composable

/**
 * Each read returns this one stored lambda unless this object reassigns it.
 */
object `ComposableSingletons$ConnectionTypesPageUIKt` {
    // Shared composable content showing the connection types page
    internal var `lambda-1`: @Composable () -> Unit = {
        ConnectionTypesPageUI()
    }
        private set
}
