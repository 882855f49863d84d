package com.garraro.android.feature.internetData.compose

import androidx.compose.runtime.Composable
import com.garraro.android.model.internetData.InternetDataInfo
import com.garraro.android.viewmodel.UiState

/**
 * Holds one lambda per content block, so every read returns the same instance.
 */
object `ComposableSingletons$InternetDataPageUIKt` {
    // Shared composable content showing the sample providers with no-op callbacks
    internal var `lambda-1`: @Composable () -> Unit = {
        InternetProvidersUI(internetProvidersSample, { }, { }, { })
    }
        private set

    // Shared composable content showing a loaded internet data page with no-op callbacks
    internal var `lambda-2`: @Composable () -> Unit = {
        InternetDataPageUI(
            UiState.DataLoaded(InternetDataInfo("High internet speed available", internetProvidersSample)),
            { }, { }, { }, { }, { }
        )
    }
        /**
         * The headline text and sample providers are fixed, and every callback is empty, so
         * interaction does nothing.
         */
        private set
}
