package com.garraro.android.listingdetails

import androidx.compose.runtime.Composable
import com.garraro.android.listingdetails.compose.ListingDetailsUI
import com.garraro.android.uikit.compose.RedfinTheme

// Shared composable lambdas for the listing details screen
object `ComposableSingletons$ComposeListingDetailsFragmentKt` {
    /**
     * Kept as one val so every use shares a single lambda instance instead of creating a new one.
     */
    internal val lambda_1: @Composable () -> Unit = {
        ListingDetailsUI()
    }

    // Wraps the listing details UI in the app theme
    internal val lambda_2: @Composable () -> Unit = {
        RedfinTheme(content = lambda_1)
    }
}
