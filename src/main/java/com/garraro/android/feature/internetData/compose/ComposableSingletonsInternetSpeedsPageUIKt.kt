package com.garraro.android.feature.internetData.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$InternetSpeedsPageUIKt` {
    // Shared composable content showing the internet speeds page
    internal var `lambda-1`: @Composable () -> Unit = {
        InternetSpeedsPageUI()
    }
        /**
         * Only this object can reassign it; other code can just read it.
         */
        private set
}
